/*
 * Downloads the transcription of one piece of content and stores its text in the Paper key-value
 * store, under a key derived from the content id. The result is true when the server call
 * succeeds, even if the response carries no transcription. It is false when the id is invalid or
 * the call fails.
 */
package com.syretro.async;

import android.content.Context;

import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.ChannelContent;

import io.paperdb.Paper;

import org.json.JSONObject;

import unnamed.NetworkApi;
import unnamed.AppUtils;

public class FetchTranscribedTextTask extends BaseAsyncTask<Void,Void,Boolean> {

    public String contentId;

    public FetchTranscribedTextTask(Context context, AsyncTaskCallback callback, String contentId) {
        super(context);
        this.callback = callback;
        this.contentId = contentId;
    }

    @Override
    public Boolean doInBackground(Void[]params) {

        if (AppUtils.isValidString(contentId)) {
            JSONObject jsonObject = NetworkApi.getInstance(getContext()).getTranscribedText(SharedPrefs.getParam("MY_UID"), contentId);

            if (NetworkApi.isSuccessful(jsonObject)) {
                if (jsonObject != null) {
                    JSONObject transcribedTextObject = jsonObject.optJSONObject("transcribed_text");

                    // Nothing is written unless the response holds a "transcribed_text" object; if
                    // the inner field is missing, optString stores an empty string.
                    if (transcribedTextObject != null) {
                        String transcribedText = transcribedTextObject.optString("transcribed_text");

                        // The key comes from contentId, whether or not the content is cached
                        // locally.
                        ChannelContent channelContent = AppUtils.getChannelContent(contextRef.get(), contentId);
                        if (channelContent == null) {
                            channelContent = new ChannelContent();
                        }

                        Paper.book().write(AppUtils.getTranscriptionKey(contentId), transcribedText);
                    }
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}

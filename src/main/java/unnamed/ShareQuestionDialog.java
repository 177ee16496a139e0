/*
 * Shares one question through the channel the user picks. onCreateView reads the Topic from the
 * arguments and wires the four buttons to onClick. onClick builds a title (getShareTitle) and a
 * message and sends them through the chosen channel. When that channel can't take them it falls
 * back to the system share sheet; it then logs the medium and closes the sheet.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;

/**
 * Share sheet for a question, opened from the cards' and screens' share buttons with the topic
 * in the BUNDLE_TOPIC_OBJ argument: WhatsApp, Facebook, copy link or any other app. Each choice
 * closes the sheet.
 */
public class ShareQuestionDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Null when the dialog was opened without arguments or with no topic under BUNDLE_TOPIC_OBJ;
     * onClick then only closes the sheet.
     */
    public Topic topic;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_question, container, false);
        if (getArguments() != null) {
            topic = getArguments().getParcelable("BUNDLE_TOPIC_OBJ");
        }
        view.findViewById(R.id.share_whatsapp).setOnClickListener(this);
        view.findViewById(R.id.share_facebook).setOnClickListener(this);
        view.findViewById(R.id.share_copy_link).setOnClickListener(this);
        view.findViewById(R.id.share_more).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        Context context = getContext();
        // Without a context or a topic nothing can be built, so any tap just closes the sheet.
        if (context == null || topic == null) {
            dismiss();
            return;
        }
        String link = topic.getLink();
        String title = getShareTitle(context);
        // The link is appended after a space only when it is valid. Title "T" with link "L" gives
        // "T L"; with no valid link the message is just "T".
        String message = AppUtils.isValidString(link) ? title + " " + link : title;
        switch (view.getId()) {
            case R.id.share_whatsapp: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, message);
                // Pinning the package sends the text straight to that app. If the app isn't
                // installed, startActivity throws ActivityNotFoundException and the plain share
                // sheet is used instead.
                intent.setPackage("com.whatsapp");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AppUtils.shareText(context, title, message);
                }
                ActionHelper.logShareTopicMedium(context, "WhatsApp", topic.getType());
                break;
            }
            case R.id.share_facebook: {
                // The SDK dialog needs a valid URL, an SDK able to show link content and a host
                // activity. If any of these is missing, the plain text share is used.
                if (AppUtils.isValidString(link) && ShareDialog.canShow(ShareLinkContent.class) && getActivity() != null) {
                    ShareLinkContent content = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(link))
                            .setQuote(title)
                            .build();
                    ShareDialog.show(getActivity(), content);
                } else {
                    AppUtils.shareText(context, title, message);
                }
                ActionHelper.logShareTopicMedium(context, "Facebook", topic.getType());
                break;
            }
            case R.id.share_copy_link: {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    // The full message goes to the clipboard, not just the link. The toast appears
                    // only when the clipboard service exists, but the medium is logged either way.
                    clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", message));
                    AppUtils.showToast(context, context.getString(R.string.share_link_copied));
                }
                ActionHelper.logShareTopicMedium(context, "CopyLink", topic.getType());
                break;
            }
            case R.id.share_more:
                AppUtils.shareText(context, title, message);
                ActionHelper.logShareTopicMedium(context, "Other", topic.getType());
                break;
        }
        // Reached for every button, including ids the switch doesn't match, so the sheet closes
        // after any tap.
        dismiss();
    }

    /**
     * The user's own question is shared as "I asked"; anyone else's as an invitation to answer.
     */
    public String getShareTitle(Context context) {
        // Compares the topic's creator id with the id stored under MY_UID.
        String questionTitle = AppUtils.urlDecode(topic.getTopicTitle());
        if (TextUtils.equals(topic.getCreatorOkId(), SharedPrefs.getParam("MY_UID"))) {
            return context.getString(R.string.own_topic_share_title, questionTitle);
        }
        return context.getString(R.string.share_question_title, questionTitle);
    }
}

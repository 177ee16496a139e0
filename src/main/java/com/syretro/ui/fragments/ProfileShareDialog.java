/*
 * Share dialog with WhatsApp, Facebook and Twitter targets. Each tap builds an analytics event
 * tagged with the user's id and handle from SharedPrefs, then hands the link or image to the
 * chosen app. It then tracks the event and dismisses itself. Callers must fill shareLink,
 * shareImageUri and activity before a tap.
 */
package com.syretro.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.share.widget.ShareDialog;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import unnamed.AppUtils;
import androidx.appcompat.app.AlertDialog;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.model.ShareLinkContent;

public class ProfileShareDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Public fields the caller fills before showing the dialog; shareTitle and shareMessage are
     * not read in this class.
     */
    public String shareTitle, shareLink, shareMessage;
    public Uri shareImageUri;
    public Activity activity;
    public FrameLayout whatsappLayout, facebookLayout, twitterLayout;

    public ProfileShareDialog(Context context) {
        super(context, 0);
    }

    @Override
    public void onClick(View view) {
        // The event is built before the switch, so a tap on an unmatched view is still tracked,
        // just without a value.
        VEvent vEvent = new VEvent("ProfileShared", "Profile", "MyProfile");
        EventProperties eventProperties = vEvent.getProperties();
        eventProperties.creatorUserId = SharedPrefs.getParam("MY_UID");
        eventProperties.creatorUserHandle = SharedPrefs.getParam("CHANNEL_HANDLE");
        switch (view.getId()) {
            case R.id.rl_video_whatsapp:
                vEvent.getProperties().value = "whatsapp";
                AppUtils.shareImageToApp(getContext() , shareImageUri, shareLink, "com.whatsapp");
                break;
            case R.id.rl_video_facebook:
                // The Facebook branch runs only when shareImageUri is non-null, yet it shares only
                // shareLink as link content. If it is skipped, the event is tracked without a
                // value and the dialog still closes.
                if (shareImageUri != null) {
                    vEvent.getProperties().value = "facebook";
                    // ShareDialog is built from the activity field, not the dialog's context, so
                    // that field must be set or this branch cannot open.
                    FacebookDialogBase<ShareContent, Sharer.Result> shareDialog = new ShareDialog(activity);
                    ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                    builder.setContentUrl(Uri.parse(shareLink));
                    ShareLinkContent content = builder.build();
                    shareDialog.show(content);
                }
                break;
            case R.id.rl_link_twitter:
                vEvent.getProperties().value = "twitter";
                AppUtils.shareImageToApp(getContext(), shareImageUri, shareLink, "com.twitter");
                break;
            default:
                break;
        }
        Vokalytics.track(vEvent);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // add layout content
        setContentView(R.layout.profile_share_social_media);

        // These IDs must match the onClick cases; a view missing from the layout makes
        // setOnClickListener fail.
        whatsappLayout = findViewById(R.id.rl_video_whatsapp);
        facebookLayout = findViewById(R.id.rl_video_facebook);
        twitterLayout = findViewById(R.id.rl_link_twitter);
        whatsappLayout.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        twitterLayout.setOnClickListener(this);
    }

}

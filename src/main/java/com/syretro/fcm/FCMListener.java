/*
 * Receives Firebase Cloud Messaging data messages and turns them into system notifications,
 * preference updates, content updates or service starts. onMessageReceived reads the message type
 * through getFCMType, maps it to an integer code and hands it to showNotification.
 * showNotification builds the tap Intent for that code, then calls applySound,
 * showStyledNotification and postNotification in that order. Promotional messages take the
 * separate showPromotionalNotification path, which reuses the same builders and poster. All posted
 * notifications share the group "channel_group_vokal_main" and a summary under id 111; before
 * Nougat each child's text is also stored in the Room database so that summary can be rebuilt.
 */
package com.syretro.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.DecodeFormat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.FCMNotificationEntity;
import com.syretro.data.entities.Trophies;
import com.syretro.jobs.UpdateFCMTokenWork;
import com.syretro.services.FCMNotificationsClearanceService;
import com.syretro.services.NotificationMediaService;
import com.syretro.ui.activities.HomeActivity;
import com.syretro.ui.activities.ShareContainerActivity;
import com.qualafen.onboarding.activities.main.MainActivity;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LivePushNotificationHelper;
import unnamed.ActionGate;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.BitmapTypeRequest;
import unnamed.AudioRecorderManager;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.Glide;
import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.InboxStyle;
import androidx.core.app.NotificationCompat;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import unnamed.AppUtils;
import unnamed.NetworkApi;
import com.google.gson.Gson;
import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import com.google.firebase.messaging.RemoteMessage;
import unnamed.LogMessageBuilder;

public class FCMListener extends FirebaseMessagingService {


    /**
     * Log tag taken from the simple class name and used by every log call in this class.
     */
    public static final String TAG = FCMListener.class.getSimpleName();

    public static final String[] DEFAULT_TOPICS = {"global"};

    /**
     * Computes a simple hash based on all the input parameters
     * that !are relevant! from unique notification standpoint.
     *
     * @param data FCM message data
     * @return value based on all unique input parameters
     */
    public static int computeNotificationId(Map<String, String> data) {
        // The type in the hash comes from getFCMType, so a message carrying "wzrk_pn" hashes with
        // "MESSAGE_TYPE_CLEVER_TAP" whatever its own "type" key holds.
        String newContentType = getFCMType(data);
        // Every field starts as an empty string, so an absent key adds nothing to the
        // concatenation below rather than the text "null".
        String handle = "";
        String contentId = "";
        String comment_id = "";
        String value = "";
        String user_id = "";
        String nt = "";
        String nm = "";
        String wzrkId = "";
        String customTag = "";
        if (data.containsKey("handle")) {
            handle = data.get("handle");
        }
        if (data.containsKey("content_id")) {
            contentId = data.get("content_id");
        }
        if (data.containsKey("comment_id")) {
            comment_id = data.get("comment_id");
        }
        if (data.containsKey("value")) {
            value = data.get("value");
        }
        if (data.containsKey("user_id")) {
            user_id = data.get("user_id");
        }

        if (data.containsKey("nt")) {
            nt = data.get("nt");
        }
        if (data.containsKey("nm")) {
            nm = data.get("nm");
        }
        if (data.containsKey("wzrk_id")) {
            wzrkId = data.get("wzrk_id");
        }
        if (data.containsKey("custom_tag")) {
            customTag = data.get("custom_tag");
        }

        // The hash covers value, nt, nm, wzrk_id, the type and custom_tag, concatenated in that
        // order. postNotification uses the result as both tag and id, so two messages that agree
        // on these six fields replace each other on screen. Example: value "42", type
        // "TOPIC_NOTIFY" and every other key absent hashes the string "42TOPIC_NOTIFY".
        return Math.abs(String.valueOf(value
                + nt
                + nm
                + wzrkId
                + newContentType
                + customTag).hashCode());
    }

    /**
     * @return New instance of notification builder pre-set with
     * some frequently & convenient parameters.
     */
    public static NotificationCompat.Builder createAppBuilder(Context context, boolean isProfile) {
        Resources res = AppUtils.getLocalizedResources(context);

        // Builds the group summary: a fixed app-name title and generic summary text, marked as the
        // summary of "channel_group_vokal_main". postNotification posts it with id 111 so it
        // collects every child of that group. Title and text come from
        // AppUtils.getLocalizedResources rather than the context's own resources. isProfile picks
        // channel_vokal_engagement instead of channel_vokal_main.
        NotificationCompat.Builder groupBuilder = new NotificationCompat.Builder(
                context,
                isProfile ? "channel_vokal_engagement" : "channel_vokal_main"
        );
        groupBuilder.setContentTitle(res.getString(R.string.app_name));
        groupBuilder.setContentText(res.getString(R.string.notification_summary_plain));
        long currentTimeMillis = System.currentTimeMillis();
        groupBuilder.setWhen(currentTimeMillis);
        groupBuilder.setShowWhen(true);
        groupBuilder.setSmallIcon(R.drawable.ok_mono);
        groupBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        groupBuilder.setGroup("channel_group_vokal_main");
        // setGroupSummary(true) is what makes this builder the summary; postNotification sets
        // false on every child. Auto-cancel dismisses the summary when it is tapped.
        groupBuilder.setGroupSummary(true);
        groupBuilder.setAutoCancel(true);
        return groupBuilder;
    }

    @Override
    public void onNewToken(String token) {
        // The new token is written synchronously under MY_FCM_REG_ID, then the token update work
        // is scheduled, and only then is ActionGate given the token.
        SharedPrefs.setParamSync("MY_FCM_REG_ID", token);

        AppUtils.logDebug(TAG, "FCM TOKEN UPDATED");

        UpdateFCMTokenWork.schedulePushTokenUpdate();

        ActionGate.updateToken(getApplicationContext(), token);
    }

    /**
     * Returns null when img is empty or AppUtils.loadBitmap yields nothing. Otherwise it returns a
     * bitmap sized exactly to the platform's large-icon dimensions.
     */
    public static Bitmap loadLargeIcon(Context context, String img) {
        Bitmap bitmap = null;
        Resources resources = context.getResources();
        // The target size comes from the framework's notification_large_icon_height and
        // notification_large_icon_width dimensions. getDimension converts them to pixels and the
        // cast truncates them to int.
        int height = (int) resources.getDimension(android.R.dimen.notification_large_icon_height);
        int width = (int) resources.getDimension(android.R.dimen.notification_large_icon_width);

        if(!TextUtils.isEmpty(img)){
            bitmap = AppUtils.loadBitmap(context, img, width, height);
        }

        if (bitmap != null) {
            // The bitmap is stretched to exactly width by height, without keeping its aspect
            // ratio. Filtering is off (false), so the scale uses nearest-neighbour sampling.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        }

        return bitmap;
    }

    public static NotificationCompat.Builder createBaseBuilder(Context context,
                                                        boolean isProfile) {

        // Builder for a single child notification, with icon, colour and timestamp but no title.
        // Callers pass their silent flag as isProfile, so silent messages go to
        // channel_vokal_engagement and all others to channel_vokal_main.
        NotificationCompat.Builder baseBuilder =
                new NotificationCompat.Builder(
                        context,
                        isProfile
                                ? "channel_vokal_engagement"
                                : "channel_vokal_main"
                );
        baseBuilder.setSmallIcon(R.drawable.ok_mono);
        baseBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        long currentTimeMillis = System.currentTimeMillis();
        baseBuilder.setWhen(currentTimeMillis);
        // A pattern whose only entry is a zero delay contains no vibration period.
        // postNotification also clears notification.vibrate and the default-vibrate bit.
        baseBuilder.setVibrate(new long[]{0});
        baseBuilder.setShowWhen(true);


        return baseBuilder;
    }
    /**
     * Builds and posts the notification for an integer code chosen in onMessageReceived. Shared
     * work comes first: language choice, id, flags, large icon and the base builder. A switch then
     * fills the HomeActivity Intent with the extras for the code, and sound and style are applied
     * last. Codes 116 and 119 return from inside the switch and skip that shared tail. Any
     * exception anywhere in the sequence is logged and nothing is posted.
     */
    public static void showNotification(Context context, int mType, Map<String, String> data) {
        String newContentType;
        try {

            // One HomeActivity Intent is shared by every branch below. FLAG_ACTIVITY_CLEAR_TOP
            // removes activities stacked above an existing HomeActivity in the task instead of
            // piling a new copy on top.
            Intent intent = new Intent(context, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Source", "Transactional");
            intent.putExtra("bt_id", data.get("bt_id"));
            String profileImage = data.get("profile_image");

            String heading = data.get("heading");
            String headingTranslatedText = data.get("heading_en");

            String mediaType = data.get("media");
            String mediaUrl = data.get("media_url");


            String title;
            String msg;
            // Both message variants are URL-decoded up front; the IS_ENGLISH_TOGGLE_ON preference
            // read next decides which one is shown.
            String msgLocalText = AppUtils.urlDecode(data.get("msg"));
            String msgTranslatedText = AppUtils.urlDecode(data.get("msg_en"));

            // With the toggle on, heading_en and msg_en are used; otherwise heading and msg. The
            // toggle counts as false if it was never stored.
            boolean isEnglishOnItem = SharedPrefs.getBooleanParam("IS_ENGLISH_TOGGLE_ON", false);


            // The id is computed from the raw data map, so it does not depend on which language
            // variant is displayed.
            int notificationId = computeNotificationId(data);
            // IS_DISABLE and IS_SILENT arrive as strings and default to "false".
            // Boolean.parseBoolean accepts only a case-insensitive "true", so values such as "1"
            // or "yes" leave both off.
            boolean overRider = Boolean.parseBoolean(AppUtils.getOrDefault(data, "IS_DISABLE", "false"));
            boolean silent = Boolean.parseBoolean(AppUtils.getOrDefault(data, "IS_SILENT", "false"));
            // Without a timestamp key, the current time is formatted with the pattern
            // yyyy-MM-dd'T'HH:mm:ss'Z'. Locale.US keeps the digits Western whatever the device
            // locale is.
            String notificationDate = AppUtils.getOrDefault(data, "timestamp",
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).format(new Date()));
            // ok_type defaults to an empty string when absent and is URL-decoded before it is put
            // on the Intent.
            String okType = data.containsKey("ok_type") ? data.get("ok_type") : "";
            okType = AppUtils.urlDecode(okType);

            Bitmap largeIcon = null;
            if (!TextUtils.isEmpty(profileImage)) {
                largeIcon = loadLargeIcon(context, profileImage);
            }

            NotificationCompat.Builder builder;
            if (isEnglishOnItem) {
                title = headingTranslatedText;
            } else {
                title = heading;
            }
            // newContentType ends up as the notification title passed to showStyledNotification.
            // It is the chosen heading if AppUtils.isValidString accepts it, otherwise the app
            // name.
            if (AppUtils.isValidString(title)){
                newContentType = title;
            } else {
                newContentType = context.getString(R.string.app_name);
            }
            if (isEnglishOnItem) {
                msg = msgTranslatedText;
            } else {
                msg = msgLocalText;
            }
            intent.putExtra("INTENT_PARAM_NOTIFICATION_DATE", notificationDate);
            intent.putExtra("INTENT_PARAM_OK_TYPE", okType);
            // silent is passed as isProfile, so silent messages use the engagement channel.
            builder = createBaseBuilder(context, silent);

            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon);
            }
            builder.setContentText(msg);

            // Each branch tags the Intent with a notification type, a source and an open-screen
            // code, then wraps it in a PendingIntent. The request code is the current time
            // truncated to int, so consecutive notifications get distinct PendingIntents. With
            // flags 0, a request matching an earlier request code and Intent would return the
            // earlier PendingIntent, still holding the earlier extras.
            switch (mType) {
                case 80:
                    intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "channel_new_content");
                    intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Notifi_NewContent");
                    PendingIntent newContentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(newContentIntent);
                    break;
                case 90:
                    intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "TOPIC_NOTIFY");
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 2);
                    intent.putExtra("topic_id", data.get("value"));
                    intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "NOTIFI_TOPICS");
                    // The unread counter is incremented while the notification is being built.
                    // postNotification checks IS_DISABLE only later, so a disabled message of a
                    // counting type still increments it.
                    AppUtils.incrementUnreadNotifications(context, 1);
                    PendingIntent pi = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(pi);
                    break;
                case 99:
                    // Same as code 90 but also carries content_id as the content to open.
                    // onMessageReceived also sends a TOPIC_VOKE_NOTIFY analytics event for this
                    // type.
                    intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "VOKE_TOPIC_NOTIFY");
                    intent.putExtra("INTENT_PARAM_OPEN_CONTENT", data.get("content_id"));
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 2);
                    intent.putExtra("topic_id", data.get("value"));
                    intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "NOTIFI_TOPICS");
                    AppUtils.incrementUnreadNotifications(context, 1);
                    PendingIntent pii = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(pii);
                    break;
                // Here the topic id comes from the topic_id key, while codes 90, 99 and 100 read
                // it from value.
                case 122:
                    intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "VOKE_REJECTED_NOTIFY");
                    intent.putExtra("INTENT_PARAM_OPEN_CONTENT", data.get("content_id"));
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 2);
                    intent.putExtra("topic_id", data.get("topic_id"));
                    intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "NOTIFI_TOPICS");
                    AppUtils.incrementUnreadNotifications(context, 1);
                    PendingIntent i = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(i);
                    break;
                case 100:
                    intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "AUTO_TOPIC_NOTIFY");
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 2);
                    intent.putExtra("topic_id", data.get("value"));
                    intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "NOTIFI_TOPICS");
                    AppUtils.incrementUnreadNotifications(context, 1);
                    PendingIntent approvedIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(approvedIntent);
                    break;
                case 83:
                case 84:
                case 85:
                case 86:
                    // Codes 83 to 86 share the handle, commentor and content extras. The branches
                    // below add the type, source tag and open screen, and only code 83 increments
                    // the unread count.
                    String handle = data.get("handle");
                    intent.putExtra("INTENT_PARAM_OPEN_HANDLE", handle);
                    intent.putExtra("INTENT_PARAM_COMMENTOR_ID", data.get("commentor_id"));
                    intent.putExtra("INTENT_PARAM_OPEN_CONTENT", data.get("content_id"));
                    if (mType == 83) {
                        String commentId = data.get("comment_id");
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "COMMENT_NOTIFY");
                        intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Notifi_Comment");
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_COMMENT_ID", commentId);
                        intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 7);
                        AppUtils.incrementUnreadNotifications(context, 1);
                    } else if (mType == 84) {
                        String commentId = data.get("comment_id");
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "COMMENT_PLAYED_NOTIFY");
                        intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Notifi_Comment_Played");
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_COMMENT_ID", commentId);
                        intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 7);
                    } else if (mType == 85) {
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "LIKE_CONGRATS");
                        intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Notifi_Like_Congrats");
                        intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 7);
                    } else if (mType == 86) {
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "LISTEN_CONGRATS");
                        intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Notifi_Listen_Congrats");
                        intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 7);
                    }

                    // For listen congrats, add share actions when the content has a video url
                    if (mType == 86) {
                        // Share buttons need content known locally. If AppUtils.getContentData
                        // returns null, or the content has no valid videoUrl, the notification
                        // gets no actions.
                        ChannelContentData channelContentData
                                = AppUtils.getContentData(context, data.get("content_id"));
                        boolean hasSharableUrl = channelContentData != null && AppUtils.isValidString(channelContentData.videoUrl);

                        if (hasSharableUrl) {
                            // The Facebook and WhatsApp intents differ only in their two share
                            // flags and in their icon and label. Both use SHARE_LAUNCH_MODE 206
                            // and carry the audio URL, video URL, title, content id and creator
                            // handle.
                            Intent fbintent = new Intent(context, ShareContainerActivity.class);
                            fbintent.putExtra("CONTENT_UPLOAD_SHARABLE_URI", channelContentData.getAudioUrl());
                            fbintent.putExtra("CONTENT_UPLOAD_CONTENT_ID", channelContentData.contentId);
                            fbintent.putExtra("INTENT_PARAM_VIDEO_URL", channelContentData.videoUrl);
                            fbintent.putExtra("CONTENT_UPLOAD_TITLE", channelContentData.contentTitle);
                            fbintent.putExtra("CONTENT_UPLOAD_SHARE_ON_FB", true);
                            fbintent.putExtra("CONTEN_UPLOAD_SHARE_ON_WHATSAPP", false);
                            fbintent.putExtra("SHARE_LAUNCH_MODE", 206);
                            fbintent.putExtra("CONTENT_CREATOR_HANDLE", channelContentData.handle);
                            fbintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            PendingIntent fbpi = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), fbintent, 0);
                            NotificationCompat.Action notificationAction = new NotificationCompat.Action(
                                    R.drawable.ic_fb_notif,
                                    context.getString(R.string.facebook_label),
                                    fbpi);

                            Intent whatsappintent = new Intent(context, ShareContainerActivity.class);
                            whatsappintent.putExtra("CONTENT_UPLOAD_SHARABLE_URI", channelContentData.getAudioUrl());
                            whatsappintent.putExtra("CONTENT_UPLOAD_CONTENT_ID", channelContentData.contentId);
                            whatsappintent.putExtra("INTENT_PARAM_VIDEO_URL", channelContentData.videoUrl);
                            whatsappintent.putExtra("CONTENT_UPLOAD_TITLE", channelContentData.contentTitle);
                            whatsappintent.putExtra("CONTENT_UPLOAD_SHARE_ON_FB", false);
                            whatsappintent.putExtra("CONTEN_UPLOAD_SHARE_ON_WHATSAPP", true);
                            whatsappintent.putExtra("SHARE_LAUNCH_MODE", 206);
                            whatsappintent.putExtra("CONTENT_CREATOR_HANDLE", channelContentData.handle);
                            whatsappintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            PendingIntent whatsapppi = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), whatsappintent, 0);
                            NotificationCompat.Action whatsappNotificationAction = new NotificationCompat.Action(
                                    R.drawable.ic_notif_whatsapp,
                                    context.getString(R.string.whatsapp_label),
                                    whatsapppi);
                            builder.addAction(notificationAction);
                            builder.addAction(whatsappNotificationAction);
                        }

                    }

                    // Whatever extras were added above, tapping any of codes 83 to 86 opens the
                    // shared HomeActivity Intent.
                    PendingIntent cpi = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(cpi);
                    break;
                case 81:
                case 82:
                case 87:
                case 95:
                case 96:
                case 98:
                case 97:
                case 101:
                    // Codes 81, 82, 87, 95 to 98 and 101 open a profile-style screen. Code 87
                    // opens the user's own channel handle from preferences. Codes 95 to 98 also
                    // pass a URL to open. Codes 81, 82 and 101 pass the sender's handle and ids;
                    // every code except 87 increments the unread count.
                    String handleProfile = data.get("handle");
                    if (mType == 87) {
                        intent.putExtra("INTENT_PARAM_OPEN_HANDLE", SharedPrefs.getParam("CHANNEL_HANDLE"));
                        intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 6);
                    } else if (!(mType == 95) && !(mType == 96) && !(mType == 97) && !(mType == 98)) {
                        intent.putExtra("INTENT_PARAM_OPEN_HANDLE", handleProfile);
                        intent.putExtra("OK_ID", data.get("user_id"));
                        // pg_user_id falls back to an empty string when AppUtils.isValidString
                        // rejects it, so PG_OK_ID is never null here.
                        intent.putExtra("PG_OK_ID", AppUtils.isValidString(data.get("pg_user_id")) ? data.get("pg_user_id") : "");
                        intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 6);
                        AppUtils.incrementUnreadNotifications(context, 1);
                    } else {
                        intent.putExtra("INTENT_PARAM_OPEN_HANDLE", handleProfile);
                        intent.putExtra("PG_OK_ID", AppUtils.isValidString(data.get("pg_user_id")) ? data.get("pg_user_id") : "");
                        intent.putExtra("OK_ID", data.get("user_id"));
                        intent.putExtra("INTENT_PARAM_OPEN_URL", true);
                        intent.putExtra("INTENT_PARAM_URL", data.get("url"));
                        intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 6);
                        AppUtils.incrementUnreadNotifications(context, 1);
                    }

                    // These extras are set after the block above and replace keys of the same
                    // name. For code 81, INTENT_PARAM_OPEN_SCREEN changes from 6 to 5; for code
                    // 101 it changes from 6 to 8.
                    if (mType == 81) {
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "LIKE_NOTIFY");
                        intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Notifi_Like");
                        intent.putExtra("INTENT_PARAM_OPEN_CONTENT", data.get("content_id"));
                        intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 5);
                        intent.putExtra("title", data.get("title"));
                        if (data.containsKey("topic_id")) {
                            intent.putExtra("topic_id", data.get("topic_id"));
                        }
                    } else if (mType == 82) {
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "FOLLOW_NOTIFY");
                        intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Notifi_NewFollower");
                    } else if (mType == 87) {
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "FOLLOWER_CONGRATS");
                        intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Notifi_Follow_Congrats");
                    } else if (mType == 95) {
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "VOKE_SPAM_OWNER");
                    } else if (mType == 96) {
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "VOKE_SPAM_REPORTER");
                    } else if (mType == 97) {
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "TOPIC_SPAM_OWNER");
                    } else if (mType == 101) {
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "TOPIC_SPAM_VOKER");
                        intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 8);
                    } else if (mType == 98) {
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "TOPIC_SPAM_REPORTER");
                    }


                    // Codes 96, 98 and 101 get no content intent, so tapping them launches nothing
                    // even though their extras were prepared.
                    if (!(mType == 96) && !(mType == 98)
                            && !(mType == 101)) {
                        PendingIntent ppi1 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                        builder.setContentIntent(ppi1);
                    }

                    break;
                case 91:
                    // The value key carries the category and is placed under both category_id and
                    // the category fragment tag.
                    intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "CATEGORY_NOTIFY");
                    Log.d(TAG, "in category notify type condition");
                    intent.putExtra("category_id", data.get("value"));
                    Log.d(TAG, "fetching values " + data.get("value"));
                    intent.putExtra("INTENT_PARAM_TOPIC_CATEGORY_FRAGMENT_TAG", data.get("value"));
                    intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "NOTIFI_CATEGORY");
                    PendingIntent cpi1 = PendingIntent.getActivity(context,
                            (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(cpi1);
                    break;
                case 89:
                    intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "SETTING_NOTIFY");
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 3);
                    intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Settings");
                    PendingIntent ppi = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(ppi);
                    break;
                case 121:
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 6);
                    // The trophy header and explanation come from a JSON string parsed into
                    // Trophies by Gson. Malformed JSON throws from fromJson, and the outer catch
                    // drops the whole notification.
                    if (data.containsKey("trophy_bundle")) {
                        final String trophyBundle = data.get("trophy_bundle");
                        Gson gsonParser = new Gson();
                        Trophies trophies = gsonParser.fromJson(trophyBundle, Trophies.class);
                        intent.putExtra("BUNDLE_TROPHY_HEADER", trophies.getTrophyHeader());
                        intent.putExtra("BUNDLE_TROPHY_EXPL", trophies.getTrophyExpl());
                    }

                    intent.putExtra("PG_OK_ID", AppUtils.isValidString(data.get("pg_user_id")) ? data.get("pg_user_id") : "");
                    intent.putExtra("OK_ID", data.get("user_id"));
                    PendingIntent ppi_profile = PendingIntent.getActivity(context,
                            (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(ppi_profile);
                    break;
                case 112:
                    intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "TOPIC_MERGE");
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 2);
                    intent.putExtra("topic_id", data.get("topic_id"));
                    intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "NOTIFI_TOPICS");
                    AppUtils.incrementUnreadNotifications(context, 1);
                    PendingIntent topic_merge = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(topic_merge);
                    break;
                case 114:
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 12);
                    PendingIntent screenIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(screenIntent);
                    break;
                // This code also changes app state before any notification is shown: contributor
                // mode is set to "2", a waitlist-approved broadcast is sent, and the tap opens the
                // user's own channel handle.
                case 102:
                    AppUtils.incrementUnreadNotifications(context, 1);
                    AppUtils.setContributorMode(context, "2");
                    AppUtils.sendWaitlistApprovedBroadcast(context);
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 6);
                    intent.putExtra("INTENT_PARAM_OPEN_HANDLE", SharedPrefs.getParam("CHANNEL_HANDLE"));
                    PendingIntent approvedIntent1 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(approvedIntent1);
                    break;
                case 120:
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 2);
                    if (data.containsKey("topic_id")) {
                        intent.putExtra("topic_id", data.get("topic_id"));
                    }
                    intent.putExtra("INTENT_PARAM_OPEN_CONTENT", data.get("content_id"));
                    intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "NOTIFICATION_THANKYOU");
                    PendingIntent thankyou = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(thankyou);
                    break;
                case 88:
                    // The hashtag becomes the last path segment of a content URI built from two
                    // localized strings. A missing hashtag turns into the text "null" through
                    // string concatenation.
                    String hashtag = data.get("hashtag");
                    intent.setData(Uri.parse("content://com.syretro.ui.MessageActivity/" + context.getString(R.string.notif_content_tip_source)
                            + "/" + context.getString(R.string.notif_content_tip_title)
                            + "/" + hashtag));
                    intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "CONTENT_TIPS_NOTIFY");
                    intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Notifi_Content_Tips");
                    intent.putExtra("INTENT_PARAM_OPEN_HASHTAG_RECENTS_TAB", true);
                    PendingIntent pi1 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(pi1);
                    break;
                case 92:
                    intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "MARKET_NOTIFY");
                    // The url extra is added only when the key is present.
                    if (data.containsKey("url"))
                        intent.putExtra("url", data.get("url"));
                    PendingIntent pi2 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(pi2);
                    break;

                case 118:
                    // The whole tap target comes from the deeplink key, set as the data URI of the
                    // HomeActivity Intent.
                    intent.setData(Uri.parse(data.get("deeplink")));
                    PendingIntent pi3 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(pi3);
                    break;

                case 93:
                    AppUtils.logInfo(TAG, "in TYPE_EDIT_PROFILE_NOTIFY case");
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 4);
                    intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "EDIT_PROFILE_NOTIFY");
                    PendingIntent pi4 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(pi4);
                    break;
                case 94:
                    // Opens the current user's own profile, using MY_UID from preferences rather
                    // than any id in the message.
                    intent.putExtra("OK_ID", SharedPrefs.getParam("MY_UID"));
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 6);
                    intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "PROFILE_NOTIFY");
                    PendingIntent i1 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(i1);
                    break;
                // Header-update message: stores ids, token and migration value, then returns
                // without sound or notification. When both user_id and pg_user_id are present,
                // pg_user_id wins because it is written second. For example, user_id "a" and
                // pg_user_id "b" leave MY_UID as "b".
                case 116:
                    if (data.containsKey("user_id")) {
                        SharedPrefs.setParamSync("MY_UID", data.get("user_id"));
                    }
                    if (data.containsKey("pg_user_id")) {
                        SharedPrefs.setParamSync("MY_UID", data.get("pg_user_id"));
                    }
                    if (data.containsKey("token")) {
                        SharedPrefs.setParamSync("token", data.get("token"));
                    }
                    if (data.containsKey("migration_ver")) {
                        SharedPrefs.setParamSync("MIGRATION_VAL", data.get("migration_ver"));
                    }
                    return;
                case 117:
                    // The questions string is passed through to the Intent unchanged.
                    intent.putExtra("INJECT_DISPATCH_QUESTIONS", data.get("questions"));
                    intent.putExtra("INTENT_PARAM_OPEN_FRAGMENT_POSITION", 1);
                    PendingIntent injectIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(injectIntent);
                    break;
                case 119:
                    // Promotional messages build, style and post their own notification. The
                    // return skips applySound and showStyledNotification here.
                    showPromotionalNotification(context, data, silent, overRider);
                    return;
                default:
                    // Reached by codes with no case of their own. The tap still opens
                    // HomeActivity, with the source set below.
                    if (mType == 80) {
                        intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "channel_new_content");
                        intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Notifi_NewContent");
                    } else {
                        intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Notifi_Unknown");
                    }
                    PendingIntent defaultIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                    builder.setContentIntent(defaultIntent);
                    break;
            }

            // Sound depends on the code. Styling then picks a picture or text layout from the
            // media and media_url keys.
            applySound(context, builder, mType, silent);

            showStyledNotification(context, builder, msg, notificationId, newContentType, mediaType, mediaUrl, silent, overRider);

        } catch (Exception e) {
            // This catch covers every step above, including Gson, builder and PendingIntent
            // failures; the message is logged and dropped.
            AppUtils.logError(TAG, LogMessageBuilder.start("$showNewContentNotification exception occurred ").append(e.toString()).toString());
            e.printStackTrace();
        }
    }

    /**
     * Picks the expanded layout. When contentType is "image" and a URL is given, the image is
     * fetched synchronously through Glide and shown as a big picture. Any other input, or a failed
     * load, falls back to showTextStyleNotification. Both paths end in postNotification.
     */
    public static void showStyledNotification(Context context,
                                              NotificationCompat.Builder groupBuilder,
                                              String msgBody,
                                              int notificationId,
                                              String notificationTitle,
                                              String contentType,
                                              String contentData,
                                              boolean isProfile,
                                              boolean overRider) {
        if (TextUtils.equals(contentType, "image") && !TextUtils.isEmpty(contentData)) {
            try {
                // into(150, 150).get() blocks the calling thread until Glide decodes the image to
                // fit within 150 by 150 pixels. PREFER_RGB_565 uses two bytes per pixel instead of
                // the four of ARGB_8888. FirebaseMessagingService calls onMessageReceived off the
                // main thread, so this wait does not hold the UI thread on that path.
                BitmapTypeRequest imageRequest = Glide.with(context.getApplicationContext())
                        .load(contentData)
                        .asBitmap();

                imageRequest.format(DecodeFormat.PREFER_RGB_565);
                imageRequest.fitCenter();

                Bitmap bitmap = (Bitmap) imageRequest.into(150, 150).get();

                // The same bitmap is the large icon in the collapsed view. bigLargeIcon(null)
                // hides it when the notification is expanded, so the picture is not shown twice.
                groupBuilder.setLargeIcon(bitmap);

                BigPictureStyle notificationStyle = new BigPictureStyle();
                notificationStyle.bigPicture(bitmap);
                notificationStyle.bigLargeIcon((Bitmap) null);
                // The summary text under the picture is the message body parsed as HTML.
                notificationStyle.setSummaryText(Html.fromHtml(msgBody));

                groupBuilder.setStyle(notificationStyle);

                postNotification(context,
                        groupBuilder,
                        notificationId,
                        msgBody,
                        notificationTitle, isProfile, overRider);

            } catch (ExecutionException | InterruptedException e) {
                // Only ExecutionException and InterruptedException are handled here; other
                // exceptions propagate to the catch in showNotification.
                e.printStackTrace();

                AppUtils.logDebug(TAG, LogMessageBuilder.start("Failed to load image for image notification. ").append(e.getLocalizedMessage()).toString());
                showTextStyleNotification(context, groupBuilder, msgBody, notificationId, notificationTitle, isProfile, overRider);
            }
        } else {
            showTextStyleNotification(context, groupBuilder, msgBody, notificationId, notificationTitle, isProfile, overRider);
        }
    }

    /**
     * On Marshmallow or later the body goes into a BigTextStyle. Earlier versions get an
     * InboxStyle holding the body as a single line. In both cases the body is parsed as HTML.
     */
    public static void showTextStyleNotification(Context context,
                                                 NotificationCompat.Builder groupBuilder,
                                                 String msgBody,
                                                 int notificationId,
                                                 String notificationTitle,
                                                 boolean isProfile,
                                                 boolean overRider) {
        NotificationCompat.Style notificationStyle;
        if (AppUtils.isMarshmallowOrLater()) {
            notificationStyle = new BigTextStyle();
            ((BigTextStyle) notificationStyle)
                    .bigText(Html.fromHtml(msgBody));
        } else {
            notificationStyle = new InboxStyle();
            ((InboxStyle) notificationStyle)
                    .addLine(Html.fromHtml(msgBody));
        }
        groupBuilder.setStyle(notificationStyle);

        // Notify
        postNotification(context, groupBuilder, notificationId, msgBody, notificationTitle, isProfile, overRider);
    }

    /**
     * Sets title, text and group on a child notification and posts it with notificationId as both
     * tag and id. It then refreshes the group summary under id 111. Before Nougat that summary is
     * built by hand from the rows stored in the Room database.
     */
    public static void postNotification(Context context,
                                        NotificationCompat.Builder builder,
                                        int notificationId,
                                        String msgBody,
                                        String notificationTitle,
                                        boolean isProfile,
                                        boolean overRider) {
        builder.setContentTitle(notificationTitle);
        builder.setContentText(msgBody);
        builder.setGroup("channel_group_vokal_main");
        builder.setGroupSummary(false);
        // The notification is built before the IS_DISABLE check. A disabled message is therefore
        // never posted, stored in the database or added to the summary.
        Notification notification = builder.build();
        if (overRider) {
            return;
        }

        // Vibration is removed in two ways, by clearing the pattern and by clearing the
        // DEFAULT_VIBRATE bit, because either one could make the device vibrate.
        notification.vibrate = null;
        int vibrateBit = Notification.DEFAULT_VIBRATE;
        notification.defaults &= ~vibrateBit;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Pre-Nougat only: the child's body text is inserted under the group name before notify.
        // The query further down therefore already counts this notification.
        if (!AppUtils.isNougatOrLater()) {
            long systemTime = System.currentTimeMillis();
            // insert notification data within DB
            FCMNotificationEntity fcmNotificationEntity = new FCMNotificationEntity();
            fcmNotificationEntity.setNotificationId(notificationId);
            fcmNotificationEntity.setTitleText(msgBody);
            fcmNotificationEntity.setGroup("channel_group_vokal_main");

            RoomDatabaseCreator.getInstance(context)
                    .getDatabase()
                    .fcmNotificationsDao()
                    .insertNotification(fcmNotificationEntity);
        }

        // FLAG_AUTO_CANCEL is added to the built Notification, so it is dismissed on tap even when
        // the builder never called setAutoCancel.
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;

        // The tag is the id's string form, so a repeated computeNotificationId value replaces the
        // notification already showing instead of adding a second one.
        mNotificationManager.notify(
                String.valueOf(notificationId),
                notificationId,
                notification
        );

        // On Nougat and later the system groups children by their group key, so the summary only
        // needs that key. Its InboxStyle stays empty and it opens HomeActivity with screen code 8.
        // Posting id 111 again replaces the previous summary.
        if (AppUtils.isNougatOrLater()) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 8);

            // Set notification style to big counted style
            InboxStyle inboxStyle = new InboxStyle();

            NotificationCompat.Builder groupBuilder = createAppBuilder(context, isProfile);

            PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
            groupBuilder.setContentIntent(contentIntent);
            groupBuilder.setStyle(inboxStyle);

            mNotificationManager.notify(111, groupBuilder.build());
        } else {

            RoomDatabaseCreator databaseCreator = RoomDatabaseCreator.getInstance(context);

            List<FCMNotificationEntity> entities
                    = databaseCreator
                    .getDatabase()
                    .fcmNotificationsDao()
                    .getChronologicalNotificationsByGroup("channel_group_vokal_main");


            // A summary is posted only when more than one stored row exists, so a single child
            // stands alone. A null list counts as no group.
            final boolean groupedNotification
                    = entities != null
                    && entities.size() > 1;

            // Update bundled group notification if required
            if (groupedNotification) {
                Intent intent = new Intent(context, HomeActivity.class);
                intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 8);

                Intent clearanceIntent = new Intent(context, FCMNotificationsClearanceService.class);

                // Set notification style to big counted style
                InboxStyle inboxStyle = new InboxStyle();

                // Each stored row adds one line, in the order getChronologicalNotificationsByGroup
                // returns them. The footer and count strings both receive the row count; for
                // example, three rows fill both with 3.
                for (FCMNotificationEntity entity : entities) {
                    inboxStyle.addLine(entity.getTitleText());
                }

                Resources res = AppUtils.getLocalizedResources(context);
                inboxStyle.setSummaryText(res.getString(R.string.notification_summary_footer, entities.size()));

                NotificationCompat.Builder groupBuilder = createAppBuilder(context, isProfile);
                groupBuilder.setContentText(res.getString(R.string.notification_summary_count, entities.size()));

                PendingIntent pi2 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
                groupBuilder.setContentIntent(pi2);

                // Swiping away the summary starts FCMNotificationsClearanceService through this
                // delete intent.
                PendingIntent deletePendingIntent = PendingIntent.getService(context, (int) System.currentTimeMillis(), clearanceIntent, 0);
                groupBuilder.setDeleteIntent(deletePendingIntent);
                groupBuilder.setStyle(inboxStyle);

                mNotificationManager.notify(111, groupBuilder.build());
            }
        }
    }

    /**
     * Handles messages of type "MESSAGE_TYPE_CLEVER_TAP". nt and nm are the title and message, and
     * the other wzrk_ keys give the icon, picture, deep link, sound and actions. A
     * notification_type key can divert the message to a special path (stats fetch, live push,
     * migration update) that returns without posting here. Other notification types only choose
     * the open screen. A notification is posted only when nm passes AppUtils.isValidString.
     */
    public static void showPromotionalNotification(Context context, Map<String, String> data, boolean silent, boolean isOverRider) {
        String title = data.get("nt");
        String message = data.get("nm");
        String largeIconImg = data.get("ico");
        String bigPictureImg = data.get("wzrk_bp");
        String dl = data.get("wzrk_dl");
        String sound = data.get("wzrk_sound");
        String actions = data.get("wzrk_acts");

        // isVideoUrl defaults to false when absent; Boolean.valueOf returns true only for a
        // case-insensitive "true".
        boolean pageIsVideo = data.containsKey("isVideoUrl") ? Boolean.valueOf(data.get("isVideoUrl")) : false;
        String pageUrl = data.get("shareUrl");
        String openFromSource = data.get("notification_type");

        Intent intent;
        // The tap target depends on onboarding state: HomeActivity once LOGIN_COMPLETE is set,
        // otherwise MainActivity.
        boolean isLoggedIn = SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false);
        if (isLoggedIn) {
            intent = new Intent(context, HomeActivity.class);
        } else {
            intent = new Intent(context, MainActivity.class);
        }
        intent.putExtra("Source", "Promotional");

        if (AppUtils.isValidString(openFromSource)) {
            intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", openFromSource);
        } else {
            intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Notification");
        }

        // Every data entry is copied into a Bundle that is added to the tap Intent later. Because
        // it is added after the extras set below, a data key with the same name as an extra
        // replaces that extra.
        final Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }


        if (AppUtils.isValidString(openFromSource)) {
            // Receipt is logged under notification_type here; onMessageReceived skips its own
            // logging for this message type.
            ActionHelper.logNotificationReceived(context, openFromSource);
            switch (openFromSource) {
                case "EDIT_PROFILE_NOTIFY":
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 4);
                    break;
                case "STORY_CATEGORY_NOTIFY":
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 9);
                    intent.putExtra("INTENT_PARAM_STORY_CATEGORY", data.get("INTENT_PARAM_STORY_CATEGORY"));
                    intent.putExtra("INTENT_PARAM_STORY_TITLE", data.get("INTENT_PARAM_STORY_TITLE"));
                    break;
                case "POLL_NOTIFY":
                    intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 10);
                    intent.putExtra("INTENT_PARAM_POLL_ID", data.get("INTENT_PARAM_POLL_ID"));
                    break;
                case "ANSWER_VIEW_STATS": {
                    // The stats request runs on Schedulers.io() through Single.create. No
                    // observeOn follows, so onSuccess and the notification posting also run on an
                    // io thread. A thrown request error reaches onError and is only logged.
                    SingleOnSubscribe source = emitter -> {
                        JSONObject jsonObject = NetworkApi.getInstance(context)
                                .getUserStats(SharedPrefs.getParam("MY_UID"));
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(jsonObject);
                        }
                    };
                    Single.create(source)
                            .subscribeOn(Schedulers.io())
                            .subscribe(new SingleObserver<JSONObject>() {
                                @Override
                                public void onError(Throwable e) {
                                    AppUtils.logDebug(TAG, LogMessageBuilder.start("onError: ").append(e.getMessage()).toString());
                                }

                                // A separate notification is built only when the response is
                                // successful and contains a stats object. This branch never falls
                                // through to the standard promotional posting.
                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    String openFromSource = "ANSWER_VIEW_STATS";
                                    AppUtils.urlDecode(title);
                                    if(NetworkApi.isSuccessful(jsonObject)){
                                        JSONObject statsObj = jsonObject.optJSONObject("stats");
                                        if(statsObj != null){
                                            // listens_limit defaults to 30 when absent; the other
                                            // stats default to 0, false or an empty string through
                                            // the opt getters.
                                            final int viewsLimit = statsObj.optInt("listens_limit", 30);
                                            final boolean isTodayUser = statsObj.optBoolean("is_today_user");
                                            final int listenView = statsObj.optInt("listens");
                                            final int totalListens = statsObj.optInt("total_listens");
                                            final String titleText = statsObj.optString("title");
                                            final String subTitle = statsObj.optString("sub_title");


                                            StringBuilder sub_title_builder = new StringBuilder();
                                            StringBuilder title_builder = new StringBuilder();

                                            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_vokal_main");

                                            // The topic_notification sound is set directly,
                                            // without going through applySound and its silent and
                                            // recording checks.
                                            builder.setSound(Uri.parse(LogMessageBuilder.start("android.resource://").append(context.getPackageName()).append("/").append(R.raw.topic_notification).toString()));
                                            builder.setSmallIcon(R.drawable.ok_mono);
                                            builder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                                            builder.setWhen(System.currentTimeMillis());
                                            builder.setShowWhen(true);

                                            // This Intent shadows the outer one. It carries screen
                                            // code 11 plus all message data from the bundle, which
                                            // is applied last.
                                            Intent intent = new Intent(context, HomeActivity.class);
                                            intent.putExtra("INTENT_PARAM_NOTIFICATION_TYPE", "TOPIC_NOTIFY");
                                            intent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", openFromSource);
                                            intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 11);
                                            intent.putExtra("BUNDLE_TOPIC_OBJ", openFromSource);
                                            intent.putExtras(bundle);
                                            builder.setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0));

                                            // The current time truncated to int is the
                                            // notification id, and the title is the tag, so each
                                            // stats notification is posted separately.
                                            final int count1 = (int) System.currentTimeMillis();
                                            final int requestCount = count1;
                                            final String emojiSmile = new String(Character.toChars(0x1F60A));

                                            Resources res = AppUtils.getLocalizedResources(context);

                                            // Counts below the limit are raised to the limit. With
                                            // listens_limit 30, 12 listens shows as 30 and 45
                                            // listens shows as 45; total listens follow the same
                                            // rule.
                                            int viewsForRule = listenView < viewsLimit ? viewsLimit : listenView;
                                            int totalViewsForRule = totalListens < viewsLimit ? viewsLimit : totalListens;

                                            // Server-provided title and sub_title, URL-decoded,
                                            // take precedence. The count phrases are built only
                                            // when those are missing or rejected by
                                            // AppUtils.isValidString.
                                            if(AppUtils.isValidString(titleText)) {
                                                title_builder.append(AppUtils.urlDecode(titleText));
                                            } else {
                                                title_builder.append(viewsForRule);
                                                title_builder.append(" Views - ");
                                                title_builder.append(res.getString(R.string.answerViews));
                                            }

                                            if(AppUtils.isValidString(subTitle)) {
                                                sub_title_builder.append(AppUtils.urlDecode(subTitle));
                                            } else {
                                                sub_title_builder.append(totalViewsForRule);
                                                sub_title_builder.append(" Total Views - ");
                                                sub_title_builder.append(res.getString(R.string.totalAnswerViews));
                                                sub_title_builder.append(" ");
                                                sub_title_builder.append(emojiSmile);
                                            }


                                            // Posted only for a today user or when the day's
                                            // listens exceed 10. With 10 or fewer listens and
                                            // is_today_user false, nothing is shown.
                                            if (isTodayUser || listenView > 10) {
                                                final String title = title_builder.toString();
                                                final String sub_title = sub_title_builder.toString();

                                                builder.setContentTitle(title);
                                                builder.setContentText(sub_title);
                                                builder.setGroup("channel_group_vokal_main");
                                                builder.setGroupSummary(false);
                                                Notification notification = builder.build();
                                                notification.flags =
                                                        notification.flags | Notification.FLAG_AUTO_CANCEL;
                                                NotificationManager mNotificationManager = (NotificationManager)
                                                        context.getSystemService(Context.NOTIFICATION_SERVICE);
                                                mNotificationManager.notify(title, requestCount, notification);
                                            }


                                            // The analytics event is sent whenever a stats object
                                            // was received, whether or not a notification was
                                            // posted. It carries the day count, total count and
                                            // today flag as strings.
                                            String totalViews = LogMessageBuilder.concat("", totalListens);
                                            String dayViews = LogMessageBuilder.concat("", listenView);
                                            String todayUser = "" + isTodayUser;
                                            AnalyticsEventBuilder event = AppUtils.createEventWithProperties("NOTIFICATION_USER_STATS", "is_show_notification", "false", "answer_view_24hr", dayViews);
                                            event.addProperty("total_answer_view", totalViews);
                                            event.addProperty("is_today_user", todayUser);
                                            ActionHelper.addAppVersion(event, context);

                                            AnalyticsSender.sendEvent(context, event.build());
                                        }
                                    }
                                }

                                @Override
                                public void onSubscribe(Disposable d) {

                                }
                            });
                    // Returns right after subscribing; anything shown for this type comes from the
                    // asynchronous callback above.
                    return;
                }
                case "LIVE_NOTIFY":
                    // Delegates to LivePushNotificationHelper and posts nothing here;
                    // onMessageReceived has the same branch for messages whose type is
                    // LIVE_NOTIFY.
                    LivePushNotificationHelper.handlePushMessage(context, data);
                    return;
                case "NOTIFICATION_TYPE_UPDATE_MIGRATION_VAL": {
                    // The old values are read before writing so that changes can be detected. A
                    // key absent from data leaves its stored value unchanged.
                    final String migrationParam = SharedPrefs.getParam("MIGRATION_VAL");
                    final String liveMigrationParam = SharedPrefs.getParam("LIVE_MIGRATION_VAL");

                    if (data.containsKey("migration_val")) {
                        SharedPrefs.setParamSync("MIGRATION_VAL", data.get("migration_val"));
                    }

                    if (data.containsKey("live_migration_val")) {
                        SharedPrefs.setParamSync("LIVE_MIGRATION_VAL", data.get("live_migration_val"));
                    }

                    final String migrationParamNew = SharedPrefs.getParam("MIGRATION_VAL");
                    final String liveMigrationParamNew = SharedPrefs.getParam("LIVE_MIGRATION_VAL");

                    // TextUtils.equals treats two nulls as equal, so a value that stays unset does
                    // not count as a change.
                    boolean isMigrationUpdated = !TextUtils.equals(migrationParam, migrationParamNew);
                    boolean isLiveMigrationUpdated = !TextUtils.equals(liveMigrationParam, liveMigrationParamNew);

                    if (isMigrationUpdated || isLiveMigrationUpdated) {
                        // The static migrationVersion on NetworkApi is refreshed only when
                        // NetworkApi.instance exists, defaulting to "2" if nothing is stored.
                        NetworkApi api = NetworkApi.instance;
                        if (api != null) {
                            NetworkApi.migrationVersion = SharedPrefs.getParam("MIGRATION_VAL", "2");
                        }

                        // AUTH_RESET_STATE is written synchronously, then read back as the payload
                        // posted on LiveDataEventBus channel 11.
                        SharedPrefs.setBooleanParamSync("AUTH_RESET_STATE", true);
                        LiveDataEventBus.postToChannel(11,
                                SharedPrefs.getBooleanParam("AUTH_RESET_STATE", false));
                    }
                    return;
                }
                case "DAILY_CIRCLE":
                    // The screen key selects the open-screen code; a value not listed leaves no
                    // code set. Unlike the paths above, this type continues to the normal posting
                    // below.
                    final String screenType = data.get("screen");
                    switch (screenType) {
                        case "POLL":
                            intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 17);
                            break;
                        case "AUDIO_STORY":
                            intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 13);
                            break;
                        case "QUOTES":
                            intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 14);
                            break;
                        case "FACTS":
                            intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 15);
                            break;
                        case "GUESS":
                            intent.putExtra("INTENT_PARAM_OPEN_SCREEN", 16);
                            break;
                    }
                    break;

            }
        }

        // Everything below posts the notification. Without a valid nm message nothing is shown,
        // even for types that already set an open screen.
        if (AppUtils.isValidString(message)) {
            intent.putExtras(bundle);
            // wzrk_dl, when non-empty, becomes the Intent's data URI in addition to the extras.
            if (!TextUtils.isEmpty(dl)) {
                intent.setData(Uri.parse(dl));
            }
            // Same id rule as transactional messages. For messages routed here by
            // onMessageReceived, the type in the hash is "MESSAGE_TYPE_CLEVER_TAP".
            int notificationId = computeNotificationId(data);
            NotificationCompat.Builder groupBuilder = createBaseBuilder(context, silent);

            Bitmap largeIcon = loadLargeIcon(context, largeIconImg);

            if (largeIcon != null) {
                groupBuilder.setLargeIcon(largeIcon);
            }

            // The picture style wins when wzrk_bp loads into a bitmap. Otherwise nm gets the same
            // Marshmallow split as in showTextStyleNotification.
            Bitmap bigPicture = AppUtils.loadBitmap(context, bigPictureImg, 0, 0);
            if (bigPicture != null) {
                BigPictureStyle bigPictureStyle = new BigPictureStyle();
                bigPictureStyle.bigPicture(bigPicture);
                groupBuilder.setStyle(bigPictureStyle);
            } else if (AppUtils.isMarshmallowOrLater()) {
                BigTextStyle bigTextStyle = new BigTextStyle();
                bigTextStyle.bigText(Html.fromHtml(message));
                groupBuilder.setStyle(bigTextStyle);
            } else {
                InboxStyle inboxStyle = new InboxStyle();
                inboxStyle.addLine(Html.fromHtml(message));
                groupBuilder.setStyle(inboxStyle);
            }

            // A named sound is looked up as a raw resource in this package. getIdentifier returns
            // 0 for an unknown name, and the URI is still built with it. A missing or invalid
            // value, or "false", falls back to applySound with type -1, which gives the default
            // notification sound unless the message is silent or a recording is running.
            if (AppUtils.isValidString(sound) && !AppUtils.areEqual(sound, "false")) {
                int soundId = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
                groupBuilder.setSound(Uri.parse
                        (LogMessageBuilder.start("android.resource://").append(context.getPackageName()).append("/").append(soundId).toString()));

            } else {
                applySound(context, groupBuilder, -1, silent);
            }

            if (AppUtils.isValidString(actions)) {
                try {
                    // wzrk_acts is a JSON array of objects: "l" is the button label and "id" picks
                    // the share target. Ids other than 1 and 2 produce no Intent and are skipped.
                    // A parse error stops adding buttons, keeps any added before it, and still
                    // lets the notification post.
                    JSONArray jsonArray = new JSONArray(actions);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String label = jsonObject.optString("l");
                        int count = jsonObject.optInt("id");

                        Intent notificationIntent = createShareIntent(context, count, label, pageUrl, pageIsVideo);
                        if (notificationIntent == null) {
                            continue;
                        }

                        // The action id is also the request code, with FLAG_UPDATE_CURRENT. A
                        // later notification's button with the same id therefore updates the
                        // extras that earlier notifications' buttons deliver.
                        PendingIntent notifPendingIntent = PendingIntent.getActivity(context, count, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        groupBuilder.addAction(0, label, notifPendingIntent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppUtils.logError(TAG, LogMessageBuilder.start("parsing  exception :::: ").append(e.toString()).toString());
                }
            }

            PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
            groupBuilder.setContentIntent(contentIntent);

            // Only a missing nt falls back to the app name; an empty nt stays an empty title.
            String notificationTitle = title != null ? title : context.getString(R.string.app_name);

            // Whether wzrk_sound is present becomes isProfile, which only chooses the channel of
            // the group summary built in createAppBuilder.
            boolean mAudio = AppUtils.isValidString(sound);
            postNotification(context, groupBuilder, notificationId, message, notificationTitle, mAudio, isOverRider);
        }
    }

    /**
     * Leaves the builder without a sound when silent, or while AudioRecorderManager reports a
     * recording in progress. Type 90 (TOPIC_NOTIFY) gets topic_notification. Every other type,
     * including -1 from the promotional path, gets notification. Both sounds play on
     * STREAM_NOTIFICATION.
     */
    public static void applySound(Context context, NotificationCompat.Builder groupBuilder, int type, boolean silent) {
        if (silent) {
            return;
        }

        if (!AudioRecorderManager.isRecording()) {
            if (type != 90) {
                groupBuilder.setSound(
                        Uri.parse(LogMessageBuilder.start("android.resource://").append(
                                context.getPackageName()).append("/").append(R.raw.notification).toString()),
                        AudioManager.STREAM_NOTIFICATION);
            } else {
                groupBuilder.setSound(Uri.parse(LogMessageBuilder.start("android.resource://").append(
                        context.getPackageName()).append("/").append(R.raw.topic_notification).toString()),
                        AudioManager.STREAM_NOTIFICATION);
            }
        }
    }

    /**
     * Builds a ShareContainerActivity Intent for a promotional action button: id 1 shares to
     * WhatsApp, id 2 to Facebook, and any other id returns null. pageIsVideo decides whether the
     * page URL goes into the video URL extra or the sharable URI extra.
     */
    public static Intent createShareIntent(Context context, int shareId, String label, String pageUrl, boolean pageIsVideo) {
        Intent shareIntent = null;
        switch (shareId) {
            case 1:
                shareIntent = new Intent(context, ShareContainerActivity.class);
                if (pageIsVideo)
                    shareIntent.putExtra("INTENT_PARAM_VIDEO_URL", pageUrl);
                else
                    shareIntent.putExtra("CONTENT_UPLOAD_SHARABLE_URI", pageUrl);
                shareIntent.putExtra("CONTENT_UPLOAD_TITLE", label);
                shareIntent.putExtra("CONTENT_UPLOAD_SHARE_ON_FB", false);
                shareIntent.putExtra("CONTEN_UPLOAD_SHARE_ON_WHATSAPP", true);
                shareIntent.putExtra("SHARE_LAUNCH_MODE", 206);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case 2:
                shareIntent = new Intent(context, ShareContainerActivity.class);
                if (pageIsVideo)
                    shareIntent.putExtra("INTENT_PARAM_VIDEO_URL", pageUrl);
                else
                    shareIntent.putExtra("CONTENT_UPLOAD_SHARABLE_URI", pageUrl);
                // The Facebook variant always carries the video URL extra, plus the sharable URI
                // when the page is not a video.
                shareIntent.putExtra("INTENT_PARAM_VIDEO_URL", pageUrl);
                shareIntent.putExtra("CONTENT_UPLOAD_TITLE", label);
                shareIntent.putExtra("CONTENT_UPLOAD_SHARE_ON_FB", true);
                shareIntent.putExtra("CONTEN_UPLOAD_SHARE_ON_WHATSAPP", false);
                shareIntent.putExtra("SHARE_LAUNCH_MODE", 206);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
        }
        return shareIntent;
    }

    /**
     * The presence of wzrk_pn overrides any type key. Any exception, such as a non-String type
     * value failing the cast, yields null, and onMessageReceived then ignores the message.
     */
    public static String getFCMType(Map data) {
        String newContentType;
        try {
            if (data.containsKey("wzrk_pn")) {
                newContentType = "MESSAGE_TYPE_CLEVER_TAP";
            } else
                newContentType = (String) data.get("type");
        } catch (Exception e) {
            AppUtils.logDebug(TAG, LogMessageBuilder.start("$getFCMType: Exception occurred ").append(e.toString()).toString());
            newContentType = null;
        }
        return newContentType;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The data map from RemoteMessage holds only the data payload, and every branch below
        // reads from it.
        Map<String, String> data;
        data = remoteMessage.getData();
        Context context = getApplicationContext();

        // A message with a null or empty type is ignored entirely, without even a debug log.
        String fcmType = getFCMType(data);
        if (!TextUtils.isEmpty(fcmType)) {
            AppUtils.logDebug(TAG, "HANDLE NOTIFICATION: " + data.keySet());
            // Receipt is logged for every type except two. The promotional type logs its own
            // notification_type later; mqtt_connection_check is not logged here and falls to the
            // default branch.
            if (!(AppUtils.areEqual(fcmType, "MESSAGE_TYPE_CLEVER_TAP")
                    || AppUtils.areEqual(fcmType, "mqtt_connection_check"))) {
                ActionHelper.logNotificationReceived(context, fcmType);
            }

            // Each type string maps to the integer code that showNotification switches on. The
            // code, not the string, selects the Intent extras, and within showNotification only
            // code 90 gets the topic sound.
            switch (fcmType) {
                case "channel_new_content":
                    AppUtils.logDebug(TAG, "$onMessageReceived: New content available");
                    showNotification(context, 80, data);
                    break;

                case "LIKE_NOTIFY":
                    AppUtils.logDebug(TAG, "$onMessageReceived: New likes");
                    showNotification(context, 81, data);
                    break;

                case "FOLLOW_NOTIFY":
                    AppUtils.logDebug(TAG, "$onMessageReceived: New follower");
                    showNotification(context, 82, data);
                    break;
                case "COMMENT_NOTIFY":
                    AppUtils.logDebug(TAG, "$onMessageReceived: New comment");
                    showNotification(context, 83, data);
                    break;
                case "COMMENT_PLAYED_NOTIFY":
                    AppUtils.logDebug(TAG, "$onMessageReceived: New comment Played");
                    showNotification(context, 84, data);
                    break;
                case "LIKE_CONGRATS":
                    AppUtils.logDebug(TAG, "@onMessageReceived: New Like Congrats");
                    showNotification(context, 85, data);
                    break;
                case "LISTEN_CONGRATS":
                    AppUtils.logDebug(TAG, "@onMessageReceived: New Listen Congrats");
                    showNotification(context, 86, data);
                    break;
                case "FOLLOWER_CONGRATS":
                    AppUtils.logDebug(TAG, "@onMessageReceived: New Follower Congrats");
                    showNotification(context, 87, data);
                    break;
                case "CONTENT_TIPS_NOTIFY":
                    AppUtils.logDebug(TAG, "@onMessageReceived: Your first voke Congrats");
                    showNotification(context, 88, data);
                    break;
                case "SETTING_NOTIFY":
                    AppUtils.logDebug(TAG, "@onMessageReceived: Open Settings Screen");
                    showNotification(context, 89, data);
                    break;
                case "TOPIC_NOTIFY":
                    AppUtils.logDebug(TAG, "@onMessageReceived: Open topics screen");
                    showNotification(context, 90, data);
                    break;
                case "CATEGORY_NOTIFY":
                    AppUtils.logDebug(TAG, "@onMessageReceived: Open Category screen");
                    showNotification(context, 91, data);
                    break;
                case "MARKET_NOTIFY":
                    AppUtils.logDebug(TAG, "@onMessageReceived: PlayStore Redirection");
                    showNotification(context, 92, data);
                    break;
                case "EDIT_PROFILE_NOTIFY":
                    AppUtils.logDebug(TAG, "@onMessageReceived: Edit profile screen");
                    showNotification(context, 93, data);
                    break;
                case "PROFILE_NOTIFY":
                    AppUtils.logDebug(TAG, "@onMessageReceived: Edit profile screen");
                    showNotification(context, 94, data);
                    break;
                case "VOKE_SPAM_OWNER":
                    AppUtils.logDebug(TAG, "@onMessageReceived: Voke spam owner");
                    showNotification(context, 95, data);
                    break;
                case "VOKE_SPAM_REPORTER":
                    AppUtils.logDebug(TAG, "@onMessageReceived: Voke spam reporter");
                    showNotification(context, 96, data);
                    break;
                case "TOPIC_SPAM_VOKER":
                    AppUtils.logDebug(TAG, "@onMessageReceived: topic spam voker");
                    showNotification(context, 101, data);
                    break;
                case "TOPIC_SPAM_OWNER":
                    AppUtils.logDebug(TAG, "@onMessageReceived: Topic spam owner");
                    showNotification(context, 97, data);
                    break;
                case "TOPIC_SPAM_REPORTER":
                    AppUtils.logDebug(TAG, "@onMessageReceived: Topic spam reporter");
                    showNotification(context, 98, data);
                    break;
                case "VOKE_TOPIC_NOTIFY":
                    // The notification is shown first. Then a TOPIC_VOKE_NOTIFY event is sent with
                    // content_id as Content_Id and value as question_id.
                    showNotification(context, 99, data);
                    String contentId = data.get("content_id");
                    String topicId = data.get("value");

                    final HashMap<String, String> params = new HashMap<>();
                    if (!TextUtils.isEmpty("Content_Id")) {
                        params.put("Content_Id", contentId);
                    }
                    if (!TextUtils.isEmpty("question_id")) {
                        params.put("question_id", topicId);
                    }
                    ActionHelper analyticsTracker = new ActionHelper();
                    analyticsTracker.eventName = "TOPIC_VOKE_NOTIFY";
                    analyticsTracker.params = params;

                    AnalyticsSender.sendEvent(context, analyticsTracker);
                    break;
                case "AUTO_TOPIC_NOTIFY":
                    showNotification(context, 100, data);
                    break;
                case "TOPIC_MERGE":
                    AppUtils.logDebug(TAG, "@onMessageReceived: Topic Merge");
                    showNotification(context, 112, data);
                    break;
                case "VOKE_REJECTED_NOTIFY":
                    showNotification(context, 122, data);
                    break;

                case "WL_APPROVED":
                    AppUtils.logDebug(TAG, LogMessageBuilder.start("@onMessageReceived: Waitlist: ").append(data.toString()).toString());
                    showNotification(context, 102, data);
                    break;

                case "new_trophy":
                    showNotification(context, 121, data);
                    break;

                case "THANK_YOU":
                    showNotification(context, 120, data);
                    break;

                case "MESSAGE_TYPE_CLEVER_TAP":
                    showNotification(context, 119, data);
                    break;

                // Image and simple messages share code 118, which opens the deeplink. An image
                // appears only when media is "image" and media_url is set.
                case "MESSAGE_TYPE_IMAGE_NOTIFICATION":
                case "MESSAGE_TYPE_SIMPLE_NOTIFICATION":
                    showNotification(context, 118, data);
                    break;
                case "MESSAGE_TYPE_INJECT_DISPATCH":
                    showNotification(context, 117, data);
                    break;

                case "LIVE_NOTIFY":
                    LivePushNotificationHelper.handlePushMessage(context, data);
                    break;
                // Code 116 goes through showNotification but only writes preferences, and returns
                // before any notification is built or posted.
                case "UPDATE_API_HEADERS_NOTIFY":
                    showNotification(context, 116, data);
                    break;
                case "UNHEARD_ANS_NOTIFICATION":
                    String heading = data.get("heading");
                    String headingTranslated = data.get("heading_en");
                    final Bundle bundle = new Bundle();
                    for (Map.Entry<String, String> entry : data.entrySet()) {
                        bundle.putString(entry.getKey(), entry.getValue());
                    }
                    // Starts NotificationMediaService with the startforeground action and the
                    // URL-decoded heading as nt. The data bundle is added afterwards, so an nt key
                    // in the message replaces that decoded heading.
                    Intent serviceIntent = new Intent(context, NotificationMediaService.class);
                    serviceIntent.putExtra("nt", AppUtils.urlDecode(heading));
                    serviceIntent.setAction("com.syretro.foregroundservice.action.startforeground");
                    serviceIntent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "UNHEARD_ANS_NOTIFICATION");
                    serviceIntent.putExtras(bundle);
                    context.startService(serviceIntent);

                    break;
                case "ANSWER_HLS_URL_NOTIFICATION":
                    String contentIdForHLS
                            = data.get("content_id");
                    String videoHlsUrl = data.get("video_hls_url");
                    String simpleVideoUrl = data.get("video_url");
                    // If video_meta is malformed, width and height stay 0 and the thumbnail stays
                    // empty, and the content row is still updated with these values.
                    int videoHeight = 0;
                    int videoWidth = 0;
                    long duration;
                    String thumbUrl = "";

                    try {
                        JSONObject metaObj = new JSONObject(data.get("video_meta"));
                        thumbUrl = metaObj.optString("thumbnail");
                        videoWidth = metaObj.optInt("width");
                        videoHeight = metaObj.optInt("height");
                        duration = metaObj.optLong("duration");

                        AppUtils.logDebug("ContentManager",
                                String.format("VIDEO DATA FROM NOTIFICATION: " +
                                                "THUMB: %s " +
                                                "HLS_URL: %s " +
                                                "WIDTH: %s " +
                                                "HEIGHT: %s " +
                                                "DURATION_MS: %s",
                                        thumbUrl, videoHlsUrl,
                                        videoWidth, videoHeight,
                                        duration));
                    } catch (JSONException e) {
                        AppUtils.logError("ContentManager", LogMessageBuilder.start("ERROR PARSSING VIDEO META JSON: ").append(e.getMessage()).toString());
                        e.printStackTrace();
                    }

                    // Applies only to content already known locally. The HLS URL, size, thumbnail
                    // and plain video URL are saved together with upload state 71.
                    ChannelContent channelContent = AppUtils.getChannelContent(context, contentIdForHLS);
                    if (channelContent != null) {
                        channelContent.setVideoHLSUrl(videoHlsUrl);
                        channelContent.setVideoHeight(videoHeight);
                        channelContent.setVideoWidth(videoWidth);
                        channelContent.setThumbnail(thumbUrl);
                        channelContent.setUploadState(71);
                        channelContent.setContentVideoUrl(simpleVideoUrl);

                        AppUtils.updateContent(context, channelContent);
                    }
                    break;
                default:
                    // Any type without a case, including mqtt_connection_check, is only logged.
                    AppUtils.logDebug(TAG, "$onMessageReceived: Invalid GCM Message received type :" + fcmType);
                    break;
            }

        }

    }
}

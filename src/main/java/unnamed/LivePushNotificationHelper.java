/*
 * Turns push payload maps into Android notifications. handlePushMessage picks a branch from the
 * payload keys and builds the notification with createChannelBuilder, loadLargeIcon,
 * computeNotificationId and buildShareIntent. It then hands the notification to showNotification,
 * which posts it along with a group summary. createChannelBuilder must run before
 * showNotification, because it assigns the static notificationManager that showNotification posts
 * through. Below Nougat, each posted message is also stored in the app database so the summary can
 * list every message in the group; from Nougat on, the summary carries no lines.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.syretro.app.R;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FCMNotificationEntity;
import com.syretro.services.FCMNotificationsClearanceService;
import com.syretro.services.StickyNotificationService;
import com.syretro.ui.activities.HomeActivity;
import com.syretro.ui.activities.ShareContainerActivity;
import com.qualafen.onboarding.activities.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationCompat;

public class LivePushNotificationHelper {
  /**
   * Shared across calls and assigned only inside createChannelBuilder, so it stays null until that
   * method has run once.
   */
  public static NotificationManager notificationManager;

  /**
   * Returns a builder on the fixed channel id with icon, accent color, post time and auto-cancel
   * preset. On Oreo and later it first registers that channel at high importance; registering an
   * id that already exists does not create a second channel.
   */
  public static NotificationCompat.Builder createChannelBuilder(Context context) {
    NotificationCompat.Builder notificationBuilder;
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (AppUtils.isOreoOrLater()) {
      String channelName = context.getString(R.string.notification_channel_name);
      String description = context.getString(R.string.notification_channel_description);
      int importance = NotificationManager.IMPORTANCE_HIGH;
      NotificationChannel mChannel = new NotificationChannel("vokal_live_default_notification_channel", channelName, importance);
      // Configure the notification channel.
      mChannel.setDescription(description);
      mChannel.enableLights(true);
      // Sets the notification light color for notifications posted to this
      // channel, if the device supports this feature.
      mChannel.setLightColor(Color.RED);
      mChannel.enableVibration(true);
      notificationManager.createNotificationChannel(mChannel);
      // Taking the id from the registered channel keeps the builder and the channel in step.
      notificationBuilder = new NotificationCompat.Builder(context, mChannel.getId());
    } else {
      // Releases before Oreo have no channels, so the id is only carried on the builder.
      notificationBuilder = new NotificationCompat.Builder(context, "vokal_live_default_notification_channel");
    }

    notificationBuilder.setSmallIcon(R.drawable.ok_mono);
    notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
    notificationBuilder.setWhen(System.currentTimeMillis());
    notificationBuilder.setAutoCancel(true);
    return notificationBuilder;
  }

  /**
   * Builds the group summary on the same channel id without registering it, so on Oreo and later
   * it relies on createChannelBuilder having done that. setGroupSummary(true) makes it the parent
   * of the group that showNotification gives each child.
   */
  public static NotificationCompat.Builder createSummaryBuilder(Context context) {
    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "vokal_live_default_notification_channel");
    notificationBuilder.setContentTitle(context.getString(R.string.vokal_live));
    notificationBuilder.setContentText(context.getString(R.string.notification_summary_plain));
    notificationBuilder.setWhen(System.currentTimeMillis());
    notificationBuilder.setAutoCancel(true);
    notificationBuilder.setSmallIcon(R.drawable.ok_mono);
    notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
    notificationBuilder.setGroup("LIVE_NOTIFICATION_GROUP");
    notificationBuilder.setGroupSummary(true);
    notificationBuilder.setAutoCancel(true);
    return notificationBuilder;
  }

  /**
   * Returns null when the URL is null or empty, or when loading yields no bitmap. Otherwise the
   * loaded bitmap is scaled to the system large-icon size, with the dimension values truncated to
   * whole pixels.
   */
  public static Bitmap loadLargeIcon(Context context, String profile_icon_url) {
    Resources res = context.getResources();
    int largeIconHeight = (int) res.getDimension(android.R.dimen.notification_large_icon_height);
    int largeIconWidth = (int) res.getDimension(android.R.dimen.notification_large_icon_width);
    Bitmap bitmap = null;
    if (!TextUtils.isEmpty(profile_icon_url)) {
      bitmap = AppUtils.loadBitmap(context, profile_icon_url, largeIconWidth, largeIconHeight);
    }
    return bitmap != null ? Bitmap.createScaledBitmap(bitmap, largeIconWidth, largeIconHeight, false) : bitmap;
  }

  /**
   * Derives an id that stays the same for the same payload values, so a repeated push replaces the
   * earlier notification instead of stacking. A missing key adds an empty string. Values are
   * joined without separators, so handle "ab" with content_id "c" and handle "a" with content_id
   * "bc" both give the base "abc" and the same id.
   */
  public static int computeNotificationId(Map<String, String> notification_data) {
    String notificationIdBase;
    /*
     * The id of a push is formed from these payload values:
     * handle, content_id, comment_id, value, user_id, nt, nm and wzrk_id.
     */
    String handle = notification_data.containsKey("handle") ? notification_data.get("handle") : "";
    String contentId = notification_data.containsKey("content_id") ? notification_data.get("content_id") : "";
    String commentId = notification_data.containsKey("comment_id") ? notification_data.get("comment_id") : "";
    String value = notification_data.containsKey("value") ? notification_data.get("value") : "";
    String userId = notification_data.containsKey("user_id") ? notification_data.get("user_id") : "";
    String ntStr = notification_data.containsKey("nt") ? notification_data.get("nt") : "";
    String nmStr = notification_data.containsKey("nm") ? notification_data.get("nm") : "";
    String wrkIdStr = notification_data.containsKey("wzrk_id") ? notification_data.get("wzrk_id") : "";
    // With only nt="Hi" and nm="There" present, the base is "HiThere". Only the joined text
    // decides the hash, not which key held each part.
    notificationIdBase = handle + contentId + commentId + value + userId + ntStr + nmStr + wrkIdStr;
    return Math.abs(notificationIdBase.hashCode());
  }


  /**
   * Posts the child notification in the group, then the summary under the fixed id 9901. The title
   * is passed as the tag, so a later notification replaces this one only when both the title and
   * the id match. notificationManager must already be set by createChannelBuilder.
   */
  public static void showNotification(Context context, NotificationCompat.Builder notificationBuilder, int notificationId, String message, String title, boolean isCustomTone) {
    notificationBuilder.setContentTitle(title);
    notificationBuilder.setContentText(message);
    int currentVersion = Build.VERSION.SDK_INT;
    notificationBuilder.setGroup("LIVE_NOTIFICATION_GROUP");
    notificationBuilder.setGroupSummary(false);
    Notification notification = notificationBuilder.build();
    // Below Nougat the message is saved with this id and group so the summary branch further down
    // can read it back; the message text is stored as the entity's title text.
    if (!AppUtils.isNougatOrLater()) {
      long notificationTimeInMillis = System.currentTimeMillis();
      FCMNotificationEntity fcmNotificationEntity = new FCMNotificationEntity();
      fcmNotificationEntity.setNotificationId(notificationId);
      fcmNotificationEntity.setTitleText(message);
      fcmNotificationEntity.setGroup("LIVE_NOTIFICATION_GROUP");
      RoomDatabaseCreator.getInstance(context).getDatabase().fcmNotificationsDao().insertNotification(fcmNotificationEntity);
    }
    // Sets auto-cancel on the built object as well, so a tap dismisses it whatever the builder
    // held.
    notification.flags |= Notification.FLAG_AUTO_CANCEL;
    notificationManager.notify(title, notificationId, notification);
    // All API related checks could be moved in different wrapper methods

    if (AppUtils.isNougatOrLater()) {
      // Build a summary notification style
      Intent homeScreenIntent = new Intent(context, HomeActivity.class);
      homeScreenIntent.putExtra("INTENT_PARAM_OPEN_SCREEN", 12);
      NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
      NotificationCompat.Builder summaryBuilder = createSummaryBuilder(context);
      // The current time cast to int serves as the request code, so each summary gets its own
      // PendingIntent instead of reusing an earlier one with old extras.
      summaryBuilder.setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), homeScreenIntent, 0));
      summaryBuilder.setStyle(inboxStyle);
      notificationManager.notify(9901, summaryBuilder.build());
    } else {
      // Reads back every stored entry of the group, including the one saved above.
      List<FCMNotificationEntity> notificationsList = RoomDatabaseCreator.getInstance(context).getDatabase().fcmNotificationsDao().getChronologicalNotificationsByGroup("LIVE_NOTIFICATION_GROUP");


      // A summary is posted only once at least two messages are stored; with one, the single child
      // stands alone. Example: three stored entries give three inbox lines and a count of 3 in
      // both the content text and the footer.
      if (notificationsList != null && notificationsList.size() > 1) {
        Intent homeScreenIntent = new Intent(context, HomeActivity.class);
        homeScreenIntent.putExtra("INTENT_PARAM_OPEN_SCREEN", 12);

        // Dismissing the summary starts this service through the delete intent set below.
        Intent dismissNotificationStoreIntent = new Intent(context, FCMNotificationsClearanceService.class);
        NotificationCompat.Builder summaryBuilder;
        // Add as notification step
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        for (FCMNotificationEntity fcmNotificationEntity : notificationsList) {
          inboxStyle.addLine(fcmNotificationEntity.getTitleText());
        }
        inboxStyle.setSummaryText(context.getString(R.string.notification_summary_footer, notificationsList.size()));

        summaryBuilder = createSummaryBuilder(context);
        summaryBuilder.setContentText(context.getString(R.string.notification_summary_count, notificationsList.size()));
        summaryBuilder.setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), homeScreenIntent, 0));
        PendingIntent dismissIntent = PendingIntent.getService(context, (int) System.currentTimeMillis(), dismissNotificationStoreIntent, 0);
        summaryBuilder.setDeleteIntent(dismissIntent);
        summaryBuilder.setStyle(inboxStyle);
        notificationManager.notify(9901, summaryBuilder.build());
      }
    }
    // The default tone is applied only when the caller did not supply a custom one.
    if (!isCustomTone) {
      setNotificationSound(context, notificationBuilder, 9901);
    }
  }


  // Sets the app's default notification tone
  public static void setNotificationSound(Context context, NotificationCompat.Builder notificationBuilder, int notificationId) {
    // Builds an android.resource URI from the package name and the id of the packaged raw
    // notification sound.
    Uri defaultSoundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
        "://" + context.getPackageName() + "/" + R.raw.notification);
    notificationBuilder.setSound(defaultSoundUri);
  }


  /**
   * Maps an action index to an intent for the share screen. Index 1 and index 2 set the two share
   * flags in opposite ways, and index 2 also always puts the link in the video URL extra. Any
   * other index returns null, which the caller skips. The link goes into the video URL extra when
   * isVideoUrl is true, and otherwise into the sharable URI extra.
   */
  public static Intent buildShareIntent(Context context, int index, String label, String deepLink, boolean isVideoUrl) {
    Intent shareIntent = null;
    switch (index) {
      case 1:
        shareIntent = new Intent(context, ShareContainerActivity.class);
        if (isVideoUrl) {
          shareIntent.putExtra("INTENT_PARAM_VIDEO_URL", deepLink);
        } else {
          shareIntent.putExtra("CONTENT_UPLOAD_SHARABLE_URI", deepLink);
        }
        shareIntent.putExtra("CONTENT_UPLOAD_TITLE", label);
        shareIntent.putExtra("CONTENT_UPLOAD_SHARE_ON_FB", false);
        shareIntent.putExtra("CONTEN_UPLOAD_SHARE_ON_WHATSAPP", true);
        shareIntent.putExtra("SHARE_LAUNCH_MODE", 206);
        // CLEAR_TOP reuses a share screen already on the task stack and closes the activities
        // above it.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        break;
      case 2:
        shareIntent = new Intent(context, ShareContainerActivity.class);
        if (isVideoUrl) {
          shareIntent.putExtra("INTENT_PARAM_VIDEO_URL", deepLink);
        } else {
          shareIntent.putExtra("CONTENT_UPLOAD_SHARABLE_URI", deepLink);
        }
        shareIntent.putExtra("INTENT_PARAM_VIDEO_URL", deepLink);
        shareIntent.putExtra("CONTENT_UPLOAD_TITLE", label);
        shareIntent.putExtra("CONTENT_UPLOAD_SHARE_ON_FB", true);
        shareIntent.putExtra("CONTEN_UPLOAD_SHARE_ON_WHATSAPP", false);
        shareIntent.putExtra("SHARE_LAUNCH_MODE", 206);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    return shareIntent;
  }


  /**
   * Method to pull out notification data and initiate processing
   *
   * @param context          Context from where these methods are being invoked
   * @param notification_data Data pulled from the FCM push payload
   */
  public static void handlePushMessage(Context context, Map<String, String> notification_data) {
    // A payload with the wzrk_pn key takes the first branch whatever its type; all other payloads
    // are routed by their type value.
    String messageType;
    try {
      if (notification_data.containsKey("wzrk_pn")) {
        messageType = "MESSAGE_TYPE_CLEVER_TAP";
      } else {
        messageType = notification_data.get("type");
      }
    } catch (Exception e) {
      AppUtils.log("LivePushNotificationHel", "$getFCMType: Exception occurred " + e.toString());
      // A failure while reading the map, such as a null map, ends processing the same way as a
      // missing type.
      messageType = null;
    }
    if (messageType == null) {
      return;
    }
    // Types other than the two handled cases match no case and post nothing.
    switch (messageType) {
      case "MESSAGE_TYPE_CLEVER_TAP":
        String ntStr = notification_data.get("nt");
        String nmStr = notification_data.get("nm");
        String icon_url = notification_data.get("ico");
        String bpUrl = notification_data.get("wzrk_bp");
        String wzrkDl = notification_data.get("wzrk_dl");
        String wzrkSnd = notification_data.get("wzrk_sound");
        String actions = notification_data.get("wzrk_acts");
        // Only the text "true", in any letter case, turns this on; a missing key or any other text
        // leaves it false.
        boolean isVideoUrl = notification_data.containsKey("isVideoUrl") ? Boolean.valueOf(notification_data.get("isVideoUrl")) : false;
        String shareUrl = notification_data.get("shareUrl");
        String fromWhere = notification_data.get("notification_type");

        Intent triggeredIntent;
        // Logged-in users land on the home screen and all others on MainActivity.
        if (SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false)) {
          triggeredIntent = new Intent(context, HomeActivity.class);
        } else {
          triggeredIntent = new Intent(context, MainActivity.class);
        }
        // The origin extra defaults to "Notification" when notification_type is empty or missing.
        if (AppUtils.isValidString(fromWhere)) {
          triggeredIntent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", fromWhere);
        } else {
          triggeredIntent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Notification");
        }
        // Every payload entry is copied as a string extra, so the target screen receives the raw
        // push data.
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : notification_data.entrySet()) {
          extras.putString(entry.getKey(), entry.getValue());
        }
        if (AppUtils.isValidString(fromWhere)) {
          ActionHelper.logNotificationReceived(context, fromWhere);
        }
        String notificationType = "";
        if (AppUtils.isValidString(fromWhere)) {
          notificationType = fromWhere;
        }

        // Only an origin of LIVE_NOTIFY changes the flow here; any other value goes straight on to
        // posting.
        switch (notificationType) {
          case "LIVE_NOTIFY":
            // A sticky push hands the whole payload, the decoded title and the message to the
            // foreground service and returns, so no regular notification is posted here. Example:
            // STICKY="true" starts the service, while a missing STICKY or "false" falls through to
            // the open-screen extra.
            if (notification_data.containsKey("STICKY") && Boolean.parseBoolean(notification_data.get("STICKY"))) {
              //check for sticky status
              Intent serviceIntent = new Intent(context, StickyNotificationService.class);
              serviceIntent.setAction("com.syretro.foregroundservice.action.startforeground");
              serviceIntent.putExtras(extras);
              serviceIntent.putExtra("nt", AppUtils.urlDecode(ntStr));
              serviceIntent.putExtra("nm", nmStr);
              serviceIntent.putExtra("INTENT_PARAM_OPEN_SCREEN", 12);
              if (AppUtils.isOreoOrLater()) {
                // From Oreo on, a start from the background must be a foreground service start,
                // and the service must then promote itself promptly.
                context.startForegroundService(serviceIntent);
              } else {
                context.startService(serviceIntent);
              }
              return;
            }

            triggeredIntent.putExtra("INTENT_PARAM_OPEN_SCREEN", 12);
            break;
        }
        // Nothing is posted unless the message text nm is valid.
        if (AppUtils.isValidString(nmStr)) {
          triggeredIntent.putExtras(extras);
          if (!TextUtils.isEmpty(wzrkDl)) {
            // A non-empty deep link becomes the intent data so the target activity can route on
            // it.
            triggeredIntent.setData(Uri.parse(wzrkDl));
          }
          int notificationId = computeNotificationId(notification_data);
          NotificationCompat.Builder builder = createChannelBuilder(context);
          //Create Large icon
          Bitmap largeIconBmp = loadLargeIcon(context, icon_url);
          if (largeIconBmp != null) {
            builder.setLargeIcon(largeIconBmp);
          }
          // Load bitmap at its own size to be shown in the expanded imageView section.
          Bitmap expanded_imageView_bitmap = AppUtils.loadBitmap(context, bpUrl, 0, 0);
          // If bitmap is found then override the style to Big Picture Style with custom image
          if (expanded_imageView_bitmap != null) {
            // A bitmap loaded from wzrk_bp switches the notification to the big picture style;
            // otherwise a text style is used.
            NotificationCompat.BigPictureStyle notificationStyle = new NotificationCompat.BigPictureStyle();
            // The picture must be set, otherwise no image is shown
            notificationStyle.bigPicture(expanded_imageView_bitmap);
            builder.setStyle(notificationStyle);
          } else {
            // The text style depends on the API level.
            if (AppUtils.isMarshmallowOrLater()) {
              // Marshmallow and later get the expanding text style, while earlier releases show
              // the message as one inbox line; both render the HTML markup in nm.
              NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
              bigTextStyle.bigText(Html.fromHtml(nmStr));
              builder.setStyle(bigTextStyle);
            } else {
              NotificationCompat.InboxStyle linesStyle = new NotificationCompat.InboxStyle();
              linesStyle.addLine(Html.fromHtml(nmStr));
              builder.setStyle(linesStyle);
            }
          }
          if (AppUtils.isValidString(wzrkSnd) && !AppUtils.areEqual(wzrkSnd, "false")) {
            int rawResourceId = context.getResources().getIdentifier(wzrkSnd, "raw", context.getPackageName());
            Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getPackageName() + "/" + rawResourceId);
            builder.setSound(soundUri);
          } else {
            // Fall back to the default tone
            setNotificationSound(context, builder, -1);
          }

          // wzrk_acts is read as a JSON array of objects holding a label "l" and an index "id",
          // and each index that yields a share intent becomes an action button. Example:
          // [{"l":"Share","id":1}] adds one button that opens the share screen with request code
          // 1.
          if (AppUtils.isValidString(actions)) {
            try {
              JSONArray jArray = new JSONArray(actions);
              for (int i = 0; i < jArray.length(); i++) {
                JSONObject action = jArray.getJSONObject(i);
                String label = action.optString("l");
                // optInt gives 0 when id is missing, and index 0 yields no intent, so that entry
                // is skipped.
                int index = action.optInt("id");
                Intent shareIntent = buildShareIntent(context, index, label, shareUrl, isVideoUrl);
                if (shareIntent == null) {
                  continue;
                }
                // With the index as request code and FLAG_UPDATE_CURRENT, a later push with the
                // same index updates the extras of the existing PendingIntent instead of keeping
                // the old link.
                builder.addAction(0, label, PendingIntent.getActivity(context, index, shareIntent, PendingIntent.FLAG_UPDATE_CURRENT));
              }

            } catch (JSONException e) {
              // A parse failure keeps the buttons added before it and drops the rest; the
              // notification is still posted.
              e.printStackTrace();
              AppUtils.logError("LivePushNotificationHel", "parsing  exception :::: " + e.toString());
            }
          }
          builder.setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), triggeredIntent, 0));
          // The title falls back to the vokal_live string only when nt is absent. A valid
          // wzrk_sound counts as a custom tone, so showNotification does not apply the default
          // one.
          showNotification(context, builder, notificationId, nmStr, ntStr == null ? context.getString(R.string.vokal_live) : ntStr, AppUtils.isValidString(wzrkSnd));
        }
        break;
      // A plain LIVE_NOTIFY push builds its notification from the heading and msg fields in the
      // language chosen by the English toggle, and a tap opens the home screen.
      case "LIVE_NOTIFY":
        try {
          Intent homeScreenIntent = new Intent(context, HomeActivity.class);
          homeScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          String imageUrl = notification_data.get("profile_image");
          NotificationCompat.Builder builder = createChannelBuilder(context);
          Bitmap largeIconBmp = loadLargeIcon(context, imageUrl);
          // Both message variants are URL-decoded before use.
          String msg = AppUtils.urlDecode(notification_data.get("msg"));

          String msg_en = AppUtils.urlDecode(notification_data.get("msg_en"));
          boolean isEnglishToggleOn = SharedPrefs.getBooleanParam("IS_ENGLISH_TOGGLE_ON", false);

          int notificationId = computeNotificationId(notification_data);
          String title = notification_data.get("heading");
          String title_en = notification_data.get("heading_en");
          String titleText = null;
          //checked for isEnglishToggleOn on for title text

          if (isEnglishToggleOn) {
            // With the toggle on heading_en is used, else heading; an invalid value falls back to
            // the vokal_live string. The message text has no such fallback.
            titleText = !AppUtils.isValidString(title_en) ? context.getString(R.string.vokal_live) : title_en;
          } else {
            titleText = !AppUtils.isValidString(title) ? context.getString(R.string.vokal_live) : title;
          }


          if (largeIconBmp != null) {
            builder.setLargeIcon(largeIconBmp);
          }

          String message_text = isEnglishToggleOn ? msg_en : msg;
          builder.setContentText(message_text);

          if (AppUtils.isMarshmallowOrLater()) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(Html.fromHtml(message_text));
            builder.setStyle(bigTextStyle);
          } else {
            NotificationCompat.InboxStyle linesStyle = new NotificationCompat.InboxStyle();
            linesStyle.addLine(Html.fromHtml(message_text));
            builder.setStyle(linesStyle);
          }


          SimpleDateFormat sdf; // Set your date format
          // Fallback formatter for the notification date, used when the payload timestamp is
          // missing or reading it throws.
          sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
          try {
            String timeStamp = notification_data.get("timestamp");
            if (AppUtils.isValidString(timeStamp)) {
              homeScreenIntent.putExtra("INTENT_PARAM_NOTIFICATION_DATE", timeStamp);
            } else {
              homeScreenIntent.putExtra("INTENT_PARAM_NOTIFICATION_DATE", sdf.format(new Date()));
            }
          } catch (Exception e) {
            AppUtils.logError("LivePushNotificationHel", "$getFCMType: Exception occurred " + e.toString());
            e.printStackTrace();
            homeScreenIntent.putExtra("INTENT_PARAM_NOTIFICATION_DATE", sdf.format(new Date()));
          }
          String pushType = notification_data.get("type");
          // This branch is reached only when type is LIVE_NOTIFY and wzrk_pn is absent, so this
          // case always matches and the open-screen extra 12 is always set.
          switch (pushType) {
            case "LIVE_NOTIFY":
              homeScreenIntent.putExtra("INTENT_PARAM_OPEN_SCREEN", 12);
              break;
          }
          /*
           * The system time is used as the request code instead of a fixed one.
           */
          builder.setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), homeScreenIntent, 0));
          // The default tone is set here, and showNotification is also told no custom tone was
          // given, so it sets the same tone again.
          setNotificationSound(context, builder, -1);
          // Setting the style again replaces the earlier one with an identical style built from
          // the same text.
          if (AppUtils.isMarshmallowOrLater()) {
            NotificationCompat.BigTextStyle otkBaseStyle = new NotificationCompat.BigTextStyle();
            otkBaseStyle.bigText(Html.fromHtml(message_text));
            builder.setStyle(otkBaseStyle);
          } else {
            NotificationCompat.InboxStyle linesStyle1 = new NotificationCompat.InboxStyle();
            linesStyle1.addLine(Html.fromHtml(message_text));
            builder.setStyle(linesStyle1);
          }
          showNotification(context, builder, notificationId, message_text, titleText, false);
        } catch (Exception exception) {
          // Any exception in this branch is logged and the push is dropped, unless the
          // notification had already been posted.
          AppUtils.logError("LivePushNotificationHel", "$showNewContentNotfication exception occurred " + exception.toString());
          exception.printStackTrace();
        }
        break;
    }
  }
}

/*
 * Records user actions and profile data for several analytics backends. Most methods fill an
 * AnalyticsEventBuilder with an event name and properties, then add shared tags through
 * addAppVersion, addLanguageProperties or addUserId. They build the result into an ActionHelper
 * carrying eventName and params, and pass it to AnalyticsSender.sendEvent and often to trackEvent.
 * Some methods skip the builder: impression and consumption events write raw maps to the app
 * session or to a given EventSink, logLevelAchieved uses the Facebook logger, and the identity and
 * profile methods between them push to AnalyticsSender, Firebase, Vokalytics and UXCam.
 * SharedPrefs values (language, user id, channel handle, token) are read at call time, and
 * updateUserProfile writes the profile picture back there.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syretro.SyreTroApplication;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedBannerData;
import com.syretro.data.entities.Topic;
import com.uxcam.UXCam;
import com.qualafen.core.pojo.responses.UpdateTokenResponse;
import com.qualafen.vokalytics.UserProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.HashMap;
import java.util.Map;
import androidx.collection.ArrayMap;

public class ActionHelper {

    /**
     * Placeholder name that stays until a caller sets one; logPermissionGrant and logAppOpen
     * overwrite it directly, while other methods get their instances from
     * AnalyticsEventBuilder.build().
     */
    public String eventName = "No Value Defined";
    /**
     * Property map sent with the event; logPermissionGrant and logAppOpen replace it with a
     * freshly built map instead of adding to this one.
     */
    public HashMap<String, String> params = new HashMap<>();

    /**
     * Writes a View_Content map straight to the app session instead of going through
     * AnalyticsSender, and does nothing while no session exists. Content_position carries
     * fragmentHash as a decimal string, so 42 becomes "42", and the version key here is
     * App_Version rather than App_Version_Name.
     */
    public static void logContentImpression(Context context, String type, String location, String contentId, String answerId, int fragmentHash) {
        if (SyreTroApplication.appSession != null) {
            Map<String, String> prop = new ArrayMap<>();
            prop.put("Event_Name", "View_Content");
            prop.put("Type", type);
            prop.put("Format", "Text");
            prop.put("Content_position", String.valueOf(fragmentHash));
            prop.put("Content_Id", contentId);
            prop.put("answer_id", answerId);
            prop.put("Client", "Android");
            prop.put("App_Version", AppUtils.getAppVersionName(context));
            prop.put("Location", location);
            AppUtils.logDebug("Tag", String.format("Impression Event: %s", prop));
            SyreTroApplication.appSession.logEvent(prop);
        }
    }

    /**
     * Logs only when both source and value pass AppUtils.isValidString; feed is added without a
     * check. One built ActionHelper is shared by both senders.
     */
    public static void logClipWhatsappShare(Context context, String source, String value, String feed) {
        if (AppUtils.isValidString(source) && AppUtils.isValidString(value)) {
            AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperties("Clip_Action_Whatsapp", "Source", source, "Clip_Name", value);
            eventBuilder.addProperty("Feed_Type", feed);
            addAppVersion(eventBuilder, context);
            ActionHelper actionHelper = eventBuilder.build();
            AnalyticsSender.sendEvent(context, actionHelper);
            AnalyticsSender.trackEvent(actionHelper);
        }
    }

    /**
     * Has no context guard of its own; with a null context addAppVersion skips the version
     * property, but the event is still built and handed to both senders.
     */
    public static void logImageSelect(Context context, String source) {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Image_Select");
        eventBuilder.addProperty("Source", source);
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * Returns before building anything on a null context. build() is called once for each sender,
     * so sendEvent and trackEvent get separate results from the same builder.
     */
    public static void logInternetError(Context context, String screen) {
        if (context == null)
            return;
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Internet_Error");
        eventBuilder.addProperty("Screen", screen);
        addAppVersion(eventBuilder, context);
        AnalyticsSender.sendEvent(context, eventBuilder.build());
        AnalyticsSender.trackEvent(eventBuilder.build());
    }

    /**
     * Fills the carrier by hand without a builder. All three permission keys start as
     * Not_Triggered and only the key named by value gets action, so every event reports all three.
     * For value "Mic" and action "Granted", params become Storage=Not_Triggered,
     * Contacts=Not_Triggered, Mic=Granted. An unknown value leaves all three untouched, and value
     * must be non-null because equals is called on it. No app version is added.
     */
    public static void logPermissionGrant(Context context, String value, String action) {
        ActionHelper helper = new ActionHelper();
        helper.eventName = "Permission Grant";
        HashMap<String, String> map = new HashMap<>();
        map.put("Storage", "Not_Triggered");
        map.put("Contacts", "Not_Triggered");
        map.put("Mic", "Not_Triggered");

        if (value.equals("Storage")) {
            map.put("Storage", action);
        } else if (value.equals("Contacts")) {
            map.put("Contacts", action);
        } else if (value.equals("Mic")) {
            map.put("Mic", action);
        }
        helper.params = map;
        AnalyticsSender.sendEvent(context, helper);
        AnalyticsSender.trackEvent(helper);
    }

    /**
     * Sends the same identity to four places: AnalyticsSender, Firebase (user id plus a Name user
     * property), Vokalytics, and UXCam, which gets only the id.
     */
    public static void setUserIdentity(Context context, String userId, String name) {
        AnalyticsSender.identifyUser(context, userId, name);
        FirebaseAnalytics.getInstance(context).setUserId(userId);
        FirebaseAnalytics.getInstance(context).setUserProperty("Name", name);
        Vokalytics.updateUserIdAndName(userId, name);
        UXCam.setUserIdentity(userId);
    }

    /**
     * String.valueOf turns a null vokalist into the text "null" instead of passing null on. As in
     * logInternetError, each sender gets its own build() result.
     */
    public static void logPublicProfile(Context context, String vokalist, String source) {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Public_Profile");
        eventBuilder.addProperty("Vokalist", String.valueOf(vokalist));
        eventBuilder.addProperty("Source", source);
        addAppVersion(eventBuilder, context);
        AnalyticsSender.sendEvent(context, eventBuilder.build());
        AnalyticsSender.trackEvent(eventBuilder.build());
    }

    /**
     * Returns on a null context; otherwise Source and the app version go to both senders through
     * one shared ActionHelper.
     */
    public static void logReportVoke(Context context, String source) {
        if (context == null)
            return;
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Report_Voke");
        eventBuilder.addProperty("Source", source);
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    public static void collectSourceParams(Context context, String source) {
        if (context == null)
            return;
        HashMap<String, Object> eParams = new HashMap<>();
        if (!TextUtils.isEmpty("Source"))
            eParams.put("Source", source);
    }

    /**
     * The value argument is recorded under the User key.
     */
    public static void logVokeViewSeek(Context context, String value) {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Voke_View_Seek");
        eventBuilder.addProperty("User", value);
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * Output_Mode is Video only when subtype equals VIDEO_ANSWER. Any other subtype, null
     * included, gives Audio, because TextUtils.equals accepts nulls.
     */
    public static void logCreationVokeIntent(Context context, String subtype, String source) {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Creation_Voke_Intent");
        addAppVersion(eventBuilder, context);
        addLanguageProperties(eventBuilder, context);
        eventBuilder.addProperty("Output_Mode", TextUtils.equals(subtype, "VIDEO_ANSWER") ? "Video" : "Audio");
        eventBuilder.addProperty("Source", source);
        AnalyticsSender.sendEvent(context, eventBuilder.build());
        AnalyticsSender.trackEvent(eventBuilder.build());
    }

    /**
     * User_State reads the LOGIN_COMPLETE flag with a default of false, so a flag that was never
     * stored reports Not_SignedIn.
     */
    public static void logSelectInterest(Context context, String value, String source) {
        if (context == null)
            return;
        AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperties("Select_Interest", "Interest", value, "Source", source);
        addLanguageProperties(eventBuilder, context);
        eventBuilder.addProperty("User_State", SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false) ? "SignedIn" : "Not_SignedIn");
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * Goes to sendEvent only, with no trackEvent call. Its property keys contain spaces ("Error
     * Message", "Error Type").
     */
    public static void logOtpVerificationError(Context context, String errorMessage, String errorType) {
        if (context == null)
            return;


        AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperties("OTP_Verification_Error", "Error Message", errorMessage, "Error Type", errorType);
        addLanguageProperties(eventBuilder, context);
        addAppVersion(eventBuilder, context);
        AnalyticsSender.sendEvent(context, eventBuilder.build());

    }

    /**
     * Like logOtpVerificationError, this reaches sendEvent only.
     */
    public static void logNotificationReceived(Context context, String type) {
        if (context == null)
            return;
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Notification_Received");
        eventBuilder.addProperty("Type", type);
        addAppVersion(eventBuilder, context);
        AnalyticsSender.sendEvent(context, eventBuilder.build());
    }

    /**
     * Source and Name are each added only when valid, so the event can go out with neither and
     * still carry the language and version tags.
     */
    public static void logHashtagView(Context context, String source, String hastagValue) {
        if (context == null)
            return;

        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Hashtag_View");
        if (AppUtils.isValidString(source)) {
            eventBuilder.addProperty("Source", source);
        }

        if (AppUtils.isValidString(hastagValue)) {
            eventBuilder.addProperty("Name", hastagValue);
        }
        addLanguageProperties(eventBuilder, context);
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * Language here is the raw argument, not the stored preference that addLanguageProperties
     * reads.
     */
    public static void logSelectLanguageOnboarding(Context context, String language) {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("SelectLanguage_Onboarding");
        eventBuilder.addProperty("Language", language);
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * The topic is URL-decoded before logging and left out when invalid; Source is added
     * unconditionally.
     */
    public static void logReportTopic(Context context, String topic, String source) {
        if (context == null)
            return;
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Report_Topic");
        if (AppUtils.isValidString(topic)) {
            eventBuilder.addProperty("Topic_Title", AppUtils.urlDecode(topic));
        }
        eventBuilder.addProperty("Source", source);
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * The whatsapp argument holds the content format; it is logged under Content_Format and echoed
     * to the debug log.
     */
    public static void logShareTopicMedium(Context context, String channel, String whatsapp) {
        if (context == null)
            return;
        AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperties("Share_Topic_Medium", "Channel", channel, "Content_Format", whatsapp);
        AppUtils.logDebug("Tag", "Content Format: " + whatsapp);
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * Action is always the fixed value CROP; only the version is added alongside it.
     */
    public static void logImageCrop(Context context) {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Image_Crop");
        eventBuilder.addProperty("Action", "CROP");
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * Records the caller's FAB action string under Action, together with the app version.
     */
    public static void logFabAction(Context context, String fabAction) {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("FAB");
        eventBuilder.addProperty("Action", fabAction);
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * Fills the carrier by hand, like logPermissionGrant. Language goes through the same
     * AppUtils.getLanguageName lookup of MY_LANGUAGE that addLanguageProperties uses, but no
     * English_Skin or app version is added.
     */
    public static void logAppOpen(Context context, String source) {
        ActionHelper helper = new ActionHelper();
        helper.eventName = "App_Open";
        HashMap<String, String> map = new HashMap<>();
        String language = AppUtils.getLanguageName(SharedPrefs.getParam("MY_LANGUAGE"));
        map.put("Language", language);
        map.put("Source", source);
        helper.params = map;
        AnalyticsSender.sendEvent(context, helper);
        AnalyticsSender.trackEvent(helper);
    }

    /**
     * Skips on a null context or an invalid subcategory, and sends through sendEvent only.
     */
    public static void logNavigationSubtab(Context context, String subcategory) {
        if (context == null || !AppUtils.isValidString(subcategory)) {
            return;
        }
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Navigation_Subtab");
        eventBuilder.addProperty("Subtab", subcategory);

        addAppVersion(eventBuilder, context);

        AnalyticsSender.sendEvent(context, eventBuilder.build());
    }

    /**
     * Shared tag helper used by most log methods. A null builder or context makes it a no-op, so
     * callers without their own context check still reach the senders, only without
     * App_Version_Name.
     */
    public static void addAppVersion(AnalyticsEventBuilder eventBuilder, Context context) {
        if (eventBuilder == null || context == null)
            return;
        eventBuilder.addProperty("App_Version_Name", AppUtils.getAppVersionName(context));
    }

    /**
     * Nothing is logged unless source is valid. Subtab and Content_Format are added when
     * TextUtils.isEmpty says they are non-empty, while Source_Tab must pass
     * AppUtils.isValidString. Language, English skin, user id and version tags are added in
     * between.
     */
    public static void logTopicScreen(Context context, String source, String subtab, String sourceTab, String format) {
        if (context == null || !AppUtils.isValidString(source)) {
            return;
        }
        AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperty("Topic_Screen", "Source", source);

        if (!TextUtils.isEmpty(subtab)) {
            eventBuilder.addProperty("Subtab", subtab);
        }

        addLanguageProperties(eventBuilder, context);
        addUserId(eventBuilder, context);
        addAppVersion(eventBuilder, context);
        if (!TextUtils.isEmpty(format)) {
            eventBuilder.addProperty("Content_Format", format);
        }
        if (AppUtils.isValidString(sourceTab)) {
            eventBuilder.addProperty("Source_Tab", sourceTab);
        }
        AnalyticsSender.sendEvent(context, eventBuilder.build());
        AnalyticsSender.trackEvent(eventBuilder.build());
    }

    /**
     * Change_Method is always Manual, and Completion is String.valueOf of the double, so 0.5
     * becomes "0.5". The event goes to sendEvent only. action must be non-null because equals is
     * called on it.
     */
    public static void logClipChange(Context context, String action, double completion, String source) {
        AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperty("Clip_Change", "Change_Method", "Manual");
        eventBuilder.addProperty("Completion", String.valueOf(completion));
        // Only the two foreground-service prev and next action strings map to Previous and Next;
        // every other action is recorded as Random.
        if (action.equals("com.syretro.foregroundservice.action.prev")) {
            eventBuilder.addProperty("Action", "Previous");
        } else if (action.equals("com.syretro.foregroundservice.action.next")) {
            eventBuilder.addProperty("Action", "Next");
        } else
            eventBuilder.addProperty("Action", "Random");

        addAppVersion(eventBuilder, context);
        eventBuilder.addProperty("Source", source);
        AnalyticsSender.sendEvent(context, eventBuilder.build());
    }

    public static void logCommentorsScreen(Context context, String source, String value) {
        if (context == null)
            return;

        // When value matches the stored CHANNEL_HANDLE, User becomes Voke_Owner instead of the
        // handle itself; otherwise value passes through. TextUtils.equals treats two nulls as
        // equal.
        AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperty("Commentors_Screen", "Source", source);
        if (TextUtils.equals(value, SharedPrefs.getParam("CHANNEL_HANDLE")))
            eventBuilder.addProperty("User", "Voke_Owner");
        else
            eventBuilder.addProperty("User", value);


        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    public static void logNotificationPanel(Context context, String action, int state) {
        // State 0 adds STATE=Unread and state 1 adds STATE=Read; any other state adds no STATE
        // property at all.
        AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperty("Notification_Panel", "Action", action);
        switch (state) {
            case 0:
                eventBuilder.addProperty("STATE", "Unread");
                break;
            case 1:
                eventBuilder.addProperty("STATE", "Read");
        }
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * Adds the stored MY_UID under the key "User ID", with a space. logContentUploadFailure fills
     * that same key from its uid argument.
     */
    public static void addUserId(AnalyticsEventBuilder eventBuilder, Context context) {
        if (eventBuilder == null || context == null)
            return;

        eventBuilder.addProperty("User ID", SharedPrefs.getParam("MY_UID"));
    }

    /**
     * Goes only to the Facebook AppEventsLogger, under its standard level-achieved event name,
     * with no properties and none of the other senders.
     */
    public static void logLevelAchieved(Context context) {
        AppEventsLogger newLogger = AppEventsLogger.newLogger(context);
        String levelAchievedEvent = "fb_mobile_level_achieved";
        newLogger.logEvent(levelAchievedEvent);
    }

    public static void logSearchResult(Context context, String value1, String value2, String value3, String source) {
        if (context == null)
            return;
        // Property names differ from argument names: value1 goes under String, value2 under
        // Result, value3 under Type, and source under Input.
        AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperties("Search_Result", "String", value1, "Result", value2);
        eventBuilder.addProperty("Type", value3);
        eventBuilder.addProperty("Input", source);

        addLanguageProperties(eventBuilder, context);
        addAppVersion(eventBuilder, context);

        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * Uses the same Share_Topic event name as logShareTopic but carries only the decoded topic
     * name and the source, with no sharer fields.
     */
    public static void trackTopicShare(Context context, String topic, String source) {
        if (context == null)
            return;
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Share_Topic");
        if (AppUtils.isValidString(topic)) {
            eventBuilder.addProperty("Name", AppUtils.urlDecode(topic));
        }
        eventBuilder.addProperty("Source", source);
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    public static void logShareTopic(Context context, String value1, String value2, String value3, String value4, String whatsapp) {
        if (context == null)
            return;
        // value1 goes under Name and value3 under Sharer_Id; value2 is used only to pick the
        // Sharer role and is not logged itself.
        AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperties("Share_Topic", "Name", value1, "Sharer_Id", value3);
        eventBuilder.addProperty("Topic_Lang", value4);
        eventBuilder.addProperty("Content_Format", whatsapp);
        // Sharer is Owner only when value2 is valid and matches the stored CHANNEL_HANDLE ignoring
        // case (for example "abc" against "ABC"); otherwise it is Viewer.
        if (AppUtils.isValidString(value2) && value2.equalsIgnoreCase(SharedPrefs.getParam("CHANNEL_HANDLE"))) {
            eventBuilder.addProperty("Sharer", "Owner");
        } else {
            eventBuilder.addProperty("Sharer", "Viewer");
        }
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    public static void logChangeSkin(Context context, String oldTheme, String newTheme, String method) {
        if (context == null)
            return;
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Change_Skin");
        // Joins both themes into one value, so "Light" and "Dark" give "Light > Dark".
        eventBuilder.addProperty("Toggle", oldTheme + " > " + newTheme);
        eventBuilder.addProperty("Method", method);
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * Reads preferences when called. Language is AppUtils.getLanguageName of MY_LANGUAGE, and
     * English_Skin is "true" or "false" from IS_ENGLISH_TOGGLE_ON, which defaults to false.
     */
    public static void addLanguageProperties(AnalyticsEventBuilder eventBuilder, Context context) {
        if (eventBuilder == null || context == null)
            return;

        boolean isEnglishToggleChecked = SharedPrefs.getBooleanParam("IS_ENGLISH_TOGGLE_ON", false);
        eventBuilder.addProperty("Language", AppUtils.getLanguageName(SharedPrefs.getParam("MY_LANGUAGE")));
        eventBuilder.addProperty("English_Skin", String.valueOf(isEnglishToggleChecked));
    }

    public static void logContentUploadFailure(Context context, String contentId, String uid, String handle, long length, String networkType, String networkSubtype, boolean isConnected, Exception e, boolean fileCreated, boolean dirCreated, String answerType, boolean isRetry, String failureReason) {
        if (context == null)
            return;

        // Both outcomes carry the same properties; only the event name switches on isRetry.
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder(isRetry ? "Content_Upload_Retry" : "Content_Upload_Failure");
        eventBuilder.addProperty("Content_Id", contentId);
        eventBuilder.addProperty("User ID", uid);
        eventBuilder.addProperty("Handle", handle);
        eventBuilder.addProperty("Network_Type", networkType);
        eventBuilder.addProperty("Network_Subtype", networkSubtype);
        eventBuilder.addProperty("Is_Connected", String.valueOf(isConnected));
        // Integer division truncates to whole kilobytes: 1536 bytes gives 1, and anything under
        // 1024 gives 0.
        eventBuilder.addProperty("File_Size_KB", String.valueOf(length / 1024L));
        // Only the exception's message is recorded, and only when an exception is passed.
        if (e != null)
            eventBuilder.addProperty("Upload_Error", e.getMessage());
        eventBuilder.addProperty("File_Created", String.valueOf(fileCreated));
        eventBuilder.addProperty("Dir_Created", String.valueOf(dirCreated));
        eventBuilder.addProperty("Answer_Type", answerType);
        eventBuilder.addProperty("Failure_Reason", failureReason);

        addLanguageProperties(eventBuilder, context);
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();

        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * The whole map goes to AnalyticsSender, but Firebase and UXCam receive only entries whose
     * value is a String; other value types are skipped for them. A null or empty map skips both
     * loops, though the Firebase instance is still fetched.
     */
    public static void setUserProperties(Context context, HashMap<String, Object> propertyMap) {
        AnalyticsSender.pushUserProperties(context, propertyMap);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        if (propertyMap != null && propertyMap.size() > 0) {
            for (Object key : propertyMap.keySet()) {
                String property = String.valueOf(key);
                Object valueObj = propertyMap.get(property);
                if (valueObj instanceof String) {
                    String value = (String) valueObj;
                    firebaseAnalytics.setUserProperty(property, value);
                }
            }
        }

        if (propertyMap != null && propertyMap.size() > 0) {
            for (Object key : propertyMap.keySet()) {
                String property = String.valueOf(key);
                Object valueObj = propertyMap.get(property);
                if (valueObj instanceof String) {
                    String value = (String) valueObj;
                    UXCam.setUserProperty(property, value);
                }
            }
        }
    }

    /**
     * Sends through sendEvent only, with the action and notification type as its two properties.
     */
    public static void logSmartNotificationChange(Context context, String action, String notificationType) {
        if (context == null)
            return;

        AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperties("Smart_Notifi_Change", "Action", action, "Notifi_Type", notificationType);
        addAppVersion(eventBuilder, context);
        AnalyticsSender.sendEvent(context, eventBuilder.build());
    }

    public static void logTopicEvent(Context context, String value1, String value2, Topic topic) {

        // The caller picks the event name through value2, and value1 becomes Source. topic must be
        // non-null because its getters are called directly.
        AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperty(value2, "Source", value1);

        eventBuilder.addProperty("Creator", topic.getCreatorOkId());
        eventBuilder.addProperty("User", SharedPrefs.getParam("CHANNEL_HANDLE"));
        eventBuilder.addProperty("Clip_Name", topic.getTopicTitle());
        // STATE records whether the network is reachable at the moment of logging, not when the
        // topic was loaded.
        eventBuilder.addProperty("STATE", AppUtils.isNetworkAvailable(context) ? "Online" : "Offline");
        eventBuilder.addProperty("Content_Format", topic.getType());
        AppUtils.logDebug("Tag", "Content Format: " + topic.getType());

        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    // Only reports whether an auth token is stored, never the token itself
    private static String authTokenState() {
        return TextUtils.isEmpty(SharedPrefs.getParam("token")) ? "Missing" : "Present";
    }

    /**
     * Three methods share the Api_Header_Update event and its User, Auth and Migration_Ver
     * properties, and each goes to sendEvent only. They differ in Result: here it is
     * responseBody.toString(), which requires a non-null body, plus a Job_Result value.
     */
    public static void logApiHeaderUpdate(Context context, String result, UpdateTokenResponse responseBody) {
        if (context == null)
            return;

        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Api_Header_Update");
        eventBuilder.addProperty("User", SharedPrefs.getParam("MY_UID"));
        eventBuilder.addProperty("Auth", authTokenState());
        eventBuilder.addProperty("Job_Result", result);
        eventBuilder.addProperty("Migration_Ver", SharedPrefs.getParam("MIGRATION_VAL"));
        eventBuilder.addProperty("Result", responseBody.toString());
        addAppVersion(eventBuilder, context);
        AnalyticsSender.sendEvent(context, eventBuilder.build());
    }

    public static void logApiHeaderUpdateResult(Context context, UpdateTokenResponse body) {
        if (context == null)
            return;

        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Api_Header_Update");
        eventBuilder.addProperty("User", SharedPrefs.getParam("MY_UID"));
        eventBuilder.addProperty("Auth", authTokenState());
        eventBuilder.addProperty("Migration_Ver", SharedPrefs.getParam("MIGRATION_VAL"));
        // String.valueOf lets a null body be logged as "null" instead of failing.
        eventBuilder.addProperty("Result", String.valueOf(body));
        addAppVersion(eventBuilder, context);
        AnalyticsSender.sendEvent(context, eventBuilder.build());
    }

    public static void logApiHeaderUpdateError(Context context, Throwable t) {
        if (context == null)
            return;

        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Api_Header_Update");
        eventBuilder.addProperty("User", SharedPrefs.getParam("MY_UID"));
        eventBuilder.addProperty("Auth", authTokenState());
        eventBuilder.addProperty("Migration_Ver", SharedPrefs.getParam("MIGRATION_VAL"));
        // Result carries the throwable's localized message instead of a response, so t must be
        // non-null.
        eventBuilder.addProperty("Result", t.getLocalizedMessage());
        addAppVersion(eventBuilder, context);
        AnalyticsSender.sendEvent(context, eventBuilder.build());
    }

    /**
     * Reports how much of an answer was played, in percent, and from which list (e.g. "Topics").
     */
    public static void trackConsumption(Context context, String contentId, int percentage, String source) {
        // Sends through sendEvent only; percentage is logged as a plain integer string, so 75
        // becomes "75".
        if (context == null)
            return;

        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Content_Consumption");
        eventBuilder.addProperty("User", SharedPrefs.getParam("MY_UID"));
        eventBuilder.addProperty("Content_Id", contentId);
        eventBuilder.addProperty("Percentage", String.valueOf(percentage));
        eventBuilder.addProperty("Source", source);
        addAppVersion(eventBuilder, context);
        AnalyticsSender.sendEvent(context, eventBuilder.build());
    }

    public static void logQuestionConsumed(Context context, String contentId, int hashCode, String type, EventSink eventSink) {
        // Writes a raw map to the supplied EventSink instead of using the builder. It skips when
        // the sink is null, when type is invalid, or when hashCode is -1. type is recorded under
        // Location, and Type is fixed to Question.
        if (eventSink == null || !AppUtils.isValidString(type) || hashCode == -1)
            return;

        Map<String, String> prop = new ArrayMap<>();
        prop.put("Event_Name", "Consume_Content");
        prop.put("Type", "Question");
        prop.put("Location", type);
        prop.put("Format", "Text");
        prop.put("Content_position", String.valueOf(hashCode));
        prop.put("Content_Id", contentId);
        prop.put("Client", "Android");
        prop.put("App_Version", AppUtils.getAppVersionName(context));
        eventSink.logEvent(prop);
    }

    public static void logAnswerConsumed(Context context, String contentId, String subType, int hashCode, String answerId, String type, EventSink eventSink) {
        if (eventSink == null || !AppUtils.isValidString(type))
            return;
        // Same sink and type guards as logQuestionConsumed, but here the -1 check wraps the whole
        // body.
        if (hashCode != -1) {

            Map<String, String> prop = new ArrayMap<>();
            prop.put("Event_Name", "Consume_Content");
            prop.put("Type", "Answer");
            prop.put("Location", type);
            prop.put("Content_position", String.valueOf(hashCode));
            prop.put("Content_Id", contentId);
            prop.put("Answer_Id", answerId);
            prop.put("Client", "Android");
            prop.put("App_Version", AppUtils.getAppVersionName(context));
            // YOUTUBE_VIDEO maps to Youtube_Video_Card, VOICE and VOICE_PIC to Audio, and
            // VIDEO_ANSWER to Video. Any other subtype leaves Format out, and a null subType
            // throws because a String switch dereferences it.
            switch (subType) {
                case "YOUTUBE_VIDEO":
                    prop.put("Format", "Youtube_Video_Card");
                    break;
                case "VOICE":
                case "VOICE_PIC":
                    prop.put("Format", "Audio");
                    break;
                case "VIDEO_ANSWER":
                    prop.put("Format", "Video");
                    break;
                default:
            }
            eventSink.logEvent(prop);
        }
    }

    public static void logPromoBanner(Context context, int BANNER_CLICKED, FeedBannerData bannerData, String screenName) {

        AnalyticsEventBuilder eventBuilder;
        // A value of 2 logs PROMO_BANNER_CLICKED; every other value logs PROMO_BANNER_VIEWED. The
        // result goes to sendEvent only.
        if (BANNER_CLICKED == 2) {
            eventBuilder = new AnalyticsEventBuilder("PROMO_BANNER_CLICKED");
        } else {
            eventBuilder = new AnalyticsEventBuilder("PROMO_BANNER_VIEWED");
        }
        eventBuilder.addProperty("Screen", screenName);
        eventBuilder.addProperty("Widget_Name", bannerData.getWidgetName());
        eventBuilder.addProperty("Widget_POS", String.valueOf(bannerData.getPosition()));
        // Link type 1 records the action link under deeplink and 2 under deeplink_web; any other
        // type leaves the link out.
        switch (bannerData.getLinkType()) {
            case 1:
                eventBuilder.addProperty("deeplink", bannerData.getActionLink());
                break;
            case 2:
                eventBuilder.addProperty("deeplink_web", bannerData.getActionLink());
                break;
        }
        eventBuilder.addProperty("Experiment_ID", bannerData.getExperimentId());
        addAppVersion(eventBuilder, context);
        addLanguageProperties(eventBuilder, context);
        AnalyticsSender.sendEvent(context, eventBuilder.build());
    }

    public static void logMuteClick(Context context, boolean isClickedOnMute) {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("MUTE_CLICK");
        // The boolean becomes Mute when true and UnMute when false.
        eventBuilder.addProperty("MUTE_STATUS", isClickedOnMute ? "Mute" : "UnMute");
        addAppVersion(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    public static void logRecordingEvent(Context context, String eventName, String contentId, String topicId, String sourceFilePath, String destinationFilePath, long recordingDuration, int samplingRate, String errorMessage) {
        // The caller supplies the event name. Duration and sample rate are logged as decimal
        // strings, and errorMessage is added without a check.
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder(eventName);
        addAppVersion(eventBuilder, context);
        addLanguageProperties(eventBuilder, context);
        addUserId(eventBuilder, context);
        eventBuilder.addProperty("Content_Id", contentId);
        eventBuilder.addProperty("TopicId", topicId);
        eventBuilder.addProperty("Source_File", sourceFilePath);
        eventBuilder.addProperty("Destination_File", destinationFilePath);
        eventBuilder.addProperty("Recording_Duration", String.valueOf(recordingDuration));
        eventBuilder.addProperty("Sample_Rate", String.valueOf(samplingRate));
        eventBuilder.addProperty("Error Message", errorMessage);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }

    /**
     * Sends profile data two ways, and channel must be non-null. First a property map goes through
     * setUserProperties, where entries with non-String values reach only AnalyticsSender. Then a
     * Vokalytics UserProperties is filled from the channel and from stored preferences. The logo
     * is saved as MY_PROFILE_PIC last, after both updates.
     */
    public static void updateUserProfile(Context context, Channel channel) {
        HashMap<String, Object> propertyMap = new HashMap<>();
        propertyMap.put("Voker_Approved", channel.getContributor());
        propertyMap.put("ANSWERER_TYPE", SharedPrefs.getParam("ANSWERER_TYPE"));
        propertyMap.put("USER_SOURCE", SharedPrefs.getParam("USER_SOURCE"));
        propertyMap.put("phone_number", SharedPrefs.getParam("MY_PHONE_NUMBER_WITHOUT_CODE"));

        setUserProperties(context, propertyMap);

        UserProperties userProperties = new UserProperties();
        userProperties.userID = channel.getOkId();
        userProperties.userHandle = channel.getHandle();
        userProperties.fullName = channel.getName();
        userProperties.language = SharedPrefs.getParam("MY_LANGUAGE");
        userProperties.isAnswerer = AppUtils.isContributorMode();
        userProperties.answererType = SharedPrefs.getParam("ANSWERER_TYPE");
        userProperties.userSource = SharedPrefs.getParam("USER_SOURCE");
        // Each has-flag is true only when the matching channel field passes
        // AppUtils.isValidString.
        userProperties.hasTitle = AppUtils.isValidString(channel.getHeadline());
        userProperties.hasDescription = AppUtils.isValidString(channel.getDescription());
        userProperties.hasProfilePic = AppUtils.isValidString(channel.getLogo());
        userProperties.followersCount = channel.getFollowersCount();
        userProperties.followingCount = channel.getFollowingCount();
        userProperties.answerCount = channel.getPostCount();
        userProperties.questionCount = channel.getQuestionCount();

        Vokalytics.setUserProperties(userProperties);

        SharedPrefs.setParam("MY_PROFILE_PIC", channel.getLogo());
    }

    public static void logPlayAvailabilityError(Context context, String location, String screen, int value) {
        // Reports twice: first a Vokalytics VEvent carrying value as its property, then a builder
        // event with the same name plus version, language and user id tags, sent through sendEvent
        // only.
        VEvent event = new VEvent("PlayAvailabilityError", location, screen);
        event.getProperties().value = Integer.toString(value);
        Vokalytics.track(event);

        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("PlayAvailabilityError");
        addAppVersion(eventBuilder, context);
        addLanguageProperties(eventBuilder, context);
        addUserId(eventBuilder, context);
        eventBuilder.addProperty("Screen", screen);
        eventBuilder.addProperty("Location", location);
        eventBuilder.addProperty("Value", Integer.toString(value));
        AnalyticsSender.sendEvent(context, eventBuilder.build());
    }
}

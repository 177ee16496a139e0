/*
 * Wraps one app-wide SharedPreferences file behind static typed getters and setters, keyed by the
 * string constants declared in this class. loadAppPrefs must run first: it opens the private
 * "OK_PREF" file into the static mPrefs field, and every other method reads or writes through that
 * one shared field. Setters come in an asynchronous form using apply and a synchronous form using
 * commit. Setters catch any exception and only print its stack trace, while getters let exceptions
 * propagate and fall back to a caller-given or class default when a key is missing. clearAll wipes
 * the whole file but carries a fixed set of values across the wipe.
 */
package com.syretro.data.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import unnamed.AppUtils;

/**
 * All fields and methods are static, so every caller shares the same preferences handle and the
 * same stored values.
 */
public class SharedPrefs {

    /**
     * The key actually stored on disk is each constant's string value, not its Java name. Changing
     * a value therefore leaves anything saved under the old string unreachable, even though
     * callers still compile.
     */
    public static final String AUDIO_REC_RESTART_COACHMARK_SHOWN = "AUDIO_REC_RESTART_COACHMARK_SHOWN";
    public static final String AUDIO_REC_PAUSED_COACHMARK_SHOWN = "AUDIO_REC_PAUSED_COACHMARK_SHOWN";
    public static final String AUDIO_REC_COACHMARK_SHOWN = "AUDIO_REC_COACHMARK_SHOWN";
    public static final String VIDEO_REC_RESTART_COACHMARK_SHOWN = "VIDEO_REC_RESTART_COACHMARK_SHOWN";
    public static final String VIDEO_REC_PAUSED_COACHMARK_SHOWN = "VIDEO_REC_PAUSED_COACHMARK_SHOWN";
    public static final String VIDEO_REC_COACHMARK_SHOWN = "VIDEO_REC_COACHMARK_SHOWN";
    public static final String APP_UPGRADE_CREATION_TAGS_UPDATED = "APP_UPGRADE_CREATION_TAGS_UPDATED";
    /**
     * The stored key is spelled "MY_CONTRIBUTOR_MODE", unlike the constant name, so raw preference
     * dumps list it under that spelling.
     */
    public static final String MY_CONTROBUTOR_MODE = "MY_CONTRIBUTOR_MODE";
   public static final String LANGUAGE_ONBOARDING_CLICKED = "LANGUAGE_ONBOARDING_CLICKED";
    public static final String IS_CLICKED_DOWNVOTE = "IS_CLICKED_DOWNVOTE";
    public static final String IS_KEYBOARD_SUGGESTIONS_ON = "IS_KEYBOARD_SUGGESTIONS_ON";
    public static final String IS_KEYBOARD_SUGGESTIONS_ON_TEXT_ANSWER = "IS_KEYBOARD_SUGGESTIONS_ON_TEXT_ANSWER";

    public static final String IS_ENGLISH_TOGGLE_ON = "IS_ENGLISH_TOGGLE_ON";


    public static final String MY_FCM_REG_ID = "MY_FCM_REG_ID";
    public static final String APP_VERSION_CODE = "APP_VERSION_CODE";
    public static final String TIME_STAMP_VALID_UPTO_FOR_D0 = "TIME_STAMP_VALID_UPTO_FOR_D0";
    public static final String FLAG_REFERRER_REDIRECTION_DONE = "FLAG_REFERRER_REDIRECTION_DONE";
    public static final String SMS_OPTION_ON_TILE_SHOWN = "SMS_OPTION_ON_TILE_SHOWN";
    public static final String SKIP_CATEGORY_SCREEN_ONBOARDING = "SKIP_CATEGORY_SCREEN_ONBOARDING";
    public static final String IS_QUESTION_SHOW = "IS_QUESTION_SHOW";
    public static final String REFFERER_TAGS = "REFFERER_TAGS";
    public static final java.lang.String SUPPORTED_LANG_CODES_CSV = "SUPPORTED_LANG_CODES_CSV";

    public static final String VOKER_APPROVED_STATUS = "Voker_Approved";
    public static final String APPROVED = "approved";
    public static final String MY_CHANNEL_HANDLE = "CHANNEL_HANDLE";
    /**
     * This key contains a space. SharedPreferences accepts any string as a key, so it works as
     * written and must keep the exact spelling to find existing data.
     */
    public static final String MY_CHANNEL_DESCRIPTION = "CHANNEL DESCRIPTION";
    public static final String IS_SKIN_TOGGLE_CLICKED = "IS_SKIN_TOGGLE_CLICKED";

    public static final String MUTED_BUTTON_POSITION = "muted_button_position";
    public static final String DISPATCH_FILTER_CLICKED = "DISPATCH_FILTER_CLICKED";
    public static final String STORY_POLLS_HOST = "STORY_POLLS_HOST";
    public static final String STORY_GUESS_IT_HOST = "STORY_GUESS_IT_HOST";
    public static final String IS_CONTACT_SEND_INITIATED = "IS_CONTACT_SEND_INITIATED";
    public static final String IS_OKID_SEND_INITIATED = "IS_OKID_SEND_INITIATED";
    public static final String NEW_ANSWER_UPLOAD_ENABLED = "NEW_ANSWER_UPLOAD_ENABLED";
    public static final String AD_CONFIG_ENABLED = "AD_CONFIG_ENABLED";
    public static final String AD_CONFIG_MOD_COUNT = "AD_CONFIG_MOD_COUNT";
    public static final String WEB_MSG_URL = "WEB_MSG_URL";
    public static final String CARD_SIZE_VARIANT = "CARD_SIZE_VARIANT";
    public static final String CREATION_TAG_TOOLTIP_SHOWN = "CREATION_TAG_TOOLTIP_SHOWN";
    public static final String ANSWERER_BANNER_URL = "ANSWERER_BANNER_URL";
    public static final String ANSWERER_TYPE = "ANSWERER_TYPE";
    public static final String ASK_ANOTHER_QUESTION_ANIMATION_SEEN = "ASK_ANOTHER_QUESTION_ANIMATION_SEEN";
    public static final String LANG_POPUP_SHOWN = "LANG_POPUP_SHOWN";
    public static final String IS_INVITE_TOPIC_CLICKED = "IS_INVITE_TOPIC_CLICKED";
    public static final String SELECT_TAG_BANNER_CLICKED = "SELECT_TAG_BANNER_CLICKED";
    /**
     * The stored key is "IS_FAQS_ITEM_CLICKED", without the SETTINGS part of the constant name.
     */
    public static final String IS_SETTINGS_FAQS_ITEM_CLICKED = "IS_FAQS_ITEM_CLICKED";
    public static final String IS_SETTINGS_INTERESTS_ITEM_CLICKED = "IS_SETTINGS_INTERESTS_ITEM_CLICKED";
    public static final String INTERESTS_SELECTED_ONBOARDING = "INTERESTS_SELECTED_ONBOARDING";
    public static final String INTEREST_SELECTION_REQUIRED = "INTEREST_SELECTION_REQUIRED";
    public static final String IS_SETTING_TOOLTIP_SHOWN = "IS_SETTING_TOOLTIP_SHOWN";
    public static final String AD_LISTEN_COUNT = "AD_LISTEN_COUNT";
    public static final String CAMPAIGN_SOURCE = "campaign_source";
    public static final String UTM_STRING = "utm_string";
    /**
     * Unlike the keys around them, these three constants hold country data ("IN", "India", "91")
     * and are not passed to any method in this class.
     */
    public static final String DEFAULT_COUNTRY_ISO = "IN";
    public static final String DEFAULT_COUNTRY_NAME = "India";
    public static final String DEFAULT_COUNTRY_CODE = "91";
    public static final String DEFERRED_DEEPLINK = "DEFERRED_DEEPLINK";
    public static final String CONTACT_PERM_SHOWN_ON_APP_OPEN = "CONTACT_PERM_SHOWN_ON_APP_OPEN";
    public static final String DIRECT_ASK_EDITTEXT_PRESSED = "DIRECT_ASK_EDITTEXT_PRESSED";
    /**
     * The value starts with PREFIX_AVTAR, so any scan of keys by that prefix also matches this
     * key.
     */
    public static final String LAST_ASSIGNED_AVTAR_INDEX = "avtar_last_assigned_index";
    public static final String PREFIX_AVTAR = "avtar_";
    public static final String AUTH_RESET_STATE = "AUTH_RESET_STATE";
    public static final String AUTH_TOKEN = "token";
    public static final String FIRST_TIME_OPENED_APP = "FIRST_TIME_OPENED_APP";
    public static final String ONBOARDING_COMPLETE = "ONBOARDING_COMPLETE";
    public static final String WALKTHROUGH_COMPLETE = "WALKTHROUGH_COMPLETE";
    public static final String FIRST_QUESTION_ASKED = "first_question_asked";
    public static final String USER_SOURCE = "USER_SOURCE";
    public static final String LOGIN_COMPLETE = "LOGIN_COMPLETE";
    public static final String OTP = "OTP";
    public static final String MISS_CALL_OTP = "MISS_CALL_OTP";
    public static final String OTP_TIMEOUT_DURATION_IN_SECS = "OTP_TIMEOUT_DURATION_IN_SECS";
    public static final String ASK_WITH_VOICE_COACHMARK_SHOWN = "ASK_WITH_VOICE_COACHMARK_SHOWN";
    public static final String IS_MUTED_COACH_MARK_SHOWN = "is_muted_coach_mark_shown";
    public static final String IS_APP_UPGRADE = "IS_APP_UPGRADE";
    public static final String APPSEE_CAPTURING = "APPSEE_CAPTURING";
    public static final String MY_COUNTRY_NAME = "MY_COUNTRY_NAME";
    public static final String MY_UID = "MY_UID";
    public static final String MY_NAME = "MY_NAME";
    public static final String MY_PROFILE_PIC = "MY_PROFILE_PIC";
    public static final String ONE_SIGNAL_PLAYER_ID = "ONE_SIGNAL_PLAYER_ID";
    public static final String REF_ID = "REF_ID";
    public static final String TEMP_REF_ID = "TEMP_REF_ID";
    public static final String TEMP_TOKEN = "TEMP_TOKEN";
    public static final String IS_NEW_TOKEN_UPDATE_DONE = "IS_NEW_TOKEN_UPDATE_DONE";
    public static final String IS_MY_HANDLE_AUTOSET = "is_channel_handle_autoset";
    public static final String USER_SET_AS_EXPERT_DONE = "USER_SET_AS_EXPERT_DONE";
    public static final String FCM_SUBSCRIPTION_DONE = "FCM_SUBSCRIPTION_DONE";
    public static final String MIGRATION_VAL = "MIGRATION_VAL";
    public static final String MY_PHONE_NUMBER_WITHOUT_CODE = "MY_PHONE_NUMBER_WITHOUT_CODE";
    public static final String MY_COUNTRY_CODE = "MY_COUNTRY_CODE";
    public static final String MY_COUNTRY_ISO = "MY_COUNTRY_ISO";
    /**
     * The stored key is "MY_LANGUAGE", which differs from the constant name.
     */
    public static final String MY_PRIMARY_LANGUAGE_CODE = "MY_LANGUAGE";
    public static final String MY_SECONDARY_LANGUAGE_CODE_CSV = "MY_SECONDARY_LANGUAGE_CODE_CSV";
    public static final String LIVE_MIGRATION_VAL = "LIVE_MIGRATION_VAL";

    public static final String NEW_QUESTION_LANDED_EVENT_FOR_SESSION_ENABLED = "NEW_QUESTION_LANDED_EVENT_FOR_SESSION_ENABLED";
    public static final String FEED_LANDED_EVENT_FOR_SESSION_ENABLED = "FEED_LANDED_EVENT_FOR_SESSION_ENABLED";
    public static final String DISPATCH_LANDED_EVENT_FOR_SESSION_ENABLED = "DISPATCH_LANDED_EVENT_FOR_SESSION_ENABLED";
    /**
     * getParam(key) returns this when the key is absent, so a missing string cannot be told apart
     * from a stored empty one.
     */
    public static final String DEFAULT_STRING_VALUE = "";
    public static final String EMPTY_JSON_VALUE = "[]";
    public static final String FEED_ANSWERING = "feed_answering";
    public static final String REFERRER_PARAMS = "REFERRER_PARAMS";
    public static final String HOT_KEY_PLAYING = "HOT_KEY_PLAYING";
    public static final String MY_HEADLINE = "MY_HEADLINE";
    public static final String MY_INVITE_LINK = "MY_INVITE_LINK";
    public static final String MY_INSTALL_ID = "MY_INSTALL_ID";
    public static final String PLAY_CLIP_ON_MUTE = "PLAY_CLIP_ON_MUTE";
    public static final String API_HEADER_UPDATE_JOB_TIME = "API_HEADER_UPDATE_JOB_TIME";
    public static final String ANSWER_PLAYED = "ANSWER_PLAYED";
    public static final String FEED_TOOLTIP = "FEED_TOOLTIP";
    public static final String DB_CLEARED_AFTER_MIGRATION = "DB_CLEARED_AFTER_MIGRATION";
    public static final String PREFIX_ACTIVE_OK_SUGGESTED_ACTION_TAKEN = "PREFIX_ACTIVE_OK_SUGGESTED_ACTION_TAKEN_";

    public static final String PREFIX_SUGGESTED_TILE_ACTION_TAKEN = "SUGGESTED_TILE_ACTION_TAKEN_";
    public static final String TITLE_RECORD_STOP_TOOLTIP_SHOWN = "TITLE_RECORD_STOP_TOOLTIP_SHOWN";
    public static final String CONTACT_DB_LAST_UPDATE_HASH = "CONTACT_DB_LAST_UPDATE_HASH";
    public static final String TITLE_RECORD_START_TOOLTIP_SHOWN = "TITLE_RECORD_START_TOOLTIP_SHOWN";
    public static final String USER_VERIFIED = "USER_VERIFIED";
    public static final String BLOCKED_USERS_OKID_CSV = "BLOCKED_USERS_OKID_CSV";
    /**
     * This is the fallback for getIntParam(key) and, widened to -1L, for getLongParam(key). A
     * genuinely stored -1 reads the same as a missing key.
     */
    public static final int DEFAULT_INT_VALUE = -1;

    public static final int DEFAULT_PHONE_NUMBER_LENGTH = 10;

    public static final String FIRST_TIME_PLAY_CLICK = "FIRST_TIME_PLAY_CLICK";


    public static final String SHOW_QUESTION_OVERLAY = "SHOW_QUESTION_OVERLAY";

    public static final String PERMISSION_DENIED_RECORD_AUDIO = "PERMISSION_DENIED_RECORD_AUDIO";
    public static final String USER_VOKE_LISTEN_COUNT = "USER_VOKE_LISTEN_COUNT";
    public static final String SERVER_SUPPORT_NAME = "SERVER_SUPPORT_NAME";
    public static final String SERVER_SUPPORT_PIC_URL = "SERVER_SUPPORT_PIC_URL";
    public static final String SERVER_SUPPORT_PHONE_NUMBER = "SERVER_PHONE_NUMBER";
    public static final String SERVER_SUPPORT_OKID = "SERVER_SUPPORT_OKID";
    public static final String SERVER_SUPPORT_TOPIC = "SERVER_SUPPORT_TOPIC";
    public static final String SCREEN_WIDTH_IN_PX = "SCREEN_WIDTH_IN_PX";
    public static final String NOTIFICATION_ENABLED = "NOTIFICATION_ENABLED";
    public static final String NUM_OF_UNREAD_NOTIFICATIONS = "NUM_OF_UNREAD_NOTIFICATIONS";
    public static final String LANGUAGE_SET = "LANGUAGE_SET";
    public static final String SPLASH_SCREEN_BUTTON_ALREADY_CLICKED = "SPLASH_SCREEN_BUTTON_ALREADY_CLICKED";
    public static final java.lang.String SUFFIX_MQTT_PUB_CHANNELS = "_pub/#";

    public static final String EMAIL_SET = "EMAIL_SET";
    public static final String CLAP_OVERLAY_SHOWN = "CLAP_OVERLAY_SHOWN";
    public static final String PLAY_OVERLAY_SHOWN = "PLAY_OVERLAY_SHOWN";
    public static final String PLAY_INTRO_TOOLTIP_SHOWN = "PLAY_INTRO_TOOLTIP_SHOWN";
    public static final String UPVOTE_TOOLTIP_SHOWN = "UPVOTE_TOOLTIP_SHOWN";
    public static final String SHOW_DIALOG_ON_VOKE = "SHOW_DIALOG_ON_VOKE";

    public static final String SHOW_DIALOG_ON_COMMENT = "SHOW_DIALOG_ON_COMMENT";

    public static final String HAS_USER_PRESSED_CANCELED = "HAS_USER_PRESSED_CANCELED";

    /**
     * TAG is final and assigned once in the static initializer below. It is the log tag in
     * clearAll.
     */
    public static final String TAG;
    /**
     * This field is null until loadAppPrefs runs. Before that, getters throw NullPointerException,
     * while setters catch it and only print the trace, so those writes are lost. The field is
     * public and non-final, so any code can read or replace it.
     */
    public static SharedPreferences mPrefs;

    static {
        TAG = "SharedPrefs";
    }

    /**
     * Must run before any other method. Context.getSharedPreferences returns the same cached
     * instance for the same name within a process, so calling it again just reassigns an equal
     * handle. MODE_PRIVATE limits the file to this app.
     */
    public static void loadAppPrefs(Context context) {
        mPrefs = context.getSharedPreferences("OK_PREF", Context.MODE_PRIVATE);
    }

    /**
     * Writes a string asynchronously. apply updates the in-memory map at once, so a following
     * getParam sees the new value, and the disk write happens later in the background. A null val
     * removes the key. Any exception is printed and dropped.
     */
    public static void setParam(String key, String val) {
        try {
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putString(key, val).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Works like setParam but for ints. A later getIntParam sees the value immediately, even
     * before it reaches disk.
     */
    public static void setIntParam(String key, int val) {
        try {
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putInt(key, val).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like setIntParam but uses commit, which blocks the calling thread until the write
     * reaches disk. The boolean success result of commit is discarded.
     */
    public static void setIntParamSync(String key, int val) {
        try {
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putInt(key, val).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Throws ClassCastException if the key holds a value of another type, for example one written
     * by setLongParam. This method does not catch it.
     */
    public static int getIntParam(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }

    /**
     * A missing key yields DEFAULT_INT_VALUE, -1.
     */
    public static int getIntParam(String key) {
        return getIntParam(key, DEFAULT_INT_VALUE);
    }

    /**
     * Stores a long asynchronously via apply. Read it back only with getLongParam, because
     * getIntParam on this key would throw ClassCastException.
     */
    public static void setLongParam(String key, long val) {
        try {
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putLong(key, val).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As with getIntParam, a type mismatch on the stored value surfaces as an uncaught
     * ClassCastException.
     */
    public static long getLongParam(String key, long defaultValue) {
        return mPrefs.getLong(key, defaultValue);
    }

     /**
      * A missing key gives -1L, because the int DEFAULT_INT_VALUE widens to long when passed as
      * defaultValue.
      */
     public static long getLongParam(String key) {
        return getLongParam(key, DEFAULT_INT_VALUE);
    }


    /**
     * Stores a boolean asynchronously via apply. Exceptions, including one from an unloaded
     * mPrefs, are printed and dropped.
     */
    public static void setBooleanParam(String key, boolean val) {
        try {
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean(key, val).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the commit version of setBooleanParam. It blocks until the value is written, which
     * clearAll relies on when restoring flags.
     */
    public static void setBooleanParamSync(String key, boolean val) {
        try {
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean(key, val).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No one-argument overload exists for booleans, so every caller must state its own default.
     */
    public static boolean getBooleanParam(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    /**
     * Falls back to DEFAULT_STRING_VALUE, so the result is never null unless null was the stored
     * value.
     */
    public static String getParam(String key) {
        return getParam(key, DEFAULT_STRING_VALUE);
    }

    /**
     * A non-string value under the key makes getString throw ClassCastException, which propagates
     * to the caller.
     */
    public static String getParam(String key, String defaultvalue) {
        return mPrefs.getString(key, defaultvalue);
    }

    /**
     * This is the synchronous string setter. It blocks until the value is written, and clearAll
     * uses it to restore strings.
     */
    public static void setParamSync(String key, String val) {
        try {
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putString(key, val).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Clears all preferences, keeping the values that must survive a reset
    public static void clearAll() {
        // Each surviving value is read before clear() erases it. A missing string comes back as
        // the empty default and a missing boolean as false, so after the restore these six keys
        // exist even if they were absent before the wipe.
        String fcmTok = SharedPrefs.getParam(SharedPrefs.MY_FCM_REG_ID);
        String referrerParams = SharedPrefs.getParam(SharedPrefs.REFERRER_PARAMS);
        String migrationVal = SharedPrefs.getParam(SharedPrefs.MIGRATION_VAL);
        String liveMigrationVal = SharedPrefs.getParam(SharedPrefs.LIVE_MIGRATION_VAL);
        boolean authResetState = SharedPrefs.getBooleanParam(SharedPrefs.AUTH_RESET_STATE, false);
        boolean dbCleared = SharedPrefs.getBooleanParam(SharedPrefs.DB_CLEARED_AFTER_MIGRATION, false);
        // commit makes the clear synchronous, so the file on disk is empty before the restores
        // below are written.
        getEditor().clear().commit();
        AppUtils.log(TAG, String.format("RESTORING SHARED PREFS ITEMS:", migrationVal, fcmTok, referrerParams));
        SharedPrefs.setParamSync(SharedPrefs.MY_FCM_REG_ID, fcmTok);
        SharedPrefs.setParamSync(SharedPrefs.REFERRER_PARAMS, referrerParams);
        // An empty or missing migration value is stored as "2". For example, "" before the wipe
        // becomes "2" afterwards, while "3" stays "3".
        SharedPrefs.setParamSync(SharedPrefs.MIGRATION_VAL, TextUtils.isEmpty(migrationVal) ? "2" : migrationVal);
        // The live migration value is restored as read, with no substitute for empty, unlike
        // MIGRATION_VAL above.
        SharedPrefs.setParamSync(SharedPrefs.LIVE_MIGRATION_VAL, liveMigrationVal);
        // The Sync setters are used so every kept value is on disk by the time clearAll returns.
        SharedPrefs.setBooleanParamSync(SharedPrefs.AUTH_RESET_STATE, authResetState);
        SharedPrefs.setBooleanParamSync(SharedPrefs.DB_CLEARED_AFTER_MIGRATION, dbCleared);

    }

    /**
     * Removes the key asynchronously via apply. Afterwards, getters return their default, for
     * example -1 from getIntParam(key).
     */
    public static void deleteParam(String key) {
        try {
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.remove(key).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns a new Editor on each call. Nothing it records is saved until the caller calls apply
     * or commit on it, as clearAll does after clear().
     */
    public static SharedPreferences.Editor getEditor() {
        return mPrefs.edit();
    }

    /**
     * Exposes the shared instance, or null before loadAppPrefs, for SharedPreferences calls this
     * class does not wrap, such as contains or getAll.
     */
    public static SharedPreferences getPrefs() {
        return mPrefs;
    }

}

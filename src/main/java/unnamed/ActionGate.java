package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import com.clevertap.android.sdk.CleverTapAPI;
import com.qualafen.core.pojo.requests.RegisterUserRequest;
import com.qualafen.core.pojo.responses.VerifyUserResponse;
import com.syretro.data.db.SharedPrefs;

/**
 * Sign-in state of the user: builds the registration request, stores what the server returns on
 * verification, and gates the actions that need a signed-in user.
 */
public class ActionGate {

    /**
     * The launcher screen, which routes by the stored sign-in flags.
     */
    public static final String MAIN_ACTIVITY = "com.qualafen.onboarding.activities.main.MainActivity";

    public static final String TAG = "ActionGate";

    /**
     * True when the user has signed in. Otherwise, when promptSignIn is set, the sign-in flow is
     * opened (MainActivity routes a signed-out user to the phone and OTP screens); the action is
     * refused either way.
     *
     * @param name   the person or item the action is about, for the log
     * @param action e.g. "FOLLOW", "COMMENT", "VOKE", "EDIT_PROFILE", or a vote type
     */
    public static boolean isAllowed(String name, String action, Activity activity, boolean promptSignIn) {
        // Both the stored flag and a session token are needed, so a stored LOGIN_COMPLETE without
        // a token still refuses the action.
        if (SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false) && AppConfig.hasSessionToken()) {
            return true;
        }
        AppUtils.logDebug(TAG, "Action " + action + " on " + name + " needs sign in");
        // A finishing or destroyed activity is not asked to start the sign-in screen; the action
        // is refused all the same.
        if (promptSignIn && AppUtils.isActivityValid(activity)) {
            launchSignIn(activity);
        }
        return false;
    }

    public static void launchSignIn(Activity activity) {
        // The screen is named by a string, so a renamed or moved class only fails at runtime, when
        // startActivity cannot find it.
        Intent intent = new Intent().setClassName(activity, MAIN_ACTIVITY);
        activity.startActivity(intent);
    }

    /**
     * The registration payload: the phone number the user entered, this device and app, the push
     * token and where the install came from.
     */
    public static RegisterUserRequest createRegisterRequest(Context context) {
        RegisterUserRequest request = new RegisterUserRequest();
        request.setPhoneNumber(SharedPrefs.getParam("MY_PHONE_NUMBER_WITHOUT_CODE"));
        // With no stored country code the request uses "91".
        request.setCode(SharedPrefs.getParam("MY_COUNTRY_CODE", "91"));
        request.setManufacturer(Build.MANUFACTURER);
        request.setDeviceModel(Build.MODEL);
        request.setDeviceOs("android");
        request.setOsVersion(Build.VERSION.RELEASE);
        request.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        request.setPushToken(SharedPrefs.getParam("MY_FCM_REG_ID"));
        request.setUtmParams(SharedPrefs.getParam("utm_string"));
        request.setSource(SharedPrefs.getParam("REFFERER_TAGS"));
        request.setLang(SharedPrefs.getParam("MY_LANGUAGE"));
        request.setAppVersion(AppUtils.getAppVersionName(context));
        request.setVersionCode(getVersionCode(context));
        return request;
    }

    /**
     * Stores the signed-in user returned by verification (OTP or automatic) and marks the login
     * complete; a response without user id or token leaves the user signed out.
     */
    public static void storeVerifyResponse(Context context, VerifyUserResponse response) {
        // A null response and a response missing either the user id or the token are both rejected
        // before anything is written.
        if (response == null || !AppUtils.isValidString(response.getUserId()) || !AppUtils.isValidString(response.getToken())) {
            AppUtils.logError(TAG, "storeVerifyResponse: no user in response " + response);
            return;
        }
        // User id and token are written before LOGIN_COMPLETE, so isAllowed never sees the flag
        // set without a token.
        SharedPrefs.setParamSync("MY_UID", response.getUserId());
        SharedPrefs.setParamSync("token", response.getToken());
        // Optional fields are written only when present; an empty value keeps whatever was stored
        // before.
        if (AppUtils.isValidString(response.getHandle())) {
            SharedPrefs.setParamSync("CHANNEL_HANDLE", response.getHandle());
        }
        if (AppUtils.isValidString(response.getName())) {
            SharedPrefs.setParamSync("MY_NAME", response.getName());
        }
        if (AppUtils.isValidString(response.getProfileImage())) {
            SharedPrefs.setParamSync("MY_PROFILE_PIC", response.getProfileImage());
        }
        if (AppUtils.isValidString(response.getContributorMode())) {
            SharedPrefs.setParamSync("MY_CONTRIBUTOR_MODE", response.getContributorMode());
        }
        // Set last, once every identity value is stored.
        SharedPrefs.setBooleanParamSync("LOGIN_COMPLETE", true);
        // Analytics are identified only after the login is stored, with the same user id.
        AnalyticsSender.identifyUser(context, response.getUserId(), response.getName());
    }

    /**
     * Hands a new push token to CleverTap, which sends its own notifications; the app's server gets
     * it through UpdateFCMTokenWork.
     */
    public static void updateToken(Context context, String token) {
        // A null context or an empty token sends nothing.
        if (context == null || !AppUtils.isValidString(token)) {
            return;
        }
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(context.getApplicationContext());
        if (cleverTap != null) {
            // The true flag registers the token with CleverTap.
            cleverTap.pushFcmRegistrationId(token, true);
        }
    }

    private static String getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // When the package lookup throws, the version code stored under APP_VERSION_CODE is
            // sent instead.
            return String.valueOf(info.versionCode);
        } catch (Exception e) {
            return SharedPrefs.getParam("APP_VERSION_CODE");
        }
    }
}

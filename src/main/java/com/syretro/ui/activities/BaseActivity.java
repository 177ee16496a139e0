/*
 * Common base for the app's activities. Before attach it applies the chosen language to the
 * context. In onCreate it sets the theme, fills the analytics fields, starts Amplitude and takes
 * mArgs from saved state or the intent extras. Preference changes and the local waitlist broadcast
 * are listened to only between onStart and onStop, and a language change recreates the activity.
 * The permission flow runs from checkPermissions through an optional rationale dialog to the
 * system request. onRequestPermissionsResult then may show a denied dialog and always calls the
 * subclass hook. Back can optionally require two presses to leave.
 */
package com.syretro.ui.activities;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.qualafen.vokalytics.Vokalytics;

import java.util.LinkedList;
import java.util.List;

import unnamed.ActionHelper;
import unnamed.AppUtils;
import unnamed.LocaleHelper;
import unnamed.PermissionUtils;
import unnamed.ResponseCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.amplitude.api.Amplitude;
import androidx.appcompat.app.AlertDialog;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.AmplitudeLog;
import androidx.core.app.ActivityCompat;
import io.reactivex.disposables.CompositeDisposable;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Implements the preference listener so the activity itself can be registered in onStart and
 * removed in onStop.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final String TAG = "BaseActivity";
    /**
     * The same action string is added to the receiver's filter and matched in onReceive.
     */
    private static final String ACTION_WAITLIST_APPROVED = "action_waitlist_approved";
    public AlertDialog permDialog;
    /**
     * Reset to -1 after a permission result with no recognised denial.
     */
    public int mPermissionMode;
    /**
     * Can be null when the activity is launched without extras and has no saved state.
     */
    public Bundle mArgs;
    /**
     * Created in the constructor so subclasses can add subscriptions before onCreate; all are
     * disposed in onDestroy.
     */
    public CompositeDisposable mCompositeDiaposable;
    public LocalBroadcastReceiver mLocalBroadcastReceiver;
    public IntentFilter mLocalReceiverIntentFilter;
    public int mCurrentVolume;
    public AudioManager mAudioManager;
    public Handler mBackPressedHandler;
    public Runnable mBackPressedRunnable;
    /**
     * Governs both the rationale and the denied dialogs. The value from the latest
     * checkPermissions call is still in effect when the result arrives.
     */
    public boolean showCustomDialog = true;
    /**
     * doubleBackToExitPressedOnce stays true for 3 seconds after the first back press.
     */
    public boolean doubleBackPressedEnabled = false, doubleBackToExitPressedOnce = false;

    public BaseActivity() {
        super();
        mCompositeDiaposable = new CompositeDisposable();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // An English toggle overrides the stored language, e.g. a stored "fr" with the toggle on
        // yields "en".
        String language = SharedPrefs.getParam("MY_LANGUAGE");
        boolean isEnglishPref = SharedPrefs.getBooleanParam("IS_ENGLISH_TOGGLE_ON", false);
        if (isEnglishPref) {
            language = "en";
        }

        // With no valid language the base context is used unchanged, so the system locale applies.
        if (AppUtils.isValidString(language)) {
            Context context = LocaleHelper.setLocale(newBase, language);
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * An inner class, so it can call the activity's overridable onWaitlistApproved.
     */
    public class LocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with no valid action are ignored.
            if (intent != null && AppUtils.isValidString(intent.getAction())) {
                String action = intent.getAction();

                switch (action) {
                    case ACTION_WAITLIST_APPROVED:
                        onWaitlistApproved();
                        break;
                }
            }
        }
    }

    /**
     * Hook for subclasses, run when the waitlist-approved broadcast arrives while the activity is
     * started; it does nothing by default.
     */
    public void onWaitlistApproved() {

    }

    /**
     * Creates the handler that handleDoubleBackPress posts to, so double back should be enabled
     * through this method, on a thread with a looper.
     */
    public void setDoubleBackPressedEnabled(boolean doubleBackPressedEnabled) {
        this.doubleBackPressedEnabled = doubleBackPressedEnabled;
        this.mBackPressedHandler = new Handler();
    }

    @Override
    public void onBackPressed() {
        if (!doubleBackPressedEnabled) {
            super.onBackPressed();
        } else {
            handleDoubleBackPress();
        }
    }

    public void handleDoubleBackPress(){
        // A second press within the window calls the framework back directly, skipping this
        // class's override.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else {
            doubleBackToExitPressedOnce = true;
            // Example: press at 0 s shows the toast, a press at 2 s leaves, while a press at 4 s
            // finds the flag cleared and shows the toast again.
            mBackPressedRunnable = () -> doubleBackToExitPressedOnce = false;
            mBackPressedHandler.postDelayed(mBackPressedRunnable, 3000);
            AppUtils.showToast(this, getString(R.string.press_back_again_to_leave));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme and the compat-vector flag must be set before super.onCreate, so they apply when the
        // activity is created.
        setTheme(R.style.AppTheme_Translucent);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        // Kept for Amplitude's foreground tracking below.
        Application app = getApplication();

        String language = SharedPrefs.getParam("MY_LANGUAGE");
        String userId = SharedPrefs.getParam("MY_UID");
        String appVersion = String.valueOf(4054);
        // The experiment label is one of two fixed strings, chosen by the upload preference.
        String newAnswerUploadVersion = SharedPrefs.getBooleanParam("NEW_ANSWER_UPLOAD_ENABLED", false)
                ? "new_answer_url"
                : "old_answer_url";
        // These analytics fields are static, so every activity's onCreate overwrites them with the
        // current preferences.
        Vokalytics.lang = language;
        Vokalytics.appUserId = userId;
        Vokalytics.appversion = appVersion;
        Vokalytics.experimentId = newAnswerUploadVersion;

        // Amplitude is initialized on every activity creation, with verbose logging.
        AmplitudeClient m = Amplitude.getInstance();
        String APP_ID = "YOUR_AMPLITUDE_API_KEY";
        m.initialize(this, APP_ID, null);
        m.setLogLevel(android.util.Log.VERBOSE);

        AmplitudeLog config = AmplitudeLog.getLogger();
        // enable foreground tracking
        m.enableForegroundTracking(app);

        // Saved state wins over the intent extras, so restored activities see what they saved.
        mArgs = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        mLocalBroadcastReceiver = new LocalBroadcastReceiver();
        mLocalReceiverIntentFilter = new IntentFilter();
        mLocalReceiverIntentFilter.addAction(ACTION_WAITLIST_APPROVED);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The music stream volume is read once, when the activity is created.
        mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After dispose the composite also disposes anything added to it later.
        mCompositeDiaposable.dispose();
    }

    public void onPermissionRationaleCancelled() {

    }

    /**
     * This overload always turns the custom dialogs back on.
     */
    public boolean checkPermissions(String... perms) {
        showCustomDialog = true;
        return checkPermissions(showCustomDialog, perms);
    }

    /**
     * Returns true only when nothing is missing, which includes an empty list. Otherwise it
     * returns false and the outcome arrives later in onRequestPermissionsResult.
     */
    public boolean checkPermissions(boolean showCustomDialog, String... perms) {
        boolean result = false;
        this.showCustomDialog = showCustomDialog;
        final List<String> rationalePerms = new LinkedList<>();

        final List<String> missingPerms = new LinkedList<>();
        for (String perm : perms) {
            if (!PermissionUtils.hasPermission(this, perm)) {
                missingPerms.add(perm);
                // The rationale decision comes from this class's own mapping, not from the
                // system's rationale state.
                boolean showRational = shouldShowPermissionRationale(perm);
                if (showRational && showCustomDialog) {
                    rationalePerms.add(perm);
                }
            }
        }
        // If any permission needs a rationale the dialog comes first, and a positive answer
        // requests every missing permission. Example: RECORD_AUDIO and RECEIVE_SMS missing gives a
        // rationale for audio only, then a request for both.
        if (rationalePerms.size() > 0) {
            showPermissionRationale(new ResponseCallback() {
                @Override
                public void onPositiveResponse(Object obj) {
                    requestActivityPermissions(missingPerms.toArray(new String[0]));
                }

                @Override
                public void onNegativeResponse(Object obj) {
                    onPermissionRationaleCancelled();
                }
            }, rationalePerms.toArray(new String[0]));
        } else if (missingPerms.size() > 0) {
            requestActivityPermissions(missingPerms.toArray(new String[0]));
        } else {
            result = true;
        }
        return result;
    }

    public void requestActivityPermissions(String... perms) {
        ActivityCompat.requestPermissions(this, perms, PermissionUtils.REQUEST_CODE);
    }

    public void showPermissionRationale(ResponseCallback ok, final String... perms
    ) {
        // Compose the rational
        StringBuilder rationaleTitle = new StringBuilder();
        StringBuilder rationaleMessage = new StringBuilder();

        // Each recognised permission adds a title and a message part ending in ". "; other
        // permissions add nothing, e.g. [RECORD_AUDIO, CAMERA] yields a two-part title.
        for (int i = 0; i < perms.length; i++) {
            final String perm = perms[i];
            switch (perm) {
                case Manifest.permission.RECORD_AUDIO:
                    rationaleTitle.append(getString(R.string.permission_record));
                    rationaleTitle.append(". ");
                    rationaleMessage.append(getString(R.string.permission_record_explanation));
                    rationaleMessage.append(". ");
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    rationaleTitle.append(getString(R.string.permission_storage));
                    rationaleTitle.append(". ");
                    rationaleMessage.append(getString(R.string.permission_storage_explanation));
                    rationaleMessage.append(". ");
                    break;
                case Manifest.permission.CAMERA:
                    rationaleTitle.append(getString(R.string.permission_camera_and_storage));
                    rationaleTitle.append(". ");
                    rationaleMessage.append(getString(R.string.permission_camera_and_storage_explanation));
                    rationaleMessage.append(". ");
                    break;
            }
        }
        // An earlier rationale dialog still on screen is dismissed, so only one is visible.
        if (permDialog != null && permDialog.isShowing()) {
            permDialog.dismiss();
        }
        permDialog = new AlertDialog.Builder(this)
                .create();
        PermissionUtils.showRationaleDialog(this, permDialog, rationaleTitle.toString(), rationaleMessage.toString(), ok);
    }

    /**
     * True for RECORD_AUDIO, WRITE_EXTERNAL_STORAGE and CAMERA whatever the system state.
     * RECEIVE_SMS (index 3) and any unmapped permission (index -1) give false.
     */
    public boolean shouldShowPermissionRationale(String perm) {

        boolean result = false;
        int permIndex = -1;

        switch (perm) {
            case Manifest.permission.RECORD_AUDIO:
                permIndex = 0;
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                permIndex = 1;
                break;
            case Manifest.permission.CAMERA:
                permIndex = 2;
                break;
            case Manifest.permission.RECEIVE_SMS:
                permIndex = 3;
                break;
        }

        switch (permIndex) {
            case 0:
            case 1:
            case 2:
                result = true;
                break;
        }
        return result;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Collects an explanation for each denied recognised permission; denials of other
        // permissions add nothing, so they never trigger the dialog.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            String perm = permissions[i];
            int permIndex = -1;
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                switch (perm) {
                    case Manifest.permission.RECORD_AUDIO:
                        permIndex = 0;
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        permIndex = 1;
                        break;
                    case Manifest.permission.CAMERA:
                        permIndex = 2;
                        break;
                }
                switch (permIndex) {
                    case 0:
                        sb.append(getString(R.string.permission_record_denied_explanation));
                        sb.append(". ");
                        ActionHelper.logPermissionGrant(this, "Mic", "No");
                        break;
                    case 1:
                        sb.append(getString(R.string.permission_storage_denied_explanation));
                        sb.append(". ");
                        ActionHelper.logPermissionGrant(this, "Storage", "No");
                        break;
                    case 2:
                        sb.append(getString(R.string.permission_storage_denied_explanation));
                        sb.append(". ");
                        ActionHelper.logPermissionGrant(this, "Camera", "No");
                        break;
                }
            }
        }
        // The dialog appears only when custom dialogs are on and a recognised permission was
        // denied. Retry requests the whole original array again, granted entries included.
        if (showCustomDialog && sb.length() > 0) {
            PermissionUtils.showPermissionDeniedDialog(this, getString(R.string.permission_denied_title), sb.toString(), new ResponseCallback() {
                @Override
                public void onPositiveResponse(Object obj) {
                    requestActivityPermissions(permissions);
                }

                @Override
                public void onNegativeResponse(Object obj) {
                    onPermissionRationaleCancelled();
                }
            });
        }
        // The subclass hook runs on every result, whether or not the dialog was shown.
        runOnPermissionResult(requestCode, permissions, grantResults);
        // With no recognised denial the mode is reset, including when only RECEIVE_SMS was denied.
        if (sb.length() <= 0) {
            mPermissionMode = -1;
        }
    }

    public void runOnPermissionResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // clear() (the forced logout) reports a null key from Android 11 on
        if (key == null) {
            return;
        }
        switch (key) {
            case "MY_LANGUAGE":
            case "MY_SECONDARY_LANGUAGE_CODE_CSV":
            case "IS_ENGLISH_TOGGLE_ON":
                // The language selection screen is not recreated, so it stays open while the user
                // is still choosing.
                if (!(this instanceof LanguageSelectionActivity)) {
                    recreate();
                }
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AppUtils.logDebug(TAG, "onStart: Registering Receivers");
        // Both registrations are paired with the removals in onStop, so callbacks only arrive
        // while the activity is started.
        SharedPrefs.getPrefs().registerOnSharedPreferenceChangeListener(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalBroadcastReceiver, mLocalReceiverIntentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppUtils.logDebug(TAG, "onStop: Unregistering Receivers");
        // Unregistering something that is not registered throws IllegalArgumentException, which is
        // logged instead of crashing onStop.
        try {
            SharedPrefs.getPrefs().unregisterOnSharedPreferenceChangeListener(this);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalBroadcastReceiver);
        } catch (IllegalArgumentException ie) {
            AppUtils.logError(TAG, "Error unregistering receiver: " + ie.getMessage());
            ie.printStackTrace();
        }
        // A pending reset of the double-back flag is removed so it does not run after stop.
        if (mBackPressedRunnable != null) {
            mBackPressedHandler.removeCallbacks(mBackPressedRunnable);
        }
    }
}

/*
 * Static helpers that screens, background jobs and view models share. They cover logging, string
 * and value checks, device and network queries, toasts and the keyboard, and Rx scheduling of API
 * calls. They also read and write the Room database and the Paper store, turn feed responses into
 * entities, send analytics events, load images, share content and build the intents that open each
 * screen. Most helpers return early on a null context or a blank string instead of throwing. The
 * database, file and download helpers block, so callers run them off the main thread; the toast
 * and window helpers move to the main thread themselves.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.text.HtmlCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qualafen.core.pojo.mappers.ResponseToCreationTagEntityMapper;
import com.qualafen.core.pojo.responses.TextTranslateResponse;
import com.qualafen.core.pojo.responses.feed.DispatchQuestion;
import com.qualafen.core.pojo.responses.feed.MultipleQuestionsFeedItem;
import com.qualafen.core.pojo.responses.feed.PollItem;
import com.qualafen.core.pojo.responses.feed.PollOptionResponse;
import com.qualafen.core.pojo.responses.feed.QuestionAndAnswerItem;
import com.qualafen.core.pojo.responses.feed.QuestionAndAnswersFeedItem;
import com.qualafen.core.pojo.responses.feed.SimpleFeedItem;
import com.qualafen.core.pojo.responses.feed.TopicFeedItem;
import com.qualafen.core.pojo.responses.feed.TopicItem;
import com.qualafen.core.pojo.responses.profile.ProfileResponse;
import com.qualafen.core.pojo.responses.profile.FollowerItem;
import com.qualafen.core.pojo.responses.TrophyResponse;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.data.dao.ChannelsDao;
import com.syretro.data.entities.FollowersEntity;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.Experience;
import com.syretro.data.entities.Feed;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.LeaderboardChannelData;
import com.syretro.data.entities.PollOption;
import com.syretro.data.entities.RoomKeyValue;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagMapping;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicDetails;
import com.syretro.data.entities.TopicFeed;
import com.syretro.media.FeedAudioPlayerManager;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.paperdb.Paper;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * App-wide static helpers: logging, string checks, network state, toasts, keyboard, API response
 * handling and small device checks, used by screens, jobs and view models alike.
 */
public class AppUtils {

    /**
     * Public so callers without their own tag can log under it. It is also the fallback tag that
     * safeTag substitutes for null, so every line from these helpers can be filtered by one tag.
     */
    public static final String TAG = "AppUtils";

    /**
     * Main-thread handler for toasts asked for from jobs and other background threads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ---------------------------------------------------------------------------------------------
    // Logging

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into the text "null", because Log rejects a null
        // message. A null tag becomes TAG through safeTag, so every level below logs safely
        // whatever the caller passes.
        Log.v(safeTag(tag), String.valueOf(message));
    }

    public static void logDebug(String tag, String message) {
        Log.d(safeTag(tag), String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(safeTag(tag), String.valueOf(message));
    }

    public static void logWarn(String tag, String message) {
        Log.w(safeTag(tag), String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(safeTag(tag), String.valueOf(message));
    }

    /**
     * Only null is replaced. An empty tag is passed through as it is, because the check is an
     * identity test and not a blank test.
     */
    private static String safeTag(String tag) {
        return tag == null ? TAG : tag;
    }

    // ---------------------------------------------------------------------------------------------
    // Strings and values

    /**
     * True for a non-blank string that is not the literal "null" the server sends for missing
     * values.
     */
    public static boolean isValidString(String value) {
        // Both tests work on the trimmed text, so "   " and " NULL " are rejected while " a "
        // passes. The caller's string is never changed, and callers that store the value still get
        // it untrimmed.
        return value != null && value.trim().length() > 0 && !"null".equalsIgnoreCase(value.trim());
    }

    public static boolean isNotEmpty(CharSequence value) {
        // Unlike isValidString, this lets a string of spaces or the literal "null" through; only
        // null and length 0 count as empty.
        return !TextUtils.isEmpty(value);
    }

    /**
     * One thread per owner class. The map is read and written only inside the synchronized
     * sharedHandlerThread, so the plain HashMap is guarded by the AppUtils class lock.
     */
    private static final Map<Class<?>, HandlerThread> SHARED_HANDLER_THREADS = new HashMap<>();

    /**
     * The started background thread that all instances of the owner class share, created on first
     * use (or again if it has died) and kept for the life of the process.
     */
    public static synchronized HandlerThread sharedHandlerThread(Class<?> owner, int priority) {
        // Lookup, liveness check and replacement all run under the class lock, so two callers for
        // the same owner get the same thread. A thread that has quit is replaced, and the new one
        // is started before it is returned so its looper can be taken right away. The priority
        // only matters when a thread is created: a later caller's priority is ignored while the
        // stored thread lives.
        HandlerThread thread = SHARED_HANDLER_THREADS.get(owner);
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread(owner.getSimpleName(), priority);
            thread.start();
            SHARED_HANDLER_THREADS.put(owner, thread);
        }
        return thread;
    }

    /**
     * Null-safe equality; two nulls are equal.
     */
    public static boolean areEqual(Object first, Object second) {
        // The first argument's equals decides. areEqual(null, "") is false, and areEqual("a",
        // null) relies on equals returning false for null.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Titles and names arrive URL-encoded; a value that is not valid encoding is returned as it
     * is.
     */
    public static String urlDecode(String value) {
        if (value == null) {
            return null;
        }
        try {
            // URLDecoder also turns '+' into a space, so "a+b%20c" becomes "a b c". A stray '%'
            // such as in "100%" throws IllegalArgumentException, which lands in the catch and
            // gives back the raw text; escapeUrlCharacters can be run first to keep such signs.
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }

    public static void setDecodedText(TextView textView, String value) {
        if (textView == null) {
            return;
        }
        // Null shows as an empty field rather than the text "null". Every other value goes through
        // urlDecode, so encoded titles read as plain text.
        textView.setText(value == null ? "" : urlDecode(value));
    }

    public static String getOrDefault(Map<String, String> map, String key, String defaultValue) {
        // A key mapped to null is treated like a missing key, so both give defaultValue; a null
        // map does too.
        if (map == null) {
            return defaultValue;
        }
        String value = map.get(key);
        return value == null ? defaultValue : value;
    }

    /**
     * Reads a string from a job's input data, falling back to the default when it is absent.
     */
    public static String getStringOrDefault(Data data, String key, String defaultValue) {
        if (data == null) {
            return defaultValue;
        }
        // Data.getString gives null both for a missing key and for a key stored with another type,
        // so either case falls back to the default.
        String value = data.getString(key);
        return value == null ? defaultValue : value;
    }

    /**
     * English name of a language code, as analytics report it ("hi" gives "Hindi").
     */
    public static String getLanguageName(String languageCode) {
        // Blank or "null" codes go straight to "English" without building a Locale.
        if (!isValidString(languageCode)) {
            return "English";
        }
        // Asking for the display name in Locale.ENGLISH gives one spelling per language whatever
        // the device language. If Locale gives back a blank name, the code itself is reported
        // instead.
        String name = new Locale(languageCode).getDisplayLanguage(Locale.ENGLISH);
        return isValidString(name) ? name : languageCode;
    }

    public static String getNewAnswerEvent() {
        return "NewAnswer";
    }

    public static String getNewQuestionEvent() {
        return "NewQuestion";
    }

    // ---------------------------------------------------------------------------------------------
    // Keys of values kept in Paper

    public static String getTranscriptionKey(String contentId) {
        // The Paper keys below are built from the content id, so each content has its own entry.
        // The same id must be used on write, read and delete, or the entry is orphaned.
        return "TRANSCRIPTION_" + contentId;
    }

    public static String getCookieKey(String contentId) {
        return "UPLOAD_COOKIE_" + contentId;
    }

    public static String getUploadKey(String contentId) {
        return "UPLOAD_URL_" + contentId;
    }

    // ---------------------------------------------------------------------------------------------
    // Device and build

    public static boolean isMarshmallowOrLater() {
        // SDK_INT is the API level of the running device, so these checks gate platform calls by
        // what the device offers, not by the app's target.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isDebugBuild() {
        // Reads a static context kept by BaseWorker. Until that field holds a context this reports
        // false, even in a debuggable build. The flag comes from the installed app's
        // ApplicationInfo.
        Context context = com.syretro.jobs.BaseWorker.appContext;
        return context != null
                && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Starts the session-recording SDKs. Their app keys are not part of this source and UXCam is a
     * stand-in here, so these start nothing.
     */
    public static void startUxCam() {
    }

    public static void startAppsee() {
    }

    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // Flags 0 asks for no extra package data, only the basic info that carries
            // versionName. A missing package or a null versionName both give "", so callers can
            // append the result without a null check.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static float dpToPx(Resources resources, float dp) {
        // Multiplies by the display density. For example, with a density of 2.0, 16 dp gives 32.0
        // px. The result is a float, and callers round or cast it as they need.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Resources in the language the user picked in the app, which may differ from the device's.
     */
    public static Resources getLocalizedResources(Context context) {
        // The app keeps its own language choice under MY_LANGUAGE. With none stored, the context's
        // resources in the device language are returned unchanged.
        String language = SharedPrefs.getParam("MY_LANGUAGE");
        if (!isValidString(language)) {
            return context.getResources();
        }
        // The configuration is copied, so the context's own configuration is left alone.
        // createConfigurationContext builds a new context on every call, so callers that need
        // these resources often should keep the result.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration).getResources();
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every running service the platform will report. Since Android
        // 8 that is only the calling app's own services, which covers checking one of the app's
        // own. The match is by fully qualified class name.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : services) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static String getMusicDirectoryPath(Context context) {
        // getExternalFilesDir gives null when shared storage is not available, so an internal
        // "music" folder under the app's files is used instead. The trailing separator lets
        // callers append a file name directly.
        File directory = context.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC);
        if (directory == null) {
            directory = new File(context.getFilesDir(), "music");
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath() + File.separator;
    }

    public static boolean isValidUri(String uri) {
        return isValidString(uri) && Uri.parse(uri).getScheme() != null;
    }

    public static boolean deleteFile(File file) {
        // Gives false for null, for a file that does not exist and for a failed delete. Per
        // File.delete, a directory is removed only when it is empty.
        return file != null && file.exists() && file.delete();
    }

    public static boolean deleteFile(String path) {
        // A server URL passed here names no file on the device, so exists() is false and nothing
        // is touched; clearDraftMedia relies on this.
        return isValidString(path) && deleteFile(new File(path));
    }

    // ---------------------------------------------------------------------------------------------
    // Network

    public static boolean isNetworkAvailable(Context context) {
        // A null context means the state cannot be asked for, so the method reports offline rather
        // than throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // getActiveNetworkInfo is null with no default network, for example in flight mode.
        // isConnected is true only once the network is usable, not while it is still connecting.
        // It does not probe whether the internet is actually reachable.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * State of Google Play services on the device (0 = ConnectionResult.SUCCESS, usable); when it
     * is missing or out of date and showDialog is set, the system dialog that fixes it is shown.
     */
    public static int checkPlayServices(Activity activity, boolean showDialog) {
        com.google.android.gms.common.GoogleApiAvailability availability = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        int code = availability.isGooglePlayServicesAvailable(activity);
        // The dialog is shown only when four things hold: services are not usable, the caller
        // asked for it, Play reports the problem as one the user can fix (for example, an update),
        // and the activity can still show UI. 9000 is the request code handed to getErrorDialog.
        // The status code is returned in every case so callers can branch on it.
        if (code != com.google.android.gms.common.ConnectionResult.SUCCESS && showDialog
                && availability.isUserResolvableError(code) && isActivityValid(activity)) {
            android.app.Dialog dialog = availability.getErrorDialog(activity, code, 9000);
            if (dialog != null) {
                dialog.show();
            }
        }
        return code;
    }

    public static boolean isSuccessCode(int code) {
        // The 2xx range: 200 and 204 pass, while 304, 401 and 500 fail.
        return code >= 200 && code < 300;
    }

    // ---------------------------------------------------------------------------------------------
    // Activities, keyboard, toasts

    /**
     * True while the activity can still show UI: not null, not finishing and not destroyed.
     */
    public static boolean isActivityValid(Context context) {
        // Without a context there is nothing to show UI in.
        if (context == null) {
            return false;
        }
        // A non-Activity context, such as the application or a service, has no UI lifetime to
        // check and counts as valid below. For an Activity both tests are needed, because
        // isFinishing stays false when the activity is destroyed for a configuration change.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // Without a focused view, the decor view still carries the window token that
        // hideSoftInputFromWindow needs.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // The manager is looked up from the view's own context, and the request names the view's
        // window token, so the keyboard of the window that holds the view is closed.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showToast(Context context, String message) {
        // Shows at once, with the short duration.
        showToast(context, message, 0, Toast.LENGTH_SHORT);
    }

    /**
     * Shows the toast on the main thread after delayMillis, so jobs can call it from their worker
     * thread; duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showToast(final Context context, final String message, long delayMillis, final int duration) {
        // A null or empty message is dropped silently rather than showing an empty toast.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The posted runnable keeps the application context, so a delayed toast does not keep the
        // activity alive and still shows after the screen closes.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Posting to the main looper lets any thread call this. A negative delay is clamped to
        // zero, so -500 posts at once.
        mainHandler.postDelayed(() -> Toast.makeText(appContext, message, duration).show(), Math.max(0L, delayMillis));
    }

    /**
     * The offline toast the screens show when an action needs the network.
     */
    public static void showNoNetworkMessage(Context context) {
        if (context == null) {
            return;
        }
        // Goes through showToast, so it can be called from any thread.
        showToast(context, context.getString(com.syretro.app.R.string.otp_screen_no_internet));
    }

    // ---------------------------------------------------------------------------------------------
    // API responses and schedulers

    /**
     * Unwraps a Retrofit response: emits its body when the call succeeded, or fails with
     * HttpException for an error status and IOException for an empty body.
     */
    public static <T> Single<T> handleApiResponse(Single<? extends Response<? extends T>> call) {
        // flatMap only sees a Response once the call itself completed. Transport failures already
        // arrive as errors and pass through unchanged.
        return call.flatMap(response -> {
            // A non-2xx status such as 404 becomes HttpException, so subscribers can read the
            // status code and error body from it.
            if (!response.isSuccessful()) {
                return Single.<T>error(new HttpException(response));
            }
            T body = response.body();
            // A 2xx reply without a body, such as 204, has a null body. RxJava does not allow a
            // Single to emit null, so that case fails with an IOException that names the status
            // code.
            if (body == null) {
                return Single.<T>error(new IOException("Empty response body: " + response.code()));
            }
            return Single.just(body);
        });
    }

    /**
     * Runs the action on the io scheduler when subscribed.
     */
    public static Completable scheduleOnIo(Action action) {
        // Nothing runs when this returns: the action runs on an io thread each time the
        // Completable is subscribed. Completion is not moved back to the main thread.
        return Completable.fromAction(action).subscribeOn(Schedulers.io());
    }

    public static <T> SchedulerTransformer<T> ioToMainTransformer() {
        // A new transformer on each call. It implements all three transformer types, so one call
        // works with compose on Observable, Single and Completable.
        return new SchedulerTransformer<>();
    }

    /**
     * Subscribes upstream on io and delivers on the main thread, for Observable, Single and
     * Completable alike.
     */
    public static class SchedulerTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T>, CompletableTransformer {

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            // subscribeOn moves the subscription, and with it the upstream work, to io wherever it
            // sits. observeOn only switches what comes after it, so operators the caller adds
            // after compose run on the main thread.
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Stored user state

    /**
     * Mode "2" is an approved contributor (answerer); it is set when the waitlist approval
     * notification arrives.
     */
    public static boolean isContributorMode() {
        // TextUtils.equals is null-safe, so an unset mode is simply not contributor mode. Only the
        // exact text "2" counts.
        return TextUtils.equals(SharedPrefs.getParam("MY_CONTRIBUTOR_MODE"), "2");
    }

    public static void setContributorMode(Context context, String mode) {
        // The mode text is stored as given. saveProfileResponse overwrites it on every fetch of
        // the user's own profile.
        SharedPrefs.setParam("MY_CONTRIBUTOR_MODE", mode);
    }

    /**
     * Tells open screens that the user left the waitlist; BaseActivity listens for this action.
     */
    public static void sendWaitlistApprovedBroadcast(Context context) {
        if (context == null) {
            return;
        }
        // A local broadcast stays inside this process, so only receivers registered with
        // LocalBroadcastManager for this action get it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("action_waitlist_approved"));
    }

    public static void incrementUnreadNotifications(Context context, int count) {
        // The stored count is read, increased and written back, and the new total is posted on
        // LiveDataEventBus channel 3 so badges update. For example, 4 unread plus 2 stores and
        // posts 6.
        int unread = SharedPrefs.getIntParam("NUM_OF_UNREAD_NOTIFICATIONS", 0);
        SharedPrefs.setIntParam("NUM_OF_UNREAD_NOTIFICATIONS", unread + count);
        LiveDataEventBus.postToChannel(3, unread + count);
    }

    public static void decrementUnreadNotifications(Context context, int count) {
        int unread = SharedPrefs.getIntParam("NUM_OF_UNREAD_NOTIFICATIONS", 0);
        // Clamped at zero: 2 unread minus 5 stores and posts 0, so a badge never goes negative.
        SharedPrefs.setIntParam("NUM_OF_UNREAD_NOTIFICATIONS", Math.max(0, unread - count));
        LiveDataEventBus.postToChannel(3, Math.max(0, unread - count));
    }

    /**
     * A voke (answer) block kept on the device for a topic, stored in the key-value table as
     * "voke_blocked_" + topic id with value "true". Reads the database, so call it off the main
     * thread.
     */
    public static boolean isVokeBlocked(Context context, String topicId) {
        // A null context or blank id answers false before the database is touched. The read is a
        // blocking Room query.
        if (context == null || !isValidString(topicId)) {
            return false;
        }
        RoomKeyValue keyValue = RoomDatabaseCreator.getInstance(context).getDatabase().keyValueDao().getKeyValue("voke_blocked_" + topicId);
        // A missing row, or any value other than exactly "true", means not blocked; "TRUE" also
        // counts as not blocked.
        return keyValue != null && "true".equals(keyValue.mValue);
    }

    // ---------------------------------------------------------------------------------------------
    // Local database: channels and contents

    public static Channel getChannelForOkId(Context context, String okId) {
        // A blocking Room read by the channel's ok id. A null context or blank id gives null
        // without a query.
        if (context == null || !isValidString(okId)) {
            return null;
        }
        return RoomDatabaseCreator.getInstance(context).getDatabase().channelsDao().getChannelForOkId(okId);
    }

    public static void saveChannel(Context context, Channel channel) {
        if (context == null || channel == null) {
            return;
        }
        // A single row goes through the DAO's insertChannel; saveChannels below inserts a whole
        // list in one call.
        RoomDatabaseCreator.getInstance(context).getDatabase().channelsDao().insertChannel(channel);
    }

    public static void saveChannels(Context context, List<Channel> channels) {
        // An empty list returns before the database is opened.
        if (context == null || channels == null || channels.isEmpty()) {
            return;
        }
        RoomDatabaseCreator.getInstance(context).getDatabase().channelsDao().insertChannels(channels);
    }

    /**
     * Stores one page of a user's followers or following list: each user is merged into its stored
     * channel and saved, and a follow row links it to okId ("followers": the user follows okId;
     * "following": okId follows the user). A first page (append false) of the following list first
     * drops okId's stored follow rows, so users no longer followed leave the list.
     */
    public static void saveFollowers(Context context, List<FollowerItem> followerItems, String listType,
                                     String handle, String okId, boolean append) {
        // Without a valid okId there is no one to link the rows to, so nothing is stored.
        if (context == null || followerItems == null || !isValidString(okId)) {
            return;
        }
        ChannelsDao channelsDao = RoomDatabaseCreator.getInstance(context).getDatabase().channelsDao();
        // Only a first page of a following list is cleared. Later pages (append true) add to it,
        // and a followers list never drops stored rows here.
        if (!append && "following".equals(listType)) {
            List<FollowersEntity> stored = channelsDao.getFollowingUsersForOkId(okId);
            if (stored != null && !stored.isEmpty()) {
                channelsDao.deleteFollowerEntities(stored);
            }
        }
        List<Channel> channels = new ArrayList<>();
        List<FollowersEntity> follows = new ArrayList<>();
        for (FollowerItem item : followerItems) {
            // An entry without an id gives neither a channel nor a follow row.
            if (item == null || !isValidString(item.getId())) {
                continue;
            }
            // buildUser merges the item into the stored channel, so fields the list does not carry
            // are kept. This is one blocking read per item.
            channels.add(FollowerItem.buildUser(item, getChannelForOkId(context, item.getId())));
            FollowersEntity follow = new FollowersEntity();
            // The direction depends on the list. With okId "A" and item "B", a following list
            // gives a row where A follows B. Any other listType gives the reverse, B follows A.
            if ("following".equals(listType)) {
                follow.setFollowedByOkId(okId);
                follow.setFollowedOkId(item.getId());
            } else {
                follow.setFollowedByOkId(item.getId());
                follow.setFollowedOkId(okId);
            }
            follows.add(follow);
        }
        // Channels are saved before their follow rows, and the rows go in as one batch insert; an
        // empty batch is skipped.
        saveChannels(context, channels);
        if (!follows.isEmpty()) {
            channelsDao.insertFollowers(follows);
        }
    }

    /**
     * One FollowUser row per channel, in the same order; the signed-in user's own row is marked
     * isSelf. A null list gives an empty list.
     */
    public static List<FollowUser> buildUIEntityFromChannel(List<Channel> channels) {
        // The result is never null, so adapters can bind it directly.
        List<FollowUser> users = new ArrayList<>();
        if (channels == null) {
            return users;
        }
        // The signed-in user's id is read once for the whole list, not once per channel.
        String myUid = SharedPrefs.getParam("MY_UID");
        for (Channel channel : channels) {
            // Null entries are skipped, so the result can be shorter than the input.
            if (channel == null) {
                continue;
            }
            FollowUser user = new FollowUser();
            user.channel = channel;
            user.userId = channel.getOkId();
            user.name = channel.getName();
            user.userHandle = channel.getHandle();
            user.headline = channel.getHeadline();
            user.logo = channel.getLogo();
            user.badge = channel.getBadge();
            user.following = channel.isFollowing();
            user.numberOfFollowers = channel.getFollowersCount();
            user.trophiesJsonArray = channel.getTrophiesJsonArray();
            // TextUtils.equals tells the user's own row apart, so the list can treat it specially.
            user.isSelf = TextUtils.equals(channel.getOkId(), myUid);
            users.add(user);
        }
        return users;
    }

    /**
     * Professions suggested while the user types a profile title; a new list on each call.
     */
    public static List<String> getProfessionList() {
        // A new list on every call, so callers may sort, filter or append without affecting other
        // callers. The names are in alphabetical order.
        List<String> professions = new ArrayList<>();
        String[] names = {"Accountant", "Actor", "Architect", "Artist", "Banker", "Business Owner",
                "Chartered Accountant", "Consultant", "Designer", "Doctor", "Engineer", "Entrepreneur",
                "Farmer", "Government Employee", "Homemaker", "Journalist", "Lawyer", "Manager",
                "Marketing Professional", "Musician", "Nurse", "Pharmacist", "Photographer", "Police Officer",
                "Professor", "Researcher", "Sales Executive", "Scientist", "Software Engineer", "Student",
                "Teacher", "Writer"};
        for (String name : names) {
            professions.add(name);
        }
        return professions;
    }

    /**
     * Parses a stored trophies string (TrophyResponse.getJsonFromObj) back; an empty or unreadable
     * string gives null.
     */
    public static TrophyResponse parseTrophies(String trophiesJson) {
        // Blank text or the literal "null" gives null without calling Gson.
        if (!isValidString(trophiesJson)) {
            return null;
        }
        try {
            // Malformed JSON and values of the wrong type are both caught here, logged and turned
            // into null, so callers only test for null.
            return new Gson().fromJson(trophiesJson, TrophyResponse.class);
        } catch (Exception e) {
            logError("AppUtils", "parseTrophies: " + e.getMessage());
            return null;
        }
    }

    /**
     * Writes one edited profile value into the signed-in user's stored channel, so profile screens
     * show it before the next profile fetch. field is the edit key (as sent to the edit screen or
     * the server); unknown keys change nothing.
     */
    public static void saveProfileValue(Context context, String value, String field) {
        // The null check on field is needed before the switch below, because a switch on a null
        // String throws NullPointerException.
        if (context == null || field == null) {
            return;
        }
        // Only the signed-in user's row (MY_UID) is edited. Without a stored row there is nothing
        // to update and the value is dropped.
        Channel channel = getChannelForOkId(context, SharedPrefs.getParam("MY_UID"));
        if (channel == null) {
            return;
        }
        switch (field) {
            case "name":
                channel.setName(value);
                break;
            case "handle":
                channel.setHandle(value);
                break;
            case "description":
                channel.setDescription(value);
                break;
            case "title":
                channel.setHeadline(value);
                break;
            case "location":
                channel.setLocation(value);
                break;
            case "email":
                channel.setEmail(value);
                break;
            case "website":
                channel.setWebsite(value);
                break;
            case "fb_profile":
                channel.setFb(value);
                break;
            case "linked_in_profile":
                channel.setLinkedin(value);
                break;
            case "twtr_profile":
                channel.setTwitter(value);
                break;
            case "allow_mobile_visible":
                // Boolean.parseBoolean is true only for "true", ignoring case. Null, "yes" or "1"
                // all give false.
                channel.setAllowMobileVisible(Boolean.parseBoolean(value));
                break;
            case "dob":
                channel.setDateOfBirth(value);
                break;
            case "maritalStatus":
                channel.setMaritalStatus(value);
                break;
            case "gender":
                channel.setGender(value);
                break;
            case "educationalQualifications":
            // Two keys per list, such as "educationalQualifications" and
            // "educationQualificationsEdit", write the same JSON array column.
            case "educationQualificationsEdit":
                channel.setQualificationJsonArray(value);
                break;
            case "workExperience":
            case "workExperienceEdit":
                channel.setWorkexpJsonArray(value);
                break;
            default:
                // Returning here skips updateChannel, so an unknown key costs no database write.
                return;
        }
        updateChannel(context, channel);
    }

    public static void updateChannel(Context context, Channel channel) {
        if (context == null || channel == null) {
            return;
        }
        // updateChannel changes the existing row, while saveChannel inserts one.
        RoomDatabaseCreator.getInstance(context).getDatabase().channelsDao().updateChannel(channel);
    }

    public static ChannelContent getChannelContent(Context context, String contentId) {
        if (context == null || !isValidString(contentId)) {
            return null;
        }
        // A blocking read of the content row alone. getContentData below returns it joined with
        // its topic and creator.
        return RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().getContentSync(contentId);
    }

    /**
     * The content joined with its topic and creator, as the feeds and the player use it.
     */
    public static ChannelContentData getContentData(Context context, String contentId) {
        if (context == null || !isValidString(contentId)) {
            return null;
        }
        // Null for a missing context or blank id, as with the other readers.
        return RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().getChannelContentSync(contentId);
    }

    public static void saveContent(Context context, ChannelContent content) {
        if (context == null || content == null) {
            return;
        }
        // The row is stored through the DAO's insertContent.
        RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().insertContent(content);
    }

    public static void saveContents(Context context, List<ChannelContent> contents) {
        if (context == null || contents == null || contents.isEmpty()) {
            return;
        }
        // An empty list returns before the database is opened.
        RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().insertContents(contents);
    }

    public static void updateContent(Context context, ChannelContent content) {
        if (context == null || content == null) {
            return;
        }
        // Used for rows already stored; saveContent inserts them.
        RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().updateContent(content);
    }

    /**
     * Removes the stored content row, if there is one.
     */
    public static void deleteContent(Context context, String contentId) {
        // The null checks happen in getChannelContent, so an unknown id or null context just
        // returns.
        ChannelContent content = getChannelContent(context, contentId);
        if (content != null) {
            RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().deleteContent(content);
        }
    }

    /**
     * Removes what a deleted draft leaves behind: its recorded files on the device, its content
     * row and its text saved in Paper under getDraftKey.
     */
    public static void clearDraftMedia(Context context, String contentId) {
        if (context == null || !isValidString(contentId)) {
            return;
        }
        // The Paper delete below runs even when there is no content row, so the draft text is
        // cleared either way.
        ChannelContent content = getChannelContent(context, contentId);
        if (content != null) {
            // Only paths of files on the device are deleted; server urls are no files here.
            deleteFile(content.contentPayLoadUrl);
            deleteFile(content.contentVideoUrl);
            deleteFile(content.contentImg);
            deleteFile(content.thumbnail);
            RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().deleteContent(content);
        }
        Paper.book().delete(getDraftKey(contentId));
    }

    // ---------------------------------------------------------------------------------------------
    // Answer uploads

    /**
     * Keeps the answer's pending upload under its upload key until the upload ends (the workers
     * delete the key on success and on final failure).
     */
    public static void markAnswerPending(Context context, String topicId, String contentId) {
        // A fresh map replaces any entry under this key. An error recorded earlier by
        // markAnswerPendingWithError is dropped when the upload is marked pending again.
        HashMap<String, String> pending = new HashMap<>();
        pending.put("topic_id", topicId);
        pending.put("content_id", contentId);
        Paper.book().write(getUploadKey(contentId), pending);
    }

    /**
     * Adds the error of the last failed try to the answer's pending upload entry.
     */
    public static void markAnswerPendingWithError(Context context, String topicId, String contentId, String error) {
        // The existing entry, or an empty map, is read and only these three keys are set. Other
        // keys in the entry survive, and a later error replaces the earlier one.
        HashMap<String, String> pending = Paper.book().read(getUploadKey(contentId), new HashMap<String, String>());
        pending.put("topic_id", topicId);
        pending.put("content_id", contentId);
        pending.put("error", error);
        Paper.book().write(getUploadKey(contentId), pending);
    }

    /**
     * Logs how encoding a recorded answer ended; a failure is reported with its files.
     */
    public static void reportEncodingResult(Context context, String contentId, String topicId, String sourcePath,
                                            String encodedPath, boolean success, String message) {
        // Every result is logged; only a failure also goes to AnalyticsEvents.logRecording, with
        // both file paths and the message.
        logDebug(TAG, "ENCODING " + (success ? "SUCCESS" : "FAILURE") + ": " + contentId + " " + message);
        if (!success) {
            AnalyticsEvents.logRecording("ENCODING", contentId, topicId, sourcePath, encodedPath, 0, message);
        }
    }

    /**
     * Stores the channels of a feed's leaderboard widget that are not stored yet, so that a
     * profile opened from the widget finds its channel. Stored channels are kept as they are.
     */
    public static void saveLeaderboardData(Context context, List<LeaderboardChannelData> leaderboard) {
        if (context == null || leaderboard == null || leaderboard.isEmpty()) {
            return;
        }
        List<Channel> channels = new ArrayList<>();
        for (LeaderboardChannelData entry : leaderboard) {
            // Blank ids are skipped. Each remaining entry costs one blocking read, and only ids
            // with no stored channel are added, so stored rows are never overwritten from the
            // widget.
            if (entry != null && isValidString(entry.channelOkId) && getChannelForOkId(context, entry.channelOkId) == null) {
                channels.add(entry.getChannel());
            }
        }
        saveChannels(context, channels);
    }

    // ---------------------------------------------------------------------------------------------
    // Feed responses into entities (FeedStorage stores them in one transaction)

    /**
     * Questions of a topic feed (a profile's questions): each question becomes a topic with a
     * topic feed row of the feed type, indexed from offset in response order. An answered QnA item
     * also gives its answer and the answer's creator, and the question's tags are mapped under
     * the topic id.
     */
    public static void parseTopicFeedItems(Context context, List<SimpleFeedItem> items, String feedType, int offset,
                                           List<Channel> channels, List<ChannelContent> contents, List<Topic> topics,
                                           List tags, List<TagMapping> tagMappings, List<TopicFeed> topicFeeds) {
        // Nothing is read without a context; an absent item list adds nothing to the output lists.
        if (context == null || items == null) {
            return;
        }
        // Only QnA cards and multi-question cards give rows; items of other types are ignored.
        for (SimpleFeedItem item : items) {
            if (item instanceof QuestionAndAnswersFeedItem) {
                List<QuestionAndAnswerItem> questions = ((QuestionAndAnswersFeedItem) item).getItems();
                if (questions == null) {
                    continue;
                }
                for (QuestionAndAnswerItem question : questions) {
                    // A question without a topic id is skipped whole and takes no index.
                    if (question == null || !isValidString(question.getTopicId())) {
                        continue;
                    }
                    // buildQuestion merges the response into the stored topic, if there is one, so
                    // stored fields the response lacks are kept. This is a blocking read per
                    // question.
                    Topic topic = QuestionAndAnswerItem.buildQuestion(question, RoomDatabaseCreator.getInstance(context)
                            .getDatabase().topicsListDao().getTopic(question.getTopicId()));
                    addTopicTags(topic, ResponseToCreationTagEntityMapper.createTaglistFromSubtags(question.getHashtags()), tags, tagMappings);
                    topics.add(topic);
                    // The index counts rows already in topicFeeds. With offset 20, an empty list
                    // and three questions, the indexes are 20, 21 and 22. A caller passing a
                    // non-empty list continues that list's numbering.
                    topicFeeds.add(TopicFeed.buildTopicFeedFromQuestionAndAnswerItem(question, offset + topicFeeds.size(), feedType));
                    // An unanswered question still gives its topic and topic feed row; only the
                    // answer and its creator depend on addAnswer.
                    addAnswer(context, question, channels, contents);
                }
            } else if (item instanceof MultipleQuestionsFeedItem) {
                List<DispatchQuestion> questions = ((MultipleQuestionsFeedItem) item).getItems();
                if (questions == null) {
                    continue;
                }
                for (DispatchQuestion question : questions) {
                    if (question == null) {
                        continue;
                    }
                    Topic topic = DispatchQuestion.buildTopicEntity(question);
                    // Without a topic feed row the question is skipped whole: its topic is not
                    // added either, and no index is used.
                    TopicFeed topicFeed = TopicFeed.buildObjectFromJson(context, topic.getTopicId(), feedType);
                    if (topicFeed == null) {
                        continue;
                    }
                    topicFeed.setIndex(offset + topicFeeds.size());
                    if (question.tags != null) {
                        // The LinkedHashSet drops tags repeated within one question and keeps
                        // their order before they join the shared tags list. TagFormatter also
                        // adds their mappings.
                        Set<Tag> questionTags = new LinkedHashSet<>();
                        TagFormatter.addQuestionTags(question, questionTags, tagMappings);
                        tags.addAll(questionTags);
                    }
                    topics.add(topic);
                    topicFeeds.add(topicFeed);
                }
            }
        }
    }

    /**
     * Answers of a content feed (a profile's answers): each answer becomes a content with its
     * creator's channel, its question's topic and a feed row of the feed type, indexed from offset
     * in response order.
     */
    public static void parseContentFeedItems(Context context, List<SimpleFeedItem> items, String feedType, int offset,
                                             List<Channel> channels, List<ChannelContent> contents, List<Feed> feeds,
                                             List<Topic> topics, List tags, List<TagMapping> tagMappings) {
        if (context == null || items == null) {
            return;
        }
        for (SimpleFeedItem item : items) {
            // Only QnA cards that carry an answer list give rows here.
            if (!(item instanceof QuestionAndAnswersFeedItem) || ((QuestionAndAnswersFeedItem) item).getItems() == null) {
                continue;
            }
            for (QuestionAndAnswerItem answer : ((QuestionAndAnswersFeedItem) item).getItems()) {
                // An item without an answer gives nothing at all: no topic and no feed row.
                if (answer == null || !addAnswer(context, answer, channels, contents)) {
                    continue;
                }
                // The topic is added only with a valid id; the feed row below is still added
                // without one.
                if (isValidString(answer.getTopicId())) {
                    Topic topic = QuestionAndAnswerItem.buildQuestion(answer, RoomDatabaseCreator.getInstance(context)
                            .getDatabase().topicsListDao().getTopic(answer.getTopicId()));
                    addTopicTags(topic, ResponseToCreationTagEntityMapper.createTaglistFromSubtags(answer.getHashtags()), tags, tagMappings);
                    topics.add(topic);
                }
                // The row starts from the card item and then gets the type, the answer's id and
                // its index. With offset 10 and two answers, the indexes are 10 and 11.
                Feed feed = FeedStorage.toContentFeed(item);
                feed.setFeedType(feedType);
                feed.setContentId(answer.getAnswerPGId());
                feed.setContentIndex(offset + feeds.size());
                feeds.add(feed);
            }
        }
    }

    /**
     * The answers shown with one QnA card of a feed, stored under the card's feed type (see
     * UrlResolver.getQnaFeedType) in answer order. With collectStale the rows stored before
     * under that type are added to feedsToDelete, so the caller replaces them.
     */
    public static void parseQnaItems(Context context, TopicDetails topicDetails, List<QuestionAndAnswerItem> answers,
                                     String feedType, boolean collectStale, List<Feed> feeds, List<Channel> channels,
                                     List<ChannelContent> contents, List<Topic> topics, Set tags, List<Feed> feedsToDelete) {
        // An empty answer list returns before any stale rows are collected, so stored rows for
        // that type stay.
        if (context == null || answers == null || answers.isEmpty()) {
            return;
        }
        // Stale rows are read before the new ones are built; this method only collects them, and
        // the caller deletes them. The read is blocking.
        if (collectStale) {
            List<Feed> stale = RoomDatabaseCreator.getInstance(context).getDatabase().contentFeedDao().getFeedForType(feedType);
            if (stale != null) {
                feedsToDelete.addAll(stale);
            }
        }
        // The topic id comes from the details or from the first answer. It is then written onto
        // every answer, so every stored content points to one question even when the response
        // leaves its own id out.
        String topicId = topicDetails != null ? topicDetails.getTopicId() : answers.get(0).getTopicId();
        for (int i = 0; i < answers.size(); i++) {
            QuestionAndAnswerItem answer = answers.get(i);
            if (answer == null) {
                continue;
            }
            if (isValidString(topicId)) {
                answer.setTopicId(topicId);
            }
            if (addAnswer(context, answer, channels, contents)) {
                // The feed index is the answer's position in the list, counting nulls and answers
                // without content. So [a, null, c] gives indexes 0 and 2.
                feeds.add(FeedStorage.buildFeed(context, answer.getAnswerPGId(), i, feedType));
            }
        }
        // The stored topic is read once and used both for buildQuestion and for keeping its
        // direct-question state below.
        Topic stored = isValidString(topicId)
                ? RoomDatabaseCreator.getInstance(context).getDatabase().topicsListDao().getTopic(topicId) : null;
        Topic topic;
        List<Tag> topicTags;
        if (topicDetails != null) {
            topic = TopicDetails.buildTopic(topicDetails);
            topicTags = TagsHelper.createTagList(topicDetails.getTags());
        } else {
            topic = QuestionAndAnswerItem.buildQuestion(answers.get(0), stored);
            topicTags = ResponseToCreationTagEntityMapper.createTaglistFromSubtags(answers.get(0).getHashtags());
        }
        // A topic without an id cannot be stored, so it is dropped; the answers and feed rows
        // already collected remain.
        if (topic == null || !isValidString(topic.getTopicId())) {
            return;
        }
        if (topicDetails != null && stored != null) {
            // The card's topic carries no direct-question state; the stored values stay.
            topic.setAskedTo(stored.getAskedTo());
            topic.setAskedToProfileImage(stored.getAskedToProfileImage());
            topic.setAskedToProfileName(stored.getAskedToProfileName());
            topic.setDirectQuestionStatus(stored.getDirectQuestionStatus());
        }
        // The first tag becomes the topic's hashtag. Unlike parseTopicFeedItems, no tag mappings
        // are made here, and the tags go into a Set, so repeats across cards collapse.
        if (topicTags != null && !topicTags.isEmpty()) {
            topic.setTopicHashTag(topicTags.get(0).getTag());
            tags.addAll(topicTags);
        }
        topics.add(topic);
    }

    /**
     * The questions of a "suggested_qns" section: a topic (the stored one, with the title of the
     * response) and a topic feed row of the feed type for each, in response order.
     */
    public static void parseSuggestedTopics(Context context, String feedType, TopicFeedItem item,
                                            List<Topic> topics, List<TopicFeed> topicFeeds) {
        // Nothing is read without a context; an item without suggestions adds nothing.
        if (context == null || item == null || item.getItems() == null) {
            return;
        }
        List<TopicItem> suggestions = item.getItems();
        for (int i = 0; i < suggestions.size(); i++) {
            TopicItem suggestion = suggestions.get(i);
            if (suggestion == null || !isValidString(suggestion.getTopicId())) {
                continue;
            }
            // The stored topic is reused so fields the suggestion lacks keep their values. A new
            // topic carries only the id and, when given, the title.
            Topic topic = RoomDatabaseCreator.getInstance(context).getDatabase().topicsListDao().getTopic(suggestion.getTopicId());
            if (topic == null) {
                topic = new Topic();
                topic.setTopicId(suggestion.getTopicId());
            }
            if (isValidString(suggestion.getTitle())) {
                topic.setTopicTitle(suggestion.getTitle());
            }
            topics.add(topic);
            TopicFeed topicFeed = TopicFeed.buildObjectFromJson(context, suggestion.getTopicId(), feedType);
            // The index is the position in the response, so skipped entries leave gaps: [a,
            // invalid, c] gives 0 and 2.
            topicFeed.setIndex(i);
            topicFeeds.add(topicFeed);
        }
    }

    /**
     * The options of a poll, each with the poll's id.
     */
    public static List<PollOption> buildPollOptions(PollItem poll) {
        List<PollOption> options = new ArrayList<>();
        // A poll without options gives an empty list, never null.
        if (poll == null || poll.getPollOptions() == null) {
            return options;
        }
        for (PollOptionResponse response : poll.getPollOptions()) {
            if (response == null) {
                continue;
            }
            PollOption option = PollOptionResponse.buildPollOption(response);
            // Each option is stamped with the poll's id so its rows can be found by poll.
            option.setPollId(poll.getId());
            options.add(option);
        }
        return options;
    }

    /**
     * Adds the item's answer and its creator's channel (merged into the stored one); false when
     * the item carries no answer.
     */
    private static boolean addAnswer(Context context, QuestionAndAnswerItem item, List<Channel> channels,
                                     List<ChannelContent> contents) {
        // buildAnswer gives null, or a content without an id, when the item carries no answer.
        // Then neither list is touched.
        ChannelContent content = QuestionAndAnswerItem.buildAnswer(item);
        if (content == null || !isValidString(content.getContentId())) {
            return false;
        }
        contents.add(content);
        // The creator is merged into the stored channel for item.getCreator(), a blocking read, so
        // the creator's stored fields survive.
        channels.add(QuestionAndAnswerItem.buildUser(item, getChannelForOkId(context, item.getCreator())));
        return true;
    }

    /**
     * The first tag becomes the topic's hashtag; all of them are mapped under the topic id.
     */
    private static void addTopicTags(Topic topic, List<Tag> topicTags, List tags, List<TagMapping> tagMappings) {
        // With no tags the topic's hashtag is left as it was.
        if (topic == null || topicTags == null || topicTags.isEmpty()) {
            return;
        }
        topic.setTopicHashTag(topicTags.get(0).getTag());
        tags.addAll(topicTags);
        TagFormatter.buildTagMappings(topicTags, topic.getTopicId(), tagMappings);
    }

    /**
     * Feed key of a list that belongs to one item, e.g. "FEED_QNA_" + topic id.
     */
    public static String buildFeedType(String feedType, String id) {
        // For example, buildFeedType("FEED_QNA", "42") gives "FEED_QNA_42".
        return MessageFormat.format("{0}_{1}", feedType, id);
    }

    /**
     * Paper key of the saved answer draft of a topic.
     */
    public static String getDraftKey(String topicId) {
        // For example, "DRAFT_" + "42" gives "DRAFT_42". clearDraftMedia deletes the draft under
        // this key.
        return "DRAFT_" + topicId;
    }

    // ---------------------------------------------------------------------------------------------
    // Files and audio

    /**
     * Duration of raw 16-bit mono PCM recorded at AudioRecordingTask.sampleRate.
     */
    public static int getPcmDurationMs(File file) {
        // Each 16-bit mono sample takes 2 bytes, and multiplying by 1000 first keeps millisecond
        // precision in long arithmetic. At a rate of 16000, 48000 bytes give 48,000,000 / 32,000 =
        // 1500 ms. A missing file has length 0 and gives 0 ms.
        long bytes = file.length();
        return (int) (bytes * 1000L / (AudioRecordingTask.sampleRate * 2L));
    }

    public static void copyFile(File source, File destination) throws IOException {
        // Try-with-resources closes both streams even when a read or write throws. An existing
        // destination file is overwritten.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Writes the raw 16-bit mono PCM recording as a WAV file: a 44-byte RIFF header followed by the
     * samples.
     */
    public static void convertRawToWav(File rawFile, File wavFile, int sampleRate) throws IOException {
        // The length is taken before copying, because the header states it before the samples.
        long dataLength = rawFile.length();
        int channels = 1;
        int bitsPerSample = 16;
        // For example, 16000 Hz mono at 16 bits gives 16000 × 1 × 16 / 8 = 32000 bytes per second.
        long byteRate = (long) sampleRate * channels * bitsPerSample / 8;
        try (InputStream in = new FileInputStream(rawFile);
             DataOutputStream out = new DataOutputStream(new FileOutputStream(wavFile))) {
            // WAV numbers are little-endian while DataOutputStream writes big-endian, hence every
            // reverseBytes below. The four-letter tags are written as plain ASCII bytes.
            out.writeBytes("RIFF");
            // The RIFF size leaves out the 8 bytes of "RIFF" and the size field itself. The rest
            // of the 44-byte header is 36 bytes, so the size is 36 plus the data.
            out.writeInt(Integer.reverseBytes((int) (36 + dataLength)));
            out.writeBytes("WAVE");
            out.writeBytes("fmt ");
            // 16 is the size of a PCM fmt chunk, and the 1 written next marks uncompressed PCM in
            // the WAV format.
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) channels));
            out.writeInt(Integer.reverseBytes(sampleRate));
            out.writeInt(Integer.reverseBytes((int) byteRate));
            // Block align is the bytes per sample frame: 1 channel × 16 / 8 = 2.
            out.writeShort(Short.reverseBytes((short) (channels * bitsPerSample / 8)));
            out.writeShort(Short.reverseBytes((short) bitsPerSample));
            out.writeBytes("data");
            // The data chunk size is the raw file's length; the samples follow it unchanged.
            out.writeInt(Integer.reverseBytes((int) dataLength));
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Downloads and decodes an image at the given size; blocks, so call it off the main thread
     * (notification icons). Null when the image can't be had.
     */
    public static Bitmap loadBitmap(Context context, String url, int width, int height) {
        if (!isValidString(url)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            // Connect and read are each capped at 15 seconds, so a caller building a notification
            // does not wait indefinitely.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            Bitmap bitmap;
            try (InputStream in = connection.getInputStream()) {
                // The stream is closed right after decoding; the connection itself is released in
                // finally.
                bitmap = BitmapFactory.decodeStream(in);
            }
            // A non-positive width or height returns the decoded bitmap unscaled. A null decode,
            // for content that is not an image, passes through as null.
            if (bitmap == null || width <= 0 || height <= 0) {
                return bitmap;
            }
            // Filtering is on, and the bitmap is stretched to exactly width × height, whatever its
            // aspect ratio.
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        } catch (Exception e) {
            // Any failure, such as a bad URL, an HTTP error or a timeout, is logged and gives
            // null.
            logError(TAG, "loadBitmap: " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Analytics events

    public static AnalyticsEventBuilder createEventWithProperty(String eventName, String key, String value) {
        // The builder is returned unbuilt so callers can add more properties before build().
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder(eventName);
        builder.addProperty(key, value);
        return builder;
    }

    public static AnalyticsEventBuilder createEventWithProperties(String eventName, String key1, String value1, String key2, String value2) {
        AnalyticsEventBuilder builder = createEventWithProperty(eventName, key1, value1);
        builder.addProperty(key2, value2);
        return builder;
    }

    /**
     * An event about a content (e.g. "Comment_Publish", "Comment_Cancelled") with its creator's
     * handle and its title, sent to every analytics backend.
     */
    public static void logAppEvent(Context context, String eventName, String creatorHandle, String contentTitle) {
        if (context == null) {
            return;
        }
        // The title is URL-decoded before it is reported, so analytics see readable text. The same
        // built event goes to both sendEvent and trackEvent.
        AnalyticsEventBuilder builder = createEventWithProperties(eventName, "Creator", creatorHandle,
                "TOPIC_NAME", urlDecode(contentTitle));
        ActionHelper.addAppVersion(builder, context);
        ActionHelper event = builder.build();
        AnalyticsSender.sendEvent(context, event);
        AnalyticsSender.trackEvent(event);
    }

    // ---------------------------------------------------------------------------------------------
    // Profile of the signed-in user

    public static boolean isOwnProfile(ProfileResponse profileResponse) {
        // Both ids must be present and equal. A profile without a user id is never the user's own,
        // even when MY_UID is unset.
        return profileResponse != null && isValidString(profileResponse.getUserId())
                && TextUtils.equals(profileResponse.getUserId(), SharedPrefs.getParam("MY_UID"));
    }

    /**
     * Keeps the signed-in user's own profile values in SharedPrefs, where the screens and the
     * analytics read them.
     */
    public static void saveProfileResponse(ProfileResponse profileResponse) {
        if (profileResponse == null) {
            return;
        }
        // Name, handle and picture are written only when present, so a partial response does not
        // blank stored values.
        if (isValidString(profileResponse.getName())) {
            SharedPrefs.setParamSync("MY_NAME", profileResponse.getName());
        }
        if (isValidString(profileResponse.getHandle())) {
            SharedPrefs.setParamSync("CHANNEL_HANDLE", profileResponse.getHandle());
        }
        if (isValidString(profileResponse.getProfileImage())) {
            SharedPrefs.setParamSync("MY_PROFILE_PIC", profileResponse.getProfileImage());
        }
        // The modes are always written as text; for example, contributor mode 2 is stored as "2",
        // which isContributorMode checks for.
        SharedPrefs.setParamSync("MY_CONTRIBUTOR_MODE", String.valueOf(profileResponse.getContributorMode()));
        SharedPrefs.setParamSync("ANSWERER_TYPE", String.valueOf(profileResponse.getAnswererType()));
    }

    /**
     * The experiences as the JSON array the profile API takes for a work or education field.
     */
    public static String serializeExperiences(List<Experience> experiences) {
        // Null and an empty list both give "[]".
        return new Gson().toJson(experiences == null ? new ArrayList<Experience>() : experiences);
    }

    // ---------------------------------------------------------------------------------------------
    // Feed and playback analytics

    /**
     * The questions to report as seen for a feed card: its topic id, or null when the card has
     * none, in which case nothing is sent.
     */
    public static String buildSeenQuestionList(FollowingFeedEntity data, int position) {
        // A card without a topic id gives null, and the caller then sends nothing.
        if (data == null || !isValidString(data.getTopicId())) {
            return null;
        }
        return data.getTopicId();
    }

    /**
     * Landed events fire once per session; the flags are switched off after the first one and set
     * again when a new session starts.
     */
    public static boolean isDispatchLandedEventEnabled() {
        // The default is true, so the first landed event of a fresh install fires.
        return SharedPrefs.getBooleanParam("DISPATCH_LANDED_EVENT_FOR_SESSION_ENABLED", true);
    }

    public static boolean isFeedLandedEventEnabled() {
        return SharedPrefs.getBooleanParam("FEED_LANDED_EVENT_FOR_SESSION_ENABLED", true);
    }

    /**
     * Creator type of an answer for the play event: "Seeker" when the user asked the question,
     * otherwise "OtherUser".
     */
    public static String getCreatorType(String answerHandle, String questionCreatorOkId) {
        // The question creator's id is compared with MY_UID; the answer's handle does not enter
        // the choice.
        if (TextUtils.equals(questionCreatorOkId, SharedPrefs.getParam("MY_UID"))) {
            return "Seeker";
        }
        return "OtherUser";
    }

    /**
     * Reports one play of a content, with where it was played and whose it is.
     */
    public static void trackContentPlay(Context context, String topicJson, String outputMode, String creatorType,
                                        String adapterPosition, String contentFormat, String feedType, String mode) {
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder("Content_Play");
        Topic topic = null;
        // Unreadable topic JSON is logged and the event is still sent, without the two topic
        // properties.
        if (isValidString(topicJson)) {
            try {
                topic = new Gson().fromJson(topicJson, Topic.class);
            } catch (RuntimeException e) {
                logError(TAG, "trackContentPlay: " + e.getMessage());
            }
        }
        if (topic != null) {
            builder.addProperty("Topic_Id", topic.getTopicId());
            // The title is URL-decoded so analytics see readable text.
            builder.addProperty("Topic_Title", urlDecode(topic.getTopicTitle()));
        }
        builder.addProperty("Output_Mode", outputMode);
        builder.addProperty("Creator_Type", creatorType);
        builder.addProperty("Position", adapterPosition);
        builder.addProperty("Content_Format", contentFormat);
        builder.addProperty("Feed_Type", feedType);
        builder.addProperty("Mode", mode);
        // App version and language properties are added before build(); the same event goes to
        // both senders.
        ActionHelper.addAppVersion(builder, context);
        ActionHelper.addLanguageProperties(builder, context);
        ActionHelper event = builder.build();
        AnalyticsSender.sendEvent(context, event);
        AnalyticsSender.trackEvent(event);
    }

    /**
     * Reports one play of an answer from a list (e.g. "Auto" for autoplay, or the list's name).
     */
    public static void trackPlayback(Context context, ChannelContentData contentData, String source) {
        if (context == null || contentData == null) {
            return;
        }
        // Same event name as trackContentPlay, but built from stored content data, with Content_Id
        // and a Source instead of position and mode.
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder("Content_Play");
        builder.addProperty("Topic_Id", contentData.topicId);
        builder.addProperty("Topic_Title", urlDecode(contentData.contentTitle));
        builder.addProperty("Content_Id", contentData.contentId);
        builder.addProperty("Content_Format", contentData.contentType);
        // The creator type is computed here from the stored creator id rather than passed in.
        builder.addProperty("Creator_Type", getCreatorType(contentData.handle, contentData.creatorOkId));
        builder.addProperty("Source", source);
        ActionHelper.addAppVersion(builder, context);
        ActionHelper.addLanguageProperties(builder, context);
        ActionHelper event = builder.build();
        AnalyticsSender.sendEvent(context, event);
        AnalyticsSender.trackEvent(event);
    }

    /**
     * Reports that the user paused an answer, and where (e.g. "Widget" for the player widget).
     */
    public static void trackPauseEvent(Context context, ChannelContentData contentData, String source) {
        if (context == null || contentData == null) {
            return;
        }
        // Carries no title and no language properties, unlike the play events.
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder("Content_Pause");
        builder.addProperty("Topic_Id", contentData.topicId);
        builder.addProperty("Content_Id", contentData.contentId);
        builder.addProperty("Content_Format", contentData.contentType);
        builder.addProperty("Source", source);
        ActionHelper.addAppVersion(builder, context);
        ActionHelper event = builder.build();
        AnalyticsSender.sendEvent(context, event);
        AnalyticsSender.trackEvent(event);
    }

    /**
     * Whether the screen is in front of the user (resumed), e.g. to report only what the user saw.
     */
    public static boolean isInForeground(Activity activity) {
        if (!isActivityValid(activity)) {
            return false;
        }
        // LifecycleOwner activities report RESUMED only between onResume and onPause. Other
        // activities fall back to window focus, which a dialog on top can take away.
        if (activity instanceof androidx.lifecycle.LifecycleOwner) {
            return ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle().getCurrentState()
                    .isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
        }
        return activity.hasWindowFocus();
    }

    /**
     * Draws a laid-out view into an image saved to the gallery and returns its content Uri, for
     * sharing; null when the view has no size yet or the image could not be saved.
     */
    public static Uri captureViewAsUri(Context context, View view) {
        // A zero width or height means the view has not been laid out yet, and a bitmap of that
        // size cannot be created.
        if (context == null || view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 costs 4 bytes per pixel, so a 1080×1920 view needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        try {
            // The title carries the current time in milliseconds, so each share makes its own
            // gallery entry. insertImage returns the entry's URI as text, or null when it fails.
            String url = android.provider.MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "share_" + System.currentTimeMillis(), null);
            return url != null ? Uri.parse(url) : null;
        } catch (RuntimeException e) {
            logError(TAG, "captureViewAsUri: " + e.getMessage());
            return null;
        }
    }

    /**
     * Tells the user a dislike was recorded, at the bottom of the given view's screen.
     */
    public static void showDownvoteSnackbar(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // Snackbar.make finds a suitable parent layout from the given view, so any view on the
        // screen works.
        com.google.android.material.snackbar.Snackbar
                .make(view, context.getString(com.syretro.app.R.string.downvote_feedback),
                        com.google.android.material.snackbar.Snackbar.LENGTH_SHORT)
                .show();
    }

    // ---------------------------------------------------------------------------------------------
    // Screen, keyboard and window

    /**
     * offset + value * multiplier / divisor, in integers, e.g. the recording blip's hover radius:
     * min radius + cutoff * 4 / 3.
     */
    public static int scaleWithOffset(int value, int multiplier, int divisor, int offset) {
        // Multiplying before dividing keeps precision. Value 30, multiplier 4, divisor 3 and
        // offset 10 give 10 + 120/3 = 50. Value 31 gives 10 + 124/3 = 51, because integer division
        // drops the remainder.
        return offset + (value * multiplier) / divisor;
    }

    /**
     * Keeps the screen on while recording or playing video, and lets it sleep again afterwards.
     * The window changes on the activity's UI thread, since recorders call this from their own.
     */
    public static void keepScreenOn(Activity activity, boolean keepOn) {
        if (!isActivityValid(activity)) {
            return;
        }
        // Validity is checked when this is called; the flag is then changed on the UI thread,
        // where window flags must be set.
        activity.runOnUiThread(() -> {
            if (keepOn) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }

    public static void setFullScreen(Activity activity) {
        if (!isActivityValid(activity)) {
            return;
        }
        // Passing the same value as flag and mask turns full screen on; this method never turns it
        // off.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showKeyboardForView(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The input method attaches to the focused view, so focus is requested before the keyboard
        // is asked for.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Ticks 0, 1, 2 ... once a second on the main thread, starting at once, then completes after
     * the tick for the full count; the observer shows seconds - tick as the time left.
     */
    public static void startCountdown(long seconds, io.reactivex.Observer<? super Long> observer) {
        // With seconds 3, take(4) emits 0, 1, 2 and 3 at 0 s, 1 s, 2 s and 3 s, then completes,
        // and the observer shows 3, 2, 1, 0. Seconds 0 gives one tick and completion. The ticks
        // come from the computation scheduler and are moved to the main thread. Callers stop early
        // by disposing through their observer.
        Observable.interval(0, 1, java.util.concurrent.TimeUnit.SECONDS)
                .take(seconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Opens the keyboard if it is closed and closes it if it is open.
     */
    public static void toggleKeyboard(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // SHOW_FORCED toggles the keyboard whatever view has focus, which is why no view is
            // needed here.
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static int getScreenWidth(Context context) {
        // Screen width and height are in pixels, from the context's current display metrics, so
        // they swap when the device rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getStatusBarHeight(Context context) {
        // The framework dimen is looked up by name at runtime. If it is not found the id is 0 and
        // the method reports 0 instead of throwing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getDimensionPixelOffset(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelOffset(dimenRes);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        // Straight-line distance between two touch points; Math.hypot avoids overflow when
        // squaring large differences.
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static String getImageDirectoryPath(Context context) {
        // Same fallback as getMusicDirectoryPath, with an internal "pictures" folder and a
        // trailing separator.
        File directory = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = new File(context.getFilesDir(), "pictures");
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath() + File.separator;
    }

    public static long getFileSize(String path) {
        if (!isValidString(path)) {
            return 0L;
        }
        // File.length is 0 for a missing file, so a missing file and an empty one look alike.
        return new File(path).length();
    }

    // ---------------------------------------------------------------------------------------------
    // Text

    /**
     * Fills the string resource's placeholder with the text and shows it as HTML.
     */
    public static void setHtmlText(TextView textView, int stringRes, String text) {
        if (textView == null) {
            return;
        }
        // The text fills the resource's format placeholder, with null as "", before the result is
        // parsed as HTML.
        String html = textView.getContext().getString(stringRes, text == null ? "" : text);
        textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Counts as shown on cards: 999, 1.2K, 3.4M.
     */
    public static String formatCount(long count) {
        // Anything below 1000, negative counts included, is shown as it is.
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            // 1234 gives 1.234 and "1.2K"; 1000 gives "1K"; 999999 gives "999.9K", since rounding
            // down keeps it below 1000K; 1550000 gives "1.5M".
            return trimDecimal(count / 1000d) + "K";
        }
        return trimDecimal(count / 1000000d) + "M";
    }

    private static String trimDecimal(double value) {
        // Rounds down to one decimal, so 1.99 gives "1.9". Locale.ENGLISH guarantees a '.'
        // separator, so the ".0" check works on devices whose locale uses ','.
        String text = String.format(Locale.ENGLISH, "%.1f", Math.floor(value * 10) / 10);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    public static String capitalize(String value) {
        if (!isValidString(value)) {
            return value;
        }
        // The rest is lowercased, so "hELLO wORLD" gives "Hello world". A string that starts with
        // a space keeps it, and nothing is capitalized.
        String lower = value.toLowerCase(Locale.getDefault());
        return Character.toUpperCase(lower.charAt(0)) + lower.substring(1);
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    public static String boolToString(boolean value) {
        return String.valueOf(value);
    }

    /**
     * A user-entered name needs at least three characters.
     */
    public static boolean hasMinLength(String value) {
        // Counts every character, spaces included, so "ab " passes and null fails.
        return value != null && value.length() >= 3;
    }

    /**
     * "Mute" or "Unmute", the play mode analytics report.
     */
    public static String getAudioOutputName(boolean muted) {
        return muted ? "Mute" : "Unmute";
    }

    /**
     * Escapes '%' signs that don't start an encoded character, and '+' signs, so the value can be
     * URL-decoded without losing them.
     */
    public static String escapeUrlCharacters(String value) {
        if (value == null) {
            return null;
        }
        // '%' not followed by two hex digits becomes "%25", and every '+' becomes "%2B". "50%
        // off+tax %20" gives "50%25 off%2Btax %20", and urlDecode then restores "50% off+tax "
        // instead of failing or losing the '+'.
        return value.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B");
    }

    /**
     * Two values joined with "#", e.g. a share link and the sharer's handle.
     */
    public static String joinWithHash(String first, String second) {
        // Plain concatenation, so a null part appears as "null", for example "null#handle".
        return first + "#" + second;
    }

    // ---------------------------------------------------------------------------------------------
    // URLs and locale

    /**
     * A web address with a scheme; "example.com" becomes "https://example.com".
     */
    public static String toHttps(String url) {
        if (!isValidString(url)) {
            return url;
        }
        String trimmed = url.trim();
        // A value that already has a scheme comes back trimmed but otherwise unchanged.
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            return trimmed;
        }
        return "https://" + trimmed;
    }

    /**
     * The part of a deep link that picks the screen: "topic" for a question link (/topic/{id} or
     * /question/{slug}), "/profile/stats" for the statistics link, "user" for a profile link (any
     * link on the profile link domains, or /user/{id}), else "/leaderboard" for a one-part path, or
     * the first part with a trailing slash ("/ans/") when an id follows.
     */
    public static String getUrlSection(String url) {
        if (!isValidString(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        List<String> segments = uri.getPathSegments();
        if (segments == null || segments.isEmpty()) {
            return "";
        }
        String first = segments.get(0);
        // The checks run in order and the first match wins. "/topic/42" and "/question/slug" give
        // "topic", "/profile/stats" gives "/profile/stats", "/user/7" gives "user", "/leaderboard"
        // gives "/leaderboard" and "/ans/123" gives "/ans/". A lone "/topic" has one segment and
        // gives "/topic".
        if (segments.size() > 1 && (first.equals("topic") || first.equals("question"))) {
            return "topic";
        }
        if (segments.size() == 2 && first.equals("profile") && segments.get(1).equals("stats")) {
            return "/profile/stats";
        }
        // PROFILE_LINK_HOSTS is declared below, but static fields are set during class
        // initialization, before any outside caller reaches this method. A host in that list gives
        // "user" for any path that did not match the checks above.
        if (PROFILE_LINK_HOSTS.contains(uri.getHost()) || (segments.size() == 2 && first.equals("user"))) {
            return "user";
        }
        if (segments.size() == 1) {
            return "/" + segments.get(0);
        }
        return "/" + segments.get(0) + "/";
    }

    /**
     * Link domains whose links are all profile links, the last path segment naming the user.
     */
    private static final List<String> PROFILE_LINK_HOSTS = Arrays.asList(
            "getapp.example", "shortlink.example", "www.shortlink.example");

    public static String getLastPathSegment(Uri uri) {
        // Null-safe shortcut; the last segment usually names the item, such as the user on a
        // profile link.
        return uri == null ? null : uri.getLastPathSegment();
    }

    public static String getDeviceLanguageCode() {
        // The device's language, such as "en", not the language chosen in the app;
        // getSpeechLanguage reads the latter.
        return Locale.getDefault().getLanguage();
    }

    /**
     * Language tag for speech input in the app's language, e.g. "hi-IN".
     */
    public static String getSpeechLanguage() {
        // "hi" gives "hi-IN", and an unset language gives "en-IN"; the region is always IN.
        String language = SharedPrefs.getParam("MY_LANGUAGE");
        if (!isValidString(language)) {
            language = "en";
        }
        return language + "-IN";
    }

    // ---------------------------------------------------------------------------------------------
    // Auto-play and session flags

    private static boolean cancelPressed;

    /**
     * Set when the user cancels an auto-play countdown; while set, no card starts playing by
     * itself.
     */
    public static void setCancelPressed(boolean pressed) {
        // Held only in memory, so each new process starts with false.
        cancelPressed = pressed;
    }

    public static boolean isCancelPressed() {
        return cancelPressed;
    }

    public static boolean isAutoPlayEnabled() {
        // A remote config boolean; an unknown key reads as false.
        return FirebaseRemoteConfig.getInstance().getBoolean("enable_auto_loading_on_feed");
    }

    /**
     * Length of the auto-play countdown, from remote config.
     */
    public static long getAutoPlayTime() {
        // The double is cast to long, so a fraction is dropped: 5.9 gives 5.
        return (long) FirebaseRemoteConfig.getInstance().getDouble("autoplay_timer_duration");
    }

    public static boolean isNewQuestionLandedEventEnabled() {
        // Same per-session pattern as the other landed-event flags, with its own key.
        return SharedPrefs.getBooleanParam("NEW_QUESTION_LANDED_EVENT_FOR_SESSION_ENABLED", true);
    }

    /**
     * Within the first day after install, which MainActivity records.
     */
    public static boolean isD0Valid() {
        // With no stored timestamp the default 0 is in the past, so the check is false.
        return System.currentTimeMillis() < SharedPrefs.getLongParam("TIME_STAMP_VALID_UPTO_FOR_D0", 0L);
    }

    public static boolean isFlagValueTwo(String value) {
        // Only the exact text "2" counts; null gives false.
        return TextUtils.equals(value, "2");
    }

    /**
     * The topic came from a dispatch section.
     */
    public static boolean hasDispatchFeedType(Topic topic) {
        // Null-safe: no topic, or a blank or "null" type, gives false.
        return topic != null && isValidString(topic.getDispatchFeedType());
    }

    public static boolean isLoggedIn(Context context) {
        // An unset flag reads as false, so a fresh install counts as signed out.
        return SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false);
    }

    // ---------------------------------------------------------------------------------------------
    // Images

    public static void loadImage(Context context, String url, ImageView imageView) {
        // The validity check runs first because Glide refuses to start a load for a destroyed
        // activity. Loading with an activity context ties the request to that screen's lifecycle.
        if (!canLoadInto(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows the placeholder while loading and when the image can't be had.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        if (!canLoadInto(context, imageView)) {
            return;
        }
        // One drawable serves as both placeholder and error image.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Loads into the view and reports the outcome to the listener; without animation the image
     * appears at once instead of fading in.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, boolean animate,
                                 RequestListener listener) {
        if (!canLoadInto(context, imageView)) {
            return;
        }
        // dontAnimate drops Glide's default fade-in, so a recycled row shows its image at once.
        DrawableRequestBuilder<String> request = Glide.with(context).load(url).placeholder(placeholder).error(placeholder);
        if (!animate) {
            request = request.dontAnimate();
        }
        request.listener(listener).into(imageView);
    }

    /**
     * Loads the image as a bitmap of the given size for a notification; the listener receives the
     * bitmap (or the failure) and builds the notification.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadImage(Context context, String url, RequestListener listener, int width, int height, int placeholder) {
        if (context == null) {
            return;
        }
        // The application context keeps this load independent of any screen, so it finishes after
        // the caller closes. into(width, height) loads without a view, so the result reaches only
        // the listener.
        Glide.with(context.getApplicationContext()).load(url).asBitmap().placeholder(placeholder).error(placeholder)
                .listener(listener).into(width, height);
    }

    /**
     * Round image, such as a profile picture or a badge.
     */
    public static void loadCircularImage(Context context, String url, ImageView imageView) {
        // 0 means no placeholder; the overload below skips it.
        loadCircularImage(context, url, imageView, 0);
    }

    public static void loadCircularImage(Context context, String url, final ImageView imageView, int placeholder) {
        if (!canLoadInto(context, imageView)) {
            return;
        }
        // The application context is captured for the target's resources, so the callback does not
        // hold the activity.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // asBitmap gives the target a Bitmap to wrap, and centerCrop fills the view before the
        // bitmap is rounded.
        BitmapRequestBuilder<String, Bitmap> request = Glide.with(context).load(url).asBitmap().centerCrop();
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // A null resource is ignored, and the view keeps what it showed.
                if (resource == null) {
                    return;
                }
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(appContext.getResources(), resource);
                // setCircular clips to a circle whose diameter is the bitmap's shorter side.
                drawable.setCircular(true);
                imageView.setImageDrawable(drawable);
            }
        });
    }

    private static boolean canLoadInto(Context context, ImageView imageView) {
        // A null view, a null context or a finishing or destroyed activity all skip the load.
        return imageView != null && context != null && isActivityValid(context);
    }

    // ---------------------------------------------------------------------------------------------
    // Sharing and links

    /**
     * Opens a web page in the app's own web screen (the app's pages, such as privacy and terms,
     * would otherwise come back to its deep-link handler).
     */
    public static void openUrl(Context context, String url) {
        if (context == null || !isValidString(url)) {
            return;
        }
        // toHttps gives scheme-less addresses such as "example.com" a scheme the web screen can
        // load.
        Intent intent = screen(context, "WebViewActivity");
        intent.putExtra("INTENT_PARAM_URL", toHttps(url));
        start(context, intent);
    }

    /**
     * Opens an app link (the app's own or another app's); the system picks the handler, so the
     * app's deep links come back to MainActivity.
     */
    public static void openDeepLink(Context context, String link) {
        if (context == null || !isValidString(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // With no app able to open the link, the failure is only logged and nothing is shown.
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            logError(TAG, "openDeepLink: no app for " + link);
        }
    }

    /**
     * Plain text share through the system chooser.
     */
    public static void shareText(Context context, String title, String message) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // The chooser is always shown, even when one app is the default, and the title serves as
        // both subject and chooser title.
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Shares an image with a link to one app (e.g. "com.whatsapp"); falls back to the chooser when
     * that app is not installed.
     */
    public static void shareImageToApp(Context context, Uri imageUri, String text, String packageName) {
        if (context == null || imageUri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage(packageName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // Removing the package widens the intent to any app; the chooser's start is not caught
            // again.
            intent.setPackage(null);
            Intent chooser = Intent.createChooser(intent, null);
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        }
    }

    /**
     * Opens the answer recorder for a question (request code 3233, as the other screens start it).
     * source and mode name where the answer was started from (e.g. "Matrix", "ask_normal"); the
     * recorder itself reads only the question and its asker.
     */
    public static void openRecordingScreen(Activity activity, Topic topic, String source, String mode) {
        if (!isActivityValid(activity) || topic == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The question and its asker's channel travel as parcelables. The result comes back to
        // this activity's onActivityResult with request code 3233.
        bundle.putParcelable("BUNDLE_TOPIC_OBJ", topic);
        bundle.putParcelable("mChannelObj", topic.getChannelObj());
        Intent intent = new Intent(activity, com.qualafen.AnswerRecording.AnswerRecordingActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 3233);
    }

    /**
     * Opens the screen to ask a new question, to everyone.
     */
    public static void openAskQuestion(Context context) {
        // Without a channel the question goes to everyone.
        start(context, screen(context, "AskQuestionActivity").putExtra("bundle_ask_mode", "ask_normal"));
    }

    /**
     * Opens the screen to ask the channel's user directly: the question goes out asked to them.
     */
    public static void openAskQuestion(Context context, Channel channel) {
        // The channel goes along so the screen knows whom to ask.
        start(context, screen(context, "AskQuestionActivity").putExtra("bundle_ask_mode", "ask_direct")
                .putExtra("mChannelObj", channel));
    }

    /**
     * Asks before deleting a question: "Yes" hands the question's id to onDelete, cancel or
     * dismissing calls onCancel.
     */
    public static void showDeleteQuestionDialog(Activity activity, Topic topic, DeleteQuestionListener listener) {
        if (!isActivityValid(activity) || topic == null || listener == null) {
            return;
        }
        // A button click dismisses the dialog rather than cancelling it, so onCancel runs once
        // whether the user taps cancel or backs out.
        new androidx.appcompat.app.AlertDialog.Builder(activity, com.syretro.app.R.style.WhiteBgDialog)
                .setMessage(activity.getString(com.syretro.app.R.string.confirm_delete_question))
                .setPositiveButton(activity.getString(com.syretro.app.R.string.yes), (dialog, which) -> listener.onDelete(topic.getTopicId()))
                .setNegativeButton(activity.getString(android.R.string.cancel), (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .create()
                .show();
    }

    /**
     * Shares an answer's link to WhatsApp as text: the title, the creator's handle and the link.
     * Falls back to the chooser when WhatsApp is not installed.
     */
    public static void shareToWhatsApp(Activity activity, ChannelContentData content, String shareUrl, String handle, String title) {
        if (activity == null || content == null) {
            return;
        }
        // Title "Why?", handle "ann" and link "u" give "Why?\n@ann\nu". Missing parts are skipped,
        // and trim drops a trailing line break when there is no link.
        StringBuilder text = new StringBuilder();
        if (isValidString(title)) {
            text.append(title).append('\n');
        }
        if (isValidString(handle)) {
            text.append('@').append(handle).append('\n');
        }
        if (isValidString(shareUrl)) {
            text.append(shareUrl);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        intent.setPackage("com.whatsapp");
        try {
            // The package limits the share to that app; the catch widens it to the chooser.
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            intent.setPackage(null);
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }

    /**
     * True when the adapter position is on screen in the list.
     */
    public static boolean isItemVisible(LinearLayoutManager layoutManager, int position) {
        // On an empty list the first visible position is NO_POSITION, so no position in the list
        // passes the range test.
        if (layoutManager == null || position == RecyclerView.NO_POSITION) {
            return false;
        }
        return position >= layoutManager.findFirstVisibleItemPosition()
                && position <= layoutManager.findLastVisibleItemPosition();
    }

    // ---------------------------------------------------------------------------------------------
    // Transliteration

    /**
     * Input method code of the transliteration service for a language, e.g. "hi-t-i0-und".
     */
    public static String getTransliterationKey(String languageCode) {
        // Defaults to "hi", so "ta" gives "ta-t-i0-und" and a blank code gives "hi-t-i0-und".
        String language = isValidString(languageCode) ? languageCode : "hi";
        return language + "-t-i0-und";
    }

    /**
     * Request for up to numResults spellings of the typed text in the language's script; the host
     * follows ApiEndpoints, so a configured server answers it.
     */
    public static String buildTransliterationUrl(String text, String inputMethod, String numResults) {
        try {
            // URLEncoder uses form encoding, so spaces become '+'. numResults is inserted without
            // encoding. UTF-8 is always supported, so the catch exists only to satisfy the checked
            // exception.
            return ApiEndpoints.base("https://inputtools.google.com") + "/request?text="
                    + URLEncoder.encode(text == null ? "" : text, "UTF-8")
                    + "&itc=" + URLEncoder.encode(inputMethod == null ? "" : inputMethod, "UTF-8")
                    + "&num=" + numResults + "&cp=0&cs=1&ie=utf-8&oe=utf-8";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The query and its suggested spellings.
     */
    public static TextTranslateResponse parseTranslateResponse(JsonObject response) {
        if (response == null) {
            // A null response gives an empty response object, so callers need no null check.
            return new TextTranslateResponse();
        }
        return new Gson().fromJson(response, TextTranslateResponse.class);
    }

    /**
     * Feed cards of a question show several answers instead of one, per remote config.
     */
    public static boolean isMultiAnswerFeedEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean("multi_answer_feed_enabled");
    }

    // ---------------------------------------------------------------------------------------------
    // Navigation to the app's screens

    /**
     * Intent for one of the app's screens in com.syretro.ui.activities, named rather than linked,
     * so this helper builds without the screens.
     */
    private static Intent screen(Context context, String activityName) {
        // The class is named as text, so its existence is only checked when the intent is started;
        // a missing class then fails with ActivityNotFoundException.
        return new Intent().setClassName(context, "com.syretro.ui.activities." + activityName);
    }

    private static void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK for starts from a context that is not an
        // activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Profile screen of a channel; source names the screen it was opened from.
     */
    public static void openChannel(Context context, Channel channel, String source) {
        if (context == null || channel == null) {
            return;
        }
        Intent intent = screen(context, "PublicProfileActivity");
        intent.putExtra("mChannelObj", channel);
        // source travels as OPENED_FROM, so the profile screen can tell where it was opened from.
        intent.putExtra("OPENED_FROM", source);
        start(context, intent);
    }

    /**
     * Language list for a signed-in user (Settings, the /language link): launch mode 205, so the
     * choice is sent to the server before it is applied.
     */
    public static void startLanguageSelection(Context context) {
        Intent intent = screen(context, "LanguageSelectionActivity");
        // 205 is the value the language screen reads from LANGUAGE_LAUNCH_MODE.
        intent.putExtra("LANGUAGE_LAUNCH_MODE", 205);
        start(context, intent);
    }

    /**
     * Question screen with its answers.
     */
    public static void openTopic(Context context, Topic topic, String source) {
        if (context == null || topic == null) {
            return;
        }
        Intent intent = screen(context, "QuestionDetailsActivity");
        // The topic travels as an extra under BUNDLE_TOPIC_OBJ.
        intent.putExtra("BUNDLE_TOPIC_OBJ", topic);
        intent.putExtra("OPENED_FROM", source);
        start(context, intent);
    }

    /**
     * Question screen that goes to one of its answers, e.g. from a notification; the type names
     * the notification that led there.
     */
    public static void openTopicWithContent(Context context, Topic topic, String contentId, String notificationType) {
        if (context == null || topic == null) {
            return;
        }
        Intent intent = screen(context, "QuestionDetailsActivity");
        intent.putExtra("BUNDLE_TOPIC_OBJ", topic);
        // The content id and notification type travel with the topic.
        intent.putExtra("BUNDLE_CONTENT_ID", contentId);
        intent.putExtra("BUNDLE_NOTIFICATION_TYPE", notificationType);
        start(context, intent);
    }

    /**
     * Comments of an answer.
     */
    public static void openComments(Context context, ChannelContentData contentData) {
        if (contentData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The content data travels as a parcelable under BUNDLE_CONTENT_DATA.
        bundle.putParcelable("BUNDLE_CONTENT_DATA", contentData);
        openComments(context, bundle);
    }

    /**
     * Comments screen with prepared arguments; they must hold BUNDLE_CONTENT_DATA.
     */
    public static void openComments(Context context, Bundle arguments) {
        if (context == null || arguments == null) {
            return;
        }
        Intent intent = screen(context, "CommentListActivity");
        intent.putExtras(arguments);
        start(context, intent);
    }

    /**
     * Full-text screen of one answer; the arguments hold BUNDLE_CONTENT_ID and "topic_id".
     */
    public static void openAnswerDetails(Context context, Bundle arguments) {
        if (context == null || arguments == null) {
            return;
        }
        Intent intent = screen(context, "FullScreenTextActivity");
        intent.putExtras(arguments);
        // An activity caller gets a result back under request code 2601. Any other context starts
        // the screen without a result.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 2601);
        } else {
            start(context, intent);
        }
    }

    /**
     * A question title ending in a toggle label ("+ Show English" or "- Hide", after two spaces):
     * the label is bold and clickable (onSpanClick with the label), the rest of the text calls
     * onTextClick. expanded marks the translation as shown, which colours the label.
     */
    public static android.text.SpannableString makeClickableToggle(Context context, boolean expanded, String text,
                                                                  SpanClickListener listener) {
        android.text.SpannableString spannable = new android.text.SpannableString(text == null ? "" : text);
        if (text == null) {
            return spannable;
        }
        // The last double space splits text from label. In "What is it?  + Show English" the text
        // span covers "What is it?" and the label span covers "+ Show English"; the two spaces
        // between them are not clickable. Without a double space the whole text calls onTextClick.
        int labelStart = text.lastIndexOf("  ");
        int textEnd = labelStart > -1 ? labelStart : text.length();
        spannable.setSpan(new android.text.style.ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onTextClick();
            }

            @Override
            public void updateDrawState(android.text.TextPaint ds) {
                // Underlining is turned off so the question text looks plain although it is
                // clickable.
                ds.setUnderlineText(false);
            }
        }, 0, textEnd, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (labelStart > -1) {
            String label = text.substring(labelStart + 2);
            // Gray when the translation is shown, dark blue otherwise. For the spans to receive
            // taps, the TextView needs a movement method such as LinkMovementMethod.
            int labelColor = androidx.core.content.ContextCompat.getColor(context, expanded ? android.R.color.darker_gray : android.R.color.holo_blue_dark);
            spannable.setSpan(new android.text.style.ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onSpanClick(label);
                }

                @Override
                public void updateDrawState(android.text.TextPaint ds) {
                    ds.setColor(labelColor);
                    ds.setFakeBoldText(true);
                    ds.setUnderlineText(false);
                }
            }, labelStart + 2, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * A vote on the user's own answer is not sent: the user is told that their own answer can't
     * be liked (or disliked).
     */
    public static void showSelfVoteMessage(Context context, ChannelContentData content, boolean isDislike) {
        if (context == null) {
            return;
        }
        // Only a toast is shown here; the vote itself is not sent from this method.
        showToast(context, context.getString(isDislike ? com.syretro.app.R.string.dislike_own_answer_not_allowed
                : com.syretro.app.R.string.like_own_answer_not_allowed));
    }

    /**
     * Shares a question inside the app: the invite screen lets the user pick people to ask.
     */
    public static void shareOnVokal(Context context, Topic topic) {
        if (context == null || topic == null) {
            return;
        }
        // In-app share: the invite screen gets the topic under BUNDLE_TOPIC_OBJ.
        Intent intent = screen(context, "InviteTopicActivity");
        intent.putExtra("BUNDLE_TOPIC_OBJ", topic);
        start(context, intent);
    }

    /**
     * Shares a link with its title to Facebook ("FB", the Facebook share dialog) or WhatsApp
     * ("WHATSAPP"); without the app the system chooser is used.
     */
    public static void shareLink(Activity activity, String link, String medium, String title) {
        if (!isActivityValid(activity)) {
            return;
        }
        // With a link the message is the title, a space and the link; without one it is the title
        // alone.
        String message = isValidString(link) ? title + " " + link : title;
        // The share dialog is used only when there is a link and the dialog can show link content.
        // Otherwise an "FB" share falls through to a plain text share.
        if (TextUtils.equals(medium, "FB") && isValidString(link)
                && com.facebook.share.widget.ShareDialog.canShow(com.facebook.share.model.ShareLinkContent.class)) {
            com.facebook.share.model.ShareLinkContent content = new com.facebook.share.model.ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(link))
                    .setQuote(title)
                    .build();
            com.facebook.share.widget.ShareDialog.show(activity, content);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        if (TextUtils.equals(medium, "WHATSAPP")) {
            intent.setPackage("com.whatsapp");
        }
        try {
            // Only a failure to start the app-bound intent falls back to the chooser.
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            intent.setPackage(null);
            activity.startActivity(Intent.createChooser(intent, title));
        }
    }

    /**
     * Reports a question share: who shared it, the medium ("FB", "WHATSAPP") and what was shared
     * ("link").
     */
    public static void logShare(Context context, String userId, String handle, String topicId, String medium, String shareType) {
        if (context == null) {
            return;
        }
        // Medium and share type come first, then who shared and which topic.
        AnalyticsEventBuilder builder = createEventWithProperties("Topic_Share", "Medium", medium, "Share_Type", shareType);
        builder.addProperty("User_Id", userId);
        builder.addProperty("Handle", handle);
        builder.addProperty("Topic_Id", topicId);
        ActionHelper event = builder.build();
        AnalyticsSender.sendEvent(context, event);
        AnalyticsSender.trackEvent(event);
    }

    /**
     * Full-screen text of one answer: the screen loads the answer by BUNDLE_CONTENT_ID and its
     * question by topic_id.
     */
    public static void openAnswer(Context context, ChannelContentData contentData, boolean fromNotification) {
        if (contentData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Only ids travel, so the screen loads the answer and its question itself.
        bundle.putString("BUNDLE_CONTENT_ID", contentData.contentId);
        bundle.putString("topic_id", contentData.topicId);
        bundle.putBoolean("BUNDLE_IS_REDIRECT_FROM_NOTIFICATION", fromNotification);
        openAnswerDetails(context, bundle);
    }

    /**
     * Full-screen player; the arguments hold BUNDLE_CONTENT_DATA, BUNDLE_FEED_TYPE and
     * BUNDLE_ADAPTER_POSITION (and BUNDLE_HANDLE_FOR_REDIRECTION when opened from a link).
     */
    public static void openFullPlayer(Context context, Bundle arguments) {
        if (context == null || arguments == null) {
            return;
        }
        // The player screen receives the caller's bundle as it is.
        Intent intent = screen(context, "FullScreenPlayerActivity");
        intent.putExtras(arguments);
        start(context, intent);
    }

    /**
     * Full-screen player of one answer, e.g. picked from a profile's answers; the player shows
     * that answer alone.
     */
    public static void openContent(Context context, ChannelContentData contentData) {
        if (contentData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_CONTENT_DATA", contentData);
        // A fixed feed type, so the player shows only this answer.
        bundle.putString("BUNDLE_FEED_TYPE", "FEED_PUBLIC_PROFILE");
        openFullPlayer(context, bundle);
    }

    /**
     * Full-screen player of one answer, under the feed type of the notification about it;
     * fromNotification marks it opened from a notification.
     */
    public static void openVoke(Context context, ChannelContentData contentData, boolean fromNotification) {
        if (contentData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_CONTENT_DATA", contentData);
        // For example, content "42" gives the feed type "NOTIFICATION42".
        bundle.putString("BUNDLE_FEED_TYPE", "NOTIFICATION" + contentData.contentId);
        bundle.putBoolean("BUNDLE_IS_REDIRECT_FROM_NOTIFICATION", fromNotification);
        openFullPlayer(context, bundle);
    }

    /**
     * Full-screen player; with no content it shows what the player manager is playing, in the
     * manager's feed. feedType, when given, names the feed the content belongs to.
     */
    public static void openPlayer(Context context, ChannelContentData contentData, String feedType) {
        // Given content wins. The manager's current content and feed type are used only when none
        // is given and something is playing; with neither, the player opens with an empty bundle.
        ContentInfo playing = FeedAudioPlayerManager.sharedState.feedInfo;
        if (contentData == null && playing != null) {
            contentData = playing.contentData;
            feedType = playing.feedType;
        }
        Bundle bundle = new Bundle();
        if (contentData != null) {
            bundle.putParcelable("BUNDLE_CONTENT_DATA", contentData);
        }
        if (isValidString(feedType)) {
            bundle.putString("BUNDLE_FEED_TYPE", feedType);
        }
        openFullPlayer(context, bundle);
    }

    /**
     * The slide-in transition of a screen opened from a list.
     */
    public static void applyOpenTransition(Activity activity) {
        if (activity == null) {
            return;
        }
        // The slide animations replace the default transition of the screen just started, so call
        // this right after starting it.
        activity.overridePendingTransition(com.syretro.app.R.anim.slide_in_right, com.syretro.app.R.anim.slide_out_left);
    }

    /**
     * Report screen for an answer.
     */
    public static void openReport(Context context, ChannelContentData contentData) {
        Bundle bundle = new Bundle();
        // A null contentData still opens the report screen, with a null value under the key.
        bundle.putParcelable("BUNDLE_CONTENT_DATA", contentData);
        openReport(context, bundle);
    }

    /**
     * Report screen for a question.
     */
    public static void openReport(Context context, Topic topic) {
        Bundle bundle = new Bundle();
        // The topic travels under BUNDLE_TOPIC_OBJ.
        bundle.putParcelable("BUNDLE_TOPIC_OBJ", topic);
        openReport(context, bundle);
    }

    /**
     * Report screen with prepared arguments (BUNDLE_COMMENT_DATA for a comment).
     */
    public static void openReport(Context context, Bundle arguments) {
        if (context == null || arguments == null) {
            return;
        }
        // The report screen receives the caller's prepared bundle as it is.
        Intent intent = screen(context, "ReportActivity");
        intent.putExtras(arguments);
        start(context, intent);
    }

    /**
     * Editor of one profile field; an experience and its position are given when one entry of the
     * work or education list is edited (null and -1 otherwise).
     */
    public static void openEditScreen(Context context, String field, Experience experience, int position) {
        if (context == null) {
            return;
        }
        Intent intent = screen(context, "ProfileFieldEditActivity");
        // The field key travels with the experience (which may be null) and its position (-1 when
        // none).
        intent.putExtra("FIELD_TO_EDIT", field);
        intent.putExtra("EXP_OBJ", experience);
        intent.putExtra("EXP_POSITION", position);
        start(context, intent);
    }

    /**
     * Page of one tag: its feed and its follow button (TagDetailsActivity, extra BUNDLE_TAG).
     */
    public static void openTag(Context context, Tag tag) {
        if (context == null || tag == null) {
            return;
        }
        Intent intent = screen(context, "TagDetailsActivity");
        // The tag travels as BUNDLE_TAG.
        intent.putExtra("BUNDLE_TAG", tag);
        start(context, intent);
    }

    /**
     * Followers ("followers") or followings ("following") of a channel.
     */
    public static void openFollowList(Context context, String followMode, Channel channel) {
        if (context == null || channel == null) {
            return;
        }
        Intent intent = screen(context, "FollowersActivity");
        intent.putExtra("mChannelObj", channel);
        // follow_mode tells the screen which list to show.
        intent.putExtra("follow_mode", followMode);
        start(context, intent);
    }

    public static void openNotificationPanel(Context context) {
        start(context, screen(context, "NotificationsHistoryActivity"));
    }

    /**
     * Answerer leaderboard on the given tab, type ("expert", "organic") and period ("daily",
     * "monthly").
     */
    public static void openLeaderboard(Context context, String defaultTab, String type, String time) {
        if (context == null) {
            return;
        }
        // The tab, type and period travel as three separate extras.
        Intent intent = screen(context, "AnswerLeaderboardActivity");
        intent.putExtra("ANSWER_LEADERBOARD_DEFAULT_TAB", defaultTab);
        intent.putExtra("ANSWERER_LEADERBOARD_TYPE", type);
        intent.putExtra("ANSWERER_LEADERBOARD_TIME", time);
        start(context, intent);
    }

    /**
     * Merges a profile JSON into the given channel: only the keys present (Channel's serialized
     * names) overwrite its fields. "id" stands for "ok_id" when that is missing.
     */
    public static Channel parseChannel(org.json.JSONObject response, final Channel channel) {
        if (response == null) {
            return channel;
        }
        // Returning the target from the InstanceCreator makes Gson fill this object instead of a
        // new one, so fields whose keys are absent keep their values. A null channel starts from a
        // new Channel.
        final Channel target = channel != null ? channel : new Channel();
        Gson gson = new com.google.gson.GsonBuilder()
                .registerTypeAdapter(Channel.class, (com.google.gson.InstanceCreator<Channel>) type -> target)
                .create();
        Channel parsed;
        try {
            parsed = gson.fromJson(response.toString(), Channel.class);
        } catch (com.google.gson.JsonParseException e) {
            // A value of another shape than the field (e.g. an object for a string) stops the
            // merge; the fields read before it stay set.
            logError("AppUtils", "parseChannel: " + e.getMessage());
            parsed = target;
        }
        // For example, {"id": "7"} without "ok_id" gives okId "7". An existing okId is kept.
        if (!isValidString(parsed.getOkId()) && response.has("id")) {
            parsed.setOkId(response.optString("id"));
        }
        return parsed;
    }

    /**
     * Builds one content from the content JSON of the channels API, merged into the stored row of
     * the same id so local state (upload state, progress) is kept. The JSON uses the stored
     * column names, except for the keys in ChannelContent.JsonKeys. Null without a content id.
     */
    public static ChannelContent parseContent(Context context, org.json.JSONObject json) {
        if (json == null) {
            return null;
        }
        // A missing key reads as "", so content without an id gives null.
        String contentId = json.optString("content_id");
        if (!isValidString(contentId)) {
            return null;
        }
        // With a context, the stored row is read (a blocking query) and updated; without one, a
        // new content starts with only its id.
        ChannelContent content = context != null ? getChannelContent(context, contentId) : null;
        if (content == null) {
            content = new ChannelContent();
            content.contentId = contentId;
        }
        // Each field is set only when its key is present, so a partial JSON, such as one with just
        // the like counts, updates those without blanking the payload or the local upload state.
        if (json.has("title")) content.contentTitle = json.optString("title");
        if (json.has("handle")) content.contentHandle = json.optString("handle");
        if (json.has("played")) content.contentNoOfPlays = json.optInt("played");
        if (json.has("is_played")) content.contentIsPlayed = json.optBoolean("is_played");
        if (json.has("payload")) content.contentPayLoadUrl = json.optString("payload");
        if (json.has("payload_opus")) content.contentPayLoadOpusUrl = json.optString("payload_opus");
        if (json.has("audio_hls_url")) content.audioHlsUrl = json.optString("audio_hls_url");
        if (json.has("no_of_comments")) content.contentNoOfComments = json.optInt("no_of_comments");
        if (json.has("likes")) content.contentNoOfLikes = json.optInt("likes");
        if (json.has("is_liked")) content.contentIsLiked = json.optBoolean("is_liked");
        if (json.has("dislikes")) content.contentNoOfDislikes = json.optInt("dislikes");
        if (json.has("is_disliked")) content.contentIsDisliked = json.optBoolean("is_disliked");
        if (json.has("duration")) content.contentDuration = json.optLong("duration");
        if (json.has("shares")) content.contentShares = json.optString("shares");
        if (json.has("img")) content.contentImg = json.optString("img");
        if (json.has("created_at")) content.contentCreatedAt = json.optString("created_at");
        if (json.has(ChannelContent.JsonKeys.CONTENT_TYPE)) content.contentType = json.optString(ChannelContent.JsonKeys.CONTENT_TYPE);
        if (json.has("category")) content.contentCategory = json.optString("category");
        if (json.has("topic_id")) content.contentTopicId = json.optString("topic_id");
        if (json.has("video_url")) content.contentVideoUrl = json.optString("video_url");
        if (json.has("ok_id")) content.okId = json.optString("ok_id");
        if (json.has("is_comment")) content.contentIsCommentOn = json.optBoolean("is_comment");
        if (json.has(ChannelContent.JsonKeys.TOPIC_CATEGORY_PLACEHOLDER)) content.topicCategoryPlaceholder = json.optString(ChannelContent.JsonKeys.TOPIC_CATEGORY_PLACEHOLDER);
        if (json.has(ChannelContent.JsonKeys.TOPIC_CATEGORY_ICON)) content.topicCategoryIcon = json.optString(ChannelContent.JsonKeys.TOPIC_CATEGORY_ICON);
        if (json.has(ChannelContent.JsonKeys.CONTENT_SUMMARY)) content.contentSummary = json.optString(ChannelContent.JsonKeys.CONTENT_SUMMARY);
        if (json.has(ChannelContent.JsonKeys.CONTENT_SUMMARY_STATUS)) content.contentSummaryStatus = json.optString(ChannelContent.JsonKeys.CONTENT_SUMMARY_STATUS);
        if (json.has(ChannelContent.JsonKeys.CONTENT_TRANSCRIBED_TEXT)) content.contentFullText = json.optString(ChannelContent.JsonKeys.CONTENT_TRANSCRIBED_TEXT);
        if (json.has("is_commented")) content.isCommentedByUser = json.optBoolean("is_commented");
        if (json.has("n_answerable_questions")) content.numberOfQuestionThisContentAnswersTo = json.optInt("n_answerable_questions");
        if (json.has(ChannelContent.JsonKeys.SLUG)) content.questionSlug = json.optString(ChannelContent.JsonKeys.SLUG);
        if (json.has(ChannelContent.JsonKeys.IS_MY_TOPIC)) content.isMyTopic = json.optBoolean(ChannelContent.JsonKeys.IS_MY_TOPIC);
        if (json.has("is_thanked")) content.hasThanked = json.optBoolean("is_thanked");
        if (json.has(ChannelContent.JsonKeys.IS_ANONYMOUS)) content.contentAnonymous = json.optBoolean(ChannelContent.JsonKeys.IS_ANONYMOUS);
        if (json.has("video_hls_url")) content.videoHLSUrl = json.optString("video_hls_url");
        if (json.has("thumbnail")) content.thumbnail = json.optString("thumbnail");
        if (json.has("height")) content.videoHeight = json.optInt("height");
        if (json.has("width")) content.videoWidth = json.optInt("width");
        if (json.has("share_url")) content.shareUrl = json.optString("share_url");
        if (json.has("is_rejected")) content.isRejected = json.optBoolean("is_rejected");
        if (json.has("reject_reason")) content.rejectReason = json.optString("reject_reason");
        // The question may come nested rather than as topic_id.
        org.json.JSONObject topicJson = json.optJSONObject("topic");
        // The nested topic is used only when no topic id came from this JSON or from the stored
        // row.
        if (topicJson != null && !isValidString(content.contentTopicId)) {
            content.contentTopicId = topicJson.optString("topic_id");
        }
        return content;
    }

    /**
     * Primers by screen name, parsed from the stored "primer_audios" list.
     */
    private static Map<String, com.qualafen.core.pojo.responses.PrimerAudio> primerAudios;

    /**
     * Stores the primer list from remote config ("primer_audios": {"primer_audios": [...]}) so
     * screens can look up their primer; an empty or unreadable value keeps the stored list.
     */
    public static void cachePrimerAudio() {
        // An unset key reads as "", which parses to null and keeps the current list.
        String json = FirebaseRemoteConfig.getInstance().getString("primer_audios");
        Map<String, com.qualafen.core.pojo.responses.PrimerAudio> parsed = parsePrimerAudios(json);
        if (parsed == null) {
            return;
        }
        // The prefs are written before the in-memory map is swapped, so a later process can
        // rebuild the same list lazily. The swap happens under the class lock that getPrimerAudio
        // reads under.
        SharedPrefs.setParam("PRIMER_AUDIOS", json);
        synchronized (AppUtils.class) {
            primerAudios = parsed;
        }
    }

    /**
     * The primer configured for a screen (its activity's canonical name), or null.
     */
    public static com.qualafen.core.pojo.responses.PrimerAudio getPrimerAudio(String screenName) {
        if (!isValidString(screenName)) {
            return null;
        }
        synchronized (AppUtils.class) {
            // Built from the stored JSON once per process. If parsing fails the field stays null
            // and the next call tries again.
            if (primerAudios == null) {
                primerAudios = parsePrimerAudios(SharedPrefs.getParam("PRIMER_AUDIOS", ""));
            }
            return primerAudios != null ? primerAudios.get(screenName) : null;
        }
    }

    private static Map<String, com.qualafen.core.pojo.responses.PrimerAudio> parsePrimerAudios(String json) {
        if (!isValidString(json)) {
            return null;
        }
        try {
            // The expected shape is an object holding a "primer_audios" array. Without that array
            // there is no list to use.
            org.json.JSONArray array = new org.json.JSONObject(json).optJSONArray("primer_audios");
            if (array == null) {
                return null;
            }
            List<com.qualafen.core.pojo.responses.PrimerAudio> list = new Gson().fromJson(array.toString(),
                    new com.google.gson.reflect.TypeToken<List<com.qualafen.core.pojo.responses.PrimerAudio>>() {}.getType());
            Map<String, com.qualafen.core.pojo.responses.PrimerAudio> map = new HashMap<>();
            if (list != null) {
                for (com.qualafen.core.pojo.responses.PrimerAudio primerAudio : list) {
                    // Entries without a screen name are skipped; if a name repeats, the later
                    // entry wins.
                    if (primerAudio != null && isValidString(primerAudio.getScreenName())) {
                        map.put(primerAudio.getScreenName(), primerAudio);
                    }
                }
            }
            return map;
        } catch (Exception e) {
            logError("AppUtils", "parsePrimerAudios: " + e.getMessage());
            return null;
        }
    }

    /**
     * Full-screen player of an answer opened from a notification or link; notificationType is the
     * feed type ("NOTIFICATION...") the player starts in, topicId the answer's question.
     */
    public static void openContentFromNotification(Context context, ChannelContentData contentData, boolean fromNotification,
                                                   String topicId, String notificationType) {
        if (contentData == null) {
            return;
        }
        if (isValidString(topicId)) {
            // The caller's object is changed in place before it is handed to the player.
            contentData.setTopicId(topicId);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_CONTENT_DATA", contentData);
        bundle.putString("BUNDLE_FEED_TYPE", notificationType);
        bundle.putBoolean("BUNDLE_IS_REDIRECT_FROM_NOTIFICATION", fromNotification);
        openFullPlayer(context, bundle);
    }

    /**
     * Profile screen of the signed-in user (own id and handle from the stored prefs).
     */
    public static void openMyProfile(Context context, String source) {
        Channel channel = new Channel();
        // The channel holds only the stored id and handle.
        channel.setOkId(SharedPrefs.getParam("MY_UID"));
        channel.setHandle(SharedPrefs.getParam("CHANNEL_HANDLE"));
        openChannel(context, channel, source);
    }

    /**
     * Questions list: related to the given question, or with no question the feed of questions
     * answered by people the user follows (RelatedQuestionActivity).
     */
    public static void openFollowersFeed(Context context, Topic topic, String source) {
        if (context == null) {
            return;
        }
        Intent intent = screen(context, "RelatedQuestionActivity");
        // Without a topic the screen gets only OPENED_FROM.
        if (topic != null) {
            intent.putExtra("BUNDLE_TOPIC_OBJ", topic);
        }
        intent.putExtra("OPENED_FROM", source);
        start(context, intent);
    }

    /**
     * Search and follow of creation tags.
     */
    public static void openCreationTags(Context context) {
        if (context == null) {
            return;
        }
        // Named as text from another package, like the other screens.
        start(context, new Intent().setClassName(context, "com.qualafen.tag.activities.SearchCreationTagsActivity"));
    }

    /**
     * The user's answer stats screen is on, per remote config.
     */
    public static boolean isStatsEnabled() {
        // A remote config boolean; an unknown key reads as false.
        return FirebaseRemoteConfig.getInstance().getBoolean("user_stats_enabled");
    }

    /**
     * The word around the cursor: from just after the last space before the cursor up to the next
     * space (or the end). For "hello wor" with the cursor at 9 this is "wor" [6, 9). Null when the
     * text is empty, the cursor is outside it or there is no word there.
     */
    public static WordAtCursor getCurrentWord(String text, int cursor) {
        if (TextUtils.isEmpty(text) || cursor < 0 || cursor > text.length()) {
            return null;
        }
        // The search for the previous space starts at cursor - 1, and -1 + 1 gives 0 when there is
        // none. In "hello wor", a cursor at 0 or at 5 (on the space) gives "hello" [0, 5), and a
        // cursor at 6 gives "wor".
        int start = cursor == 0 ? 0 : text.lastIndexOf(' ', cursor - 1) + 1;
        int end = text.indexOf(' ', cursor);
        if (end < 0) {
            end = text.length();
        }
        // An empty span gives null, as in "a  b" with the cursor at 2, or "hi " with the cursor at
        // 3.
        if (start >= end) {
            return null;
        }
        return new WordAtCursor(text.substring(start, end), start, end);
    }

    /**
     * Inputs of an answer upload work (audio or video): the format ("VOICE", "VIDEO_ANSWER") picks
     * the worker, CONTENT_UPLOAD_ID names the work; the topic goes as JSON under BUNDLE_TOPIC_OBJ.
     */
    public static Data.Builder buildWorkData(String userId, String channelHandle, String contentId, String format, Topic topic,
                                             String audioPath, int durationMs, int sampleRate, String videoPath,
                                             boolean postAnonymously, String[] tempFiles) {
        // The user, channel, content id, format and topic keys come from buildContentData.
        Data.Builder builder = buildContentData(userId, channelHandle, contentId, format, topic);
        // Null paths are stored as "", so the worker reads an empty path rather than a missing
        // key. The int duration is stored as a long.
        builder.putString("CONTENT_UPLOAD_AUDIO_LOCAL_PATH", audioPath != null ? audioPath : "")
                .putString("CONTENT_UPLOAD_VIDEO_LOCAL_PATH", videoPath != null ? videoPath : "")
                .putLong("CONTENT_UPLOAD_DURATION", durationMs)
                .putInt("SAMPLING_RATE", sampleRate)
                .putBoolean("CONTENT_UPLOAD_POST_ANONYMOUSLY", postAnonymously);
        // The temp file list is added only when one is given.
        if (tempFiles != null) {
            builder.putStringArray("CONTENT_UPLOAD_TEMP_FILES", tempFiles);
        }
        return builder;
    }

    /**
     * Inputs of a text answer upload ("HTML_TEXT"): the answer's HTML and its plain text.
     */
    public static Data.Builder buildContentUploadWork(String userId, String channelHandle, String contentId, String format,
                                                      Topic topic, String html) {
        Data.Builder builder = buildContentData(userId, channelHandle, contentId, format, topic);
        String text = html != null ? html : "";
        // The summary is the HTML rendered to plain text and trimmed, so "<p>Hi <b>there</b></p>"
        // gives "Hi there". Text answers are never posted anonymously here.
        builder.putString("CONTENT_UPLOAD_TEXT", text)
                .putString("CONTENT_UPLOAD_TEXT_SUMMARY", HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim())
                .putBoolean("CONTENT_UPLOAD_POST_ANONYMOUSLY", false);
        return builder;
    }

    /**
     * Saves a text answer as a draft: SaveDraftsWork stores its content row, the DRAFTS feed entry
     * and the text (the worker is named, like the screens, so this hub does not load it).
     */
    @SuppressWarnings("unchecked")
    public static void insertDraft(String userId, String channelHandle, String contentId, String format, Topic topic, String html) {
        Context context = com.syretro.jobs.BaseWorker.appContext;
        // Nothing is queued until the worker context is set, or without a content id to name the
        // work.
        if (context == null || !isValidString(contentId)) {
            return;
        }
        Data data = buildContentUploadWork(userId, channelHandle, contentId, format, topic, html).build();
        try {
            // The worker is looked up by name at runtime. A missing class is logged below and the
            // draft is not saved.
            Class<? extends androidx.work.ListenableWorker> worker = (Class<? extends androidx.work.ListenableWorker>)
                    Class.forName("com.syretro.jobs.SaveDraftsWork");
            androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(worker)
                    .setInputData(data)
                    .build();
            // With REPLACE, a pending or running save for the same content id is cancelled and
            // replaced, so the latest text wins.
            androidx.work.WorkManager.getInstance(context).enqueueUniqueWork("SaveDrafts" + contentId,
                    androidx.work.ExistingWorkPolicy.REPLACE, request);
        } catch (ClassNotFoundException e) {
            logError("AppUtils", "insertDraft: " + e.getMessage());
        }
    }

    /**
     * A text answer was handed to the upload: as for audio and video answers, the user is told
     * and the opener gets RESULT_OK (with the topic answered).
     */
    public static void notifyAnswerPosted(Activity activity, Topic topic) {
        if (!isActivityValid(activity)) {
            return;
        }
        // The toast goes through showToast. The activity is not finished here; the caller decides
        // when to close it.
        showToast(activity, activity.getString(com.syretro.app.R.string.answer_posted));
        Intent result = new Intent();
        if (topic != null) {
            result.putExtra("BUNDLE_TOPIC_OBJ", topic);
        }
        activity.setResult(Activity.RESULT_OK, result);
    }

    /**
     * The recording was thrown away: no recording is in progress any more (the flag that
     * AnswerRecordingViewModel.storeRecordingState keeps), and the screen may sleep again.
     */
    public static void onRecordingReset(Activity activity) {
        if (activity == null) {
            return;
        }
        // The screen-on flag is cleared first, on the UI thread through keepScreenOn.
        keepScreenOn(activity, false);
        final Context context = activity.getApplicationContext();
        // The application context is captured so the background write does not hold the activity.
        // The row is written on an io thread, and an error is only printed.
        scheduleOnIo(() -> {
            RoomKeyValue keyValue = new RoomKeyValue();
            keyValue.setKey("recording_in_progress");
            keyValue.setValue(String.valueOf(false));
            RoomDatabaseCreator.getInstance(context).getDatabase().keyValueDao().insert(keyValue);
        }).subscribe(() -> {
        }, Throwable::printStackTrace);
    }

    private static Data.Builder buildContentData(String userId, String channelHandle, String contentId, String format, Topic topic) {
        Data.Builder builder = new Data.Builder()
                .putString("CONTENT_UPLOAD_USER_ID", userId)
                .putString("CONTENT_UPLOAD_CHANNEL_HANDLE", channelHandle)
                .putString("CONTENT_UPLOAD_ID", contentId)
                .putString("CONTENT_FORMAT", format);
        if (topic != null) {
            // The whole topic goes as JSON, and its id and title also go as separate keys.
            builder.putString("BUNDLE_TOPIC_OBJ", new Gson().toJson(topic))
                    .putString("CONTENT_UPLOAD_TOPIC_ID", topic.getTopicId())
                    .putString("CONTENT_UPLOAD_TITLE", topic.getTopicTitle());
        }
        return builder;
    }

    /**
     * An insertion-ordered copy; recorded parts are kept in the order they were recorded.
     */
    public static <K, V> LinkedHashMap<K, V> copyToLinkedHashMap(Map<K, V> map) {
        // A null map gives an empty copy. The copy keeps the source's iteration order, and changes
        // to it do not touch the source.
        return map == null ? new LinkedHashMap<K, V>() : new LinkedHashMap<K, V>(map);
    }
}

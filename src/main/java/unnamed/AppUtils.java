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
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.RoomKeyValue;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

    public static final String TAG = "AppUtils";

    /**
     * Main-thread handler for toasts asked for from jobs and other background threads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ---------------------------------------------------------------------------------------------
    // Logging

    public static void log(String tag, String message) {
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
        return value != null && value.trim().length() > 0 && !"null".equalsIgnoreCase(value.trim());
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !TextUtils.isEmpty(value);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * Null-safe equality; two nulls are equal.
     */
    public static boolean areEqual(Object first, Object second) {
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
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }

    public static void setDecodedText(TextView textView, String value) {
        if (textView == null) {
            return;
        }
        textView.setText(value == null ? "" : urlDecode(value));
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String getOrDefault(Map<String, String> map, String key, String defaultValue) {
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
        String value = data.getString(key);
        return value == null ? defaultValue : value;
    }

    /**
     * English name of a language code, as analytics report it ("hi" gives "Hindi").
     */
    public static String getLanguageName(String languageCode) {
        if (!isValidString(languageCode)) {
            return "English";
        }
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
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isDebugBuild() {
        Context context = com.syretro.jobs.BaseWorker.appContext;
        return context != null
                && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static float dpToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Resources in the language the user picked in the app, which may differ from the device's.
     */
    public static Resources getLocalizedResources(Context context) {
        String language = SharedPrefs.getParam("MY_LANGUAGE");
        if (!isValidString(language)) {
            return context.getResources();
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration).getResources();
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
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
        return file != null && file.exists() && file.delete();
    }

    public static boolean deleteFile(String path) {
        return isValidString(path) && deleteFile(new File(path));
    }

    // ---------------------------------------------------------------------------------------------
    // Network

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isSuccessCode(int code) {
        return code >= 200 && code < 300;
    }

    // ---------------------------------------------------------------------------------------------
    // Activities, keyboard, toasts

    /**
     * True while the activity can still show UI: not null, not finishing and not destroyed.
     */
    public static boolean isActivityValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static boolean isActivityAlive(Context context) {
        return isActivityValid(context);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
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
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showToast(Context context, String message) {
        showToast(context, message, 0, Toast.LENGTH_SHORT);
    }

    /**
     * Shows the toast on the main thread after delayMillis, so jobs can call it from their worker
     * thread; duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showToast(final Context context, final String message, long delayMillis, final int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mainHandler.postDelayed(() -> Toast.makeText(appContext, message, duration).show(), Math.max(0L, delayMillis));
    }

    // ---------------------------------------------------------------------------------------------
    // API responses and schedulers

    /**
     * Unwraps a Retrofit response: emits its body when the call succeeded, or fails with
     * HttpException for an error status and IOException for an empty body.
     */
    public static <T> Single<T> handleApiResponse(Single<Response<T>> call) {
        return call.flatMap(response -> {
            if (!response.isSuccessful()) {
                return Single.<T>error(new HttpException(response));
            }
            T body = response.body();
            if (body == null) {
                return Single.<T>error(new IOException("Empty response body: " + response.code()));
            }
            return Single.just(body);
        });
    }

    /**
     * The unwrapped response, subscribed on the io scheduler.
     */
    public static <T> Single<T> scheduleOnIo(Single<Response<T>> call) {
        return handleApiResponse(call).subscribeOn(Schedulers.io());
    }

    /**
     * Runs the action on the io scheduler when subscribed.
     */
    public static Completable scheduleOnIo(Action action) {
        return Completable.fromAction(action).subscribeOn(Schedulers.io());
    }

    public static <T> SchedulerTransformer<T> ioToMainTransformer() {
        return new SchedulerTransformer<>();
    }

    /**
     * Subscribes upstream on io and delivers on the main thread, for Observable, Single and
     * Completable alike.
     */
    public static class SchedulerTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T>, CompletableTransformer {

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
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
        return TextUtils.equals(SharedPrefs.getParam("MY_CONTRIBUTOR_MODE"), "2");
    }

    public static void setContributorMode(Context context, String mode) {
        SharedPrefs.setParam("MY_CONTRIBUTOR_MODE", mode);
    }

    /**
     * Tells open screens that the user left the waitlist; BaseActivity listens for this action.
     */
    public static void sendWaitlistApprovedBroadcast(Context context) {
        if (context == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("action_waitlist_approved"));
    }

    public static void incrementUnreadNotifications(Context context, int count) {
        int unread = SharedPrefs.getIntParam("NUM_OF_UNREAD_NOTIFICATIONS", 0);
        SharedPrefs.setIntParam("NUM_OF_UNREAD_NOTIFICATIONS", unread + count);
    }

    public static void decrementUnreadNotifications(Context context, int count) {
        int unread = SharedPrefs.getIntParam("NUM_OF_UNREAD_NOTIFICATIONS", 0);
        SharedPrefs.setIntParam("NUM_OF_UNREAD_NOTIFICATIONS", Math.max(0, unread - count));
    }

    /**
     * A voke (answer) block kept on the device for a topic, stored in the key-value table as
     * "voke_blocked_" + topic id with value "true". Reads the database, so call it off the main
     * thread.
     */
    public static boolean isVokeBlocked(Context context, String topicId) {
        if (context == null || !isValidString(topicId)) {
            return false;
        }
        RoomKeyValue keyValue = RoomDatabaseCreator.getInstance(context).getDatabase().keyValueDao().getKeyValue("voke_blocked_" + topicId);
        return keyValue != null && "true".equals(keyValue.mValue);
    }

    // ---------------------------------------------------------------------------------------------
    // Local database: channels and contents

    public static Channel getChannelForOkId(Context context, String okId) {
        if (context == null || !isValidString(okId)) {
            return null;
        }
        return RoomDatabaseCreator.getInstance(context).getDatabase().channelsDao().getChannelForOkId(okId);
    }

    public static Channel getChannelByHandle(Context context, String handle) {
        if (context == null || !isValidString(handle)) {
            return null;
        }
        return RoomDatabaseCreator.getInstance(context).getDatabase().channelsDao().getChannelForHandle(handle);
    }

    public static void saveChannel(Context context, Channel channel) {
        if (context == null || channel == null) {
            return;
        }
        RoomDatabaseCreator.getInstance(context).getDatabase().channelsDao().insertChannel(channel);
    }

    public static void saveChannels(Context context, List<Channel> channels) {
        if (context == null || channels == null || channels.isEmpty()) {
            return;
        }
        RoomDatabaseCreator.getInstance(context).getDatabase().channelsDao().insertChannels(channels);
    }

    public static void updateChannel(Context context, Channel channel) {
        if (context == null || channel == null) {
            return;
        }
        RoomDatabaseCreator.getInstance(context).getDatabase().channelsDao().updateChannel(channel);
    }

    public static ChannelContent getChannelContent(Context context, String contentId) {
        if (context == null || !isValidString(contentId)) {
            return null;
        }
        return RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().getContentSync(contentId);
    }

    /**
     * The content joined with its topic and creator, as the feeds and the player use it.
     */
    public static ChannelContentData getContentData(Context context, String contentId) {
        if (context == null || !isValidString(contentId)) {
            return null;
        }
        return RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().getChannelContentSync(contentId);
    }

    public static void saveContent(Context context, ChannelContent content) {
        if (context == null || content == null) {
            return;
        }
        RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().insertContent(content);
    }

    public static void saveContents(Context context, List<ChannelContent> contents) {
        if (context == null || contents == null || contents.isEmpty()) {
            return;
        }
        RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().insertContents(contents);
    }

    public static void updateContent(Context context, ChannelContent content) {
        if (context == null || content == null) {
            return;
        }
        RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().updateContent(content);
    }

    /**
     * Removes the stored content row, if there is one.
     */
    public static void deleteContent(Context context, String contentId) {
        ChannelContent content = getChannelContent(context, contentId);
        if (content != null) {
            RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().deleteContent(content);
        }
    }

    /**
     * Feed key of a list that belongs to one item, e.g. "FEED_QNA_" + topic id.
     */
    public static String buildFeedType(String feedType, String id) {
        return MessageFormat.format("{0}_{1}", feedType, id);
    }

    /**
     * Paper key of the saved answer draft of a topic.
     */
    public static String getDraftKey(String topicId) {
        return "DRAFT_" + topicId;
    }

    // ---------------------------------------------------------------------------------------------
    // Files and audio

    /**
     * Duration of raw 16-bit mono PCM recorded at AudioRecordingTask.sampleRate.
     */
    public static int getPcmDurationMs(File file) {
        long bytes = file.length();
        return (int) (bytes * 1000L / (AudioRecordingTask.sampleRate * 2L));
    }

    public static void copyFile(File source, File destination) throws IOException {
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
        long dataLength = rawFile.length();
        int channels = 1;
        int bitsPerSample = 16;
        long byteRate = (long) sampleRate * channels * bitsPerSample / 8;
        try (InputStream in = new FileInputStream(rawFile);
             DataOutputStream out = new DataOutputStream(new FileOutputStream(wavFile))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes((int) (36 + dataLength)));
            out.writeBytes("WAVE");
            out.writeBytes("fmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) channels));
            out.writeInt(Integer.reverseBytes(sampleRate));
            out.writeInt(Integer.reverseBytes((int) byteRate));
            out.writeShort(Short.reverseBytes((short) (channels * bitsPerSample / 8)));
            out.writeShort(Short.reverseBytes((short) bitsPerSample));
            out.writeBytes("data");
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
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            Bitmap bitmap;
            try (InputStream in = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null || width <= 0 || height <= 0) {
                return bitmap;
            }
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        } catch (Exception e) {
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
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder(eventName);
        builder.addProperty(key, value);
        return builder;
    }

    public static AnalyticsEventBuilder createEventWithProperties(String eventName, String key1, String value1, String key2, String value2) {
        AnalyticsEventBuilder builder = createEventWithProperty(eventName, key1, value1);
        builder.addProperty(key2, value2);
        return builder;
    }
}

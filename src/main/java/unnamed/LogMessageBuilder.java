package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;

import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.syretro.data.db.RoomDatabaseCreator;

/**
 * Small shared pieces of log and event code: building log messages, logging them with a value
 * appended, naming and tagging work requests, and sending simple Vokalytics events.
 */
public class LogMessageBuilder {

    // ---------------------------------------------------------------------------------------------
    // Building messages

    /**
     * A builder holding all the parts, in order.
     */
    public static StringBuilder start(Object... parts) {
        // A null array gives an empty builder; a null element is appended as the text "null", as
        // StringBuilder does.
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                builder.append(part);
            }
        }
        return builder;
    }

    /**
     * Appends a field value, its closing quote and the label of the next field, as toString methods
     * do.
     */
    public static StringBuilder append(StringBuilder builder, Object value, char quote, String nextLabel) {
        // Returns the same builder so calls chain, e.g. start("Foo{a='") then append(b, a, '\'',
        // ", b=").
        return builder.append(value).append(quote).append(nextLabel);
    }

    /**
     * Ends a chain: appends the last value and the closing text, such as "}", and returns the
     * string.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(Object... parts) {
        return start(parts).toString();
    }

    // ---------------------------------------------------------------------------------------------
    // Logging

    /**
     * Debug-logs the message with the value appended.
     */
    public static void logWithValue(StringBuilder message, Object value, String tag) {
        // Appends to the caller's builder, so the value stays in it after logging.
        AppUtils.logDebug(tag, message.append(value).toString());
    }

    public static void logWithValue(String message, Object value, String tag) {
        AppUtils.logDebug(tag, message + value);
    }

    /**
     * Error-logs the message followed by the error's message.
     */
    public static void logError(Throwable error, StringBuilder message, String tag) {
        // A null error logs "null"; an error with no message also ends in "null", as appending a
        // null String does.
        AppUtils.logError(tag, message.append(error == null ? "null" : error.getMessage()).toString());
    }

    public static void logError(String format, Object[] args, String tag, Throwable error) {
        // A null tag falls back to AppUtils.TAG; String.format throws when args don't match the
        // format.
        Log.e(tag == null ? AppUtils.TAG : tag, String.format(format, args), error);
    }

    public static void logCount(String message, int count, String tag) {
        AppUtils.logDebug(tag, message + count);
    }

    // ---------------------------------------------------------------------------------------------
    // Database

    public static void endTransaction(Context context) {
        RoomDatabaseCreator.getInstance(context).getDatabase().endTransaction();
    }

    // ---------------------------------------------------------------------------------------------
    // Work requests

    /**
     * Unique work name for one item of a job: the job's name followed by the item's id.
     */
    public static String buildWorkName(String workName, String id) {
        // No separator: ("upload1", "2") and ("upload", "12") both give "upload12".
        return workName + id;
    }

    /**
     * Tags the request with its unique work name, so it can be cancelled by tag.
     */
    public static OneTimeWorkRequest.Builder withTag(String workName, String id, OneTimeWorkRequest.Builder builder) {
        return builder.addTag(buildWorkName(workName, id));
    }

    // ---------------------------------------------------------------------------------------------
    // Lists

    /**
     * Adds the card spacing used by the app's lists.
     */
    public static void applySpacing(int itemType, int spacingMode, RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new CardSpacingDecoration(itemType, spacingMode));
    }

    public static void setMaxRecycledViews(int viewType, int max, RecyclerView recyclerView) {
        // Changes the pool this list uses, so any list sharing that pool gets the new limit too.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(viewType, max);
    }

    // ---------------------------------------------------------------------------------------------
    // Text

    public static void setFormattedText(Context context, int resId, Object[] args, TextView textView) {
        // args fill the resource's format placeholders; a mismatch throws when formatting.
        textView.setText(context.getString(resId, args));
    }

    // ---------------------------------------------------------------------------------------------
    // Events

    /**
     * Sends a Vokalytics event with action, location and screen.
     */
    public static void trackEvent(String action, String location, String screen) {
        Vokalytics.track(new VEvent(action, location, screen));
    }
}

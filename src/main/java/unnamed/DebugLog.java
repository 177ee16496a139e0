/*
 * Routes warnings and errors to the sink in LogRegistry when one is set. Otherwise it writes them
 * to android.util.Log under a fixed tag, filtered by the level in config.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

@Deprecated
public final class DebugLog {

    public static volatile LogConfig config = new LogConfig();

    /**
     * Forwards to the registered sink when one is set, otherwise writes to
     * android.util.Log if the configured level allows it.
     */
    @SuppressLint("LogTagMismatch")
    public static void logWarn(String message) {
        LogSink sink = LogRegistry.sink;
        if (sink != null) {
            sink.warn(message);
            return;
        }
        // Warnings reach Log only at level 2 or lower, and a null config suppresses all output.
        if (config != null && config.level <= 2) {
            Log.w(LogTags.DEFAULT.tag, message);
        }
    }

    @SuppressLint("LogTagMismatch")
    public static void logError(String message, Object arg) {
        LogSink sink = LogRegistry.sink;
        if (sink != null) {
            sink.error(message, arg);
            return;
        }
        // Errors use a threshold of 3, so level 3 logs errors but not warnings. For message
        // "failed" and arg 42, the text is built from "failed", ":" and "42".
        if (config != null && config.level <= 3) {
            String str = message;
            if (arg != null) {
                String valueOf = String.valueOf(arg);
                int length = AppUtils2.sanitizedLength(message, 1);
                str = AppUtils2.concat(valueOf.length() + length, message, ":", valueOf);
            }
            Log.e(LogTags.DEFAULT.tag, str);
        }
    }
}

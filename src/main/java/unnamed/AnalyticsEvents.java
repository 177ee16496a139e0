package unnamed;

import com.crashlytics.android.Crashlytics;
import com.syretro.data.entities.Topic;

import java.io.File;
import java.util.Arrays;

/**
 * Reports of the media pipeline (recording, merging, trimming) to the crash log, with the files
 * involved described so a failure can be traced to a missing or empty file.
 */
public class AnalyticsEvents {

    /**
     * The path with whether the file exists and its size, e.g. "/x/a.wav [exists, 2048 bytes]".
     */
    public static String describePath(String path) {
        // Null and empty paths both give "[no path]".
        if (!AppUtils.isValidString(path)) {
            return "[no path]";
        }
        File file = new File(path);
        if (!file.exists()) {
            return path + " [missing]";
        }
        return path + " [exists, " + file.length() + " bytes]";
    }

    /**
     * Logs a recording failure with its source and destination files; the error itself is sent as a
     * non-fatal so it is grouped by type.
     */
    public static void logRecording(String type, String contentId, String topicId, String sourceFile,
                                    String destinationFile, int sampleRate, String error) {
        // These keys are overwritten on every report, so they describe the latest one;
        // String.valueOf writes a null id as "null".
        Crashlytics.setString("content_id", String.valueOf(contentId));
        Crashlytics.setString("topic_id", String.valueOf(topicId));
        Crashlytics.setString("sample_rate", String.valueOf(sampleRate));
        Crashlytics.log(type + ": src=" + describePath(sourceFile) + " dest=" + describePath(destinationFile)
                + " error=" + error);
        // The exception is created here, so its message groups the reports by type and error.
        Crashlytics.logException(new Exception(type + ": " + error));
    }

    /**
     * Logs the result of merging or trimming recorded media: every source file, the output file and
     * what the encoder returned.
     */
    public static void trackMerging(String contentId, Topic topic, String type, String[] sourceFiles,
                                    String destinationFile, Object result) {
        Crashlytics.setString("content_id", String.valueOf(contentId));
        // A missing topic is logged as "null" instead of failing the report.
        Crashlytics.setString("topic_id", topic == null ? "null" : String.valueOf(topic.getTopicId()));
        StringBuilder sources = new StringBuilder();
        if (sourceFiles != null) {
            for (String source : sourceFiles) {
                // The separator goes before every entry but the first, e.g. "a.wav [missing],
                // b.wav [exists, 10 bytes]".
                if (sources.length() > 0) {
                    sources.append(", ");
                }
                sources.append(describePath(source));
            }
        }
        Crashlytics.log(type + ": sources=[" + sources + "] dest=" + describePath(destinationFile)
                + " result=" + result);
        // The debug log prints the raw paths, without the file checks.
        AppUtils.logDebug("AnalyticsEvents", type + " " + Arrays.toString(sourceFiles) + " -> " + destinationFile
                + " : " + result);
    }
}

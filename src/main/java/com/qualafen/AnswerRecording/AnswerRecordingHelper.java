/*
 * Static helpers for local answer video files: one deletes the file at a given path and reports
 * whether it was removed, and the other builds an .mp4 path inside a "VokalVideos" folder under
 * the public Pictures directory, creating that folder first if needed.
 */
package com.qualafen.AnswerRecording;

import android.os.Environment;

import java.io.File;

import unnamed.AppUtils;
import unnamed.LogMessageBuilder;

public class AnswerRecordingHelper {

    /**
     * Returns true only when the file existed and File.delete succeeded. A missing file, a failed
     * delete or any exception gives false; a null path, for example, makes the File constructor
     * throw NullPointerException, which is caught here.
     */
    public static boolean clearLocalVideoFile(String videoFilePath) {
        try {
            File file = new File(videoFilePath);
            if (file.exists()) {
                boolean delete = file.delete();
                AppUtils.logInfo("AnswerRecordingHelper", String.format("DELETED LOCAL VIDEO FILE: %s %s", new Object[]{Boolean.valueOf(delete), videoFilePath}));
                return delete;
            }
        } catch (Exception e) {
          LogMessageBuilder.logError("ERROR CLEANING LOCAL VID FILE %s", new Object[]{e.getMessage()}, "AnswerRecordingHelper", e);

        }
        return false;
    }

    /**
     * Only the path is built; the .mp4 file itself is not created. For example, "answer1" gives
     * <Pictures>/VokalVideos/answer1.mp4. Returns null when the folder can neither be found nor
     * created, so callers must check for null.
     */
    public static File getOutputMediaFile(String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "VokalVideos");
        if (file.exists() || file.mkdirs()) {
            StringBuilder sb = new StringBuilder();
            sb.append(file.getPath());
            sb.append(File.separator);
            sb.append(fileName);
            sb.append(".mp4");
            return new File(sb.toString());
        }
        AppUtils.logError("AnswerRecordingHelper", "failed to create directory");
        return null;
    }
}

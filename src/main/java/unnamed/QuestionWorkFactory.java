package unnamed;

import androidx.work.Data;

import com.syretro.data.entities.Channel;

/**
 * Inputs of QuestionUploadWork (and QuestionUploadWork.saveQuestionTopic) for a question asked:
 * to everyone, or directly to the user of askedTo (null otherwise), whose id goes out as the
 * question's askedTo.
 */
public class QuestionWorkFactory {

    /**
     * The key names must match what QuestionUploadWork reads. BUNDLE_CHANNEL_OK_ID holds askedTo's
     * getOkId(), or null for a question asked to everyone.
     */
    public static Data createInputData(String questionId, String refId, String title, String askMode, Channel askedTo) {
        return new Data.Builder()
                .putString("QUESTION_UPLOAD_QUESTION_ID", questionId)
                .putString("QUESTION_UPLOAD_REF_ID", refId)
                .putString("QUESTION_UPLOAD_TITLE", title)
                .putString("QUESTION_ASK_MODE", askMode)
                .putString("BUNDLE_CHANNEL_OK_ID", askedTo != null ? askedTo.getOkId() : null)
                .build();
    }
}

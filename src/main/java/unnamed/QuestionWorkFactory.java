package unnamed;

import androidx.work.Data;

/**
 * Inputs of QuestionUploadWork (and QuestionUploadWork.saveQuestionTopic) for a question asked.
 */
public class QuestionWorkFactory {

    public static Data createInputData(String questionId, String refId, String title) {
        return new Data.Builder()
                .putString("QUESTION_UPLOAD_QUESTION_ID", questionId)
                .putString("QUESTION_UPLOAD_REF_ID", refId)
                .putString("QUESTION_UPLOAD_TITLE", title)
                .build();
    }
}

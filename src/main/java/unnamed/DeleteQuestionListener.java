package unnamed;

/**
 * Answer of the delete-question confirmation: onDelete with the question's id when confirmed,
 * onCancel when dismissed.
 */
public interface DeleteQuestionListener {
    /**
     * Only onDelete carries the id; onCancel leaves the question as it is.
     */
    void onDelete(String questionId);

    void onCancel();
}

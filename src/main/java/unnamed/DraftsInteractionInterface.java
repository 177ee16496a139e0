package unnamed;

/**
 * Implemented by the fragment hosting a DraftsFragment: told how many drafts are saved, for its
 * tab title.
 */
public interface DraftsInteractionInterface {

    /**
     * answerCount is the number of drafts now saved; zero is a valid count.
     */
    void setSavedAnswersTabTitle(int answerCount);
}

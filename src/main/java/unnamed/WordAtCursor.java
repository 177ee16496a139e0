package unnamed;

/**
 * The word that contains (or ends at) the cursor in a text, with its start (inclusive) and end
 * (exclusive) indexes; suggestions replace exactly that range.
 */
public class WordAtCursor {

    public final String word;
    public final int start;
    /**
     * Exclusive, so end - start is the word's length. "hello" at the text's start is [0, 5).
     */
    public final int end;

    public WordAtCursor(String word, int start, int end) {
        this.word = word;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return word + " [" + start + ", " + end + ")";
    }
}

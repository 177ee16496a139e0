package unnamed;

/**
 * Taps on a title made by AppUtils.makeClickableToggle: onSpanClick with the toggle label when
 * the label is tapped, onTextClick for the rest of the text.
 */
public interface SpanClickListener {
    void onTextClick();

    void onSpanClick(String clickedText);
}

package unnamed;

/**
 * A language choice for LanguageAnalytics: where it was made, what was done and the language
 * picked (English name).
 */
public class LanguageEvent {
    /**
     * No field is checked here; an empty language sends no label.
     */
    public String screen;
    public String action;
    public String language;
}

/*
 * Holds static lookup tables and constants: two ordered maps keyed by the same eleven two-letter
 * codes, two string constants and an array of two URL strings. All of them are filled once, in
 * static initializers, when the class loads.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LanguageTables
{
    /**
     * Maps each code to a display string. LinkedHashMap keeps insertion order, so iteration starts
     * at hi and ends at as.
     */
    public static final Map<String, String> languageNames;
    static {
        languageNames = new LinkedHashMap<String, String>();
        languageNames.put("hi", "\u0939\u093f\u0902\u0926\u0940");
        languageNames.put("ta", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd");
        languageNames.put("bn", "\u09ac\u09be\u0982\u09b2\u09be");
        languageNames.put("mr", "\u092e\u0930\u093e\u0920\u0940");
        languageNames.put("kn", "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1");
        languageNames.put("te", "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41");
        languageNames.put("gu", "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0");
        languageNames.put("ml", "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02");
        languageNames.put("pa", "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40");
        languageNames.put("or", "\u0b13\u0b21\u0b3c\u0b3f\u0b06");
        languageNames.put("as", "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be");
    }
    
    /**
     * Shorter per-code strings, with the same keys and order as the map above. The bn and as
     * entries share one value, so the values are not unique.
     */
    public static final Map<String, String> languageLetters;
    static {
        languageLetters = new LinkedHashMap<String, String>();
        languageLetters.put("hi", "\u0939\u093f");
        languageLetters.put("ta", "\u0b85");
        languageLetters.put("bn", "\u0985");
        languageLetters.put("mr", "\u0905\u0945");
        languageLetters.put("kn", "\u0c85");
        languageLetters.put("te", "\u0c05");
        languageLetters.put("gu", "\u0a85");
        languageLetters.put("ml", "\u0d05");
        languageLetters.put("pa", "\u0a06");
        languageLetters.put("or", "\u0b05");
        languageLetters.put("as", "\u0985");
    }
    
    /**
     * These two fields are non-final, so other code may reassign them after the static block sets
     * them.
     */
    public static String statusSuccess;
    public static String bundleTitleKey;
    public static final String[] whatsappLinks;
    static {
        LanguageTables.statusSuccess = "success";
        LanguageTables.bundleTitleKey = "BUNDLE_PARAM_TITLE_TEXT";
        whatsappLinks = new String[] {
        		"https://api.whatsapp.com/send?text=Hello%20World&phone=910000000000",
        		"https://api.whatsapp.com/send?text=Hello%20World&phone=910000000000"
        };
    }
}

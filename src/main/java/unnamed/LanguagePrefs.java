package unnamed;

import com.syretro.data.db.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The app languages and the one the user picked.
 */
public class LanguagePrefs {

    /**
     * Codes of the languages the app offers, in the order of LanguageTables.languageNames.
     */
    public static List<String> getSupportedLanguages() {
        // A new list each call, so callers may change it without touching LanguageTables.
        return new ArrayList<>(LanguageTables.languageNames.keySet());
    }

    /**
     * Stores the picked language as the app language ("MY_LANGUAGE"); screens apply it when they
     * are next created.
     */
    public static void saveLanguage(String languageCode) {
        // A null or invalid code is ignored, so the stored language is never cleared from here.
        if (!AppUtils.isValidString(languageCode)) {
            return;
        }
        SharedPrefs.setParamSync("MY_LANGUAGE", languageCode);
    }
}

package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives screens the language the user picked in the app rather than the device's.
 */
public class LocaleHelper {

    /**
     * A context whose resources use the given language code; the code also becomes the process's
     * default locale, so formatted text follows it.
     */
    public static Context setLocale(Context context, String language) {
        // Built from the language code alone, with no country.
        Locale locale = new Locale(language);
        // Process-wide: it affects formatting everywhere in the app, not only in the returned
        // context.
        Locale.setDefault(locale);
        // A copy, so the configuration of the context passed in is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Right-to-left languages also mirror the layout.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}

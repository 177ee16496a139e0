/*
 * Keeps a single CleverTapManager for the process, whose CleverTap handle comes from the default
 * instance for the application context.
 */
package unnamed;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;

/**
 * Holds the app's CleverTap instance, created once from the application context.
 */
public class CleverTapManager {

    public static CleverTapManager instance;
    public CleverTapAPI cleverTapApi;

    public CleverTapManager(Context context) {
        cleverTapApi = CleverTapAPI.getDefaultInstance(context.getApplicationContext());
    }

    /**
     * Synchronized so two threads cannot both see null and build two instances; only the first
     * caller's context is ever used.
     */
    public static synchronized CleverTapManager getInstance(Context context) {
        if (instance == null) {
            instance = new CleverTapManager(context);
        }
        return instance;
    }
}

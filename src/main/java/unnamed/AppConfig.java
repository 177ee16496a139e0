/*
 * Holds a debug switch, two tier limits derived from it, and a check for whether a session token
 * is stored.
 */
package unnamed;

import android.text.TextUtils;

import com.syretro.data.db.SharedPrefs;

public class AppConfig {

    public static boolean debugEnabled = true;

    /**
     * Fixed when the class initializes: 0 and 100 while debugEnabled is true, otherwise 25 and 60.
     * Later changes to debugEnabled don't alter them.
     */
    public static final int lowTierLimit = debugEnabled ? 0 : 25;
    public static final int highTierLimit = debugEnabled ? 100 : 60;

    public static boolean hasSessionToken(){
        return !TextUtils.isEmpty(SharedPrefs.getParam("token"));
    }
}

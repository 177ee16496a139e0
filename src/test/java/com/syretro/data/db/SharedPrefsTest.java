/*
 * Checks what SharedPrefs returns for keys never set and which keys clearAll keeps. clearAll
 * removes the sign-in values (token, uid), keeps the FCM id, referrer and migration flag, and
 * leaves the migration value reading as "2". Each test reloads the preferences from the test's
 * application first.
 */
package com.syretro.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Reloaded before every test so the static getters and setters use this test's
        // application.
        SharedPrefs.loadAppPrefs(context);
    }

    @Test
    public void absentKeysReadAsAnEmptyStringOrMinusOne() {
        assertEquals("", SharedPrefs.getParam(SharedPrefs.MY_NAME));
        assertEquals(-1, SharedPrefs.getIntParam(SharedPrefs.AD_LISTEN_COUNT));
        assertEquals(-1L, SharedPrefs.getLongParam(SharedPrefs.TIME_STAMP_VALID_UPTO_FOR_D0));
    }

    @Test
    public void clearAllSignsOutButKeepsTokenReferrerAndMigrationState() {
        SharedPrefs.setParam(SharedPrefs.AUTH_TOKEN, "secret");
        SharedPrefs.setParam(SharedPrefs.MY_UID, "u1");
        SharedPrefs.setParam(SharedPrefs.MY_FCM_REG_ID, "fcm-1");
        SharedPrefs.setParam(SharedPrefs.REFERRER_PARAMS, "utm=x");
        SharedPrefs.setBooleanParam(SharedPrefs.DB_CLEARED_AFTER_MIGRATION, true);

        SharedPrefs.clearAll();

        assertEquals("", SharedPrefs.getParam(SharedPrefs.AUTH_TOKEN));
        assertEquals("", SharedPrefs.getParam(SharedPrefs.MY_UID));
        assertEquals("fcm-1", SharedPrefs.getParam(SharedPrefs.MY_FCM_REG_ID));
        assertEquals("utm=x", SharedPrefs.getParam(SharedPrefs.REFERRER_PARAMS));
        assertTrue(SharedPrefs.getBooleanParam(SharedPrefs.DB_CLEARED_AFTER_MIGRATION, false));
        // The default passed is true but false comes back, so after clearAll AUTH_RESET_STATE is
        // stored as false rather than simply absent.
        assertFalse(SharedPrefs.getBooleanParam(SharedPrefs.AUTH_RESET_STATE, true));
        // an unset migration value comes back as "2", so a cleared store never reads as unmigrated
        assertEquals("2", SharedPrefs.getParam(SharedPrefs.MIGRATION_VAL));
    }
}

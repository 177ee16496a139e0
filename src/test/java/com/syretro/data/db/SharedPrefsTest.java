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
        SharedPrefs.loadAppPrefs(context);
    }

    @Test
    public void valuesWrittenAreReadBackFromTheOkPrefFileWithTheirDefaults() {
        SharedPrefs.setParam(SharedPrefs.MY_UID, "u1");
        SharedPrefs.setIntParam(SharedPrefs.NUM_OF_UNREAD_NOTIFICATIONS, 3);
        SharedPrefs.setLongParam(SharedPrefs.API_HEADER_UPDATE_JOB_TIME, 1234L);
        SharedPrefs.setBooleanParamSync(SharedPrefs.LOGIN_COMPLETE, true);

        assertEquals("u1", context.getSharedPreferences("OK_PREF", Context.MODE_PRIVATE).getString("MY_UID", null));
        assertEquals(3, SharedPrefs.getIntParam(SharedPrefs.NUM_OF_UNREAD_NOTIFICATIONS));
        assertEquals(1234L, SharedPrefs.getLongParam(SharedPrefs.API_HEADER_UPDATE_JOB_TIME));
        assertTrue(SharedPrefs.getBooleanParam(SharedPrefs.LOGIN_COMPLETE, false));
        // absent keys: "" for strings, -1 for numbers
        assertEquals("", SharedPrefs.getParam(SharedPrefs.MY_NAME));
        assertEquals(-1, SharedPrefs.getIntParam(SharedPrefs.AD_LISTEN_COUNT));
        assertEquals(-1L, SharedPrefs.getLongParam(SharedPrefs.TIME_STAMP_VALID_UPTO_FOR_D0));

        SharedPrefs.deleteParam(SharedPrefs.MY_UID);
        assertEquals("", SharedPrefs.getParam(SharedPrefs.MY_UID));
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
        assertFalse(SharedPrefs.getBooleanParam(SharedPrefs.AUTH_RESET_STATE, true));
        // an unset migration value comes back as "2", so a cleared store never reads as unmigrated
        assertEquals("2", SharedPrefs.getParam(SharedPrefs.MIGRATION_VAL));
    }
}

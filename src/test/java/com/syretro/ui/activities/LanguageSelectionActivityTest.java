/*
 * Checks LanguageSelectionActivity in its two launch modes through the shared choose helper. In
 * onboarding mode, the choice is saved locally, and the screen starts the onboarding MainActivity
 * and finishes. In settings mode, the choice is also sent to the server through the view model,
 * and HomeActivity is started with a flag saying language selection is done.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.qualafen.core.data.ResourceState;
import com.qualafen.onboarding.activities.main.MainActivity;
import com.syretro.AppTestSupport;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionActivityTest {

    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /** Opens the screen in the given mode, taps the language's row, then continue. */
    private LanguageSelectionActivity choose(int mode, String code) {
        Intent intent = new Intent().putExtra("LANGUAGE_LAUNCH_MODE", mode);
        LanguageSelectionActivity activity = AppTestSupport.buildActivity(LanguageSelectionActivity.class, intent).setup().get();
        // Runs queued main-thread work so the language rows exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // languageCodes maps each radio button's view id to its language code, and the button
        // whose code matches is clicked.
        for (Map.Entry<Integer, String> row : activity.languageCodes.entrySet()) {
            if (row.getValue().equals(code)) {
                ((RadioButton) activity.findViewById(row.getKey())).performClick();
            }
        }
        // Continue must be enabled after the selection, so this fails the test if the code matched
        // no row.
        assertTrue(activity.continueButton.isEnabled());
        activity.continueButton.performClick();
        // The looper is idled again so that work posted by the continue click runs before the
        // caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theOnboardingChoiceIsSavedAndTheLauncherRoutesOn() {
        LanguageSelectionActivity activity = choose(LanguageSelectionActivity.LAUNCH_MODE_ONBOARDING, "kn");

        assertEquals("kn", SharedPrefs.getParam("MY_LANGUAGE"));
        // This flag defaults to false, so true means onboarding recorded the click.
        assertTrue(SharedPrefs.getBooleanParam("LANGUAGE_ONBOARDING_CLICKED", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChangeFromSettingsIsSentToTheServerThenHomeIsRebuilt() throws Exception {
        Store.User user = AppTestSupport.signIn(store, "9000000101", "Dev", "dev");

        LanguageSelectionActivity activity = choose(LanguageSelectionActivity.LAUNCH_MODE_SETTINGS, "ta");
        // Waits until the view model's language update reports SUCCESS, before the server and the
        // started activity are checked.
        DbTestSupport.await(activity.viewModel.getLanguageUpdate(), update -> update.status == ResourceState.SUCCESS);

        assertEquals("ta", store.user(user.id).language);
        assertEquals("ta", SharedPrefs.getParam("MY_LANGUAGE"));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("LANGUAGE_SELECTION_DONE", false));
    }
}

/*
 * Starts the launcher activity under Robolectric with the app's real Application and checks where
 * it routes. `launch()` builds and sets up MainActivity, drains the main looper so posted work
 * runs, asserts the activity finished and returns the activity it started. The onboarding test
 * sets the saved flags one at a time and relaunches after each, so every flag moves the route on
 * by one screen. tearDown stops the app after each test, so no test inherits another's app state.
 */
package com.qualafen.onboarding.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.qualafen.core.pojo.responses.profile.ProfileResponse;
import com.qualafen.onboarding.Otp.OTPActivity;
import com.qualafen.onboarding.activities.welcome.WelcomeActivity;
import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.ui.activities.CategorySelectionActivity;
import com.syretro.ui.activities.HomeActivity;
import com.syretro.ui.activities.LanguageSelectionActivity;
import com.syretro.ui.activities.WebViewActivity;
import com.syretro.data.entities.AppEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/**
 * The launcher as the system starts it, under the app's own Application: the graph is built,
 * the splash waits for the app to be ready and routes on the saved onboarding flags.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    private Intent launch() {
        MainActivity activity = AppTestSupport.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Draining the main looper runs the splash's posted routing; without it the activity may
        // not have finished or started anything yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theAppStartsWithItsGraphBuiltAndReportsItselfReady() throws Exception {
        Store store = AppTestSupport.startStub().store();
        Store.User user = AppTestSupport.signIn(store, "9000000001", "Asha", "asha");
        SyreTroApplication app = (SyreTroApplication) RuntimeEnvironment.getApplication();
        // Startup, after signIn, must already have published a logged-in status.
        assertEquals(Boolean.TRUE, SyreTroApplication.loginStatus.getValue());

        // the repository the graph injected reaches the server with the signed-in token
        ProfileResponse profile = app.getRepository().getUserProfile(user.id).blockingGet();
        // A real profile request through the injected repository shows that the graph's network
        // stack carries the signed-in token.
        assertEquals("asha", profile.handle);

        // the database the app created at start opens at its schema version
        int version = DbTestSupport.onDisk(() -> RoomDatabaseCreator.getInstance(app).getDatabase()
                .getOpenHelper().getReadableDatabase().getVersion());
        // The database is opened through the app's own creator and must report the schema version
        // the app was built with.
        assertEquals(97, version);
    }

    @Test
    public void theLauncherWalksANewUserThroughOnboardingToHome() {
        // With no onboarding flags saved, the first route is language selection, and the
        // launch-mode extra must be passed along.
        Intent next = launch();
        assertEquals(LanguageSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(204, next.getIntExtra("LANGUAGE_LAUNCH_MODE", 0));

        // Each flag below marks one onboarding step as done, so the next launch skips to the
        // following screen.
        SharedPrefs.setBooleanParamSync("LANGUAGE_ONBOARDING_CLICKED", true);
        assertEquals(WelcomeActivity.class.getName(), launch().getComponent().getClassName());

        SharedPrefs.setBooleanParamSync("SPLASH_SCREEN_BUTTON_ALREADY_CLICKED", true);
        assertEquals(OTPActivity.class.getName(), launch().getComponent().getClassName());

        // With a token and LOGIN_COMPLETE set but interests not yet chosen, the route is category
        // selection.
        SharedPrefs.setParamSync("token", "tok-1");
        SharedPrefs.setBooleanParamSync("LOGIN_COMPLETE", true);
        next = launch();
        assertEquals(CategorySelectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(204, next.getIntExtra("BUNDLE_SELECT_INTEREST_LAUNCH_MODE", 0));

        SharedPrefs.setBooleanParamSync("INTERESTS_SELECTED_ONBOARDING", true);
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void theFirstStartOfTheAppIsLoggedOnce() {
        // Launching twice must still log the first-open event only once, with action "Get
        // Started".
        launch();
        launch();

        int firstOpens = 0;
        for (AppEvent event : SyreTroApplication.appSession.appEvents) {
            if ("1st_Open".equals(event.getEventTag())) {
                firstOpens++;
                assertEquals("Get Started", event.getmAttributes().get("Action"));
            }
        }
        assertEquals(1, firstOpens);
        // The default of true makes a missing flag fail this check; only an explicitly stored
        // false passes.
        assertTrue(!SharedPrefs.getBooleanParam("FIRST_TIME_OPENED_APP", true));
    }

    @Test
    public void aPrivacyLinkOpensTheWebScreenOnce() {
        // Both flags are set as for a user who finished onboarding before the view link is
        // delivered.
        SharedPrefs.setBooleanParamSync("LOGIN_COMPLETE", true);
        SharedPrefs.setBooleanParamSync("INTERESTS_SELECTED_ONBOARDING", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy"));

        // a device runs no more of an activity that finishes in onCreate
        MainActivity activity = AppTestSupport.buildActivity(MainActivity.class, link).create().get();
        // The activity was only created, so draining the looper runs whatever onCreate posted
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/privacy", web.getStringExtra("INTENT_PARAM_URL"));
        // A second call returns null, showing the link started exactly one activity and no other
        // screen followed it.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

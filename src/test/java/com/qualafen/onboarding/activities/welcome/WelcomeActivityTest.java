/*
 * Checks the welcome screen's two sign-in paths against the stub server started for each test: a
 * typed number is saved and the OTP screen opens for a result, while a number picked from the
 * phone's hint is registered directly and ends in the main screen. A second hint case stops the
 * server first and checks that the failure leaves the user signed out and the screen open. Every
 * test drives the activity built in setUp and reads back SharedPrefs, the stub Store and the
 * started intents.
 */
package com.qualafen.onboarding.activities.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.credentials.Credential;
import com.qualafen.onboarding.Otp.OTPActivity;
import com.qualafen.onboarding.activities.main.MainActivity;
import com.syretro.AppTestSupport;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private Store store;
    private WelcomeActivity activity;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        activity = AppTestSupport.buildActivity(WelcomeActivity.class).setup().get();
        // Runs the work that setup posted to the main looper, so each test starts from a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    @Test
    public void aTypedNumberIsSavedAndTheOtpScreenOpens() {
        activity.phoneNumberET.setText("9876543210");
        // Idling after setText lets any text listener react before the click reads the field.
        shadowOf(Looper.getMainLooper()).idle();
        activity.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The number is saved as typed, without a country code.
        assertEquals("9876543210", SharedPrefs.getParam("MY_PHONE_NUMBER_WITHOUT_CODE"));
        ShadowActivity.IntentForResult otp = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(OTPActivity.class.getName(), otp.intent.getComponent().getClassName());
        assertEquals(26, otp.requestCode);
    }

    @Test
    public void aNumberPickedFromThePhonesHintRegistersTheUserWithoutOtp() throws Exception {
        Intent picked = new Intent().putExtra("com.google.android.gms.credentials.Credential",
                new Credential.Builder("+919876500001").build());
        // The result is delivered by hand, with the credential under the extra key that Play
        // services uses for a picked hint.
        activity.onActivityResult(1, Activity.RESULT_OK, picked);

        // Waits on the view model's phone state instead of the looper, because registration goes
        // through the stub server.
        DbTestSupport.await(activity.welcomeActivityViewModel.getmPhoneNumberValidLiveData(),
                state -> state == PhoneResourceState.VERIFICATION_SUCCESS);
        // The credential carries "+919876500001", but the user is looked up as "9876500001", so
        // the activity must drop the "+91" prefix before registering.
        Store.User user = store.userByPhone("9876500001");
        assertEquals(user.id, SharedPrefs.getParam("MY_UID"));
        // The saved token must resolve to the same user on the server, not just be any stored
        // string.
        assertEquals(user.id, store.userByToken(SharedPrefs.getParam("token")).id);
        assertTrue(SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aHintRegistrationThatFailsIsReportedAndTheScreenStays() throws Exception {
        // With the server down, the registration request for the picked number can't succeed.
        StubServer.stop();
        Intent picked = new Intent().putExtra("com.google.android.gms.credentials.Credential",
                new Credential.Builder("+919876500002").build());
        activity.onActivityResult(1, Activity.RESULT_OK, picked);

        // Either end state stops the wait, so a wrongful success fails the next assertion instead
        // of timing out.
        PhoneResourceState state = DbTestSupport.await(activity.welcomeActivityViewModel.getmPhoneNumberValidLiveData(),
                s -> s == PhoneResourceState.VERIFICATION_FAILED || s == PhoneResourceState.VERIFICATION_SUCCESS);
        assertEquals(PhoneResourceState.VERIFICATION_FAILED, state);
        assertFalse(SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

/*
 * Checks the one-time-password screen against the stub server: opening it registers the stored
 * phone number and the server keeps a password for this installation. Tests read that password
 * back from the store, then enter it by typing or through an SMS handed to SmsReceiver. A right
 * password must leave a token for that user, the login flag set and MainActivity started; a wrong
 * one must leave the user signed out.
 */
package com.qualafen.onboarding.Otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.qualafen.onboarding.activities.main.MainActivity;
import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.services.SmsReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/**
 * The password screen as the welcome screen opens it: opening it registers the number (the
 * server sends the password), the password typed or read from the SMS signs the user in.
 */
@RunWith(RobolectricTestRunner.class)
public class OTPActivityTest {

    private Store store;
    private OTPActivity activity;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        // The number is stored before the screen is built, because opening the screen registers
        // it.
        SharedPrefs.setParamSync("MY_PHONE_NUMBER_WITHOUT_CODE", "9876500002");
        activity = AppTestSupport.buildActivity(OTPActivity.class).setup().get();
        // Every test starts after registration has succeeded, so the server already holds a
        // password for this installation.
        DbTestSupport.await(activity.viewModel.getOTPState(), state -> state == OTPResourceState.USER_REGISTRATION_SUCCESS);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    private String sentPassword() {
        // The server keeps the password per installation, looked up by the install id the app
        // stored.
        return store.installation(SharedPrefs.getParam("MY_INSTALL_ID")).otp;
    }

    private void assertSignedInAndHandedToTheLauncher() throws Exception {
        DbTestSupport.await(activity.viewModel.getOTPState(), state -> state == OTPResourceState.VERIFY_OTP_SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        Store.User user = store.userByPhone("9876500002");
        // The saved token must belong to the user the server created for that phone number.
        assertEquals(user.id, store.userByToken(SharedPrefs.getParam("token")).id);
        assertTrue(SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false));
        assertEquals(OTPActivity.RESULT_LOGIN_COMPLETE, shadowOf(activity).getResultCode());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTypedPasswordSignsTheUserIn() throws Exception {
        assertTrue(SharedPrefs.getBooleanParam("SPLASH_SCREEN_BUTTON_ALREADY_CLICKED", false));
        // a user the server knows as a contributor
        store.userByPhone("9876500002").contributorMode = 2;
        activity.otpEditText.setText(sentPassword());
        activity.verifyButton.performClick();

        assertSignedInAndHandedToTheLauncher();
        assertEquals("2", SharedPrefs.getParam("MY_CONTRIBUTOR_MODE"));
    }

    @Test
    public void aWrongPasswordIsRefusedAndLeavesTheUserSignedOut() throws Exception {
        // Whichever of "0000" and "0001" differs from the sent password is typed, so the entry is
        // always wrong.
        activity.otpEditText.setText(sentPassword().equals("0000") ? "0001" : "0000");
        activity.verifyButton.performClick();

        DbTestSupport.await(activity.viewModel.getOTPState(), state -> state == OTPResourceState.VERIFY_OTP_FAILED);
        assertEquals(activity.getString(R.string.otp_screen_wrong_otp), activity.errorView.getText().toString());
        // No token is saved, so the stored value stays an empty string.
        assertEquals("", SharedPrefs.getParam("token"));
        assertFalse(SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false));
        assertFalse(activity.isFinishing());
    }

    /** Play Services hands the SMS to SmsReceiver, which relays it to this screen. */
    @Test
    public void thePasswordSmsIsReadAndVerifiedWithoutTyping() throws Exception {
        String password = sentPassword();
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(0))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> " + password + " is your code. Ab12Cd34Ef5");
        new SmsReceiver().onReceive(RuntimeEnvironment.getApplication(), retrieved);
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver picks the password out of the message, fills the field and starts
        // verification without a tap.
        assertEquals(password, activity.otpEditText.getText().toString());
        assertSignedInAndHandedToTheLauncher();
    }
}

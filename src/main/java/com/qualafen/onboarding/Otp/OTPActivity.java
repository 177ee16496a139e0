package com.qualafen.onboarding.Otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.ui.activities.BaseActivity;
import com.qualafen.onboarding.activities.welcome.WelcomeActivity;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.OnboardingHelper;

/**
 * One-time password screen for the number entered on the welcome screen. Opening it registers the
 * number (the server then sends the password by SMS); the SMS is read through SmsReceiver when
 * Play Services delivers it, or typed in. A verified password signs the user in, returns result 25
 * to the welcome screen and hands over to the launcher's routing.
 */
public class OTPActivity extends BaseActivity {

    public static final String TAG = OTPActivity.class.getSimpleName();
    public static final String ACTION_SMS_RECEIVED = "action_sms_received_broadcast";
    public static final int RESULT_LOGIN_COMPLETE = 25;
    /**
     * Used by the input filter, the length check in onVerifyClicked and the SMS pattern, so one
     * change moves all three.
     */
    public static final int OTP_LENGTH = 4;
    /**
     * Time before the password can be asked for again, by SMS or by call.
     */
    public static final long RESEND_WAIT_MS = 30000L;

    @Inject
    public OTPViewModel.Factory mFactory;
    public OTPViewModel viewModel;

    public EditText otpEditText;
    public AppCompatTextView subtitleView;
    public AppCompatTextView errorView;
    public AppCompatTextView timerView;
    public AppCompatTextView resendView;
    public AppCompatTextView callView;
    public AppCompatTextView editNumberView;
    public AppCompatButton verifyButton;
    public ProgressBar progressBar;
    public CountDownTimer resendTimer;
    public String phoneNumber;
    public String countryCode;
    /**
     * Set when a check is sent and cleared only on VERIFY_OTP_FAILED. After success it stays set,
     * so a later SMS sends no further check.
     */
    public boolean verifying = false;

    /**
     * Takes the SMS body that SmsReceiver relays inside the app and verifies the password in it.
     */
    public BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getExtras() == null) {
                return;
            }
            // Yields null when the body has no standalone group of OTP_LENGTH digits, and then
            // nothing is filled in.
            String otp = parseOtp(intent.getExtras().getString("bundle_sms_body"));
            AppUtils.logDebug(TAG, "SMS received, otp found: " + AppUtils.isValidString(otp));
            if (AppUtils.isValidString(otp) && !verifying) {
                otpEditText.setText(otp);
                // Places the cursor after the filled-in digits.
                otpEditText.setSelection(otp.length());
                viewModel.sendOTPEnteredEvent("Auto");
                verify(otp);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneNumber = SharedPrefs.getParam("MY_PHONE_NUMBER_WITHOUT_CODE");
        // Without a number (e.g. after a forced logout cleared the prefs) there is nothing to
        // verify, so the number is asked for again.
        if (!AppUtils.isValidString(phoneNumber)) {
            openPhoneEntry();
            return;
        }
        // Falls back to 91 when no country code is stored.
        countryCode = SharedPrefs.getParam("MY_COUNTRY_CODE", "91");
        setContentView(R.layout.activity_otp);
        initViews();

        // The launcher comes back here, not to the welcome screen, until the user is signed in or
        // changes the number.
        SharedPrefs.setBooleanParamSync("SPLASH_SCREEN_BUTTON_ALREADY_CLICKED", true);

        viewModel = ViewModelProviders.of(this, mFactory).get(OTPViewModel.class);
        viewModel.getOTPState().observe(this, this::handleState);
        // Sent once per screen, not again after a rotation.
        if (savedInstanceState == null) {
            viewModel.sendOTPScreenLoadedEvent();
        }

        // Registered before the retriever starts and the password is asked for, so an SMS relayed
        // quickly still finds the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver, new IntentFilter(ACTION_SMS_RECEIVED));
        startSmsRetriever();
        // After a rotation the view model still holds the registration, so no new password is
        // sent.
        if (savedInstanceState == null) {
            requestOtp();
        }
    }

    public void initViews() {
        otpEditText = findViewById(R.id.otp_edittext);
        subtitleView = findViewById(R.id.otp_subtitle_textview);
        errorView = findViewById(R.id.otp_error_textview);
        timerView = findViewById(R.id.otp_timer_textview);
        resendView = findViewById(R.id.otp_resend_textview);
        callView = findViewById(R.id.otp_call_textview);
        editNumberView = findViewById(R.id.otp_edit_number_textview);
        verifyButton = findViewById(R.id.otp_verify_button);
        progressBar = findViewById(R.id.otp_progressbar);

        subtitleView.setText(getString(R.string.otp_screen_subtitle, countryCode, phoneNumber));
        // Typed or pasted input is capped at OTP_LENGTH characters.
        otpEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(OTP_LENGTH)});
        verifyButton.setOnClickListener(v -> onVerifyClicked());
        resendView.setOnClickListener(v -> {
            Vokalytics.track(new VEvent("ResendOTP", "Login", "Onboarding"));
            requestOtp();
        });
        callView.setOnClickListener(v -> requestCall());
        editNumberView.setOnClickListener(v -> {
            Vokalytics.track(new VEvent("EditNumber", "Login", "Onboarding"));
            // Undoes the flag set in onCreate, so the launcher opens the welcome screen again.
            SharedPrefs.setBooleanParamSync("SPLASH_SCREEN_BUTTON_ALREADY_CLICKED", false);
            openPhoneEntry();
        });
        // Resend and call stay hidden until registration answers or there is no network.
        showResendOptions(false);
    }

    /**
     * Play Services listens for the password SMS for five minutes and hands it to SmsReceiver.
     * Without Play Services the password is typed in.
     */
    public final void startSmsRetriever() {
        // Whether a failure is thrown or reported, it is only logged, and typing the password
        // still works.
        try {
            SmsRetriever.getClient(this).startSmsRetriever()
                    .addOnFailureListener(e -> AppUtils.logError(TAG, "SMS retriever failed: " + e.getMessage()));
        } catch (Exception e) {
            AppUtils.logError(TAG, "SMS retriever not available: " + e.getMessage());
        }
    }

    /**
     * Registers the number again, which makes the server send a new password.
     */
    public final void requestOtp() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            // With no network the resend options show at once, so the user can try again without
            // waiting.
            showResendOptions(true);
            return;
        }
        showResendOptions(false);
        errorView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        viewModel.getOTP();
    }

    public final void requestCall() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }
        Vokalytics.track(new VEvent("RequestCall", "Login", "Onboarding"));
        showResendOptions(false);
        progressBar.setVisibility(View.VISIBLE);
        viewModel.requestOTPWithCall(countryCode, phoneNumber);
    }

    public final void onVerifyClicked() {
        String otp = otpEditText.getText().toString().trim();
        // Leading and trailing spaces are trimmed before the length check, so "12 " with three
        // characters is refused.
        if (otp.length() < OTP_LENGTH) {
            errorView.setText(R.string.otp_screen_invalid_otp);
            errorView.setVisibility(View.VISIBLE);
            return;
        }
        viewModel.sendOTPEnteredEvent("Manual");
        verify(otp);
    }

    public final void verify(String otp) {
        // Returning here leaves verifying false and the button enabled, so another attempt can
        // follow.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }
        // Set before the request, so an SMS that arrives meanwhile does not send a second check.
        verifying = true;
        errorView.setVisibility(View.GONE);
        // The button stays disabled until VERIFY_OTP_FAILED enables it again; after success it
        // stays disabled.
        verifyButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        AppUtils.hideKeyboard(this);
        viewModel.verifyOTP(otp);
    }

    public final void handleState(OTPResourceState state) {
        // The state observer can deliver null, which is ignored.
        if (state == null) {
            return;
        }
        switch (state) {
            case USER_REGISTRATION_SUCCESS:
                progressBar.setVisibility(View.GONE);
                // The resend and call options appear only after the wait the timer counts down.
                startResendTimer();
                AppUtils.showKeyboardForView(this, otpEditText);
                break;
            case USER_REGISTRATION_FAILED:
                progressBar.setVisibility(View.GONE);
                AppUtils.showToast(this, getString(R.string.otp_screen_registration_failed));
                showResendOptions(true);
                break;
            case VERIFY_OTP_SUCCESS:
                progressBar.setVisibility(View.GONE);
                verifyButton.setText(R.string.otp_screen_otp_verified);
                onLoginComplete();
                break;
            case VERIFY_OTP_FAILED:
                // Clearing the flag lets a later SMS, or the button, try again.
                verifying = false;
                progressBar.setVisibility(View.GONE);
                verifyButton.setEnabled(true);
                errorView.setText(R.string.otp_screen_wrong_otp);
                errorView.setVisibility(View.VISIBLE);
                break;
            case OTP_CALL_SUCCESS:
                progressBar.setVisibility(View.GONE);
                AppUtils.showToast(this, getString(R.string.otp_screen_call_requested));
                startResendTimer();
                break;
            case OTP_CALL_FAILED:
                progressBar.setVisibility(View.GONE);
                AppUtils.showToast(this, getString(R.string.otp_screen_call_failed));
                showResendOptions(true);
                break;
        }
    }

    /**
     * The welcome screen closes on result 25; the launcher then routes the signed-in user to
     * interest selection or home.
     */
    public final void onLoginComplete() {
        // A result reaches the caller only if it is set before this activity finishes, so it comes
        // before the hand-over.
        setResult(RESULT_LOGIN_COMPLETE);
        OnboardingHelper.setVerificationCompleted(this);
    }

    public final void startResendTimer() {
        // A previous countdown is stopped first, so two timers never write to the label; a resend
        // or call restarts the full 30 s.
        cancelResendTimer();
        showResendOptions(false);
        timerView.setVisibility(View.VISIBLE);
        resendTimer = new CountDownTimer(RESEND_WAIT_MS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds, rounded down: 29,500 ms left shows 29.
                timerView.setText(getString(R.string.otp_screen_resend_timer, (int) (millisUntilFinished / 1000L)));
            }

            @Override
            public void onFinish() {
                showResendOptions(true);
            }
        };
        resendTimer.start();
    }

    public final void cancelResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    public final void showResendOptions(boolean show) {
        resendView.setVisibility(show ? View.VISIBLE : View.GONE);
        callView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // Hiding the options does not show the timer; only startResendTimer makes it visible.
            timerView.setVisibility(View.GONE);
        }
    }

    /**
     * When the welcome screen opened this one it is still below and takes over again; otherwise it
     * is started.
     */
    public final void openPhoneEntry() {
        // getCallingActivity is set only when this screen was started for a result, and in that
        // case the welcome screen is still below it.
        if (getCallingActivity() == null) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    /**
     * The first group of OTP_LENGTH digits standing alone in the SMS, or null.
     */
    public static String parseOtp(String smsBody) {
        if (!AppUtils.isValidString(smsBody)) {
            return null;
        }
        // Word boundaries keep digits that belong to a longer number or word from matching. "Code
        // 4821." gives 4821, while "12345" and "A1234" give null.
        Matcher matcher = Pattern.compile("\\b(\\d{" + OTP_LENGTH + "})\\b").matcher(smsBody);
        return matcher.find() ? matcher.group(1) : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks do not touch views after the screen is gone.
        cancelResendTimer();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver);
    }
}

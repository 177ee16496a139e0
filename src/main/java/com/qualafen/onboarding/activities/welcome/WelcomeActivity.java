/*
 * Collects the user's phone number during onboarding and hands it on to verification. onCreate
 * sets up views and the view model, and opens the Play Services phone-number hint picker when
 * availability code 0 is returned. A picked number comes back through onActivityResult with
 * request code 1 and goes to the view model. The view model reports progress as PhoneResourceState
 * values through LiveData, and handleState updates the button, colours and spinner, starts
 * auto-registration, or opens OTPActivity. A 60-second countdown display starts on focus or after
 * a failed hint. Its Disposable is held by the view model so that typing, onStop or the
 * countdown's end can remove it.
 */
package com.qualafen.onboarding.activities.welcome;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.syretro.app.R;
import com.syretro.ui.activities.LanguageSelectionActivity;
import com.syretro.ui.activities.PlayerReactiveActivity;
import com.qualafen.onboarding.Otp.OTPActivity;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import unnamed.ActionHelper;
import unnamed.AppUtils;
import unnamed.OnboardingHelper;

/**
 * Acts as the click listener for both the send button and the language view, and dispatches by
 * view id in onClick.
 */
public class WelcomeActivity extends PlayerReactiveActivity implements View.OnClickListener {

    public static final String TAG = WelcomeActivity.class.getSimpleName();
    public EditText phoneNumberET;
    public AppCompatTextView mLanguageView;
    public AppCompatTextView tvRegisterPhone;
    public AppCompatButton sendButton;
    public ProgressBar mVerifyingProgressBar;
    public Runnable mTimerRunnable;
    /**
     * This value is static, so the remaining delay is shared by all instances and survives
     * activity recreation. The runnable in handleState subtracts 1000 per tick and resets it to
     * 5000 when OTPActivity is opened.
     */
    public static int TIME_REMAINING_MS = 5000;
    public Handler mHandler;
    public WelcomeActivityViewModel welcomeActivityViewModel;

    public AppCompatTextView timerTextView;
    public CircularProgressBar timerProgress;
    public ConstraintLayout dummyTimer;
    /**
     * Set true when a countdown subscribes and never set back to false in this class. Once one
     * countdown has subscribed, later focus changes or hint failures do not start another.
     */
    public boolean dummyTimerVisible = false;
    public AppCompatTextView permsTextView;

    @Inject
    public WelcomeActivityViewModel.Factory factory;

    public TextWatcher phoneNumberTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The trimmed text goes to the view model, which answers through the state LiveData.
            // Any edit also cancels the countdown and hides it.
            welcomeActivityViewModel.onNumberTyped(editable.toString().trim());
            welcomeActivityViewModel.removeDummyTimerObservable();
            dummyTimer.setVisibility(View.GONE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Main);
        setContentView(R.layout.welcome_screen_new);
        setObserverType("WELCOME");
        setSubscriptionToPrimer(true);
        // When the activity is recreated, the saved state is used; otherwise the launch extras
        // are.
        mArgs = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();

        welcomeActivityViewModel = factory.create(WelcomeActivityViewModel.class);

        // Views must exist before the observers below are attached, because both observers write
        // to them.
        initViews();
        welcomeActivityViewModel.init();
        welcomeActivityViewModel.getmPhoneNumberValidLiveData().observe(this, this::handleState);
        welcomeActivityViewModel.getmPhoneNumberStringLiveData().observe(this, s -> {
            // Setting the text fires phoneNumberTextWatcher, so the value is also passed to
            // onNumberTyped. The caret is then moved to the end.
            phoneNumberET.setText(s);
            phoneNumberET.setSelection(phoneNumberET.getText().length());
        });

        // A Handler created without a Looper binds to the current thread, the main thread here. It
        // must exist before showSoftKeyboardForView or handleState post to it.
        mHandler = new Handler();
        String gmsError = "Login";

        try {
            int code = AppUtils.checkPlayServices(this, false);
            // A non-zero code is logged and no picker is shown, so the user types the number by
            // hand.
            if (code != 0) {
                ActionHelper.logPlayAvailabilityError(this, gmsError, "Onboarding", code);
            } else {
                // ask Play Services for a phone number hint
                CredentialPickerConfig cpc = new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build();
                boolean retrieveHints = true;
                HintRequest hintRequest = new HintRequest.Builder().
                        setHintPickerConfig(cpc).
                        setEmailAddressIdentifierSupported(false).
                        setPhoneNumberIdentifierSupported(retrieveHints).build();

                GoogleApiClient.Builder apiClientBuilder = new GoogleApiClient.Builder(this);
                apiClientBuilder.addApi(Auth.CREDENTIALS_API);
                GoogleApiClient.OnConnectionFailedListener connectionFailedListener = connectionResult -> AppUtils.logError(TAG, "GoogleApiClient connection failed: " + connectionResult.getErrorMessage());
                // enableAutoManage ties the client's connect and disconnect to this activity's
                // lifecycle, using client id 0.
                apiClientBuilder.enableAutoManage(this, 0, connectionFailedListener);
                GoogleApiClient mCredentialsApiClient = apiClientBuilder.build();

                PendingIntent pendingIntent = Auth.CredentialsApi.getHintPickerIntent(mCredentialsApiClient, hintRequest);
                // Request code 1 matches the case handled in onActivityResult. The null and zeros
                // mean no fill-in intent and no flag changes.
                startIntentSenderForResult(
                        pendingIntent.getIntentSender(),
                        1,
                        null,
                        0,
                        0,
                        0);
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            // If the picker cannot be launched, the code falls back to the keyboard and countdown,
            // the same as a cancelled hint.
            showSoftKeyboardForView();
        }
    }


    /**
     * Without a network only a message is shown. Otherwise the view model answers with a
     * PhoneResourceState.
     */
    public void onProceedButtonClick() {
        if (AppUtils.isNetworkAvailable(this)) {
            welcomeActivityViewModel.onProceedButtonPressed();
        } else {
            AppUtils.showNoNetworkMessage(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The countdown is disposed when the screen is no longer visible. dummyTimerVisible stays
        // true, so it is not started again.
        welcomeActivityViewModel.removeDummyTimerObservable();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        switch (viewId) {
            case R.id.phone_no_next_button:
                onProceedButtonClick();
                break;
            case R.id.select_lang_popup:
                Vokalytics.track(new VEvent("EditLanguage", "Login", "Onboarding"));
                Intent intent = new Intent(this, LanguageSelectionActivity.class);
                intent.putExtra("LANGUAGE_LAUNCH_MODE", 204);
                // CLEAR_TOP with SINGLE_TOP reuses an existing language screen in the task and
                // removes activities above it. This screen then finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The credential is read with the Play Services extra key. For a phone-number
                    // hint, getId holds the number.
                    Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                    if (credential != null) {
                        String phoneNumber = credential.getId();
                        welcomeActivityViewModel.setPhoneNumberFromGoogleHint(phoneNumber);
                        Vokalytics.track(new VEvent("HintRequestSuccess", "Login", "Onboarding"));
                    } else {
                        VEvent errorEvent = new VEvent("HintRequestError", "Login", "Onboarding");
                        errorEvent.getProperties().value = "Credential value is null";
                        Vokalytics.track(errorEvent);
                    }
                } else {
                    // Any non-OK result, such as a cancelled picker, starts the primer, shows the
                    // keyboard and countdown, and tracks the result code.
                    initPrimer();
                    showSoftKeyboardForView();
                    AppUtils.logDebug(TAG, "Result code " + resultCode);
                    VEvent errorEvent = new VEvent("HintRequestError", "Login", "Onboarding");
                    errorEvent.getProperties().value = Integer.toString(resultCode);
                    Vokalytics.track(errorEvent);
                }
        }
        // Result code 25 from any child activity, including OTPActivity started with request code
        // 26, is passed back to this screen's caller and closes it.
        if (resultCode == 25) {
            setResult(25);
            finish();
        }
    }

    public final void showSoftKeyboardForView() {
        // The 200 ms delay gives the window time to settle before the keyboard is requested for
        // the phone field.
        mHandler.postDelayed(() -> {
            AppUtils.showKeyboardForView(WelcomeActivity.this, phoneNumberET);
        }, 200);
        if (!dummyTimerVisible) {
            AppUtils.startCountdown(60L, new Observer() {
                @Override
                public void onComplete() {
                    welcomeActivityViewModel.removeDummyTimerObservable();
                    dummyTimer.setVisibility(View.GONE);
                }

                @Override
                public void onError(Throwable t) {
                    t.printStackTrace();
                    welcomeActivityViewModel.removeDummyTimerObservable();
                    dummyTimer.setVisibility(View.GONE);
                }

                @Override
                public void onNext(Object o) {

                    // onNext values are treated as elapsed ticks. For example, o = 1 shows 59 with
                    // full progress, o = 59 shows 1 at about 1.7%, and o = 60 gives 0 and hides
                    // the timer.
                    long time = 60L - (long) o;
                    Log.d(TAG, "onNext: " + time);
                    if (time > 0) {
                        timerTextView.setText(time + " ");
                        timerProgress.setProgress(time / 59f * 100f);
                    } else {
                        welcomeActivityViewModel.removeDummyTimerObservable();
                        dummyTimer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    dummyTimerVisible = true;
                    dummyTimer.setVisibility(View.VISIBLE);
                    // The view model keeps the Disposable so removeDummyTimerObservable can cancel
                    // this countdown later.
                    welcomeActivityViewModel.addDummyTimerDisposable(d);
                }
            });
        }
    }

    @Override
    public void initViews() {
        initMiniPlayerFAB();
        initTutorialFAB();
        permsTextView = findViewById(R.id.permsTextView);
        phoneNumberET = findViewById(R.id.phone_no_edittext);
        sendButton = findViewById(R.id.phone_no_next_button);
        mLanguageView = findViewById(R.id.select_lang_popup);
        tvRegisterPhone = findViewById(R.id.phone_no_textview_subtitle);
        mVerifyingProgressBar = findViewById(R.id.verifying_progressbar);

        timerTextView = findViewById(R.id.timer_textview);
        timerProgress = (CircularProgressBar) findViewById(R.id.timer_progress);
        dummyTimer = findViewById(R.id.dummy_timer);

        sendButton.setOnClickListener(this);
        mLanguageView.setOnClickListener(this);
        permsTextView.setVisibility(View.VISIBLE);
        // The legal and privacy URLs are formatted into the HTML string. LinkMovementMethod makes
        // the resulting links clickable.
        permsTextView.setText(Html.fromHtml(getString(R.string.permission_screen_terms, getString(R.string.legal_url), getString(R.string.privacy_url))));
        permsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        phoneNumberET.addTextChangedListener(phoneNumberTextWatcher);
        // Caps the field at 10 characters. TextView applies input filters to setText too, so text
        // set from the LiveData is limited as well.
        phoneNumberET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Gaining focus starts the same countdown as showSoftKeyboardForView, guarded by the same
        // flag.
        phoneNumberET.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!dummyTimerVisible) {
                    AppUtils.startCountdown(60L, new Observer() {
                        @Override
                        public void onComplete() {
                            welcomeActivityViewModel.removeDummyTimerObservable();
                            dummyTimer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                            welcomeActivityViewModel.removeDummyTimerObservable();
                            dummyTimer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onNext(Object o) {

                            long time = 60L - (long) o;
                            Log.d(TAG, "onNext: " + time);
                            if (time > 0) {
                                timerTextView.setText(time + " ");
                                timerProgress.setProgress(time / 59f * 100f);
                            } else {
                                welcomeActivityViewModel.removeDummyTimerObservable();
                                dummyTimer.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            dummyTimerVisible = true;
                            dummyTimer.setVisibility(View.VISIBLE);
                            welcomeActivityViewModel.addDummyTimerDisposable(d);
                        }
                    });
                }
            }
        });
        // Focus is requested only after the focus listener is attached, so this focus change can
        // start the countdown.
        phoneNumberET.requestFocus();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The number is saved before the screen leaves the foreground.
        welcomeActivityViewModel.savePhoneNumber();
        if (mHandler != null) {
            // Removing the callback cancels a pending automatic move to the OTP screen.
            // TIME_REMAINING_MS keeps any partly used value.
            mHandler.removeCallbacks(mTimerRunnable);
        }
        stopPrimer();
    }

    public final void handleState(PhoneResourceState resourceState) {

        switch (resourceState) {
            case VERIFICATION_FAILED:
                // A failed verification greys the button and shows a toast.
                enableSendButton(false);
                AppUtils.showToast(this, getString(R.string.profile_creation_failed));
                break;
            case VERIFICATION_SUCCESS:
                mVerifyingProgressBar.setVisibility(View.GONE);
                sendButton.setText(getString(R.string.otp_screen_otp_verified));
                enableSendButton(true);
                // On success the spinner is hidden, the button shows the verified text, and
                // OnboardingHelper records completion.
                OnboardingHelper.setVerificationCompleted(this);
                break;
            case VERIFY_MANUAL_NUMBER:
                // Request code 26 marks the OTP screen. A result of 25 from it closes this screen
                // in onActivityResult.
                startActivityForResult(new Intent(WelcomeActivity.this, OTPActivity.class), 26);
                break;
            case VERIFY_AUTO_NUMBER:
                // During auto-registration the button text is cleared and shown inactive, with the
                // spinner visible until a success or failure state arrives.
                welcomeActivityViewModel.autoRegisterUser();
                sendButton.setText("");
                enableSendButton(false);
                mVerifyingProgressBar.setVisibility(View.VISIBLE);
                break;
            case BUTTON_PRESSED_INVALID_NUMBER:
                // Red subtitle text marks a press made while the number was invalid.
                tvRegisterPhone.setTextColor(ContextCompat.getColor(this, R.color.Red));
                enableSendButton(false);
                break;
            case VALID_NUMBER_ENTERED:

                tvRegisterPhone.setTextColor(ContextCompat.getColor(this, R.color.Black));
                enableSendButton(true);
                // counts down, then opens the OTP screen
                mHandler.removeCallbacks(mTimerRunnable);
                // Starting from 5000, the runnable runs at 0 s (to 4000), then at 1, 2, 3 and 4 s
                // (reaching 0). At 5 s it resets the value and opens the OTP screen, about five
                // seconds after the valid state.
                mTimerRunnable =
                        () -> {
                            if (TIME_REMAINING_MS > 0) {
                                TIME_REMAINING_MS -= 1000;
                                mHandler.postDelayed(mTimerRunnable, 1000);
                            } else {
                                TIME_REMAINING_MS = 5000;
                                Intent OTPIntent = new Intent(WelcomeActivity.this, OTPActivity.class);
                                startActivityForResult(OTPIntent, 26);
                            }
                        };
                // Each valid state removes the earlier chain before posting a new one, so only one
                // runs at a time.
                mHandler.post(mTimerRunnable);

                break;
            case INVALID_NUMBER_ENTERED:
                tvRegisterPhone.setTextColor(ContextCompat.getColor(this, R.color.Black));
                if (mHandler != null) {
                    // An invalid number cancels any pending automatic move to the OTP screen.
                    mHandler.removeCallbacks(mTimerRunnable);
                }
                enableSendButton(false);
                break;
            default:
                // All seven PhoneResourceState constants have their own case above, so this branch
                // handles none of them.
                tvRegisterPhone.setTextColor(ContextCompat.getColor(this, R.color.Black));
                enableSendButton(false);
                break;
        }
    }

    /**
     * Only swaps the background drawable to show the button as active or inactive. The view's
     * enabled state is not changed, so presses still reach onProceedButtonClick, where the view
     * model decides.
     */
    public final void enableSendButton(boolean isValid) {
        final int drawableResource = isValid ? R.drawable.bg_green_rec_rounded_ripple : R.drawable.bg_button_disabled;
        sendButton.setBackground(ContextCompat.getDrawable(this, drawableResource));
    }
}

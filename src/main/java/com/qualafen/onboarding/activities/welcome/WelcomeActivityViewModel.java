/*
 * Backs the phone-number entry screen. It formats and checks the typed number, stores it in
 * SharedPrefs, and registers the user through the repository. Results reach the view as
 * PhoneResourceState values on mPhoneNumberValidLiveData, and the displayed text goes out on
 * mPhoneNumberStringLiveData. The shared field mMode starts as "Manual" and becomes "Auto" once
 * setPhoneNumberFromGoogleHint runs; after that a valid number moves straight to verification with
 * no button press. init reads the saved number into mPhoneNumber, so it is expected to run before
 * the input handlers.
 */
package com.qualafen.onboarding.activities.welcome;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syretro.data.db.SharedPrefs;
import com.syretro.viewmodels.BaseViewModel;
import com.qualafen.core.pojo.requests.RegisterUserRequest;
import com.qualafen.core.pojo.responses.VerifyUserResponse;
import com.qualafen.core.repository.VokalRepository;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.vokalytics.VokalyticsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActionGate;
import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import unnamed.AppUtils;
import unnamed.LogMessageBuilder;

public class WelcomeActivityViewModel extends BaseViewModel {

    /**
     * onNumberTyped and onProceedButtonPressed post to this with postValue. The register callbacks
     * use setValue because observeOn puts them on the main thread.
     */
    public MutableLiveData<PhoneResourceState> mPhoneNumberValidLiveData = new MutableLiveData<>();

    /**
     * Gets a value only when a number is restored by init, when a hint arrives, or when formatting
     * changed what was typed.
     */
    public MutableLiveData<String> mPhoneNumberStringLiveData = new MutableLiveData<>();

    /**
     * Kept only so removeDummyTimerObservable can dispose it, which expects
     * addDummyTimerDisposable to have run first.
     */
    public Disposable dummyTimerDisposable;

    /**
     * Holds "Manual" or "Auto". Only setPhoneNumberFromGoogleHint sets "Auto".
     */
    public String mMode = "Manual";

    public final VokalRepository repository;

    /**
     * Formatted working number. init and onNumberTyped write it; onProceedButtonPressed checks it
     * and savePhoneNumber stores it.
     */
    public String mPhoneNumber;

    public void addDummyTimerDisposable(Disposable dummyTimerDisposable) {
        this.dummyTimerDisposable = dummyTimerDisposable;
    }

    public WelcomeActivityViewModel(Application application, VokalRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Builds the request from the application and routes the call through
     * AppUtils.handleApiResponse. The subscription is added to disposable.
     */
    public void autoRegisterUser() {
        RegisterUserRequest request = ActionGate.createRegisterRequest(getApplication());

disposable.add(
                AppUtils.handleApiResponse(repository.newFeedAPIs.registerUserAuto(request))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSuccess(verifyUserResponse -> ActionGate.storeVerifyResponse(getApplication(), verifyUserResponse))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::registerUserSuccess, this::registerUserError));
    }

    public void init() {
        Vokalytics.track(LogMessageBuilder.start("activity_").append(WelcomeActivityViewModel.class.getSimpleName()).toString());
        SharedPrefs.getParam("MY_COUNTRY_CODE", "91");
        SharedPrefs.getParam("MY_COUNTRY_NAME", "India");
        SharedPrefs.getParam("MY_COUNTRY_ISO", "IN");


        mPhoneNumber = SharedPrefs.getParam("MY_PHONE_NUMBER_WITHOUT_CODE");

        // When no country code is saved, all three country keys are written together with the 91 /
        // India / IN defaults.
        if (!AppUtils.isValidString(SharedPrefs.getParam("MY_COUNTRY_CODE"))) {
            SharedPrefs.setParam("MY_COUNTRY_CODE", "91");
            SharedPrefs.setParam("MY_COUNTRY_NAME", "India");
            SharedPrefs.setParam("MY_COUNTRY_ISO", "IN");
        }

        // A saved number rejected by AppUtils.isValidString leaves the text field untouched.
        if (AppUtils.isValidString(mPhoneNumber)) {
            mPhoneNumberStringLiveData.postValue(mPhoneNumber);
        }

        AppUtils.startAppsee();
        Vokalytics.track(new VEvent("Landed", "Login", "Onboarding"));


        // The same built event goes to both sendEvent and trackEvent.
        Application application = getApplication();
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder("Phone_Screen_Loaded");
        ActionHelper.addAppVersion(builder, application);
        ActionHelper.addLanguageProperties(builder, application);
        ActionHelper analyticsEvent = builder.build();

        AnalyticsSender.sendEvent(application, analyticsEvent);
        AnalyticsSender.trackEvent(analyticsEvent);
    }

    public MutableLiveData<PhoneResourceState> getmPhoneNumberValidLiveData() {
        return mPhoneNumberValidLiveData;
    }

    /**
     * Checks only that the length is exactly 10, not the characters. For example, "+91 98765
     * 43210" passes only after formatPhoneNumber reduces it to "9876543210".
     */
    public boolean checkIfNumberValid(String phoneNumber) {
        return (phoneNumber.length() == 10);
    }

    public void onNumberTyped(String phoneNumber) {

        mPhoneNumber = formatPhoneNumber(phoneNumber);
        // The number is written back only when formatting changed it. Typing "09876543210" posts
        // "9876543210"; typing an already clean number posts nothing.
        if (!TextUtils.equals(mPhoneNumber, phoneNumber)) {
            mPhoneNumberStringLiveData.postValue(mPhoneNumber);
        }

        // Any length other than 10 stops here, before any analytics are sent.
        if (!checkIfNumberValid(mPhoneNumber)) {
            mPhoneNumberValidLiveData.postValue(PhoneResourceState.INVALID_NUMBER_ENTERED);
            return;
        }

        Application application = getApplication();
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder("Phone_Number_Typed");
        ActionHelper.addAppVersion(builder, application);
        ActionHelper.addLanguageProperties(builder, application);
        ActionHelper analyticsEvent = builder.build();

        AnalyticsSender.sendEvent(application, analyticsEvent);
        AnalyticsSender.trackEvent(analyticsEvent);

        VEvent event = new VEvent("EnterMobile", "Login", "Onboarding");
        event.getProperties().mode = mMode;
        Vokalytics.track(event);

        // In Auto mode a valid number goes straight on to onProceedButtonPressed. In Manual mode
        // the view gets VALID_NUMBER_ENTERED and the next step waits for the button.
        if (TextUtils.equals(mMode, "Auto")) {
            onProceedButtonPressed();
        } else {
            mPhoneNumberValidLiveData.postValue(PhoneResourceState.VALID_NUMBER_ENTERED);
        }

    }

    public void onProceedButtonPressed() {
        // Checks the length again because the button can call this directly with whatever
        // mPhoneNumber holds. The number is saved before any verify state is posted.
        if (checkIfNumberValid(mPhoneNumber)) {
            savePhoneNumber();
            Application application = getApplication();
            AnalyticsEventBuilder builder = new AnalyticsEventBuilder("Phone Entered");
            ActionHelper.addAppVersion(builder, application);
            ActionHelper.addLanguageProperties(builder, application);
            ActionHelper analyticsEvent = builder.build();

            AnalyticsSender.sendEvent(application, analyticsEvent);
            AnalyticsSender.trackEvent(analyticsEvent);
            Vokalytics.track(new VEvent("SubmitMobile", "Login", "Onboarding"));

            // Any mode value other than "Auto" falls through to manual verification.
            switch (mMode) {
                case "Auto":
                    mPhoneNumberValidLiveData.postValue(PhoneResourceState.VERIFY_AUTO_NUMBER);
                    break;
                default:
                    mPhoneNumberValidLiveData.postValue(PhoneResourceState.VERIFY_MANUAL_NUMBER);
                    break;
            }
        } else {
            mPhoneNumberValidLiveData.postValue(PhoneResourceState.BUTTON_PRESSED_INVALID_NUMBER);
        }
    }

    /**
     * The response is not used here; doOnSuccess already stored it.
     */
    public final void registerUserSuccess(VerifyUserResponse userResponse) {
        mPhoneNumberValidLiveData.setValue(PhoneResourceState.VERIFICATION_SUCCESS);
    }

    public final void registerUserError(Throwable throwable) {
        // throwable.getMessage() goes as it is into both the "OTP_Verify_Failed" log and the login
        // error event.
        ActionHelper.logOtpVerificationError(getApplication(), throwable.getMessage(), "OTP_Verify_Failed");
        VokalyticsHelper.sendLoginErrorEvent(throwable.getMessage());
        mPhoneNumberValidLiveData.setValue(PhoneResourceState.VERIFICATION_FAILED);
        throwable.printStackTrace();
    }


    public void removeDummyTimerObservable() {
        dummyTimerDisposable.dispose();
    }

    /**
     * Saves the phone number without the country code.
     */
    public void savePhoneNumber() {
        SharedPrefs.setParamSync("MY_PHONE_NUMBER_WITHOUT_CODE", mPhoneNumber);
    }

    /**
     * A hint rejected by isValidString is posted without formatting. The mode still becomes
     * "Auto". mPhoneNumber is not set here; only the text LiveData gets the value.
     */
    public void setPhoneNumberFromGoogleHint(String phone) {

        if (AppUtils.isValidString(phone)) {
            phone = formatPhoneNumber(phone);
        }

        mMode = "Auto";
        mPhoneNumberStringLiveData.postValue(phone);
    }

    public String formatPhoneNumber(String phone) {
        // Example: "+91 98765 43210" loses its spaces to become "+919876543210", then "+91" is
        // removed to give "9876543210". Every "+91" in the string is removed, but only one leading
        // "0" is stripped. Input shorter than 2 characters, or rejected by isValidString, comes
        // back unchanged.
        if (AppUtils.isValidString(phone) && phone.length() >= 2) {
            phone = phone.replaceAll("\\s+", "");

            if (phone.contains("+91"))
                phone = phone.replace("+91", "");

            if (phone.startsWith("0"))
                phone = phone.substring(1);
        }

        return phone;
    }

    public MutableLiveData<String> getmPhoneNumberStringLiveData() {
        return mPhoneNumberStringLiveData;
    }

    /**
     * Ignores modelClass and always builds a WelcomeActivityViewModel with the stored application
     * and repository. The unchecked cast gives that object back whatever type was asked for.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        public final Application mApplication;

        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            mApplication = application;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new WelcomeActivityViewModel(mApplication, repository);
        }
    }
}

/*
 * Drives the OTP onboarding steps: registerUser (also reached through getOTP), requestOTPWithCall
 * and verifyOTP each send a request through the repository's newFeedAPIs, wrapped by
 * AppUtils.handleApiResponse. Each step reports its outcome by posting an OTPResourceState to one
 * LiveData that the screen reads through getOTPState. Registration writes the returned install id,
 * auto-create flag and support contact to SharedPrefs, and the call and verify requests read that
 * install id back. Subscriptions are added to the disposable field, and the nested Factory builds
 * the view model from an application and a repository.
 */
package com.qualafen.onboarding.Otp;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syretro.data.db.SharedPrefs;
import com.syretro.viewmodels.BaseViewModel;
import com.qualafen.core.pojo.requests.RegisterUserRequest;
import com.qualafen.core.pojo.requests.VerifyUserRequest;
import com.qualafen.core.pojo.responses.RegisterUserResponse;
import com.qualafen.core.pojo.responses.Support;
import com.qualafen.core.pojo.responses.VerifyUserResponse;
import com.qualafen.core.repository.VokalRepository;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.vokalytics.VokalyticsHelper;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActionGate;
import unnamed.ActionHelper;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsSender;
import unnamed.ApiEndpoints;
import unnamed.AppUtils;
import unnamed.PhoneFormatter;

public class OTPViewModel extends BaseViewModel {

    public VokalRepository mRepository;
    /**
     * Last code passed to verifyOTP; it stays null until verifyOTP runs, and
     * buildJSONPayloadForVerify reads it.
     */
    public String mOTP;
    /**
     * One channel for all three steps; postValue is used because registration callbacks run on an
     * io thread.
     */
    public MutableLiveData<OTPResourceState> mOTPStateLiveData = new MutableLiveData<>();

    public OTPViewModel(Application application, VokalRepository repositoryContract) {
        super(application);
        mRepository = repositoryContract;
    }

    /**
     * Combines the stored phone number, install id and referrer tags with mOTP, so registration
     * must have stored the install id and verifyOTP must have set the code first.
     */
    public VerifyUserRequest buildJSONPayloadForVerify() {


        VerifyUserRequest verifyUserRequest = new VerifyUserRequest();
        verifyUserRequest.setPhone(SharedPrefs.getParam("MY_PHONE_NUMBER_WITHOUT_CODE"));
        verifyUserRequest.setUserInstallId(SharedPrefs.getParam("MY_INSTALL_ID"));
        verifyUserRequest.setOtp(mOTP);
        verifyUserRequest.setSource(SharedPrefs.getParam("REFFERER_TAGS"));

        AppUtils.log("VERIFY: ", "Verify Request" + " " + verifyUserRequest.toString());
        return verifyUserRequest;
    }

    /**
     * Requesting an OTP is done by registering the user; no separate OTP request is sent here.
     */
    public void getOTP() {

        registerUser();
    }

    public LiveData<OTPResourceState> getOTPState() {
        return mOTPStateLiveData;
    }

    public void registerUser() {

        RegisterUserRequest registerRequest = ActionGate.createRegisterRequest(getApplication());

        // No observeOn is applied, so both callbacks run on an io thread, which is why they report
        // with postValue.
        disposable.add(AppUtils.handleApiResponse(mRepository.newFeedAPIs.createAccount(registerRequest))
                .subscribeOn(Schedulers.io()).subscribe(this::registerUserSuccess, this::registerUserError));
    }

    /**
     * Logs the failure under the User_Register_Failed tag before posting USER_REGISTRATION_FAILED.
     */
    public final void registerUserError(Throwable throwable) {
        throwable.printStackTrace();

        ActionHelper.logOtpVerificationError(
                getApplication(), throwable.getMessage(), "User_Register_Failed");

        mOTPStateLiveData.postValue(OTPResourceState.USER_REGISTRATION_FAILED);
    }

    public final void registerUserSuccess(RegisterUserResponse registerUserResponse) {

        AppUtils.log("OTP", "USER CREATION SUCCESS: " + registerUserResponse.toString());

        // If the response has no install id, an empty string replaces any id stored earlier.
        String iId = "";
        if (registerUserResponse.getUserInstallId() != null) {
            iId = registerUserResponse.getUserInstallId();
            AppUtils.log("OTPViewModel", iId);

        }

        // A null auto-create flag counts as false.
        boolean is_channel_handle_auto_set = registerUserResponse.getAutoCreate() != null ? registerUserResponse.getAutoCreate() : false;
        SharedPrefs.setParam("MY_INSTALL_ID", iId);
        SharedPrefs.setBooleanParamSync("is_channel_handle_autoset", is_channel_handle_auto_set);

        Support support = registerUserResponse.getSupport();

        // Support details are saved only when the response includes them; otherwise earlier stored
        // values stay.
        if (support != null) {
            SharedPrefs.setParam("SERVER_PHONE_NUMBER", PhoneFormatter.format(support.getPhone()));
            SharedPrefs.setParam("SERVER_SUPPORT_NAME", support.getName());
            SharedPrefs.setParam("SERVER_SUPPORT_TOPIC", support.getTopic());
            SharedPrefs.setParam("SERVER_SUPPORT_OKID", support.getId());

            String rawImage = support.getProfileImage();

            // Only a valid string is prefixed; any other value, null included, is stored
            // unchanged.
            if (AppUtils.isValidString(rawImage)) {

                //Ensure Url is fully qualified.
                ApiEndpoints.ensureBaseUrl();
                if (!rawImage.startsWith("https://")) {
                    rawImage = "https://" + rawImage;
                }
            }

            String supportImageUrl = rawImage;
            SharedPrefs.setParam("SERVER_SUPPORT_PIC_URL", supportImageUrl);
        }

        // Posted whether or not support details were present; only a failed request leads to the
        // failure state.
        mOTPStateLiveData.postValue(OTPResourceState.USER_REGISTRATION_SUCCESS);

    }

    /**
     * Observes the call request on the main thread; on success the response body is ignored and
     * only OTP_CALL_SUCCESS is posted.
     */
    public DisposableSingleObserver<JsonObject> requestCallObserver() {

        return new DisposableSingleObserver<JsonObject>() {
            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                ActionHelper.logOtpVerificationError(getApplication(), throwable.getMessage(), "Request_Call_Failed");
                mOTPStateLiveData.postValue(OTPResourceState.OTP_CALL_FAILED);
            }

            @Override
            public void onSuccess(JsonObject dynamicCmResponse) {
                mOTPStateLiveData.postValue(OTPResourceState.OTP_CALL_SUCCESS);
            }
        };
    }

    /**
     * When the phone number, template id or stored install id is not a valid string, no request is
     * made and no state is posted, so observers get no callback.
     */
    public void requestOTPWithCall(String phoneNumber, String sms_template_id) {

        String installId = SharedPrefs.getParam("MY_INSTALL_ID");
        if (AppUtils.isValidString(phoneNumber) &&
                AppUtils.isValidString(sms_template_id) && AppUtils.isValidString(installId)) {
            disposable.add(
                    AppUtils.handleApiResponse(mRepository.newFeedAPIs.requestOTPWithCall(phoneNumber, sms_template_id, installId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(requestCallObserver()));
        }
    }

    /**
     * Sends one OTP_Entered event with app version and language through both AnalyticsSender
     * calls, then a separate Vokalytics event whose mode is the same input method.
     */
    public void sendOTPEnteredEvent(String input_method) {

        Application app = getApplication();

        AnalyticsEventBuilder builder = new AnalyticsEventBuilder("OTP_Entered");
        builder.addProperty("Input_Method", input_method);

        ActionHelper.addAppVersion(builder, app);
        ActionHelper.addLanguageProperties(builder, app);
        ActionHelper loginEvent = builder.build();

        AnalyticsSender.sendEvent(app, loginEvent);

        AnalyticsSender.trackEvent(loginEvent);

        //======================================== Vokalytics ========================================//
        VEvent vEvent = new VEvent("OTPEntered", "Login", "Onboarding");
        vEvent.getProperties().mode = input_method;
        Vokalytics.track(vEvent);


    }

    /**
     * Same pattern as sendOTPEnteredEvent but with no input method and no Vokalytics event.
     */
    public void sendOTPScreenLoadedEvent() {

        Application app = getApplication();
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder("OTP_Screen_Loaded");

        ActionHelper.addAppVersion(builder, app);
        ActionHelper.addLanguageProperties(builder, app);
        ActionHelper loginEvent = builder.build();

        AnalyticsSender.sendEvent(app, loginEvent);

        AnalyticsSender.trackEvent(loginEvent);

    }

    public void verifyOTP(String otp) {
        // Must be set before the payload is built, because buildJSONPayloadForVerify reads mOTP.
        mOTP = otp;
        disposable.add(AppUtils.handleApiResponse(mRepository.newFeedAPIs.verifyUser(buildJSONPayloadForVerify()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess(verifyUserResponse -> {
                    // Runs on an io thread before the switch to the main thread, so the response
                    // is stored before VERIFY_OTP_SUCCESS is posted; if storing throws, RxJava
                    // routes the error to onError and VERIFY_OTP_FAILED is posted instead.
                    ActionGate.storeVerifyResponse(getApplication(), verifyUserResponse);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(verifyObserver()));
    }

    /**
     * On failure, logs the error both through ActionHelper and as a login error event before
     * posting VERIFY_OTP_FAILED; success posts VERIFY_OTP_SUCCESS without reading the response.
     */
    public DisposableSingleObserver<? super VerifyUserResponse> verifyObserver() {

        return new DisposableSingleObserver<VerifyUserResponse>() {
            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                ActionHelper.logOtpVerificationError(
                        getApplication(), throwable.getMessage(), "OTP_Verify_Failed");

                VokalyticsHelper.sendLoginErrorEvent(throwable.getMessage());
                mOTPStateLiveData.postValue(OTPResourceState.VERIFY_OTP_FAILED);
            }

            @Override
            public void onSuccess(VerifyUserResponse verifyUserResponse) {
                mOTPStateLiveData.postValue(OTPResourceState.VERIFY_OTP_SUCCESS);
            }
        };
    }

    /**
     * Lets ViewModelProvider build the view model with constructor arguments; create ignores
     * modelClass and always returns an OTPViewModel, so asking it for any other class fails with
     * ClassCastException at the caller.
     */
    public static class Factory implements ViewModelProvider.Factory {

        public final Application mApplication;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repositoryContract) {
            mApplication = application;
            this.repository = repositoryContract;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new OTPViewModel(mApplication, repository);
        }

    }


}

/*
 * Lists the selectable languages and applies the user's choice, branching on the source value
 * given through the factory. With source 204 the choice is saved locally and reported as success
 * at once. With any other source the language is sent to the server. Only a response carrying a
 * token then leads to saving it, storing the token, setting user properties and sending analytics
 * events. The screen receives results as Resource states on languageUpdate: SUCCESS, ERROR or
 * NO_INTERNET.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import com.syretro.data.db.SharedPrefs;
import com.qualafen.core.data.Resource;
import com.qualafen.core.data.ResourceState;
import com.qualafen.core.pojo.responses.UpdateLanguageResponse;
import com.qualafen.core.repository.VokalRepository;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import unnamed.AppUtils;
import unnamed.LanguageAnalytics;
import unnamed.LanguageEvent;
import unnamed.LanguagePrefs;
import unnamed.LogMessageBuilder;
import unnamed.QuestionTopicDbHelper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Completable;

public class LanguageViewModel extends BaseViewModel {
    public final VokalRepository repository;
    public PositiveUpdatesLiveData<LinkedHashMap<String, String>> languages;
    public PositiveUpdatesLiveData<Resource<String>> languageUpdate;
    /**
     * Set by selectLanguage before the API call and read back in onUpdateSuccess once the server
     * replies.
     */
    public String selectedLanguage;
    /**
     * 204 takes the local onboarding path. 205 and 217 only choose analytics labels. Every value
     * other than 204 takes the server path.
     */
    public int source;

    @SuppressWarnings("WeakerAccess")
    public LanguageViewModel(Application application, VokalRepository repository, int source) {
        super(application);
        languages = new PositiveUpdatesLiveData<>();
        languageUpdate = new PositiveUpdatesLiveData<>();
        this.repository = repository;
        this.source = source;
    }

    public PositiveUpdatesLiveData<LinkedHashMap<String, String>> getLanguages() {
        // Keys keep the order of LanguagePrefs.getSupportedLanguages. A supported code with no
        // case below is left out of the map.
        List<String> languageList = LanguagePrefs.getSupportedLanguages();
        LinkedHashMap<String, String> languages = new LinkedHashMap<>();
        for (int i = 0; i < languageList.size(); i++) {
            switch (languageList.get(i)) {
                case "hi":
                    languages.put("hi", "हिंदी");
                    break;

                case "kn":
                    languages.put("kn", "ಕನ್ನಡ");
                    break;

                case "mr":
                    languages.put("mr", "मराठी");
                    break;

                case "gu":
                    languages.put("gu", "ગુજરાતી");
                    break;

                case "ta":
                    languages.put("ta", "தமிழ்");
                    break;

                case "te":
                    languages.put("te", "తెలుగు");
                    break;

                case "ml":
                    languages.put("ml", "മലയാളം");
                    break;

                case "bn":
                    languages.put("bn", "বাংলা");
                    break;

                case "pa":
                    languages.put("pa", "ਪੰਜਾਬੀ");
                    break;

                case "or":
                    languages.put("or", "\u0b13\u0b21\u0b3c\u0b3f\u0b06");
                    break;

                case "as":
                    languages.put("as", "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be");
                    break;
            }
        }
        // The map is posted, so it reaches observers asynchronously. The returned object is the
        // same languages instance every time.
        this.languages.postValue(languages);
        return this.languages;
    }

    public PositiveUpdatesLiveData<Resource<String>> getLanguageUpdate() {
        return languageUpdate;
    }

    public void trackLanding() {
        // Every source other than 204, including 0 from a factory used without createWithSource,
        // is tracked as Settings.
        if (source != 204)
            LogMessageBuilder.trackEvent("Landed", "Language", "Settings");
        else {
            LogMessageBuilder.trackEvent("Landed", "Language", "Onboarding");
        }
    }

    public void selectLanguage(String languageCode) {
        // The onboarding path makes no request. It saves the language, sets
        // LANGUAGE_ONBOARDING_CLICKED and posts SUCCESS immediately.
        if (source == 204) {
            // An empty or null code only logs, and trackSelection below still runs with it.
            if (TextUtils.isEmpty(languageCode)) {
                AppUtils.logError("LanguageViewModel", "LANGUAGE EMPTY! RETURN");
            } else {
                this.selectedLanguage = languageCode;
                getApplication();
                LanguagePrefs.saveLanguage(this.selectedLanguage);
                SharedPrefs.setBooleanParamSync("LANGUAGE_ONBOARDING_CLICKED", true);
                languageUpdate.postValue(new Resource<>(ResourceState.SUCCESS, null, null));
                ActionHelper.logSelectLanguageOnboarding(getApplication(), languageCode);

            }
        } else {
            if (TextUtils.isEmpty(languageCode)) {
                AppUtils.logError("LanguageViewModel", "LANGUAGE EMPTY! RETURN");
            } else {
                this.selectedLanguage = languageCode;
                // When offline, NO_INTERNET is posted and no request is made. selectedLanguage is
                // still updated.
                if (AppUtils.isNetworkAvailable(getApplication())) {
                    AppUtils.logInfo("LanguageViewModel", "CALLING UPDATE LANGUAGE API...");
                    SharedPrefs.getParam("MY_UID");
                    // The request is resubscribed up to 5 times before onUpdateError fires. There
                    // is no observeOn, so both callbacks run on an io thread, which is why they
                    // post results with postValue.
                    disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.updateLanguage(languageCode))
                            .retry(5L)
                            .subscribeOn(Schedulers.io())
                            .subscribe(this::onUpdateSuccess, this::onUpdateError));
                } else {
                    languageUpdate.postValue(new Resource<>(ResourceState.NO_INTERNET, null, null));
                }
            }
        }
        // Runs on every path, including an empty code, and before any server reply arrives.
        trackSelection(languageCode);
    }

    public final void onUpdateError(Throwable throwable) {
        AppUtils.logError("LanguageViewModel", LogMessageBuilder.start("UPDATE LANGUAGE ERROR: ")
                .append(throwable.getMessage())
                .toString());
        languageUpdate.postValue(new Resource<>(ResourceState.ERROR, null, null));
    }

    public final void onUpdateSuccess(UpdateLanguageResponse languageResponse) {
        AppUtils.logInfo("LanguageViewModel", "UPDATE LANGUAGE SUCCESS: " + languageResponse);
        // A null response or an empty token posts ERROR. In that case the token and the saved
        // language are left as they were.
        if (languageResponse != null && !TextUtils.isEmpty(languageResponse.getToken())) {
            languageUpdate.postValue(new Resource<>(ResourceState.SUCCESS, null, null));
            // The new token from the response replaces the stored one before the language is
            // saved.
            SharedPrefs.setParamSync("token", languageResponse.getToken());
            getApplication();
            LanguagePrefs.saveLanguage(selectedLanguage);
            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("Language", SharedPrefs.getParam("MY_LANGUAGE"));
            eventMap.put("English_Skin", SharedPrefs.getBooleanParam("IS_ENGLISH_TOGGLE_ON", false) ? "1" : "0");
            ActionHelper.setUserProperties(getApplication(), eventMap);
            Vokalytics.setUserProperyLanguage(SharedPrefs.getParam("MY_LANGUAGE"));

            Application application = getApplication();
            LanguageEvent languageEvent = new LanguageEvent();
            languageEvent.screen = "Language Screen";
            languageEvent.action = "Language Selection";
            String languageName = AppUtils.getLanguageName(selectedLanguage);
            // Maps source to a label: 204 gives Onboarding, 205 Settings, 217 FbCampaign, and any
            // other value an empty string.
            String sourceName = source == 204 ? "Onboarding" : source == 205 ? "Settings" : source == 217 ? "FbCampaign" : "";
            // The Language_Selection event is built and sent only when getApplication returned
            // non-null. It is marked "How" = "Manual".
            if (application != null) {
                AnalyticsEventBuilder event = AppUtils.createEventWithProperties("Language_Selection", "Language", languageName, "Source", sourceName);
                event.addProperty("How", "Manual");
                ActionHelper.addAppVersion(event, application);
                ActionHelper builtEvent = event.build();
                AnalyticsSender.sendEvent(application, builtEvent);
                AnalyticsSender.trackEvent(builtEvent);
            }
            // Only en, kn and hi set languageEvent.language. For any other code the field keeps
            // LanguageEvent's default, and the event is still tracked.
            switch (selectedLanguage) {
                case "en":
                    languageEvent.language = "English";
                    break;

                case "kn":
                    languageEvent.language = "Kannada";
                    break;

                case "hi":
                    languageEvent.language = "Hindi";
                    break;
            }
            LanguageAnalytics.track(application, languageEvent);

            if (source == 204) {
                SharedPrefs.setBooleanParamSync("LANGUAGE_ONBOARDING_CLICKED", true);
                ActionHelper.logSelectLanguageOnboarding(getApplication(), selectedLanguage);
            }
            // After a successful change, cached SEARCH_TRENDING_QUESTIONS topic feeds are deleted
            // on an io thread. A failure there is only printed.
            disposable.add(Completable.fromRunnable((Runnable) () ->
                    QuestionTopicDbHelper.deleteTopicFeedsByType(getApplication(), "SEARCH_TRENDING_QUESTIONS"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(() -> AppUtils.logInfo("LanguageViewModel", "Successfully deleted topic!"),
                            Throwable::printStackTrace));
        } else
            languageUpdate.postValue(new Resource<>(ResourceState.ERROR, null, null));
    }

    public void trackSelection(String languageCode) {
        String screen = "";
        // Sources other than 204 and 205 send an empty screen name.
        if (source == 204)
            screen = "Onboarding";
        else if (source == 205) {
            // Track for settings
            screen = "Settings";
        }
        VEvent event = new VEvent("SelectLanguage", "Language", screen);
        event.getProperties().value = languageCode;
        Vokalytics.track(event);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public VokalRepository repository;
        /**
         * Stays 0 until createWithSource sets it. Plain create passes whatever value was stored
         * last.
         */
        public int source;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new LanguageViewModel(application, repository, source);
        }

        /**
         * Stores source on the factory before delegating to create. Later plain create calls on
         * the same factory reuse it.
         */
        public <T extends ViewModel> T createWithSource(Class<T> type, int source) {
            this.source = source;
            return create(type);
        }
    }
}

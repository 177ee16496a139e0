/*
 * Turns app-level calls into network requests: each request method builds any argument it needs,
 * passes it to the matching newFeedAPIs endpoint and returns the Single produced by
 * AppUtils.handleApiResponse. The two API objects from the constructor are the class's only state.
 */
package com.qualafen.core.repository;

import android.util.Log;

import com.qualafen.core.network.CoreAPIs;
import com.qualafen.core.network.NewFeedAPIs;
import com.qualafen.core.pojo.requests.DeleteRequest;
import com.qualafen.core.pojo.requests.SimilarQuestionRequest;
import com.qualafen.core.pojo.responses.GenericResponse;
import com.qualafen.core.pojo.responses.SimilarQuestionResponse;
import com.qualafen.core.pojo.responses.profile.ProfileResponse;
import com.qualafen.core.pojo.responses.profile.UpdateProfileResponse;
import com.qualafen.core.pojo.responses.profile.VisibilityPrefs;

import java.util.Map;

import io.reactivex.Single;
import unnamed.AppUtils;
import com.google.gson.JsonObject;
import okhttp3.ResponseBody;

/**
 * Each call wraps a request from newFeedAPIs with AppUtils.handleApiResponse, so callers always get
 * a Single; apis is stored but no method here uses it.
 */
public class VokalRepository implements VokalRepositoryContract {


    public CoreAPIs apis;
    public NewFeedAPIs newFeedAPIs;


    /**
     * Every request method reads newFeedAPIs, so a null value here makes each of them throw
     * NullPointerException when called.
     */
    public VokalRepository(CoreAPIs apis, NewFeedAPIs newFeedAPIs) {
        this.apis = apis;
        this.newFeedAPIs = newFeedAPIs;
    }


    public Single<GenericResponse> deleteQuestion(String questionId) {
        // A freshly constructed DeleteRequest with no fields set is sent as the body; the question
        // is picked by questionId.
        DeleteRequest deleteRequest = new DeleteRequest();
        return AppUtils.handleApiResponse(newFeedAPIs.deleteQuestion(questionId, deleteRequest));
    }

    public Single<SimilarQuestionResponse> getSimilarQuestions(String queryStr, SimilarQuestionRequest req) {
        return AppUtils.handleApiResponse(newFeedAPIs.getSimilarQuestions(queryStr, req));
    }

    public Single<JsonObject> getTranslationFromGoogle(String tgtLang, String question, String apiKey) {
        // The full request URL is built by AppUtils.buildTransliterationUrl from the target
        // language, text and key, and the endpoint is called with that URL.
        String fetchUrl = AppUtils.buildTransliterationUrl(tgtLang, question, apiKey);
        return AppUtils.handleApiResponse(newFeedAPIs.getTranslationsFromGoogle(fetchUrl));
    }

    public Single<ProfileResponse> getUserProfile(String okId) {
        return AppUtils.handleApiResponse(newFeedAPIs.getProfileData(okId));
    }

    public Single<UpdateProfileResponse> updateProfile(String okId, Map<String, String> body) {
        return AppUtils.handleApiResponse(newFeedAPIs.updateProfile(okId, body));
    }

    public Single<UpdateProfileResponse> updateVisibilityPrefs(String okId,
                                                                  Map<String, VisibilityPrefs> prefs) {
        // A null prefs map throws NullPointerException here, before any request is made.
        Log.d("VokalRepository", "VisibilityPrefs: " + prefs.toString());
        return AppUtils.handleApiResponse(newFeedAPIs.updateProfileFields(okId, prefs));
    }

    /**
     * Just a helper function that returns a single emitting true
     */
    public static Single<Boolean> justTrue(ResponseBody ignore) throws Exception {
        // Its signature fits a function from ResponseBody to Single<Boolean>, so it can serve as a
        // method reference that discards the body.
        return Single.just(true);
    }

}

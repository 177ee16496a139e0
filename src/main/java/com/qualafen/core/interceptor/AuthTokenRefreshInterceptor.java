/*
 * Attaches the saved auth token to each outgoing request, hands the request to the rest of the
 * OkHttp chain, then logs the response code and returns the response unchanged. The header form is
 * chosen by a plain substring check of the full request URL against ApiEndpoints.getBaseNewUrl().
 */
package com.qualafen.core.interceptor;

import android.content.Context;
import android.util.Log;

import com.syretro.data.db.SharedPrefs;

import java.io.IOException;

import unnamed.ApiEndpoints;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public class AuthTokenRefreshInterceptor implements Interceptor {

    public AuthTokenRefreshInterceptor(Context context) {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalrequest = chain.request();

        Request.Builder requestBuilder = originalrequest.newBuilder();

        // The token is read on every call, so a newly stored token applies to the next request
        // without rebuilding the client.
        String authToken = SharedPrefs.getParam("token");

        String url = originalrequest.url().toString();


        // The new stack expects a bearer token, the old one a plain "token" header
        if (url.contains(ApiEndpoints.getBaseNewUrl())) {
            // An empty token leaves the headers as they were; otherwise header() replaces any
            // value the caller already set under that name.
            if (!authToken.isEmpty())
                requestBuilder.header("Authorization", "Bearer " + authToken);
        } else {
            if (!authToken.isEmpty())
                requestBuilder.header("token", authToken);
        }

        Request request = requestBuilder.build();
        Response response = chain.proceed(request);

        Log.w("AuthTokenRefreshInterceptor", "Request responses code: " + response.code());

        return response;
    }
}

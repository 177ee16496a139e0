/*
 * Wraps OkHttp calls to the app's backend services. Each endpoint method first checks isReady,
 * then formats a concrete URL and a templated route name. It builds the request with helpers that
 * add user, token, migration and app version headers, and passes it to processRequestSync or
 * processRequestAsync. Both processors time the call with a Firebase Performance HttpMetric named
 * by the route, send failures to Crashlytics, and route error codes through dispatchError, which
 * maps them to short strings and posts any callback to the main thread. getInstance hands out a
 * shared instance with a lazily built OkHttpClient; the static migrationVersion, loaded from
 * preferences in the constructor, feeds headers, metrics and crash keys.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.syretro.data.db.SharedPrefs;
import com.syretro.jobs.UpdateApiHeadersWork;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkApi {

    /**
     * Set by the first getInstance call; later calls return it unchanged and ignore the Context
     * they pass.
     */
    public static NetworkApi instance = null;
    /**
     * Monitor for the inner null check in getInstance, so two threads racing on the first call do
     * not both construct an instance.
     */
    public static final Object instanceLock = new Object();

    /**
     * Bound to the main looper, so FailureNotifier and SuccessNotifier run on the UI thread even
     * when posted from OkHttp's callback threads.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak, so the instance does not keep the Context from being collected; isReady treats a
     * cleared reference as not ready.
     */
    public WeakReference<Context> contextRef;

    /**
     * Static and shared by every instance: the constructor overwrites it from the MIGRATION_VAL
     * preference, defaulting to "2", and headers, upload headers, metric attributes and crash keys
     * all read it.
     */
    public static String migrationVersion = "2";
    /**
     * Null until getClient first runs; after that, every request reuses the same client.
     */
    public OkHttpClient client;

    public NetworkApi(Context context) {
        contextRef = new WeakReference<>(context);
        // Re-reads the stored migration value, so constructing any instance refreshes the static
        // field for all readers.
        migrationVersion = SharedPrefs.getParam("MIGRATION_VAL", "2");
    }

    /**
     * Double-checked creation: the unlocked check skips the lock once an instance exists, and the
     * locked check stops a second construction when two threads pass the first check together.
     */
    public static NetworkApi getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new NetworkApi(context);
                }
            }
        }
        return instance;
    }

    // *** COMMON UTILITY METHODS *** //

    public static String getTag() {
        return "NetworkApi";
    }

    /**
     * Adds response_code, response_message and is_successful to the given object; isSuccessful and
     * describeResponse read these keys back. A JSONException is logged and can leave the object
     * only partly filled.
     */
    public static void addResponseParams(JSONObject obj, Response response) {
        try {
            obj.put("response_code", response.code());
            obj.put("response_message", response.message());
            obj.put("is_successful", response.isSuccessful());
        } catch (JSONException e) {
            AppUtils.logError("NetworkApi", String.format("Error adding response params to json obj: %s", e.getMessage()));
            e.printStackTrace();
        }
    }

    /**
     * All four must hold: non-empty token and MY_UID preferences, a live Context, and network
     * available per AppUtils. Every endpoint method checks this first, so the headers built
     * afterwards have a valid token and user id.
     */
    public final boolean isReady() {
        return AppUtils.isValidString(SharedPrefs.getParam("token")) &&
                contextRef.get() != null &&
                AppUtils.isValidString(SharedPrefs.getParam("MY_UID")) &&
                AppUtils.isNetworkAvailable(contextRef.get());
    }

    /**
     * Turns an HTTP status or an internal code into a short string for the callback. Examples: 403
     * schedules a header refresh and yields "auth_token_invalid"; 603, which endpoint methods pass
     * when not ready, yields "no_internet"; 404 and the internal 601 and 602 fall to default and
     * yield "server_error". The incoming response text is replaced in every branch except 204, and
     * 204 posts nothing, so callers' raw response strings never reach the callback.
     */
    public final void dispatchError(ApiCallback callback, int http_error_code, String response) {
        String v = response;
        switch(http_error_code) {
            case HttpURLConnection.HTTP_NO_CONTENT:
                break;

            case HttpURLConnection.HTTP_BAD_REQUEST:
            case HttpURLConnection.HTTP_BAD_METHOD:
            case HttpURLConnection.HTTP_CONFLICT:
                // For these client errors, the callback gets a string that LogMessageBuilder
                // builds from the status code itself.
                v = LogMessageBuilder.concat("", http_error_code);
                break;

            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                v = "server_error";
                break;

            case HttpURLConnection.HTTP_FORBIDDEN:
                // Runs even when the callback is null, so the synchronous paths, which always pass
                // null, still trigger a header refresh on a 403.
                UpdateApiHeadersWork.scheduleHeaderUpdate();
                v = "auth_token_invalid";
                break;

            case 603:
                v = "no_internet";
                break;

            default:
                v = "server_error";
        }

        // With a null callback, as in every synchronous path, the only effect of this method is
        // the 403 refresh above.
        if (http_error_code != HttpURLConnection.HTTP_NO_CONTENT && callback != null) {
            mainHandler.post(new FailureNotifier(this, callback, v));
        }
    }

    // *** REQUEST BUILDER *** //

    public final Request buildGetRequest(String url) {
        // GET has no body. The POST and PUT builders below differ only in the method and the body
        // they pass, and all three add the common headers.
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("GET", null);
        addCommonHeaders(builder);
        return builder.build();
    }

    public final Request buildPostRequest(String url, RequestBody body) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("POST", body);
        addCommonHeaders(builder);
        return builder.build();
    }

    public final Request buildPutRequest(String url, RequestBody body) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("PUT", body);
        addCommonHeaders(builder);
        return builder.build();
    }

    /**
     * Reads the four header values at call time, so a token refreshed in preferences applies to
     * the next request with nothing rebuilt. addHeader appends instead of replacing, so calling
     * this twice on one builder would send each header twice.
     */
    public final Request.Builder addCommonHeaders(Request.Builder builder) {
        // Add the user id, migration_ver, token and app version code headers to the request
        String uid = SharedPrefs.getParam("MY_UID");
        builder.addHeader("user_id", uid);

        // Reads the static field, not the preference, so the value is the one loaded at the most
        // recent construction.
        String migrationValue = NetworkApi.migrationVersion;
        builder.addHeader("migration_ver", migrationValue);

        String token = SharedPrefs.getParam("token");
        builder.addHeader("token", token);

        String appVersionCode = SharedPrefs.getParam("APP_VERSION_CODE");
        builder.addHeader("app_version_code", appVersionCode);

        return builder;
    }

    // Headers for an upload request; the file name is sent Base64 encoded in the upload metadata
    public static Map<String, String> getUploadHeaders(String fileName) {
        // Returns a plain map for the caller to apply. Unlike addCommonHeaders, it sends no
        // app_version_code header.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPrefs.getParam("token"));
        map.put("user_id", SharedPrefs.getParam("MY_UID"));
        map.put("migration_ver", migrationVersion);
        // NO_WRAP keeps the encoded name on one line, as a header value needs. The value is
        // "filename " followed by the Base64 of the name's bytes in the platform default charset.
        map.put("Upload-Metadata", "filename " + Base64.encodeToString(fileName.getBytes(), Base64.NO_WRAP));
        return map;
    }


    // *** LOGGING & ANALYTICS METHODS *** //

    public String methodName(Request request) {
        // The nine standard verbs map to themselves; any other method string returns "", and
        // newHttpMetric receives that empty name.
        switch(request.method()) {
            case "GET":
                return "GET";
            case "POST":
                return "POST";
            case "PUT":
                return "PUT";
            case "DELETE":
                return "DELETE";
            case "HEAD":
                return "HEAD";
            case "PATCH":
                return "PATCH";
            case "OPTIONS":
                return "OPTIONS";
            case "TRACE":
                return "TRACE";
            case "CONNECT":
                return "CONNECT";
        }

        return "";
    }

    /**
     * Tags the metric with the app version name and migrationVersion. The request size is set only
     * when there is a body; if contentLength throws IOException, the error is logged and the size
     * is left unset.
     */
    public void setMetricAttributes(Context context, HttpMetric httpMetric, Request request) {
        httpMetric.putAttribute("AppVersion", AppUtils.getAppVersionName(context));
        httpMetric.putAttribute("MigrationVersion", migrationVersion);

        // Set the request payload size.
        try {
            if (request.body() != null) {
                long requestSize = request.body().contentLength();
                httpMetric.setRequestPayloadSize(requestSize);
            }
        } catch (IOException e) {
            AppUtils.logError("NetworkApi", String.format("Error setting metric request payload size: %s", e.getMessage()));
            e.printStackTrace();
        }
    }

    public void recordMetrics(HttpMetric httpMetric, Response response) {
        int responseCode = response.code();
        httpMetric.setHttpResponseCode(responseCode);

        // Set the response content type and payload size
        ResponseBody body = response.body();
        if (body != null) {
            // String.valueOf turns a missing content type into the text "null" instead of
            // throwing.
            String s = String.valueOf(body.contentType());
            httpMetric.setResponseContentType(s);
            // A negative length means the size is unknown, so no payload size is recorded.
            if (body.contentLength() >= 0L) {
                // content-length is available so use it. Else we can't do much about it.
                long contentLength = body.contentLength();
                httpMetric.setResponsePayloadSize(contentLength);
            }
        }
    }

    /**
     * Static form of logApiException, called from the anonymous callback as well as from
     * processRequestSync.
     */
    public static void reportError(NetworkApi api, int httpCode, Request request, Response response, Exception e, String body) {
        api.logApiException(httpCode, request, response, e, body);
    }

    /**
     * Wraps the cause in an exception whose message is built from "API_Error:" and the code. It
     * sets Crashlytics keys for migration version, user id and the logged request body under
     * "bdy", adding the URL and response code when present. The finally block records the
     * exception even if setting a key or a log line throws.
     */
    public final void logApiException(int httpResponseCode, Request request, Response response, Exception e, String body) {
        Exception error = new Exception(LogMessageBuilder.concat("API_Error:", httpResponseCode), e);
        try {
            Crashlytics.setString("migration_ver", migrationVersion);
            Crashlytics.setString("user_id", SharedPrefs.getParam("MY_UID"));
            Crashlytics.setString("bdy", body);
            if (request != null) {
                Crashlytics.setString("request_url", request.url().toString());
                Crashlytics.log(4, "request", request.toString());
            }

            if (response != null) {
                Crashlytics.setString("response_code", String.valueOf(response.code()));
                Crashlytics.log(4, "response", response.toString());
            }
        } catch (Exception advanceLoggingError) {
            AppUtils.logError("NetworkApi", "Error logging API Exception");
            advanceLoggingError.printStackTrace();
        } finally {
            Crashlytics.logException(error);
        }
    }

    /**
     * Transport-failure counterpart of logApiException: the URL becomes a key, the migration
     * version and request go to the log, and finally still records the wrapped exception.
     */
    public final void logIoException(Request request, IOException e) {
        Exception error = new Exception("API_IO_Exception", e);
        try {
            Crashlytics.setString("request_url", request.url().toString());
            Crashlytics.log(4, "migration_ver", migrationVersion);
            Crashlytics.log(4, "request", request.toString());
        } finally {
            Crashlytics.logException(error);
        }
    }

    // *** CLIENT ACCESSOR *** //

    // Lazily builds the shared HTTP client, with the restricted TLS spec and host check when enabled
    public OkHttpClient getClient() {

        // Built once, so later changes to the strict TLS flag or the debug state do not reach the
        // existing client.
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // When strict TLS is on, only the MODERN_TLS spec is allowed, so plain HTTP
            // connections are refused, and each host name must pass verifyHostname.
            if (ApiEndpoints.isStrictTlsEnabled()) {
                List<ConnectionSpec> supportedSpecs = Collections.singletonList(buildTlsSpec());
                builder.connectionSpecs(supportedSpecs);
                builder.hostnameVerifier((HostnameVerifier) NetworkApi::verifyHostname);
            }

            // Retries on connection failure, and the connect, write and read timeouts are each 30
            // seconds.
            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.writeTimeout(30L, TimeUnit.SECONDS);
            builder.readTimeout(30L, TimeUnit.SECONDS);

            if (AppUtils.isDebugBuild()) {
                // BODY level logs full headers and bodies, and it is added only in debug builds.
                builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
            }

            client = builder.build();
        }

        return client;
    }

    // * SSL SPEC * //

    // Builds the TLS spec used when strict TLS is enabled.
    public static ConnectionSpec buildTlsSpec() {
        // Returns a copy of MODERN_TLS with no changes.
        ConnectionSpec.Builder builder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
        return builder.build();
    }

    /**
     * The match is exact and case sensitive: subdomains and other letter case are rejected. A null
     * or invalid host name is rejected. The certificate in the SSL session must also match the host
     * name.
     */
    public static boolean verifyHostname (String hostname, SSLSession sslSession) {
        // Only these hosts are accepted
        if (AppUtils.isValidString(hostname)) {
            boolean isValidHostname = hostname.equals("api.primary.example") ||
                    hostname.equals("preprod.secondary.example") ||
                    hostname.equals("preprod.primary.example") ||
                    hostname.equals("dispatchprod.secondary.example") ||
                    hostname.equals("api.secondary.example") ||
                    hostname.equals("google.com") ||
                    hostname.equals("content-upload.secondary.example") ||
                    hostname.equals("audio-api.secondary.example") ||
                    hostname.equals("content-upload-ex.secondary.example") ||
                    hostname.equals("upload-content-dev.secondary.example");

            // Both checks must pass: a listed host with a certificate for another name fails the
            // default verifier, and a valid certificate for an unlisted host fails the list.
            return isValidHostname && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
        }
        return false;
    }

    /**
     * Blocking call, so it must run off the main thread. It returns parsed JSON plus the response
     * fields on 2xx. On other statuses it reports to Crashlytics and returns an empty object
     * carrying only the response fields. On any exception it returns null after reporting with
     * code 600 and dispatching 601. logRequest is used only as the "bdy" crash key.
     */
    public final JSONObject processRequestSync(String functionPath, Request request, String logRequest) {
        // functionPath holds placeholders such as ":user_id" instead of real ids, so metrics group
        // every call to one route under a single name.
        HttpMetric httpMetric = FirebasePerformance.getInstance().newHttpMetric(functionPath, methodName(request));
        httpMetric.start();
        setMetricAttributes(contextRef.get(), httpMetric, request);
        JSONObject jsonObject = null;
        Response response = null;
        try {
            Call call = getClient().newCall(request);
            response = call.execute();

            if (response != null) {
                try {
                    recordMetrics(httpMetric, response);
                    if (response.isSuccessful()) {
                        // string() reads the whole body. A 2xx body that is not a JSON object
                        // throws here, goes to the inner catch, and the method returns null.
                        jsonObject = new JSONObject(response.body().string());
                    } else {
                        reportError(this, response.code(), request, response, new Exception("Response_Not_Successful"), logRequest);
                        // The callback is null, so this matters only for a 403, where it schedules
                        // the header refresh.
                        dispatchError(null, response.code(), response.toString());
                        jsonObject = new JSONObject();
                    }
                    // Also runs on the empty error object, so callers can tell an HTTP failure
                    // from success with isSuccessful.
                    addResponseParams(jsonObject, response);
                } catch (Exception e) {
                    AppUtils.logError("NetworkApi", "EXCEPTION in processRequestSync: " + e.getMessage());
                    e.printStackTrace();

                    // 600 labels the crash report; the 601 sent to dispatchError falls to its
                    // default branch.
                    reportError(this, 600, request, response, e, logRequest);
                    dispatchError(null, 601, e.toString());
                    httpMetric.putAttribute("ResponseError", e.getMessage());
                    return null;
                }
            }
        } catch (Exception e) {
            AppUtils.logError("NetworkApi", "EXCEPTION in processRequestSync: " + e.getMessage());
            e.printStackTrace();

            reportError(this, 600, request, response, e, logRequest);
            dispatchError(null, 601, e.toString());
            httpMetric.putAttribute("ResponseError", e.getMessage());
            return null;
        } finally {
            // Runs on the early returns as well, so the body is closed and the metric stopped on
            // every path.
            closeResponse(response);
            httpMetric.stop();
        }
        return jsonObject;
    }

    /**
     * Returns at once. Callbacks run on a client thread, and results are posted to the main thread
     * through mainHandler. The metric is stopped in both the failure and response paths. The
     * response body is closed once the response has been handled.
     */
    public final void processRequestAsync(final String functionPath, final Request request, final ApiCallback callback, final String logRequest) {
        final HttpMetric httpMetric = FirebasePerformance.getInstance().newHttpMetric(functionPath, methodName(request));
        httpMetric.start();
        setMetricAttributes(contextRef.get(), httpMetric, request);
        Call call = getClient().newCall(request);
       // OkHttp calls onFailure for transport errors and onResponse for any HTTP status, both on
       // its own threads.
       call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.logError(getTag(), LogMessageBuilder.start("processRequestAsync onFailure: ").append(e.getMessage()).toString());
                e.printStackTrace();

                logIoException(request, e);
                // 602 hits the default branch, so the callback receives "server_error", not the
                // exception text.
                dispatchError(callback, 602, e.toString());
                httpMetric.putAttribute("ResponseError", e.getMessage());
                httpMetric.stop();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response != null) {
                        try {
                            if (response.isSuccessful()) {
                                // The JSON gets the response fields before it is posted. A parse
                                // failure jumps to the catch below and becomes a 601 with no
                                // Crashlytics report on this path.
                                JSONObject json = new JSONObject(response.body().string());
                                addResponseParams(json, response);
                                mainHandler.post(new SuccessNotifier(NetworkApi.this, callback, json));
                            } else {
                                reportError(NetworkApi.this, response.code(), request, response, new Exception("Response_Not_Successful"), logRequest);
                                dispatchError(callback, response.code(), response.toString());
                            }
                            // Runs after the callback is posted and is skipped when parsing
                            // throws, so a failed parse leaves the metric without a response code.
                            recordMetrics(httpMetric, response);
                        } catch (Exception e) {
                            AppUtils.logError(getTag(), "Exception in processRequestAsync onResponse: " + e.getMessage());
                            e.printStackTrace();
                            dispatchError(callback, 601, e.toString());
                        }
                    }
                } finally {
                    closeResponse(response);
                    httpMetric.stop();
                }
            }
        });
    }

    /**
     * If body() returns null, the close call throws inside the try and is logged, so the finally
     * blocks that call this never throw from here.
     */
    public final void closeResponse(Response response) {
        if (response != null) {
            try {
                response.body().close();
            } catch (Exception e) {
                AppUtils.logError("NetworkApi", LogMessageBuilder.start("Error closing response body: ").append(response.toString()).append(" ").append(e.getMessage()).toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false for a null object or a missing key, because optBoolean defaults to false.
     */
    public static boolean isSuccessful(JSONObject response) {
        return response != null && response.optBoolean("is_successful");
    }

    /**
     * Returns "" for null. Missing keys read as 0, an empty message and false.
     */
    public static String describeResponse(JSONObject response) {

        if (response == null) {
            return "";
        }

        return LogMessageBuilder.start("RESPONSE_CODE = ").append(response.optInt("response_code")).
                append(", MESSAGE = ").append(response.optString("response_message"))
                .append(", IS_SUCCESSFUL = ")
                .append(response.optBoolean("is_successful")).toString();
    }

    // <editor-fold desc="User related APIs">

    public JSONObject postUserSession(String userId, JSONObject body) {
        // The concrete URL carries the user id, while functionPath formats the same template with
        // ":user_id". Every endpoint method below follows this pattern.
        String url = String.format("%s/analytics/user/%s/session", ApiEndpoints.getCoreBaseUrl(), userId);
        String functionPath = String.format("%s/analytics/user/%s/session", ApiEndpoints.getCoreBaseUrl(), ":user_id");

        // Returning null both here and on request exceptions means a null result does not say
        // which one happened.
        if (isReady()) {
            RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE, body.toString());
            Request request = this.buildPostRequest(url, reqBody);
            return this.processRequestSync(functionPath, request, body.toString());
        } else {
            // The callback is null, so nothing is posted; the caller sees only the null result.
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    /**
     * Asynchronous: it returns at once, and the outcome reaches the callback on the main thread.
     */
    public void logNotification(String userId, String okType, String notificationDate, ApiCallback callback) {

        String url = String.format("%s/notifications/user_id/%s/log", ApiEndpoints.getPrimaryBaseUrl(), userId);
        String functionPath = String.format("%s/notifications/user_id/%s/log", ApiEndpoints.getPrimaryBaseUrl(), ":user_id");

        if (isReady()) {
            JSONObject json = new JSONObject();

            // A failed put is only printed, and the request still goes out with whatever fields
            // were set.
            try {
                json.put("user_id", userId);
                json.put("ok_type", okType);
                json.put("notification_date", notificationDate);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE, json.toString());
            Request request = this.buildPostRequest(url, reqBody);
            this.processRequestAsync(functionPath, request, callback, json.toString());
        } else {
            // Not ready: the callback receives "no_internet" on the main thread.
            this.dispatchError(callback, 603, null);
        }
    }

    public JSONObject getUserStats(String userId) {
        // Same path as fetchUserStats but on the user base URL; fetchUserStats uses the moderation
        // base.
        String url = String.format("%s/user/%s/stats", ApiEndpoints.getUserBaseUrl(), userId);
        String functionPath = String.format("%s/user/%s/stats", ApiEndpoints.getUserBaseUrl(), ":user_id");

        if (isReady()) {
            Request request = this.buildGetRequest(url);
            // An empty logRequest means crash reports for GET calls carry an empty "bdy" key.
            return this.processRequestSync(functionPath, request, "");
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public JSONObject fetchUserStats(String uid) {
        String url = String.format("%s/user/%s/stats", ApiEndpoints.getModerationBaseUrl(), uid);
        String functionPath = String.format("%s/user/%s/stats", ApiEndpoints.getModerationBaseUrl(), ":user_id");

        if (isReady()) {
            Request request = this.buildGetRequest(url);
            return this.processRequestSync(functionPath, request, "");
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public void blockUser(String userId, ApiCallback callback){
        // An invalid id or a null callback returns with no request and no callback at all. This
        // route is fetched with GET.
        if (AppUtils.isValidString(userId)&&callback != null){
            String url = String.format("%s/channels/user/%s/block", ApiEndpoints.getModerationBaseUrl(), userId);
            String functionPath = String.format("%s/channels/user/%s/block", ApiEndpoints.getModerationBaseUrl(), ":user_id");

            if (isReady()){
                Request request = this.buildGetRequest(url);
                this.processRequestAsync(functionPath,request,callback,"");
            } else { this.dispatchError(callback,603,null);}
        }
    }

    public JSONObject blockSpammer(String channelId, String userId,String issueId){
        // Any invalid id returns null without calling dispatchError, so it looks the same as the
        // not-ready case to the caller.
        if (AppUtils.isValidString(channelId)&&AppUtils.isValidString(userId)&&AppUtils.isValidString(issueId)){
            String url = String.format("%s/channels/user/%s/spammer/%s/report/%s/block",ApiEndpoints.getModerationBaseUrl(), channelId, userId, issueId);
            // channelId fills the ":user_id" slot and userId the ":spammer_id" slot.
            String functionPath = String.format("%s/channels/user/%s/spammer/%s/report/%s/block",ApiEndpoints.getModerationBaseUrl(),":user_id",":spammer_id",":issue_id");

            if (isReady()){
                // The empty object is sent as the "{}" body of the PUT.
                JSONObject json = new JSONObject();
                RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE,json.toString());
                Request request = this.buildPutRequest(url,reqBody);
                return this.processRequestSync(functionPath,request,json.toString());
            } else {this.dispatchError(null,603,null); }
        }
        return null;
    }

    // </editor-fold>

    // <editor-fold desc="Yaht related APIs">

    public JSONObject postUserEvents(String userId, JSONObject body) {
        // Posts to the events base URL; the body string is also kept for crash logs.
        String url = String.format("%s/user/%s/events", ApiEndpoints.getEventsBaseUrl(), userId);
        String functionPath = String.format("%s/user/%s/events", ApiEndpoints.getEventsBaseUrl(), ":user_id");

        if (isReady()) {
            RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE, body.toString());
            Request request = this.buildPostRequest(url, reqBody);
            return this.processRequestSync(functionPath, request, body.toString());
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public JSONObject getContent(String content_ref) {
        // content_ref is inserted into the path as given, without encoding.
        String url = String.format("%s/web/content/%s", ApiEndpoints.getPrimaryBaseUrl(), content_ref);
        String functionPath = String.format("%s/web/content/%s", ApiEndpoints.getPrimaryBaseUrl(), ":content_ref");

        if (isReady()) {
            Request request = this.buildGetRequest(url);
            return this.processRequestSync(functionPath, request, "");
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public JSONObject getProfile(String handle) {
        String functionPath = String.format("%s/users/%s/profile", ApiEndpoints.getPrimaryBaseUrl(), ":handle");
        // HttpUrl.parse canonicalises the formatted string, encoding characters that a path does
        // not allow, before it is turned back into a string.
        HttpUrl url = HttpUrl.parse(String.format("%s/users/%s/profile", ApiEndpoints.getPrimaryBaseUrl(), handle));

        if (isReady()) {
            Request request = this.buildGetRequest(url.toString());
            return this.processRequestSync(functionPath, request, "");
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public JSONObject bookmarkTopic(String uid, String handle, String topicId, boolean isBookmark) {
        String url = String.format("%s/user/%s/handle/%s/topics/%s/bookmark", ApiEndpoints.getUserBaseUrl(), uid, handle, topicId);
        String functionPath = String.format("%s/user/%s/handle/%s/topics/%s/bookmark", ApiEndpoints.getUserBaseUrl(), ":user_id", ":handle", ":topic_id");

        if (isReady()) {
            // A true flag sends a PUT with an empty plain-text body.
            RequestBody reqBody = RequestBody.create(ApiEndpoints.PLAIN_MEDIA_TYPE, "");
            Request request;
            if (isBookmark) {
                request = this.buildPutRequest(url, reqBody);
            } else {
                // A false flag sends a DELETE without a body; it is built inline because there is
                // no delete helper, but it still gets the common headers.
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                builder.delete();
                addCommonHeaders(builder);
                request = builder.build();
            }
            return this.processRequestSync(functionPath, request, "");
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public JSONObject inviteToTopic(String topicId, String uid, Set<String> selectedInvitees) {
        String url = String.format("%s/channels/user/%s/topic/%s/invite", ApiEndpoints.getCoreBaseUrl(), uid, topicId);
        String functionPath = String.format("%s/channels/user/%s/topic/%s/invite", ApiEndpoints.getCoreBaseUrl(), ":user_id", ":topic_id");
        if (this.isReady()) {
            JSONObject body;
            try {
                body = new JSONObject();
                // The invitee set becomes a JSON string array in the set's iteration order, for
                // example {"users":["u1","u2"]}.
                body.put("users", new JSONArray(selectedInvitees));
                RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE, body.toString());
                Request request = this.buildPostRequest(url, reqBody);
                // An empty logRequest keeps the invitee list out of crash reports.
                return this.processRequestSync(functionPath, request, "");
            } catch (Exception e) {
                // Any exception while building or sending becomes 601 with a null callback, so
                // nothing is posted and null is returned.
                this.dispatchError(null, 601, e.toString());
            }
        } else {
            // The "no_internet" text is ignored, because dispatchError derives the message from
            // code 603 itself.
            this.dispatchError(null, 603, "no_internet");
        }

        return null;
    }

    public JSONObject updateTopicPrivacy(String topicId, JSONObject body) {
        // The user id comes from preferences, not a parameter; isReady requires it to be a valid
        // string.
        String uid = SharedPrefs.getParam("MY_UID");
        String url = String.format("%s/channels/user/%s/topic/%s/privacy", ApiEndpoints.getUserBaseUrl(), uid, topicId);
        String functionPath = String.format("%s/channels/user/%s/topic/%s/privacy", ApiEndpoints.getUserBaseUrl(), ":user_id", ":topic_id");

        if (isReady()) {
            RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE, body.toString());
            Request request = this.buildPutRequest(url, reqBody);
            return processRequestSync(functionPath, request, body.toString());
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public JSONObject getBookmarkedTopics(String uid, String handle, int limit, int offset) {
        String url = String.format("%s/user/%s/handle/%s/topics/bookmarked", ApiEndpoints.getUserBaseUrl(), uid, handle);
        String functionPath = String.format("%s/user/%s/handle/%s/topics/bookmarked", ApiEndpoints.getUserBaseUrl(), ":user_id", ":handle");
        // The query is built before the readiness check; for example, limit 20 and offset 40 give
        // ".../topics/bookmarked?limit=20&offset=40".
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        urlBuilder.addQueryParameter("limit", String.valueOf(limit));
        urlBuilder.addQueryParameter("offset", String.valueOf(offset));
        String urlString = urlBuilder.toString();

        if (isReady()) {
            Request request = this.buildGetRequest(urlString);
            return this.processRequestSync(functionPath, request, "");
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public JSONObject postTagConsumption(String uid, JSONObject body, boolean isPutRequest) {
        String url = String.format("%s/user/tag/consumption/%s", ApiEndpoints.getSecondaryBaseUrl(), uid);
        String functionPath = String.format("%s/user/tag/consumption/%s", ApiEndpoints.getSecondaryBaseUrl(), ":user_id");

        if (isReady()) {
            RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE, body.toString());

            Request request;
            // A true flag sends a PUT and a false flag a DELETE, both with the same JSON body.
            if (isPutRequest) {
                request = this.buildPutRequest(url, reqBody);
            } else {
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                // Unlike bookmarkTopic, this DELETE carries the JSON body.
                builder.delete(reqBody);
                addCommonHeaders(builder);
                request = builder.build();
            }

            return this.processRequestSync(functionPath, request, body.toString());
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public JSONObject getTranscribedText(String userId, String contentId) {
        // Served from the transcription base URL with the user and content ids in the path.
        String url = String.format("%s/contents/user/%s/transcribed_text/%s", ApiEndpoints.getTranscriptionBaseUrl(), userId, contentId);
        String functionPath = String.format("%s/contents/user/%s/transcribed_text/%s", ApiEndpoints.getTranscriptionBaseUrl(), ":user_id", ":content_id");

        if (isReady()) {
            Request request = this.buildGetRequest(url);
            return this.processRequestSync(functionPath, request, "");
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    // </editor-fold>

    // <editor-fold desc="Channel related APIs">

    public JSONObject getChannelContents(String userId, String pageKey) {

        // pageKey is placed into the path as given; the metric names this slot ":content_ids".
        String url = String.format("%s/channels/user/%s/contents/%s", ApiEndpoints.getCoreBaseUrl(), userId, pageKey);
        String functionPath = String.format("%s/channels/user/%s/contents/%s", ApiEndpoints.getCoreBaseUrl(), ":user_id", ":content_ids");

        if (isReady()) {
            Request request = this.buildGetRequest(url);
            return this.processRequestSync(functionPath, request, "");
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public JSONObject postChannelContent(String uid, String mHandle, JSONObject body) {
        // Posts to the events base URL under the owner's id and handle.
        String url = String.format("%s/channels/owner/%s/handle/%s/content", ApiEndpoints.getEventsBaseUrl(), uid, mHandle);
        String functionPath = String.format("%s/channels/owner/%s/handle/%s/content", ApiEndpoints.getEventsBaseUrl(), ":user_id", ":handle");

        if (isReady()) {
            RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE, body.toString());
            Request request = this.buildPostRequest(url, reqBody);
            return this.processRequestSync(functionPath, request, body.toString());
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public JSONObject unblockSpammer(String blocked_by_uid, String blocked_uid){
        if (AppUtils.isValidString(blocked_by_uid)&& AppUtils.isValidString(blocked_uid)){
            // blocked_by_uid fills the ":user_id" slot and blocked_uid the ":spammer_id" slot, and
            // an empty "{}" body is sent with the PUT.
            String url = String.format("%s/channels/user/%s/spammer/%s/unblock",ApiEndpoints.getModerationBaseUrl(),blocked_by_uid,blocked_uid);
            String functionPath= String.format("%s/channels/user/%s/spammer/%s/unblock",ApiEndpoints.getModerationBaseUrl(),":user_id",":spammer_id");

            if (isReady()){
                JSONObject json = new JSONObject();
                RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE,json.toString());
                Request request = this.buildPutRequest(url,reqBody);
                return this.processRequestSync(functionPath,request,json.toString());
            }else {this.dispatchError(null,603,null);}
        }
        return null;
    }

    /**
     * Asynchronous PUT; a failed put is printed and the request still goes out.
     */
    public void shareContentAsync(String userId, String handle, String contentId, String shares, String type, ApiCallback callback) {
        String url = String.format("%s/channels/user/%s/handle/%s/content/%s/share", ApiEndpoints.getUserBaseUrl(), userId, handle, contentId);
        String functionPath = String.format("%s/channels/user/%s/handle/%s/content/%s/share", ApiEndpoints.getUserBaseUrl(), ":user_id", ":handle", ":content_id");

        if (isReady()) {
            JSONObject json = new JSONObject();
            try {
                json.put("shares", shares);
                json.put("type", type);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE, json.toString());
            Request httpRequest = this.buildPutRequest(url, reqBody);
            this.processRequestAsync(functionPath, httpRequest, callback, json.toString());
        } else {
            this.dispatchError(callback, 603, null);
        }
    }

    public JSONObject getContentShare(String userId, String handle, String contentId, String type) {
        String url = String.format("%s/channels/user/%s/handle/%s/content/%s/share", ApiEndpoints.getUserBaseUrl(), userId, handle, contentId);
        String functionPath = String.format("%s/channels/user/%s/handle/%s/content/%s/share", ApiEndpoints.getUserBaseUrl(), ":user_id", ":handle", ":content_id");

        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        // addQueryParameter encodes the value; for example, type "video" gives
        // "?content_type=video".
        builder.addQueryParameter("content_type", type);
        String urlString = builder.toString();

        if (isReady()) {
            Request request = this.buildGetRequest(urlString);
            return this.processRequestSync(functionPath, request, "");
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    /**
     * A JSONException from put propagates to the caller, unlike shareContentAsync, which prints it
     * and continues.
     */
    public void shareTopic(String userId, String handle, String topicId, String platform, String type, ApiCallback callback) throws JSONException {
        String url = String.format("%s/user/%s/handle/%s/topics/%s/share", ApiEndpoints.getUserBaseUrl(), userId, handle, topicId);
        String functionPath = String.format("%s/user/%s/handle/%s/topics/%s/share", ApiEndpoints.getUserBaseUrl(), ":user_id", ":handle", ":topic_id");

        if (isReady()) {
            JSONObject json = new JSONObject();
            json.put("platform",platform);
            json.put("type",type);

            RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE, json.toString());
            Request httpRequest = this.buildPutRequest(url, reqBody);
            this.processRequestAsync(functionPath, httpRequest, callback, json.toString());
        } else {
            this.dispatchError(callback, 603, null);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Poll related APIs">

    public JSONObject votePollOption(String myId, String postId, String optionId) {
        String url = String.format("%s/poll/user/%s/poll/%s/option/%s", ApiEndpoints.getCoreBaseUrl(), myId, postId, optionId);
        String functionPath = String.format("%s/poll/user/%s/poll/%s/option/%s", ApiEndpoints.getCoreBaseUrl(), ":user_id", ":poll_id", ":option_id");

        if (isReady()) {
            // OkHttp refuses a PUT with no body, so an empty JSON-typed body is sent.
            RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE, "");
            Request request = this.buildPutRequest(url, reqBody);
            return this.processRequestSync(functionPath, request, "");
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    // </editor-fold>

    // <editor-fold desc="Topic related APIs">

    public JSONObject voteTopic(boolean upvote, String userId, String topicId) {
        // upvote: true => upvote, false => remove upvote
        String url = upvote ? "%s/user/%s/topic/%s/upvote" : "%s/user/%s/topic/%s/remove_upvote";
        // Example: upvote false, userId "u1" and topicId "t9" give "<core
        // base>/user/u1/topic/t9/remove_upvote".
        url = String.format(url, ApiEndpoints.getCoreBaseUrl(), userId, topicId);

        String functionPath = upvote ? "%s/user/%s/topic/%s/upvote" : "%s/user/%s/topic/%s/remove_upvote";
        // Upvote and removal use separate route names, so their metrics stay apart.
        functionPath = String.format(functionPath, ApiEndpoints.getCoreBaseUrl(), ":user_id", ":topic_id");

        if (isReady()) {
            RequestBody reqBody = RequestBody.create(ApiEndpoints.PLAIN_MEDIA_TYPE, "");
            Request request = this.buildPutRequest(url, reqBody);
            return this.processRequestSync(functionPath, request, "");
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public JSONObject downvoteTopic(boolean downvote, String userId, String topicId) {
        // downvote: true => downvote, false => remove downvote
        String url = downvote ? "%s/user/%s/topic/%s/downvote" : "%s/user/%s/topic/%s/remove_downvote";
        // Same selection as voteTopic: downvote false picks the remove_downvote route.
        url = String.format(url, ApiEndpoints.getCoreBaseUrl(), userId, topicId);

        String functionPath = downvote ? "%s/user/%s/topic/%s/downvote" : "%s/user/%s/topic/%s/remove_downvote";
        functionPath = String.format(functionPath, ApiEndpoints.getCoreBaseUrl(), ":user_id", ":topic_id");

        if (isReady()) {
            // An empty body is sent because OkHttp needs one for PUT.
            RequestBody reqBody = RequestBody.create(ApiEndpoints.PLAIN_MEDIA_TYPE, "");
            Request request = this.buildPutRequest(url, reqBody);
            return this.processRequestSync(functionPath, request, "");
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public JSONObject reportContent(String handle, String contentId, JSONObject body) {
        // The reporter id comes from preferences. Reports on content use the user base URL, while
        // reportComment uses the core base.
        String uid = SharedPrefs.getParam("MY_UID");
        String url = String.format("%s/channels/user/%s/handle/%s/content/%s/report", ApiEndpoints.getUserBaseUrl(), uid, handle, contentId);
        String functionPath = String.format("%s/channels/user/%s/handle/%s/content/%s/report", ApiEndpoints.getUserBaseUrl(), ":user_id", ":handle", ":content_id");

        if (isReady()) {
            RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE, body.toString());
            Request request = this.buildPutRequest(url, reqBody);
            return this.processRequestSync(functionPath, request, body.toString());
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    public JSONObject reportComment(String handle, String commentId, String contentId, JSONObject body) {
        String uid = SharedPrefs.getParam("MY_UID");
        // The path puts contentId before commentId, in the opposite order from the parameter list.
        String url = String.format("%s/channels/user/%s/handle/%s/content/%s/comment/%s/report", ApiEndpoints.getCoreBaseUrl(), uid, handle, contentId, commentId);
        String functionPath = String.format("%s/channels/user/%s/handle/%s/content/%s/comment/%s/report", ApiEndpoints.getCoreBaseUrl(), ":user_id", ":handle", ":content_id", ":comment_id");

        if (isReady()) {
            RequestBody reqBody = RequestBody.create(ApiEndpoints.JSON_MEDIA_TYPE, body.toString());
            Request request = this.buildPutRequest(url, reqBody);
            return this.processRequestSync(functionPath, request, body.toString());
        } else {
            this.dispatchError(null, 603, null);
            return null;
        }
    }

    // </editor-fold>
}

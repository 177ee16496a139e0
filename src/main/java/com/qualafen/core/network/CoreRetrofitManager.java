/*
 * Builds and caches the networking stack: one OkHttpClient shared by two Retrofit instances, one
 * on BASE_URL for CoreAPIs and one on NEW_FEED_BASE_URL for NewFeedAPIs. The client's interceptors
 * set offline cache rules, attach the auth token, stamp version and user headers and buffer each
 * response body, while a network interceptor rewrites response caching headers so a 10 MiB disk
 * cache can answer offline for up to seven days. The client, cache, Retrofit instances and
 * converter are created lazily on first use. clean() drops the client, cache and Retrofit
 * instances so the next API request rebuilds them; the static Gson survives.
 */
package com.qualafen.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.syretro.data.db.SharedPrefs;
import com.qualafen.core.interceptor.AuthTokenRefreshInterceptor;
import com.qualafen.core.pojo.responses.SearchEntity;
import com.qualafen.core.pojo.responses.SearchQuestionEntity;
import com.qualafen.core.pojo.responses.SearchTagEntity;
import com.qualafen.core.pojo.responses.SearchUserEntity;
import com.qualafen.core.pojo.responses.feed.BannerWidgetFeedItem;
import com.qualafen.core.pojo.responses.feed.CreationTagsFeedItem;
import com.qualafen.core.pojo.responses.feed.HeaderFeedItem;
import com.qualafen.core.pojo.responses.feed.LatestExpertsFeedItem;
import com.qualafen.core.pojo.responses.feed.MultipleQuestionsFeedItem;
import com.qualafen.core.pojo.responses.feed.MultipleUsersFeedItem;
import com.qualafen.core.pojo.responses.feed.PodcastFeedItem;
import com.qualafen.core.pojo.responses.feed.PollFeedItem;
import com.qualafen.core.pojo.responses.feed.QuestionAndAnswersFeedItem;
import com.qualafen.core.pojo.responses.feed.ReferralBannerFeedItem;
import com.qualafen.core.pojo.responses.feed.SimpleFeedItem;
import com.qualafen.core.pojo.responses.feed.StoryFeedItem;
import com.qualafen.core.pojo.responses.feed.TopicFeedItem;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import unnamed.ApiEndpoints;
import okio.Buffer;
import okhttp3.Cache;
import okhttp3.CacheControl;
import com.google.gson.GsonBuilder;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import unnamed.NetworkApi;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class CoreRetrofitManager {

    public static final String TAG = CoreRetrofitManager.class.getSimpleName();

    /**
     * Header names stripped and rewritten by the cache interceptors so the client's own cache
     * policy replaces whatever the server or caller sent.
     */
    public static final String HEADER_PRAGMA = "Pragma";
    public static final String HEADER_CACHE_CONTROL = "Cache-Control";

    /**
     * Static finals read once from ApiEndpoints when the class loads, so later changes there never
     * reach Retrofit instances built from these constants.
     */
    public static final String BASE_URL;
    public static final String NEW_FEED_BASE_URL;

    static {
        BASE_URL = ApiEndpoints.getBaseUrl();
        NEW_FEED_BASE_URL = ApiEndpoints.getBaseNewUrl();
    }

    /**
     * Shared by every manager, built on the first getFeedGson call and never reset by clean().
     */
    public static Gson gson;
    /**
     * Both Retrofit instances, the client and the cache start null, are built on first use, and
     * are set back to null by clean().
     */
    public Retrofit mRetrofit;
    public Retrofit mNewStackRetrofit;
    public OkHttpClient mOkHttpClient;
    public Cache mCache;

    /**
     * Built once per manager around the shared Gson and kept across clean().
     */
    public GsonConverterFactory gsonConverterFactory;

    /**
     * Used to reach the ConnectivityManager and the app cache directory.
     */
    public Context mContext;

    public AuthTokenRefreshInterceptor authTokenRefreshInterceptor;

    public CoreRetrofitManager(Context context, AuthTokenRefreshInterceptor authTokenRefreshInterceptor) {
        this.mContext = context;
        this.authTokenRefreshInterceptor = authTokenRefreshInterceptor;
    }

    /**
     * Returns the one Gson used by both Retrofit converters, building it on first call. Each
     * registerSubtype call ties a "uiItemType" label to a SimpleFeedItem subclass, so an item
     * labelled "polls" maps to PollFeedItem; several labels share one subclass, such as "qna",
     * "single_ans" and "mul_ans_vert" for QuestionAndAnswersFeedItem.
     */
    public static Gson getFeedGson(){
        if (gson == null) {
            RuntimeTypeAdapterFactory<SimpleFeedItem> adapterFactory = RuntimeTypeAdapterFactory
                    .of(SimpleFeedItem.class, "uiItemType")
                    .registerSubtype(QuestionAndAnswersFeedItem.class, "qna")
                    .registerSubtype(QuestionAndAnswersFeedItem.class, "single_ans")
                    .registerSubtype(LatestExpertsFeedItem.class, "users_list")
                    .registerSubtype(BannerWidgetFeedItem.class, "banner")
                    .registerSubtype(ReferralBannerFeedItem.class, "referral_banner")
                    .registerSubtype(PollFeedItem.class, "polls")
                    .registerSubtype(PodcastFeedItem.class, "podcast")
                    .registerSubtype(CreationTagsFeedItem.class, "tags")
                    .registerSubtype(MultipleQuestionsFeedItem.class, "mul_qtn_vert")
                    .registerSubtype(MultipleQuestionsFeedItem.class, "single_qtn")
                    .registerSubtype(QuestionAndAnswersFeedItem.class, "mul_ans_vert")
                    .registerSubtype(HeaderFeedItem.class, "header")
                    .registerSubtype(StoryFeedItem.class, "dailies")
                    .registerSubtype(MultipleUsersFeedItem.class, "mul_usr_vert")
                    .registerSubtype(MultipleUsersFeedItem.class, "single_voker")
                    .registerSubtype(CreationTagsFeedItem.class, "tag_filter")
                    .registerSubtype(CreationTagsFeedItem.class, "suggested_tags")
                    .registerSubtype(CreationTagsFeedItem.class, "category_list")
                    .registerSubtype(BannerWidgetFeedItem.class, "tags_banner")
                    .registerSubtype(TopicFeedItem.class, "suggested_qns")
                    .registerSubtype(BannerWidgetFeedItem.class, "mul_banners_horzn");

            // Search results are dispatched the same way, but on their "profile" field, to the
            // question, tag or user entity types.
            RuntimeTypeAdapterFactory<SearchEntity> searchFactory = RuntimeTypeAdapterFactory
                    .of(SearchEntity.class, "profile")
                    .registerSubtype(SearchQuestionEntity.class, "topics")
                    .registerSubtype(SearchTagEntity.class, "tags")
                    .registerSubtype(SearchUserEntity.class, "channels");

            GsonBuilder builder = new GsonBuilder();

            builder.registerTypeAdapterFactory(adapterFactory);
            builder.registerTypeAdapterFactory(searchFactory);
            // Both factories go on one builder so a single Gson handles feed items and search
            // entities; serializeNulls writes null fields as JSON null instead of omitting them
            // when objects are serialized.
            builder.serializeNulls();

            gson = builder.create();
        }

        return gson;
    }

    /**
     * Builds the client once per manager; getApis and getNewStackApis both hand it to Retrofit, so
     * they share interceptors, timeouts and cache. Application interceptors run in the order
     * added, so a request passes offline cache, auth, versioning and then the body-buffering
     * interceptor before the network.
     */
    private OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            OkHttpClient.Builder mOkBuilder = new OkHttpClient.Builder();

            mOkBuilder.addInterceptor(provideOfflineCacheInterceptor());
            mOkBuilder.addInterceptor(providesAuthTokenInterceptor());
            mOkBuilder.addInterceptor(providesVersioningInterceptor());
            // As a network interceptor it runs only when a call reaches the server, and it
            // rewrites the response before OkHttp's cache layer stores it, which is what makes the
            // rewritten Cache-Control govern later cache hits.
            mOkBuilder.addNetworkInterceptor(provideCacheInterceptor());

            // Connect, read and write each time out at 30 seconds.
            mOkBuilder.connectTimeout(30L, TimeUnit.SECONDS);
            mOkBuilder.readTimeout(30L, TimeUnit.SECONDS);
            mOkBuilder.writeTimeout(30L, TimeUnit.SECONDS);

            // provideCache can return null when the cache directory cannot be used; the client
            // then runs without a disk cache.
            mOkBuilder.cache(provideCache());
            mOkBuilder.retryOnConnectionFailure(true);

            // Added after the versioning interceptor, so it is the last application interceptor
            // before the network.
            mOkBuilder.addInterceptor(providesHTTPLoggingInterceptor());

            // Debug builds use a custom TLS spec and hostname verifier
            if (ApiEndpoints.isDebug()) {
                // connectionSpecs replaces OkHttp's default list, so debug builds negotiate TLS
                // only through the one spec NetworkApi.buildTlsSpec returns.
                mOkBuilder
                        .connectionSpecs(Collections.singletonList(NetworkApi.buildTlsSpec()))
                        .hostnameVerifier(NetworkApi::verifyHostname);
            }

            mOkHttpClient = mOkBuilder.build();
        }
        return mOkHttpClient;
    }

    /**
     * Judges connectivity from the active network: false when the ConnectivityManager is
     * unavailable or no network is active, and a network still connecting counts as connected.
     */
    private boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Creates the disk cache once in "http-cache" under the app cache directory with a cap of 10 *
     * 1024 * 1024 = 10,485,760 bytes. On failure the error is logged and null returned, and
     * because mCache stays null the next call tries again.
     */
    private Cache provideCache() {
        if (mCache == null) {
            try {
                mCache = new Cache(new File(mContext.getCacheDir(), "http-cache"), 10L * 1024L * 1024);
            } catch (Exception e) {
                Log.e(TAG, "Could not create Cache!");
            }
        }
        return mCache;
    }

    /**
     * Replaces the server's caching headers on each network response. While connected the response
     * is stamped max-age=0, so the cache stores it but treats it as stale at once and later online
     * requests go back to the server; the other branch stamps max-stale=604800 (7 days of 86,400
     * seconds).
     */
    private Interceptor provideCacheInterceptor() {
        return chain -> {
            Response originalResponse = chain.proceed(chain.request());
            // Zero seconds of freshness: stored responses are reused only by requests that accept
            // staleness, which the offline interceptor supplies.
            int maxAge = 0;
            CacheControl cacheControl;

            if (isConnected()) {
                cacheControl = new CacheControl.Builder().maxAge(maxAge, TimeUnit.SECONDS).build();
            } else {
                cacheControl = new CacheControl.Builder().maxStale(7, TimeUnit.DAYS).build();
            }

            return originalResponse.newBuilder()
                    .removeHeader(HEADER_PRAGMA)
                    .removeHeader(HEADER_CACHE_CONTROL)
                    .header(HEADER_CACHE_CONTROL, cacheControl.toString())
                    .build();
        };
    }

    /**
     * Builds a request interceptor that always allows cache entries up to 7 days stale whatever
     * the connectivity; unlike provideOfflineCacheInterceptor it has no online branch.
     */
    private Interceptor provideForcedOfflineCacheInterceptor() {
        return chain -> {
            Request originalrequest = chain.request();
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxStale(7, TimeUnit.DAYS)
                    .build();

            Request request = originalrequest.newBuilder()
                    .removeHeader(HEADER_PRAGMA)
                    .removeHeader(HEADER_CACHE_CONTROL)
                    .cacheControl(cacheControl)
                    .build();
            return chain.proceed(request);
        };
    }

    /**
     * With no active network, swaps the request's caching headers for max-stale of 7 days so
     * OkHttp's cache may answer. Since stored responses carry max-age=0, that admits any response
     * fetched within the last 7 days; online requests pass through unchanged.
     */
    private Interceptor provideOfflineCacheInterceptor() {
        return chain -> {
            Request originalrequest = chain.request();
            if (!isConnected()) {
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxStale(7, TimeUnit.DAYS)
                        .build();

                Request request = originalrequest.newBuilder()
                        .removeHeader(HEADER_PRAGMA)
                        .removeHeader(HEADER_CACHE_CONTROL)
                        .cacheControl(cacheControl)
                        .build();
                return chain.proceed(request);
            } else {
                return chain.proceed(originalrequest);
            }
        };
    }

    /**
     * Returns the interceptor injected through the constructor rather than creating one.
     */
    private Interceptor providesAuthTokenInterceptor() {
        return authTokenRefreshInterceptor;
    }

    // Replaces the response body with an in-memory copy
    private Interceptor providesHTTPLoggingInterceptor() {
        return new Interceptor() {
            public String TAG;

            @Override
            public Response intercept(Chain chain) throws IOException {
                TAG = "NetworkUtils";
                Request request = chain.request();

                Response response = chain.proceed(request);

                ResponseBody responseBody = response.body();
                // string() reads the whole body and closes it, so the original cannot be read
                // again; the copy built below is the body Retrofit's converter later parses.
                String responseBodyString = responseBody.string();

                Response.Builder newResp = response.newBuilder();
                // Keeping the original content type gives the converter the same media type and
                // charset.
                newResp.body(ResponseBody.create(responseBody.contentType(), responseBodyString));

                return newResp.build();
            }

            // Writes the request body into a buffer and decodes it as UTF-8, returning the fixed
            // text "did not work" when writing throws IOException.
            private String bodyToString(Request request) {
                try {
                    Request copy = request.newBuilder().build();
                    Buffer buffer = new Buffer();
                    copy.body().writeTo(buffer);
                    return buffer.readUtf8();
                } catch (IOException e) {
                    return "did not work";
                }
            }
        };
    }

    /**
     * Stamps every request with the client version string, NetworkApi's migration version, and the
     * stored user id and app version code, all read afresh per request. header() replaces any
     * earlier value of the same name, so a caller's own copy of these four headers is overwritten.
     */
    private Interceptor providesVersioningInterceptor() {
        return chain -> {
            Request originalRequest = chain.request();
            Request.Builder newBuilderReq = originalRequest.newBuilder();

            String lastVerString = NetworkApi.migrationVersion;

            newBuilderReq.header("version", "android 0.7.99");
            newBuilderReq.header("migration_ver", lastVerString);

            String myId = SharedPrefs.getParam("MY_UID");

            newBuilderReq.header("user_id", myId);

            String appVersionCode = SharedPrefs.getParam("APP_VERSION_CODE");

            newBuilderReq.header("app_version_code", appVersionCode);

            Request requestBuilder = newBuilderReq.build();

            return chain.proceed(requestBuilder);
        };
    }

    /**
     * Created once per manager around the shared feed Gson, so both Retrofit instances parse feed
     * and search types the same way.
     */
    private GsonConverterFactory providesGsonConverterFactory() {
        if (gsonConverterFactory == null) {
            gsonConverterFactory = GsonConverterFactory.create(getFeedGson());
        }

        return gsonConverterFactory;
    }

    /**
     * Cancels running calls, drops both Retrofit instances and deletes the disk cache. The OkHttp
     * client is dropped too, so it is rebuilt with a new cache on next use.
     */
    public void clean() {
        if (mOkHttpClient != null) {
            // Cancelling first stops queued and running calls on the old client so they do not
            // keep writing to the cache deleted below.
            mOkHttpClient.dispatcher().cancelAll();
        }

        mOkHttpClient = null;
        // Both Retrofit instances hold the old client, so they are dropped too or getApis would
        // keep returning services bound to it.
        mRetrofit = null;
        mNewStackRetrofit = null;

        if (mCache != null) {
            try {
                // delete() closes the cache and removes its stored files; a failure is only
                // logged, and the reference is cleared either way.
                mCache.delete();
            } catch (IOException e) {
                Log.e(TAG, "Error cleaning http cache");
            }
        }

        mCache = null;
    }

    /**
     * Builds the Retrofit instance for BASE_URL on first call, which also builds the client, and
     * reuses it until clean(). Each call still returns a new CoreAPIs proxy from create(), all
     * backed by the same client. Retrofit.Builder rejects a base URL whose path does not end in
     * '/'.
     */
    public CoreAPIs getApis() {
        if (mRetrofit == null) {
            Retrofit.Builder normalRetrofitBuilder = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(providesGsonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getOkHttpClient());

            mRetrofit = normalRetrofitBuilder.build();
        }

        return mRetrofit.create(CoreAPIs.class);
    }

    /**
     * Same pattern for NEW_FEED_BASE_URL; because the client is shared, requests whose URL
     * contains that base get the Bearer form of the token from the auth interceptor.
     */
    public NewFeedAPIs getNewStackApis() {
        if (mNewStackRetrofit == null) {
            Retrofit.Builder newFeedStackRetrofitBuilder = new Retrofit.Builder()
                    .baseUrl(NEW_FEED_BASE_URL)
                    .addConverterFactory(providesGsonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getOkHttpClient());

            mNewStackRetrofit = newFeedStackRetrofitBuilder.build();
        }

        return mNewStackRetrofit.create(NewFeedAPIs.class);
    }

}

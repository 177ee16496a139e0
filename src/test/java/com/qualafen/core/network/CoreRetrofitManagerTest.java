package com.qualafen.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.qualafen.core.interceptor.AuthTokenRefreshInterceptor;
import com.qualafen.core.pojo.responses.UpdateTokenResponse;
import com.syretro.AppTestSupport;
import com.syretro.data.db.SharedPrefs;

import java.net.Inet6Address;
import java.net.InetAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.ApiEndpoints;
import unnamed.NetworkApi;

@RunWith(RobolectricTestRunner.class)
public class CoreRetrofitManagerTest {

    private CoreRetrofitManager manager;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startStub();
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefs.loadAppPrefs(context);
        manager = new CoreRetrofitManager(context, new AuthTokenRefreshInterceptor(context));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    // the app version record, sent through the client as the app's stacks send it
    private static int recordVersion(OkHttpClient client, String base, String userId) throws Exception {
        Request request = new Request.Builder().url(base + "/users/" + userId + "/app/0.7.99")
                .put(RequestBody.create(null, new byte[0])).build();
        try (Response response = client.newCall(request).execute()) {
            return response.code();
        }
    }

    @Test
    public void requestsCarryTheHeadersOfTheInterceptors() throws Exception {
        Store.User me = server.store().newUser("9000000071");
        SharedPrefs.setParamSync("token", server.store().issueToken(me));
        SharedPrefs.setParamSync("MY_UID", me.id);
        SharedPrefs.setParamSync("APP_VERSION_CODE", "799");

        // the feed stack (every stack, while they all point at one server) gets the bearer form
        UpdateTokenResponse fresh = manager.getNewStackApis().updateAppToken(me.id, "0.7.99").blockingGet().body();
        assertEquals(me, server.store().userByToken(fresh.getToken()));
        assertEquals("0.7.99", me.appVersion);
        assertEquals("Authorization", me.client.get("token_header"));
        assertEquals("android 0.7.99", me.client.get("version"));
        assertEquals(NetworkApi.migrationVersion, me.client.get("migration_ver"));
        assertEquals(me.id, me.client.get("user_id"));
        assertEquals("799", me.client.get("app_version_code"));

        // the same server under another host name is outside the feed stack: plain token header
        OkHttpClient client = manager.mOkHttpClient;
        InetAddress address = InetAddress.getByName("localhost");
        String host = address instanceof Inet6Address ? "[" + address.getHostAddress() + "]" : address.getHostAddress();
        String other = "http://" + host + ":" + server.port();
        assertFalse(other.contains(ApiEndpoints.getBaseNewUrl()));
        assertEquals(200, recordVersion(client, other, me.id));
        assertEquals("token", me.client.get("token_header"));

        // the token is read per request: once it is gone, none is sent and the server refuses
        SharedPrefs.setParamSync("token", "");
        assertEquals(403, recordVersion(client, CoreRetrofitManager.NEW_FEED_BASE_URL, me.id));
    }

    @Test
    public void aRefusedTokenComesBackUnchangedAndIsNotReplaced() throws Exception {
        SharedPrefs.setParamSync("token", "stale");
        SharedPrefs.setParamSync("MY_UID", "user-1");

        retrofit2.Response<UpdateTokenResponse> response = manager.getNewStackApis().updateToken("user-1").blockingGet();

        // AuthTokenRefreshInterceptor only logs the code: no retry, no new token stored
        assertEquals(403, response.code());
        assertNull(response.body());
        assertEquals("stale", SharedPrefs.getParam("token"));
    }
}

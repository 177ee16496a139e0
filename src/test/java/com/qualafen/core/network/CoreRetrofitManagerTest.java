package com.qualafen.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualafen.core.interceptor.AuthTokenRefreshInterceptor;
import com.qualafen.core.pojo.responses.UpdateTokenResponse;
import com.syretro.AppTestSupport;
import com.syretro.data.db.SharedPrefs;

import java.net.Inet6Address;
import java.net.InetAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    private static JsonObject echo(OkHttpClient client, String base) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(base + "/echo/headers").build()).execute()) {
            assertEquals(200, response.code());
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void requestsCarryTheHeadersOfTheInterceptors() throws Exception {
        SharedPrefs.setParamSync("token", "tok-1");
        SharedPrefs.setParamSync("MY_UID", "user-1");
        manager.getNewStackApis();
        OkHttpClient client = manager.mOkHttpClient;

        // the feed stack (every stack, while they all point at one server) gets the bearer form
        JsonObject seen = echo(client, CoreRetrofitManager.NEW_FEED_BASE_URL);
        assertEquals("Bearer tok-1", seen.get("Authorization").getAsString());
        assertEquals("android 0.7.99", seen.get("version").getAsString());
        assertEquals(NetworkApi.migrationVersion, seen.get("migration_ver").getAsString());
        assertEquals("user-1", seen.get("user_id").getAsString());
        // the installed version code, which the app stored at its start
        assertEquals("799", seen.get("app_version_code").getAsString());

        // the same server under another host name is outside the feed stack: plain token header
        InetAddress address = InetAddress.getByName("localhost");
        String host = address instanceof Inet6Address ? "[" + address.getHostAddress() + "]" : address.getHostAddress();
        String other = "http://" + host + ":" + server.port();
        assertFalse(other.contains(ApiEndpoints.getBaseNewUrl()));
        seen = echo(client, other);
        assertEquals("tok-1", seen.get("token").getAsString());
        assertTrue(seen.get("Authorization").isJsonNull());

        // the token is read per request: once it is gone, none is sent
        SharedPrefs.setParamSync("token", "");
        seen = echo(client, CoreRetrofitManager.NEW_FEED_BASE_URL);
        assertTrue(seen.get("Authorization").isJsonNull());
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

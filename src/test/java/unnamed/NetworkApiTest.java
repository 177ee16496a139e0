/*
 * Checks that NetworkApi sends nothing while only one of the user id and the token is stored in
 * SharedPrefs. With only MY_UID set, isReady is false, postUserSession returns null and
 * logNotification reports "no_internet" through onError. With only a token set, isReady is still
 * false and the stub server has recorded no sessions. setUp starts the app and takes the
 * NetworkApi instance for the application context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.syretro.AppTestSupport;
import com.syretro.data.db.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.EventRoutes;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class NetworkApiTest {

    private Store store;
    private NetworkApi api;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        Context context = RuntimeEnvironment.getApplication();
        api = NetworkApi.getInstance(context);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * A minimal session body: one session "s1" tagged "Home" with an empty event list.
     */
    private static JSONObject session() throws Exception {
        return new JSONObject("{\"sessions\":[{\"session_id\":\"s1\",\"session_tag\":\"Home\",\"events\":[]}]}");
    }

    @Test
    public void withoutTokenOrUserNothingIsSentAndCallersHearNoInternet() throws Exception {
        Store.User user = store.newUser("9000000001");
        // First half-configured state: a user id is stored but no token has been issued.
        SharedPrefs.setParamSync("MY_UID", user.id);
        assertFalse(api.isReady());
        assertNull(api.postUserSession(user.id, session()));

        // Both callbacks write to one list, so the size check below catches a stray response as
        // well as a second error.
        List<String> errors = new ArrayList<>();
        api.logNotification(user.id, "like", "2026-01-01", new ApiCallback() {
            @Override
            public void onResponse(JSONObject response) {
                errors.add("response");
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        });
        // Idling the main looper runs any callback posted there before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
        assertEquals("no_internet", errors.get(0));

        // Second state: the user id is cleared to an empty string and a token issued by the store
        // is saved, so a readiness check that looked only at the token would fail here.
        SharedPrefs.setParamSync("MY_UID", "");
        SharedPrefs.setParamSync("token", store.issueToken(user));
        assertFalse(api.isReady());
        // The stub server holds no sessions, confirming that the earlier postUserSession call sent
        // nothing.
        assertTrue(EventRoutes.sessions(store).isEmpty());
    }
}

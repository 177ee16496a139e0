/*
 * Checks that a screen reacts when the network is lost and when it comes back. setUp starts the
 * app, signs in and keeps the ConnectivityManager. networkChanges sets Robolectric's active
 * network info to a connected or disconnected Wi-Fi network. It then calls onAvailable or onLost
 * on every callback the app registered, so the polled state and the callbacks agree. The test
 * opens SearchActivity and checks that the no-internet view and the results list swap visibility
 * in both directions.
 */
package com.syretro.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.ui.activities.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ConnectivityManager connectivity;

    @Before
    public void setUp() throws Exception {
        Store store = AppTestSupport.startApp();
        AppTestSupport.signIn(store, "9000001201", "Ravi", "ravi");
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /** The system reports the network's state to the callbacks the app registered. */
    private void networkChanges(boolean connected) {
        // The same Network instance is handed to every callback in one call.
        Network network = ShadowNetwork.newInstance(1);
        // The active network info is set before any callback fires, so a callback that queries the
        // active network already sees the new state, with the detailed state and the plain state
        // kept in step.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // Only callbacks registered with the shadow are told; if the app registered none, only the
        // network info changes.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            if (connected) {
                callback.onAvailable(network);
            } else {
                callback.onLost(network);
            }
        }
        // Idling the main looper applies any UI changes the callbacks posted before the caller
        // checks visibility.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen shows its no-internet layout while the network is gone. */
    @Test
    public void theNoInternetLayoutShowsWhileTheNetworkIsGone() {
        SearchActivity activity = AppTestSupport.buildActivity(SearchActivity.class).setup().get();
        View noInternet = activity.findViewById(R.id.noInternetView);
        View results = activity.findViewById(R.id.recycler_view);

        // Losing the network first checks the switch away from the screen's starting state, and
        // the return afterwards checks that it switches back.
        networkChanges(false);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        assertEquals(View.GONE, results.getVisibility());

        networkChanges(true);
        assertEquals(View.GONE, noInternet.getVisibility());
        assertEquals(View.VISIBLE, results.getVisibility());
    }
}

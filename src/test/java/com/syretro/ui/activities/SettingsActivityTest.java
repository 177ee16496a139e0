/*
 * Checks where the settings screen's rows lead. Signed in, each tap is matched to the intent it
 * starts, read from Robolectric's queue of started activities in tap order. The privacy row's
 * intent is then used to build the web view screen, to confirm the URL actually loads. Signed out,
 * the edit-profile row starts nothing.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syretro.AppTestSupport;
import com.syretro.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    @Test
    public void rowsOpenEditProfileBlockedListAndThePrivacyPageInTheAppsWebView() {
        Store.User me = AppTestSupport.signIn(store, "9000000301", "Ravi", "ravi");
        SettingsActivity activity = AppTestSupport.buildActivity(SettingsActivity.class).setup().get();

        activity.findViewById(R.id.edit_profile_layout).performClick();
        // Each read pops one intent from the queue, so every click needs exactly one read after it
        // to keep intents matched to their rows.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        // The edit-profile screen gets the signed-in user's id under the key OK_ID.
        assertEquals(me.id, edit.getStringExtra("OK_ID"));

        activity.findViewById(R.id.blocked_list_layout).performClick();
        assertEquals(BlockedListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.privacy_layout).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(activity.getString(R.string.privacy_url), page.getStringExtra("INTENT_PARAM_URL"));
        // Building the web view screen from the same intent proves the URL extra is used. Its last
        // loaded URL must equal the privacy_url string.
        WebViewActivity web = AppTestSupport.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(activity.getString(R.string.privacy_url), shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void editProfileStaysClosedWhenSignedOut() {
        // No user is signed in here, so the tap must be refused.
        SettingsActivity activity = AppTestSupport.buildActivity(SettingsActivity.class).setup().get();

        activity.findViewById(R.id.edit_profile_layout).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

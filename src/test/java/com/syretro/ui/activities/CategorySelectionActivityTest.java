/*
 * These tests drive the interest-picking screen against the stub store that
 * `AppTestSupport.startApp` returns. The test signs a user in and builds the activity with a
 * launch-mode extra. It lays out the chip list, taps one tag and presses continue. It then checks
 * three things in turn: the store's followed tags, the onboarding preference and the next screen
 * started. `tearDown` calls `stopApp` so that each test pairs it with the `startApp` in `setUp`.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syretro.AppTestSupport;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Tag;
import com.syretro.data.state.TagSelectionState;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import unnamed.TagChipAdapter;

@RunWith(RobolectricTestRunner.class)
public class CategorySelectionActivityTest {

    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /** The new user follows an offered category and onboarding ends on home. */
    @Test
    public void theChosenInterestIsFollowedAndHomeOpens() throws Exception {
        Store.User user = AppTestSupport.signIn(store, "9000000301", "Dev", "dev");

        Intent intent = new Intent().putExtra("BUNDLE_SELECT_INTEREST_LAUNCH_MODE", 204);
        CategorySelectionActivity activity = AppTestSupport.buildActivity(CategorySelectionActivity.class, intent).setup().get();
        // Tags load asynchronously, so the test waits for a non-empty list first; with an empty
        // list the search below would run past the end.
        DbTestSupport.await(activity.viewModel.getTagsLiveData(), tags -> !tags.isEmpty());
        // The RecyclerView only creates and binds view holders once it has a size, so it is
        // measured and laid out at a fixed 1080 by 1920; without this,
        // `findViewHolderForAdapterPosition` finds nothing.
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 1080, 1920);
        // This is a linear search for the adapter position of the "music" tag; the server must
        // offer that tag, or `get` throws once the index passes the end of the list.
        int music = 0;
        while (!((Tag) activity.adapter.mDataList.get(music)).getTag().equals("music")) {
            music++;
        }
        // Idling the main looper runs the pending layout and bind work, so the chip at that
        // position has a holder before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((TagChipAdapter.ChipViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(music)).chipView.performClick();
        // The change flag is set asynchronously after the click, so the test waits for it before
        // checking that continue became enabled.
        DbTestSupport.await(activity.viewModel.getHasChangesLiveData(), Boolean::booleanValue);
        assertTrue(activity.continueButton.isEnabled());

        activity.continueButton.performClick();
        // Following is asynchronous, so the store and preferences are read only after the
        // selection state reaches `SUCCESS_FOLLOW_TAG`.
        DbTestSupport.await(activity.viewModel.getSelectionState(), state -> state == TagSelectionState.SUCCESS_FOLLOW_TAG);

        // A singleton set proves that exactly the tapped tag was followed and nothing else.
        assertEquals(Collections.singleton("music"), store.user(user.id).followedTags);
        assertTrue(SharedPrefs.getBooleanParam("INTERESTS_SELECTED_ONBOARDING", false));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Tests the single-field profile editor as Edit profile opens it. openEditor builds Edit profile
 * for the signed-in user and taps a field. It then checks that the started Intent targets
 * ProfileFieldEditActivity and builds the editor from that Intent. Each test types into the
 * editor, taps save, waits for the editor to finish, and reads the stub Store's user and
 * SharedPrefs to confirm the change reached both. A save the server refuses keeps the editor open.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class ProfileFieldEditActivityTest {

    private Store store;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    // the field's editor as Edit profile opens it on a tap on the field
    private ProfileFieldEditActivity openEditor(Store.User me, int field) {
        Intent editProfile = new Intent(app, EditProfileActivity.class).putExtra("OK_ID", me.id);
        EditProfileActivity profile = AppTestSupport.buildActivity(EditProfileActivity.class, editProfile).setup().get();
        // The tapped view id chooses which field the editor Intent carries; the tests use the
        // name, profession, handle and social-link views.
        profile.findViewById(field).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(ProfileFieldEditActivity.class.getName(), intent.getComponent().getClassName());
        return AppTestSupport.buildActivity(ProfileFieldEditActivity.class, intent).setup().get();
    }

    @Test
    public void editingTheNameAndTitleFromEditProfileChangesThemOnTheServerAndTheProfile() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000901", "Ravi", "ravi");
        // the user's own profile, open behind Edit profile
        Channel own = new Channel();
        // A Channel with only its id set is enough: the profile screen loads the rest, as the wait
        // on the shown name proves.
        own.setOkId(me.id);
        PublicProfileActivity profile = AppTestSupport.buildActivity(PublicProfileActivity.class,
                new Intent(app, PublicProfileActivity.class).putExtra("mChannelObj", own)).setup().get();
        AppTestSupport.until("profile loaded", () -> "Ravi".equals(text(profile, R.id.story_textview)));
        ProfileFieldEditActivity activity = openEditor(me, R.id.et_name);

        ((EditText) activity.findViewById(R.id.single_line_edit)).setText("  Ravi Kumar ");
        activity.findViewById(R.id.save_button).performClick();

        AppTestSupport.until("editor closed", activity::isFinishing);
        assertEquals("Ravi Kumar", me.name);
        // MY_NAME holds the device copy of the name, and it must match the server after the save.
        assertEquals("Ravi Kumar", SharedPrefs.getParam("MY_NAME"));

        ProfileFieldEditActivity title = openEditor(me, R.id.tv_profession);
        ((EditText) title.findViewById(R.id.single_line_edit)).setText("Chef");
        title.findViewById(R.id.save_button).performClick();

        AppTestSupport.until("title editor closed", title::isFinishing);
        assertEquals("Chef", me.title);
        // The profile screen built before the edit must pick up the new title without being
        // rebuilt.
        AppTestSupport.until("title on the profile", () -> "Chef".equals(text(profile, R.id.handle_name_textview)));
        Intent editProfile = new Intent(app, EditProfileActivity.class).putExtra("OK_ID", me.id);
        EditProfileActivity edit = AppTestSupport.buildActivity(EditProfileActivity.class, editProfile).setup().get();
        // A new Edit profile must also show the saved title.
        AppTestSupport.until("title on Edit profile", () -> "Chef".equals(text(edit, R.id.tv_profession)));
    }

    @Test
    public void changingASocialLinkKeepsTheWebsite() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000903", "Ravi", "ravi");
        // The links are stored as JSON with two keys. The save must change only the Facebook key
        // and keep the website key the editor did not touch.
        me.details.put("socialProfile", "{\"website\":\"ravi.example\",\"fb_profile\":\"ravi.fb\"}");
        AppTestSupport.cacheOwnChannel(app, me);

        ProfileFieldEditActivity activity = openEditor(me, R.id.edit_social_media);
        EditText fb = activity.findViewById(R.id.edit_fb);
        // The links fill in after the editor opens, so the test waits for the old value before
        // typing over it.
        AppTestSupport.until("links loaded", () -> "ravi.fb".equals(fb.getText().toString()));
        fb.setText("ravi.k");
        activity.findViewById(R.id.save_button).performClick();

        AppTestSupport.until("editor closed", activity::isFinishing);
        String links = me.details.get("socialProfile");
        // The stored JSON is the failure message, so a mismatch shows what was saved.
        assertTrue(links, links.contains("\"fb_profile\":\"ravi.k\""));
        assertTrue(links, links.contains("\"website\":\"ravi.example\""));
    }

    @Test
    public void theEditorStillSavesItsFieldAfterTheScreenIsRecreated() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000904", "Ravi", "ravi");
        Intent editProfile = new Intent(app, EditProfileActivity.class).putExtra("OK_ID", me.id);
        EditProfileActivity profile = AppTestSupport.buildActivity(EditProfileActivity.class, editProfile).setup().get();
        profile.findViewById(R.id.et_name).performClick();
        ProfileFieldEditActivity activity = AppTestSupport.buildActivity(ProfileFieldEditActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().recreate().get();

        ((EditText) activity.findViewById(R.id.single_line_edit)).setText("Ravi Kumar");
        activity.findViewById(R.id.save_button).performClick();

        AppTestSupport.until("editor closed", activity::isFinishing);
        assertEquals("Ravi Kumar", me.name);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewHandleIsTakenOnTheServerUnlessAnotherUserHasIt() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000902", "Ravi", "ravi");
        // A second user holds the handle that the first attempt asks for.
        AppTestSupport.otherUser(store, "Asha", "asha");

        ProfileFieldEditActivity taken = openEditor(me, R.id.et_handle);
        ((EditText) taken.findViewById(R.id.single_line_edit)).setText("asha");
        taken.findViewById(R.id.save_button).performClick();

        String failed = app.getString(R.string.profile_update_failed);
        // the toast is posted a second after the answer
        AppTestSupport.until("refused", () -> {
            // Advancing the looper 100 ms on each poll lets the delayed toast come due, because
            // plain idling runs only tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return failed.equals(ShadowToast.getTextOfLatestToast());
        });
        // A refused handle leaves the editor open and the store's handle unchanged.
        assertFalse(taken.isFinishing());
        assertEquals("ravi", me.handle);

        ProfileFieldEditActivity activity = openEditor(me, R.id.et_handle);
        ((EditText) activity.findViewById(R.id.single_line_edit)).setText("ravi.k");
        activity.findViewById(R.id.save_button).performClick();

        AppTestSupport.until("editor closed", activity::isFinishing);
        assertEquals("ravi.k", me.handle);
        // CHANNEL_HANDLE holds the device copy of the handle and must follow the server's change.
        assertEquals("ravi.k", SharedPrefs.getParam("CHANNEL_HANDLE"));
    }
}

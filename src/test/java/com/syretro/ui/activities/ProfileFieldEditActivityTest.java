package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileFieldEditActivityTest {

    private Store store;
    private Application app;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        app = RuntimeEnvironment.getApplication();
        SharedPrefs.loadAppPrefs(app);
        DbTestSupport.closeDatabase();
    }

    @After
    public void tearDown() {
        DbTestSupport.closeDatabase();
        StubServer.stop();
    }

    @Test
    public void editingTheNameFromEditProfileChangesItOnTheServer() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000901", "Ravi", "ravi");
        Intent editProfile = new Intent(app, EditProfileActivity.class).putExtra("OK_ID", me.id);
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class, editProfile).setup().get();
        profile.findViewById(R.id.et_name).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(ProfileFieldEditActivity.class.getName(), intent.getComponent().getClassName());
        ProfileFieldEditActivity activity = Robolectric.buildActivity(ProfileFieldEditActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.single_line_edit)).setText("  Ravi Kumar ");
        activity.findViewById(R.id.save_button).performClick();

        AppTestSupport.until("editor closed", activity::isFinishing);
        assertEquals("Ravi Kumar", me.name);
        assertEquals("Ravi Kumar", SharedPrefs.getParam("MY_NAME"));
    }
}

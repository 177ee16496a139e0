/*
 * Changes the profile picture through EditProfileActivity's change button, hands a file back as
 * the camera screen's result, and runs the upload work that result queues. It then checks that the
 * server stored the exact bytes and that the app saved the new image URL under MY_PROFILE_PIC.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.jobs.WorkTestSupport;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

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

    @Test
    public void aNewPictureIsUploadedAndBecomesTheProfileImage() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000902", "Ravi", "ravi");
        Intent editProfile = new Intent(app, EditProfileActivity.class).putExtra("OK_ID", me.id);
        EditProfileActivity activity = AppTestSupport.buildActivity(EditProfileActivity.class, editProfile).setup().get();

        // Tapping the change button opens CameraParentActivity for a result; the test reads that
        // started Intent so it can answer it.
        activity.findViewById(R.id.change_imageview).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraParentActivity.class.getName(), camera.getComponent().getClassName());
        // the picture as the camera screen saves it and hands it back
        File picture = new File(app.getFilesDir(), "profile_pic.jpg");
        // The file holds 3000 bytes of a repeating 0 to 255 pattern (i cast to byte), so the
        // byte-for-byte comparison at the end catches truncated or reordered data.
        byte[] bytes = new byte[3000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        Files.write(picture.toPath(), bytes);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("BUNDLE_CAPTURED_PIC_FILE_NAME", picture.getPath()));

        // The work's unique name is "ProfileViewModel" followed by the picture's path.
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "ProfileViewModel" + picture.getPath());

        assertEquals(ListenableWorker.Result.success(), result);
        // The message argument shows the actual URL if the check fails.
        assertTrue(me.profileImage, me.profileImage.contains("/files/"));
        assertEquals(me.profileImage, SharedPrefs.getParam("MY_PROFILE_PIC"));
        // the profile's image is the uploaded picture, served by the server
        try (InputStream served = new URL("http://" + me.profileImage).openStream()) {
            assertArrayEquals(bytes, served.readAllBytes());
        }
    }
}

package com.syretro.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.ListenableWorker;

import com.facebook.FacebookSdk;
import com.syretro.AppTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.WorkTestSupport;
import com.syretro.ui.activities.AskQuestionActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.AppUtils;
import unnamed.LogMessageBuilder;

@RunWith(RobolectricTestRunner.class)
public class AskQuestionFragmentTest {

    private Store store;
    private Application app;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        app = RuntimeEnvironment.getApplication();
        WorkTestSupport.ensureWorkManager(app);
        // on a device facebook-core's init provider does this; Robolectric runs no providers
        FacebookSdk.sdkInitialize(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void aQuestionAskedOnTheScreenIsPostedAndHeldByTheServer() throws Exception {
        Store.User user = store.newUser("9000000030");
        SharedPrefs.setParamSync("MY_UID", user.id);
        SharedPrefs.setParamSync("token", store.issueToken(user));
        SharedPrefs.setParamSync("MY_LANGUAGE", "en");

        // the Ask entry points open the screen through AppUtils.openAskQuestion
        AppUtils.openAskQuestion(app);
        Intent open = shadowOf(app).getNextStartedActivity();
        AskQuestionActivity activity = Robolectric.buildActivity(AskQuestionActivity.class, open).setup().get();
        AskQuestionFragment fragment = activity.askQuestionFragment;
        fragment.titleEditText.setText("which city has the best street food ??");
        fragment.proceedText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent posted = shadowOf(activity).getNextStartedActivity();
        Topic asked = posted.getParcelableExtra("BUNDLE_TOPIC_OBJ");
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app,
                LogMessageBuilder.buildWorkName("QuestionUploadWork", asked.getTopicId()));

        assertEquals(ListenableWorker.Result.success(), result);
        List<Store.Question> questions = store.questions();
        assertEquals(1, questions.size());
        assertEquals("which city has the best street food?", questions.get(0).title);
        assertEquals(user.id, questions.get(0).userId);
        assertEquals(asked.getTopicId(), questions.get(0).refId);
        assertEquals("en", questions.get(0).language);
    }
}

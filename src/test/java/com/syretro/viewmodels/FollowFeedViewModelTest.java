/*
 * Feeds two scroll positions to FollowFeedViewModel, standing in for a feed fragment's scroll
 * listener, and checks the impression events collected on the application session. A helper builds
 * the QnA rows handed to the view model, each wrapping a topic with a given id. The test expects
 * one row scrolled past to be logged once, typed as a question and located in the feed name given
 * to the constructor.
 */
package com.syretro.viewmodels;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.ImpressionEvent;
import com.syretro.data.entities.QnaFeedEntity;
import com.syretro.data.entities.Topic;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowFeedViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * DispatchFeedFragment's scroll listener: each time the list comes to rest the first visible
     * row is passed on, and a row scrolled past is logged as seen.
     */
    @Test
    public void aQuestionScrolledPastIsLoggedAsSeen() {
        // "explore" is the feed name that each logged event must carry as its Location.
        FollowFeedViewModel viewModel = new FollowFeedViewModel(app, ((SyreTroApplication) app).getRepository(), "explore");

        // Rest at row 3, then at row 6: the earlier row is now behind the first visible one.
        viewModel.sendScrollEvents(3, question("q3"));
        viewModel.sendScrollEvents(6, question("q6"));

        List<String> seen = new ArrayList<>();
        List<ImpressionEvent> events = SyreTroApplication.appSession.impressionEvents;
        // The session list may still be null when nothing was logged, so an empty list stands in
        // and the size check fails cleanly.
        for (ImpressionEvent event : events == null ? new ArrayList<ImpressionEvent>() : events) {
            seen.add(event.getmAttributes().get("Type") + " in " + event.getmAttributes().get("Location"));
        }
        // Exactly one event is expected: a second would mean a row was logged twice, or the
        // visible row was logged as seen.
        assertEquals(1, seen.size());
        assertEquals("Question in explore", seen.get(0));
    }

    /**
     * The row is marked as a "QnA" section so the view model handles it as a question.
     */
    private static FollowingFeedEntity question(String topicId) {
        Topic topic = new Topic();
        topic.setTopicId(topicId);
        QnaFeedEntity qna = new QnaFeedEntity();
        qna.setmTopic(topic);
        FollowingFeedEntity row = new FollowingFeedEntity();
        row.setSectionType("QnA");
        row.setmQnAFeedEntity(qna);
        return row;
    }
}

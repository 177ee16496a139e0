/*
 * Runs the similar-questions screen under Robolectric against the stub server's store. setUp
 * starts the app, signs a user in and registers an asker and an answerer, and tearDown stops the
 * app so each test begins with a fresh store. The test seeds answered questions through
 * answered(), then opens the screen directly with a Topic extra and waits for its rows.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.syretro.AppTestSupport;
import com.syretro.data.entities.Topic;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/**
 * The answered questions similar to a title being asked. Nothing in the app opens this
 * screen (README: "Screens that no line of the app reaches"), so it starts with the title as its extra.
 */
@RunWith(RobolectricTestRunner.class)
public class SimilarQuestionsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User asker;
    private Store.User answerer;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        AppTestSupport.signIn(store, "9000000231", "Kiran", "kiran");
        asker = AppTestSupport.otherUser(store, "Ravi", "ravi");
        answerer = AppTestSupport.otherUser(store, "Meena", "meena");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * Posts a question from the asker under the tag and gives it a voice answer from the answerer,
     * so it is an answered question; 20 is passed to voiceAnswer as is.
     */
    private Store.Question answered(String title, String tag) {
        Store.Question question = store.ask(asker, title, tag);
        store.voiceAnswer(question, answerer, 20);
        return question;
    }

    /**
     * A title being asked lists the answered questions whose titles share its words, each
     * card with its answerer.
     */
    @Test
    public void aTitleBeingAskedListsSimilarAnsweredQuestions() throws Exception {
        Store.Question similar = answered("Best street food in Lucknow?", "cooking");
        // Shares no key words with the title being asked, yet it is still expected at row 1, so
        // the test checks order: the street-food question must rank above it.
        answered("Where to watch the match tonight?", "sports");
        Topic asking = new Topic();
        asking.setTopicId("ref-231");
        asking.setTopicTitle("Where is the best street food?");
        // The screen reads its topic from the BUNDLE_TOPIC_OBJ extra, and only the id and title
        // are set on it.
        Intent open = new Intent(app, SimilarQuestionsActivity.class).putExtra("BUNDLE_TOPIC_OBJ", asking);

        // The rows arrive asynchronously after setup, so they are waited for with awaitRow rather
        // than read at once.
        SimilarQuestionsActivity activity = AppTestSupport.buildActivity(SimilarQuestionsActivity.class, open).setup().get();

        // the card names its answerer, not the asker
        List<String> card = AppTestSupport.awaitRow(activity.recyclerView, 0, similar.title, "Meena", "Meena's headline");
        // awaitRow returns the card's texts; the asker's name missing from them shows the card is
        // built from the answer and not from the question.
        assertFalse(card.contains("Ravi"));
        AppTestSupport.awaitRow(activity.recyclerView, 1, "Where to watch the match tonight?");
    }
}

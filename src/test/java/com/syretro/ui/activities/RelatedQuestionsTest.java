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
 * The screens of questions like a given one: the related questions of a question (job 23) and the
 * answered questions similar to a title being asked (job 31). Nothing in the app opens them yet, so
 * they start with the question as their extra.
 */
@RunWith(RobolectricTestRunner.class)
public class RelatedQuestionsTest {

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

    private Store.Question answered(String title, String tag) {
        Store.Question question = store.ask(asker, title, tag);
        store.voiceAnswer(question, answerer, 20);
        return question;
    }

    private static Topic topic(Store.Question question) {
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        topic.setTopicTitle(question.title);
        return topic;
    }

    /** Job 23: the related questions of a question are the answered ones sharing its tags. */
    @Test
    public void theRelatedQuestionsOfAQuestionShareItsTags() throws Exception {
        Store.Question question = answered("Which degree pays off the most?", "career");
        Store.Question related = answered("Best budget laptop for students?", "career");
        answered("Where to watch the match tonight?", "sports");
        Intent open = new Intent(app, RelatedQuestionActivity.class).putExtra("BUNDLE_TOPIC_OBJ", topic(question));

        RelatedQuestionActivity activity = AppTestSupport.buildActivity(RelatedQuestionActivity.class, open).setup().get();

        List<String> shown = AppTestSupport.awaitRow(activity.recyclerView, 0, related.title);
        AppTestSupport.until("one related question", () -> activity.adapter.getItemCount() == 1);
        assertFalse(shown.contains("Where to watch the match tonight?"));
    }

    /**
     * Job 31: a title being asked lists the answered questions whose titles share its words, each
     * card with its answerer.
     */
    @Test
    public void aTitleBeingAskedListsSimilarAnsweredQuestions() throws Exception {
        Store.Question similar = answered("Best street food in Lucknow?", "cooking");
        answered("Where to watch the match tonight?", "sports");
        Topic asking = new Topic();
        asking.setTopicId("ref-231");
        asking.setTopicTitle("Where is the best street food?");
        Intent open = new Intent(app, SimilarQuestionsActivity.class).putExtra("BUNDLE_TOPIC_OBJ", asking);

        SimilarQuestionsActivity activity = AppTestSupport.buildActivity(SimilarQuestionsActivity.class, open).setup().get();

        // the card names its answerer, not the asker
        List<String> card = AppTestSupport.awaitRow(activity.recyclerView, 0, similar.title, "Meena", "Meena's headline");
        assertFalse(card.contains("Ravi"));
        AppTestSupport.awaitRow(activity.recyclerView, 1, "Where to watch the match tonight?");
    }
}

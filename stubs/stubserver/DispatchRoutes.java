package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions to answer (the Answer tab, DispatchFragmentViewModel and HomeActivityViewModel): its
 * tabs, its sections, more of one section, the next questions after one answered
 * (AnswerRecordingViewModel) and questions passed over (POST /events/ignore/add). A viewer is
 * offered the questions of others that they have not answered or passed over, in two sections:
 * those still waiting for a first answer and those answered by others.
 */
final class DispatchRoutes {

    static final String UNANSWERED = "unanswered";
    static final String ANSWERED = "answered";
    /** The Answer tab's sections: their types and titles. */
    private static final String[][] TABS = {{UNANSWERED, "Waiting for an answer"}, {ANSWERED, "Answered by others"}};

    private DispatchRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/dispatch/dispatch_tabs", DispatchRoutes::tabs);
        server.route("GET", "/dispatch/topics", DispatchRoutes::topics);
        server.route("GET", "/dispatch/topics/{section_type}", DispatchRoutes::sectionTopics);
        server.route("GET", "/dispatch/answer/carousel", DispatchRoutes::carousel);
        server.route("POST", "/events/ignore/add", DispatchRoutes::ignore);
    }

    /**
     * The questions of the section (null for both) the viewer may answer, newest first; of the tag
     * named by category when it is not empty.
     */
    static List<Store.Question> answerable(Store store, Store.User viewer, String section, String category) {
        List<Store.Question> list = new ArrayList<>();
        for (Store.Question question : FeedRoutes.visibleQuestions(store, viewer)) {
            boolean answered = !question.answers.isEmpty();
            if (question.userId.equals(viewer.id) || question.ignoredBy.contains(viewer.id)
                    || QuestionRoutes.directStatus(question, viewer) == 1
                    || (category != null && !category.isEmpty() && !question.tags.contains(category))
                    || (UNANSWERED.equals(section) && answered) || (ANSWERED.equals(section) && !answered)) {
                continue;
            }
            list.add(question);
        }
        return list;
    }

    private static JsonArray tabList() {
        JsonArray tabs = new JsonArray();
        for (String[] tab : TABS) {
            JsonObject json = new JsonObject();
            json.addProperty("section_type", tab[0]);
            json.addProperty("section_title", tab[1]);
            tabs.add(json);
        }
        return tabs;
    }

    /** GET /dispatch/dispatch_tabs -> DispatchTabs {"tabs": [{section_type, section_title}]}. */
    static Reply tabs(Call call) {
        call.viewer();
        JsonObject body = new JsonObject();
        body.add("tabs", tabList());
        return Reply.ok(body);
    }

    /**
     * GET dispatch/topics?category&limit&offset -> UserFeed with "dispatchTabs": the sections from
     * offset (the app counts sections), each "mul_qtn_vert" with its first limit questions as
     * DispatchQuestion.
     */
    static Reply topics(Call call) {
        Store.User viewer = call.viewer();
        int limit = FeedRoutes.parseInt(call.query("limit"), 10);
        int offset = FeedRoutes.offset(call);
        Store store = call.store();
        JsonArray feed = new JsonArray();
        synchronized (store) {
            for (int i = offset; i < TABS.length; i++) {
                String section = TABS[i][0];
                List<Store.Question> questions = answerable(store, viewer, section, call.query("category"));
                JsonObject json = FeedRoutes.section("mul_qtn_vert", section, section, i);
                json.addProperty("sectionTitle", TABS[i][1]);
                json.addProperty("pageSize", limit);
                json.addProperty("hasMoreItems", questions.size() > limit);
                json.add("items", questionsJson(store, FeedRoutes.page(questions, 0, limit), viewer));
                feed.add(json);
            }
        }
        JsonObject body = FeedRoutes.userFeed(feed);
        body.add("dispatchTabs", tabList());
        return Reply.ok(body);
    }

    /**
     * GET /dispatch/topics/{section_type}?category&limit&offset -> LoadMoreQuestionsResponse
     * {"feed": [DispatchQuestion]}: more of the section.
     */
    static Reply sectionTopics(Call call) {
        Store.User viewer = call.viewer();
        String section = call.path("section_type");
        if (!UNANSWERED.equals(section) && !ANSWERED.equals(section)) {
            return Reply.error(404, "no such section");
        }
        Store store = call.store();
        JsonObject body = new JsonObject();
        synchronized (store) {
            List<Store.Question> questions = answerable(store, viewer, section, call.query("category"));
            body.add("feed", questionsJson(store, FeedRoutes.queryPage(call, questions, 10), viewer));
        }
        return Reply.ok(body);
    }

    /**
     * GET /dispatch/answer/carousel?topicId&sectionType&limit&offset -> NextQuestionListResponse
     * {"items": [DispatchQuestion]}: the other questions of the section (of both when it names
     * none) the viewer may answer next.
     */
    static Reply carousel(Call call) {
        Store.User viewer = call.viewer();
        String section = call.query("sectionType");
        Store store = call.store();
        JsonObject body = new JsonObject();
        synchronized (store) {
            List<Store.Question> questions = answerable(store, viewer,
                    UNANSWERED.equals(section) || ANSWERED.equals(section) ? section : null, null);
            questions.remove(store.question(call.query("topicId")));
            body.add("items", questionsJson(store, FeedRoutes.queryPage(call, questions, 10), viewer));
        }
        return Reply.ok(body);
    }

    /**
     * POST /events/ignore/add, body SeenQuestionRequest {idList: "id,id"}: the questions are not
     * offered to the viewer again -> {status}.
     */
    static Reply ignore(Call call) {
        Store.User viewer = call.viewer();
        String ids = call.bodyString("idList");
        if (ids == null || ids.trim().isEmpty()) {
            return Reply.error(400, "idList is required");
        }
        Store store = call.store();
        int ignored = 0;
        synchronized (store) {
            for (String id : ids.split(",")) {
                Store.Question question = store.question(id.trim());
                if (question != null) {
                    question.ignoredBy.add(viewer.id);
                    ignored++;
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "SUCCESS");
        body.addProperty("ignored", ignored);
        return Reply.ok(body);
    }

    private static JsonArray questionsJson(Store store, List<Store.Question> questions, Store.User viewer) {
        JsonArray items = new JsonArray();
        for (Store.Question question : questions) {
            items.add(FeedRoutes.dispatchQuestionJson(store, question, viewer));
        }
        return items;
    }
}

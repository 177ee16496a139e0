package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers read one by one: who liked an answer (LikersViewModel), an answer link resolved to its
 * content (GetContentIdAsyncTask: /web/content/{ref}, then the channel contents). All read from
 * the {@link Store}.
 */
final class AnswerRoutes {

    private AnswerRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/answers/{answer_id}/likers", AnswerRoutes::likers);
        server.route("GET", "/web/content/{content_ref}", AnswerRoutes::contentForRef);
        server.route("GET", "/channels/user/{user_id}/contents/{content_ids}", AnswerRoutes::contents);
    }

    /**
     * GET /answers/{answer_id}/likers?limit&offset -> LikersParentItem {"likers": [FollowerItem],
     * "numItems"}: the users who liked the answer, in the order they liked it.
     */
    static Reply likers(Call call) {
        Store.User viewer = call.user();
        if (viewer == null) {
            return Reply.forbidden();
        }
        Store store = call.store();
        JsonArray likers = new JsonArray();
        int total;
        synchronized (store) {
            Store.Answer answer = store.answer(call.path("answer_id"));
            if (answer == null) {
                return Reply.error(404, "no such answer");
            }
            List<String> ids = new ArrayList<>(answer.likedBy);
            total = ids.size();
            int offset = FeedRoutes.parseInt(call.query("offset"), 0);
            for (String id : FeedRoutes.page(ids, offset, FeedRoutes.parseInt(call.query("limit"), 20))) {
                likers.add(FeedRoutes.userJson(store, store.user(id), viewer));
            }
        }
        JsonObject body = new JsonObject();
        body.add("likers", likers);
        body.addProperty("numItems", total);
        return Reply.ok(body);
    }

    /**
     * GET /web/content/{ref}: the answer an answer link (…/ans/{ref}) names -> {content_id,
     * topic_id}.
     */
    static Reply contentForRef(Call call) {
        if (call.user() == null) {
            return Reply.forbidden();
        }
        Store.Answer answer = call.store().answer(call.path("content_ref"));
        if (answer == null) {
            return Reply.error(404, "no such content");
        }
        JsonObject body = new JsonObject();
        body.addProperty("content_id", answer.id);
        body.addProperty("topic_id", answer.question.id);
        return Reply.ok(body);
    }

    /**
     * GET /channels/user/{uid}/contents/{ids} (ids comma separated) -> {"contents": [...]}: each
     * answer found, in the form AppUtils.parseContent reads, with its question as "topic".
     */
    static Reply contents(Call call) {
        Store.User viewer = call.user();
        if (viewer == null || !viewer.id.equals(call.path("user_id"))) {
            return Reply.forbidden();
        }
        Store store = call.store();
        JsonArray contents = new JsonArray();
        synchronized (store) {
            for (String id : call.path("content_ids").split(",")) {
                Store.Answer answer = store.answer(id.trim());
                if (answer != null) {
                    contents.add(FeedRoutes.contentJson(store, answer, viewer));
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("contents", contents);
        return Reply.ok(body);
    }
}

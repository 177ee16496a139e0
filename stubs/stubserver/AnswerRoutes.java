package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers read one by one: an answer (NotificationsViewModel), who liked it (LikersViewModel), the
 * words of a text answer (FetchTranscribedTextTask), a user's answers (UserContentsViewModel), an
 * answer link resolved to its content (GetContentIdAsyncTask: /web/content/{ref}, then the channel
 * contents) and its shares (ShareContainerActivity, VokeVideoPollWork). All read from and written
 * to the {@link Store}.
 */
final class AnswerRoutes {

    private AnswerRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/answers/{answer_id}", AnswerRoutes::answer);
        server.route("GET", "/answers/{answer_id}/likers", AnswerRoutes::likers);
        server.route("GET", "/contents/user/{user_id}/transcribed_text/{content_id}", AnswerRoutes::transcribedText);
        server.route("GET", "/users/{user_id}/answers", AnswerRoutes::userAnswers);
        server.route("PUT", "/channels/user/{user_id}/handle/{handle}/content/{content_id}/share", AnswerRoutes::share);
        server.route("GET", "/channels/user/{user_id}/handle/{handle}/content/{content_id}/share", AnswerRoutes::shareLinks);
        server.route("GET", "/web/content/{content_ref}", AnswerRoutes::contentForRef);
        server.route("GET", "/channels/user/{user_id}/contents/{content_ids}", AnswerRoutes::contents);
    }

    /** GET /answers/{answer_id} -> QuestionAndAnswerItem. */
    static Reply answer(Call call) {
        Store.User viewer = call.viewer();
        Store store = call.store();
        synchronized (store) {
            Store.Answer answer = Reply.found(store.answer(call.path("answer_id")), "no such answer");
            return Reply.ok(FeedRoutes.answerJson(store, answer, viewer));
        }
    }

    /**
     * GET /contents/user/{uid}/transcribed_text/{cid} -> {"transcribed_text": {"content_id",
     * "transcribed_text"}}: the words of a text answer; an answer without words has no such
     * object.
     */
    static Reply transcribedText(Call call) {
        Store.User viewer = call.owner();
        Store.Answer answer = Reply.found(call.store().answer(call.path("content_id")), "no such answer");
        JsonObject body = new JsonObject();
        if (answer.text != null) {
            JsonObject text = new JsonObject();
            text.addProperty("content_id", answer.id);
            text.addProperty("transcribed_text", answer.text);
            body.add("transcribed_text", text);
        }
        return Reply.ok(body);
    }

    /**
     * GET /users/{user_id}/answers?limit&offset&showRejected -> UserFeed: the user's answers,
     * newest first, one "single_ans" section each.
     */
    static Reply userAnswers(Call call) {
        Store.User viewer = call.viewer();
        Store store = call.store();
        JsonArray feed = new JsonArray();
        synchronized (store) {
            Store.User user = Reply.found(store.user(call.path("user_id")), "no such user");
            List<Store.Answer> answers = new ArrayList<>();
            for (Store.Answer answer : UserRoutes.answersOf(store, user)) {
                if (!answer.question.hiddenFrom.contains(viewer.id)) {
                    answers.add(0, answer);
                }
            }
            for (Store.Answer answer : FeedRoutes.queryPage(call, answers, 10)) {
                feed.add(FeedRoutes.itemSection("single_ans", "single_ans", answer.id, FeedRoutes.offset(call) + feed.size(),
                        FeedRoutes.answerJson(store, answer, viewer)));
            }
        }
        return Reply.ok(FeedRoutes.userFeed(feed));
    }

    /**
     * PUT /channels/user/{uid}/handle/{h}/content/{cid}/share, body {shares: medium, type}: the
     * share is recorded on the answer -> {status, shares}.
     */
    static Reply share(Call call) {
        Store.User user = call.owner();
        Store store = call.store();
        JsonObject body = new JsonObject();
        synchronized (store) {
            Store.Answer answer = Reply.found(store.answer(call.path("content_id")), "no such answer");
            answer.shares.add(new String[]{user.id, call.bodyString("shares")});
            body.addProperty("status", "SUCCESS");
            body.addProperty("shares", answer.shares.size());
        }
        return Reply.ok(body);
    }

    /**
     * GET /channels/user/{uid}/handle/{h}/content/{cid}/share?content_type -> {url, video_url}: the
     * answer's link and, for a video answer, its video.
     */
    static Reply shareLinks(Call call) {
        call.viewer();
        Store.Answer answer = Reply.found(call.store().answer(call.path("content_id")), "no such answer");
        JsonObject body = new JsonObject();
        body.addProperty("url", FeedRoutes.shareUrl(answer));
        body.addProperty("video_url", answer.contentType == 2 ? answer.mediaUrl : null);
        return Reply.ok(body);
    }

    /**
     * GET /answers/{answer_id}/likers?limit&offset -> LikersParentItem {"likers": [FollowerItem],
     * "numItems"}: the users who liked the answer, in the order they liked it.
     */
    static Reply likers(Call call) {
        Store.User viewer = call.viewer();
        Store store = call.store();
        JsonArray likers = new JsonArray();
        int total;
        synchronized (store) {
            Store.Answer answer = Reply.found(store.answer(call.path("answer_id")), "no such answer");
            List<String> ids = new ArrayList<>(answer.likedBy);
            total = ids.size();
            for (String id : FeedRoutes.queryPage(call, ids, 20)) {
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
        call.viewer();
        Store.Answer answer = Reply.found(call.store().answer(call.path("content_ref")), "no such content");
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
        Store.User viewer = call.owner();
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
        return Reply.ok("contents", contents);
    }
}

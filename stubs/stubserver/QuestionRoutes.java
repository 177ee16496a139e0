package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Questions beyond asking them: bookmarks (NetworkApi.bookmarkTopic, getBookmarkedTopics),
 * questions asked directly to the user (DirectQuesViewModel) and ignoring them, inviting users to
 * answer (InviteTopicActivity), the related and similar question feeds (RelatedQuestionsViewModel,
 * SimilarQuestionViewModel), a question link's slug resolved (HomeActivityViewModel), the
 * questions to answer after an answer (SimilarAnswerableQuestionsViewModel) and the questions of a
 * profile (TopicsViewModel). All read from the {@link Store}.
 */
final class QuestionRoutes {

    private QuestionRoutes() {
    }

    static void register(StubServer server) {
        server.route("PUT", "/user/{user_id}/handle/{handle}/topics/{topic_id}/bookmark", call -> bookmark(call, true));
        server.route("DELETE", "/user/{user_id}/handle/{handle}/topics/{topic_id}/bookmark", call -> bookmark(call, false));
        server.route("GET", "/user/{user_id}/handle/{handle}/topics/bookmarked", QuestionRoutes::bookmarked);
        server.route("GET", "/directask", QuestionRoutes::directQuestions);
        server.route("POST", "/directask/ignore", QuestionRoutes::ignoreDirectQuestion);
        server.route("POST", "/channels/user/{user_id}/topic/{topic_id}/invite", QuestionRoutes::invite);
        server.route("GET", "/feed/following", QuestionRoutes::followingFeed);
        server.route("POST", "/question/similar_questions_feed", QuestionRoutes::relatedFeed);
        server.route("POST", "/suggestions/similar", QuestionRoutes::similarFeed);
        server.route("GET", "/question/{slug}/get_topic_id_for_app", QuestionRoutes::topicForSlug);
        server.route("GET", "/question/{answer_id}/get_topic_list", QuestionRoutes::answerableAfter);
        server.route("GET", "/users/{user_id}/questions", QuestionRoutes::userQuestions);
    }

    /**
     * PUT (bookmark) or DELETE (remove the bookmark) /user/{uid}/handle/{h}/topics/{tid}/bookmark
     * -> {status, is_bookmarked, n_bookmarks}.
     */
    static Reply bookmark(Call call, boolean add) {
        Store.User user = call.owner();
        Store store = call.store();
        JsonObject body = new JsonObject();
        synchronized (store) {
            Store.Question question = Reply.found(store.question(call.path("topic_id")), "no such question");
            if (add) {
                question.bookmarkedBy.add(user.id);
            } else {
                question.bookmarkedBy.remove(user.id);
            }
            body.addProperty("status", "SUCCESS");
            body.addProperty("is_bookmarked", add);
            body.addProperty("n_bookmarks", question.bookmarkedBy.size());
        }
        return Reply.ok(body);
    }

    /**
     * GET /user/{uid}/handle/{h}/topics/bookmarked?limit&offset -> {"topics": [...]}: the
     * questions the user bookmarked, newest first, in the form Topic.buildObjectFromResponse reads.
     */
    static Reply bookmarked(Call call) {
        Store.User viewer = call.viewer();
        Store store = call.store();
        JsonArray topics = new JsonArray();
        synchronized (store) {
            Store.User user = Reply.found(store.user(call.path("user_id")), "no such user");
            List<Store.Question> marked = new ArrayList<>();
            for (Store.Question question : FeedRoutes.visibleQuestions(store, viewer)) {
                if (question.bookmarkedBy.contains(user.id)) {
                    marked.add(question);
                }
            }
            for (Store.Question question : FeedRoutes.queryPage(call, marked, 10)) {
                topics.add(FeedRoutes.topicRecordJson(store, question, viewer));
            }
        }
        return Reply.ok("topics", topics);
    }

    /**
     * A direct question's state for the user it was asked to: 1 answered by them, 2 ignored,
     * 0 waiting (DirectQuesViewModel's feed types, the "ad_status" it asks for).
     */
    static int directStatus(Store.Question question, Store.User user) {
        if (answerBy(question, user) != null) {
            return 1;
        }
        return question.ignoredBy.contains(user.id) ? 2 : 0;
    }

    /** The user's answer to the question (the last when they answered more than once), or null. */
    private static Store.Answer answerBy(Store.Question question, Store.User user) {
        Store.Answer last = null;
        for (Store.Answer answer : question.answers) {
            if (answer.userId.equals(user.id)) {
                last = answer;
            }
        }
        return last;
    }

    /**
     * GET /directask?limit&offset&ad_status -> UserFeed: the questions asked to the user in that
     * state, newest first, one "qna" section each whose item carries the adStatus, the user asked
     * and, once answered, the user's answer.
     */
    static Reply directQuestions(Call call) {
        Store.User user = call.viewer();
        int status = FeedRoutes.parseInt(call.query("ad_status"), 0);
        Store store = call.store();
        JsonArray feed = new JsonArray();
        synchronized (store) {
            List<Store.Question> asked = new ArrayList<>();
            for (Store.Question question : FeedRoutes.visibleQuestions(store, user)) {
                if (user.id.equals(question.askedTo) && directStatus(question, user) == status) {
                    asked.add(question);
                }
            }
            for (Store.Question question : FeedRoutes.queryPage(call, asked, 10)) {
                JsonObject item = status == 1 ? FeedRoutes.answerJson(store, answerBy(question, user), user)
                        : FeedRoutes.questionItem(store, question, user);
                item.addProperty("adStatus", status);
                JsonObject askedTo = new JsonObject();
                askedTo.addProperty("userId", user.id);
                askedTo.addProperty("name", user.name);
                askedTo.addProperty("profileImage", user.profileImage);
                item.add("askedToUserDetails", askedTo);
                feed.add(FeedRoutes.itemSection("qna", "QnA", question.id, FeedRoutes.offset(call) + feed.size(), item));
            }
        }
        return Reply.ok(FeedRoutes.userFeed(feed));
    }

    /**
     * POST /directask/ignore, body IgnoreDirectRequest {topicId}: the question asked to the user
     * is set aside (ad_status 2) -> {status}.
     */
    static Reply ignoreDirectQuestion(Call call) {
        Store.User user = call.viewer();
        Store store = call.store();
        synchronized (store) {
            Store.Question question = store.question(call.bodyString("topicId"));
            if (question == null || !user.id.equals(question.askedTo)) {
                return Reply.error(404, "no such question asked to you");
            }
            question.ignoredBy.add(user.id);
        }
        return Reply.generic(200, "ignored");
    }

    /**
     * POST /channels/user/{uid}/topic/{tid}/invite, body {"users": [handles]}: each user named
     * (by handle, or by id) is invited to answer -> {status, invited}.
     */
    static Reply invite(Call call) {
        Store.User user = call.owner();
        List<String> users = call.bodyStrings("users");
        if (users.isEmpty()) {
            return Reply.error(400, "users are required");
        }
        Store store = call.store();
        int invited = 0;
        synchronized (store) {
            Store.Question question = Reply.found(store.question(call.path("topic_id")), "no such question");
            for (String name : users) {
                Store.User invitee = byHandleOrId(store, name);
                if (invitee == null) {
                    return Reply.error(404, "no such user: " + name);
                }
                question.invited.put(invitee.id, user.id);
                invited++;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "SUCCESS");
        body.addProperty("invited", invited);
        return Reply.ok(body);
    }

    /**
     * GET feed/following?categories&limit&offset&page -> UserFeed: the answered questions asked or
     * answered by users the viewer follows, or tagged with a tag they follow, newest first.
     */
    static Reply followingFeed(Call call) {
        Store.User user = call.viewer();
        Store store = call.store();
        synchronized (store) {
            List<Store.Question> list = new ArrayList<>();
            for (Store.Question question : FeedRoutes.visibleQuestions(store, user)) {
                if (!question.answers.isEmpty() && isFollowed(store, question, user)) {
                    list.add(question);
                }
            }
            return Reply.ok(qnaFeed(call, list, user));
        }
    }

    private static boolean isFollowed(Store store, Store.Question question, Store.User user) {
        for (String tag : question.tags) {
            if (user.followedTags.contains(tag)) {
                return true;
            }
        }
        if (store.isFollowing(user, store.user(question.userId))) {
            return true;
        }
        for (Store.Answer answer : question.answers) {
            if (store.isFollowing(user, store.user(answer.userId))) {
                return true;
            }
        }
        return false;
    }

    /**
     * POST /question/similar_questions_feed?limit&offset, body SimilarQuestionRequest {title,
     * topicId} -> UserFeed: the answered questions sharing a tag with it, newest first.
     */
    static Reply relatedFeed(Call call) {
        Store.User user = call.viewer();
        Store store = call.store();
        synchronized (store) {
            Store.Question question = Reply.found(store.question(call.bodyString("topicId")), "no such question");
            List<Store.Question> list = new ArrayList<>();
            for (Store.Question other : FeedRoutes.similarTo(store, question, user)) {
                if (!other.answers.isEmpty()) {
                    list.add(other);
                }
            }
            return Reply.ok(qnaFeed(call, list, user));
        }
    }

    /**
     * POST /suggestions/similar?limit&offset, body SimilarQuestionFeedRequest {title} -> UserFeed:
     * the answered questions whose titles share a word (three letters or more) with the title,
     * most shared words first.
     */
    static Reply similarFeed(Call call) {
        Store.User user = call.viewer();
        List<String> words = words(call.bodyString("title"));
        if (words.isEmpty()) {
            return Reply.error(400, "title is required");
        }
        Store store = call.store();
        synchronized (store) {
            List<Store.Question> list = new ArrayList<>();
            List<Integer> shared = new ArrayList<>();
            for (Store.Question question : FeedRoutes.visibleQuestions(store, user)) {
                List<String> common = words(question.title);
                common.retainAll(words);
                if (!question.answers.isEmpty() && !common.isEmpty()) {
                    int at = 0;
                    while (at < shared.size() && shared.get(at) >= common.size()) {
                        at++;
                    }
                    list.add(at, question);
                    shared.add(at, common.size());
                }
            }
            return Reply.ok(qnaFeed(call, list, user));
        }
    }

    /**
     * GET /question/{slug}/get_topic_id_for_app -> TopicIdResponse {topicId, mongoTopicId} of the
     * question whose link has that slug (or whose id it is).
     */
    static Reply topicForSlug(Call call) {
        call.viewer();
        String slug = call.path("slug");
        for (Store.Question question : call.store().questions()) {
            if (question.id.equals(slug) || FeedRoutes.slug(question).equals(slug)) {
                JsonObject body = new JsonObject();
                body.addProperty("topicId", question.id);
                body.addProperty("mongoTopicId", question.id);
                return Reply.ok(body);
            }
        }
        return Reply.error(404, "no such question");
    }

    /**
     * GET question/{answer_id}/get_topic_list -> QuestionsResponse {"topics": [TopicDetails]}: the
     * questions sharing a tag with the answer's question that its author has not asked or answered.
     */
    static Reply answerableAfter(Call call) {
        Store.User viewer = call.viewer();
        Store store = call.store();
        JsonArray topics = new JsonArray();
        synchronized (store) {
            Store.Answer answer = Reply.found(store.answer(call.path("answer_id")), "no such answer");
            for (Store.Question question : FeedRoutes.answerableAfter(store, answer)) {
                topics.add(FeedRoutes.topicJson(store, question, viewer));
            }
        }
        return Reply.ok("topics", topics);
    }

    /**
     * GET /users/{user_id}/questions?limit&offset -> UserFeed: the questions the user asked,
     * newest first, one "qna" section each with the newest answer (or the question alone).
     */
    static Reply userQuestions(Call call) {
        Store.User viewer = call.viewer();
        Store store = call.store();
        JsonArray feed = new JsonArray();
        synchronized (store) {
            Store.User user = Reply.found(store.user(call.path("user_id")), "no such user");
            List<Store.Question> asked = new ArrayList<>();
            for (Store.Question question : FeedRoutes.visibleQuestions(store, viewer)) {
                if (question.userId.equals(user.id)) {
                    asked.add(question);
                }
            }
            for (Store.Question question : FeedRoutes.queryPage(call, asked, 10)) {
                feed.add(FeedRoutes.itemSection("qna", "QnA", question.id, FeedRoutes.offset(call) + feed.size(),
                        FeedRoutes.questionItem(store, question, viewer)));
            }
        }
        return Reply.ok(FeedRoutes.userFeed(feed));
    }

    /** A UserFeed of "qna" sections for the page of the list that limit and offset name. */
    static JsonObject qnaFeed(Call call, List<Store.Question> list, Store.User viewer) {
        JsonArray feed = new JsonArray();
        for (Store.Question question : FeedRoutes.queryPage(call, list, 10)) {
            feed.add(FeedRoutes.qnaSection(call.store(), question, viewer, FeedRoutes.offset(call) + feed.size()));
        }
        return FeedRoutes.userFeed(feed);
    }

    static Store.User byHandleOrId(Store store, String name) {
        Store.User user = store.userByHandle(name);
        return user != null ? user : store.user(name);
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        if (text != null) {
            for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
                if (word.length() >= 3 && !words.contains(word)) {
                    words.add(word);
                }
            }
        }
        return words;
    }
}

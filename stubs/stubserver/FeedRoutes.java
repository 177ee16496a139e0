package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Browsing and consuming (NewFeedAPIs): the home feed (GET /feed, one "qna" section per answered
 * question, newest first), a question's details with its answers (GET question/{topic_id}/details,
 * one "single_ans" section per answer), an answer listened to (POST /events/listen/answer/{id})
 * and an answerer thanked (PATCH /events/thank/answer/{id}). Questions and answers are held per
 * store; tests and the other areas add them with {@link #ask} and {@link #answer}.
 */
public final class FeedRoutes {

    /** Sections of the home feed per page (the app pages by page number, from 1). */
    static final int FEED_PAGE_SIZE = 10;

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    /** The questions and answers of one store's server. */
    static final class State {
        final Map<String, Question> questions = new LinkedHashMap<>();
        final Map<String, Answer> answers = new LinkedHashMap<>();
    }

    public static final class Question {
        public final String id;
        public final String creatorId;
        public final String title;
        public final List<String> tags = new ArrayList<>();
        public final List<Answer> answers = new ArrayList<>();
        public final long createdAt = System.currentTimeMillis();
        public int views;
        public final Set<String> upvotedBy = new LinkedHashSet<>();
        public final Set<String> downvotedBy = new LinkedHashSet<>();

        Question(String id, String creatorId, String title) {
            this.id = id;
            this.creatorId = creatorId;
            this.title = title;
        }
    }

    public static final class Answer {
        public final String id;
        public final Question question;
        public final String creatorId;
        public final int duration;
        public final long createdAt = System.currentTimeMillis();
        public int plays;
        /** Each listen: the listener's id and the percent played, as received. */
        public final List<Listen> listens = new ArrayList<>();
        public final Set<String> thankedBy = new LinkedHashSet<>();
        public final Set<String> likedBy = new LinkedHashSet<>();
        public final Set<String> dislikedBy = new LinkedHashSet<>();

        Answer(String id, Question question, String creatorId, int duration) {
            this.id = id;
            this.question = question;
            this.creatorId = creatorId;
            this.duration = duration;
        }
    }

    public static final class Listen {
        public final String userId;
        public final int percentPlayed;

        Listen(String userId, int percentPlayed) {
            this.userId = userId;
            this.percentPlayed = percentPlayed;
        }
    }

    private FeedRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/feed", FeedRoutes::homeFeed);
        server.route("GET", "/question/{topic_id}/details", FeedRoutes::questionDetails);
        server.route("POST", "/events/listen/answer/{answer_id}", FeedRoutes::listen);
        server.route("PATCH", "/events/thank/answer/{answer_id}", FeedRoutes::thank);
        server.route("POST", "/question/user/{user_id}/similar_questions", FeedRoutes::similarQuestions);
        server.route("PUT", "/user/{user_id}/topic/{topic_id}/upvote", call -> vote(call, true, true));
        server.route("PUT", "/user/{user_id}/topic/{topic_id}/remove_upvote", call -> vote(call, true, false));
        server.route("PUT", "/user/{user_id}/topic/{topic_id}/downvote", call -> vote(call, false, true));
        server.route("PUT", "/user/{user_id}/topic/{topic_id}/remove_downvote", call -> vote(call, false, false));
        server.route("PATCH", "/events/like/answer/{answer_id}", call -> react(call, true, true));
        server.route("DELETE", "/events/like/answer/{answer_id}", call -> react(call, true, false));
        server.route("PATCH", "/events/dislike/answer/{answer_id}", call -> react(call, false, true));
        server.route("DELETE", "/events/dislike/answer/{answer_id}", call -> react(call, false, false));
    }

    static State state(Store store) {
        synchronized (STATES) {
            State state = STATES.get(store);
            if (state == null) {
                state = new State();
                STATES.put(store, state);
            }
            return state;
        }
    }

    /** The user asks a question with the given tags (added to the store's tags). */
    public static Question ask(Store store, Store.User user, String title, String... tags) {
        Question question = new Question(newId(), user.id, title);
        for (String tag : tags) {
            store.addTag(tag);
            question.tags.add(tag);
        }
        synchronized (STATES) {
            state(store).questions.put(question.id, question);
        }
        return question;
    }

    /** The user answers the question with a voice answer of the given length in seconds. */
    public static Answer answer(Store store, Question question, Store.User user, int durationSeconds) {
        Answer answer = new Answer(newId(), question, user.id, durationSeconds);
        synchronized (STATES) {
            question.answers.add(answer);
            state(store).answers.put(answer.id, answer);
        }
        return answer;
    }

    /**
     * GET /feed?categories&page: the answered questions (of the tag named by categories, or all
     * for "foryou"), newest first, FEED_PAGE_SIZE sections a page; {"ts", "feed": [qna sections]}.
     */
    static Reply homeFeed(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.forbidden();
        }
        String category = call.query("categories");
        int page = Math.max(1, parseInt(call.query("page"), 1));
        JsonArray feed = new JsonArray();
        synchronized (STATES) {
            List<Question> answered = new ArrayList<>();
            for (Question question : state(call.store()).questions.values()) {
                boolean inCategory = category == null || category.isEmpty() || "foryou".equals(category)
                        || question.tags.contains(category);
                if (inCategory && !question.answers.isEmpty()) {
                    answered.add(question);
                }
            }
            Collections.reverse(answered);
            int from = (page - 1) * FEED_PAGE_SIZE;
            for (int i = from; i < answered.size() && i < from + FEED_PAGE_SIZE; i++) {
                Question question = answered.get(i);
                JsonObject section = section("qna", question.id, i);
                section.add("topicItem", topicJson(call.store(), question, user));
                JsonArray items = new JsonArray();
                items.add(answerJson(call.store(), question.answers.get(question.answers.size() - 1), user));
                section.add("items", items);
                feed.add(section);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("ts", (int) (System.currentTimeMillis() / 1000));
        body.add("feed", feed);
        return Reply.ok(body);
    }

    /**
     * GET question/{topic_id}/details?limit&offset: {"topicDetails", "contents": [one "single_ans"
     * section per answer, oldest first, from offset]}; each call counts a view.
     */
    static Reply questionDetails(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.forbidden();
        }
        int limit = parseInt(call.query("limit"), 10);
        int offset = Math.max(0, parseInt(call.query("offset"), 0));
        JsonObject body = new JsonObject();
        synchronized (STATES) {
            Question question = state(call.store()).questions.get(call.path("topic_id"));
            if (question == null) {
                return Reply.error(404, "no such question");
            }
            question.views++;
            body.add("topicDetails", topicJson(call.store(), question, user));
            JsonArray contents = new JsonArray();
            for (int i = offset; i < question.answers.size() && i < offset + limit; i++) {
                Answer answer = question.answers.get(i);
                JsonObject section = section("single_ans", answer.id, i);
                JsonArray items = new JsonArray();
                items.add(answerJson(call.store(), answer, user));
                section.add("items", items);
                contents.add(section);
            }
            body.add("contents", contents);
        }
        return Reply.ok(body);
    }

    /**
     * POST /events/listen/answer/{answer_id}, body ContentPlayedRequest {contentId, percentPlayed}:
     * the listen is recorded and the answer's plays counted.
     */
    static Reply listen(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.forbidden();
        }
        JsonElement percent = call.body().get("percentPlayed");
        if (percent == null || percent.isJsonNull()) {
            return Reply.error(400, "percentPlayed is required");
        }
        synchronized (STATES) {
            Answer answer = state(call.store()).answers.get(call.path("answer_id"));
            if (answer == null) {
                return Reply.error(404, "no such answer");
            }
            answer.listens.add(new Listen(user.id, percent.getAsInt()));
            answer.plays++;
        }
        return Reply.generic(200, "listen recorded");
    }

    /**
     * PATCH /events/thank/answer/{answer_id} -> ThankYouResponse {_id, answer_id, created_by,
     * created_at}; the answerer is thanked once per user.
     */
    static Reply thank(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.forbidden();
        }
        JsonObject body = new JsonObject();
        synchronized (STATES) {
            Answer answer = state(call.store()).answers.get(call.path("answer_id"));
            if (answer == null) {
                return Reply.error(404, "no such answer");
            }
            if (!answer.thankedBy.add(user.id)) {
                return Reply.error(409, "already thanked");
            }
            body.addProperty("_id", newId());
            body.addProperty("answer_id", answer.id);
            body.addProperty("created_by", user.id);
            body.addProperty("created_at", String.valueOf(System.currentTimeMillis()));
        }
        return Reply.ok(body);
    }

    /**
     * PATCH adds and DELETE removes the user's like (or dislike) of the answer; a like drops the
     * user's dislike and the other way round -> LikeDislikeResponse {status}.
     */
    static Reply react(Call call, boolean like, boolean add) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.forbidden();
        }
        synchronized (STATES) {
            Answer answer = state(call.store()).answers.get(call.path("answer_id"));
            if (answer == null) {
                return Reply.error(404, "no such answer");
            }
            Set<String> mine = like ? answer.likedBy : answer.dislikedBy;
            Set<String> other = like ? answer.dislikedBy : answer.likedBy;
            if (add) {
                mine.add(user.id);
                other.remove(user.id);
            } else {
                mine.remove(user.id);
            }
        }
        return Reply.generic(200, like ? "like updated" : "dislike updated");
    }

    /**
     * POST /question/user/{user_id}/similar_questions, body {title, topicId} -> {"resp": [{title,
     * topicId}]}: the other questions sharing a tag with it, newest first.
     */
    static Reply similarQuestions(Call call) {
        Store.User user = call.user();
        if (user == null || !user.id.equals(call.path("user_id"))) {
            return Reply.forbidden();
        }
        String topicId = call.bodyString("topicId");
        JsonArray resp = new JsonArray();
        synchronized (STATES) {
            Question question = topicId == null ? null : state(call.store()).questions.get(topicId);
            if (question == null) {
                return Reply.error(404, "no such question");
            }
            List<Question> all = new ArrayList<>(state(call.store()).questions.values());
            Collections.reverse(all);
            for (Question other : all) {
                if (other != question && !Collections.disjoint(other.tags, question.tags)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("title", other.title);
                    item.addProperty("topicId", other.id);
                    resp.add(item);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("resp", resp);
        return Reply.ok(body);
    }

    /**
     * NetworkApi.voteTopic / downvoteTopic: the user's upvote (or downvote) of the question is
     * added or removed; an upvote drops the user's downvote and the other way round. Askers can't
     * vote on their own questions.
     */
    static Reply vote(Call call, boolean up, boolean add) {
        Store.User user = call.user();
        if (user == null || !user.id.equals(call.path("user_id"))) {
            return Reply.forbidden();
        }
        synchronized (STATES) {
            Question question = state(call.store()).questions.get(call.path("topic_id"));
            if (question == null) {
                return Reply.error(404, "no such question");
            }
            if (question.creatorId.equals(user.id)) {
                return Reply.error(400, "own question");
            }
            Set<String> mine = up ? question.upvotedBy : question.downvotedBy;
            Set<String> other = up ? question.downvotedBy : question.upvotedBy;
            if (add) {
                mine.add(user.id);
                other.remove(user.id);
            } else {
                mine.remove(user.id);
            }
        }
        return Reply.generic(200, up ? "upvote updated" : "downvote updated");
    }

    private static JsonObject section(String type, String id, int index) {
        JsonObject section = new JsonObject();
        section.addProperty("uiItemType", type);
        section.addProperty("sectionType", type);
        section.addProperty("id", id);
        section.addProperty("index", index);
        return section;
    }

    /** TopicDetails as the app reads it. */
    private static JsonObject topicJson(Store store, Question question, Store.User viewer) {
        Store.User creator = store.user(question.creatorId);
        JsonObject topic = new JsonObject();
        topic.addProperty("topicId", question.id);
        topic.addProperty("title", question.title);
        topic.addProperty("nvokes", question.answers.size());
        topic.addProperty("nviews", question.views);
        topic.addProperty("nupvotes", question.upvotedBy.size());
        topic.addProperty("vokeAllowed", true);
        topic.addProperty("selfAsked", viewer.id.equals(question.creatorId));
        topic.addProperty("creatorId", question.creatorId);
        if (creator != null) {
            topic.addProperty("creatorName", creator.name);
            topic.addProperty("creatorHandle", creator.handle);
        }
        JsonArray tags = new JsonArray();
        for (String title : question.tags) {
            JsonObject tag = new JsonObject();
            tag.addProperty("title", title);
            tag.addProperty("is_following", viewer.followedTags.contains(title));
            tags.add(tag);
        }
        topic.add("tags", tags);
        return topic;
    }

    /** QuestionAndAnswerItem as the app reads it: a voice answer with its media urls. */
    private static JsonObject answerJson(Store store, Answer answer, Store.User viewer) {
        Store.User creator = store.user(answer.creatorId);
        JsonObject item = new JsonObject();
        item.addProperty("answerPGId", answer.id);
        item.addProperty("topicId", answer.question.id);
        item.addProperty("topicTitle", answer.question.title);
        item.addProperty("creator", answer.creatorId);
        item.addProperty("creatorId", answer.creatorId);
        if (creator != null) {
            item.addProperty("creatorName", creator.name);
            item.addProperty("creatorHandle", creator.handle);
        }
        item.addProperty("answerNoOfPlays", answer.plays);
        item.addProperty("answerNoOfLikes", answer.likedBy.size());
        item.addProperty("isLiked", answer.likedBy.contains(viewer.id));
        item.addProperty("answerCreatedAtTs", answer.createdAt);
        item.addProperty("answerCreatedAt", String.valueOf(answer.createdAt));
        item.addProperty("isThanked", answer.thankedBy.contains(viewer.id));
        boolean played = false;
        for (Listen listen : answer.listens) {
            played |= listen.userId.equals(viewer.id);
        }
        item.addProperty("isPlayed", played);
        item.addProperty("contentType", "0");
        JsonObject media = new JsonObject();
        String base = "/media/" + answer.id;
        media.addProperty("audio_opus", base + ".opus");
        media.addProperty("audio_hls", base + ".m3u8");
        media.addProperty("duration", answer.duration);
        item.add("answerMediaObj", media);
        return item;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }
}

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Questions, comments and reports: asking (QuestionUploadWork), deleting a question, posting,
 * listing and deleting comments of an answer (PostCommentWork, CommentsViewModel,
 * DeleteCommentWork), and the reports of ReportActivity (answer, comment, question).
 */
public final class ContentRoutes {

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    static final class State {
        final Map<String, Question> questions = new LinkedHashMap<>();
        final Map<String, Comment> comments = new LinkedHashMap<>();
        final List<Report> reports = new ArrayList<>();
        int questionsMade;
    }

    public static final class Question {
        public final String topicId;
        public final String refId;
        public final String userId;
        public final String title;
        public final String language;
        public final List<String> hashtags = new ArrayList<>();
        public final String askedTo;
        public boolean allowed = true;

        Question(String topicId, String refId, String userId, String title, String language, String askedTo) {
            this.topicId = topicId;
            this.refId = refId;
            this.userId = userId;
            this.title = title;
            this.language = language;
            this.askedTo = askedTo;
        }
    }

    public static final class Comment {
        /** The id the app made for the comment; the server keeps it as the comment's id. */
        public final String commentId;
        public final String answerId;
        public final String userId;
        public final int type;
        public final String text;
        public final String emojiId;
        public final String audioUrl;
        public final long duration;

        Comment(String commentId, String answerId, String userId, int type, String text, String emojiId,
                String audioUrl, long duration) {
            this.commentId = commentId;
            this.answerId = answerId;
            this.userId = userId;
            this.type = type;
            this.text = text;
            this.emojiId = emojiId;
            this.audioUrl = audioUrl;
            this.duration = duration;
        }
    }

    public static final class Report {
        /** "answer", "comment" or "question". */
        public final String kind;
        public final String targetId;
        public final String userId;
        public final String reason;

        Report(String kind, String targetId, String userId, String reason) {
            this.kind = kind;
            this.targetId = targetId;
            this.userId = userId;
            this.reason = reason;
        }
    }

    private ContentRoutes() {
    }

    static void register(StubServer server) {
        server.route("POST", "/question/create", ContentRoutes::createQuestion);
        server.route("DELETE", "/question/{topic_id}/delete", ContentRoutes::deleteQuestion);
        server.route("POST", "/comments/answer/{answer_id}", ContentRoutes::postComment);
        server.route("GET", "/comments/{answer_id}", ContentRoutes::listComments);
        server.route("DELETE", "/comments/{comment_id}/answer/{answer_id}", ContentRoutes::deleteComment);
        server.route("PUT", "/channels/user/{user_id}/handle/{handle}/content/{content_id}/report", ContentRoutes::reportAnswer);
        server.route("PUT", "/channels/user/{user_id}/handle/{handle}/content/{content_id}/comment/{comment_id}/report",
                ContentRoutes::reportComment);
        server.route("PUT", "/channels/user/{user_id}/topic/{topic_id}/privacy", ContentRoutes::reportQuestion);
    }

    /** The questions asked, oldest first; read by tests. */
    public static List<Question> questions(Store store) {
        State state = state(store);
        synchronized (state) {
            return new ArrayList<>(state.questions.values());
        }
    }

    /** The comments held, oldest first; read by tests. */
    public static List<Comment> comments(Store store) {
        State state = state(store);
        synchronized (state) {
            return new ArrayList<>(state.comments.values());
        }
    }

    public static List<Report> reports(Store store) {
        State state = state(store);
        synchronized (state) {
            return new ArrayList<>(state.reports);
        }
    }

    /**
     * The answers posted (UploadRoutes), each as {answerId, userId, topicId, contentType, mediaUrl}.
     */
    public static List<JsonObject> answers(Store store) {
        UploadRoutes.State uploads = UploadRoutes.state(store);
        List<JsonObject> list = new ArrayList<>();
        synchronized (uploads) {
            for (UploadRoutes.Answer answer : uploads.answers.values()) {
                JsonObject json = new JsonObject();
                json.addProperty("answerId", answer.answerId);
                json.addProperty("userId", answer.userId);
                json.addProperty("topicId", answer.topicId);
                json.addProperty("contentType", answer.contentType);
                json.addProperty("mediaUrl", answer.mediaUrl);
                list.add(json);
            }
        }
        return list;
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

    /**
     * POST /question/create, body PostQuestionRequest -> PostQuestionResponse. The server gives the
     * topic id; asking again with the same refId returns the question already made.
     */
    static Reply createQuestion(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.forbidden();
        }
        String title = call.bodyString("title");
        String refId = call.bodyString("refId");
        if (isEmpty(title) || isEmpty(refId)) {
            return Reply.error(400, "title and refId are required");
        }
        State state = state(call.store());
        synchronized (state) {
            for (Question question : state.questions.values()) {
                if (question.refId.equals(refId) && question.userId.equals(user.id)) {
                    return Reply.ok(questionResponse(question));
                }
            }
            String askedTo = call.bodyString("askedTo");
            if (!isEmpty(askedTo) && call.store().user(askedTo) == null) {
                return Reply.error(404, "no such user to ask");
            }
            Question question = new Question("topic-" + (++state.questionsMade), refId, user.id,
                    title.trim(), call.bodyString("lang"), askedTo);
            JsonElement hashtags = call.body().get("hashtag");
            if (hashtags != null && hashtags.isJsonArray()) {
                for (JsonElement tag : hashtags.getAsJsonArray()) {
                    question.hashtags.add(tag.getAsString());
                }
            }
            state.questions.put(question.topicId, question);
            return Reply.ok(questionResponse(question));
        }
    }

    /**
     * DELETE /question/{id}/delete -> GenericResponse; only the asker may delete the question.
     */
    static Reply deleteQuestion(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.forbidden();
        }
        State state = state(call.store());
        synchronized (state) {
            Question question = state.questions.get(call.path("topic_id"));
            if (question == null) {
                return Reply.error(404, "no such question");
            }
            if (!question.userId.equals(user.id)) {
                return Reply.forbidden();
            }
            state.questions.remove(question.topicId);
        }
        return Reply.generic(200, "deleted");
    }

    /**
     * POST /comments/answer/{answerId}, body CommentsRequest (type 0 voice, 1 text, 2 emoji) ->
     * {response: {commentId, id, noOfComments, isComment}}. The app's comment id is kept as the
     * comment's id, so its local row matches; posting it again returns the stored comment.
     */
    static Reply postComment(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.forbidden();
        }
        String answerId = call.path("answer_id");
        String commentId = call.bodyString("commentId");
        if (isEmpty(commentId)) {
            return Reply.error(400, "commentId is required");
        }
        int type;
        try {
            type = call.body().get("type").getAsInt();
        } catch (RuntimeException e) {
            return Reply.error(400, "invalid type");
        }
        JsonObject media = call.body().has("media") && call.body().get("media").isJsonObject()
                ? call.body().getAsJsonObject("media") : new JsonObject();
        String text = string(media, "text");
        String emojiId = string(media, "emojiID");
        String audioUrl = string(media, "audioOpus");
        long duration = media.has("duration") && !media.get("duration").isJsonNull() ? media.get("duration").getAsLong() : 0;
        if ((type == 1 && isEmpty(text == null ? null : text.trim())) || (type == 2 && isEmpty(emojiId))
                || (type == 0 && isEmpty(audioUrl)) || type < 0 || type > 2) {
            return Reply.error(400, "comment has no " + (type == 1 ? "text" : type == 2 ? "emoji" : "audio"));
        }
        State state = state(call.store());
        synchronized (state) {
            Comment comment = state.comments.get(commentId);
            if (comment != null && !comment.userId.equals(user.id)) {
                return Reply.error(409, "comment id taken");
            }
            if (comment == null) {
                comment = new Comment(commentId, answerId, user.id, type, text,
                        emojiId, audioUrl, duration);
                state.comments.put(commentId, comment);
            }
            JsonObject data = new JsonObject();
            data.addProperty("commentId", comment.commentId);
            data.addProperty("id", comment.commentId);
            data.addProperty("noOfComments", countFor(state, answerId));
            data.addProperty("isComment", true);
            JsonObject body = new JsonObject();
            body.add("response", data);
            return Reply.ok(body);
        }
    }

    /**
     * GET /comments/{answerId}?limit&offset -> {comments: [...], n_comments}, newest first.
     */
    static Reply listComments(Call call) {
        String answerId = call.path("answer_id");
        int limit = intQuery(call, "limit", 10);
        int offset = intQuery(call, "offset", 0);
        State state = state(call.store());
        JsonArray page = new JsonArray();
        int total;
        synchronized (state) {
            List<Comment> all = new ArrayList<>();
            for (Comment comment : state.comments.values()) {
                if (comment.answerId.equals(answerId)) {
                    all.add(0, comment);
                }
            }
            total = all.size();
            for (int i = offset; i < Math.min(total, offset + limit); i++) {
                page.add(commentJson(call.store(), all.get(i)));
            }
        }
        JsonObject body = new JsonObject();
        body.add("comments", page);
        body.addProperty("n_comments", total);
        return Reply.ok(body);
    }

    /**
     * DELETE /comments/{commentId}/answer/{answerId} -> GenericResponse; the comment's author or
     * the answer's author may delete it.
     */
    static Reply deleteComment(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.forbidden();
        }
        State state = state(call.store());
        synchronized (state) {
            Comment comment = state.comments.get(call.path("comment_id"));
            if (comment == null || !comment.answerId.equals(call.path("answer_id"))) {
                return Reply.error(404, "no such comment");
            }
            if (!comment.userId.equals(user.id) && !user.id.equals(answerAuthor(call.store(), comment.answerId))) {
                return Reply.forbidden();
            }
            state.comments.remove(comment.commentId);
        }
        return Reply.generic(200, "deleted");
    }

    /** PUT …/content/{cid}/report, body {report} -> GenericResponse. */
    static Reply reportAnswer(Call call) {
        return report(call, "answer", call.path("content_id"));
    }

    /** PUT …/content/{cid}/comment/{commentId}/report, body {report}; the comment must exist. */
    static Reply reportComment(Call call) {
        State state = state(call.store());
        synchronized (state) {
            Comment comment = state.comments.get(call.path("comment_id"));
            if (comment == null || !comment.answerId.equals(call.path("content_id"))) {
                return Reply.error(404, "no such comment");
            }
        }
        return report(call, "comment", call.path("comment_id"));
    }

    /**
     * PUT /channels/user/{uid}/topic/{tid}/privacy, body {allow: false, report}: the user reports
     * the question and no longer sees it.
     */
    static Reply reportQuestion(Call call) {
        State state = state(call.store());
        synchronized (state) {
            if (!state.questions.containsKey(call.path("topic_id"))) {
                return Reply.error(404, "no such question");
            }
        }
        return report(call, "question", call.path("topic_id"));
    }

    /**
     * One report per user and target; a repeat is accepted and changes nothing.
     */
    private static Reply report(Call call, String kind, String targetId) {
        Store.User user = call.user();
        if (user == null || !user.id.equals(call.path("user_id"))) {
            return Reply.forbidden();
        }
        String reason = call.bodyString("report");
        if (isEmpty(reason)) {
            return Reply.error(400, "report is required");
        }
        State state = state(call.store());
        synchronized (state) {
            for (Report report : state.reports) {
                if (report.kind.equals(kind) && report.targetId.equals(targetId) && report.userId.equals(user.id)) {
                    return Reply.generic(200, "already reported");
                }
            }
            state.reports.add(new Report(kind, targetId, user.id, reason));
        }
        return Reply.generic(200, "reported");
    }

    private static JsonObject questionResponse(Question question) {
        JsonObject body = new JsonObject();
        body.addProperty("topicId", question.topicId);
        body.addProperty("refId", question.refId);
        body.addProperty("language", question.language);
        body.addProperty("keyword", question.hashtags.isEmpty() ? "" : question.hashtags.get(0));
        body.addProperty("headline", question.title);
        body.addProperty("isVokeAllowed", true);
        return body;
    }

    private static JsonObject commentJson(Store store, Comment comment) {
        JsonObject json = new JsonObject();
        json.addProperty("commentId", comment.commentId);
        // the app reads a listed comment's id from "id" and its answer from "contentPGId"
        json.addProperty("id", comment.commentId);
        json.addProperty("contentId", comment.answerId);
        json.addProperty("contentPGId", comment.answerId);
        json.addProperty("commentType", String.valueOf(comment.type));
        json.addProperty("commentText", comment.text);
        json.addProperty("emojiMongoId", comment.emojiId);
        json.addProperty("audioOpus", comment.audioUrl);
        json.addProperty("duration", comment.duration);
        json.addProperty("userId", comment.userId);
        Store.User author = store.user(comment.userId);
        if (author != null) {
            json.addProperty("name", author.name);
            json.addProperty("handle", author.handle);
            json.addProperty("profileImage", author.profileImage);
        }
        return json;
    }

    private static int countFor(State state, String answerId) {
        int count = 0;
        for (Comment comment : state.comments.values()) {
            if (comment.answerId.equals(answerId)) {
                count++;
            }
        }
        return count;
    }

    private static String answerAuthor(Store store, String answerId) {
        UploadRoutes.State uploads = UploadRoutes.state(store);
        synchronized (uploads) {
            UploadRoutes.Answer answer = uploads.answers.get(answerId);
            return answer == null ? null : answer.userId;
        }
    }

    private static int intQuery(Call call, String name, int fallback) {
        try {
            return Integer.parseInt(call.query(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

/**
 * Questions, comments and reports: asking (QuestionUploadWork), deleting a question, posting,
 * listing and deleting comments of an answer (PostCommentWork, CommentsViewModel,
 * DeleteCommentWork), and the reports of ReportActivity (answer, comment, question). All of it
 * is kept in the {@link Store}.
 */
public final class ContentRoutes {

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

    /**
     * POST /question/create, body PostQuestionRequest -> PostQuestionResponse. The server gives the
     * topic id; asking again with the same refId returns the question already made.
     */
    static Reply createQuestion(Call call) {
        Store.User user = call.viewer();
        String title = call.bodyString("title");
        String refId = call.bodyString("refId");
        if (isEmpty(title) || isEmpty(refId)) {
            return Reply.error(400, "title and refId are required");
        }
        Store store = call.store();
        synchronized (store) {
            for (Store.Question question : store.questions()) {
                if (refId.equals(question.refId) && question.userId.equals(user.id)) {
                    return Reply.ok(questionResponse(question));
                }
            }
            String askedTo = call.bodyString("askedTo");
            if (!isEmpty(askedTo) && store.user(askedTo) == null) {
                return Reply.error(404, "no such user to ask");
            }
            List<String> hashtags = call.bodyStrings("hashtag");
            Store.Question question = store.ask(user, title.trim(), hashtags.toArray(new String[0]));
            question.refId = refId;
            question.language = call.bodyString("lang");
            question.askedTo = isEmpty(askedTo) ? null : askedTo;
            return Reply.ok(questionResponse(question));
        }
    }

    /**
     * DELETE /question/{id}/delete -> GenericResponse; only the asker may delete the question,
     * which goes with its answers.
     */
    static Reply deleteQuestion(Call call) {
        Store.User user = call.viewer();
        Store store = call.store();
        synchronized (store) {
            Store.Question question = Reply.found(store.question(call.path("topic_id")), "no such question");
            if (!question.userId.equals(user.id)) {
                return Reply.forbidden();
            }
            store.removeQuestion(question);
        }
        return Reply.generic(200, "deleted");
    }

    /**
     * POST /comments/answer/{answerId}, body CommentsRequest (type 0 voice, 1 text, 2 emoji) ->
     * {response: {commentId, id, noOfComments, isComment}}. The app's comment id is kept as the
     * comment's id, so its local row matches; posting it again returns the stored comment.
     */
    static Reply postComment(Call call) {
        Store.User user = call.viewer();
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
        Store store = call.store();
        synchronized (store) {
            if (store.answer(answerId) == null) {
                return Reply.error(404, "no such answer");
            }
            Store.Comment comment = store.comment(commentId);
            if (comment != null && !comment.userId.equals(user.id)) {
                return Reply.error(409, "comment id taken");
            }
            if (comment == null) {
                comment = store.addComment(commentId, answerId, user.id, type, text, emojiId, audioUrl, duration);
            }
            JsonObject data = new JsonObject();
            data.addProperty("commentId", comment.commentId);
            data.addProperty("id", comment.commentId);
            data.addProperty("noOfComments", store.comments(answerId).size());
            data.addProperty("isComment", true);
            return Reply.ok("response", data);
        }
    }

    /**
     * GET /comments/{answerId}?limit&offset -> {comments: [...], n_comments}, newest first.
     */
    static Reply listComments(Call call) {
        String answerId = call.path("answer_id");
        List<Store.Comment> all = call.store().comments(answerId);
        Collections.reverse(all);
        JsonArray page = new JsonArray();
        for (Store.Comment comment : FeedRoutes.queryPage(call, all, 10)) {
            page.add(commentJson(call.store(), comment));
        }
        JsonObject body = new JsonObject();
        body.add("comments", page);
        body.addProperty("n_comments", all.size());
        return Reply.ok(body);
    }

    /**
     * DELETE /comments/{commentId}/answer/{answerId} -> GenericResponse; the comment's author or
     * the answer's author may delete it.
     */
    static Reply deleteComment(Call call) {
        Store.User user = call.viewer();
        Store store = call.store();
        synchronized (store) {
            Store.Comment comment = store.comment(call.path("comment_id"));
            if (comment == null || !comment.answerId.equals(call.path("answer_id"))) {
                return Reply.error(404, "no such comment");
            }
            Store.Answer answer = store.answer(comment.answerId);
            if (!comment.userId.equals(user.id) && (answer == null || !answer.userId.equals(user.id))) {
                return Reply.forbidden();
            }
            store.removeComment(comment);
        }
        return Reply.generic(200, "deleted");
    }

    /** PUT …/content/{cid}/report, body {report} -> GenericResponse. */
    static Reply reportAnswer(Call call) {
        if (call.store().answer(call.path("content_id")) == null) {
            return Reply.error(404, "no such answer");
        }
        return report(call, "answer", call.path("content_id"));
    }

    /** PUT …/content/{cid}/comment/{commentId}/report, body {report}; the comment must exist. */
    static Reply reportComment(Call call) {
        Store.Comment comment = call.store().comment(call.path("comment_id"));
        if (comment == null || !comment.answerId.equals(call.path("content_id"))) {
            return Reply.error(404, "no such comment");
        }
        return report(call, "comment", call.path("comment_id"));
    }

    /**
     * PUT /channels/user/{uid}/topic/{tid}/privacy, body {allow: false, report}: the user reports
     * the question and no longer sees it.
     */
    static Reply reportQuestion(Call call) {
        Store store = call.store();
        synchronized (store) {
            Store.Question question = Reply.found(store.question(call.path("topic_id")), "no such question");
            Reply reply = report(call, "question", question.id);
            if (reply.status == 200) {
                question.hiddenFrom.add(call.user().id);
            }
            return reply;
        }
    }

    /**
     * One report per user and target; a repeat is accepted and changes nothing.
     */
    private static Reply report(Call call, String kind, String targetId) {
        Store.User user = call.owner();
        String reason = call.bodyString("report");
        if (isEmpty(reason)) {
            return Reply.error(400, "report is required");
        }
        if (!call.store().addReport(kind, targetId, user, reason)) {
            return Reply.generic(200, "already reported");
        }
        return Reply.generic(200, "reported");
    }

    private static JsonObject questionResponse(Store.Question question) {
        JsonObject body = new JsonObject();
        body.addProperty("topicId", question.id);
        body.addProperty("refId", question.refId);
        body.addProperty("language", question.language);
        body.addProperty("keyword", question.tags.isEmpty() ? "" : question.tags.get(0));
        body.addProperty("headline", question.title);
        body.addProperty("isVokeAllowed", true);
        return body;
    }

    private static JsonObject commentJson(Store store, Store.Comment comment) {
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

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}

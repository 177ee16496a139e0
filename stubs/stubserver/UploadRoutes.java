package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Media uploads and answers: tus 1.0.0 resumable uploads at /files (creation, HEAD for the offset,
 * PATCH chunks; tus-java-client sends PATCH as POST with X-HTTP-Method-Override), the uploaded
 * files served back (GET /files/{id}), the answer post of the answer upload workers (the new
 * upload's NewFeedAPIs.postAnswer, the old one's NetworkApi.postChannelContent) and its delete
 * (DeleteAnswerWork). Uploads and answers are kept in the
 * {@link Store}.
 * The last PATCH of an upload answers with a "URL" header: where the file is served, without a
 * scheme (the workers put https:// in front), as the app reads it.
 */
final class UploadRoutes {

    private UploadRoutes() {
    }

    static void register(StubServer server) {
        server.route("POST", "/files", UploadRoutes::createUpload);
        server.route("HEAD", "/files/{upload_id}", UploadRoutes::uploadOffset);
        server.route("PATCH", "/files/{upload_id}", UploadRoutes::uploadChunk);
        server.route("POST", "/files/{upload_id}", UploadRoutes::uploadChunk);
        server.route("GET", "/files/{upload_id}", UploadRoutes::file);
        server.route("POST", "/answers/create", UploadRoutes::postAnswer);
        server.route("POST", "/channels/owner/{user_id}/handle/{handle}/content", UploadRoutes::postChannelContent);
        server.route("DELETE", "/answers/{answer_id}", UploadRoutes::deleteAnswer);
    }

    /**
     * POST /files, headers Upload-Length and Upload-Metadata ("filename <base64>") -> 201,
     * Location /files/{id}. An upload sent with a token is its user's; one sent without (a voice
     * comment: PostCommentWork sends no headers) is anyone's who has its URL.
     */
    static Reply createUpload(Call call) {
        // No request's Tus-Resumable header is read here, so any client version is accepted; tus
        // 1.0.0 has a server answer 412 Precondition Failed to a version it does not support.
        Store.User user = call.user();
        if (user == null && call.token() != null) {
            return Reply.forbidden();
        }
        long length;
        try {
            length = Long.parseLong(call.header("Upload-Length"));
        } catch (RuntimeException e) {
            return Reply.error(400, "missing Upload-Length");
        }
        if (length < 0) {
            return Reply.error(400, "invalid Upload-Length");
        }
        Store.Upload upload = call.store().newUpload(user, length, fileName(call.header("Upload-Metadata")));
        return Reply.empty(201)
                .header("Tus-Resumable", "1.0.0")
                .header("Location", "/files/" + upload.id);
    }

    /**
     * HEAD /files/{id} -> 200 with the bytes received so far as Upload-Offset.
     */
    static Reply uploadOffset(Call call) {
        Store.Upload upload = ownUpload(call);
        if (upload == null) {
            return Reply.empty(404).header("Tus-Resumable", "1.0.0");
        }
        synchronized (upload) {
            return Reply.empty(200)
                    .header("Tus-Resumable", "1.0.0")
                    .header("Upload-Offset", String.valueOf(upload.offset()))
                    .header("Upload-Length", String.valueOf(upload.length))
                    .header("Cache-Control", "no-store");
        }
    }

    /**
     * PATCH /files/{id} (or POST with X-HTTP-Method-Override: PATCH), header Upload-Offset equal
     * to the bytes held, body the next chunk -> 204 with the new Upload-Offset; once complete also
     * the file's URL.
     */
    static Reply uploadChunk(Call call) {
        // Unlike tus 1.0.0, which has a PATCH carry Content-Type application/offset+octet-stream
        // and lets the server answer 415 to any other, this stub takes the chunk whatever its
        // Content-Type.
        String method = call.header("X-HTTP-Method-Override");
        if (call.header("Upload-Offset") == null || (method != null && !"PATCH".equalsIgnoreCase(method))) {
            return Reply.error(405, "method not allowed");
        }
        Store.Upload upload = ownUpload(call);
        if (upload == null) {
            return Reply.empty(404).header("Tus-Resumable", "1.0.0");
        }
        long offset;
        try {
            offset = Long.parseLong(call.header("Upload-Offset"));
        } catch (RuntimeException e) {
            return Reply.error(400, "invalid Upload-Offset");
        }
        byte[] chunk = call.raw();
        synchronized (upload) {
            if (offset != upload.offset()) {
                return Reply.empty(409).header("Tus-Resumable", "1.0.0")
                        .header("Upload-Offset", String.valueOf(upload.offset()));
            }
            if (upload.offset() + chunk.length > upload.length) {
                return Reply.error(413, "upload longer than Upload-Length");
            }
            upload.write(chunk);
            Reply reply = Reply.empty(204)
                    .header("Tus-Resumable", "1.0.0")
                    .header("Upload-Offset", String.valueOf(upload.offset()));
            if (upload.offset() == upload.length) {
                reply.header("URL", fileUrl(call, upload));
            }
            return reply;
        }
    }

    /**
     * GET /files/{id}: the bytes of a complete upload, as the answers' and comments' media URLs
     * name it.
     */
    static Reply file(Call call) {
        Store.Upload upload = call.store().upload(call.path("upload_id"));
        if (upload == null || upload.offset() != upload.length) {
            return Reply.error(404, "no such file");
        }
        return Reply.bytes(upload.bytes(), "application/octet-stream");
    }

    /**
     * POST /answers/create, body PostAnswerRequest (the new answer upload) -> PostAnswerResponse:
     * the answer is added to its question, its media from "media".
     */
    static Reply postAnswer(Call call) {
        int contentType;
        try {
            contentType = call.body().has("contentType") ? call.body().get("contentType").getAsInt() : 0;
        } catch (RuntimeException e) {
            return Reply.error(400, "invalid contentType");
        }
        String mediaUrl = null;
        long duration = 0;
        JsonElement media = call.body().get("media");
        if (media != null && media.isJsonObject()) {
            JsonObject mediaObject = media.getAsJsonObject();
            String key = contentType == 2 ? "video_mp4" : "audio_opus";
            if (mediaObject.has(key) && !mediaObject.get(key).isJsonNull()) {
                mediaUrl = mediaObject.get(key).getAsString();
            }
            if (mediaObject.has("duration") && !mediaObject.get("duration").isJsonNull()) {
                duration = mediaObject.get("duration").getAsLong();
            }
        }
        return addAnswer(call, call.bodyString("answerId"), call.bodyString("topicId"), contentType, mediaUrl, duration, null);
    }

    /**
     * POST /channels/owner/{user_id}/handle/{handle}/content, body the answer upload workers'
     * payload (the old answer upload: type name, content_id, topic_id, media_url and duration, or
     * a text answer's transcribed_text) -> the answer post's response.
     */
    static Reply postChannelContent(Call call) {
        Store.User user = call.owner();
        int contentType = FeedRoutes.typeNumber(call.bodyString("type"));
        if (contentType < 0) {
            return Reply.error(400, "invalid type");
        }
        long duration;
        try {
            duration = call.body().has("duration") ? call.body().get("duration").getAsLong() : 0;
        } catch (RuntimeException e) {
            return Reply.error(400, "invalid duration");
        }
        return addAnswer(call, call.bodyString("content_id"), call.bodyString("topic_id"), contentType,
                call.bodyString("media_url"), duration, call.bodyString("transcribed_text"));
    }

    /**
     * Adds the user's answer to the question. Audio (0, 1) and video (2) answers need the URL of a
     * completed upload of the same user; a text answer (3, 4) keeps its words. Posting the same
     * answer id again returns the stored answer.
     */
    private static Reply addAnswer(Call call, String answerId, String topicId, int contentType, String mediaUrl,
                                   long duration, String text) {
        Store.User user = call.viewer();
        if (isEmpty(answerId) || isEmpty(topicId)) {
            return Reply.error(400, "answer id and topic id are required");
        }
        Store store = call.store();
        synchronized (store) {
            Store.Answer existing = store.answer(answerId);
            if (existing != null) {
                if (!existing.userId.equals(user.id)) {
                    return Reply.error(409, "answer id taken");
                }
                return Reply.ok(answerResponse(existing));
            }
            Store.Question question = Reply.found(store.question(topicId), "no such question");
            if (contentType <= 2 && !isUploadedBy(store, mediaUrl, user.id)) {
                return Reply.error(400, "media url is not an upload of this user");
            }
            Store.Answer answer = store.answer(question, user, answerId, contentType);
            answer.mediaUrl = mediaUrl;
            answer.duration = duration;
            answer.text = text;
            return Reply.ok(answerResponse(answer));
        }
    }

    /**
     * DELETE /answers/{id} -> GenericResponse; only the answer's author may delete it.
     */
    static Reply deleteAnswer(Call call) {
        Store.User user = call.viewer();
        Store store = call.store();
        synchronized (store) {
            Store.Answer answer = Reply.found(store.answer(call.path("answer_id")), "no such answer");
            if (!answer.userId.equals(user.id)) {
                return Reply.forbidden();
            }
            store.removeAnswer(answer);
        }
        return Reply.generic(200, "deleted");
    }

    private static JsonObject answerResponse(Store.Answer answer) {
        JsonObject body = new JsonObject();
        body.addProperty("contentMongoId", answer.id);
        body.addProperty("status", "SUCCESS");
        body.addProperty("contentPGId", answer.id);
        return body;
    }

    private static boolean isUploadedBy(Store store, String mediaUrl, String userId) {
        if (isEmpty(mediaUrl) || !mediaUrl.contains("/files/")) {
            return false;
        }
        Store.Upload upload = store.upload(mediaUrl.substring(mediaUrl.lastIndexOf("/files/") + "/files/".length()));
        return upload != null && userId.equals(upload.userId) && upload.offset() == upload.length;
    }

    private static Store.Upload ownUpload(Call call) {
        Store.User user = call.user();
        Store.Upload upload = call.store().upload(call.path("upload_id"));
        return upload != null && (upload.userId == null || (user != null && upload.userId.equals(user.id))) ? upload : null;
    }

    private static String fileUrl(Call call, Store.Upload upload) {
        String host = call.header("Host");
        return (host == null ? "localhost" : host) + "/files/" + upload.id;
    }

    /**
     * The "filename" of an Upload-Metadata header ("key base64value,key base64value").
     */
    private static String fileName(String metadata) {
        if (metadata == null) {
            return "";
        }
        for (String pair : metadata.split(",")) {
            String[] parts = pair.trim().split(" ");
            if (parts.length == 2 && parts[0].equals("filename")) {
                try {
                    return new String(Base64.getDecoder().decode(parts[1]), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    return "";
                }
            }
        }
        return "";
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}

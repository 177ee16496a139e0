package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

/**
 * The notification panel (NewFeedAPIs): the signed-in user's notices, a notice marked read, a
 * push's broadcast opened; and the log of opened pushes (NetworkApi).
 */
final class NotificationRoutes {

    private NotificationRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/notifications/notification_panel/{user_id}", NotificationRoutes::panel);
        server.route("PATCH", "/notifications/notification_panel/{notify_id}/clicked", NotificationRoutes::clicked);
        server.route("PATCH", "/notifications/record_click", NotificationRoutes::broadcastClicked);
        server.route("POST", "/notifications/user_id/{user_id}/log", NotificationRoutes::log);
    }

    /**
     * GET /notifications/notification_panel/{user_id}?limit&offset -> NotificationPanelResponse
     * of the user's notices, newest first: each row carries its type and what it is about (the
     * question as "title" and "topic", the answer, the comment) and the user who did it as
     * "channel".
     */
    static Reply panel(Call call) {
        Store.User me = call.owner();
        Store store = call.store();
        List<Store.Notice> notices = store.notices(me);
        JsonArray list = new JsonArray();
        for (Store.Notice notice : FeedRoutes.queryPage(call, notices, notices.size())) {
            JsonObject row = new JsonObject();
            row.addProperty("type", notice.type);
            row.addProperty("notify_id", notice.id);
            row.addProperty("status", notice.clicked);
            row.addProperty("title", notice.title);
            row.addProperty("created_at", (int) (notice.createdAt / 1000));
            row.addProperty("topic_id", notice.topicId);
            row.addProperty("content_id", notice.contentId);
            row.addProperty("comment_id", notice.commentId);
            if (notice.topicId != null) {
                JsonObject topic = new JsonObject();
                topic.addProperty("topic_id", notice.topicId);
                topic.addProperty("title", notice.title);
                row.add("topic", topic);
            }
            Store.User from = store.user(notice.fromUserId);
            row.addProperty("handle", from.handle);
            row.add("channel", UserRoutes.channelJson(store, from, me));
            list.add(row);
        }
        return Reply.ok("notifications", list);
    }

    /**
     * PATCH /notifications/notification_panel/{notify_id}/clicked -> a JSON string (the app reads
     * the body as a String): whether the notice is now marked read or was read before.
     */
    static Reply clicked(Call call) {
        Store.User me = call.viewer();
        Store.Notice notice = call.store().notice(call.path("notify_id"));
        if (notice == null || !notice.userId.equals(me.id)) {
            return Reply.error(404, "no such notification");
        }
        boolean wasRead = notice.clicked;
        notice.clicked = true;
        return Reply.ok(new JsonPrimitive(notice.id + (wasRead ? " was read before" : " marked read")));
    }

    /**
     * PATCH /notifications/record_click, body NotifBtIdDTO {"bt_id"} -> a JSON string: how many
     * users have opened the push of that broadcast.
     */
    static Reply broadcastClicked(Call call) {
        Store.User me = call.viewer();
        String btId = call.bodyString("bt_id");
        if (btId == null || btId.isEmpty()) {
            return Reply.error(400, "bt_id is required");
        }
        int users = call.store().clickBroadcast(btId, me);
        return Reply.ok(new JsonPrimitive(btId + " opened by " + users));
    }

    /**
     * POST /notifications/user_id/{user_id}/log, body {user_id, ok_type, notification_date}
     * (NetworkApi) -> GenericResponse: the opened push is logged for the user.
     */
    static Reply log(Call call) {
        Store.User me = call.owner();
        String type = call.bodyString("ok_type");
        if (type == null || type.isEmpty()) {
            return Reply.error(400, "ok_type is required");
        }
        call.store().logNotice(me, type, call.bodyString("notification_date"));
        return Reply.generic(200, "logged " + type);
    }
}

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The social graph and profile: follow and unfollow a user, the followers and following lists,
 * block and unblock (NetworkApi), profile edits, search of users, the leaderboard ranked by
 * followers, and the notification panel that a follow fills.
 */
final class SocialRoutes {

    private SocialRoutes() {
    }

    static void register(StubServer server) {
        server.route("POST", "/events/follow/user/{user_id}", call -> follow(call, true));
        server.route("DELETE", "/events/follow/user/{user_id}", call -> follow(call, false));
        server.route("GET", "/users/{user_id}/followers", call -> followList(call, true));
        server.route("GET", "/users/{user_id}/following", call -> followList(call, false));
        server.route("PUT", "/channels/user/{user_id}/spammer/{spammer_id}/report/{issue_id}/block", call -> block(call, true));
        server.route("PUT", "/channels/user/{user_id}/spammer/{spammer_id}/unblock", call -> block(call, false));
        server.route("PATCH", "/users/{user_id}/edit", SocialRoutes::editProfile);
        server.route("GET", "/suggestions/search", SocialRoutes::search);
        server.route("GET", "/leaderboard/tabs", SocialRoutes::leaderboardTabs);
        server.route("GET", "/leaderboard", SocialRoutes::leaderboard);
        server.route("GET", "/notifications/notification_panel/{user_id}", SocialRoutes::notificationPanel);
        server.route("PATCH", "/notifications/notification_panel/{notify_id}/clicked", SocialRoutes::noticeClicked);
    }

    /**
     * POST (follow) or DELETE (unfollow) /events/follow/user/{user_id} -> FollowUnfollowResponse.
     * A new follow puts a FOLLOW_NOTIFY on the followed user's panel.
     */
    static Reply follow(Call call, boolean follow) {
        Store.User me = call.user();
        if (me == null) {
            return Reply.forbidden();
        }
        Store.User other = call.store().user(call.path("user_id"));
        if (other == null) {
            return Reply.error(404, "no such user");
        }
        if (other.id.equals(me.id)) {
            return Reply.error(400, "cannot follow yourself");
        }
        if (call.store().setFollowing(me, other, follow) && follow) {
            call.store().addNotice("FOLLOW_NOTIFY", other, me);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "SUCCESS");
        body.addProperty("is_following", call.store().isFollowing(me, other));
        return Reply.ok(body);
    }

    /**
     * PATCH /users/{user_id}/edit, body {field: value} -> UpdateProfileResponse: the signed-in
     * user's name, title or description set, the profile sent back as "userDetails".
     */
    static Reply editProfile(Call call) {
        Store.User me = call.user();
        if (me == null || !me.id.equals(call.path("user_id"))) {
            return Reply.forbidden();
        }
        for (String field : call.body().keySet()) {
            String value = call.bodyString(field);
            switch (field) {
                case "name":
                    me.name = value;
                    break;
                case "title":
                    me.title = value;
                    break;
                case "description":
                    me.description = value;
                    break;
                default:
                    break;
            }
        }
        me.modifiedAt = System.currentTimeMillis();
        JsonObject body = new JsonObject();
        body.add("userDetails", withFollows(call.store(), UserRoutes.profile(me, me), me, me));
        return Reply.ok(body);
    }

    /**
     * PUT /channels/user/{user_id}/spammer/{spammer_id}/report/{issue_id}/block and
     * /channels/user/{user_id}/spammer/{spammer_id}/unblock (NetworkApi) -> GenericResponse.
     */
    static Reply block(Call call, boolean block) {
        Store.User me = call.user();
        if (me == null || !me.id.equals(call.path("user_id"))) {
            return Reply.forbidden();
        }
        Store.User other = call.store().user(call.path("spammer_id"));
        if (other == null) {
            return Reply.error(404, "no such user");
        }
        call.store().setBlocked(me, other, block);
        return Reply.generic(200, block ? "blocked" : "unblocked");
    }

    /**
     * GET /users/{user_id}/followers or /following?limit&offset -> list of FollowerItem.
     */
    static Reply followList(Call call, boolean followers) {
        Store.User me = call.user();
        if (me == null) {
            return Reply.forbidden();
        }
        Store.User user = call.store().user(call.path("user_id"));
        if (user == null) {
            return Reply.error(404, "no such user");
        }
        List<Store.User> users = followers ? call.store().followers(user) : call.store().following(user);
        int offset = intQuery(call, "offset", 0);
        int limit = intQuery(call, "limit", users.size());
        JsonArray list = new JsonArray();
        for (int i = offset; i < users.size() && i < offset + limit; i++) {
            Store.User item = users.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", item.id);
            row.addProperty("userId", item.id);
            row.addProperty("userHandle", item.handle);
            row.addProperty("name", item.name);
            row.addProperty("title", item.title);
            row.addProperty("profileImage", item.profileImage);
            row.addProperty("followerCount", call.store().followers(item).size());
            row.addProperty("isFollowing", call.store().isFollowing(me, item));
            list.add(row);
        }
        return Reply.ok(list);
    }

    /**
     * GET /suggestions/search?query -> SearchResponse: the users whose name or handle contains the
     * query (case-insensitive), as "channels" entries of "discover".
     */
    static Reply search(Call call) {
        Store.User me = call.user();
        if (me == null) {
            return Reply.forbidden();
        }
        String query = call.query("query") == null ? "" : call.query("query").trim().toLowerCase(Locale.ROOT);
        JsonArray discover = new JsonArray();
        if (!query.isEmpty()) {
            for (Store.User user : call.store().users()) {
                if (contains(user.name, query) || contains(user.handle, query)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("profile", "channels");
                    row.addProperty("ok_id", user.id);
                    row.addProperty("userId", user.id);
                    row.addProperty("name", user.name);
                    row.addProperty("handle", user.handle);
                    row.addProperty("headline", user.title);
                    row.addProperty("profile_image", user.profileImage);
                    row.addProperty("followers", call.store().followers(user).size());
                    row.addProperty("is_following", call.store().isFollowing(me, user));
                    discover.add(row);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("discover", discover);
        return Reply.ok(body);
    }

    /**
     * GET /leaderboard/tabs?answerer_type&show_all -> LeaderboardTypesResponse: the periods a
     * leaderboard is offered for.
     */
    static Reply leaderboardTabs(Call call) {
        if (call.user() == null) {
            return Reply.forbidden();
        }
        JsonArray tabs = new JsonArray();
        for (String[] period : new String[][]{{"weekly", "This week"}, {"monthly", "This month"}}) {
            JsonObject tab = new JsonObject();
            tab.addProperty("key", period[0]);
            tab.addProperty("value", period[1]);
            tabs.add(tab);
        }
        JsonObject body = new JsonObject();
        body.add("language_tabs", tabs);
        return Reply.ok(body);
    }

    /**
     * GET /leaderboard?page&view_type&answerer_type&limit -> AnswerLeaderboardResponse: the users
     * of the answerer type ("expert" = approved answerers, "organic" = the others) ranked by their
     * followers, a page of them as "leaders" and the viewer as "self".
     */
    static Reply leaderboard(Call call) {
        Store.User me = call.user();
        if (me == null) {
            return Reply.forbidden();
        }
        boolean experts = !"organic".equals(call.query("answerer_type"));
        List<Store.User> ranked = new ArrayList<>();
        for (Store.User user : call.store().users()) {
            if (user.approved == experts && user != call.store().support) {
                ranked.add(user);
            }
        }
        Store store = call.store();
        ranked.sort((a, b) -> store.followers(b).size() - store.followers(a).size());
        int limit = intQuery(call, "limit", 10);
        int from = intQuery(call, "page", 0) * limit;
        JsonArray leaders = new JsonArray();
        for (int i = from; i < ranked.size() && i < from + limit; i++) {
            leaders.add(leader(store, ranked.get(i), me, i + 1));
        }
        JsonObject body = new JsonObject();
        body.add("leaders", leaders);
        body.add("self", leader(store, me, me, ranked.indexOf(me) + 1));
        return Reply.ok(body);
    }

    private static JsonObject leader(Store store, Store.User user, Store.User viewer, int rank) {
        JsonObject row = new JsonObject();
        row.addProperty("id", user.id);
        row.addProperty("userId", user.id);
        row.addProperty("userHandle", user.handle);
        row.addProperty("name", user.name);
        row.addProperty("title", user.title);
        row.addProperty("profileImage", user.profileImage);
        int followers = store.followers(user).size();
        row.addProperty("followerCount", followers);
        row.addProperty("score", followers);
        row.addProperty("rank", rank);
        row.addProperty("isFollowing", store.isFollowing(viewer, user));
        return row;
    }

    /**
     * GET /notifications/notification_panel/{user_id}?limit&offset -> NotificationPanelResponse
     * of the user's notices, newest first.
     */
    static Reply notificationPanel(Call call) {
        Store.User me = call.user();
        if (me == null || !me.id.equals(call.path("user_id"))) {
            return Reply.forbidden();
        }
        List<Store.Notice> notices = call.store().notices(me);
        int offset = intQuery(call, "offset", 0);
        int limit = intQuery(call, "limit", notices.size());
        JsonArray list = new JsonArray();
        for (int i = offset; i < notices.size() && i < offset + limit; i++) {
            Store.Notice notice = notices.get(i);
            Store.User from = call.store().user(notice.fromUserId);
            JsonObject row = new JsonObject();
            row.addProperty("type", notice.type);
            row.addProperty("notify_id", notice.id);
            row.addProperty("status", notice.clicked);
            row.addProperty("title", from.name + " started following you");
            row.addProperty("created_at", (int) (notice.createdAt / 1000));
            row.addProperty("handle", from.handle);
            JsonObject channel = new JsonObject();
            channel.addProperty("name", from.name);
            channel.addProperty("logo", from.profileImage);
            channel.addProperty("is_following", call.store().isFollowing(me, from));
            channel.addProperty("ok_id", from.id);
            channel.addProperty("headline", from.title);
            channel.addProperty("handle", from.handle);
            row.add("channel", channel);
            list.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("notifications", list);
        return Reply.ok(body);
    }

    /**
     * PATCH /notifications/notification_panel/{notify_id}/clicked -> a JSON string (the app reads
     * the body as a String).
     */
    static Reply noticeClicked(Call call) {
        Store.User me = call.user();
        if (me == null) {
            return Reply.forbidden();
        }
        Store.Notice notice = call.store().notice(call.path("notify_id"));
        if (notice == null || !notice.userId.equals(me.id)) {
            return Reply.error(404, "no such notification");
        }
        notice.clicked = true;
        return Reply.ok(new JsonPrimitive("marked read"));
    }

    /**
     * Fills a ProfileResponse's follower and following counts and whether the viewer follows the
     * user from the store.
     */
    static JsonObject withFollows(Store store, JsonObject profile, Store.User user, Store.User viewer) {
        profile.addProperty("followerCount", store.followers(user).size());
        profile.addProperty("followingCount", store.following(user).size());
        profile.addProperty("isFollowing", store.isFollowing(viewer, user));
        return profile;
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }

    private static int intQuery(Call call, String name, int fallback) {
        try {
            return call.query(name) == null ? fallback : Integer.parseInt(call.query(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

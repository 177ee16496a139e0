package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The social graph: follow and unfollow a user (a new follow is a notice on the followed user's
 * panel), the followers and following lists, block and unblock and the blocked list (NetworkApi).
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
        server.route("GET", "/channels/user/{user_id}/block", SocialRoutes::blockedList);
    }

    /**
     * POST (follow) or DELETE (unfollow) /events/follow/user/{user_id} -> FollowUnfollowResponse.
     * A new follow puts a FOLLOW_NOTIFY on the followed user's panel.
     */
    static Reply follow(Call call, boolean follow) {
        Store.User me = call.viewer();
        Store.User other = Reply.found(call.store().user(call.path("user_id")), "no such user");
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
     * PUT /channels/user/{user_id}/spammer/{spammer_id}/report/{issue_id}/block and
     * /channels/user/{user_id}/spammer/{spammer_id}/unblock (NetworkApi) -> GenericResponse.
     */
    static Reply block(Call call, boolean block) {
        Store.User me = call.owner();
        Store.User other = Reply.found(call.store().user(call.path("spammer_id")), "no such user");
        call.store().setBlocked(me, other, block);
        return Reply.generic(200, block ? "blocked" : "unblocked");
    }

    /**
     * GET /channels/user/{user_id}/block (NetworkApi) -> {"blocked": [...]}: the users the
     * signed-in user has blocked, in the order blocked.
     */
    static Reply blockedList(Call call) {
        Store.User me = call.owner();
        JsonArray list = new JsonArray();
        for (Store.User user : call.store().blocked(me)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", user.id);
            row.addProperty("name", user.name);
            row.addProperty("handle", user.handle);
            row.addProperty("desc", user.title);
            row.addProperty("logo", user.profileImage);
            list.add(row);
        }
        return Reply.ok("blocked", list);
    }

    /**
     * GET /users/{user_id}/followers or /following?limit&offset -> list of FollowerItem.
     */
    static Reply followList(Call call, boolean followers) {
        Store.User me = call.viewer();
        Store.User user = Reply.found(call.store().user(call.path("user_id")), "no such user");
        List<Store.User> users = followers ? call.store().followers(user) : call.store().following(user);
        JsonArray list = new JsonArray();
        for (Store.User item : FeedRoutes.queryPage(call, users, users.size())) {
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
}

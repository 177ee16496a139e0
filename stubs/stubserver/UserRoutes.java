package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The signed-in user's profile, app language and push token (NewFeedAPIs).
 */
final class UserRoutes {

    private UserRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/users/{user_id}", UserRoutes::profile);
        server.route("PUT", "/users/lang/{lang}", UserRoutes::language);
        server.route("PUT", "/users/push_token/{user_id}", UserRoutes::pushToken);
    }

    /**
     * GET /users/{user_id} -> ProfileResponse of the stored user.
     */
    static Reply profile(Call call) {
        Store.User me = call.user();
        if (me == null) {
            return Reply.forbidden();
        }
        Store.User user = call.store().user(call.path("user_id"));
        if (user == null) {
            return Reply.error(404, "no such user");
        }
        return Reply.ok(SocialRoutes.withFollows(call.store(), profile(user, me), user, me));
    }

    /**
     * PUT /users/lang/{lang} -> UpdateLanguageResponse (the caller's token).
     */
    static Reply language(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.forbidden();
        }
        user.language = call.path("lang");
        user.modifiedAt = System.currentTimeMillis();
        JsonObject body = new JsonObject();
        body.addProperty("token", tokenOf(call));
        return Reply.ok(body);
    }

    /**
     * PUT /users/push_token/{user_id}, body UpdatePushTokenRequest -> GenericResponse.
     */
    static Reply pushToken(Call call) {
        Store.User user = call.user();
        if (user == null || !user.id.equals(call.path("user_id"))) {
            return Reply.forbidden();
        }
        String pushToken = call.bodyString("pushToken");
        if (pushToken == null || pushToken.isEmpty()) {
            return Reply.error(400, "pushToken is required");
        }
        user.pushToken = pushToken;
        if (call.bodyString("deviceOs") != null) {
            user.deviceOs = call.bodyString("deviceOs");
        }
        return Reply.generic(200, "push token updated");
    }

    static JsonObject profile(Store.User user, Store.User viewer) {
        JsonObject body = new JsonObject();
        body.addProperty("id", user.id);
        body.addProperty("userId", user.id);
        body.addProperty("phone", user.id.equals(viewer.id) ? user.phone : null);
        body.addProperty("handle", user.handle);
        body.addProperty("name", user.name);
        body.addProperty("title", user.title);
        body.addProperty("description", user.description);
        body.addProperty("profileImage", user.profileImage);
        body.addProperty("approved", user.approved);
        body.addProperty("autoCreate", user.autoCreate);
        body.addProperty("createdAt", user.createdAt);
        body.addProperty("modifiedAt", user.modifiedAt);
        body.addProperty("followerCount", 0);
        body.addProperty("followingCount", 0);
        body.addProperty("questionCount", 0);
        body.addProperty("answerCount", 0);
        JsonArray segment = new JsonArray();
        for (String tag : user.followedTags) {
            segment.add(tag);
        }
        body.add("segment", segment);
        return body;
    }

    private static String tokenOf(Call call) {
        String authorization = call.header("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            return authorization.substring("Bearer ".length()).trim();
        }
        return call.header("token");
    }
}

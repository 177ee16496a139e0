package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Onboarding tags: the list offered with the user's choices marked, and follow/unfollow
 * (NewFeedAPIs PATCH/DELETE, NetworkApi.postTagConsumption PUT/DELETE on the same path).
 */
final class TagRoutes {

    private TagRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/user/tag/onboarding", TagRoutes::onboardingTags);
        server.route("PATCH", "/user/tag/consumption/{user_id}", TagRoutes::follow);
        server.route("PUT", "/user/tag/consumption/{user_id}", TagRoutes::follow);
        server.route("DELETE", "/user/tag/consumption/{user_id}", TagRoutes::unfollow);
    }

    /**
     * GET /user/tag/onboarding?user_id&ref_id -> FollowTagsResponse {"hashtags": [TagsResponse]}.
     */
    static Reply onboardingTags(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.forbidden();
        }
        JsonArray hashtags = new JsonArray();
        for (Store.Tag tag : call.store().tags()) {
            JsonObject item = new JsonObject();
            item.addProperty("title", tag.title);
            item.addProperty("title_en", tag.title);
            item.addProperty("is_following", user.followedTags.contains(tag.title));
            item.addProperty("followers", tag.followers);
            hashtags.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("hashtags", hashtags);
        return Reply.ok(body);
    }

    /**
     * Body UpdateTagsRequest {"hashtags": [names]} -> the user's followed tags.
     */
    static Reply follow(Call call) {
        Store.User user = owner(call);
        if (user == null) {
            return Reply.forbidden();
        }
        call.store().follow(user, names(call));
        return Reply.ok(followed(user));
    }

    static Reply unfollow(Call call) {
        Store.User user = owner(call);
        if (user == null) {
            return Reply.forbidden();
        }
        call.store().unfollow(user, names(call));
        return Reply.ok(followed(user));
    }

    private static Store.User owner(Call call) {
        Store.User user = call.user();
        return user != null && user.id.equals(call.path("user_id")) ? user : null;
    }

    private static List<String> names(Call call) {
        List<String> names = new ArrayList<>();
        JsonElement list = call.body().get("hashtags");
        if (list != null && list.isJsonArray()) {
            for (JsonElement name : list.getAsJsonArray()) {
                names.add(name.getAsString());
            }
        }
        return names;
    }

    private static JsonObject followed(Store.User user) {
        JsonArray hashtags = new JsonArray();
        for (String tag : user.followedTags) {
            hashtags.add(tag);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "SUCCESS");
        body.add("hashtags", hashtags);
        return body;
    }
}

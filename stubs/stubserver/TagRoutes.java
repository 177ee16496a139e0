package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Tags: the onboarding list offered with the user's choices marked, follow/unfollow (NewFeedAPIs
 * PATCH/DELETE, NetworkApi.postTagConsumption PUT/DELETE on the same path), the followed and
 * suggested lists (TagFeedViewModel), and the creation tags the user answers about
 * (SearchCreationTagsActivityViewModel): parent tags with their subtags (Store.Tag.parent), search,
 * suggestions and follow/unfollow.
 */
final class TagRoutes {

    private TagRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/user/tag/onboarding", TagRoutes::onboardingTags);
        // before /user/tag/{type}, which would take /user/tag/tag-like/
        server.route("GET", "/user/tag/tag-like", TagRoutes::searchCreationTags);
        server.route("GET", "/user/tag/{type}", TagRoutes::userTags);
        server.route("GET", "/user/tag/creation/tagscombo", TagRoutes::creationTags);
        server.route("GET", "/user/tag/creation/tagscombo/suggestions", TagRoutes::suggestedCreationTags);
        server.route("GET", "/user/tag/{parent_tag}/subtags", TagRoutes::subtags);
        server.route("PATCH", "/creation/{user_id}", call -> followCreationTags(call, true));
        server.route("DELETE", "/creation/{user_id}", call -> followCreationTags(call, false));
        server.route("PATCH", "/user/tag/consumption/{user_id}", TagRoutes::follow);
        server.route("PUT", "/user/tag/consumption/{user_id}", TagRoutes::follow);
        server.route("DELETE", "/user/tag/consumption/{user_id}", TagRoutes::unfollow);
    }

    /**
     * GET /user/tag/onboarding?user_id&ref_id -> FollowTagsResponse {"hashtags": [TagsResponse]}.
     */
    static Reply onboardingTags(Call call) {
        Store.User user = call.viewer();
        JsonArray hashtags = new JsonArray();
        for (Store.Tag tag : call.store().tags()) {
            JsonObject item = new JsonObject();
            item.addProperty("title", tag.title);
            item.addProperty("title_en", tag.title);
            item.addProperty("is_following", user.followedTags.contains(tag.title));
            item.addProperty("followers", tag.followers);
            hashtags.add(item);
        }
        return Reply.ok("hashtags", hashtags);
    }

    /**
     * Body UpdateTagsRequest {"hashtags": [names]} -> the user's followed tags.
     */
    static Reply follow(Call call) {
        Store.User user = call.owner();
        call.store().follow(user, names(call));
        return Reply.ok(followed(user));
    }

    static Reply unfollow(Call call) {
        Store.User user = call.owner();
        call.store().unfollow(user, names(call));
        return Reply.ok(followed(user));
    }

    /**
     * GET /user/tag/{type}?user_id -> FollowTagsResponse {"hashtags": [TagsResponse]}: for
     * "consumption" the tags the user follows, for "suggested" the others.
     */
    static Reply userTags(Call call) {
        Store.User user = call.viewer();
        String type = call.path("type");
        if (!"consumption".equals(type) && !"suggested".equals(type)) {
            return Reply.error(404, "no such tag list");
        }
        Store store = call.store();
        JsonArray hashtags = new JsonArray();
        synchronized (store) {
            for (Store.Tag tag : store.tags()) {
                if (user.followedTags.contains(tag.title) == "consumption".equals(type)) {
                    hashtags.add(FeedRoutes.tagJson(store, tag.title, user));
                }
            }
        }
        return Reply.ok("hashtags", hashtags);
    }

    /**
     * GET /user/tag/creation/tagscombo?user_id -> CreationTagsParentResponse {"resp": [...]}: each
     * parent tag that has subtags, with them, marked as the user's creation tags.
     */
    static Reply creationTags(Call call) {
        Store.User user = call.viewer();
        Store store = call.store();
        JsonArray resp = new JsonArray();
        synchronized (store) {
            for (Store.Tag tag : store.tags()) {
                if (tag.parent == null && !store.subtags(tag.title).isEmpty()) {
                    resp.add(parentJson(store, tag, store.subtags(tag.title), user));
                }
            }
        }
        return Reply.ok("resp", resp);
    }

    /**
     * GET user/tag/creation/tagscombo/suggestions?user_id&tag&followed -> CreationTagsParentResponse:
     * the parent of the tag (or the tag, when it is a parent) with its subtags; after a follow only
     * those the user does not answer about yet.
     */
    static Reply suggestedCreationTags(Call call) {
        Store.User user = call.viewer();
        Store store = call.store();
        JsonArray resp = new JsonArray();
        synchronized (store) {
            Store.Tag tag = Reply.found(store.tag(call.query("tag")), "no such tag");
            Store.Tag parent = tag.parent == null ? tag : store.tag(tag.parent);
            List<Store.Tag> subtags = new ArrayList<>();
            for (Store.Tag subtag : store.subtags(parent.title)) {
                if (!"true".equals(call.query("followed")) || !user.creationTags.contains(subtag.title)) {
                    subtags.add(subtag);
                }
            }
            resp.add(parentJson(store, parent, subtags, user));
        }
        return Reply.ok("resp", resp);
    }

    /**
     * GET /user/tag/{parent_tag}/subtags?user_id&limit&offset -> CreationTagsResponse: the parent
     * with that page of its subtags.
     */
    static Reply subtags(Call call) {
        Store.User user = call.viewer();
        Store store = call.store();
        synchronized (store) {
            Store.Tag parent = Reply.found(store.tag(call.path("parent_tag")), "no such tag");
            return Reply.ok(parentJson(store, parent, FeedRoutes.queryPage(call, store.subtags(parent.title), 5), user));
        }
    }

    /**
     * GET /user/tag/tag-like/?q -> SearchTagsResponse {"resp": [TagsResponse]}: the tags whose
     * title holds q (ignoring case), marked as the user's creation tags.
     */
    static Reply searchCreationTags(Call call) {
        Store.User user = call.viewer();
        String q = call.query("q") == null ? "" : call.query("q").trim().toLowerCase(Locale.ROOT);
        Store store = call.store();
        JsonArray resp = new JsonArray();
        synchronized (store) {
            for (Store.Tag tag : store.tags()) {
                if (!q.isEmpty() && tag.title.toLowerCase(Locale.ROOT).contains(q)) {
                    resp.add(creationTagJson(store, tag, user));
                }
            }
        }
        return Reply.ok("resp", resp);
    }

    /**
     * PATCH (follow) or DELETE (unfollow) /creation/{userId}, body CreationTagFollowRequest
     * {"hashtag": [names]} -> CreationTagFollowResponse {status}.
     */
    static Reply followCreationTags(Call call, boolean follow) {
        Store.User user = call.owner();
        List<String> names = call.bodyStrings("hashtag");
        if (names.isEmpty()) {
            return Reply.error(400, "hashtag is required");
        }
        Store store = call.store();
        synchronized (store) {
            for (String name : names) {
                if (store.tag(name) == null) {
                    return Reply.error(404, "no such tag: " + name);
                }
            }
            if (follow) {
                user.creationTags.addAll(names);
            } else {
                user.creationTags.removeAll(names);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "SUCCESS");
        return Reply.ok(body);
    }

    private static JsonObject creationTagJson(Store store, Store.Tag tag, Store.User user) {
        JsonObject json = FeedRoutes.tagJson(store, tag.title, user);
        json.addProperty("is_following", user.creationTags.contains(tag.title));
        return json;
    }

    /** CreationTagsResponse: the parent tag and the given subtags as TagsResponse. */
    private static JsonObject parentJson(Store store, Store.Tag parent, List<Store.Tag> subtags, Store.User user) {
        JsonObject json = creationTagJson(store, parent, user);
        JsonArray tags = new JsonArray();
        for (Store.Tag subtag : subtags) {
            tags.add(creationTagJson(store, subtag, user));
        }
        json.add("tags", tags);
        return json;
    }

    private static List<String> names(Call call) {
        // the feed client sends "hashtags", NetworkApi's own request (TagFormatter) "hashtag"
        return call.bodyStrings(call.body().has("hashtags") ? "hashtags" : "hashtag");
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

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The people who answer: the people feed (GET /vokers, FollowFeedViewModel), the leaders of a
 * category and following them all at once (CategoryBulkFollowViewModel). Read from the answers in
 * the {@link Store}. Registered before /users/{user_id}, whose pattern would take
 * /users/segmentLeaders.
 */
final class PeopleRoutes {

    private PeopleRoutes() {
    }

    /** The people feed's sections: approved answerers (experts), then the other answerers. */
    static final String[][] SECTIONS = {{"super_experts_vokers", "Experts"}, {"vokers", "Top answerers"}};

    static void register(StubServer server) {
        server.route("GET", "/vokers", PeopleRoutes::people);
        server.route("GET", "/users/segmentLeaders", PeopleRoutes::segmentLeaders);
        server.route("PATCH", "/users/followSegmentLeaders", PeopleRoutes::followSegmentLeaders);
    }

    /**
     * The users (other than the viewer) who answered questions of the tag, or any question when
     * tag is null, with their number of such answers, most answers first.
     */
    static Map<Store.User, Integer> answerers(Store store, String tag, Store.User viewer) {
        Map<Store.User, Integer> counts = new LinkedHashMap<>();
        for (Store.Answer answer : store.answers()) {
            Store.User user = store.user(answer.userId);
            if (user != viewer && (tag == null || answer.question.tags.contains(tag))) {
                counts.put(user, counts.containsKey(user) ? counts.get(user) + 1 : 1);
            }
        }
        List<Map.Entry<Store.User, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort(Collections.reverseOrder(Map.Entry.comparingByValue()));
        Map<Store.User, Integer> ranked = new LinkedHashMap<>();
        for (Map.Entry<Store.User, Integer> entry : entries) {
            ranked.put(entry.getKey(), entry.getValue());
        }
        return ranked;
    }

    /**
     * GET /vokers?categories&limit&offset -> UserFeed: the sections from offset (the app counts
     * sections, so an empty one is sent too), each "mul_usr_vert" with its first limit answerers of
     * the tag (all tags for "ALL"), most answers first. With sectionType, that section's answerers
     * from offset (loading more of it).
     */
    static Reply people(Call call) {
        Store.User viewer = call.viewer();
        String category = call.query("categories");
        String tag = category == null || category.isEmpty() || "ALL".equals(category) ? null : category;
        String only = call.query("sectionType");
        int limit = FeedRoutes.parseInt(call.query("limit"), 10);
        int offset = FeedRoutes.offset(call);
        Store store = call.store();
        JsonArray feed = new JsonArray();
        synchronized (store) {
            List<Store.User> answerers = new ArrayList<>(answerers(store, tag, viewer).keySet());
            for (int i = only == null ? offset : 0; i < SECTIONS.length; i++) {
                String section = SECTIONS[i][0];
                if (only != null && !only.equals(section)) {
                    continue;
                }
                List<Store.User> users = new ArrayList<>();
                for (Store.User user : answerers) {
                    if (user.approved == (i == 0)) {
                        users.add(user);
                    }
                }
                int from = only == null ? 0 : offset;
                JsonObject json = FeedRoutes.section("mul_usr_vert", section, section, i);
                json.addProperty("sectionTitle", SECTIONS[i][1]);
                json.addProperty("pageSize", limit);
                json.addProperty("hasMoreItems", users.size() > from + limit);
                JsonArray items = new JsonArray();
                for (Store.User user : FeedRoutes.page(users, from, limit)) {
                    items.add(FeedRoutes.userJson(store, user, viewer));
                }
                json.add("items", items);
                feed.add(json);
            }
        }
        return Reply.ok(FeedRoutes.userFeed(feed));
    }

    /**
     * GET /users/segmentLeaders?segment -> LeaderProfileBulkFollow {"leaders": [...]}: the users who
     * answered questions of the tag, most answers first, ranked.
     */
    static Reply segmentLeaders(Call call) {
        Store.User viewer = call.viewer();
        String segment = call.query("segment");
        if (segment == null || segment.isEmpty()) {
            return Reply.error(400, "segment is required");
        }
        Store store = call.store();
        JsonArray leaders = new JsonArray();
        synchronized (store) {
            for (Map.Entry<Store.User, Integer> entry : answerers(store, segment, viewer).entrySet()) {
                JsonObject row = FeedRoutes.userJson(store, entry.getKey(), viewer);
                row.addProperty("rank", leaders.size() + 1);
                row.addProperty("score", entry.getValue());
                row.addProperty("profileLink", "https://app.example/user/" + entry.getKey().handle);
                leaders.add(row);
            }
        }
        return Reply.ok("leaders", leaders);
    }

    /**
     * PATCH /users/followSegmentLeaders?segment: the viewer follows the tag and each of its
     * leaders (a new follow puts a FOLLOW_NOTIFY on the leader's panel) -> {status, followed}.
     */
    static Reply followSegmentLeaders(Call call) {
        Store.User viewer = call.viewer();
        String segment = call.query("segment");
        if (segment == null || segment.isEmpty()) {
            return Reply.error(400, "segment is required");
        }
        Store store = call.store();
        int followed = 0;
        synchronized (store) {
            store.follow(viewer, Collections.singletonList(segment));
            for (Store.User leader : answerers(store, segment, viewer).keySet()) {
                if (store.setFollowing(viewer, leader, true)) {
                    store.addNotice("FOLLOW_NOTIFY", leader, viewer);
                }
                followed++;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "SUCCESS");
        body.addProperty("followed", followed);
        return Reply.ok(body);
    }
}

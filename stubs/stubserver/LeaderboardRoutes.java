package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Leaderboards: the answerer leaderboard's periods and its ranking by the followers gained in a
 * period, the knowledge points ranking (NewFeedAPIs), and the top vokers and latest experts lists
 * (CoreAPIs).
 */
final class LeaderboardRoutes {

    /** The periods of the answerer leaderboard; "alltime" is offered only when all are asked for. */
    static final String[] PERIODS = {"daily", "weekly", "monthly"};

    private LeaderboardRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/leaderboard/tabs", LeaderboardRoutes::tabs);
        server.route("GET", "/leaderboard", LeaderboardRoutes::leaderboard);
    }

    /**
     * GET /leaderboard/tabs?answerer_type&show_all -> LeaderboardTypesResponse: for "expert" and
     * "organic" the periods their leaderboard is offered for ("alltime" too with show_all=true);
     * for a period, its knowledge points tab. The keys only: the app names the tabs itself.
     */
    static Reply tabs(Call call) {
        if (call.user() == null) {
            return Reply.forbidden();
        }
        String type = call.query("answerer_type");
        List<String> keys = new ArrayList<>();
        if ("expert".equals(type) || "organic".equals(type)) {
            for (String period : PERIODS) {
                keys.add(period);
            }
            if ("true".equals(call.query("show_all"))) {
                keys.add("alltime");
            }
        } else if (periodMillis(type) != null || "all_time_ranking".equals(type)) {
            keys.add("knowledge_points");
        } else {
            return Reply.error(400, "unknown answerer_type " + type);
        }
        JsonArray tabs = new JsonArray();
        for (String key : keys) {
            JsonObject tab = new JsonObject();
            tab.addProperty("key", key);
            tabs.add(tab);
        }
        JsonObject body = new JsonObject();
        body.add("language_tabs", tabs);
        return Reply.ok(body);
    }

    /**
     * GET /leaderboard?page&view_type&answerer_type&limit -> AnswerLeaderboardResponse: the users
     * of the answerer type ("expert" = approved answerers, "organic" = the others) ranked by the
     * followers they gained in the period of view_type (daily, weekly, monthly or alltime), a page
     * of them (pages count from 0) as "leaders" and the viewer as "self".
     */
    static Reply leaderboard(Call call) {
        Store.User me = call.user();
        if (me == null) {
            return Reply.forbidden();
        }
        String period = call.query("view_type");
        if (!"alltime".equals(period) && periodMillis(period) == null) {
            return Reply.error(400, "unknown view_type " + period);
        }
        String type = call.query("answerer_type");
        if (!"expert".equals(type) && !"organic".equals(type)) {
            return Reply.error(400, "unknown answerer_type " + type);
        }
        Store store = call.store();
        long since = "alltime".equals(period) ? 0 : System.currentTimeMillis() - periodMillis(period);
        List<Store.User> ranked = new ArrayList<>();
        for (Store.User user : store.users()) {
            if (user.approved == "expert".equals(type) && user != store.support) {
                ranked.add(user);
            }
        }
        ranked.sort((a, b) -> followersSince(store, b, since) - followersSince(store, a, since));
        int limit = SocialRoutes.intQuery(call, "limit", 10);
        int from = SocialRoutes.intQuery(call, "page", 0) * limit;
        JsonArray leaders = new JsonArray();
        for (int i = from; i < ranked.size() && i < from + limit; i++) {
            leaders.add(leader(store, ranked.get(i), me, followersSince(store, ranked.get(i), since), i + 1));
        }
        JsonObject body = new JsonObject();
        body.add("leaders", leaders);
        body.add("self", leader(store, me, me, followersSince(store, me, since), ranked.indexOf(me) + 1));
        return Reply.ok(body);
    }

    /**
     * A FollowerItem of a ranking: the user, their score and rank (0 when unranked).
     */
    static JsonObject leader(Store store, Store.User user, Store.User viewer, int score, int rank) {
        JsonObject row = new JsonObject();
        row.addProperty("id", user.id);
        row.addProperty("userId", user.id);
        row.addProperty("userHandle", user.handle);
        row.addProperty("name", user.name);
        row.addProperty("title", user.title);
        row.addProperty("profileImage", user.profileImage);
        row.addProperty("followerCount", store.followers(user).size());
        row.addProperty("score", score);
        row.addProperty("rank", rank);
        row.addProperty("isFollowing", store.isFollowing(viewer, user));
        return row;
    }

    /**
     * How many of the user's followers started following since the time (ms).
     */
    static int followersSince(Store store, Store.User user, long since) {
        int count = 0;
        for (Store.User follower : store.followers(user)) {
            if (store.followedAt(follower, user) >= since) {
                count++;
            }
        }
        return count;
    }

    /**
     * The length of a period named daily, weekly or monthly; null for another name.
     */
    static Long periodMillis(String period) {
        if ("daily".equals(period)) {
            return TimeUnit.DAYS.toMillis(1);
        } else if ("weekly".equals(period)) {
            return TimeUnit.DAYS.toMillis(7);
        } else if ("monthly".equals(period)) {
            return TimeUnit.DAYS.toMillis(30);
        }
        return null;
    }
}

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.ToIntFunction;

/**
 * Leaderboards: the answerer leaderboard's periods and its ranking by the followers gained in a
 * period, the knowledge points ranking (NewFeedAPIs), and the top vokers and latest experts lists
 * (CoreAPIs), all from the store.
 */
final class LeaderboardRoutes {

    /** The periods of the answerer leaderboard; "alltime" is offered only when all are asked for. */
    private static final String[] PERIODS = {"daily", "weekly", "monthly"};

    private LeaderboardRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/leaderboard/tabs", LeaderboardRoutes::tabs);
        server.route("GET", "/leaderboard", LeaderboardRoutes::leaderboard);
        server.route("GET", "/knowledgepoints", LeaderboardRoutes::knowledgePoints);
        server.route("GET", "/ver6/user/{user_id}/handle/{handle}/topvokers", LeaderboardRoutes::topVokers);
        server.route("GET", "/ver6/user/{user_id}/latest_experts", LeaderboardRoutes::latestExperts);
    }

    /**
     * GET /leaderboard/tabs?answerer_type&show_all -> LeaderboardTypesResponse: for "expert" and
     * "organic" the periods their leaderboard is offered for ("alltime" too with show_all=true);
     * for a period, its knowledge points tab. The keys only: the app names the tabs itself.
     */
    static Reply tabs(Call call) {
        call.viewer();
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
        return Reply.ok("language_tabs", tabs);
    }

    /**
     * GET /leaderboard?page&view_type&answerer_type&limit -> AnswerLeaderboardResponse: the users
     * of the answerer type ("expert" = approved answerers, "organic" = the others) ranked by the
     * followers they gained in the period of view_type (daily, weekly, monthly or alltime), a page
     * of them (pages count from 0) as "leaders" and the viewer as "self".
     */
    static Reply leaderboard(Call call) {
        Store.User me = call.viewer();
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
        synchronized (store) {
            List<Store.User> ranked = new ArrayList<>();
            for (Store.User user : store.users()) {
                if (user.approved == "expert".equals(type) && user != store.support) {
                    ranked.add(user);
                }
            }
            return Reply.ok(ranking(call, store, me, ranked, user -> followersSince(store, user, since)));
        }
    }

    /**
     * GET /knowledgepoints?limit&page&view_type -> LeaderBoardParent: the users ranked by the
     * knowledge points they earned in the period of view_type (10 all time, 11 the last 30 days,
     * 12 the last 7, 13 today's 24 hours): 10 for each answer given and 1 for each like their
     * answers got. A page (pages count from 0) of those with points as "leaders", the viewer as
     * "self".
     */
    static Reply knowledgePoints(Call call) {
        Store.User me = call.viewer();
        String[] durations = {"alltime", "monthly", "weekly", "daily"};
        int viewType = FeedRoutes.parseInt(call.query("view_type"), -1);
        if (viewType < 10 || viewType > 13) {
            return Reply.error(400, "unknown view_type " + call.query("view_type"));
        }
        String period = durations[viewType - 10];
        long since = "alltime".equals(period) ? 0 : System.currentTimeMillis() - periodMillis(period);
        Store store = call.store();
        synchronized (store) {
            List<Store.User> ranked = new ArrayList<>();
            for (Store.User user : store.users()) {
                if (points(store, user, since) > 0) {
                    ranked.add(user);
                }
            }
            return Reply.ok(ranking(call, store, me, ranked, user -> points(store, user, since)));
        }
    }

    /**
     * The users ranked by the score, highest first: a page (limit, page counted from 0) of them as
     * "leaders" and the viewer as "self".
     */
    private static JsonObject ranking(Call call, Store store, Store.User me, List<Store.User> ranked,
                                      ToIntFunction<Store.User> score) {
        ranked.sort((a, b) -> score.applyAsInt(b) - score.applyAsInt(a));
        int limit = FeedRoutes.parseInt(call.query("limit"), 10);
        int from = FeedRoutes.parseInt(call.query("page"), 0) * limit;
        JsonArray leaders = new JsonArray();
        for (int i = from; i < ranked.size() && i < from + limit; i++) {
            leaders.add(leader(store, ranked.get(i), me, score.applyAsInt(ranked.get(i)), i + 1));
        }
        JsonObject body = new JsonObject();
        body.add("leaders", leaders);
        body.add("self", leader(store, me, me, score.applyAsInt(me), ranked.indexOf(me) + 1));
        return body;
    }

    /**
     * GET /ver6/user/{user_id}/handle/{handle}/topvokers?limit&offset (CoreAPIs) -> MoreTopVokers:
     * the users who have answered, the most liked answerers first (then the most played).
     */
    static Reply topVokers(Call call) {
        Store.User me = call.owner();
        Store store = call.store();
        synchronized (store) {
            List<Store.User> ranked = new ArrayList<>();
            for (Store.User user : store.users()) {
                if (!UserRoutes.answersOf(store, user).isEmpty()) {
                    ranked.add(user);
                }
            }
            ranked.sort((a, b) -> likes(store, b) != likes(store, a) ? likes(store, b) - likes(store, a) : plays(store, b) - plays(store, a));
            return Reply.ok("top_vokers", widgetUsers(call, store, ranked, me));
        }
    }

    /**
     * GET /ver6/user/{user_id}/latest_experts?limit&offset (CoreAPIs) -> MoreLatestExperts: the
     * approved answerers, the newest users first.
     */
    static Reply latestExperts(Call call) {
        Store.User me = call.owner();
        Store store = call.store();
        synchronized (store) {
            List<Store.User> experts = new ArrayList<>();
            for (Store.User user : store.users()) {
                if (user.approved && user != store.support) {
                    experts.add(0, user);
                }
            }
            return Reply.ok("latest_experts", widgetUsers(call, store, experts, me));
        }
    }

    /**
     * A page (limit, offset) of the users as the feed's user widgets read them (WidgetUserBaseOld).
     */
    private static JsonArray widgetUsers(Call call, Store store, List<Store.User> users, Store.User viewer) {
        JsonArray list = new JsonArray();
        for (Store.User user : FeedRoutes.queryPage(call, users, users.size())) {
            JsonObject row = UserRoutes.channelJson(store, user, viewer);
            row.addProperty("n_likes", likes(store, user));
            row.addProperty("n_plays", String.valueOf(plays(store, user)));
            row.addProperty("n_followers", store.followers(user).size());
            list.add(row);
        }
        return list;
    }

    /**
     * A FollowerItem of a ranking: the user with their counts, their score and rank (0 when
     * unranked).
     */
    static JsonObject leader(Store store, Store.User user, Store.User viewer, int score, int rank) {
        JsonObject row = FeedRoutes.userJson(store, user, viewer);
        row.addProperty("score", score);
        row.addProperty("rank", rank);
        return row;
    }

    /**
     * The knowledge points the user earned since the time (ms).
     */
    static int points(Store store, Store.User user, long since) {
        int points = 0;
        for (Store.Answer answer : UserRoutes.answersOf(store, user)) {
            points += answer.createdAt >= since ? 10 : 0;
            for (String liker : answer.likedBy) {
                points += store.likedAt(answer, liker) >= since ? 1 : 0;
            }
        }
        return points;
    }

    private static int likes(Store store, Store.User user) {
        return UserRoutes.likes(UserRoutes.answersOf(store, user));
    }

    private static int plays(Store store, Store.User user) {
        return UserRoutes.plays(UserRoutes.answersOf(store, user));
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

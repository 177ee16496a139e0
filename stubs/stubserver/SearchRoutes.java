package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search (NewFeedAPIs): users, questions and tags matching a query, the trending questions; and a
 * stand-in for the outside transliteration service that the comment and question editors ask for
 * typing suggestions.
 */
final class SearchRoutes {

    private SearchRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/suggestions/search", SearchRoutes::search);
        server.route("GET", "/suggestions/trending", SearchRoutes::trending);
        server.route("GET", "/request", SearchRoutes::typingSuggestions);
    }

    /**
     * GET /suggestions/search?query -> SearchResponse: under "discover", the users whose name or
     * handle contains the query (case-insensitive) as "channels", the questions whose title does as
     * "topics" and the tags whose title does as "tags".
     */
    static Reply search(Call call) {
        Store.User me = call.viewer();
        Store store = call.store();
        String query = call.query("query") == null ? "" : call.query("query").trim().toLowerCase(Locale.ROOT);
        JsonArray discover = new JsonArray();
        synchronized (store) {
            if (!query.isEmpty()) {
                int rank = 0;
                for (Store.User user : store.users()) {
                    if (user != store.support && (contains(user.name, query) || contains(user.handle, query))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("profile", "channels");
                        row.addProperty("ok_id", user.id);
                        row.addProperty("userId", user.id);
                        row.addProperty("name", user.name);
                        row.addProperty("handle", user.handle);
                        row.addProperty("headline", user.title);
                        row.addProperty("profile_image", user.profileImage);
                        row.addProperty("followers", store.followers(user).size());
                        row.addProperty("is_following", store.isFollowing(me, user));
                        row.addProperty("profileLink", UserRoutes.inviteLink(user));
                        row.addProperty("rank", ++rank);
                        discover.add(row);
                    }
                }
                rank = 0;
                for (Store.Question question : store.questions()) {
                    if (!question.hiddenFrom.contains(me.id) && contains(question.title, query)) {
                        JsonObject row = new JsonObject();
                        row.addProperty("profile", "topics");
                        row.addProperty("topicId", question.id);
                        row.addProperty("topic_id", question.id);
                        row.addProperty("title", question.title);
                        row.addProperty("slug", FeedRoutes.slug(question));
                        row.addProperty("shareUrl", FeedRoutes.questionUrl(question));
                        row.addProperty("n_vokes", question.answers.size());
                        row.addProperty("creator", question.userId);
                        row.addProperty("created_at", String.valueOf(question.createdAt / 1000));
                        row.addProperty("rank", ++rank);
                        discover.add(row);
                    }
                }
                rank = 0;
                for (Store.Tag tag : store.tags()) {
                    if (contains(tag.title, query)) {
                        JsonObject row = new JsonObject();
                        row.addProperty("profile", "tags");
                        row.addProperty("title", tag.title);
                        row.addProperty("title_en", tag.title);
                        row.addProperty("rank", ++rank);
                        discover.add(row);
                    }
                }
            }
        }
        return Reply.ok("discover", discover);
    }

    /**
     * GET /suggestions/trending -> QuestionsResponse {"topics": [TopicDetails]}: the ten questions
     * with the most answers, upvotes and views together, most first, leaving out those hidden from
     * the viewer.
     */
    static Reply trending(Call call) {
        Store.User me = call.viewer();
        Store store = call.store();
        JsonArray topics = new JsonArray();
        synchronized (store) {
            List<Store.Question> questions = new ArrayList<>();
            for (Store.Question question : store.questions()) {
                if (!question.hiddenFrom.contains(me.id)) {
                    questions.add(question);
                }
            }
            questions.sort((a, b) -> activity(b) - activity(a));
            for (Store.Question question : questions.subList(0, Math.min(10, questions.size()))) {
                topics.add(FeedRoutes.topicJson(store, question, me));
            }
        }
        return Reply.ok("topics", topics);
    }

    private static int activity(Store.Question question) {
        return question.answers.size() + question.upvotedBy.size() + question.views;
    }

    /**
     * GET /request?text&itc&num... -> {query, result}: the text asked about, with no suggested
     * spellings (the outside service is not here).
     */
    static Reply typingSuggestions(Call call) {
        JsonObject body = new JsonObject();
        body.addProperty("query", call.query("text"));
        body.add("result", new JsonArray());
        return Reply.ok(body);
    }

    static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }
}

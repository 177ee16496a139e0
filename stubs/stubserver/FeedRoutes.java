package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Browsing and consuming (NewFeedAPIs): the home and tag feed (GET /feed, one "qna" section per
 * answered question, newest first, and a "polls" section per poll), a question's details with its answers
 * (GET question/{topic_id}/details, one "single_ans" section per answer), an answer listened to,
 * liked or thanked, a question voted on, its similar questions, and a vote in a poll. Everything is read from and
 * written to the {@link Store}; the JSON of questions, answers and sections the other areas serve
 * is built here, with the values the app's entities compare against.
 */
public final class FeedRoutes {

    /** Sections of a feed page. */
    static final int FEED_PAGE_SIZE = 10;

    private FeedRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/feed", FeedRoutes::homeFeed);
        server.route("GET", "/question/{topic_id}/details", FeedRoutes::questionDetails);
        server.route("POST", "/events/listen/answer/{answer_id}", FeedRoutes::listen);
        server.route("PATCH", "/events/thank/answer/{answer_id}", FeedRoutes::thank);
        server.route("POST", "/question/user/{user_id}/similar_questions", FeedRoutes::similarQuestions);
        server.route("PUT", "/user/{user_id}/topic/{topic_id}/upvote", call -> vote(call, true, true));
        server.route("PUT", "/user/{user_id}/topic/{topic_id}/remove_upvote", call -> vote(call, true, false));
        server.route("PUT", "/user/{user_id}/topic/{topic_id}/downvote", call -> vote(call, false, true));
        server.route("PUT", "/user/{user_id}/topic/{topic_id}/remove_downvote", call -> vote(call, false, false));
        server.route("PATCH", "/events/like/answer/{answer_id}", call -> react(call, true, true));
        server.route("DELETE", "/events/like/answer/{answer_id}", call -> react(call, true, false));
        server.route("PATCH", "/events/dislike/answer/{answer_id}", call -> react(call, false, true));
        server.route("DELETE", "/events/dislike/answer/{answer_id}", call -> react(call, false, false));
        server.route("PUT", "/poll/user/{user_id}/poll/{poll_id}/option/{option_id}", FeedRoutes::votePoll);
    }

    /**
     * GET /feed?categories&page&bulk_follow: the answered questions (of the tag named by
     * categories, or all for "foryou"), newest first, FEED_PAGE_SIZE sections a page, as "qna"
     * sections; the "foryou" feed's first page starts with a "polls" section per poll of the store
     * and ends with a "category_list" section of the categories that have leaders.
     * The home feed (FollowFeedViewModel, bulk_follow=true) numbers its pages from 1, the tag page
     * (TagDetailsViewModel, bulk_follow=false) from 0: each gets the page it means.
     * -> UserFeed {"ts", "feed"}.
     */
    static Reply homeFeed(Call call) {
        Store.User user = call.viewer();
        String category = call.query("categories");
        boolean forYou = category == null || category.isEmpty() || "foryou".equals(category);
        int first = "false".equals(call.query("bulk_follow")) ? 0 : 1;
        int page = Math.max(0, parseInt(call.query("page"), first) - first);
        Store store = call.store();
        JsonArray feed = new JsonArray();
        synchronized (store) {
            List<Store.Question> answered = new ArrayList<>();
            for (Store.Question question : visibleQuestions(store, user)) {
                if ((forYou || question.tags.contains(category)) && !question.answers.isEmpty()) {
                    answered.add(question);
                }
            }
            if (forYou && page == 0) {
                for (Store.Poll poll : store.polls()) {
                    feed.add(pollSection(poll, feed.size()));
                }
            }
            for (Store.Question question : page(answered, page * FEED_PAGE_SIZE, FEED_PAGE_SIZE)) {
                feed.add(qnaSection(store, question, user, feed.size()));
            }
            JsonObject categories = forYou && page == 0 ? categoriesSection(store, user, feed.size()) : null;
            if (categories != null && categories.getAsJsonArray("items").size() > 0) {
                feed.add(categories);
            }
        }
        return Reply.ok(userFeed(feed));
    }

    /**
     * GET question/{topic_id}/details?limit&offset: {"topicDetails", "contents": [one "single_ans"
     * section per answer, oldest first, from offset]}; each call counts a view.
     */
    static Reply questionDetails(Call call) {
        Store.User user = call.viewer();
        Store store = call.store();
        JsonObject body = new JsonObject();
        synchronized (store) {
            Store.Question question = Reply.found(store.question(call.path("topic_id")), "no such question");
            question.views++;
            body.add("topicDetails", topicJson(store, question, user));
            JsonArray contents = new JsonArray();
            for (Store.Answer answer : queryPage(call, question.answers, 10)) {
                contents.add(itemSection("single_ans", "single_ans", answer.id, offset(call) + contents.size(),
                        answerJson(store, answer, user)));
            }
            body.add("contents", contents);
        }
        return Reply.ok(body);
    }

    /**
     * POST /events/listen/answer/{answer_id}, body ContentPlayedRequest {contentId, percentPlayed}:
     * the listen is recorded and the answer's plays counted.
     */
    static Reply listen(Call call) {
        Store.User user = call.viewer();
        JsonElement percent = call.body().get("percentPlayed");
        if (percent == null || percent.isJsonNull()) {
            return Reply.error(400, "percentPlayed is required");
        }
        Store store = call.store();
        synchronized (store) {
            Store.Answer answer = Reply.found(store.answer(call.path("answer_id")), "no such answer");
            answer.listens.add(new Store.Listen(user.id, percent.getAsInt()));
            answer.plays++;
        }
        return Reply.generic(200, "listen recorded");
    }

    /**
     * PATCH /events/thank/answer/{answer_id} -> ThankYouResponse {_id, answer_id, created_by,
     * created_at}; the answerer is thanked once per user, a notice on their panel.
     */
    static Reply thank(Call call) {
        Store.User user = call.viewer();
        JsonObject body = new JsonObject();
        Store store = call.store();
        synchronized (store) {
            Store.Answer answer = Reply.found(store.answer(call.path("answer_id")), "no such answer");
            if (!answer.thankedBy.add(user.id)) {
                return Reply.error(409, "already thanked");
            }
            store.noticeAbout("THANK_YOU", store.user(answer.userId), user, answer, null);
            body.addProperty("_id", answer.id + "-" + user.id);
            body.addProperty("answer_id", answer.id);
            body.addProperty("created_by", user.id);
            body.addProperty("created_at", String.valueOf(System.currentTimeMillis()));
        }
        return Reply.ok(body);
    }

    /**
     * PATCH adds and DELETE removes the user's like (or dislike) of the answer; a like drops the
     * user's dislike and the other way round -> LikeDislikeResponse {status}. A new like is a
     * notice on the author's panel.
     */
    static Reply react(Call call, boolean like, boolean add) {
        Store.User user = call.viewer();
        Store store = call.store();
        synchronized (store) {
            Store.Answer answer = Reply.found(store.answer(call.path("answer_id")), "no such answer");
            if (choose(like ? answer.likedBy : answer.dislikedBy, like ? answer.dislikedBy : answer.likedBy, user.id, add)
                    && like) {
                store.liked(answer, user);
            }
        }
        return Reply.generic(200, like ? "like updated" : "dislike updated");
    }

    /**
     * POST /question/user/{user_id}/similar_questions, body {title, topicId} -> {"resp": [{title,
     * topicId}]}: the other questions sharing a tag with it, newest first.
     */
    static Reply similarQuestions(Call call) {
        Store.User user = call.owner();
        Store store = call.store();
        JsonArray resp = new JsonArray();
        synchronized (store) {
            Store.Question question = Reply.found(store.question(call.bodyString("topicId")), "no such question");
            for (Store.Question other : similarTo(store, question, user)) {
                JsonObject item = new JsonObject();
                item.addProperty("title", other.title);
                item.addProperty("topicId", other.id);
                resp.add(item);
            }
        }
        return Reply.ok("resp", resp);
    }

    /**
     * NetworkApi.voteTopic / downvoteTopic: the user's upvote (or downvote) of the question is
     * added or removed; an upvote drops the user's downvote and the other way round. Askers can't
     * vote on their own questions.
     */
    static Reply vote(Call call, boolean up, boolean add) {
        Store.User user = call.owner();
        Store store = call.store();
        synchronized (store) {
            Store.Question question = Reply.found(store.question(call.path("topic_id")), "no such question");
            if (question.userId.equals(user.id)) {
                return Reply.error(400, "own question");
            }
            choose(up ? question.upvotedBy : question.downvotedBy, up ? question.downvotedBy : question.upvotedBy, user.id, add);
        }
        return Reply.generic(200, up ? "upvote updated" : "downvote updated");
    }

    /**
     * Adds the user to the choice (dropping them from its opposite), or removes them from it;
     * true when newly added.
     */
    static boolean choose(Set<String> choice, Set<String> opposite, String userId, boolean add) {
        if (!add) {
            choice.remove(userId);
            return false;
        }
        opposite.remove(userId);
        return choice.add(userId);
    }

    /**
     * PUT /poll/user/{uid}/poll/{poll_id}/option/{option_id} (NetworkApi.votePollOption): the
     * user's vote goes to that option (from any other) -> {"poll": {poll_id, title, n_options,
     * created_at, status {is_answered, option_id}, options [{option_id, title, poll_id, priority}],
     * results [{option_id, n_ans, score}]}}, as PollAnswerTask reads it.
     */
    static Reply votePoll(Call call) {
        Store.User user = call.owner();
        Store store = call.store();
        JsonObject json = new JsonObject();
        synchronized (store) {
            Store.Poll poll = Reply.found(store.poll(call.path("poll_id")), "no such poll option");
            Store.PollOption chosen = null;
            for (Store.PollOption option : poll.options) {
                if (option.id.equals(call.path("option_id"))) {
                    chosen = option;
                }
            }
            if (chosen == null) {
                return Reply.error(404, "no such poll option");
            }
            for (Store.PollOption option : poll.options) {
                option.voters.remove(user.id);
            }
            chosen.voters.add(user.id);
            json.addProperty("poll_id", poll.id);
            json.addProperty("title", poll.title);
            json.addProperty("n_options", poll.options.size());
            json.addProperty("created_at", String.valueOf(poll.createdAt));
            JsonObject status = new JsonObject();
            status.addProperty("is_answered", true);
            status.addProperty("option_id", chosen.id);
            json.add("status", status);
            JsonArray options = new JsonArray();
            JsonArray results = new JsonArray();
            for (int i = 0; i < poll.options.size(); i++) {
                Store.PollOption option = poll.options.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("option_id", option.id);
                item.addProperty("title", option.title);
                item.addProperty("poll_id", poll.id);
                item.addProperty("priority", i + 1);
                options.add(item);
                JsonObject result = new JsonObject();
                result.addProperty("option_id", option.id);
                result.addProperty("n_ans", option.voters.size());
                result.addProperty("score", score(poll, option));
                results.add(result);
            }
            json.add("options", options);
            json.add("results", results);
        }
        return Reply.ok("poll", json);
    }

    /**
     * The categories (top-level tags) whose questions others answered, as "category_list"
     * (CreationTagsFeedItem of TagResponse rows, SectionRvViewHolder's chips); a chip opens the
     * category's leaders (GET /users/segmentLeaders).
     */
    static JsonObject categoriesSection(Store store, Store.User viewer, int index) {
        JsonObject section = section("category_list", "category_list", "category_list", index);
        JsonArray items = new JsonArray();
        for (Store.Tag tag : store.tags()) {
            if (tag.parent == null && !PeopleRoutes.answerers(store, tag.title, viewer).isEmpty()) {
                items.add(tagJson(store, tag.title, viewer));
            }
        }
        section.add("items", items);
        return section;
    }

    /** The option's share of the poll's votes, in percent. */
    static int score(Store.Poll poll, Store.PollOption option) {
        int votes = votes(poll);
        return votes == 0 ? 0 : option.voters.size() * 100 / votes;
    }

    /** The votes of all the poll's options. */
    private static int votes(Store.Poll poll) {
        int votes = 0;
        for (Store.PollOption option : poll.options) {
            votes += option.voters.size();
        }
        return votes;
    }

    /** The questions the viewer may see (not reported or hidden by them), newest first. */
    static List<Store.Question> visibleQuestions(Store store, Store.User viewer) {
        List<Store.Question> list = new ArrayList<>();
        for (Store.Question question : store.questions()) {
            if (!question.hiddenFrom.contains(viewer.id)) {
                list.add(0, question);
            }
        }
        return list;
    }

    /** The other questions the viewer may see that share a tag with the question, newest first. */
    static List<Store.Question> similarTo(Store store, Store.Question question, Store.User viewer) {
        List<Store.Question> list = new ArrayList<>();
        for (Store.Question other : visibleQuestions(store, viewer)) {
            if (other != question && !Collections.disjoint(other.tags, question.tags)) {
                list.add(other);
            }
        }
        return list;
    }

    /**
     * The questions sharing a tag with the answer's question that its author may answer next:
     * not asked, answered or passed over by them.
     */
    static List<Store.Question> answerableAfter(Store store, Store.Answer answer) {
        Store.User author = store.user(answer.userId);
        List<Store.Question> list = new ArrayList<>();
        for (Store.Question question : similarTo(store, answer.question, author)) {
            if (!question.userId.equals(author.id) && !question.ignoredBy.contains(author.id)
                    && QuestionRoutes.directStatus(question, author) != 1) {
                list.add(question);
            }
        }
        return list;
    }

    /** The offset the query names (0 when none). */
    static int offset(Call call) {
        return Math.max(0, parseInt(call.query("offset"), 0));
    }

    /** The page of the list that the query's offset and limit (defaultLimit when none) name. */
    static <T> List<T> queryPage(Call call, List<T> list, int defaultLimit) {
        return page(list, offset(call), parseInt(call.query("limit"), defaultLimit));
    }

    /** The part of the list from offset, at most limit long. */
    static <T> List<T> page(List<T> list, int offset, int limit) {
        int from = Math.max(0, Math.min(offset, list.size()));
        return new ArrayList<>(list.subList(from, Math.max(from, Math.min(list.size(), from + Math.max(0, limit)))));
    }

    /** A UserFeed body of the sections. */
    static JsonObject userFeed(JsonArray feed) {
        JsonObject body = new JsonObject();
        body.addProperty("ts", (int) (System.currentTimeMillis() / 1000));
        body.add("feed", feed);
        return body;
    }

    /** A section's SimpleFeedItem fields: uiItemType picks the class, sectionType the row's kind. */
    static JsonObject section(String uiItemType, String sectionType, String id, int index) {
        JsonObject section = new JsonObject();
        section.addProperty("uiItemType", uiItemType);
        section.addProperty("sectionType", sectionType);
        section.addProperty("id", id);
        section.addProperty("index", index);
        return section;
    }

    /** A section of the one item. */
    static JsonObject itemSection(String uiItemType, String sectionType, String id, int index, JsonObject item) {
        JsonObject section = section(uiItemType, sectionType, id, index);
        JsonArray items = new JsonArray();
        items.add(item);
        section.add("items", items);
        return section;
    }

    /**
     * A question card: uiItemType "qna" (QuestionAndAnswersFeedItem), sectionType "QnA"
     * (FollowingFeedEntity.TYPE_QNA, which FeedAdapter binds), the question as "topicItem" and its
     * newest answer as the item.
     */
    static JsonObject qnaSection(Store store, Store.Question question, Store.User viewer, int index) {
        JsonObject section = section("qna", "QnA", question.id, index);
        section.add("topicItem", topicJson(store, question, viewer));
        JsonArray items = new JsonArray();
        if (!question.answers.isEmpty()) {
            items.add(answerJson(store, question.answers.get(question.answers.size() - 1), viewer));
        }
        section.add("items", items);
        return section;
    }

    /**
     * A poll card: uiItemType "polls" (PollFeedItem), sectionType "poll"
     * (FollowingFeedEntity.TYPE_POLL), the poll a PollItem with its options and their votes; one
     * section a poll, as the app's section row shows its first poll only.
     */
    static JsonObject pollSection(Store.Poll poll, int index) {
        JsonObject item = new JsonObject();
        item.addProperty("id", poll.id);
        item.addProperty("pollTitle", poll.title);
        item.addProperty("optionCount", poll.options.size());
        item.addProperty("answerCount", votes(poll));
        JsonArray options = new JsonArray();
        for (int i = 0; i < poll.options.size(); i++) {
            Store.PollOption option = poll.options.get(i);
            JsonObject json = new JsonObject();
            json.addProperty("id", option.id);
            json.addProperty("title", option.title);
            json.addProperty("priority", i + 1);
            json.addProperty("n_ans", option.voters.size());
            json.addProperty("score", score(poll, option));
            options.add(json);
        }
        item.add("pollOptions", options);
        return itemSection("polls", "poll", "poll-" + poll.id, index, item);
    }

    /** The slug of a question's link: its title's words and its id. */
    static String slug(Store.Question question) {
        String words = question.title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-+|-+$", "");
        return (words.isEmpty() ? "" : words + "-") + question.id;
    }

    /** The link a question is shared by, ending in its slug. */
    static String questionUrl(Store.Question question) {
        return "https://app.example/question/" + slug(question);
    }

    /** TopicDetails as the app reads it. */
    static JsonObject topicJson(Store store, Store.Question question, Store.User viewer) {
        Store.User creator = store.user(question.userId);
        JsonObject topic = new JsonObject();
        topic.addProperty("topicId", question.id);
        topic.addProperty("title", question.title);
        topic.addProperty("language", question.language);
        topic.addProperty("slug", slug(question));
        topic.addProperty("shareUrl", questionUrl(question));
        topic.addProperty("nvokes", question.answers.size());
        topic.addProperty("nviews", question.views);
        topic.addProperty("nupvotes", question.upvotedBy.size());
        topic.addProperty("nbookmarks", question.bookmarkedBy.size());
        topic.addProperty("isBookmarked", question.bookmarkedBy.contains(viewer.id));
        topic.addProperty("vokeAllowed", true);
        topic.addProperty("selfAsked", viewer.id.equals(question.userId));
        topic.addProperty("creatorId", question.userId);
        if (creator != null) {
            topic.addProperty("creatorName", creator.name);
            topic.addProperty("creatorHandle", creator.handle);
            topic.addProperty("creatorTitle", creator.title);
            topic.addProperty("creatorProfileImage", creator.profileImage);
        }
        topic.add("tags", tagsJson(store, question.tags, viewer));
        return topic;
    }

    /**
     * Tags as TagsResponse and TagResponse read them: title, whether the viewer follows it, and the
     * store's count of its questions (n_questions) and their answers (ans_count, n_answers).
     */
    static JsonArray tagsJson(Store store, List<String> titles, Store.User viewer) {
        JsonArray tags = new JsonArray();
        for (String title : titles) {
            tags.add(tagJson(store, title, viewer));
        }
        return tags;
    }

    static JsonObject tagJson(Store store, String title, Store.User viewer) {
        int questions = 0;
        int answers = 0;
        for (Store.Question question : store.questions()) {
            if (question.tags.contains(title)) {
                questions++;
                answers += question.answers.size();
            }
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("title", title);
        tag.addProperty("title_en", title);
        tag.addProperty("is_following", viewer.followedTags.contains(title));
        tag.addProperty("n_questions", questions);
        tag.addProperty("ans_count", answers);
        tag.addProperty("n_answers", answers);
        return tag;
    }

    /**
     * QuestionAndAnswerItem as the app reads it: the answer's own type (AnswerType number), its
     * media (audio or video URL and length) or text, its counts and the viewer's part in them.
     */
    static JsonObject answerJson(Store store, Store.Answer answer, Store.User viewer) {
        Store.User creator = store.user(answer.userId);
        JsonObject item = questionFields(store, answer.question, viewer);
        item.addProperty("answerPGId", answer.id);
        item.addProperty("creator", answer.userId);
        item.addProperty("creatorId", answer.userId);
        if (creator != null) {
            item.addProperty("creatorName", creator.name);
            item.addProperty("creatorHandle", creator.handle);
            item.addProperty("creatorTitle", creator.title);
            item.addProperty("creatorProfileImage", creator.profileImage);
            item.addProperty("isFollowing", store.isFollowing(viewer, creator));
        }
        int comments = 0;
        boolean commented = false;
        for (Store.Comment comment : store.comments(answer.id)) {
            comments++;
            commented |= comment.userId.equals(viewer.id);
        }
        item.addProperty("answerNoOfComments", comments);
        item.addProperty("isCommented", commented);
        item.addProperty("answerNoOfPlays", answer.plays);
        item.addProperty("answerNoOfLikes", answer.likedBy.size());
        item.addProperty("isLiked", answer.likedBy.contains(viewer.id));
        item.addProperty("answerCreatedAtTs", answer.createdAt);
        item.addProperty("answerCreatedAt", String.valueOf(answer.createdAt));
        item.addProperty("isThanked", answer.thankedBy.contains(viewer.id));
        boolean played = false;
        for (Store.Listen listen : answer.listens) {
            played |= listen.userId.equals(viewer.id);
        }
        item.addProperty("isPlayed", played);
        item.addProperty("contentType", String.valueOf(answer.contentType));
        item.addProperty("answerTextSummary", answer.text);
        item.addProperty("topicCount", answerableAfter(store, answer).size());
        JsonObject media = new JsonObject();
        media.addProperty(answer.contentType == 2 ? "video_mp4" : "audio_opus", answer.mediaUrl);
        media.addProperty("duration", answer.duration);
        item.add("answerMediaObj", media);
        return item;
    }

    /**
     * A user row as FollowerItem, ChannelResponse and LeaderProfileBulkFollow.NewLeaderProfile read
     * it, with the counts of the user's answers, the likes and plays they got, and followers.
     */
    static JsonObject userJson(Store store, Store.User user, Store.User viewer) {
        List<Store.Answer> answers = UserRoutes.answersOf(store, user);
        JsonObject row = new JsonObject();
        row.addProperty("id", user.id);
        row.addProperty("userId", user.id);
        row.addProperty("userHandle", user.handle);
        row.addProperty("name", user.name);
        row.addProperty("title", user.title);
        row.addProperty("profileImage", user.profileImage);
        row.addProperty("image", user.profileImage);
        row.addProperty("followerCount", store.followers(user).size());
        row.addProperty("answerCount", answers.size());
        row.addProperty("likesCount", UserRoutes.likes(answers));
        row.addProperty("viewCount", UserRoutes.plays(answers));
        row.addProperty("isFollowing", store.isFollowing(viewer, user));
        return row;
    }

    /**
     * A question as a QuestionAndAnswerItem (profile questions, direct questions): its newest
     * answer when it has one, else the question's own fields without an answer.
     */
    static JsonObject questionItem(Store store, Store.Question question, Store.User viewer) {
        if (!question.answers.isEmpty()) {
            return answerJson(store, question.answers.get(question.answers.size() - 1), viewer);
        }
        return questionFields(store, question, viewer);
    }

    /** The question's own fields of a QuestionAndAnswerItem, which an answer's item starts from. */
    private static JsonObject questionFields(Store store, Store.Question question, Store.User viewer) {
        Store.User asker = store.user(question.userId);
        JsonObject item = new JsonObject();
        item.addProperty("topicId", question.id);
        item.addProperty("topicTitle", question.title);
        item.addProperty("topicViews", question.views);
        item.addProperty("allowVoke", true);
        item.addProperty("shareUrl", questionUrl(question));
        item.addProperty("topicCreatorPGId", question.userId);
        if (asker != null) {
            item.addProperty("topicCreatorName", asker.name);
            item.addProperty("topicCreatorProfileImage", asker.profileImage);
        }
        item.add("hashtags", tagsJson(store, question.tags, viewer));
        return item;
    }

    /** A question to answer as DispatchQuestion reads it. */
    static JsonObject dispatchQuestionJson(Store store, Store.Question question, Store.User viewer) {
        Store.User asker = store.user(question.userId);
        JsonObject item = new JsonObject();
        item.addProperty("id", question.id);
        item.addProperty("topicTitle", question.title);
        item.addProperty("language", question.language);
        item.addProperty("creator", question.userId);
        if (asker != null) {
            item.addProperty("creatorName", asker.name);
            item.addProperty("creatorHandle", asker.handle);
            item.addProperty("creatorLogo", asker.profileImage);
            item.addProperty("headline", asker.title);
        }
        item.addProperty("createdAt", String.valueOf(question.createdAt));
        item.addProperty("answersCount", question.answers.size());
        item.addProperty("nVokes", question.answers.size());
        item.addProperty("topicViews", question.views);
        item.addProperty("allowVoke", true);
        item.addProperty("isBookmarked", question.bookmarkedBy.contains(viewer.id));
        item.addProperty("n_bookmarks", question.bookmarkedBy.size());
        item.addProperty("isUpvotedByUser", question.upvotedBy.contains(viewer.id));
        item.addProperty("isDownvotedByUser", question.downvotedBy.contains(viewer.id));
        item.addProperty("seen", question.ignoredBy.contains(viewer.id));
        item.addProperty("shareUrl", questionUrl(question));
        // where it was asked is not kept: sent empty, as for a question without a location
        item.addProperty("locationAsked", "");
        item.add("hashtags", tagsJson(store, question.tags, viewer));
        return item;
    }

    /**
     * A question in the form Topic.buildObjectFromResponse reads (Topic.TopicJsonKeys), with its
     * tags as TagFormatter.parseTags reads them.
     */
    static JsonObject topicRecordJson(Store store, Store.Question question, Store.User viewer) {
        Store.User asker = store.user(question.userId);
        JsonObject topic = new JsonObject();
        topic.addProperty("topic_id", question.id);
        topic.addProperty("title", question.title);
        topic.addProperty("language", question.language);
        topic.addProperty("is_voke_allowed", true);
        topic.addProperty("n_vokes", question.answers.size());
        topic.addProperty("creator", question.userId);
        if (asker != null) {
            topic.addProperty("creator_name", asker.name);
            topic.addProperty("creator_handle", asker.handle);
            topic.addProperty("creator_logo", asker.profileImage);
        }
        topic.addProperty("created_at", String.valueOf(question.createdAt));
        topic.addProperty("link", questionUrl(question));
        topic.addProperty("slug", slug(question));
        topic.addProperty("is_bookmarked", question.bookmarkedBy.contains(viewer.id));
        topic.addProperty("n_bookmarks", question.bookmarkedBy.size());
        topic.addProperty("n_views", question.views);
        topic.addProperty("upvote_count", question.upvotedBy.size());
        topic.addProperty("is_upvoted_by_user", question.upvotedBy.contains(viewer.id));
        topic.addProperty("is_downvoted_by_user", question.downvotedBy.contains(viewer.id));
        topic.add("tags", tagsJson(store, question.tags, viewer));
        return topic;
    }

    /** The app's content type name of an AnswerType number (ChannelContent.contentType). */
    static String typeName(int contentType) {
        switch (contentType) {
            case 1:
                return "VOICE_PIC";
            case 2:
                return "VIDEO_ANSWER";
            case 3:
                return "TEXT";
            case 4:
                return "HTML_TEXT";
            default:
                return "VOICE";
        }
    }

    /** The AnswerType number of a content type name, -1 for none. */
    static int typeNumber(String name) {
        for (int contentType = 0; contentType <= 4; contentType++) {
            if (typeName(contentType).equals(name)) {
                return contentType;
            }
        }
        return -1;
    }

    /**
     * An answer in the channel-content form AppUtils.parseContent reads, with its question as
     * "topic" and its tags.
     */
    static JsonObject contentJson(Store store, Store.Answer answer, Store.User viewer) {
        Store.User creator = store.user(answer.userId);
        JsonObject content = new JsonObject();
        content.addProperty("content_id", answer.id);
        content.addProperty("title", answer.question.title);
        content.addProperty("topic_id", answer.question.id);
        content.addProperty("ok_id", answer.userId);
        if (creator != null) {
            content.addProperty("handle", creator.handle);
        }
        content.addProperty("type", typeName(answer.contentType));
        content.addProperty(answer.contentType == 2 ? "video_url" : "payload_opus", answer.mediaUrl);
        content.addProperty("duration", answer.duration);
        content.addProperty("transcribed_text", answer.text);
        content.addProperty("played", answer.plays);
        content.addProperty("likes", answer.likedBy.size());
        content.addProperty("is_liked", answer.likedBy.contains(viewer.id));
        content.addProperty("dislikes", answer.dislikedBy.size());
        content.addProperty("is_disliked", answer.dislikedBy.contains(viewer.id));
        content.addProperty("no_of_comments", store.comments(answer.id).size());
        content.addProperty("shares", String.valueOf(answer.shares.size()));
        content.addProperty("is_comment", true);
        content.addProperty("is_thanked", answer.thankedBy.contains(viewer.id));
        content.addProperty("created_at", String.valueOf(answer.createdAt));
        content.addProperty("slug", slug(answer.question));
        content.addProperty("share_url", shareUrl(answer));
        content.add("tags", tagsJson(store, answer.question.tags, viewer));
        content.add("topic", topicRecordJson(store, answer.question, viewer));
        return content;
    }

    /** The link an answer is shared by; /web/content/{ref} resolves its last segment. */
    static String shareUrl(Store.Answer answer) {
        return "https://app.example/ans/" + answer.id;
    }

    static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

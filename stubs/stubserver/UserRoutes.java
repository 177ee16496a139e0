package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Profiles (NewFeedAPIs by id or handle, NetworkApi's channel form by handle), profile edits, the
 * app language, push token and app version of the signed-in user, their statistics, and the
 * emojis offered to them for comments.
 */
final class UserRoutes {

    /** The client headers the app version record keeps (CoreRetrofitManager's interceptors). */
    private static final String[] CLIENT_HEADERS = {"version", "migration_ver", "user_id", "app_version_code"};

    /** Edited fields kept as the text sent, and those only the user sees on their own profile. */
    private static final String[] DETAILS = {"email", "dob", "gender", "maritalStatus", "location",
            "workExperience", "educationalQualifications"};
    private static final String[] PRIVATE_DETAILS = {"email", "dob", "gender", "maritalStatus"};

    private UserRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/users/handle/{user_handle}", call -> profile(call, call.store().userByHandle(call.path("user_handle"))));
        server.route("GET", "/users/{handle}/profile", UserRoutes::channelProfile);
        server.route("GET", "/users/{user_id}", call -> profile(call, call.store().user(call.path("user_id"))));
        server.route("PUT", "/users/lang/{lang}", UserRoutes::language);
        server.route("PUT", "/users/push_token/{user_id}", UserRoutes::pushToken);
        server.route("PATCH", "/users/{user_id}/edit", UserRoutes::editProfile);
        server.route("PATCH", "/users/{user_id}/edit/handle", UserRoutes::editHandle);
        server.route("PUT", "/users/{user_id}/app/{app_version}", UserRoutes::appVersion);
        server.route("PUT", "/users/{user_id}/app", UserRoutes::appVersion);
        server.route("GET", "/comments/{user_id}/emojis", UserRoutes::emojis);
        server.route("GET", "/emojis/{file}", UserRoutes::emojiImage);
        server.route("GET", "/user/{user_id}/stats", UserRoutes::stats);
    }

    /**
     * GET /users/{user_id} and /users/handle/{handle} -> ProfileResponse of the stored user.
     */
    static Reply profile(Call call, Store.User user) {
        Store.User me = call.viewer();
        if (user == null) {
            return Reply.error(404, "no such user");
        }
        return Reply.ok(profile(call.store(), user, me));
    }

    /**
     * GET /users/{handle}/profile (NetworkApi) -> the user as a channel, under Channel's names.
     */
    static Reply channelProfile(Call call) {
        Store.User me = call.viewer();
        Store store = call.store();
        Store.User user = Reply.found(store.userByHandle(call.path("handle")), "no such user");
        JsonObject body = channelJson(store, user, me);
        body.addProperty("description", user.description);
        body.addProperty("followers", store.followers(user).size());
        body.addProperty("following", store.following(user).size());
        body.addProperty("count", answerCount(store, user));
        body.addProperty("n_questions", questionCount(store, user));
        body.addProperty("contributor", String.valueOf(user.contributorMode));
        body.addProperty("app_invite_link", inviteLink(user));
        return Reply.ok(body);
    }

    /**
     * PUT /users/lang/{lang} -> UpdateLanguageResponse (the caller's token).
     */
    static Reply language(Call call) {
        Store.User user = call.viewer();
        user.language = call.path("lang");
        user.modifiedAt = System.currentTimeMillis();
        JsonObject body = new JsonObject();
        body.addProperty("token", call.token());
        return Reply.ok(body);
    }

    /**
     * PUT /users/push_token/{user_id}, body UpdatePushTokenRequest -> GenericResponse.
     */
    static Reply pushToken(Call call) {
        Store.User user = call.owner();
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

    /**
     * PATCH /users/{user_id}/edit, body {field: value} -> UpdateProfileResponse: the signed-in
     * user's fields set (text fields, the profile image's URL, visibilityPrefs and socialProfile
     * objects, experience lists as the JSON text the app sends), the profile sent back as
     * "userDetails". An unknown field changes nothing and is refused.
     */
    static Reply editProfile(Call call) {
        Store.User me = call.owner();
        for (Map.Entry<String, JsonElement> entry : call.body().entrySet()) {
            if (!editable(entry.getKey())) {
                return Reply.error(400, "field " + entry.getKey() + " can't be edited");
            }
            if (isList(entry.getKey()) && !isJsonArray(entry.getValue())) {
                return Reply.error(400, entry.getKey() + " is not a list");
            }
        }
        for (Map.Entry<String, JsonElement> entry : call.body().entrySet()) {
            JsonElement value = entry.getValue();
            String text = value.isJsonPrimitive() ? value.getAsString() : null;
            switch (entry.getKey()) {
                case "name":
                    me.name = text;
                    break;
                case "title":
                    me.title = text;
                    break;
                case "description":
                    me.description = text;
                    break;
                case "profileImage":
                    me.profileImage = text;
                    break;
                case "visibilityPrefs":
                    JsonElement visible = value.isJsonObject() ? value.getAsJsonObject().get("allow_mobile_visible") : null;
                    me.allowMobileVisible = visible != null && visible.getAsBoolean();
                    break;
                case "socialProfile":
                    me.details.put("socialProfile", value.isJsonObject() ? value.toString() : null);
                    break;
                default:
                    me.details.put(entry.getKey(), text);
                    break;
            }
        }
        me.modifiedAt = System.currentTimeMillis();
        return Reply.ok(updated(call.store(), me));
    }

    /**
     * PATCH /users/{user_id}/edit/handle, body {"handle"} and/or {"name"} -> UpdateProfileResponse.
     * A handle is letters, digits, '.' and '_', at least three, and one user's only (409).
     */
    static Reply editHandle(Call call) {
        Store.User me = call.owner();
        String handle = call.bodyString("handle");
        String name = call.bodyString("name");
        if (handle == null && name == null) {
            return Reply.error(400, "handle or name is required");
        }
        if (handle != null) {
            if (!handle.matches("[a-zA-Z0-9._]{3,}")) {
                return Reply.error(400, "invalid handle");
            }
            Store.User holder = call.store().userByHandle(handle);
            if (holder != null && holder != me) {
                return Reply.error(409, "handle taken");
            }
            me.handle = handle;
        }
        if (name != null) {
            me.name = name;
        }
        me.modifiedAt = System.currentTimeMillis();
        return Reply.ok(updated(call.store(), me));
    }

    /**
     * PUT /users/{user_id}/app/{app_version} (the version may be empty) -> UpdateTokenResponse:
     * the version the app runs and the client headers it sent are recorded for the user, who gets
     * a new token.
     */
    static Reply appVersion(Call call) {
        Store.User user = call.owner();
        user.appVersion = call.path("app_version") == null ? "" : call.path("app_version");
        user.client.clear();
        for (String name : CLIENT_HEADERS) {
            user.client.put(name, call.header(name));
        }
        user.client.put("token_header", call.header("Authorization") != null ? "Authorization" : "token");
        JsonObject body = new JsonObject();
        body.addProperty("token", call.store().issueToken(user));
        return Reply.ok(body);
    }

    /**
     * GET /comments/{user_id}/emojis -> EmojisResponse: the store's emojis, each with its image's
     * URL on this server.
     */
    static Reply emojis(Call call) {
        Store.User me = call.owner();
        String host = call.header("Host") == null ? "localhost" : call.header("Host");
        JsonArray list = new JsonArray();
        for (Store.Emoji emoji : call.store().emojis()) {
            JsonObject row = new JsonObject();
            row.addProperty("emojiId", emoji.id);
            row.addProperty("emojiUrl", "http://" + host + "/emojis/" + emoji.name + ".png");
            list.add(row);
        }
        return Reply.ok("emojis", list);
    }

    /**
     * GET /emojis/{name}.png: an emoji's image, a plain disc in a colour of its own.
     */
    static Reply emojiImage(Call call) throws IOException {
        String file = call.path("file");
        for (Store.Emoji emoji : call.store().emojis()) {
            if (file.equals(emoji.name + ".png")) {
                BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(new Color(Color.HSBtoRGB((emoji.name.hashCode() & 0xff) / 255f, 0.7f, 0.9f)));
                graphics.fillOval(0, 0, 48, 48);
                graphics.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                return Reply.bytes(png.toByteArray(), "image/png");
            }
        }
        return Reply.error(404, "no such emoji");
    }

    /**
     * GET /user/{user_id}/stats (NetworkApi) -> {"stats": {...}}: the signed-in user's totals of
     * answers, likes and listens their answers got, and questions; and for the seven days ending
     * today, oldest first, the listens, likes and answers of each day ({date, count}).
     */
    static Reply stats(Call call) {
        Store.User me = call.owner();
        Store store = call.store();
        List<Store.Answer> answers = answersOf(store, me);
        JsonObject stats = new JsonObject();
        stats.addProperty("total_answers", answers.size());
        stats.addProperty("total_likes", likes(answers));
        stats.addProperty("total_listens", plays(answers));
        stats.addProperty("total_questions", questionCount(store, me));
        JsonArray listenDays = new JsonArray();
        JsonArray likeDays = new JsonArray();
        JsonArray answerDays = new JsonArray();
        LocalDate today = LocalDate.now();
        for (LocalDate day = today.minusDays(6); !day.isAfter(today); day = day.plusDays(1)) {
            int dayListens = 0;
            int dayLikes = 0;
            int dayAnswers = 0;
            for (Store.Answer answer : answers) {
                for (Store.Listen listen : answer.listens) {
                    dayListens += day.equals(dayOf(listen.at)) ? 1 : 0;
                }
                for (String liker : answer.likedBy) {
                    dayLikes += day.equals(dayOf(store.likedAt(answer, liker))) ? 1 : 0;
                }
                dayAnswers += day.equals(dayOf(answer.createdAt)) ? 1 : 0;
            }
            listenDays.add(dayCount(day, dayListens));
            likeDays.add(dayCount(day, dayLikes));
            answerDays.add(dayCount(day, dayAnswers));
        }
        stats.add("listens", listenDays);
        stats.add("likes", likeDays);
        stats.add("answers", answerDays);
        return Reply.ok("stats", stats);
    }

    private static LocalDate dayOf(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static JsonObject dayCount(LocalDate day, int count) {
        JsonObject row = new JsonObject();
        row.addProperty("date", day.toString());
        row.addProperty("count", count);
        return row;
    }

    /**
     * The user's ProfileResponse as the viewer sees it: the phone number and private details only
     * on their own profile (the phone also when the user lets it be seen).
     */
    static JsonObject profile(Store store, Store.User user, Store.User viewer) {
        boolean own = user.id.equals(viewer.id);
        JsonObject body = new JsonObject();
        body.addProperty("id", user.id);
        body.addProperty("userId", user.id);
        body.addProperty("phone", own || user.allowMobileVisible ? user.phone : null);
        body.addProperty("handle", user.handle);
        body.addProperty("name", user.name);
        body.addProperty("title", user.title);
        body.addProperty("description", user.description);
        body.addProperty("profileImage", user.profileImage);
        body.addProperty("approved", user.approved);
        body.addProperty("autoCreate", user.autoCreate);
        body.addProperty("contributorMode", user.contributorMode);
        body.addProperty("createdAt", user.createdAt);
        body.addProperty("modifiedAt", user.modifiedAt);
        body.addProperty("followerCount", store.followers(user).size());
        body.addProperty("followingCount", store.following(user).size());
        body.addProperty("isFollowing", store.isFollowing(viewer, user));
        body.addProperty("questionCount", questionCount(store, user));
        List<Store.Answer> answers = answersOf(store, user);
        body.addProperty("answerCount", answers.size());
        body.addProperty("likesCount", likes(answers));
        body.addProperty("playCount", plays(answers));
        int bookmarks = 0;
        for (Store.Question question : store.questions()) {
            if (question.bookmarkedBy.contains(user.id)) {
                bookmarks++;
            }
        }
        body.addProperty("bookmarkCount", bookmarks);
        body.addProperty("inviteLink", inviteLink(user));
        JsonObject visibility = new JsonObject();
        visibility.addProperty("allow_mobile_visible", user.allowMobileVisible);
        body.add("visibilityPrefs", visibility);
        for (String field : DETAILS) {
            String value = user.details.get(field);
            if (value == null || (!own && contains(PRIVATE_DETAILS, field))) {
                continue;
            }
            if (isList(field)) {
                // the app sends each list as JSON text and reads it back as a list; the
                // qualifications come back as "educationQualifications"
                body.add(field.equals("workExperience") ? field : "educationQualifications", new JsonParser().parse(value));
            } else {
                body.addProperty(field, value);
            }
        }
        if (user.details.get("socialProfile") != null) {
            body.add("socialProfile", new JsonParser().parse(user.details.get("socialProfile")));
        }
        JsonArray segment = new JsonArray();
        for (String tag : user.followedTags) {
            segment.add(tag);
        }
        body.add("segment", segment);
        return body;
    }

    /**
     * The user under Channel's names (ok_id, handle, name, logo, headline), and whether the viewer
     * follows them.
     */
    static JsonObject channelJson(Store store, Store.User user, Store.User viewer) {
        JsonObject channel = new JsonObject();
        channel.addProperty("ok_id", user.id);
        channel.addProperty("handle", user.handle);
        channel.addProperty("name", user.name);
        channel.addProperty("logo", user.profileImage);
        channel.addProperty("headline", user.title);
        channel.addProperty("is_following", store.isFollowing(viewer, user));
        return channel;
    }

    /**
     * The link that opens the user's profile in the app (a profile link on the app's link domain,
     * ending in the handle).
     */
    static String inviteLink(Store.User user) {
        return "https://getapp.example/user/" + user.handle;
    }

    static int questionCount(Store store, Store.User user) {
        int count = 0;
        for (Store.Question question : store.questions()) {
            if (question.userId.equals(user.id)) {
                count++;
            }
        }
        return count;
    }

    static int answerCount(Store store, Store.User user) {
        return answersOf(store, user).size();
    }

    /**
     * The user's answers, oldest first.
     */
    static List<Store.Answer> answersOf(Store store, Store.User user) {
        List<Store.Answer> list = new ArrayList<>();
        for (Store.Answer answer : store.answers()) {
            if (answer.userId.equals(user.id)) {
                list.add(answer);
            }
        }
        return list;
    }

    /**
     * The likes the answers got.
     */
    static int likes(List<Store.Answer> answers) {
        int likes = 0;
        for (Store.Answer answer : answers) {
            likes += answer.likedBy.size();
        }
        return likes;
    }

    /**
     * The plays the answers got.
     */
    static int plays(List<Store.Answer> answers) {
        int plays = 0;
        for (Store.Answer answer : answers) {
            plays += answer.plays;
        }
        return plays;
    }

    private static JsonObject updated(Store store, Store.User me) {
        JsonObject body = new JsonObject();
        body.add("userDetails", profile(store, me, me));
        return body;
    }

    private static boolean isList(String field) {
        return field.equals("workExperience") || field.equals("educationalQualifications");
    }

    private static boolean isJsonArray(JsonElement value) {
        try {
            return value.isJsonPrimitive() && new JsonParser().parse(value.getAsString()).isJsonArray();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static boolean editable(String field) {
        return contains(DETAILS, field) || contains(new String[]{"name", "title", "description", "profileImage",
                "visibilityPrefs", "socialProfile"}, field);
    }

    private static boolean contains(String[] values, String value) {
        for (String candidate : values) {
            if (candidate.equals(value)) {
                return true;
            }
        }
        return false;
    }
}

package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The server's data, in memory: users, pending sign-ins (installations) with their one-time
 * passwords, tokens, tags, follows, blocks, notices and the comment emojis. All methods are synchronized; handlers call them from several
 * threads.
 */
public final class Store {

    private final SecureRandom random = new SecureRandom();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Installation> installations = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, Tag> tags = new LinkedHashMap<>();
    private final Map<String, Set<String>> following = new LinkedHashMap<>();
    private final List<Notice> notices = new ArrayList<>();
    private final Map<String, Set<String>> blocked = new LinkedHashMap<>();

    /**
     * The support contact that registration answers name; the tags offered at onboarding and the
     * emojis of the comment screen are there from the start.
     */
    final User support;

    Store() {
        support = newUser(null);
        support.name = "Support";
        support.handle = "support";
        support.title = "Help with the app";
        for (String title : new String[]{"news", "sports", "music", "movies", "health", "science", "career", "cooking"}) {
            addTag(title);
        }
        for (String name : new String[]{"clap", "heart", "laugh", "wow", "namaste"}) {
            addEmoji(name);
        }
    }

    public static final class User {
        public final String id;
        public String phone;
        public String name;
        public String handle;
        public String title;
        public String description;
        public String profileImage;
        public String language;
        public String pushToken;
        public String deviceOs;
        public boolean approved;
        public boolean autoCreate;
        public boolean verified;
        public final long createdAt = System.currentTimeMillis();
        public long modifiedAt = createdAt;
        public final Set<String> followedTags = new LinkedHashSet<>();
        // profile details beyond the sign-in ones (UserRoutes, SocialRoutes)
        public int contributorMode;
        public boolean allowMobileVisible;
        public final Map<String, String> details = new LinkedHashMap<>();
        public String appVersion;
        public final Map<String, String> client = new LinkedHashMap<>();

        User(String id) {
            this.id = id;
        }
    }

    public static final class Installation {
        public final String id;
        public final String userId;
        public String otp;
        public int attempts;

        Installation(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    public static final class Tag {
        public final String title;
        public int followers;

        Tag(String title) {
            this.title = title;
        }
    }

    public synchronized User newUser(String phone) {
        User user = new User(newId());
        user.phone = phone;
        users.put(user.id, user);
        return user;
    }

    public synchronized User user(String id) {
        return id == null ? null : users.get(id);
    }

    public synchronized User userByPhone(String phone) {
        for (User user : users.values()) {
            if (phone != null && phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User userByToken(String token) {
        return isLive(token) ? user(tokens.get(token)) : null;
    }

    /**
     * Starts a sign-in for the user: a new installation with a fresh one-time password.
     */
    public synchronized Installation newInstallation(User user) {
        Installation installation = new Installation(newId(), user.id);
        installation.otp = newOtp();
        installations.put(installation.id, installation);
        return installation;
    }

    public synchronized Installation installation(String id) {
        return id == null ? null : installations.get(id);
    }

    public synchronized String newOtp() {
        return String.format("%04d", random.nextInt(10000));
    }

    /**
     * A new token for the user; older tokens stay valid, as sessions on other devices would.
     */
    public synchronized String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    public synchronized Tag addTag(String title) {
        Tag tag = tags.get(title);
        if (tag == null) {
            tag = new Tag(title);
            tags.put(title, tag);
        }
        return tag;
    }

    public synchronized Collection<Tag> tags() {
        return new ArrayList<>(tags.values());
    }

    public synchronized void follow(User user, List<String> titles) {
        for (String title : titles) {
            Tag tag = addTag(title);
            if (user.followedTags.add(title)) {
                tag.followers++;
            }
        }
    }

    public synchronized void unfollow(User user, List<String> titles) {
        for (String title : titles) {
            Tag tag = tags.get(title);
            if (user.followedTags.remove(title) && tag != null) {
                tag.followers--;
            }
        }
    }

    /**
     * Makes follower follow (true) or stop following (false) the user; false when nothing changed.
     */
    public synchronized boolean setFollowing(User follower, User followed, boolean follow) {
        Set<String> ids = following.get(follower.id);
        if (ids == null) {
            ids = new LinkedHashSet<>();
            following.put(follower.id, ids);
        }
        boolean changed = follow ? ids.add(followed.id) : ids.remove(followed.id);
        if (changed && follow) {
            followedAt.put(follower.id + ">" + followed.id, System.currentTimeMillis());
        }
        return changed;
    }

    public synchronized boolean isFollowing(User follower, User followed) {
        Set<String> ids = following.get(follower.id);
        return ids != null && ids.contains(followed.id);
    }

    /**
     * The users this user follows, in the order followed.
     */
    public synchronized List<User> following(User user) {
        List<User> list = new ArrayList<>();
        Set<String> ids = following.get(user.id);
        if (ids != null) {
            for (String id : ids) {
                list.add(users.get(id));
            }
        }
        return list;
    }

    /**
     * The users who follow this user.
     */
    public synchronized List<User> followers(User user) {
        List<User> list = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : following.entrySet()) {
            if (entry.getValue().contains(user.id)) {
                list.add(users.get(entry.getKey()));
            }
        }
        return list;
    }

    /**
     * An entry of a user's notification panel: what another user did (e.g. FOLLOW_NOTIFY), and
     * what it was about: the question (its id and title), answer or comment, or the reason of a
     * moderation notice.
     */
    public static final class Notice {
        public final String id;
        public final String type;
        public final String userId;
        public final String fromUserId;
        public final long createdAt = System.currentTimeMillis();
        public boolean clicked;
        public String topicId;
        public String title;
        public String contentId;
        public String commentId;
        public String reason;

        Notice(String id, String type, String userId, String fromUserId) {
            this.id = id;
            this.type = type;
            this.userId = userId;
            this.fromUserId = fromUserId;
        }
    }

    /**
     * A notice for the user; from is null for the app's own notices (e.g. WL_APPROVED).
     */
    public synchronized Notice addNotice(String type, User to, User from) {
        Notice notice = new Notice(newId(), type, to.id, from == null ? null : from.id);
        notices.add(0, notice);
        return notice;
    }

    /**
     * The user's notices, newest first.
     */
    public synchronized List<Notice> notices(User user) {
        List<Notice> list = new ArrayList<>();
        for (Notice notice : notices) {
            if (notice.userId.equals(user.id)) {
                list.add(notice);
            }
        }
        return list;
    }

    public synchronized Notice notice(String id) {
        for (Notice notice : notices) {
            if (notice.id.equals(id)) {
                return notice;
            }
        }
        return null;
    }

    /**
     * Blocks (true) or unblocks (false) the other user for this user; a block also ends follows
     * both ways.
     */
    public synchronized void setBlocked(User user, User other, boolean block) {
        Set<String> ids = blocked.get(user.id);
        if (ids == null) {
            ids = new LinkedHashSet<>();
            blocked.put(user.id, ids);
        }
        if (block) {
            ids.add(other.id);
            setFollowing(user, other, false);
            setFollowing(other, user, false);
        } else {
            ids.remove(other.id);
        }
    }

    public synchronized boolean isBlocked(User user, User other) {
        Set<String> ids = blocked.get(user.id);
        return ids != null && ids.contains(other.id);
    }

    public synchronized Collection<User> users() {
        return new ArrayList<>(users.values());
    }

    // ---------------------------------------------------------------------------------------------
    // Profiles, tokens, blocks, emojis and notification records (UserRoutes, SocialRoutes,
    // RegistrationRoutes, NotificationRoutes, LeaderboardRoutes)

    private final Set<String> staleTokens = new LinkedHashSet<>();
    private final Map<String, Long> followedAt = new LinkedHashMap<>();
    private final List<Emoji> emojis = new ArrayList<>();
    private final List<NoticeLog> noticeLogs = new ArrayList<>();
    private final Map<String, Set<String>> btClicks = new LinkedHashMap<>();

    /**
     * One emoji of the comment emoji strip: its id and the name of its image.
     */
    public static final class Emoji {
        public final String id;
        public final String name;

        Emoji(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * A push notification the app reports as opened: its type and the date the push carried.
     */
    public static final class NoticeLog {
        public final String userId;
        public final String type;
        public final String date;

        NoticeLog(String userId, String type, String date) {
            this.userId = userId;
            this.type = type;
            this.date = date;
        }
    }

    public synchronized User userByHandle(String handle) {
        for (User user : users.values()) {
            if (handle != null && handle.equalsIgnoreCase(user.handle)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Ends a token: requests with it are refused from now on, as after its expiry; it still names
     * its user when the app asks for a new one.
     */
    public synchronized void expireToken(String token) {
        if (tokens.containsKey(token)) {
            staleTokens.add(token);
        }
    }

    public synchronized boolean isLive(String token) {
        return token != null && tokens.containsKey(token) && !staleTokens.contains(token);
    }

    /**
     * The user a token was issued to, live or expired.
     */
    public synchronized User tokenOwner(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    /**
     * When the follower started following the user (0 when they don't).
     */
    public synchronized long followedAt(User follower, User followed) {
        Long at = followedAt.get(follower.id + ">" + followed.id);
        return at == null || !isFollowing(follower, followed) ? 0 : at;
    }

    /**
     * The users this user has blocked, in the order blocked.
     */
    public synchronized List<User> blocked(User user) {
        List<User> list = new ArrayList<>();
        Set<String> ids = blocked.get(user.id);
        if (ids != null) {
            for (String id : ids) {
                list.add(users.get(id));
            }
        }
        return list;
    }

    public synchronized Emoji addEmoji(String name) {
        Emoji emoji = new Emoji(newId(), name);
        emojis.add(emoji);
        return emoji;
    }

    public synchronized List<Emoji> emojis() {
        return new ArrayList<>(emojis);
    }

    public synchronized NoticeLog logNotice(User user, String type, String date) {
        NoticeLog log = new NoticeLog(user.id, type, date);
        noticeLogs.add(log);
        return log;
    }

    public synchronized List<NoticeLog> noticeLogs(User user) {
        List<NoticeLog> list = new ArrayList<>();
        for (NoticeLog log : noticeLogs) {
            if (log.userId.equals(user.id)) {
                list.add(log);
            }
        }
        return list;
    }

    /**
     * Records that the user opened the push of the broadcast; returns how many users have.
     */
    public synchronized int clickBroadcast(String btId, User user) {
        Set<String> ids = btClicks.get(btId);
        if (ids == null) {
            ids = new LinkedHashSet<>();
            btClicks.put(btId, ids);
        }
        ids.add(user.id);
        return ids.size();
    }

    private String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }
}

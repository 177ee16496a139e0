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
 * passwords, tokens and tags. All methods are synchronized; handlers call them from several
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
     * The support contact that registration answers name, and the tags offered at onboarding.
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
        return user(tokens.get(token));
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
        return follow ? ids.add(followed.id) : ids.remove(followed.id);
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
     * An entry of a user's notification panel: what another user did (e.g. FOLLOW_NOTIFY).
     */
    public static final class Notice {
        public final String id;
        public final String type;
        public final String userId;
        public final String fromUserId;
        public final long createdAt = System.currentTimeMillis();
        public boolean clicked;

        Notice(String id, String type, String userId, String fromUserId) {
            this.id = id;
            this.type = type;
            this.userId = userId;
            this.fromUserId = fromUserId;
        }
    }

    public synchronized Notice addNotice(String type, User to, User from) {
        Notice notice = new Notice(newId(), type, to.id, from.id);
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

    private String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }
}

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

    private String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }
}

package stubserver;

import java.io.ByteArrayOutputStream;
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
 * passwords, tokens and tags; questions, answers, uploaded files and polls; follows, blocks,
 * notices and the comment emojis. All methods are synchronized on the store; handlers that read or
 * change a question, answer, file or poll hold the store's lock while they do.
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
    private final Map<String, Question> questions = new LinkedHashMap<>();
    private final Map<String, Answer> answers = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final Map<String, Poll> polls = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final List<Report> reports = new ArrayList<>();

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
        /** The tags the user answers about (creation tags). */
        public final Set<String> creationTags = new LinkedHashSet<>();
        // profile details beyond the sign-in ones (UserRoutes): fields edited as the app sends them
        public int contributorMode;
        public boolean allowMobileVisible;
        public final Map<String, String> details = new LinkedHashMap<>();
        /** The app version last recorded, the client headers it came with and the token's header. */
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
        /** The tag this one is a subtag of, or null for a top-level tag. */
        public String parent;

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

    public synchronized Tag tag(String title) {
        return title == null ? null : tags.get(title);
    }

    /** The tags whose parent is the given tag. */
    public synchronized List<Tag> subtags(String parent) {
        List<Tag> list = new ArrayList<>();
        for (Tag tag : tags.values()) {
            if (parent.equals(tag.parent)) {
                list.add(tag);
            }
        }
        return list;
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
     * what it was about: the question (its id and title), answer or comment.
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

    /**
     * A question: asked by userId, with its tags, answers (oldest first) and what users did to it.
     */
    public static final class Question {
        public final String id;
        public final String userId;
        public final String title;
        public String refId;
        public String language;
        /** The user asked directly, or null. */
        public String askedTo;
        public final List<String> tags = new ArrayList<>();
        public final List<Answer> answers = new ArrayList<>();
        public final long createdAt = System.currentTimeMillis();
        public int views;
        public final Set<String> upvotedBy = new LinkedHashSet<>();
        public final Set<String> downvotedBy = new LinkedHashSet<>();
        public final Set<String> bookmarkedBy = new LinkedHashSet<>();
        /** Users who reported the question or hid it: it is no longer listed for them. */
        public final Set<String> hiddenFrom = new LinkedHashSet<>();
        /** Users who passed it over: seen among their questions to answer, or a direct question ignored. */
        public final Set<String> ignoredBy = new LinkedHashSet<>();
        /** Users invited to answer it, by whom: invitee id -> inviter id. */
        public final Map<String, String> invited = new LinkedHashMap<>();

        Question(String id, String userId, String title) {
            this.id = id;
            this.userId = userId;
            this.title = title;
        }
    }

    /**
     * An answer to a question. contentType is the app's AnswerType number: 0 voice, 2 video,
     * 3 text (4 HTML text); mediaUrl is where its audio or video is served, text its words.
     */
    public static final class Answer {
        public final String id;
        public final Question question;
        public final String userId;
        public final int contentType;
        public String mediaUrl;
        public long duration;
        public String text;
        public final long createdAt = System.currentTimeMillis();
        public int plays;
        /** Each listen: the listener's id and the percent played, as received. */
        public final List<Listen> listens = new ArrayList<>();
        public final Set<String> thankedBy = new LinkedHashSet<>();
        public final Set<String> likedBy = new LinkedHashSet<>();
        public final Set<String> dislikedBy = new LinkedHashSet<>();
        /** Shares recorded: the sharing user's id and the platform named. */
        public final List<String[]> shares = new ArrayList<>();

        Answer(String id, Question question, String userId, int contentType) {
            this.id = id;
            this.question = question;
            this.userId = userId;
            this.contentType = contentType;
        }
    }

    public static final class Listen {
        public final String userId;
        public final int percentPlayed;
        public final long at = System.currentTimeMillis();

        Listen(String userId, int percentPlayed) {
            this.userId = userId;
            this.percentPlayed = percentPlayed;
        }
    }

    /**
     * A file uploaded by a user (tus): complete once data holds length bytes; served at /files/{id}.
     */
    public static final class Upload {
        public final String id;
        public final String userId;
        public final long length;
        public final String fileName;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        Upload(String id, String userId, long length, String fileName) {
            this.id = id;
            this.userId = userId;
            this.length = length;
            this.fileName = fileName;
        }

        public synchronized long offset() {
            return data.size();
        }

        public synchronized byte[] bytes() {
            return data.toByteArray();
        }

        synchronized void write(byte[] chunk) {
            data.write(chunk, 0, chunk.length);
        }
    }

    /** A poll with its options; each option keeps the users who voted for it. */
    public static final class Poll {
        public final String id;
        public final String title;
        public final List<PollOption> options = new ArrayList<>();
        public final long createdAt = System.currentTimeMillis();

        Poll(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    public static final class PollOption {
        public final String id;
        public final String title;
        public final Set<String> voters = new LinkedHashSet<>();

        PollOption(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    /** The user asks a question with the given tags (added to the store's tags). */
    public synchronized Question ask(User user, String title, String... tags) {
        Question question = new Question(newId(), user.id, title);
        for (String tag : tags) {
            addTag(tag);
            question.tags.add(tag);
        }
        questions.put(question.id, question);
        return question;
    }

    public synchronized Question question(String id) {
        return id == null ? null : questions.get(id);
    }

    /** The questions, oldest first. */
    public synchronized List<Question> questions() {
        return new ArrayList<>(questions.values());
    }

    /** Removes the question with its answers. */
    public synchronized void removeQuestion(Question question) {
        questions.remove(question.id);
        for (Answer answer : question.answers) {
            answers.remove(answer.id);
        }
    }

    /**
     * The user answers the question: an answer of the given AnswerType number, under the given id,
     * a notice on the asker's panel.
     */
    public synchronized Answer answer(Question question, User user, String id, int contentType) {
        Answer answer = new Answer(id, question, user.id, contentType);
        question.answers.add(answer);
        answers.put(answer.id, answer);
        noticeAbout("VOKE_TOPIC_NOTIFY", user(question.userId), user, answer, null);
        return answer;
    }

    /** A voice answer of the given length in seconds, its audio a file uploaded by the user. */
    public synchronized Answer voiceAnswer(Question question, User user, int durationSeconds) {
        Answer answer = answer(question, user, newId(), 0);
        answer.mediaUrl = "/files/" + upload(user, new byte[durationSeconds], "answer.m4a").id;
        answer.duration = durationSeconds;
        return answer;
    }

    /** A text answer with the given words. */
    public synchronized Answer textAnswer(Question question, User user, String text) {
        Answer answer = answer(question, user, newId(), 3);
        answer.text = text;
        return answer;
    }

    public synchronized Answer answer(String id) {
        return id == null ? null : answers.get(id);
    }

    /** The answers, oldest first. */
    public synchronized List<Answer> answers() {
        return new ArrayList<>(answers.values());
    }

    public synchronized void removeAnswer(Answer answer) {
        answers.remove(answer.id);
        answer.question.answers.remove(answer);
    }

    /** Starts an upload of length bytes (the user's, or no one's when null); complete once all are written. */
    public synchronized Upload newUpload(User user, long length, String fileName) {
        Upload upload = new Upload(UUID.randomUUID().toString().replace("-", ""), user == null ? null : user.id, length, fileName);
        uploads.put(upload.id, upload);
        return upload;
    }

    /** A complete upload of the given bytes. */
    public synchronized Upload upload(User user, byte[] bytes, String fileName) {
        Upload upload = newUpload(user, bytes.length, fileName);
        upload.write(bytes);
        return upload;
    }

    public synchronized Upload upload(String id) {
        return id == null ? null : uploads.get(id);
    }

    /** A poll with the given options. */
    public synchronized Poll addPoll(String title, String... options) {
        Poll poll = new Poll(newId(), title);
        for (String option : options) {
            poll.options.add(new PollOption(newId(), option));
        }
        polls.put(poll.id, poll);
        return poll;
    }

    public synchronized Poll poll(String id) {
        return id == null ? null : polls.get(id);
    }

    /** The polls, oldest first. */
    public synchronized List<Poll> polls() {
        return new ArrayList<>(polls.values());
    }

    /**
     * A comment on an answer: type 0 voice (audioUrl), 1 text, 2 emoji. Its id is the one the app
     * made for it.
     */
    public static final class Comment {
        public final String commentId;
        public final String answerId;
        public final String userId;
        public final int type;
        public final String text;
        public final String emojiId;
        public final String audioUrl;
        public final long duration;

        Comment(String commentId, String answerId, String userId, int type, String text, String emojiId,
                String audioUrl, long duration) {
            this.commentId = commentId;
            this.answerId = answerId;
            this.userId = userId;
            this.type = type;
            this.text = text;
            this.emojiId = emojiId;
            this.audioUrl = audioUrl;
            this.duration = duration;
        }
    }

    /** A user's report of an answer, comment or question. */
    public static final class Report {
        /** "answer", "comment" or "question". */
        public final String kind;
        public final String targetId;
        public final String userId;
        public final String reason;

        Report(String kind, String targetId, String userId, String reason) {
            this.kind = kind;
            this.targetId = targetId;
            this.userId = userId;
            this.reason = reason;
        }
    }

    /** The comment, a notice on the answer's author's panel. */
    public synchronized Comment addComment(String commentId, String answerId, String userId, int type, String text,
                                           String emojiId, String audioUrl, long duration) {
        Comment comment = new Comment(commentId, answerId, userId, type, text, emojiId, audioUrl, duration);
        comments.put(commentId, comment);
        Answer answer = answer(answerId);
        if (answer != null) {
            noticeAbout("COMMENT_NOTIFY", user(answer.userId), user(userId), answer, commentId);
        }
        return comment;
    }

    public synchronized Comment comment(String id) {
        return id == null ? null : comments.get(id);
    }

    /** The comments, oldest first. */
    public synchronized List<Comment> comments() {
        return new ArrayList<>(comments.values());
    }

    /** The comments of the answer, oldest first. */
    public synchronized List<Comment> comments(String answerId) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : comments.values()) {
            if (comment.answerId.equals(answerId)) {
                list.add(comment);
            }
        }
        return list;
    }

    public synchronized void removeComment(Comment comment) {
        comments.remove(comment.commentId);
    }

    /** Adds the report; false when the user already reported that target. */
    public synchronized boolean addReport(String kind, String targetId, User user, String reason) {
        for (Report report : reports) {
            if (report.kind.equals(kind) && report.targetId.equals(targetId) && report.userId.equals(user.id)) {
                return false;
            }
        }
        reports.add(new Report(kind, targetId, user.id, reason));
        return true;
    }

    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    // ---------------------------------------------------------------------------------------------
    // Profiles, tokens, blocks, emojis and notification records (UserRoutes, SocialRoutes,
    // RegistrationRoutes, NotificationRoutes, LeaderboardRoutes)

    private final Set<String> staleTokens = new LinkedHashSet<>();
    private final Map<String, Long> followedAt = new LinkedHashMap<>();
    private final List<Emoji> emojis = new ArrayList<>();
    private final List<NoticeLog> noticeLogs = new ArrayList<>();
    private final Map<String, Set<String>> btClicks = new LinkedHashMap<>();
    private final Map<String, Long> likedAt = new LinkedHashMap<>();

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

    private boolean isLive(String token) {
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

    public synchronized void logNotice(User user, String type, String date) {
        noticeLogs.add(new NoticeLog(user.id, type, date));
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
     * Puts a notice about the answer on the user's panel: its question's id and title, its id and
     * the comment's; none when the user did it themselves.
     */
    public synchronized Notice noticeAbout(String type, User to, User from, Answer answer, String commentId) {
        if (to == null || from == null || to == from) {
            return null;
        }
        Notice notice = addNotice(type, to, from);
        notice.topicId = answer.question.id;
        notice.title = answer.question.title;
        notice.contentId = answer.id;
        notice.commentId = commentId;
        return notice;
    }

    /**
     * Records when the user came to like the answer (they are in its likedBy), with a notice to
     * its author.
     */
    public synchronized void liked(Answer answer, User user) {
        likedAt.put(answer.id + ">" + user.id, System.currentTimeMillis());
        noticeAbout("LIKE_NOTIFY", user(answer.userId), user, answer, null);
    }

    /**
     * When the user came to like the answer (0 when they don't).
     */
    public synchronized long likedAt(Answer answer, String userId) {
        Long at = likedAt.get(answer.id + ">" + userId);
        return at == null || !answer.likedBy.contains(userId) ? 0 : at;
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

    /**
     * The ids of the users who opened the push of the broadcast.
     */
    public synchronized Set<String> broadcastOpenedBy(String btId) {
        Set<String> ids = btClicks.get(btId);
        return ids == null ? new LinkedHashSet<>() : new LinkedHashSet<>(ids);
    }

    private String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }
}

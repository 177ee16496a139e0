/*
 * Keeps the latest feed player info, play state and progress in public fields, and fans each one
 * out to per-tag RxJava PublishSubjects. A caller assigns a field and then calls the matching
 * notify method; an observer gets the subject for its tag from the matching get method.
 * PublishSubject does not replay, so a subscriber sees only changes notified after it subscribes,
 * not the value already held.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * Shared state of the feed answer player (FeedAudioPlayerManager.sharedState): what is playing and
 * where it sits in its feed (feedInfo), the play state (answerRepository) and the progress
 * (playbackPosition). Observers subscribe per tag and get each change after it is made; a part that
 * is null is not emitted.
 */
public class FeedPlayerState {

    public ContentInfo feedInfo;
    public AnswerRepository answerRepository;
    public PlaybackPosition playbackPosition;

    /**
     * One subject per tag for each kind of value. A repeated tag reuses its subject, so two
     * observers using the same tag share one stream.
     */
    public Map<String, PublishSubject<ContentInfo>> feedInfoObservers = new HashMap<>();
    public Map<String, PublishSubject<AnswerRepository>> answerRepositoryObservers = new HashMap<>();
    public Map<String, PublishSubject<PlaybackPosition>> feedMediaTimerObservers = new HashMap<>();

    /**
     * Synchronized so that two threads asking for a new tag at once cannot each create and store a
     * different subject.
     */
    public synchronized PublishSubject<ContentInfo> getFeedInfoObserver(String tag) {
        PublishSubject<ContentInfo> subject = feedInfoObservers.get(tag);
        if (subject == null) {
            subject = PublishSubject.create();
            feedInfoObservers.put(tag, subject);
        }
        return subject;
    }

    public synchronized PublishSubject<AnswerRepository> getAnswerRepositoryObserver(String tag) {
        PublishSubject<AnswerRepository> subject = answerRepositoryObservers.get(tag);
        if (subject == null) {
            subject = PublishSubject.create();
            answerRepositoryObservers.put(tag, subject);
        }
        return subject;
    }

    public synchronized PublishSubject<PlaybackPosition> getFeedMediaTimerObserver(String tag) {
        PublishSubject<PlaybackPosition> subject = feedMediaTimerObservers.get(tag);
        if (subject == null) {
            subject = PublishSubject.create();
            feedMediaTimerObservers.put(tag, subject);
        }
        return subject;
    }

    public void notifyFeedInfoChanged() {
        // The field is read once into a local, so the null check and the emitted value refer to
        // the same object even if the field is reassigned meanwhile.
        ContentInfo info = feedInfo;
        if (info == null) {
            return;
        }
        // Iterates over a copy of the map, so a subscriber that registers a new tag while handling
        // onNext does not disturb this loop.
        for (PublishSubject<ContentInfo> subject : new HashMap<>(feedInfoObservers).values()) {
            subject.onNext(info);
        }
    }

    public void notifyAnswerStateChanged() {
        AnswerRepository state = answerRepository;
        if (state == null) {
            return;
        }
        for (PublishSubject<AnswerRepository> subject : new HashMap<>(answerRepositoryObservers).values()) {
            subject.onNext(state);
        }
    }

    public void notifyPlaybackPositionChanged() {
        PlaybackPosition position = playbackPosition;
        if (position == null) {
            return;
        }
        for (PublishSubject<PlaybackPosition> subject : new HashMap<>(feedMediaTimerObservers).values()) {
            subject.onNext(position);
        }
    }
}

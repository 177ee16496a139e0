package unnamed;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * Shared state of the feed answer player (FeedAudioPlayerManager.sharedState): what is playing and
 * where it sits in its feed (feedInfo), the play state (answerRepository) and the progress
 * (playbackPosition). Observers subscribe per tag and get each change after it is made; a part that
 * is null is not emitted.
 *
 * The screens read these parts under several names (session, current, item, info ... for feedInfo;
 * progress, position for playbackPosition; playerState for answerRepository). Those fields hold the
 * same objects and are refreshed by syncAliases() before every change is published.
 */
public class FeedPlayerState {

    public ContentInfo feedInfo;
    public AnswerRepository answerRepository;
    public PlaybackPosition playbackPosition;

    public ContentInfo session;
    public ContentInfo current;
    public ContentInfo currentItem;
    public ContentInfo content;
    public ContentInfo contentInfo;
    public ContentInfo item;
    public ContentInfo info;
    public ContentInfo origin;
    public AnswerRepository playerState;
    public PlaybackPosition progress;
    public PlaybackPosition position;

    public Map<String, PublishSubject<ContentInfo>> feedInfoObservers = new HashMap<>();
    public Map<String, PublishSubject<AnswerRepository>> answerRepositoryObservers = new HashMap<>();
    public Map<String, PublishSubject<PlaybackPosition>> feedMediaTimerObservers = new HashMap<>();

    public synchronized PublishSubject<ContentInfo> getFeedInfoObserver(String tag) {
        syncAliases();
        PublishSubject<ContentInfo> subject = feedInfoObservers.get(tag);
        if (subject == null) {
            subject = PublishSubject.create();
            feedInfoObservers.put(tag, subject);
        }
        return subject;
    }

    public synchronized PublishSubject<AnswerRepository> getAnswerRepositoryObserver(String tag) {
        syncAliases();
        PublishSubject<AnswerRepository> subject = answerRepositoryObservers.get(tag);
        if (subject == null) {
            subject = PublishSubject.create();
            answerRepositoryObservers.put(tag, subject);
        }
        return subject;
    }

    public synchronized PublishSubject<PlaybackPosition> getFeedMediaTimerObserver(String tag) {
        syncAliases();
        PublishSubject<PlaybackPosition> subject = feedMediaTimerObservers.get(tag);
        if (subject == null) {
            subject = PublishSubject.create();
            feedMediaTimerObservers.put(tag, subject);
        }
        return subject;
    }

    public synchronized void syncAliases() {
        ContentInfo info = feedInfo;
        session = info;
        current = info;
        currentItem = info;
        content = info;
        contentInfo = info;
        item = info;
        this.info = info;
        origin = info;
        playerState = answerRepository;
        progress = playbackPosition;
        position = playbackPosition;
        if (info != null) {
            info.syncAliases();
        }
        if (answerRepository != null) {
            answerRepository.syncAliases();
        }
        if (playbackPosition != null) {
            playbackPosition.syncAliases();
        }
    }

    public void notifyFeedInfoChanged() {
        syncAliases();
        ContentInfo info = feedInfo;
        if (info == null) {
            return;
        }
        for (PublishSubject<ContentInfo> subject : new HashMap<>(feedInfoObservers).values()) {
            subject.onNext(info);
        }
    }

    public void notifyAnswerStateChanged() {
        syncAliases();
        AnswerRepository state = answerRepository;
        if (state == null) {
            return;
        }
        for (PublishSubject<AnswerRepository> subject : new HashMap<>(answerRepositoryObservers).values()) {
            subject.onNext(state);
        }
    }

    public void notifyPlaybackPositionChanged() {
        syncAliases();
        PlaybackPosition position = playbackPosition;
        if (position == null) {
            return;
        }
        for (PublishSubject<PlaybackPosition> subject : new HashMap<>(feedMediaTimerObservers).values()) {
            subject.onNext(position);
        }
    }
}

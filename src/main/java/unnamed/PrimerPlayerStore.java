/*
 * Keeps the current primer, its play state and its progress, and hands out one RxJava
 * PublishSubject per tag for state and one per tag for progress. The notify methods push the given
 * object to every subject registered at that moment. Subjects are created on first request and
 * kept in maps, so a repeated tag returns the same subject and its earlier subscribers keep
 * receiving. A PublishSubject delivers only values emitted after subscription, so a late observer
 * gets nothing until the next notify.
 */
package unnamed;

import com.qualafen.core.pojo.responses.PrimerAudio;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * Shared state of the primer (tutorial) audio player, PrimerAudioPlayerManager.sharedState: the
 * primer being played, its play state and progress, published per observer tag.
 */
public class PrimerPlayerStore {

    public PrimerAudio primerAudio;
    public PrimerPlayStateData stateData;
    public PrimerPlaybackProgress progress;

    public Map<String, PublishSubject<PrimerAudio>> subscribers = new HashMap<>();
    public Map<String, PublishSubject<PrimerPlayStateData>> playerStateObservers = new HashMap<>();
    public Map<String, PublishSubject<PrimerPlaybackProgress>> progressObservers = new HashMap<>();

    /**
     * Throws if no primer audio was set.
     */
    public PrimerAudio getPrimerAudio() {
        if (primerAudio == null) {
            throw new IllegalStateException("No primer audio set");
        }
        return primerAudio;
    }

    /**
     * Synchronized so that two callers with the same new tag cannot each create a subject and have
     * one overwritten.
     */
    public synchronized PublishSubject<PrimerPlayStateData> observePlayerState(String tag) {
        PublishSubject<PrimerPlayStateData> subject = playerStateObservers.get(tag);
        if (subject == null) {
            subject = PublishSubject.create();
            playerStateObservers.put(tag, subject);
        }
        return subject;
    }

    public synchronized PublishSubject<PrimerPlaybackProgress> observeProgress(String tag) {
        PublishSubject<PrimerPlaybackProgress> subject = progressObservers.get(tag);
        if (subject == null) {
            subject = PublishSubject.create();
            progressObservers.put(tag, subject);
        }
        return subject;
    }

    public void notifyStateChanged(PrimerPlayStateData state) {
        // A null is ignored, because RxJava subjects reject null values.
        if (state == null) {
            return;
        }
        // Iterates over a copy of the map, so an observer that registers a tag during onNext does
        // not cause a ConcurrentModificationException on the live HashMap.
        for (PublishSubject<PrimerPlayStateData> subject : new HashMap<>(playerStateObservers).values()) {
            subject.onNext(state);
        }
    }

    public void notifyProgressChanged(PrimerPlaybackProgress current) {
        if (current == null) {
            return;
        }
        // Copies the map before iterating, for the same reason as the state notification.
        for (PublishSubject<PrimerPlaybackProgress> subject : new HashMap<>(progressObservers).values()) {
            subject.onNext(current);
        }
    }
}

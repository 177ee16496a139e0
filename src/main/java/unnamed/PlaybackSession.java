/*
 * Keeps the latest preview play state and progress and sends each update to one PublishSubject per
 * observer tag, creating the subject the first time a tag asks for it. The setters store the value
 * and then notify. A new subscriber receives only later changes, and a notify call made before any
 * value is set sends nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * Shared state of a recorded-audio preview (CommentAudioPreviewer.session, AudioPlayerManager.cache):
 * its play state and its progress, each published per observer tag after it changes.
 */
public class PlaybackSession {

    public PreviewPlayerState playerState;
    public AudioProgress progressTracker;

    public Map<String, PublishSubject<PreviewPlayerState>> sessionSubjects = new HashMap<>();
    public Map<String, PublishSubject<AudioProgress>> mediaSubjects = new HashMap<>();

    /**
     * Synchronized so two callers asking for the same tag at once get the same subject.
     */
    public synchronized PublishSubject<PreviewPlayerState> getSessionSubject(String tag) {
        PublishSubject<PreviewPlayerState> subject = sessionSubjects.get(tag);
        if (subject == null) {
            subject = PublishSubject.create();
            sessionSubjects.put(tag, subject);
        }
        return subject;
    }

    public synchronized PublishSubject<AudioProgress> getMediaSubject(String tag) {
        PublishSubject<AudioProgress> subject = mediaSubjects.get(tag);
        if (subject == null) {
            subject = PublishSubject.create();
            mediaSubjects.put(tag, subject);
        }
        return subject;
    }

    public void setSessionState(PreviewPlayerState playerState) {
        this.playerState = playerState;
        notifyStateChanged();
    }

    public void setMediaState(AudioProgress progress) {
        this.progressTracker = progress;
        notifyProgressChanged();
    }

    public void notifyStateChanged() {
        PreviewPlayerState current = playerState;
        if (current == null) {
            return;
        }
        // Iterates over a copy of the map, so a tag registered during onNext does not disturb the
        // loop.
        for (PublishSubject<PreviewPlayerState> subject : new HashMap<>(sessionSubjects).values()) {
            subject.onNext(current);
        }
    }

    public void notifyProgressChanged() {
        AudioProgress current = progressTracker;
        if (current == null) {
            return;
        }
        for (PublishSubject<AudioProgress> subject : new HashMap<>(mediaSubjects).values()) {
            subject.onNext(current);
        }
    }
}

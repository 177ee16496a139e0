/*
 * Provides a view that lets the user choose a start and an end point within a video or audio clip,
 * preview that range and save it to a new file. The constructor inflates the layout, wires the
 * range bar and save button, and calls setTrimMode, which shows the views for the mode and sets up
 * either the video view or the shared static AudioPlaybackManager.instance. When the media is
 * prepared, its duration fixes the default range and the minimum thumb gap; thumb drags turn pixel
 * offsets into millisecond positions, and single taps start or pause playback. While media plays,
 * MessageHandler polls the position and stops playback at the end position. onSaveClicked trims on
 * an IO thread and reports back through OnTrimVideoListener.
 */
package com.syretro.ui.custom.videotrimmer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.syretro.app.R;
import com.syretro.data.entities.AnswerCreationEntity;
import com.syretro.ui.custom.videotrimmer.interfaces.OnK4LVideoListener;
import com.syretro.ui.custom.videotrimmer.interfaces.OnProgressVideoListener;
import com.syretro.ui.custom.videotrimmer.interfaces.OnRangeSeekBarListener;
import com.syretro.ui.custom.videotrimmer.interfaces.OnTrimVideoListener;
import com.syretro.ui.custom.videotrimmer.view.RangeSeekBarView;
import com.syretro.ui.custom.videotrimmer.view.SquareVideoView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsEvents;
import unnamed.AppUtils;
import unnamed.AudioPlaybackManager;
import unnamed.AudioTouchListener;
import unnamed.LogMessageBuilder;
import unnamed.OpusEncoder;
import unnamed.TrimResult;
import unnamed.VideoTouchListener;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A FrameLayout subclass, so the unqualified LayoutParams used below is FrameLayout.LayoutParams.
 */
public class K4LVideoTrimmer extends FrameLayout {

    /**
     * Log tag; it is also passed to the AppUtils and LogMessageBuilder logging helpers.
     */
    public static final String TAG = K4LVideoTrimmer.class.getSimpleName();
    public static final int MODE_VIDEO = 0;
    public static final int MODE_AUDIO = 1;
    /**
     * Shortest span, in milliseconds, that the two thumbs may enclose; setSeekBarPosition turns it
     * into a pixel gap.
     */
    public static final int MIN_MEDIA_DURATION = 5000;
    /**
     * The message "what" value that the play handlers post and remove to start and stop progress
     * polling.
     */
    public static final int SHOW_PROGRESS = 2;
    public final int mDefaultMode = MODE_VIDEO;
    /**
     * Created with this view and holds it only through a weak reference.
     */
    public final MessageHandler mMessageHandler = new MessageHandler(this);
    /**
     * Length of the loaded media in milliseconds; it stays 0 until a prepared callback runs, and
     * notifyProgressUpdate does nothing while it is 0.
     */
    public int mDuration = 0;
    public RangeSeekBarView mRangeSeekBarView;
    public FrameLayout mLinearVideo;
    public View mSaveButton;
    public SquareVideoView mVideoView;
    public AppCompatImageView mPlayView;
    public AppCompatTextView mStartTimeTextView;
    public AppCompatTextView mEndTimeTextView;
    /**
     * Progress listeners in a fixed order, set in setUpListeners; notifyProgressUpdate(false)
     * relies on index 1.
     */
    public List<OnProgressVideoListener> mListeners;
    public OnK4LVideoListener mOnK4LVideoListener;
    public OnTrimVideoListener mOnTrimVideoListener;
    public OnPlaybackListener mOnPLaybackListener;
    public String mFinalPath;
    /**
     * Set to the media duration on prepare and passed to setSeekBarPosition as the default span
     * width.
     */
    public int mMaxDuration;
    public Uri mSrc;
    /**
     * Selected range in milliseconds of the source media. Thumb drags, setSeekBarPosition and the
     * save flow read and write these two fields.
     */
    public int mStartPosition = 0, mEndPosition = 0;
    /**
     * When true, the next play request seeks to mStartPosition before starting. It starts true and
     * is set back to true once playback reaches the end position.
     */
    public boolean mResetSeekBar = true;
    // Audio Related Fields
    public FrameLayout mAudioPlayLayout;
    /**
     * One of MODE_VIDEO or MODE_AUDIO. It chooses the visible layout, the player and the output
     * file extension.
     */
    public int mMode;
    public CircleLineVisualizer mVisualizer;

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        // The attributes are read before init because init ends with setTrimMode(mMode), which
        // builds the player for that mode.
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.K4LVideoTrimmer, 0, 0);
        // Reads attribute index 0 of the styleable and falls back to MODE_VIDEO when it is absent.
        mMode = a.getInt(0, MODE_VIDEO);
        a.recycle();
        init(context);
    }

    /**
     * This constructor reads no mode attribute, so mMode keeps its field default of MODE_VIDEO
     * when init runs.
     */
    public K4LVideoTrimmer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called when user clicks over the screen. Either stop or start the playback.
     */
    public static boolean onVideoTouch(GestureDetector gestureDetector, View observed, MotionEvent motionEvent) {
        // Only forwards the event to the detector; the play or pause toggle happens in that
        // detector's onSingleTapConfirmed. Returning true consumes the down event, so Android
        // keeps sending the rest of the gesture to this view.
        gestureDetector.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Audio counterpart of onVideoTouch, with the same forwarding and the same consume-all return.
     */
    public static boolean onAudioTouch(GestureDetector audioGestureDetector, View observed, MotionEvent motionEvent) {
        audioGestureDetector.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Formats a time as minutes and seconds, each wrapped to 0–59, so hours are dropped. For
     * example, 125000 ms gives 2 min and 125 − 120 = 5 s, so "02:05"; 3725000 ms (1 h 2 min 5 s)
     * also gives "02:05".
     */
    public static String formatMillisToTime(long millis) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    /**
     * Builds the output file path. The folder is the caller's destination or the external storage
     * root, and the name is TRIMMED_ plus a timestamp plus an extension chosen by mode.
     */
    private String getDestinationPath() {
        if (mFinalPath == null) {
            mFinalPath = Environment.getExternalStorageDirectory().getPath();
        }
        // The timestamp has one-second resolution, so two calls within the same second yield the
        // same path.
        String fileNameSuffix = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // Audio is written as raw .pcm and video as .mp4, matching the audio flag passed to
        // OpusEncoder.trim.
        String shareExtension = mMode == MODE_AUDIO ? ".pcm" : ".mp4";
        String fileName = LogMessageBuilder.concat("TRIMMED_", fileNameSuffix, shareExtension);
        String path = LogMessageBuilder.concat(new StringBuilder().append(mFinalPath), File.separator, fileName);
        return path;
    }

    /**
     * Toggles audio playback through the shared manager and does nothing when no manager instance
     * exists. Pausing stops polling and hides the visualizer; playing restarts polling and shows
     * it.
     */
    private void handleAudioPlayOrPause() {
        if (AudioPlaybackManager.instance != null) {
            if (AudioPlaybackManager.instance.isPlaying()) {
                mPlayView.setImageResource(R.drawable.ic_video_play_white_24px);
                mMessageHandler.removeMessages(SHOW_PROGRESS);
                AudioPlaybackManager.instance.pause();
                mVisualizer.hide();
            } else {
                mPlayView.setImageResource(R.drawable.ic_video_pause_white_24px);
                // On the first play, or the first play after reaching the end position, playback
                // starts from the selected start point rather than where it last stopped.
                if (mResetSeekBar) {
                    mResetSeekBar = false;
                    if (AudioPlaybackManager.instance != null) {
                        AudioPlaybackManager.instance.seekTo(mStartPosition);
                    }
                }
                mMessageHandler.sendEmptyMessage(SHOW_PROGRESS);
                // Starts the underlying MediaPlayer only when it exists and is not already
                // running, so a repeated tap cannot restart it.
                MediaPlayer mediaPlayer = AudioPlaybackManager.instance.mediaPlayer;
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    AudioPlaybackManager.instance.mediaPlayer.start();
                }
                if (mOnPLaybackListener != null) {
                    mOnPLaybackListener.onPlay();
                }
                mVisualizer.show();
            }
        }
    }

    /**
     * Used when progress passes the end position; any mode value other than the two known ones is
     * ignored.
     */
    private void handleMediaCompletion() {
        switch (mMode) {
            case MODE_AUDIO:
                onAudioCompleted();
                break;
            case MODE_VIDEO:
                onVideoCompleted();
                break;
            default:
                break;
        }

    }

    /**
     * Chosen by the current mode; called from the single-tap handlers of both players.
     */
    private void handlePlayOrPause() {
        switch (mMode) {
            case MODE_AUDIO:
                handleAudioPlayOrPause();
                break;
            case MODE_VIDEO:
                handleVideoPlayPause();
                break;
            default:
                break;
        }
    }

    /**
     * Video toggle: pausing removes pending progress messages, and playing seeks to the range
     * start when mResetSeekBar is set, then starts polling and playback and notifies the playback
     * listener.
     */
    private void handleVideoPlayPause() {
        if (mVideoView.isPlaying()) {
            mPlayView.setImageResource(R.drawable.ic_video_play_white_24px);
            mMessageHandler.removeMessages(SHOW_PROGRESS);
            mVideoView.pause();
        } else {
            mPlayView.setImageResource(R.drawable.ic_video_pause_white_24px);
            if (mResetSeekBar) {
                mResetSeekBar = false;
                mVideoView.seekTo(mStartPosition);
            }
            mMessageHandler.sendEmptyMessage(SHOW_PROGRESS);
            mVideoView.start();
            if (mOnPLaybackListener != null) {
                mOnPLaybackListener.onPlay();
            }
        }
    }

    /**
     * The layout must already hold every id looked up here. setView and setTrimMode read these
     * fields, so they run only after all lookups.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_time_line, this, true);
        mRangeSeekBarView = findViewById(R.id.timeLineBar);
        mLinearVideo = findViewById(R.id.layout_surface_view);
        mVideoView = findViewById(R.id.video_loader);
        mPlayView = findViewById(R.id.icon_video_play);
        mStartTimeTextView = findViewById(R.id.txt_start_time);
        mEndTimeTextView = findViewById(R.id.txt_end_time);
        mSaveButton = findViewById(R.id.btn_post);
        mAudioPlayLayout = findViewById(R.id.audio_playing_layout);
        mVisualizer = findViewById(R.id.audio_visualizer);
        setView();
        setUpListeners();
        // Builds the player for the initial mode; no source is set yet at this point.
        setTrimMode(mMode);
    }

    /**
     * Wires tap handling on the audio layout and, when a source exists, loads it into the shared
     * AudioPlaybackManager and routes its completion and prepared callbacks back to this view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initAudioPlayer() {
        final GestureDetector audioGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                K4LVideoTrimmer.this.handlePlayOrPause();
                return true;
            }
        });

        // Errors from the video view are passed to the trim listener as text containing the error
        // code. Returning false lets the framework run its default error handling as well.
        mVideoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            if (mOnTrimVideoListener != null) {
                mOnTrimVideoListener.onError("Something went wrong reason : " + what);
            }
            return false;
        });

        mAudioPlayLayout.setOnTouchListener(new AudioTouchListener(audioGestureDetector));

        // Loads only once mSrc is set, for example through setupAudioView(), before switching to
        // audio mode. Without a source nothing is loaded here.
        if (mSrc == null) return;
        // The next line dereferences AudioPlaybackManager.instance, so load must leave that static
        // non-null.
        AudioPlaybackManager.load(mSrc.getPath());
        AudioPlaybackManager.instance.playbackCallback = new AudioPlaybackManager.PlaybackCallback() {
            @Override
            public void onPlayCompleted() {
                K4LVideoTrimmer.this.onAudioCompleted();
            }

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                K4LVideoTrimmer.this.onAudioPrepared(mediaPlayer);
            }
        };
    }

    /**
     * Clears any earlier audio manager before building the player for the current mode, so
     * switching modes never leaves an old audio player alive.
     */
    private void initPlayer() {
        releaseAudioPlayer();
        releaseVideoPlayer();
        if (mMode == MODE_VIDEO) {
            initVideoPlayer();
        } else {
            initAudioPlayer();
        }
    }

    /**
     * Sets up tap handling on the video container and routes the video view's prepared and
     * completion events to this view; the source itself comes from setVideoURI.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initVideoPlayer() {
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                K4LVideoTrimmer.this.handlePlayOrPause();
                return true;
            }
        });

        mVideoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            if (mOnTrimVideoListener != null) {
                mOnTrimVideoListener.onError("Something went wrong reason : " + what);
            }
            return false;
        });

        // Touches go to the container rather than the video view itself, so taps on the letterbox
        // area also toggle playback.
        mLinearVideo.setOnTouchListener(new VideoTouchListener(gestureDetector));
        mVideoView.setOnPreparedListener(mediaPlayer -> {
            K4LVideoTrimmer.this.onVideoPrepared(mediaPlayer);
        });
        mVideoView.setOnCompletionListener(mediaPlayer -> K4LVideoTrimmer.this.onVideoCompleted());
    }

    /**
     * Sends the current playback position to the progress listeners along with the range length
     * and a percentage through the range. With start 15000, end 45000 and position 30000, the
     * listeners receive 30000, 30000 and 50%.
     */
    private void notifyProgressUpdate(boolean all) {
        // The early return avoids a division by zero when nothing is loaded yet or the range is
        // empty or reversed.
        if (mDuration == 0 || mEndPosition - mStartPosition <= 0) return;
        // Video position is the default; in audio mode it is replaced by the media player's
        // position, or by 0 when the manager exists without a player.
        int currentPosition = mVideoView.getCurrentPosition();
        if (mMode == MODE_AUDIO) {
            if (AudioPlaybackManager.instance != null) {
                if (AudioPlaybackManager.instance.mediaPlayer != null)
                    currentPosition = AudioPlaybackManager.instance.mediaPlayer.getCurrentPosition();
                else currentPosition = 0;
            }
        }
        int diff = mEndPosition - mStartPosition;
        Log.d(TAG, String.format("NOTIFY PROGRESS UPDATE POSITION, %s START, %s END, %s DIFF, %s SCALE, %s ", currentPosition, mStartPosition
                , mEndPosition, diff, (currentPosition - mStartPosition) * 100f / diff));
        // true feeds every listener, including the range bar's progress drawing; false updates
        // only the end-of-range check at index 1.
        if (all) {
            for (OnProgressVideoListener listener : mListeners) {
                diff = mEndPosition - mStartPosition;
                listener.updateProgress(currentPosition, diff, ((currentPosition - mStartPosition) * 100f) / diff);
            }
        } else {
            mListeners.get(1).updateProgress(currentPosition, mEndPosition - mStartPosition, ((currentPosition - mStartPosition) * 100f) / (mEndPosition - mStartPosition));
        }
    }

    /**
     * Pauses the shared audio player if it is running and rewinds it to the range start, so the
     * next play begins at the selection.
     */
    private void onAudioCompleted() {
        AppUtils.logDebug(TAG, "onAudioCompleted()");
        if (AudioPlaybackManager.instance != null) {
            if (AudioPlaybackManager.instance.isPlaying()) {
                AudioPlaybackManager.instance.pause();
            }
            AudioPlaybackManager.instance.seekTo(mStartPosition);
        }
        mVisualizer.hide();
        mPlayView.setImageResource(R.drawable.ic_video_play_white_24px);
    }

    /**
     * Runs when the audio manager reports it is ready. It shows the play button and takes the
     * duration from the manager, then applies the default range, seeks to its start and refreshes
     * the time labels.
     */
    private void onAudioPrepared(MediaPlayer mp) {

        // Retrieve duration information of the audio
        mPlayView.setVisibility(VISIBLE);
        // The duration falls back to 0 when the manager is missing, which leaves
        // notifyProgressUpdate inactive.
        mDuration = AudioPlaybackManager.instance != null ? AudioPlaybackManager.instance.duration : 0;
        setMaxDuration(mDuration);
        setSeekBarPosition(mDuration, mMaxDuration);
        if (AudioPlaybackManager.instance != null) {
            AudioPlaybackManager.instance.seekTo(mStartPosition);
        }

        setTimeFrames();
        if (mOnK4LVideoListener != null)
            mOnK4LVideoListener.onAudioPrepared();
    }

    /**
     * Converts a thumb's pixel offset into a millisecond position and updates the time labels;
     * index 0 is the left thumb and index 1 the right.
     */
    private void onSeekThumbs(int index, float value) {
        switch (index) {
            // left thumb
            case 0: {
                // Scales pixels to time. With a duration of 60000 ms on a 1000 px bar, a
                // left-thumb value of 250 gives 15000 ms.
                mStartPosition = (int) ((mDuration * value) / mRangeSeekBarView.getViewWidth());
                // Keeps the audio manager's start position in sync so its own playback logic
                // starts from the new selection.
                if (AudioPlaybackManager.instance != null) {
                    AudioPlaybackManager.instance.startPosition = mStartPosition;
                }
                if (mMode == MODE_VIDEO) {
                    mVideoView.seekTo(mStartPosition);
                } else {
                    if (AudioPlaybackManager.instance != null) {
                        AudioPlaybackManager.instance.seekTo(mStartPosition);
                    }

                }
                Log.d(TAG, LogMessageBuilder.start("DRAW START POS: ").append(mStartPosition).append(" ").append(value).toString());
            }
            break;
            // right thumb
            case 1: {
                // The value is the right thumb's left edge, so the thumb width is added to map its
                // right edge. With value 730, a thumb width of 20, a 1000 px bar and 60000 ms,
                // this gives 45000 ms.
                mEndPosition = (int) ((mDuration * (value + mRangeSeekBarView.getThumbWidth())) / mRangeSeekBarView.getViewWidth());
                Log.d(TAG, LogMessageBuilder.start("DRAW END POS: ").append(mEndPosition).append(" ").append(value).toString());
            }
            break;
        }
        setTimeFrames();
    }

    /**
     * When a drag ends, stops polling and pauses whichever player is running, so preview resumes
     * only on the next tap.
     */
    private void onStopSeekThumbs() {
        mMessageHandler.removeMessages(SHOW_PROGRESS);
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
        if (AudioPlaybackManager.instance != null && AudioPlaybackManager.instance.isPlaying()) {
            AudioPlaybackManager.instance.pause();
        }
        mVisualizer.hide();
        mPlayView.setVisibility(VISIBLE);
        mPlayView.setImageResource(R.drawable.ic_video_play_white_24px);
    }

    /**
     * Pauses the video if needed and rewinds it to the range start, leaving it ready to replay the
     * selection.
     */
    private void onVideoCompleted() {
        AppUtils.logDebug(TAG, "onVideoCompleted()");
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
        mVideoView.seekTo(mStartPosition);
        mPlayView.setImageResource(R.drawable.ic_video_play_white_24px);
    }

    /**
     * Fits the video into the container while keeping its aspect ratio, pins it to the top, and
     * then takes the duration and sets the default range.
     */
    private void onVideoPrepared(MediaPlayer mp) {
        // Adjust the size of the video
        // so it fits on the screen
        float videoProportion = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
        // The container must already be laid out; if its width or height is 0, the ratio computed
        // below is not a usable number.
        int screenWidth = mLinearVideo.getWidth();
        int screenHeight = mLinearVideo.getHeight();
        float screenProportion = (float) screenWidth / (float) screenHeight;
        ViewGroup.LayoutParams lp = mVideoView.getLayoutParams();

        // A video wider than the container fills the width. For example, 1920x1080 (ratio 1.78) in
        // a 1080x1920 container becomes 1080 wide and 607 tall; otherwise the video fills the
        // height.
        if (videoProportion > screenProportion) {
            lp.width = screenWidth;
            lp.height = (int) ((float) screenWidth / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) screenHeight);
            lp.height = screenHeight;
        }
        // This cast requires the video view's parent to be a FrameLayout; any other parent type
        // throws ClassCastException here.
        LayoutParams gravityLayoutParams = (LayoutParams) lp;
        gravityLayoutParams.gravity = Gravity.TOP;
        mVideoView.setLayoutParams(gravityLayoutParams);

        mPlayView.setVisibility(VISIBLE);

        // Retrieve duration information of the video
        mDuration = mVideoView.getDuration();
        // The whole duration becomes the default span, so setSeekBarPosition receives equal values
        // and centers a range that covers the full clip.
        setMaxDuration(mDuration);
        setSeekBarPosition(mDuration, mMaxDuration);
        mVideoView.seekTo(mStartPosition);
        setTimeFrames();
        if (mOnK4LVideoListener != null)
            mOnK4LVideoListener.onVideoPrepared();
    }

    /**
     * Resets and releases the shared MediaPlayer, then clears the static instance so later null
     * checks skip all audio work until a new load.
     */
    private void releaseAudioPlayer() {
        if (AudioPlaybackManager.instance != null) {
            if (AudioPlaybackManager.instance.mediaPlayer != null) {
                AudioPlaybackManager.instance.mediaPlayer.reset();
                AudioPlaybackManager.instance.mediaPlayer.release();
                AudioPlaybackManager.instance.mediaPlayer = null;
            }
            // The static is cleared even when it had no player, so any code holding the old
            // manager is detached from this view.
            AudioPlaybackManager.instance = null;
        }
    }

    private void releaseVideoPlayer() {
        //nothing todo now
    }

    /**
     * Sets the initial range from the media length (maxPosition) and the wanted span
     * (maxDuration), then tells the range bar the smallest thumb gap in pixels.
     */
    private void setSeekBarPosition(int maxPosition, int maxDuration) {
        AppUtils.logDebug(TAG, "Max Position: " + maxPosition + " Max Duration: " + maxDuration);
        // A span no longer than the media is centered. For 60000 and 20000 the range is 20000 to
        // 40000; for equal odd values such as 12345, integer halves give 0 to 12344.
        if (maxPosition >= maxDuration) {
            //paint anywhere in the center of half of duration
            mStartPosition = (int) (maxPosition / 2 - maxDuration / 2);
            // The thumbs are moved only in this branch. The left thumb goes to start/length of the
            // bar width; the right thumb goes to end/length of the bar width, minus its own width,
            // which reverses the conversion in onSeekThumbs.
            mEndPosition = (int) (maxPosition / 2 + maxDuration / 2);
            mRangeSeekBarView.setThumbPos(0, (mStartPosition * 1f / (maxPosition * 1f)) * mRangeSeekBarView.getViewWidth());
            mRangeSeekBarView.setThumbPos(1, ((mEndPosition * 1f / maxPosition * 1f) * mRangeSeekBarView.getViewWidth()) - mRangeSeekBarView.getThumbWidth());
        } else {
            mStartPosition = 0;
            mEndPosition = maxDuration;
        }
        // Keeps the audio manager's start in line with the new range start.
        if (AudioPlaybackManager.instance != null) {
            AudioPlaybackManager.instance.startPosition = mStartPosition;
        }
        LogMessageBuilder.logWithValue(LogMessageBuilder.start("Start Position: ").append(mStartPosition).append(" End Position: "), mEndPosition, TAG);
        // The bar's widths are set up before they are used below to turn MIN_MEDIA_DURATION into
        // pixels.
        mRangeSeekBarView.initMaxWidth();
        Log.d(TAG, String.format("SETTING MIN DISTANCE: %s %s %s", MIN_MEDIA_DURATION, mMaxDuration, mRangeSeekBarView.getViewWidth()));
        // Space left for thumb movement after both thumbs' widths. With a 1000 px bar and 20 px
        // thumbs, that is 960 px, and for 60000 ms the minimum gap becomes 5000/60000 × 960 = 80
        // px.
        int availableDistance = (int) (mRangeSeekBarView.getViewWidth() - (mRangeSeekBarView.getThumbWidth() * 2));
        final int minimumDistance = (int) ((MIN_MEDIA_DURATION * 1.0f / mDuration * 1.0f) * availableDistance);
        Log.d(TAG, "Minimum thumb threshold = " + minimumDistance);
        mRangeSeekBarView.setMinThumbDistanceThreshold(minimumDistance);
    }

    private void setTimeFrames() {
        mStartTimeTextView.setText(formatMillisToTime(mStartPosition));
        mEndTimeTextView.setText(formatMillisToTime(mEndPosition));
    }

    /**
     * Registers the progress listeners and range bar callbacks and hooks the post button to the
     * trim listener.
     */
    private void setUpListeners() {
        mListeners = new ArrayList<>();
        // The order matters: index 0 is the range bar, which draws progress, and index 1 is the
        // end-of-range check that notifyProgressUpdate(false) targets.
        mListeners.add(mRangeSeekBarView);
        mListeners.add((OnProgressVideoListener) (time, max, scale) -> K4LVideoTrimmer.this.updateProgress(time));

        // Only onSeek and onSeekStop change state; the create and seek-start callbacks only log.
        mRangeSeekBarView.addOnRangeSeekBarListener(new OnRangeSeekBarListener() {
            @Override
            public void onCreate(RangeSeekBarView rangeSeekBarView, int index, float value) {
                AppUtils.logInfo(TAG, "Range SeekBarView Created");
            }

            @Override
            public void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value) {
                AppUtils.logInfo(TAG, "Range SeekBarView onSeek: index: " + index + " value: " + value);
                K4LVideoTrimmer.this.onSeekThumbs(index, value);
            }

            @Override
            public void onSeekStart(RangeSeekBarView rangeSeekBarView, int index, float value) {
                AppUtils.logInfo(TAG, "Range SeekBarView onSeekStart: index: " + index + " value: " + value);
            }

            @Override
            public void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value) {
                AppUtils.logInfo(TAG, "Range SeekBarView onSeekStop: index: " + index + " value: " + value);
                K4LVideoTrimmer.this.onStopSeekThumbs();
            }
        });

        // The button only notifies the listener; any trimming happens when the caller invokes
        // onSaveClicked.
        mSaveButton.setOnClickListener(view -> {
            if (mOnTrimVideoListener != null)
                mOnTrimVideoListener.onPostClicked();
        });
    }

    /**
     * Audio mode shows the audio layout, hides the video and puts a translucent oval behind the
     * play icon; video mode shows the video and hides the audio layout.
     */
    private void setView() {
        if (mMode == MODE_AUDIO) {
            mAudioPlayLayout.setVisibility(VISIBLE);
            mVideoView.setVisibility(GONE);
            mPlayView.setBackgroundResource(R.drawable.bg_translucent_black_oval);
        } else {
            mAudioPlayLayout.setVisibility(GONE);
            mVideoView.setVisibility(VISIBLE);
        }
    }

    /**
     * Ends preview once the position reaches the range end: it stops polling, rewinds through the
     * mode's completion handler and arms mResetSeekBar so the next play starts from the range
     * start.
     */
    private void updateProgress(int time) {
        if (time >= mEndPosition) {
            // Reset everything
            mMessageHandler.removeMessages(SHOW_PROGRESS);
            handleMediaCompletion();
            mPlayView.setVisibility(VISIBLE);
            mResetSeekBar = true;
        }
    }

    public OnPlaybackListener getOnPLaybackListener() {
        return mOnPLaybackListener;
    }

    public void setOnPLaybackListener(OnPlaybackListener mOnPLaybackListener) {
        this.mOnPLaybackListener = mOnPLaybackListener;
    }

    public VideoView getVideoView() {
        return mVideoView;
    }

    /**
     * Trims the media between the selected positions in the background and
     * reports the result to the trim listener.
     */
    @SuppressLint("CheckResult")
    public void onSaveClicked() {
        // Unknown modes do nothing and produce no callback.
        if (mMode != MODE_VIDEO && mMode != MODE_AUDIO)
            return;
        // Positions are compared in 100 ms steps, so a selection that starts at 0 and ends within
        // the same 100 ms step as the clip end counts as unchanged, and the source is returned
        // untrimmed. For example, end 60000 with duration 60049 gives 600 >= 600.
        if (mStartPosition <= 0 && mEndPosition / 100 >= mDuration / 100) {
            if (mOnTrimVideoListener != null) {
                boolean isTrimmingNeeded = false;
                AppUtils.logDebug(TAG, String.format("NO CHANGE IN TRIMMING, RETURNING AS IT IS %s %s", mSrc, mDuration));
                mOnTrimVideoListener.getResult(mSrc, mDuration, isTrimmingNeeded, mDuration, mMode);
            }
            return;
        }
        // Playback is paused and the icon reset before trimming, so the preview does not keep
        // running while the file is written.
        mPlayView.setImageResource(R.drawable.ic_video_play_white_24px);
        if (mMode == MODE_AUDIO) {
            if (AudioPlaybackManager.instance != null && AudioPlaybackManager.instance.isPlaying()) {
                AudioPlaybackManager.instance.pause();
            }
        } else {
            mVideoView.pause();
        }
        // The source URI must have a file path, since the trim reads it as a local file.
        File videoFile = new File(mSrc.getPath());
        // The callable runs on an IO scheduler and the result is delivered on the main thread. The
        // range fields are read when the callable runs, and again when the result arrives.
        Single.fromCallable(() -> {
            // The path is computed inside the callable, so its timestamp reflects when trimming
            // started.
            String destPath = getDestinationPath();
            final TrimResult trimResult = OpusEncoder.trim(videoFile.getAbsolutePath(), destPath, mStartPosition, mEndPosition, mMode == MODE_AUDIO, AnswerCreationEntity.getInstance().getSampleRate());
            AppUtils.logDebug(TAG, trimResult.toString());
            // Analytics failures are logged and swallowed, so they cannot turn a finished trim
            // into an error result.
            try {
                AnalyticsEvents.trackMerging(AnswerCreationEntity.getInstance().getmContentId(),
                        AnswerCreationEntity.getInstance().getTopicObj(), mMode == MODE_AUDIO ? "AUDIO_TRIMMING" : "VIDEO_TRIMMING", new String[]{videoFile.toString()}, destPath, trimResult);
            } catch (Exception e) {
                LogMessageBuilder.logError(e, LogMessageBuilder.start("ERROR LOGGING CRASHLYTICS: "), TAG);
            }
            return destPath;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    boolean isTrimmingNeeded = false;
                    // Only a cut of more than 50 ms at either end marks the result as trimmed; the
                    // reported length is the selected span.
                    if (mStartPosition > 50 || mDuration - mEndPosition > 50) {
                        isTrimmingNeeded = true;
                    }
                    AppUtils.logDebug(TAG, String.format("MEDIA TRIM DONE: %s %s %s", s, (mEndPosition - mStartPosition), mDuration));
                    // The trimmed file path comes back as a plain string and is turned into a URI
                    // for the listener.
                    mOnTrimVideoListener.getResult(Uri.parse(s), mEndPosition - mStartPosition, isTrimmingNeeded, mDuration, mMode);
                }, throwable -> {
                    Log.e(TAG, "MEDIA TRIM FAILED", throwable);
                    if (mOnTrimVideoListener != null) {
                        mOnTrimVideoListener.onError("Something went wrong reason : " + throwable.getMessage());
                    }
                });
    }

    /**
     * Stops the shared audio player and clears its static instance; the video step does nothing.
     */
    public void release() {
        releaseVideoPlayer();
        releaseAudioPlayer();
    }

    /**
     * Used by getDestinationPath as the output folder; when it is left null, the external storage
     * root is used.
     */
    public void setDestinationPath(final String mFinalPath) {
        this.mFinalPath = mFinalPath;
    }

    /**
     * Stored only; it takes effect at the next setSeekBarPosition call, which prepare callbacks
     * make after overwriting it with the duration.
     */
    public void setMaxDuration(int maxDuration) {
        mMaxDuration = maxDuration;
    }

    public void setOnK4LVideoListener(OnK4LVideoListener onK4LVideoListener) {
        mOnK4LVideoListener = onK4LVideoListener;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener onTrimVideoListener) {
        mOnTrimVideoListener = onTrimVideoListener;
    }

    /**
     * Switching mode updates the visible views and rebuilds the player; this releases any current
     * audio manager, even if the mode does not change.
     */
    public void setTrimMode(int mMode) {
        this.mMode = mMode;
        setView();
        initPlayer();
    }

    /**
     * The video view prepares this source asynchronously and then calls back into onVideoPrepared
     * through the listener set in initVideoPlayer.
     */
    public void setVideoURI(final Uri videoURI) {
        mSrc = videoURI;
        mVideoView.setVideoURI(mSrc);
        mVideoView.requestFocus();
    }

    /**
     * Only records the source and loads the background image; the audio is loaded by a later
     * setTrimMode call in audio mode.
     */
    public void setupAudioView(final Uri audioURI, final String channelImageUrl) {
        mSrc = audioURI;
        final AppCompatImageView channelBackground = mAudioPlayLayout.findViewById(R.id.channel_imageview_background);
        // The image is loaded only when AppUtils accepts the URL string, with a profile
        // placeholder while it loads.
        if (AppUtils.isValidString(channelImageUrl)) AppUtils.loadImage(getContext(), channelImageUrl, channelBackground, R.drawable.ic_profile_placeholder);
    }

    /**
     * Called each time playback starts in either mode.
     */
    public interface OnPlaybackListener {
        void onPlay();
    }

    /**
     * Drives progress polling on the main looper: each message pushes the current position to all
     * progress listeners and schedules the next poll while playback continues.
     */
    public static class MessageHandler extends Handler {

        /**
         * A weak reference, so pending messages do not keep a detached trimmer alive; once it is
         * collected, messages are dropped.
         */
        public final WeakReference<K4LVideoTrimmer> mView;

        public MessageHandler(K4LVideoTrimmer view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            K4LVideoTrimmer view = mView.get();
            if (view == null || view.mVideoView == null) {
                return;
            }

            // Every poll runs the end-of-range check, which stops playback once the position
            // passes mEndPosition.
            view.notifyProgressUpdate(true);
            // Polling continues every 10 ms only while the video view or the shared audio player
            // is playing, so a paused player ends the loop by itself.
            if (view.mVideoView.isPlaying() || (AudioPlaybackManager.instance != null && AudioPlaybackManager.instance.isPlaying())) {
                sendEmptyMessageDelayed(0, 10);
            }
        }
    }

}

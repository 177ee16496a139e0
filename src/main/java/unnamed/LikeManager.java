package unnamed;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.BaseWorker;
import com.syretro.jobs.DeleteAnswerWork;
import com.syretro.jobs.UpvoteDownvoteWork;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Entry point of the answer actions taken from the cards and screens: like / dislike an answer,
 * delete an own answer, follow (bookmark) a question. Each change is applied to the local
 * database first so the screens update at once, then sent to the server by a worker.
 */
public class LikeManager {

    public static final String TAG = "LikeManager";
    /**
     * Created lazily on first use and shared by every caller.
     */
    public static LikeManager instance;

    public static synchronized LikeManager getInstance() {
        if (instance == null) {
            instance = new LikeManager();
        }
        return instance;
    }

    /**
     * action is "ACTION_LIKE" or "ACTION_DISLIKE"; the toggle is taken from the answer's state
     * before the tap, applied locally, then sent by UpvoteDownvoteWork (one pending work per
     * answer, the latest tap wins).
     */
    public void updateLike(Context context, ChannelContentData data, String action, String source) {
        if (context == null || data == null || !AppUtils.isNotEmpty(data.contentId)) {
            return;
        }
        if (BaseWorker.appContext == null) {
            BaseWorker.appContext = context.getApplicationContext();
        }
        // Captures the like and dislike state as it was before the tap. The worker derives the
        // toggle from these values, so they must not be updated first.
        Map<String, Object> map = new HashMap<>();
        map.put("BUNDLE_CONTENT_ID", data.contentId);
        map.put("BUNDLE_CLICK_ACTION", action);
        map.put("BUNDLE_IS_LIKED", data.isLiked);
        map.put("BUNDLE_LIKE_COUNT", data.noOfLikes);
        map.put("BUNDLE_IS_DISLIKED", data.isDisliked);
        map.put("BUNDLE_DISLIKE_COUNT", data.noOfDislikes);
        map.put("CONTENT_FORMAT", data.contentTypeName);
        map.put("BUNDLE_OUTPUT_MODE", AppUtils.getAudioOutputName(SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false)));
        map.put("BUNDLE_TOPIC_OBJ", source);
        // Built on the calling thread, so later changes to data do not reach the work.
        Data workData = new Data.Builder().putAll(map).build();
        // Copied into locals so the background action holds only these values, not the caller's
        // objects.
        String contentId = data.contentId;
        Context appContext = context.getApplicationContext();
        // The local toggle runs off the main thread (database), then the server work is queued.
        Completable.fromAction(() -> {
            UpvoteDownvoteWork.handleLikeAction(workData, contentId, appContext);
            // Queued after the local change, and only if that change did not throw.
            UpvoteDownvoteWork.enqueueLikeWork(contentId, workData, false);
        }).subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, throwable -> AppUtils.logError(TAG, "like action failed: " + throwable.getMessage()));
    }

    /**
     * Deletes the user's own answer: DeleteAnswerWork calls the server and, on success, removes
     * the answer locally and gives the question back its answer slot.
     */
    public void deleteContent(Context context, String contentId, String topicId) {
        if (context == null || !AppUtils.isNotEmpty(contentId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("BUNDLE_CONTENT_ID", contentId);
        map.put("topic_id", topicId);
        // Tagged per answer, so the work for one answer can be found by its id.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DeleteAnswerWork.class)
                .addTag("DeleteAnswerWork" + contentId)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5000L, TimeUnit.MILLISECONDS)
                .setInputData(new Data.Builder().putAll(map).build())
                .build();
        WorkManager.getInstance(context.getApplicationContext()).enqueue(request);
    }

    /**
     * Follows (bookmarks) the question, or unfollows it when it is followed already. The local
     * topic changes at once and is put back if the server call fails.
     */
    public void toggleFollow(Context context, Topic topic, String source) {
        if (context == null || topic == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // Works out the new state from the current one: a followed question is unfollowed.
        boolean follow = !topic.isBookMarked();
        int count = topic.getBookmarkCount();
        topic.setBookMarked(follow);
        // Never below zero: unfollowing at a count of 0 leaves 0 rather than -1.
        topic.setBookmarkCount(Math.max(0, count + (follow ? 1 : -1)));
        String topicId = topic.getTopicId();
        // The saved row and the network call run off the main thread. The topic object itself is
        // already changed on the caller's thread.
        Completable.fromAction(() -> {
            QuestionTopicDbHelper.updateTopic(appContext, topic);
            JSONObject response = NetworkApi.getInstance(appContext).bookmarkTopic(SharedPrefs.getParam("MY_UID"),
                    SharedPrefs.getParam("CHANNEL_HANDLE"), topicId, follow);
            // A failed response puts back the state and count saved before the tap, in memory and
            // in the database.
            if (!NetworkApi.isSuccessful(response)) {
                topic.setBookMarked(!follow);
                topic.setBookmarkCount(count);
                QuestionTopicDbHelper.updateTopic(appContext, topic);
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(() -> AppUtils.logDebug(TAG, "bookmark " + follow + " from " + source + ": " + topicId),
                        throwable -> AppUtils.logError(TAG, "bookmark failed: " + throwable.getMessage()));
    }
}

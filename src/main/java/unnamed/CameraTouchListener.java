/*
 * Feeds every touch event on a view to one GestureDetector and turns the detected gestures into
 * four callback calls. For a fling, the larger axis of movement decides the direction, and then
 * distance and speed limits are checked. A tap is reported only after the detector has ruled out a
 * double tap.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swipes on the camera screen: down cancels, left opens the gallery, right goes back to the
 * camera, and a tap dismisses the preview.
 */
public class CameraTouchListener implements View.OnTouchListener {

    /**
     * Both limits apply to every fling, with velocity in pixels per second as GestureDetector
     * reports it. Horizontal flings pass at exactly 120 px because the rejection test is strict
     * less-than. Downward flings need more than 120 px.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MIN_VELOCITY = 200;

    public interface TouchCallback {
        void onCancelRequested();

        void onGalleryReady();

        void onCameraRequested();

        void onPreviewDismissed();
    }

    private final GestureDetector gestureDetector;

    public CameraTouchListener(Context context, final TouchCallback callback) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the DOWN event makes onTouch return true, so the view keeps receiving
                // the rest of the gesture. Returning false here would stop both tap and fling
                // detection.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                callback.onPreviewDismissed();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The start event can be null when the detector did not see the gesture's DOWN;
                // such flings are ignored.
                if (e1 == null || e2 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // Equal movement on both axes goes to the vertical check. Example: dx = -150, dy =
                // 40 and velocityX = -900 pick the horizontal branch and pass both limits; dx < 0
                // then calls onGalleryReady.
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (Math.abs(dx) < SWIPE_MIN_DISTANCE || Math.abs(velocityX) < SWIPE_MIN_VELOCITY) {
                        return false;
                    }
                    if (dx < 0) {
                        callback.onGalleryReady();
                    } else {
                        callback.onCameraRequested();
                    }
                    return true;
                }
                // Only positive dy, a downward move, can cancel. Upward flings and short or slow
                // ones return false.
                if (dy > SWIPE_MIN_DISTANCE && Math.abs(velocityY) >= SWIPE_MIN_VELOCITY) {
                    callback.onCancelRequested();
                    return true;
                }
                return false;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}

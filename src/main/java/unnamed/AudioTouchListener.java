package unnamed;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the touches of the trimmer's audio area to its gesture detector (a tap toggles
 * playback).
 */
public class AudioTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public AudioTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The touch is always consumed, whatever the detector returns, so the detector sees the
        // whole gesture, including the up event a tap needs.
        gestureDetector.onTouchEvent(event);
        return true;
    }
}

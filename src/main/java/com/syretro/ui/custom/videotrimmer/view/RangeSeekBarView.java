/*
 * Draws and drives the trimmer's selection bar. onSizeChanged puts the thumbs at the two ends on
 * the first layout, and setThumbPos moves them from code. Touch drags move a thumb under the
 * finger while keeping it inside the view and the minimum distance from the other. Each drag
 * reports its start, its moves and its stop to every registered listener. updateProgress, from the
 * player, sets the percentage at which onDraw puts the playback line between the thumbs.
 */
package com.syretro.ui.custom.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syretro.ui.custom.videotrimmer.interfaces.OnProgressVideoListener;
import com.syretro.ui.custom.videotrimmer.interfaces.OnRangeSeekBarListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The trimmer's range bar: two thumbs (0 the start, 1 the end of the selection) dragged along the
 * width, kept at least the minimum distance apart, with the part outside the selection shaded and
 * the playback position drawn as a line.
 */
public class RangeSeekBarView extends View implements OnProgressVideoListener {

    private final List<OnRangeSeekBarListener> mListeners = new ArrayList<>();
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadowPaint = new Paint();
    private final Paint mProgressPaint = new Paint();
    /** Left edge of each thumb, in px. */
    private final float[] mThumbPos = new float[2];
    private float mThumbWidth;
    /**
     * Width used to clamp the thumbs; 0 until onSizeChanged or initMaxWidth sets it.
     */
    private float mViewWidth;
    /**
     * Minimum gap in px between the start thumb's right edge and the end thumb's left edge.
     */
    private float mMinDistance;
    /**
     * -1 hides the playback line until the first progress update.
     */
    private float mProgressScale = -1f;
    /**
     * Index of the thumb being dragged, -1 when none.
     */
    private int mCurrentThumb = -1;
    /**
     * Lets onSizeChanged place the thumbs only for the first size; setThumbPos clears it so
     * positions set from code are not reset.
     */
    private boolean mFirstRun = true;

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumbWidth = 12 * context.getResources().getDisplayMetrics().density;
        mThumbPaint.setColor(Color.WHITE);
        mShadowPaint.setColor(Color.argb(160, 0, 0, 0));
        mProgressPaint.setColor(Color.YELLOW);
        mProgressPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        setFocusable(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        if (mFirstRun) {
            mThumbPos[0] = 0;
            // E.g. 300 px wide at density 2: the thumb is 24 px and the end thumb goes to 276. In
            // a view narrower than a thumb, max keeps it at 0.
            mThumbPos[1] = Math.max(0, w - mThumbWidth);
            mFirstRun = false;
            // Only listeners added before the first size change get onCreate.
            for (OnRangeSeekBarListener listener : mListeners) {
                listener.onCreate(this, 0, mThumbPos[0]);
                listener.onCreate(this, 1, mThumbPos[1]);
            }
        }
    }

    /**
     * Takes the width of the view once it is laid out (the thumbs' positions are relative to it).
     */
    public void initMaxWidth() {
        if (getWidth() > 0) {
            mViewWidth = getWidth();
        }
    }

    public float getViewWidth() {
        return mViewWidth;
    }

    public float getThumbWidth() {
        return mThumbWidth;
    }

    public void setMinThumbDistanceThreshold(int distance) {
        mMinDistance = distance;
    }

    public void setThumbPos(int index, float pos) {
        // Before any width is known mViewWidth is 0, so every position clamps to 0. The minimum
        // distance is not applied here.
        mThumbPos[index] = Math.max(0, Math.min(pos, mViewWidth - mThumbWidth));
        mFirstRun = false;
        invalidate();
    }

    public void addOnRangeSeekBarListener(OnRangeSeekBarListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void updateProgress(int time, int max, float scale) {
        mProgressScale = scale;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        canvas.drawRect(0, 0, mThumbPos[0], height, mShadowPaint);
        canvas.drawRect(mThumbPos[1] + mThumbWidth, 0, getWidth(), height, mShadowPaint);
        canvas.drawRect(mThumbPos[0], 0, mThumbPos[0] + mThumbWidth, height, mThumbPaint);
        canvas.drawRect(mThumbPos[1], 0, mThumbPos[1] + mThumbWidth, height, mThumbPaint);
        // Scales outside 0 to 100, including the initial -1, draw no line.
        if (mProgressScale >= 0 && mProgressScale <= 100) {
            float start = mThumbPos[0] + mThumbWidth;
            // The line runs from the start thumb's right edge to the end thumb's left edge: thumbs
            // at 0 and 276, width 24 and scale 50 give 24 + 252 × 0.5 = 150.
            float x = start + (mThumbPos[1] - start) * mProgressScale / 100f;
            canvas.drawLine(x, 0, x, height, mProgressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCurrentThumb = thumbAt(x);
                if (mCurrentThumb < 0) {
                    return false;
                }
                // Keeps a scrolling parent from taking over the drag once a thumb is caught.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnRangeSeekBarListener listener : mListeners) {
                    listener.onSeekStart(this, mCurrentThumb, mThumbPos[mCurrentThumb]);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentThumb < 0) {
                    return false;
                }
                // Centers the thumb under the finger.
                float pos = x - mThumbWidth / 2;
                if (mCurrentThumb == 0) {
                    // With the end thumb at 276, a width of 24 and a 50 px minimum, the start
                    // thumb stops at 202, leaving 50 px between them.
                    pos = Math.max(0, Math.min(pos, mThumbPos[1] - mThumbWidth - mMinDistance));
                } else {
                    pos = Math.min(mViewWidth - mThumbWidth, Math.max(pos, mThumbPos[0] + mThumbWidth + mMinDistance));
                }
                mThumbPos[mCurrentThumb] = pos;
                invalidate();
                for (OnRangeSeekBarListener listener : mListeners) {
                    listener.onSeek(this, mCurrentThumb, pos);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrentThumb < 0) {
                    return false;
                }
                for (OnRangeSeekBarListener listener : mListeners) {
                    listener.onSeekStop(this, mCurrentThumb, mThumbPos[mCurrentThumb]);
                }
                // Reset after the stop callbacks, so moves without a new down on a thumb are
                // ignored.
                mCurrentThumb = -1;
                return true;
            default:
                return false;
        }
    }

    /**
     * The thumb under x (within a thumb's width either side), the nearer one when both are.
     */
    private int thumbAt(float x) {
        float d0 = Math.abs(x - (mThumbPos[0] + mThumbWidth / 2));
        float d1 = Math.abs(x - (mThumbPos[1] + mThumbWidth / 2));
        // Touches within two thumb widths of a thumb's center count, e.g. 48 px for a 24 px thumb.
        // A tie goes to the start thumb.
        float slop = mThumbWidth * 2;
        if (d0 > slop && d1 > slop) {
            return -1;
        }
        return d0 <= d1 ? 0 : 1;
    }
}

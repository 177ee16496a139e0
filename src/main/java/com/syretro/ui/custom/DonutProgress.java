/*
 * Draws a two-layer ring and fills its top arc from empty to full with a linear ValueAnimator.
 * startAnim first resets through cancelAnim, then builds a fresh animator: its updates store
 * progress and redraw, and its end callback tells the count-down listeners unless cancelled was
 * set first. cancelAnim sets cancelled before cancelling the animator, because cancel also runs
 * onAnimationEnd, so a cancelled run never reports completion. Detaching from the window cancels
 * the countdown, so a view that was removed does not fire its listeners.
 */
package com.syretro.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Donut-shaped countdown shown before an answer auto-plays: a ring fills over the animation
 * duration and, when it completes without being cancelled, the count-down listeners are told.
 */
public class DonutProgress extends View {

    /**
     * Used when setAnimDuration gets 0 or less; 3000 ms is three seconds.
     */
    public static final int DEFAULT_ANIM_DURATION = 3000;
    /**
     * Turned into pixels in init by multiplying by the display density, e.g. 4 dp at density 2.0
     * gives an 8 px stroke, used by both paints.
     */
    public static final int DEFAULT_STROKE_WIDTH_DP = 4;

    public interface CountDownListener {
        void onCountDownFinished();
    }

    /**
     * addCountDownListener keeps out null and duplicates; onAnimationEnd walks a copy, so a
     * listener may add listeners while it is being told.
     */
    public final List<CountDownListener> countDownListeners = new ArrayList<>();
    public int animDuration = DEFAULT_ANIM_DURATION;
    /**
     * Fraction of the ring filled, 0 to 1, written by the animator's update listener and read by
     * onDraw.
     */
    public float progress;
    public boolean loading;
    /**
     * Set by cancelAnim and cleared by startAnim; onAnimationEnd skips the listeners while it is
     * true.
     */
    public boolean cancelled;
    public ValueAnimator animator;
    public Paint unfinishedPaint;
    public Paint finishedPaint;
    public final RectF ringBounds = new RectF();

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        float strokeWidth = DEFAULT_STROKE_WIDTH_DP * getResources().getDisplayMetrics().density;
        unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(strokeWidth);
        unfinishedPaint.setColor(Color.argb(96, 255, 255, 255));
        finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(strokeWidth);
        finishedPaint.setStrokeCap(Paint.Cap.ROUND);
        finishedPaint.setColor(Color.WHITE);
    }

    public void addCountDownListener(CountDownListener listener) {
        if (listener != null && !countDownListeners.contains(listener)) {
            countDownListeners.add(listener);
        }
    }

    /**
     * Milliseconds the ring takes to fill; values of 0 or less keep the default.
     */
    public void setAnimDuration(int duration) {
        animDuration = duration > 0 ? duration : DEFAULT_ANIM_DURATION;
    }

    /**
     * True while the countdown runs.
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * Starts the countdown from an empty ring; a countdown already running starts again.
     */
    public void startAnim() {
        // Cancelling first lets the old animator's end callback run while cancelled is still true,
        // so it does not report, before the flag is reset for the new run.
        cancelAnim();
        cancelled = false;
        loading = true;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                loading = false;
                if (!cancelled) {
                    for (CountDownListener listener : new ArrayList<>(countDownListeners)) {
                        listener.onCountDownFinished();
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * Stops the countdown without telling the listeners and empties the ring.
     */
    public void cancelAnim() {
        if (animator != null) {
            // Must come before cancel, which ends the animator and so runs onAnimationEnd; with
            // the flag set, that callback leaves the listeners untold.
            cancelled = true;
            animator.cancel();
            animator = null;
        }
        loading = false;
        progress = 0f;
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        cancelAnim();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc path, so insetting by half its width keeps it inside
        // the view; e.g. an 8 px stroke in a 100 px view draws a circle from 4 to 96.
        float inset = finishedPaint.getStrokeWidth() / 2f;
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(ringBounds, 0f, 360f, false, unfinishedPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise; a progress of 0.25 sweeps 90
        // degrees, to the right side.
        canvas.drawArc(ringBounds, -90f, 360f * progress, false, finishedPaint);
    }
}

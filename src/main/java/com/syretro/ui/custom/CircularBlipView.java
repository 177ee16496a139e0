/*
 * Draws a pulsing highlight. An animator sweeps a radius from a minimum to a maximum and back,
 * forever, and each frame redraws either two concentric circles or two nested rounded rectangles,
 * with an alpha that fades as the radius grows. Size, color, alpha, shape, corner radius and
 * period come from XML attributes when the view is inflated, and otherwise from resource defaults.
 * startAnim builds the animator, whose weakly held listeners copy each value into mDrawRadius,
 * invalidate the view and set mIsPlayingAnimation, which onDraw requires before it draws anything.
 * removeBlipTimer stops that animator and clears the drawing.
 */
package com.syretro.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.syretro.app.R;

import java.lang.ref.WeakReference;

import androidx.core.content.ContextCompat;
import unnamed.LogMessageBuilder;

public class CircularBlipView extends View {

    public static final String TAG = CircularBlipView.class.getSimpleName();
    public static final int DEFAULT_BLIP_HOVER_ALPHA = 200;
    public static final int PULSATING_ANIM_DURATION = 1500;
    /**
     * These are instance fields, not constants. They are initialised after the View super
     * constructor, so getResources and getContext are usable, and each instance loads its own
     * copy.
     */
    public int DEFAULT_MAX_RADIUS = getResources().getDimensionPixelSize(R.dimen.ripple_max_radius);
    public int DEFAULT_MIN_RADIUS = getResources().getDimensionPixelSize(R.dimen.recording_blip_initial_radius);
    public int DEFAULT_BLIP_COLOR = ContextCompat.getColor(getContext(), R.color.White70Per);
    public int mBubbleAlpha = DEFAULT_BLIP_HOVER_ALPHA; // in range of 0 - 255
    public int mBubbleColor = DEFAULT_BLIP_COLOR;
    public int mMinRadius = DEFAULT_MIN_RADIUS;
    public int mMaxRadius = DEFAULT_MAX_RADIUS;
    public int mSecondaryMaxRadius = 0;
    /**
     * This is the animated value. It is in pixels for ROUND and a percentage of the view size for
     * ROUNDED_RECT, and it stays 0 until the first update.
     */
    public float mDrawRadius;
    public boolean mIsPlayingAnimation;
    public Paint circlePaint;
    public Shape mViewShape = Shape.ROUND;
    public int cornerRadius = 0;
    public int mAnimationDuration = PULSATING_ANIM_DURATION;
    public ValueAnimator valAnimBlip;

    /**
     * The int value is what the shape XML attribute holds. The constructor indexes values() with
     * it, which works because each value equals its ordinal.
     */
    public enum Shape {
        ROUND(0),
        ROUNDED_RECT(1);

        Shape(int value) {
            this.value = value;
        }

        public int value;

        public int getValue() {
            return value;
        }

        public String name;
    }

    public CircularBlipView(Context context) {
        super(context);
        init();
    }

    public CircularBlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CircularBlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

        // Attributes are read by fixed index into the CircularBlipView styleable, and each falls
        // back to the default already in its field.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircularBlipView, 0, 0);
        DEFAULT_BLIP_COLOR = ContextCompat.getColor(context, R.color.White70Per);

        mMaxRadius = (int) array.getDimension(4, DEFAULT_MAX_RADIUS);
        mMinRadius = (int) array.getDimension(5, DEFAULT_MIN_RADIUS);
        mBubbleColor = array.getColor(2, DEFAULT_BLIP_COLOR);
        mBubbleAlpha = array.getInt(1, DEFAULT_BLIP_HOVER_ALPHA);
        // mDrawRadius is still 0 at this point, so the fallback here is 0.
        mSecondaryMaxRadius = (int) array.getDimension(6, (float) (mDrawRadius * 5 / 6.0));
        // An attribute value other than 0 or 1 makes this index throw
        // ArrayIndexOutOfBoundsException.
        mViewShape = Shape.values()[array.getInt(7, Shape.ROUND.value)];
        cornerRadius = (int) array.getDimension(3, 0.0f);
        mAnimationDuration = array.getInteger(0, PULSATING_ANIM_DURATION);

        // For rounded rectangles the radius is treated as a percentage of the view size, so these
        // values override any radius attributes.
        if (mViewShape.getValue() == Shape.ROUNDED_RECT.getValue()) {
            mMinRadius = 60; // for 60% height and width
            mMaxRadius = 99; // 1% padding
        }
        array.recycle();
        // This is the second init call. The first built the paint from defaults; this one rebuilds
        // it with the color and alpha read from attributes.
        init();
    }

    /**
     * Rebuilds circlePaint from mBubbleColor and mBubbleAlpha. The alpha set here is replaced on
     * every frame in onDraw.
     */
    private void init() {
        circlePaint = new Paint();
        circlePaint.setColor(mBubbleColor);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(10f);
        circlePaint.setAlpha(mBubbleAlpha);
    }

    /**
     * Each call creates a new animator and stores it in valAnimBlip, and removeBlipTimer stops
     * only the one stored there. The value runs min to max to min over mAnimationDuration ms,
     * restarts indefinitely, and waits 600 ms before the first run.
     */
    private void updateBlipAnim() {
        LogMessageBuilder.logWithValue(LogMessageBuilder.start(" Radius: ").append(mMinRadius).append(" Max : "), mMaxRadius, TAG);
        valAnimBlip = ValueAnimator.ofFloat(mMinRadius, mMaxRadius, mMinRadius);
        valAnimBlip.setInterpolator(new DecelerateInterpolator());
        valAnimBlip.addUpdateListener(new AnimationUpdateListener(this));
        valAnimBlip.addListener(new AnimatorListenerAdapterImpl(this));
        valAnimBlip.setDuration(mAnimationDuration);
        valAnimBlip.setRepeatCount(ValueAnimator.INFINITE);
        valAnimBlip.setRepeatMode(ValueAnimator.RESTART);
        valAnimBlip.setStartDelay(600L);
        valAnimBlip.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIsPlayingAnimation) {
            // Alpha falls linearly with radius, down to 2/5 of mBubbleAlpha at the maximum. With
            // alpha 200 and a max of 100, radius 50 gives 200 - 60 = 140, and radius 100 gives 200
            // - 120 = 80.
            circlePaint.setAlpha(mBubbleAlpha - (int) ((double) mDrawRadius / mMaxRadius * mBubbleAlpha * 3.0 / 5.0));
            switch (mViewShape) {
                case ROUNDED_RECT:
                    drawRoundedRect(canvas);
                    break;
                default:
                    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mDrawRadius, circlePaint);
                    // The inner circle is drawn at 5/6 of the radius, so a 60 px outer circle gets
                    // a 50 px inner one. It uses the same translucent paint, so the overlap shows
                    // more opaque.
                    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (float) (mDrawRadius * (5.0 / 6)), circlePaint);
                    break;
            }
        }
    }

    /**
     * mDrawRadius is read as a percentage: each half-size is that share of the view's width or
     * height, halved. For a 400x300 view at 80, the half sizes are 160 and 120, giving an outer
     * rect of (40,30)-(360,270) and an inner rect inset 30 px on every side, (70,60)-(330,240).
     */
    private void drawRoundedRect(Canvas canvas) {
        int height = (int) (((mDrawRadius / 100) * getHeight()) / 2);
        int width = (int) (((mDrawRadius / 100) * getWidth()) / 2);
        RectF rectF = new RectF(getWidth() / 2f - width, getHeight() / 2f - height, getWidth() / 2f + width, getHeight() / 2f + height);
        RectF rectF2 = new RectF(getWidth() / 2f - (width - 30), getHeight() / 2f - (height - 30), getWidth() / 2f + (width - 30), getHeight() / 2f + (height - 30));
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, circlePaint);
        canvas.drawRoundRect(rectF2, cornerRadius, cornerRadius, circlePaint);
    }

    /**
     * Listeners are removed before end(), so ending neither pushes a last value into mDrawRadius
     * nor calls the adapter. The view is then reset to radius 0 and marked not playing, so the
     * scheduled redraw draws nothing. With no animator stored, only the reset runs.
     */
    public void removeBlipTimer() {
        if (valAnimBlip != null) {
            valAnimBlip.removeAllUpdateListeners();
            valAnimBlip.removeAllListeners();
            valAnimBlip.end();
            valAnimBlip.cancel();
            valAnimBlip = null;
        }
        mDrawRadius = 0;
        invalidate();
        mIsPlayingAnimation = false;
    }

    public void startAnim() {
        updateBlipAnim();
    }

    /**
     * Holds the view through a WeakReference so the endlessly repeating animator does not keep it
     * reachable. Once the view is collected, updates do nothing.
     */
    public static class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public WeakReference<CircularBlipView> mBlipViewRef;

        public AnimationUpdateListener(CircularBlipView blipView) {
            mBlipViewRef = new WeakReference<>(blipView);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (mBlipViewRef.get() != null) {
                mBlipViewRef.get().mDrawRadius = (float) animation.getAnimatedValue();
                mBlipViewRef.get().invalidate();
            }
        }
    }

    /**
     * Only onAnimationStart acts here: it enables drawing in onDraw.
     */
    public static class AnimatorListenerAdapterImpl extends AnimatorListenerAdapter {
        public WeakReference<CircularBlipView> mBlipViewRef;

        public AnimatorListenerAdapterImpl(CircularBlipView blipView) {
            mBlipViewRef = new WeakReference<>(blipView);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            if (mBlipViewRef.get() != null) {
                mBlipViewRef.get().mIsPlayingAnimation = true;
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }


    }
}

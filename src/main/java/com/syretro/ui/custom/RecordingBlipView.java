/*
 * Draws a filled, translucent circle centred in the view that reacts to a power level. A blip
 * grows to a radius scaled from the power and then shrinks back. Between blips, a hover circle
 * pulses between two smaller radii. Callers feed readings through updateBlipAndDraw and start idle
 * pulsing with updateBlipHoverEffect. The flags mIsBlipDrawing and mIsHoverDrawing decide which
 * animator may start and which radius onDraw paints, with the blip taking precedence. Each
 * animator writes its current value into a radius field and invalidates the view, and the stop and
 * remove methods wind those animators down or tear them apart.
 */
package com.syretro.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.syretro.app.R;

import unnamed.AppConfig;
import unnamed.AppUtils;

public class RecordingBlipView extends View {
    public static final String TAG = "RecordingBlipView";
    /**
     * Only used as the fallback for the colour attribute in the two-argument constructor; the
     * other constructors leave mBubbleColor at its default of zero.
     */
    public final int DEFAULT_BLIP_COLOR = Color.rgb(66, 145, 241);

    /**
     * Instance fields built from resources: constructors copy them into the m-fields, and
     * setBlipMinMaxRadii sets both.
     */
    public int DEFAULT_MAX_RADIUS = getResources()
            .getDimensionPixelSize(R.dimen.ripple_max_radius);

    public int DEFAULT_MIN_RADIUS = getResources()
            .getDimensionPixelSize(R.dimen.recording_blip_initial_radius);

    /**
     * Hover pulsing starts a fixed cutoff above the blip's minimum radius.
     */
    public int DEFAULT_HOVER_MIN_RADIUS =
            DEFAULT_MIN_RADIUS + getResources().getDimensionPixelSize(R.dimen.blip_hover_cutoff);

    /**
     * Integer arithmetic scales the cutoff by four thirds, truncates it, then adds it, e.g.
     * minimum 20 and cutoff 10 give 20 + 40 / 3 = 33.
     */
    public int DEFAULT_HOVER_MAX_RADIUS =
            (DEFAULT_MIN_RADIUS + (getResources().getDimensionPixelSize(R.dimen.blip_hover_cutoff) * 4) / 3);

    /**
     * 153 of 255, about 60 percent opacity, applied to the paint in init.
     */
    public static final int DEFAULT_BLIP_HOVER_ALPHA = 153;

    public int mMaxRadius;
    public int mMinRadius;
    public float mMaxRadiusHover;
    public float mMinRadiusHover;
    public Paint circlePaint;
    public boolean mIsBlipDrawing;
    public boolean mIsHoverDrawing;

    public int mBubbleAlpha;

    /**
     * Start value of the next blip animation; zero or less means no blip has run since the last
     * reset, so the next blip starts from the hover maximum.
     */
    public float initAnimVal;
    /**
     * Target radius of the last blip, reused as the next blip's start and as the starting point of
     * stopBlipTimer's shrink.
     */
    public float finalAnimVal;

    public int mBubbleColor;

    public static final int HALO_ANIM_DURATION = 400;
    public static final int PULSATING_ANIM_DURATION = 600;

    /**
     * Written by the animators' update listeners and read by onDraw; mDrawRadius serves the blip
     * and mDrawHoverRadius the hover circle.
     */
    public float mDrawRadius;
    public float mDrawHoverRadius;

    public ValueAnimator valAnimBlip;
    public ValueAnimator valAnimHover;

    public RecordingBlipView(Context context) {
        super(context);
        mBubbleAlpha = DEFAULT_BLIP_HOVER_ALPHA;
        mMinRadius = DEFAULT_MIN_RADIUS;
        mMaxRadius = DEFAULT_MAX_RADIUS;
        mMinRadiusHover = DEFAULT_HOVER_MIN_RADIUS;
        mMaxRadiusHover = DEFAULT_HOVER_MAX_RADIUS;
        mIsBlipDrawing = false;
        init();
    }

    public RecordingBlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBubbleAlpha = DEFAULT_BLIP_HOVER_ALPHA;
        mMinRadius = DEFAULT_MIN_RADIUS;
        mMaxRadius = DEFAULT_MAX_RADIUS;
        mMinRadiusHover = DEFAULT_HOVER_MIN_RADIUS;
        mMaxRadiusHover = DEFAULT_HOVER_MAX_RADIUS;
        mIsBlipDrawing = false;
        init();

        // Attribute indexes follow the order of R.styleable.RecordingBlipView; reordering that
        // array silently swaps these values.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecordingBlipView, 0, 0);

        // The cast truncates fractional pixel dimensions.
        mMaxRadius = (int) a.getDimension(4, DEFAULT_MAX_RADIUS);
        mMinRadius = (int) a.getDimension(5, DEFAULT_MIN_RADIUS);
        mBubbleColor = a.getColor(1, DEFAULT_BLIP_COLOR);
        mMinRadiusHover = a.getDimension(3, DEFAULT_HOVER_MIN_RADIUS);
        mMaxRadiusHover = a.getDimension(2, DEFAULT_HOVER_MAX_RADIUS);
        mBubbleAlpha = a.getInt(0, DEFAULT_BLIP_HOVER_ALPHA);

        a.recycle();

        // Rebuilds the paint so it picks up the colour and alpha read from the attributes; the
        // earlier init call ran while mBubbleColor was still zero.
        init();

    }

    public RecordingBlipView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBubbleAlpha = DEFAULT_BLIP_HOVER_ALPHA;
        mMinRadius = DEFAULT_MIN_RADIUS;
        mMaxRadius = DEFAULT_MAX_RADIUS;
        mMinRadiusHover = DEFAULT_HOVER_MIN_RADIUS;
        mMaxRadiusHover = DEFAULT_HOVER_MAX_RADIUS;
        mIsBlipDrawing = false;
        init();
    }

    /**
     * Builds a fresh Paint from the current mBubbleColor and mBubbleAlpha, so it only reflects
     * values set before the call; it also clears both drawing flags.
     */
    private void init() {
        circlePaint = new Paint();
        circlePaint.setColor(mBubbleColor);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(2);
        circlePaint.setAlpha(mBubbleAlpha);
        mIsBlipDrawing = false;
        mIsHoverDrawing = false;
    }

    /**
     * Maps power linearly from lowTierLimit..highTierLimit onto mMinRadius..mMaxRadius, adds a
     * resource offset and caps the result at mMaxRadius. For example, limits 0 and 100, radii 20
     * and 80 and power 50 give 50 * 60 / 100 + 20 = 50 before the offset. Only the upper bound is
     * capped, so power below lowTierLimit gives a radius below mMinRadius.
     */
    private void updateBlipAnim(final float power) {
        float finalRadius = (((power - AppConfig.lowTierLimit) * (mMaxRadius - mMinRadius))
                / (AppConfig.highTierLimit - AppConfig.lowTierLimit)) + (mMinRadius);
        finalRadius += getResources().getDimensionPixelSize(R.dimen.blip_draw_radius_offset);

        if (initAnimVal <= 0.0f) {
            // no previous blip value, start from the hover radius
            initAnimVal = mMaxRadiusHover;
        } else {
            // Chains from the previous target so successive blips continue from where the last one
            // aimed.
            initAnimVal = finalAnimVal;
        }
        finalAnimVal = finalRadius > mMaxRadius ? mMaxRadius : finalRadius;

        valAnimBlip = ValueAnimator.ofFloat(initAnimVal, finalAnimVal);
        valAnimBlip.setInterpolator(new DecelerateInterpolator());

        valAnimBlip.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                float temp = (Float) a.getAnimatedValue();
                mDrawRadius = temp;
                invalidate();
            }
        });
        valAnimBlip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsBlipDrawing = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hands drawing back to the hover state once the blip has run both directions.
                mIsBlipDrawing = false;

                mIsHoverDrawing = true;
                updateHoverAnim();

            }
        });

        valAnimBlip.setDuration(HALO_ANIM_DURATION);
        // One reverse repeat makes the blip grow to finalAnimVal and shrink back, taking 2 x 400 =
        // 800 ms in all.
        valAnimBlip.setRepeatCount(1);
        valAnimBlip.setRepeatMode(ValueAnimator.REVERSE);
        valAnimBlip.start();

    }

    /**
     * Starts the endless pulse only when none is marked as running, so repeated calls don't stack
     * animators; each half cycle between mMinRadiusHover and mMaxRadiusHover takes 600 ms and then
     * reverses.
     */
    private void updateHoverAnim() {

        if (!mIsHoverDrawing) {
            mIsHoverDrawing = true;
            valAnimHover = ValueAnimator.ofFloat(mMinRadiusHover, mMaxRadiusHover);
            valAnimHover.setInterpolator(new DecelerateInterpolator());
            valAnimHover.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator a) {
                    float temp = (Float) a.getAnimatedValue();
                    mDrawHoverRadius = temp;
                    invalidate();
                }
            });

            valAnimHover.setDuration(PULSATING_ANIM_DURATION);
            valAnimHover.setRepeatCount(ValueAnimator.INFINITE);
            valAnimHover.setRepeatMode(ValueAnimator.REVERSE);
            valAnimHover.start();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The blip takes precedence over the hover circle; both are centred, with the centre
        // computed by integer division.
        if (mIsBlipDrawing) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, mDrawRadius, circlePaint);

        } else if (mIsHoverDrawing) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, mDrawHoverRadius, circlePaint);
        }
    }

    /**
     * Listeners are removed before end() so that ending the animator fires no onAnimationEnd and
     * no hover hand-off; the flag is cleared even when no animator exists.
     */
    public void removeBlipTimer() {

        if (valAnimBlip != null) {
            valAnimBlip.removeAllUpdateListeners();
            valAnimBlip.removeAllListeners();
            valAnimBlip.end();
            valAnimBlip.cancel();
            valAnimBlip = null;
        }

        mIsBlipDrawing = false;
    }

    /**
     * Applies the same teardown to the hover pulse, clearing its listeners first so no further
     * radius updates or end callbacks arrive.
     */
    public void removeHoverTimer() {
        if (valAnimHover != null) {
            valAnimHover.removeAllUpdateListeners();
            valAnimHover.removeAllListeners();
            valAnimHover.end();
            valAnimHover.cancel();
            valAnimHover = null;
        }
        mIsHoverDrawing = false;
    }

    /**
     * Sets this view's blip and hover radii, and its defaults, from the given ones.
     */
    public void setBlipMinMaxRadii(int initRadius, int finalRadius, int difference) {
        // Overwrites the per-instance defaults as well as the working radii; animators already
        // built keep the values they were created with. The hover minimum is initRadius plus
        // difference, e.g. 20 and 10 give 30.
        DEFAULT_MAX_RADIUS = finalRadius;
        DEFAULT_MIN_RADIUS = initRadius;
        DEFAULT_HOVER_MIN_RADIUS = DEFAULT_MIN_RADIUS + difference;
        DEFAULT_HOVER_MAX_RADIUS = AppUtils.scaleWithOffset(difference, 4, 3, DEFAULT_MIN_RADIUS);
        mMaxRadius = DEFAULT_MAX_RADIUS;
        mMinRadius = DEFAULT_MIN_RADIUS;
        mMinRadiusHover = DEFAULT_HOVER_MIN_RADIUS;
        mMaxRadiusHover = DEFAULT_HOVER_MAX_RADIUS;
    }

    /**
     * Shrinks from the last blip target to the hover minimum in 250 ms. It then waits another 100
     * ms on the view's handler, resets initAnimVal so the next blip restarts from the hover
     * maximum, and asks for the hover pulse.
     */
    public void stopBlipTimer() {

        valAnimBlip = ValueAnimator.ofFloat(finalAnimVal, mMinRadiusHover);
        valAnimBlip.setInterpolator(new DecelerateInterpolator());
        valAnimBlip.setDuration(250);
        valAnimBlip.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                float temp = (Float) a.getAnimatedValue();
                mDrawRadius = temp;
                invalidate();
            }
        });

        valAnimBlip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                // get a handler that can be used to post to the main thread
                Handler mainHandler = getHandler();

                Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {

                        mIsBlipDrawing = false;
                        initAnimVal = 0.0f;
                        updateHoverAnim();
                    }
                };
                mainHandler.postDelayed(myRunnable, 100);

            }
        });
        valAnimBlip.start();
    }

    /**
     * Strips and cancels the running pulse so its callbacks stop, then shrinks the hover circle
     * from its current radius to the hover minimum in 250 ms. Only then does it reset initAnimVal
     * and run the blip for the given power, which starts from the hover maximum.
     */
    public void stopHoverTimer(final float power) {
        if (valAnimHover != null) {
            valAnimHover.removeAllUpdateListeners();
            valAnimHover.removeAllListeners();
            valAnimHover.cancel();
        }
        valAnimHover = ValueAnimator.ofFloat(mDrawHoverRadius, mMinRadiusHover);
        valAnimHover.setInterpolator(new DecelerateInterpolator());
        valAnimHover.setDuration(250);
        valAnimHover.start();
        valAnimHover.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                float temp = (Float) a.getAnimatedValue();
                mDrawHoverRadius = temp;
                invalidate();
            }
        });
        valAnimHover.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator arg0) {
                initAnimVal = 0.0f;
                updateBlipAnim(power);
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });
        valAnimHover.start();
    }

    /**
     * Entry point for each power reading. Readings that arrive while a blip is marked as drawing
     * are dropped, and the flag is set before any animator starts, so readings during the hover
     * shrink are dropped too. A running pulse is shrunk first; otherwise the blip starts at once.
     */
    public void updateBlipAndDraw(float power) {
        if (mIsBlipDrawing) {
            return;
        }

        mIsBlipDrawing = true;

        if (mIsHoverDrawing) {
            mIsHoverDrawing = false;
            stopHoverTimer(power);
        } else {
            updateBlipAnim(power);
        }
    }

    /**
     * Starts idle pulsing unless a blip is in progress; updateHoverAnim itself ignores calls while
     * a pulse is marked as running.
     */
    public void updateBlipHoverEffect() {
        if (mIsBlipDrawing) {
            // Currently blip is drawing.
            return;
        }

        updateHoverAnim();
    }
}

/*
 * Draws a ring split into NO_OF_ARCS equal stroked arcs with small gaps between them, using an arc
 * count and a colour read from the StoryProgressView styleable. The constructor builds the paint
 * once, and onDraw recomputes the sweep angles and the oval from the arc count and the view's
 * current size. COLOR, startAngle and both sweep angles are static, so every instance shares them.
 */
package com.syretro.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import com.syretro.app.R;

import androidx.core.content.ContextCompat;

public class StoryProgressView extends View {


    public static int COLOR = 0;
    public static int startAngle = 0;

    public static int contentSweepAngle = 30;
    public static int divSweepAngle = 5;

    public int NO_OF_ARCS = 10;
    public Paint mArcPaint;
    public RectF mArcRect;
    public Animation.AnimationListener mListener;


    public StoryProgressView(Context context) {
        this(context, null);
    }

    public StoryProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoryProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.StoryProgressView, 0, 0);
        NO_OF_ARCS = a.getInt(1, 10);
        COLOR = a.getColor(0, ContextCompat.getColor(context, R.color.ReddishPink));
        float scale = getContext().getResources().getDisplayMetrics().density;
        int strokeWidth = 4;
        int color = COLOR;
        a.recycle();
        mArcPaint = new Paint();
        mArcPaint.setColor(color);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(strokeWidth);
        mArcRect = new RectF();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A single arc gets no gap, so it closes into a full circle.
        if(NO_OF_ARCS == 1) {
            divSweepAngle = 0;
        }

        // Uses integer division: 10 arcs with a 5 degree gap give 36 - 5 = 31 degrees of stroke
        // per arc. Counts that don't divide 360, such as 7 giving 51, leave the remainder of the
        // ring undrawn.
        contentSweepAngle = 360 / NO_OF_ARCS - divSweepAngle;

        int padding = 5;

        // Insets the oval 5 px on each side so the 4 px stroke stays inside the view bounds.
        mArcRect.set(padding, padding, getWidth() - padding
                , getHeight() - padding);

        for (int i = 0; i < NO_OF_ARCS; i++) {
            canvas.drawArc(mArcRect, (360 / NO_OF_ARCS) * i + startAngle,
                    contentSweepAngle, false, mArcPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setBackgroundColor(int color) {
        // Colours only a ShapeDrawable background, through its paint; any other background is left
        // unchanged.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }


}

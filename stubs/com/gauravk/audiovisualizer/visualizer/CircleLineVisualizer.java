// Replacement for audiovisualizer's CircleLineVisualizer (not served here): a ring of lines that pulse while shown; fed by no audio session.
package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Lines stand out from a circle at the centre of the view, their lengths moving with time while
 * the visualization is shown. hide() stops and clears the drawing (the view keeps its place in
 * the layout); show() starts it again.
 */
public class CircleLineVisualizer extends View {

    private static final int LINE_COUNT = 48;
    private static final long FRAME_DELAY_MS = 33L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean visualizationEnabled = false;
    private long shownAtMs;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (visualizationEnabled) {
                invalidate();
                postDelayed(this, FRAME_DELAY_MS);
            }
        }
    };

    public CircleLineVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.WHITE);
        paint.setAlpha(200);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Stops the animation and clears the lines.
     */
    public void hide() {
        visualizationEnabled = false;
        removeCallbacks(frame);
        invalidate();
    }

    /**
     * Starts (or keeps) the animation.
     */
    public void show() {
        if (!visualizationEnabled) {
            visualizationEnabled = true;
            shownAtMs = SystemClock.uptimeMillis();
            removeCallbacks(frame);
            post(frame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (visualizationEnabled) {
            removeCallbacks(frame);
            post(frame);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!visualizationEnabled) {
            return;
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float maxRadius = Math.min(w, h) / 2f;
        float innerRadius = maxRadius * 0.55f;
        float maxLength = maxRadius - innerRadius;
        paint.setStrokeWidth(Math.max(2f, (float) (2 * Math.PI * innerRadius / LINE_COUNT) * 0.4f));
        // Line lengths follow elapsed time here, not sound; the library draws them from an audio
        // session's captured data.
        double t = (SystemClock.uptimeMillis() - shownAtMs) / 1000.0;
        for (int i = 0; i < LINE_COUNT; i++) {
            double angle = 2 * Math.PI * i / LINE_COUNT;
            // Two waves at different speeds give an uneven, moving ring.
            double level = 0.5 + 0.3 * Math.sin(t * 6.0 + i * 0.7) + 0.2 * Math.sin(t * 2.3 - i * 1.9);
            float length = (float) (maxLength * Math.max(0.1, Math.min(1.0, level)));
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + innerRadius * cos, cy + innerRadius * sin,
                    cx + (innerRadius + length) * cos, cy + (innerRadius + length) * sin, paint);
        }
    }
}

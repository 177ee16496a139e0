/*
 * Text view whose background is an oval GradientDrawable with a fill color and an optional stroke,
 * and whose centered text scales with the view's height. Colors and stroke width come from XML
 * attributes, from the five-argument constructor, or from the one-argument defaults; every path
 * ends in init.
 */
package com.syretro.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.syretro.app.R;

import androidx.core.content.ContextCompat;

public class CircularTextView extends AppCompatTextView {

    public CircularTextView(Context context) {
        // The defaults are a white fill, red text, stroke width 0 and a white stroke color.
        this(context, Color.WHITE, Color.RED, 0, Color.WHITE);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices follow the CircularTextView styleable: 0 is the fill, 1 the stroke color, 2 the
        // stroke width as a pixel dimension, and 3 the text color. The finally block recycles the
        // array even if a read throws.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircularTextView, 0, 0);
        int solidColor;
        int strokeType;
        int strokeColor;
        int textColor;
        try {
            solidColor = array.getColor(0, ContextCompat.getColor(context, R.color.OKBlue));
            strokeType = (int) array.getDimension(2, 0f);
            strokeColor = array.getColor(1, ContextCompat.getColor(context, R.color.White));
            textColor = array.getColor(3, ContextCompat.getColor(context, R.color.White));
        } finally {
            array.recycle();
        }
        init(solidColor, textColor, strokeType, strokeColor);
    }

    public CircularTextView(Context context, int solidColor, int textColor, int strokeType, int strokeColor) {
        super(context);
        init(solidColor, textColor, strokeType, strokeColor);
    }

    private void init(int bgColor, int textColor, int strokeType, int strokeColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // At construction the view is not yet laid out, so width and height are 0 here. The
            // oval still stretches to the view bounds when drawn as the background.
            setBackground(drawCircle(getWidth(), getHeight(), bgColor, strokeType, strokeColor));
        }
        setTextColor(textColor);
        setGravity(Gravity.CENTER);
    }

    /**
     * strokeType is used as the stroke width in pixels, and 0 draws no stroke.
     */
    public static Drawable drawCircle(int width, int height, int bgColor, int strokeType, int strokeColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(bgColor);
        shape.setShape(GradientDrawable.OVAL);
        shape.setStroke(strokeType, strokeColor);
        shape.setSize(width, height);
        return shape;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Text size is 18/26 of the height in px, using integer division, so a 52 px tall view
        // gets 36 px text. This is recomputed on every layout pass.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, (getHeight() * 18) / 26);
    }
}

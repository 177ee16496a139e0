/*
 * Dims the whole view except for a clear circle at a chosen point. blurAtPosition stores the
 * centre and radius, makes the view visible and asks for a redraw. onDraw then clips to the area
 * outside that circle and fills it with a fixed translucent colour. init prepares the paints and
 * the tile spacing once, and setupDimensions only stores sizes.
 */
package com.syretro.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.syretro.app.R;

import androidx.core.content.ContextCompat;

public class OverlayView extends View {
    public static final String TAG = "BlurOverlayView";
    public Paint blurPaint;
    public Paint transparentPaint;
    public FrameLayout mRoot;
    public int mHeight;
    public int mWidth;
    public int mScreenWidth;
    public int mScreenHeight;
    public int mColumnCount;
    public int mItemSpacing;
    //  Custom paint to track
    public Paint mTransparentPaint;
    public Paint mSemiBlackPaint;
    //  Blur radius
    public int mRadius;
    //  Center position of blur view
    public  int mCordX;
    //  Center position of blur view
    public  int mCordY;

    public Path mPath = new Path();

    public OverlayView(Context context) {
        super(context);
        init(context);
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Stores the point exactly as given, with no conversion.
     */
    private void calculateTileXY(int x, int y) {
        mCordX = x;
        mCordY = y;
    }

    private void init(Context context) {
        View.inflate(context, R.layout.layout_blur_overlay, null);

        mRoot = findViewById(R.id.layout_root);
        initPaint(context);
        mItemSpacing = getResources().getDimensionPixelSize(R.dimen.tiles_spacing);

        if(Build.VERSION.SDK_INT >= 18){
        }

    }

    private void initPaint(Context context) {
        blurPaint = new Paint();
        blurPaint.setColor(ContextCompat.getColor(context, R.color.White));
        blurPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        blurPaint.setAlpha(190);


        transparentPaint = new Paint();
        transparentPaint.setColor(ContextCompat.getColor(context, R.color.TransparentBlack));
        transparentPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        transparentPaint.setAlpha(190);
        mTransparentPaint = new Paint();

        mTransparentPaint.setColor(Color.TRANSPARENT);
        mTransparentPaint.setStrokeWidth(10);

        mSemiBlackPaint = new Paint();

        mSemiBlackPaint.setColor(Color.TRANSPARENT);
        mSemiBlackPaint.setStrokeWidth(10);
    }

    /**
     * onDraw uses x, y and radius directly as view pixels: (200, 300, 50) leaves a clear disc 100
     * px wide centred at (200, 300).
     */
    public void blurAtPosition(int x, int y, int radius) {
        mRadius = radius;
        setVisibility(View.VISIBLE);
        calculateTileXY(x, y);
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reset on each draw so the path holds only the current circle, not every circle drawn
        // before.
        mPath.reset();

        mPath.addCircle(mCordX, mCordY, mRadius, Path.Direction.CW);
        // The inverse fill type makes the path cover everything outside the circle, so clipPath
        // below limits drawing to that outside area.
        mPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);

        canvas.drawCircle(mCordX, mCordY, mRadius, mTransparentPaint);
        canvas.drawPath(mPath, mSemiBlackPaint);
        canvas.clipPath(mPath);
        // Fills only the clipped area, leaving the circle uncovered so whatever lies beneath the
        // view shows through.
        canvas.drawColor(Color.parseColor("#A6000000"));
    }

    public void setupDimensions(int width, int height, int screenWidth, int screenHight, int columnCount) {
        mWidth = width;
        mHeight = height;

        mScreenWidth = screenWidth;
        mScreenHeight = screenHight;

        mColumnCount = columnCount;
    }

}

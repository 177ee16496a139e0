/*
 * Draws a dimmed overlay across the activity's window with a circular hole around one target view,
 * and draws a focus indicator and a description panel on top. setTargetView waits for a layout
 * pass in which the target is visible, then records the circle's screen centre and diameter and
 * builds the path that onDraw cuts out. Until then enableView stays false and nothing is drawn.
 * show attaches the overlay to the decor view, and hide detaches it and stores a flag under tutId
 * in SharedPrefs, so later instances with that id neither attach nor track a target.
 */
package com.syretro.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;

import unnamed.AppUtils;
import androidx.core.content.ContextCompat;

public class TutorialOverlayView extends FrameLayout {

    public static final String TAG = "TutorialOverlayView";
    public LinearLayout descView;
    public LinearLayout focusIndicatorView;
    public FrameLayout mRoot;
    public Path mPath;
    public View targetView;
    public View decorView;
    public Paint blurPaint;
    /**
     * Zero or less means the diameter is taken from the target's larger side once it is laid out.
     */
    public int focusDiameter;
    /**
     * focusMidX and focusMidY are screen coordinates of the circle centre, used both for drawing
     * and for hit-testing touches.
     */
    public int focusMidX;
    public int focusMidY;
    public String tutId;
    public TouchCallback touchCallback;
    public boolean isAlreadyShown = false;
    public boolean enableView;
    /**
     * Guards show so repeated calls do not attach the overlay again.
     */
    public boolean isShowing = false;

    public TutorialOverlayView(Context context) {
        super(context);
        init(context);
    }

    /**
     * tutId is assigned before init because init reads the stored shown flag under this id.
     */
    public TutorialOverlayView(Context context, String id) {
        super(context);
        this.tutId = id;
        init(context);
    }

    private void init(Context context) {

        mPath = new Path();
        mRoot = (FrameLayout) this.findViewById(R.id.layout_root);
        decorView = ((Activity) this.getContext()).getWindow().getDecorView();
        SharedPrefs.loadAppPrefs(context.getApplicationContext());
        // Defaults to false when nothing has been stored for this id.
        isAlreadyShown = SharedPrefs.getBooleanParam(tutId, false);
        initPaint(context);
        initDescriptionText(context);
        initFocusIndicator(context);
        this.bringToFront();
        // FrameLayout skips onDraw by default, and this overlay paints everything in onDraw.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

    }

    private void initDescriptionText(Context context) {
        descView = (LinearLayout) FrameLayout.inflate(context, R.layout.layout_tutorial_text, null);
        // These inflated panels are never added as children, so they are measured and laid out by
        // hand; otherwise their size would stay zero when onDraw draws them.
        descView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        descView.layout(0, 0, descView.getMeasuredWidth(), descView.getMeasuredHeight());
    }

    private void initFocusIndicator(Context context) {
        focusIndicatorView = (LinearLayout) FrameLayout.inflate(context, R.layout.layout_tutorial_focus, null);
        focusIndicatorView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        focusIndicatorView.layout(0, 0, focusIndicatorView.getMeasuredWidth(), focusIndicatorView.getMeasuredHeight());
    }

    private void initPaint(Context context) {
        blurPaint = new Paint();
        blurPaint.setColor(ContextCompat.getColor(context, R.color.tutorial_overlay_black));
        blurPaint.setStyle(Paint.Style.FILL);
    }

    public void hide() {

        if (decorView != null) {
            ((ViewGroup) decorView).removeView(this);
        }
        isAlreadyShown = true;
        // Persisting the flag stops every later instance with the same tutId from showing.
        SharedPrefs.setBooleanParam(tutId, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (enableView) {
            canvas.save();

            // Clipping out the circle path lets the rectangle fill darken everything except the
            // target.
            canvas.clipPath(mPath, Region.Op.DIFFERENCE);

            canvas.drawRect(0, 0, getWidth(), getHeight(), blurPaint);

            canvas.restore();

            if (focusIndicatorView != null) {
                canvas.save();
                // The indicator's top-left sits at the circle centre, shifted down by a quarter of
                // its height, so an 80 px tall indicator starts 20 px below the centre.
                canvas.translate(focusMidX, focusMidY + focusIndicatorView.getHeight() / 4.0f);

                focusIndicatorView.draw(canvas);

                canvas.restore();

            }

            if (descView != null) {
                canvas.save();

                // The panel is centred horizontally, and its top edge sits at the overlay's
                // vertical midpoint.
                canvas.translate((getWidth() / 2.0f) - (descView.getWidth() / 2.0f), getHeight() / 2.0f);

                descView.draw(canvas);

                canvas.restore();
            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableView) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // Hits are tested against the circle's bounding square, edges inclusive. With
                // focusMidX 200 and diameter 100, x from 150 to 250 counts as inside, corners
                // included.
                if (eventX < focusMidX - focusDiameter / 2 || eventX > focusMidX + focusDiameter / 2
                        || eventY < focusMidY - focusDiameter / 2 || eventY > focusMidY + focusDiameter / 2) {
                    AppUtils.log(TAG, "Outside focus view");
                    if (this.touchCallback != null) {
                        touchCallback.onOutsideFocusPressed();
                    }
                    hide();
                } else {
                    AppUtils.log(TAG, "Within focus view");
                    if (this.touchCallback != null) {
                        touchCallback.onFocusItemPressed();
                    }
                    if (this.targetView != null) {
                        this.targetView.performClick();
                    }

                    hide();
                }
                break;
            default:
                break;
        }
        // While enabled, every touch is consumed, so views beneath the overlay receive none.
        return true;
    }

    public void setDescription(int desc) {
        ((AppCompatTextView) (descView.findViewById(R.id.tut_description))).setText(getContext().getString(desc));
    }

    public void setFocusDiameter(int dimen) {
        // The dimension resource is converted to pixels and truncated to an int.
        this.focusDiameter = (int) (getResources().getDimension(dimen));
        // The oval is added around the centre stored so far; the layout listener later replaces
        // mPath entirely.
        RectF rect = new RectF(focusMidX - focusDiameter / 2, focusMidY - focusDiameter / 2, focusMidX - focusDiameter / 2 + focusDiameter, focusMidY - focusDiameter / 2 + focusDiameter);
        mPath.addOval(rect, Path.Direction.CW);
        invalidate();
    }

    public void setOverlayColor(int color) {
        blurPaint.setColor(ContextCompat.getColor(this.getContext(), color));
        invalidate();
    }

    public void setTargetView(View view) {

        if (isAlreadyShown) {
            return;
        }
        targetView = view;
        // The target's visibility at this moment is kept in its tag.
        targetView.setTag(targetView.getVisibility());
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener stays registered across layout passes until one finds the target
                // visible, and then it removes itself.
                if (targetView.getVisibility() == View.VISIBLE) {
                    enableView = true;

                    mPath = new Path();
                    Rect r = new Rect();
                    targetView.getLocalVisibleRect(r);
                    final int[] location = new int[2];
                    targetView.getLocationOnScreen(location);
                    int xPos = location[0];
                    int yPos = location[1];
                    int diameter = focusDiameter;
                    if (focusDiameter <= 0) {
                        // For a 120x48 target the diameter becomes 120, so the circle covers the
                        // wider side.
                        diameter = (targetView.getWidth() > targetView.getHeight()) ? targetView.getWidth() : targetView.getHeight();
                        focusDiameter = diameter;
                    }
                    focusMidX = xPos + targetView.getWidth() / 2;
                    focusMidY = yPos + targetView.getHeight() / 2;

                    int left = focusMidX - diameter / 2;
                    int top = focusMidY - diameter / 2;
                    RectF rect = new RectF(left, top, left + diameter, top + diameter);
                    mPath.addOval(rect, Path.Direction.CW);
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                invalidate();
            }
        });
    }

    public void setTouchCallback(TouchCallback callback) {
        this.touchCallback = callback;
    }

    public void show() {

        if (decorView != null && !isAlreadyShown && !isShowing) {
            ((ViewGroup) decorView).removeView(this);
            ((ViewGroup) decorView).addView(this);
            isShowing = true;
        }

    }

    /**
     * Both methods run on ACTION_UP, before the overlay hides itself.
     */
    public interface TouchCallback {
        void onOutsideFocusPressed();
        void onFocusItemPressed();
    }
}

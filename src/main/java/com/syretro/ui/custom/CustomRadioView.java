/*
 * Option view that inflates a layout holding an icon and a label into this LinearLayout. It fills
 * them from the image and text resource ids given in XML attributes, and shows the selected or
 * unselected look by swapping the background drawable and the icon tint. Every constructor goes
 * through init, which needs attrs assigned first.
 */
package com.syretro.ui.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syretro.app.R;

import unnamed.AppUtils;

public class CustomRadioView extends LinearLayout {

    public static final String TAG = "CustomRadioView";
    public int imgResource;
    public int textResource;
    public AppCompatTextView tvRadio;
    public AppCompatImageView ivRadio;
    /**
     * Kept so init can read the styleable; it stays null for the one-argument constructor.
     */
    public AttributeSet attrs;

    public CustomRadioView(Context context) {
        // With no attributes, init() still inflates the children but leaves them blank.
        super(context);
        init();
    }

    public CustomRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        init();
    }

    public CustomRadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        init();
    }

    public CustomRadioView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.attrs = attrs;
        init();
    }

    private void init() {
        // Inflation attaches the layout to this view, so the findViewById calls below find its
        // children.
        inflate(getContext(), R.layout.layout_custom_radio_view, this);
        tvRadio = (AppCompatTextView) findViewById(R.id.tv_radio);
        ivRadio = (AppCompatImageView) findViewById(R.id.iv_radio);

        // Attributes are read through the theme, so theme values apply, and a missing attribute
        // gives resource id 0.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CustomRadioView, 0, 0);
        try {
            imgResource = typedArray.getResourceId(0, 0);
            textResource = typedArray.getResourceId(1, 0);
            // setText with id 0 throws a resource-not-found exception. The catch logs it and skips
            // the image and the initial setSelected(false), so the border background is never set.
            tvRadio.setText(textResource);
            ivRadio.setImageResource(imgResource);
            setSelected(false);
        }catch (Exception e)
        {
            AppUtils.logError(TAG,e.getLocalizedMessage()+" error in CustomRadioView");
        }
        finally {
            typedArray.recycle();
        }
    }

    /**
     * Changes visuals only: selected uses the bg_purple background with a colorPrimary tint,
     * unselected uses gray_border with greyishBrownTwo. It relies on ivRadio from init, and
     * super.setSelected is not called.
     */
    @Override
    public void setSelected(boolean selected) {
        if(selected)
        {

            setBackground(getResources().getDrawable(R.drawable.bg_purple));
            ivRadio.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        }
        else
        {
            setBackground(getResources().getDrawable(R.drawable.gray_border));
            ivRadio.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.greyishBrownTwo)));

        }
    }
}

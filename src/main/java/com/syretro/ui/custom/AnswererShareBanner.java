package com.syretro.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;

import unnamed.AppUtils;

/**
 * A banner with the signed-in user's picture, name and handle, shown on the profile's answers
 * tab; the screen captures it as the image of a profile share.
 */
public class AnswererShareBanner extends LinearLayout {

    public AppCompatImageView profileImage;
    public AppCompatTextView nameText;
    public AppCompatTextView handleText;

    public AnswererShareBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Attached to this view, so the ids below are found among its own children.
        LayoutInflater.from(context).inflate(R.layout.layout_answerer_share_banner, this, true);
        profileImage = findViewById(R.id.banner_profile_image);
        nameText = findViewById(R.id.banner_name);
        handleText = findViewById(R.id.banner_handle);
    }

    /** Fills the banner from the signed-in user's stored picture, name and handle. */
    public void setBannerData() {
        // Read anew on every call, so the banner shows the stored values as they are now.
        String logo = SharedPrefs.getParam("MY_PROFILE_PIC");
        if (AppUtils.isValidString(logo)) {
            AppUtils.loadImage(getContext(), logo, profileImage, R.drawable.ic_profile_placeholder);
        } else {
            profileImage.setImageResource(R.drawable.ic_profile_placeholder);
        }
        String name = SharedPrefs.getParam("MY_NAME");
        // A blank name or handle leaves the text empty; a handle that is set gets an "@" before
        // it.
        nameText.setText(AppUtils.isValidString(name) ? AppUtils.urlDecode(name) : "");
        String handle = SharedPrefs.getParam("CHANNEL_HANDLE");
        handleText.setText(AppUtils.isValidString(handle) ? "@" + AppUtils.urlDecode(handle) : "");
    }
}

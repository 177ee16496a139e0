/*
 * Pager adapter that builds the answer tabs (audio, video, text) from three flags. It keeps
 * parallel arrays of tab keys, icons and titles indexed by pager position. The constructor fills
 * the arrays and getCount derives the tab count from the same flags. getItem creates a fragment by
 * key, handing every fragment the same bundle. instantiateItem and destroyItem record which
 * fragments are live, so getSelectedFragment can look one up by position. Tab views are inflated
 * per position in a normal or a selected style.
 */
package com.qualafen.AnswerRecording;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syretro.app.R;

import java.util.ArrayList;

import unnamed.AppUtils;

public class RecordingPagerAdapter extends FragmentStatePagerAdapter {
    public Bundle mBundle;
    public AudioAnswerFragment mAudioFragment;
    public TextAnswerFragment mTextFragment;
    /**
     * Three slots each; slots past the tab count keep 0 or null.
     */
    public int[] tabIcons = new int[3];
    public int[] tabTitle = new int[3];
    public String[] tabList = new String[3];
    public boolean isUserApprovedForVideoAnswer;
    public Context context;
    public VideoAnswerFragment mVideoFragment;
    public boolean isTextAnswerEnabled;
    public boolean isAudioAnswer;

    public RecordingPagerAdapter(FragmentManager fragmentManager, Context context, boolean isUserApprovedForVideoAnswer, boolean isAudioAnswer, boolean isTextAnswerEnabled, Bundle bundle) {
        super(fragmentManager);
        this.context = context;
        this.isUserApprovedForVideoAnswer = isUserApprovedForVideoAnswer;
        this.isTextAnswerEnabled = isTextAnswerEnabled;
        mBundle = bundle;
        this.isAudioAnswer = isAudioAnswer;

        // Audio always sits at position 0. The layouts are: audio answer gives AUDIO only; video
        // approved with text gives AUDIO, VIDEO, TEXT; video approved without text gives AUDIO,
        // VIDEO; text without video gives AUDIO, TEXT; neither gives AUDIO alone.
        tabList[0] = "AUDIO";
        tabIcons[0] = R.drawable.icon_audio_tab;
        tabTitle[0] = R.string.audio;
        if(!isAudioAnswer){
        if (isUserApprovedForVideoAnswer) {
            tabList[1] = "VIDEO";
            tabIcons[1] = R.drawable.icon_video_tab;
            tabTitle[1] = R.string.video;
            if (isTextAnswerEnabled) {
                tabList[2] = "TEXT";
                tabIcons[2] = R.drawable.icon_write_tab;
                tabTitle[2] = R.string.write;
            }
        } else if (isTextAnswerEnabled) {
            tabList[1] = "TEXT";
            tabIcons[1] = R.drawable.icon_write_tab;
            tabTitle[1] = R.string.write;
        }
        }

    }

    /**
     * The fragments the pager has instantiated, by position; null where one was destroyed.
     */
    public final ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The list is padded with nulls first so set(position) cannot go out of bounds. For
        // example, position 2 on an empty list adds three nulls and then stores the fragment at
        // index 2.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        while (mFragments.size() <= position) {
            mFragments.add(null);
        }
        mFragments.set(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Without this guard, set would throw for a position that was never recorded.
        if (mFragments.size() > position) {
            mFragments.set(position, null);
        }
        super.destroyItem(container, position, object);
    }

    /**
     * Must match the number of filled tabList slots. For example, approved with no text gives 3 -
     * 1 = 2 (AUDIO, VIDEO), and neither flag gives 2 - 1 = 1 (AUDIO).
     */
    @Override
    public int getCount() {
        if(isAudioAnswer){
            return 1;
        }
        int tabCount = isUserApprovedForVideoAnswer ? 3 : 2;
        return isTextAnswerEnabled ? tabCount : tabCount - 1;
    }


    /**
     * Each call makes a new fragment and overwrites the matching m*Fragment field. Positions must
     * stay below getCount, because switching on an empty (null) slot throws NullPointerException.
     */
    @Override
    public Fragment getItem(int position) {
        BaseAnswerFragment baseFragment = null;
        switch (tabList[position]) {
            case "AUDIO":
                mAudioFragment = new AudioAnswerFragment();
                mAudioFragment.setArguments(mBundle);
                baseFragment = mAudioFragment;
                break;

            case "VIDEO":
                mVideoFragment = new VideoAnswerFragment();
                mVideoFragment.setArguments(mBundle);
                baseFragment = mVideoFragment;
                break;

            case "TEXT":
                mTextFragment = new TextAnswerFragment();
                mTextFragment.setArguments(mBundle);
                baseFragment = mTextFragment;
                break;
        }
        return baseFragment;
    }

    /**
     * Returns the index of the first slot whose key equals tabType, or -1. For example, with the
     * audio-and-text layout, "TEXT" gives 1 and "VIDEO" gives -1.
     */
    public int getPositionForTab(String tabType) {
        if (!AppUtils.isValidString(tabType) || tabList == null) {
            return -1;
        }
        for (int i = 0; i < tabList.length; i++) {
            if (TextUtils.equals(tabList[i], tabType)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the fragment the pager holds for the type at this position. If nothing is
     * stored at the position, the result is null.
     */
    public BaseAnswerFragment getSelectedFragment(int position) {
        // Stays null when the position is beyond the list or the fragment there was destroyed.
        BaseAnswerFragment baseFragment = null;
        if (mFragments.size() > position) {
            baseFragment = (BaseAnswerFragment) mFragments.get(position);
        }
        if (baseFragment instanceof VideoAnswerFragment) {
            return baseFragment;
        } else if (baseFragment instanceof AudioAnswerFragment) {
            return baseFragment;
        } else if (baseFragment instanceof TextAnswerFragment) {
            return baseFragment;
        }
        return baseFragment;
    }

    public View getTabView(int position) {
        // Inflated with no parent, so the root's layout params are not applied. Here the icon goes
        // on as a background and no tint is added.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_recording_tab, null);
        TextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tab_text);
        AppCompatImageView ivTabIcon = (AppCompatImageView) view.findViewById(R.id.tab_icon);
        tvTitle.setText(context.getString(tabTitle[position]));
        ivTabIcon.setBackgroundResource(tabIcons[position]);
        return view;
    }

    /**
     * Selected style: the title and icon are tinted with secondaryAccentColor. The icon is set as
     * the image rather than the background, so the SRC_ATOP color filter applies to it.
     */
    public View getSelectedTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_recording_tab, null);
        TextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tab_text);
        AppCompatImageView ivTabIcon = (AppCompatImageView) view.findViewById(R.id.tab_icon);
        tvTitle.setText(context.getString(tabTitle[position]));
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.secondaryAccentColor));
        ivTabIcon.setImageResource(tabIcons[position]);
        ivTabIcon.setColorFilter(ContextCompat.getColor(context, R.color.secondaryAccentColor), PorterDuff.Mode.SRC_ATOP);
        return view;
    }

    public String tabAtPosition(int position) {
        // Returns null for -1 or for any position past the arrays. An in-range slot that was never
        // filled also gives null.
        if (position == -1 || tabList == null || position >= tabList.length) {
            return null;
        }
        return tabList[position];
    }
}

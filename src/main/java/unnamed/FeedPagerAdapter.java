/*
 * Pager adapter that builds one page per FeedTag in the supplied list. A tag of "ask" gets a
 * question fragment; every other tag gets a feed fragment with audio and content-player
 * subscriptions, and the tag passed as an argument. Page count and titles come from the same list,
 * and titles are resolved from each tag's string resource through the held Context. tabIndexForTag
 * maps a few fixed tag names to tab indices.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.syretro.app.R;
import com.syretro.data.entities.FeedTag;
import com.syretro.ui.fragments.AskQuestionFragment;
import com.syretro.ui.fragments.FeedFragment;
import com.syretro.ui.fragments.PlayerReactiveFragment;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class FeedPagerAdapter extends FragmentStatePagerAdapter {
    public Context context;
    public List<FeedTag> feedTags;

    public FeedPagerAdapter(FragmentManager fm, Context context, List<FeedTag> feedTags) {
        super(fm);
        this.context = context;
        this.feedTags = feedTags;
    }

    /**
     * Returns -1 for "explore", for a tag failing AppUtils.isValidString, and when there are no
     * tags. "ask" maps to 0, "people" to 2 and any other tag to 1, whatever the list's actual
     * order.
     */
    public int tabIndexForTag(String tag) {
        if (AppUtils.isValidString(tag) && feedTags != null && !feedTags.isEmpty()) {
            switch (tag) {
                case "explore":
                    return -1;
                case "ask":
                    return 0;
                case "people":
                    return 2;
                default:
                    break;
            }
            return 1;
        }
        return -1;
    }

    @Override
    public int getCount() {
        if (feedTags != null && !feedTags.isEmpty()) {
            return feedTags.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        String tag = feedTags.get(position).getTag();
        String tabType = getTagAt(position);
        PlayerReactiveFragment fragment = null;
        // The type is the tag string itself, so only a tag that is literally "ask" builds the
        // question page.
        switch (tabType) {
            case "ask":
                AskQuestionFragment askQuestionFragment = new AskQuestionFragment();
                fragment = askQuestionFragment;
                fragment.observerType = tag;
                fragment.subscribeToPagerContent = true;
                break;
            default:
                FeedFragment feedFragment = new FeedFragment();
                fragment = feedFragment;
                fragment.observerType = tag;
                fragment.subscribeToContentPlayer = true;
                fragment.enableAudioPlayer();
                fragment.subscribeToPagerContent = true;
                AppUtils.log("n63", tag);
                feedFragment.feedType = tag;
                // The tag is also placed in the arguments Bundle under BUNDLE_FEED_TYPE, which the
                // framework keeps when it recreates the fragment.
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_FEED_TYPE", tag);
                fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (context == null) {
            return "";
        }
        // Positions out of range fall back to the app name instead of throwing.
        if (position >= 0 && position < feedTags.size()) {
            return context.getString(feedTags.get(position).getResId());
        }
        return context.getString(R.string.app_name);
    }

    public String getTagAt(int position) {
        if (feedTags != null && !feedTags.isEmpty() && feedTags.size() > position) {
            return feedTags.get(position).getTag();
        }
        return null;
    }
}

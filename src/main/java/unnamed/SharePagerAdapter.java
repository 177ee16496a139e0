package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syretro.app.R;
import com.syretro.ui.fragments.ShareVideoFragment;

/**
 * Pages of the share dialog: one share-target list per tab. Launch mode 222 (app share) shares
 * the app link; otherwise (223) the first page shares the video and the second the link.
 */
public class SharePagerAdapter extends FragmentPagerAdapter {

    public Context context;
    public int numberOfTabs;
    public int launchMode;
    public int[] tabTitleRes = {R.string.share_tab_video, R.string.share_tab_link, R.string.share_tab_app};

    public SharePagerAdapter(FragmentManager fm, Context context, int numberOfTabs, int launchMode) {
        super(fm);
        this.context = context;
        this.numberOfTabs = numberOfTabs;
        this.launchMode = launchMode;
    }

    @Override
    public Fragment getItem(int position) {
        String shareMode;
        // Mode 222 wins over position, so every page, however many tabs there are, shares the app
        // link.
        if (launchMode == 222) {
            shareMode = "APP";
        } else if (position == 0) {
            shareMode = "VIDEO";
        } else {
            shareMode = "LINK";
        }
        // FragmentPagerAdapter asks for a page only when the manager doesn't hold its fragment
        // yet. The mode therefore goes in the arguments, which survive re-creation.
        ShareVideoFragment fragment = new ShareVideoFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_SHARE_MODE", shareMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return numberOfTabs;
    }
}

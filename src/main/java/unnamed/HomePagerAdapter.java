package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syretro.ui.fragments.DispatchFeedFragment;
import com.syretro.ui.fragments.HomeFragment;

/**
 * Pages of HomeActivity: 0 is the home feed (HomeFragment with its own tabs), 1 the questions to
 * answer (DispatchFeedFragment). Each page is made once and kept, so getItem hands back the page
 * that is shown.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    public Bundle args;
    public int count;
    /**
     * Pages by position. getItem and instantiateItem fill this map and destroyItem clears it.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();
    public Fragment currentFragment;

    public HomePagerAdapter(FragmentManager fm, Bundle args, int count) {
        super(fm);
        this.args = args;
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // A cached page is handed back as is, so its arguments are set only once.
        Fragment fragment = fragments.get(position);
        if (fragment != null) {
            return fragment;
        }
        switch (position) {
            // Any position other than 1 gets a HomeFragment, including positions past 1 when count
            // is larger.
            case 1:
                fragment = new DispatchFeedFragment();
                break;
            case 0:
            default:
                fragment = new HomeFragment();
                break;
        }
        // Each page gets its own copy of the activity's extras, so one page changing its
        // arguments does not change the other's.
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        fragments.put(position, fragment);
        return fragment;
    }

    /**
     * Pages restored by the fragment manager after a recreation do not go through getItem, so
     * they are recorded here too.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Dropped from the cache only. instantiateItem records the page again when it comes back.
        fragments.remove(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Null until the pager first makes a page primary. Until then, setChildrenVisible marks
        // every page not visible.
        currentFragment = (Fragment) object;
    }

    /**
     * Marks the shown page visible and the other one not, so only the shown page plays and
     * tracks (BaseFragment reports the change through onFragmentVisible/onFragmentNotVisible).
     */
    public void setChildrenVisible() {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.valueAt(i);
            // Pages not added to the fragment manager are skipped.
            if (fragment.isAdded()) {
                fragment.setUserVisibleHint(fragment == currentFragment);
            }
        }
    }

    /**
     * Hands permission results that the activity received while paused to every page.
     */
    public void dispatchPermissionResults(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.valueAt(i);
            if (fragment.isAdded()) {
                // Every added page gets the same result, so each page must check requestCode
                // itself.
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}

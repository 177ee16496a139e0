/*
 * Supplies a tabbed pager with one DirectQuestionFragment per entry of FEED_TYPES. Each fragment
 * is told its feed type through its arguments, and each tab gets the title for that type.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syretro.app.R;
import com.syretro.ui.fragments.DirectQuestionFragment;

/**
 * The three lists of questions asked directly to the user: unanswered (feed type 0), answered (1)
 * and ignored (2), one DirectQuestionFragment each.
 */
public class DirectQuestionPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Pager position i shows feed type FEED_TYPES[i]; a position outside 0..2 throws
     * ArrayIndexOutOfBoundsException in getItem and getPageTitle.
     */
    public static final int[] FEED_TYPES = {0, 1, 2};
    public Context context;

    public DirectQuestionPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager may recreate fragments from saved state, so the feed type travels in the
        // arguments, which survive recreation.
        DirectQuestionFragment fragment = new DirectQuestionFragment();
        Bundle args = new Bundle();
        args.putInt("BUNDLE_FEED_TYPE", FEED_TYPES[position]);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return FEED_TYPES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (FEED_TYPES[position]) {
            case 1:
                return context.getString(R.string.direct_questions_answered);
            case 2:
                return context.getString(R.string.direct_questions_ignored);
            // Feed type 0, and any type without a case of its own, gets the unanswered title.
            default:
                return context.getString(R.string.direct_questions_unanswered);
        }
    }
}

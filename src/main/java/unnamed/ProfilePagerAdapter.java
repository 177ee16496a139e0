/*
 * Builds profile page fragments on request and keeps two parallel lists, kinds and fragments, that
 * share indices. addFragment inserts into both at the same sorted position, and getItem, getCount
 * and getPageTitle read them by that index. Each fragment gets the channel under "mChannelObj",
 * and the questions and bookmarks pages get extra arguments. Each addition calls
 * notifyDataSetChanged so the pager reloads its pages.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.ui.fragments.DraftsFragment;
import com.syretro.ui.fragments.MoreInfoFragment;
import com.syretro.ui.fragments.UserTopicsFragment;
import com.syretro.ui.fragments.UserVokesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a profile, by kind: 0 more info, 1 answers, 2 questions, 3 bookmarks, 4 saved answers
 * (drafts). Pages are kept in the order of the profile's tabs (more info, answers, questions,
 * saved answers, bookmarks), whatever order they are added in.
 */
public class ProfilePagerAdapter extends FragmentStatePagerAdapter {

    /** Tab order of the page kinds. */
    public static final int[] PAGE_ORDER = {0, 1, 2, 4, 3};

    public Context context;
    public boolean isOwnProfile;
    public final List<Integer> pageKinds = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();

    public ProfilePagerAdapter(FragmentManager fm, Context context, boolean isOwnProfile) {
        super(fm);
        this.context = context;
        this.isOwnProfile = isOwnProfile;
    }

    /** Adds the page of the given kind for the channel, once. */
    public void addFragment(int kind, Channel channel) {
        // A kind that is already present is skipped, so a second call for it neither adds a tab
        // nor replaces the fragment.
        if (pageKinds.contains(kind)) return;
        Bundle args = new Bundle();
        args.putParcelable("mChannelObj", channel);
        Fragment fragment;
        switch (kind) {
            case 0:
                fragment = new MoreInfoFragment();
                break;
            case 1:
                fragment = new UserVokesFragment();
                break;
            case 2:
                fragment = new UserTopicsFragment();
                // Questions and bookmarks share UserTopicsFragment. FRAGMENT_TYPE selects the
                // list, and only the questions page learns whether the profile is the viewer's
                // own.
                args.putString("FRAGMENT_TYPE", "questions");
                args.putBoolean("BUNDLE_IS_OWN_QUESTIONS", isOwnProfile);
                break;
            case 3:
                fragment = new UserTopicsFragment();
                args.putString("FRAGMENT_TYPE", "bookmarks");
                break;
            case 4:
                fragment = new DraftsFragment();
                break;
            default:
                // Unknown kinds return here, before either list is changed.
                return;
        }
        fragment.setArguments(args);
        // Insertion by tab order: the loop walks past pages whose kind comes earlier. Example:
        // with kinds [0, 1, 3] present (orders 0, 1, 4), adding 4 (order 3) stops at index 2 and
        // gives [0, 1, 4, 3].
        int position = 0;
        while (position < pageKinds.size() && orderOf(pageKinds.get(position)) < orderOf(kind)) {
            position++;
        }
        // Both lists are inserted at the same index, so kind i stays matched with fragment i.
        pageKinds.add(position, kind);
        fragments.add(position, fragment);
        notifyDataSetChanged();
    }

    /**
     * Index of the kind in PAGE_ORDER, or PAGE_ORDER.length for a kind not listed, which sorts it
     * after all known kinds.
     */
    public static int orderOf(int kind) {
        for (int i = 0; i < PAGE_ORDER.length; i++) {
            if (PAGE_ORDER[i] == kind) return i;
        }
        return PAGE_ORDER.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (pageKinds.get(position)) {
            case 0:
                return context.getString(R.string.more_info);
            case 1:
                return context.getString(R.string.answers);
            case 2:
                return context.getString(R.string.questions);
            case 3:
                return context.getString(R.string.bookmarks);
            // Only kinds 0 to 4 can be added, so kind 4 is the one that reaches the default and
            // gets the saved answers title.
            default:
                return context.getString(R.string.saved_answers);
        }
    }
}

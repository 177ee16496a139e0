/*
 * Builds one leaderboard fragment per entry of tabTypes, in list order, and titles each page.
 * getItem passes the type, the period and the default tab to the new fragment as arguments under
 * fixed keys. getCount and getPageTitle read the same list, so its order and size decide the
 * pages, and a null list gives an adapter with no pages.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syretro.app.R;
import com.syretro.ui.fragments.AnswererTypeLeaderboardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One answerer leaderboard page per answerer type ("expert", "organic"); each page gets its type,
 * the time period to open and the default tab.
 */
public class AnswererTypePagerAdapter extends FragmentStatePagerAdapter {

    public Context context;
    public String defaultTab;
    public String leaderboardTime;
    public List<String> tabTypes;

    public AnswererTypePagerAdapter(FragmentManager fm, Context context, String defaultTab, String leaderboardTime,
                                    List<String> tabTypes) {
        super(fm);
        this.context = context;
        this.defaultTab = defaultTab;
        this.leaderboardTime = leaderboardTime;
        this.tabTypes = tabTypes != null ? tabTypes : new ArrayList<String>();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call, and everything it needs travels in its arguments
        // rather than in this adapter.
        Fragment fragment = new AnswererTypeLeaderboardFragment();
        Bundle args = new Bundle();
        args.putString("feed_answererTypeLeaderboard", tabTypes.get(position));
        // The period and default tab are the same for every page; only the type differs between
        // pages.
        args.putString("ANSWERER_LEADERBOARD_TIME", leaderboardTime);
        args.putString("ANSWER_LEADERBOARD_DEFAULT_TAB", defaultTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabTypes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only "expert" and "organic" get a localized title; any other type is shown as its raw
        // string, so an unknown type still gets a titled tab.
        String type = tabTypes.get(position);
        if ("expert".equals(type)) {
            return context.getString(R.string.top_expert_vokers);
        } else if ("organic".equals(type)) {
            return context.getString(R.string.top_organic_vokers);
        }
        return type;
    }
}

/*
 * Supplies a view pager with one leaderboard fragment per tab from a list of LeaderboardTab.
 * getCount follows the list size. getItem maps each tab key to a fragment whose arguments carry
 * the tab key and the shared answererType. getPageTitle turns a tab into its label. The tabs and
 * answererType fields are read on every call, so reassigning them changes the pages built
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.syretro.app.R;
import com.syretro.ui.fragments.AllTimeLeaderboardFragment;
import com.syretro.ui.fragments.AnswerLeaderboardFragment;
import com.qualafen.core.pojo.responses.LeaderboardTab;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class LeaderboardPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Must be non-null, because the constructor calls toString on it and getCount sizes it without
     * a check.
     */
    public List<LeaderboardTab> tabs;
    public String answererType;
    public Context context;

    public LeaderboardPagerAdapter(FragmentManager fm, Context context, String answererType, List<LeaderboardTab> tabs) {
        super(fm);
        this.context = context;
        this.tabs = tabs;
        this.answererType = answererType;
        AppUtils.log("n63",this.tabs.toString());
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Starts empty, so a null key or a position past the list end falls to the default branch
        // of the switch below.
        String type = "";

        AppUtils.log("n63","Size:" + tabs.size() + " Position: " + position);

        Fragment fragment;

        if (tabs != null && !tabs.isEmpty() && tabs.size() > position) {
            AppUtils.log("n63","Type:" + tabs.get(position).getKey());
            type = tabs.get(position).getKey() != null ? tabs.get(position).getKey() : "";
        }

        // The daily, weekly and monthly keys, and any unknown key, all build the same
        // AnswerLeaderboardFragment with the tab key as its feed type. Only alltime selects
        // AllTimeLeaderboardFragment.
        switch (type) {
            case "daily":
                fragment = new AnswerLeaderboardFragment();
                Bundle daily = new Bundle();
                daily.putString("feedType_answerLeaderboard", tabs.get(position).getKey());
                daily.putString("feed_answererTypeLeaderboard", answererType);
                fragment.setArguments(daily);
                break;

            case "weekly":
                fragment = new AnswerLeaderboardFragment();
                Bundle weekly = new Bundle();
                weekly.putString("feedType_answerLeaderboard", tabs.get(position).getKey());
                weekly.putString("feed_answererTypeLeaderboard", answererType);
                fragment.setArguments(weekly);
                break;

            case "monthly":
                fragment = new AnswerLeaderboardFragment();
                Bundle monthly = new Bundle();
                monthly.putString("feedType_answerLeaderboard", tabs.get(position).getKey());
                monthly.putString("feed_answererTypeLeaderboard", answererType);
                fragment.setArguments(monthly);
                break;

            case "alltime":
                fragment = new AllTimeLeaderboardFragment();
                Bundle mAllTime = new Bundle();
                // This literal equals the key that chose this case, so the arguments have the same
                // shape as in the other branches.
                mAllTime.putString("feedType_answerLeaderboard", "alltime");
                mAllTime.putString("feed_answererTypeLeaderboard", answererType);
                fragment.setArguments(mAllTime);
                break;

            default:
                fragment = new AnswerLeaderboardFragment();
                Bundle bundle = new Bundle();
                bundle.putString("feedType_answerLeaderboard", tabs.get(position).getKey());
                bundle.putString("feed_answererTypeLeaderboard", answererType);
                fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String key = tabs.get(position).getKey();
        String value = tabs.get(position).getValue();

        // A valid value wins. Otherwise a known key maps to its string resource. For example, key
        // weekly with a value that fails isValidString gives the text of R.string.weekly, while
        // key seasonal is returned unchanged.
        if (AppUtils.isValidString(value)) {
            return value;
        } else if (AppUtils.isValidString(key)) {
            switch (key) {
                case "daily":
                    key = context.getString(R.string.daily);
                    break;

                case "weekly":
                    key = context.getString(R.string.weekly);
                    break;

                case "monthly":
                    key = context.getString(R.string.monthly);
                    break;

                case "alltime":
                    key = context.getString(R.string.all_time_kp_rank);
                    break;

                default:
                    break;
            }
            return key;
        } else {
            // The key failed isValidString, so it is returned unchanged, whatever it holds.
            return key;
        }
    }
}

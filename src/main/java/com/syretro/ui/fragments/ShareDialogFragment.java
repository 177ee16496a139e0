/*
 * Shows a fixed-size dialog holding a tab strip bound to a non-swipeable pager whose pages come
 * from SharePagerAdapter. The tab count and launch mode arrive in the arguments and are kept
 * across recreation through the saved-state bundle. onCreateView hands both values to the adapter.
 * After the pager fills the tabs, the launch mode decides whether one more tab is added and which
 * title resource each tab's custom view shows. Cancelling dismisses the dialog and also triggers
 * the host activity's back handling.
 */
package com.syretro.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;
import com.syretro.app.R;
import com.syretro.ui.custom.NonSwipeableViewPager;

import dagger.android.support.DaggerDialogFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import unnamed.SharePagerAdapter;

public class ShareDialogFragment extends DaggerDialogFragment {

    /**
     * AlertDialog built and shown in onCreateDialog; it is kept in this field so onCancel can
     * dismiss it.
     */
    public AlertDialog dialog;
    public Bundle arguments;
    public int numberOfTabs;
    public TabLayout tabLayout;
    public NonSwipeableViewPager viewPager;
    public int shareLaunchMode;
    public SharePagerAdapter pagerAdapter;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialog = new AlertDialog.Builder(getActivity()).create();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.share_dialog_fragment, null);
        // The dialog is shown here, before setLayout below, so the popup size is applied to a
        // window that is already displayed.
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());

        int popupWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.popup_width);
        int popupHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.popup_height);

        // Width and height come from the popup_width and popup_height dimension resources, already
        // converted to pixels.
        dialog.getWindow().setLayout(popupWidth, popupHeight);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The guard skips dismissing a dialog that is already closed. The host's back press then
        // runs on every cancel, whether from the back key or a touch outside.
        if (this.dialog!=null && this.dialog.isShowing()){
            this.dialog.dismiss();
        }
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment reads its own saved bundle, which onSaveInstanceState fills with the
        // same two keys; a fresh one reads the arguments, which must be non-null. A missing key
        // yields 0 from getInt.
        if (savedInstanceState != null) {
            arguments = savedInstanceState;
        } else {
            arguments = getArguments();
        }
        numberOfTabs = arguments.getInt("NUMBER_OF_TABS");
        shareLaunchMode = arguments.getInt("SHARE_LAUNCH_MODE");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("NUMBER_OF_TABS", numberOfTabs);
        outState.putInt("SHARE_LAUNCH_MODE", shareLaunchMode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.share_dialog_fragment, container, false);
        tabLayout = (TabLayout) rootView.findViewById(R.id.share_tab_layout);
        viewPager = (NonSwipeableViewPager) rootView.findViewById(R.id.share_view_pager);

        if (tabLayout != null && viewPager != null) {
            // The adapter is built only when both views were found; it receives the tab count and
            // launch mode, and setupWithViewPager then creates tabs from the adapter's pages.
            pagerAdapter = new SharePagerAdapter(getChildFragmentManager(), getActivity(), numberOfTabs, shareLaunchMode);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
        }

        if (tabLayout != null) {
            // This also removes the listener that setupWithViewPager registered, so selecting a
            // tab no longer moves the pager by itself.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            // The first color is for unselected tabs and the second is for the selected tab.
            tabLayout.setTabTextColors(
                    ContextCompat.getColor(getActivity(), R.color.HashTagGrey),
                    ContextCompat.getColor(getActivity(), R.color.recordingTimerText));
            tabLayout.setBackgroundColor(ContextCompat.getColor(getActivity(),
                    R.color.White));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(),
                    R.color.OKBlue));

            // For launch modes 223 and 222, one extra tab is appended after the pager's tabs. It
            // receives a custom view in the loop below like the others.
            if (shareLaunchMode == 223) {
                TabLayout.Tab tab = tabLayout.newTab();
                tabLayout.addTab(tab);
            } else if(shareLaunchMode == 222){
                TabLayout.Tab tab = tabLayout.newTab();
                tabLayout.addTab(tab);
            }

            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    // defining the view for the tab
                    SharePagerAdapter adapter = pagerAdapter;
                    // pagerAdapter must be non-null here, which holds only when both tabLayout and
                    // viewPager were found above.
                    View tabView = LayoutInflater.from(adapter.context).inflate(R.layout.custom_share_dialog_tab, null);
                    TextView tabText = (AppCompatTextView) tabView.findViewById(R.id.tab_textview);
                    // In mode 223, index 0 gets tabTitleRes[0], index 1 gets tabTitleRes[1], and
                    // any later tab keeps the layout's text. In mode 222, every tab shows
                    // tabTitleRes[2]. Other modes leave all titles as inflated, though each tab
                    // still gets the custom view.
                    int adapterLaunchMode = adapter.launchMode;
                    if (adapterLaunchMode == 223) {
                        if (i == 1) {
                            tabText.setText(adapter.context.getString(adapter.tabTitleRes[1]));
                        } else if (i == 0) {
                            tabText.setText(adapter.context.getString(adapter.tabTitleRes[0]));
                        }
                    } else if (adapterLaunchMode == 222) {
                        tabText.setText(adapter.context.getString(adapter.tabTitleRes[2]));
                    }
                    // set the view to the tab
                    tab.setCustomView(tabView);
                    // update the tab
                }
            }

        }
        return rootView;
    }
}

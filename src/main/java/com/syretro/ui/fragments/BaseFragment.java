/*
 * Turns lifecycle events and the user-visible hint into onFragmentVisible and onFragmentNotVisible
 * calls for subclasses, and records the result in isFragmentVisible. onResume reports visible or
 * not visible from the hint, setUserVisibleHint reruns onResume when the fragment becomes visible
 * while resumed, and onStop reports not visible. Between onStart and onStop the fragment is
 * registered as a shared-preference listener.
 */
package com.syretro.ui.fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.syretro.data.db.SharedPrefs;

import unnamed.AppUtils;
import dagger.android.support.DaggerFragment;
import unnamed.RunnableTask;

public abstract class BaseFragment extends DaggerFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    static final public String TAG = BaseFragment.class.getSimpleName();

    abstract public String getCustomTag();
    /**
     * Set by onResume and onStop; setUserVisibleHint updates it only through onResume.
     */
    public boolean isFragmentVisible = false;

    abstract public void onFragmentVisible();

    abstract public void onFragmentNotVisible();

    /**
     * Does nothing by default; subclasses override it.
     */
    public void onBackPressed() {
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AppUtils.logDebug(getCustomTag(), "onActivityCreated");
        // Sets mCalled instead of calling super, then reapplies the current hint, so
        // onFragmentNotVisible runs once here.
        super.onActivityCreated(savedInstanceState);
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        AppUtils.logDebug(TAG, "onResume");
        super.onResume();
        if (getUserVisibleHint()) {
            onFragmentVisible();
            isFragmentVisible = true;
        } else {
            onFragmentNotVisible();
            isFragmentVisible = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so preference changes arrive only while the
        // fragment is started.
        SharedPrefs.getPrefs().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        SharedPrefs.getPrefs().unregisterOnSharedPreferenceChangeListener(this);
        // Stopping always reports not visible, whatever the hint.
        onFragmentNotVisible();
        isFragmentVisible = false;
    }

    // Runs the task on the UI thread only while the host activity is alive
    public void runOnUiThread(final RunnableTask runnableTask) {
        // The activity is checked when the task is posted, not when it runs.
        final Activity activity = getActivity();

        if (activity == null)
            return;

        if (activity.isFinishing())
            return;

        if (activity.isDestroyed())
            return;

        activity.runOnUiThread(() -> {
            // Any exception from the task is caught and printed, so it does not propagate to the
            // UI thread.
            try {
                runnableTask.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A visible hint while resumed reruns onResume, which reports visible; every other case,
        // including visible but not yet resumed, reports not visible.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else {
            onFragmentNotVisible();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

}

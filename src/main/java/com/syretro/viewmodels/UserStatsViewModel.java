/*
 * Holds a user's stats for a screen and builds a label for the seven days ending today. loadStats
 * runs FetchAllUserStats on the thread pool and places its result on statsLiveData with setValue,
 * so the callback is expected on the main thread.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.syretro.app.R;
import com.syretro.async.AsyncTaskCallback;
import com.syretro.async.FetchAllUserStats;
import com.syretro.data.entities.Stats;

import java.util.Calendar;
import java.util.Date;

import unnamed.AppUtils;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class UserStatsViewModel extends AndroidViewModel {

    public MutableLiveData<Stats> statsLiveData = new MutableLiveData<>();
    public UserStatsViewModel(Application application) {
        super(application);
    }

    public LiveData<Stats> getStats(){
        return statsLiveData;
    }

    /**
     * The label runs from six days before today up to today. Only the prefix comes from localized
     * resources; the month abbreviations are fixed English.
     */
    public String getPeriodLabel() {
        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
                "Aug", "Sep", "Oct", "Nov", "Dec"};

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        int endDay = calendar.get(Calendar.DAY_OF_MONTH);
        int endMonth = calendar.get(Calendar.MONTH);

        // Calendar is lenient by default, so a day below 1 rolls into the previous month, and the
        // month index moves with it. Example: on day 3 of a month after a 28-day month, 3 - 6
        // gives day 25 of that earlier month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 6);

        int beginDay = calendar.get(Calendar.DAY_OF_MONTH);
        int beginMonth = calendar.get(Calendar.MONTH);

        String period = AppUtils.getLocalizedResources(getApplication()).getString(R.string.statsPeriod);

        return new StringBuilder().append(period).append(": ")
                .append(String.valueOf(beginDay))
                .append(" ")
                .append(months[beginMonth])
                .append(" - ")
                .append(String.valueOf(endDay))
                .append(" ")
                .append(months[endMonth])
                .toString();
    }


    /**
     * Each call starts a new task, so results from overlapping calls arrive in the order the tasks
     * finish.
     */
    public void loadStats(String uid) {
        FetchAllUserStats fetchAllUserStats = new FetchAllUserStats(getApplication(), uid, new AsyncTaskCallback() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute(Object output) {
                Stats stats = (Stats) output;
                statsLiveData.setValue(stats);
            }
        });
        fetchAllUserStats.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}

/*
 * Fetches a user's statistics from the server and turns the JSON into a Stats object: four totals
 * kept as strings, plus a list of per-day series for listens, likes and answers. The result is
 * null when the request fails or the response has no "stats" object. The task reports through its
 * own callback2, invoked after the base class's hooks. The inherited callback field is never set
 * here.
 */
package com.syretro.async;

import android.content.Context;

import com.syretro.data.entities.Stat;
import com.syretro.data.entities.Stats;
import com.syretro.data.entities.StatsType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.NetworkApi;

public class FetchAllUserStats extends BaseAsyncTask<Void, Void, Stats> {

    public final String userId;
    public AsyncTaskCallback<Stats> callback2;

    public FetchAllUserStats(Context context, String userId, AsyncTaskCallback<Stats> callback) {
        super(context);
        this.userId = userId;
        this.callback2 = callback;
    }

    /**
     * Maps each array element to a Stat holding its "count" and "date" as strings, in array order.
     * A null array yields null and an empty one yields an empty list.
     */
    public final List<Stat> parseStats(JSONArray listenArray) {

        if (listenArray == null)
            return null;

        List<Stat> list = new ArrayList<>();

        for (int i = 0; i < listenArray.length(); i++) {
            Stat listenStat = new Stat();

            JSONObject listJson = listenArray.optJSONObject(i);
            listenStat.setCount(listJson.optString("count"));
            listenStat.setDate(listJson.optString("date"));
            list.add(listenStat);
        }

        return list;
    }

    @Override
    public Stats doInBackground(Void[] params) {
        JSONObject profile =
                NetworkApi.getInstance(getContext()).fetchUserStats(userId);

        Stats stats = null;
        if (NetworkApi.isSuccessful(profile)) {
            JSONObject statsJson = profile.optJSONObject("stats");
            if (statsJson != null) {
                stats = new Stats();
                // Totals use optString, so a missing key becomes an empty string rather than an
                // error.
                stats.setTotalAnswers(statsJson.optString("total_answers"));
                stats.setTotalLikes(statsJson.optString("total_likes"));
                stats.setTotalListens(statsJson.optString("total_listens"));
                stats.setTotalQuestions(statsJson.optString("total_questions"));


                // A series is added only when its key holds a non-empty array, so the list has 0
                // to 3 entries, always in the order listens, likes, answers. For example, a
                // response with only "likes" gives one entry typed STATS_TYPE_LIKES.
                List<StatsType> statsTypes = new ArrayList<>();
                JSONArray jsonArray;
                if (statsJson.has("listens")) {
                    jsonArray = statsJson.optJSONArray("listens");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        StatsType statsType = new StatsType();

                        statsType.setStatType("STATS_TYPE_LISTENS");
                        statsType.setStats(parseStats(jsonArray));
                        statsTypes.add(statsType);
                    }
                }

                if (statsJson.has("likes")) {
                    jsonArray = statsJson.optJSONArray("likes");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        StatsType statsType = new StatsType();

                        statsType.setStatType("STATS_TYPE_LIKES");
                        statsType.setStats(parseStats(jsonArray));
                        statsTypes.add(statsType);
                    }
                }

                if (statsJson.has("answers")) {
                    jsonArray = statsJson.optJSONArray("answers");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        StatsType statsType = new StatsType();

                        statsType.setStatType("STATS_TYPE_ANSWER");
                        statsType.setStats(parseStats(jsonArray));
                        statsTypes.add(statsType);
                    }
                }

                stats.setStatsTypes(statsTypes);
            }
        }
        return stats;
    }

    @Override
    public void onPostExecute(Stats stats) {
        super.onPostExecute(stats);
        // callback2 is called even when stats is null, so the caller must handle a failed fetch.
        callback2.onPostExecute(stats);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        callback2.onPreExecute();
    }
}

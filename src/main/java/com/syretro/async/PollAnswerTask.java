/*
 * Sends the user's vote for one poll option, then stores the poll and its options as the server
 * returns them. The poll and each option are loaded from the database when a row with the same id
 * exists, so fields absent from the response keep their stored values; otherwise new objects are
 * built. Vote counts and scores are then merged in from the "results" array. The poll row is
 * written before the option rows. No callback is set here, and the result is always null.
 */
package com.syretro.async;

import android.content.Context;
import android.text.TextUtils;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Poll;
import com.syretro.data.entities.PollOption;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.NetworkApi;

public class PollAnswerTask extends BaseAsyncTask<Void,Void,Void>{

    public String pollId;
    public String optionId;

    public PollAnswerTask(Context context, String pollId, String optionId){
        super(context);

        this.pollId=pollId;
        this.optionId = optionId;
    }

    @Override
    public Void doInBackground(Void[] params) {


        JSONObject response = NetworkApi.getInstance(getContext())
                .votePollOption(SharedPrefs.getParam("MY_UID"),
                        pollId,optionId);

        // Nothing is stored when the vote request fails or the response has no "poll" object.
        if (NetworkApi.isSuccessful(response)){
            JSONObject pollObject = response.optJSONObject("poll");

            if (pollObject != null) {
                Poll poll = null;
                List<PollOption> pollOptions = null;

                // Each stage re-checks the weakly held Context, so if it is collected midway the
                // remaining stages are skipped.
                if(contextRef.get() != null){
                    String _pollId = pollObject.optString("poll_id");
                    if(AppUtils.isValidString(_pollId)){
                        poll = RoomDatabaseCreator.getInstance(contextRef.get())
                                .getDatabase()
                                .pollDao().getPollfromIdSync(_pollId);
                    }

                    if (poll==null){
                        poll = new Poll();
                    }

                    //Map all JSON Content
                    if(pollObject.has("poll_id") || !pollObject.isNull("poll_id")){
                        poll.setPollId(pollObject.optString("poll_id"));
                        poll.setTitle(pollObject.optString("title"));
                        // Numeric fields use optInt, so a missing or non-numeric value becomes 0.
                        poll.setCreatorId(pollObject.optInt("creator"));
                        poll.setNoOfOptions(pollObject.optInt("n_options"));
                        poll.setCreatedAt(pollObject.optString("created_at"));

                        if (pollObject.has("status")){
                            JSONObject statusObject = pollObject.optJSONObject("status");
                            // The answered flag and the chosen option id come from the nested
                            // "status" object, which is read only when that key exists.
                            poll.setAnswered(statusObject.optBoolean("is_answered"));
                            poll.setOptionId(statusObject.optString("option_id"));
                        }
                    } else {
                        poll = null;
                    }
                }

                if (contextRef.get() != null){
                    pollOptions = new ArrayList<>();
                    JSONArray optionsJsonArray = pollObject.optJSONArray("options");
                    for (int i = 0; i < optionsJsonArray.length() ; i++) {
                        PollOption pollOption = null;
                        JSONObject pollOptionJsonObject = optionsJsonArray.optJSONObject(i);
                        // Shadows the field of the same name. This is each option's id from the
                        // response, not the option that was voted for.
                        String optionId = pollOptionJsonObject.optString("option_id");
                        if (AppUtils.isValidString(optionId)){
                            pollOption = RoomDatabaseCreator.getInstance(contextRef.get())
                                    .getDatabase()
                                    .pollOptionsDao()
                                    .getOptionForId(optionId);
                        }

                        if(pollOption == null){
                            pollOption = new PollOption();
                        }

                        // Same presence test as for the poll: an option without "option_id" is
                        // dropped.
                        if(pollOptionJsonObject.has("option_id") || !pollOptionJsonObject.isNull("option_id")){
                            pollOption.setOptionId(pollOptionJsonObject.optString("option_id"));
                            pollOption.setTitle(pollOptionJsonObject.optString("title"));
                            pollOption.setPollId(pollOptionJsonObject.optString("poll_id"));
                            pollOption.setPriority(pollOptionJsonObject.optInt("priority"));
                        } else {
                            pollOption = null;
                        }

                        // Every option scans the whole results array and takes "n_ans" and "score"
                        // from the entry with its own option id. For example, option "7" with
                        // result {option_id: "7", n_ans: 3, score: 0.6} gets 3 answers and score
                        // 0.6. An option with no matching entry keeps whatever counts it already
                        // held.
                        JSONArray resultsJsonArray = pollObject.optJSONArray("results");
                        for (int j = 0; j <resultsJsonArray.length() ; j++) {
                            JSONObject resultObj = resultsJsonArray.optJSONObject(j);
                            // A non-object result entry clears this option, so it is left out of
                            // the list.
                            if (null == resultObj) {
                                pollOption = null;
                                break;
                            }
                            if(pollOption != null && TextUtils.equals(pollOption.getOptionId(),resultObj.optString("option_id"))){
                                pollOption.setNoOfAns(resultObj.optInt("n_ans"));
                                pollOption.setScore(resultObj.optDouble("score"));
                            }
                        }

                        // Only options that passed both checks are saved.
                        if (pollOption != null) {
                            pollOptions.add(pollOption);
                        }
                    }
                }

                if(contextRef.get()!= null){
                    if(poll != null) {
                        RoomDatabaseCreator.getInstance(contextRef.get())
                                .getDatabase()
                                .pollDao()
                                .insertPoll(poll);
                    }
                }

                if (contextRef.get() != null){
                    if (pollOptions != null) {
                        RoomDatabaseCreator.getInstance(contextRef.get())
                                .getDatabase()
                                .pollOptionsDao()
                                .insertPollOptionsList(pollOptions);
                    }
                }
            }
        }

        return null;
    }
}

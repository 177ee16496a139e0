/*
 * Shows the current user's blocked users and lets each one be unblocked. onCreate inflates the
 * layout and requests the list for the stored "MY_UID". The response callback rebuilds
 * blockedUsers from the "blocked" JSON array and calls refreshList, which switches between the
 * empty layout and the list and creates the adapter on the first non-empty result. The adapter and
 * view holder read blockedUsers through the activity, so each change to that list is followed by
 * refreshList. Tapping a row's unblock view goes through unblockUserAt to unblockUser, which drops
 * the row and runs the status update task.
 */
package com.syretro.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.async.AsyncTaskCallback;
import com.syretro.async.BlockStatusUpdateTask;
import com.syretro.data.db.SharedPrefs;
import com.qualafen.vokalytics.Vokalytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.ApiCallback;
import unnamed.AppUtils;
import unnamed.BlockedUser;
import unnamed.LogMessageBuilder;
import unnamed.NetworkApi;

public class BlockedListActivity extends BaseActivity {

    public static final String TAG = BlockedListActivity.class.getSimpleName();

    public RecyclerView recyclerView;

    public LinearLayout blockedListParent;

    public LinearLayout noBlockedUserLayout;

    public FrameLayout progressLayout;

    public Toolbar toolbar;

    /**
     * Backing list for the adapter. It is replaced by a new instance on each parsed response,
     * which works only because the adapter reads the field on every call instead of keeping its
     * own reference.
     */
    public ArrayList<BlockedUser> blockedUsers = new ArrayList<>();
    /**
     * Stays null until refreshList first sees a non-empty list.
     */
    public BlockedListAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View v = LayoutInflater.from(this).inflate(R.layout.activity_blocked_list,null);
        setContentView(v);
        Vokalytics.track(LogMessageBuilder.start("activity_").append(BlockedListActivity.class.getSimpleName()).toString());

        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        blockedListParent = (LinearLayout) v.findViewById(R.id.blocked_list_parent);
        noBlockedUserLayout = (LinearLayout) v.findViewById(R.id.no_blocked_user_layout);
        progressLayout = (FrameLayout) v.findViewById(R.id.progress_layout);
        // Looked up through the activity rather than v; it resolves because v was made the content
        // view just above.
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Initiating toolbar for Blocked List Activity
        toolbar.setTitle(getString(R.string.blocked_list_title));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24_px);
        toolbar.setNavigationOnClickListener(v1 -> onBackPressed());

        NetworkApi.getInstance(getApplicationContext()).blockUser(SharedPrefs.getParam("MY_UID"), new ApiCallback() {
            @Override
            public void onResponse(JSONObject response) {
                // Only a response that NetworkApi.isSuccessful accepts and that contains "blocked"
                // triggers refreshList; in any other case the layouts are left as inflated.
                if (NetworkApi.isSuccessful(response)) {

                    if (response.has("blocked")) {
                        try {
                            // A fresh list per response, so a repeated response replaces the rows
                            // instead of appending duplicates.
                            blockedUsers = new ArrayList<>();
                            JSONArray blocked = response.getJSONArray("blocked");
                            for (int i = 0; i < blocked.length(); i++) {
                                JSONObject jsonObject = blocked.getJSONObject(i);
                                BlockedUser blockedUser = new BlockedUser();

                                // Each key is optional; a missing one leaves that BlockedUser
                                // field unset, and onBindViewHolder skips strings that
                                // AppUtils.isValidString rejects.
                                if (jsonObject.has("id")) {
                                    blockedUser.id = jsonObject.getString("id");
                                }

                                if (jsonObject.has("name")) {
                                    blockedUser.name = jsonObject.getString("name");
                                }

                                if (jsonObject.has("desc")) {
                                    jsonObject.getString("desc");
                                }

                                if (jsonObject.has("badge")) {
                                    jsonObject.getString("badge");
                                }

                                if (jsonObject.has("logo")) {
                                    blockedUser.logo = jsonObject.getString("logo");
                                }

                                if (jsonObject.has("handle")) {
                                    jsonObject.getString("handle");
                                }
                                blockedUsers.add(blockedUser);
                            }
                            refreshList(BlockedListActivity.this);
                        } catch (JSONException e) {
                            // Entries parsed before the failing one stay in the list and are still
                            // shown; for example, if the third element is not an object, the first
                            // two rows are displayed.
                            refreshList(BlockedListActivity.this);
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Static and given the activity explicitly so callbacks can pass BlockedListActivity.this.
     * Both branches hide the progress layout; size zero shows the no-users layout, otherwise the
     * list parent.
     */
    public static void refreshList(BlockedListActivity activity) {
        if (activity.blockedUsers.size() == 0) {
            activity.progressLayout.setVisibility(View.GONE);
            activity.noBlockedUserLayout.setVisibility(View.VISIBLE);
            activity.blockedListParent.setVisibility(View.GONE);
        } else {
            activity.progressLayout.setVisibility(View.GONE);
            activity.noBlockedUserLayout.setVisibility(View.GONE);
            activity.blockedListParent.setVisibility(View.VISIBLE);
            // The layout manager and adapter are attached once; later calls only notify, and the
            // adapter then reads whatever list the field holds.
            if (activity.adapter == null) {
                activity.adapter = activity.new BlockedListAdapter();
                LinearLayoutManager llm = new LinearLayoutManager(activity);
                activity.recyclerView.setLayoutManager(llm);
                activity.recyclerView.setAdapter(activity.adapter);
            }

            activity.adapter.notifyDataSetChanged();
        }
    }

    public class BlockedListAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(BlockedListActivity.this).inflate(R.layout.list_blocked_user, parent, false);
            return new BlockedUserViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final BlockedUserViewHolder blockedUserViewHolder = (BlockedUserViewHolder) holder;
            // Position indexes blockedUsers directly; getItemCount keeps it within the list's
            // size.
            final BlockedUser blockedUser = blockedUsers.get(position);
            String userName = blockedUser.name;
            String logo = blockedUser.logo;

            if (AppUtils.isValidString(userName)) {
                // The stored name is URL-decoded before display.
                blockedUserViewHolder.name.setText(AppUtils.urlDecode(userName));
            }

            if (AppUtils.isValidString(logo)) {
                AppUtils.loadImage(BlockedListActivity.this, logo, blockedUserViewHolder.imageView);
            }
        }

        @Override
        public int getItemCount() {
            return blockedUsers.size();
        }

    }

    public class BlockedUserViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView name;

        public AppCompatImageView imageView;

        public AppCompatTextView unblockUserView;

        public BlockedUserViewHolder(final View itemView) {
            super(itemView);
            name = (AppCompatTextView) itemView.findViewById(R.id.name);
            imageView = (AppCompatImageView) itemView.findViewById(R.id.image_holder);
            unblockUserView = (AppCompatTextView) itemView.findViewById(R.id.unblock);

            // getAdapterPosition returns -1 while the holder has no position, and unblockUser
            // returns early on negative positions.
            unblockUserView.setOnClickListener(view -> unblockUserAt(BlockedListActivity.this, getAdapterPosition()));
        }
    }

    public static void unblockUserAt(BlockedListActivity activity, int position) {
        activity.unblockUser(position);
    }

    /**
     * Does nothing for a negative or out-of-range position, an empty or null list, or an id that
     * fails isValidString. The row is removed and the list refreshed in the task's onPreExecute
     * callback, and onPostExecute is empty, so the row is not put back whatever the task's result.
     */
    public final void unblockUser(final int position) {
        if (position < 0) return;

        if (blockedUsers == null || blockedUsers.size() == 0 || blockedUsers.size() <= position) {
            return;
        }

        final String userId = blockedUsers.get(position).id;

        if (!AppUtils.isValidString(userId)) {
            return;
        }

        BlockStatusUpdateTask blockStatusUpdateTask = new BlockStatusUpdateTask(this, false, userId, new AsyncTaskCallback() {
            @Override
            public void onPostExecute(Object resultBundleTemp) {

            }

            @Override
            public void onPreExecute() {
                // position was checked against the list size when unblockUser ran, before this
                // callback.
                blockedUsers.remove(position);
                refreshList(BlockedListActivity.this);
            }
        });

        // Making api call for unblocking user
        blockStatusUpdateTask.execute();
    }
}

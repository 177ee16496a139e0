/*
 * Lists a category's leading channels and drives a single follow action for all of them. onCreate
 * reads the Tag from mArgs and gives it to the injected view model factory. It then routes every
 * CategoryBulk emitted by loadCategoryChannels through onBulkState into LeadersAdapter, and calls
 * bulkFollowCategory only when a network is available. The one Tag object is the state shared by
 * the button and the follow action. showFollowState derives the label and enabled flag from
 * tag.isFollowing(), and onFollowAllClicked checks it before calling followTag. Row taps go
 * through onChannelClicked, which logs the tap and opens the channel.
 */
package com.syretro.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Tag;
import com.syretro.data.state.CategoryBulk;
import com.syretro.viewmodels.CategoryBulkFollowViewModel;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ActionGate;
import unnamed.AppUtils;
import unnamed.TagFormatter;

/**
 * A category (extra "BUNDLE_TAG") with the users who lead it. One tap follows the category and
 * all of them; a user's row opens the profile.
 */
public class CategoryBulkFollowActivity extends BaseActivity {

    @Inject
    public CategoryBulkFollowViewModel.Factory viewModelFactory;
    public CategoryBulkFollowViewModel viewModel;
    public Tag tag;
    public RecyclerView recyclerView;
    public LeadersAdapter adapter;
    public AppCompatButton followAllButton;
    public AppCompatTextView emptyTextView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_bulk_follow);
        tag = mArgs != null ? mArgs.getParcelable("BUNDLE_TAG") : null;
        // Without a category there is nothing to list.
        if (tag == null || !AppUtils.isValidString(tag.getTag())) {
            finish();
            return;
        }
        initViews();

        // The factory needs the tag before get() runs. ViewModelProviders calls the factory only
        // when this activity has no CategoryBulkFollowViewModel yet; after a rotation the existing
        // view model is reused and the factory is not consulted.
        viewModelFactory.tag = tag;
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CategoryBulkFollowViewModel.class);
        // Updates are tied to this activity's lifecycle, and every emitted state goes to
        // onBulkState.
        viewModel.loadCategoryChannels().observe(this, this::onBulkState);
        // The button is set from the tag as it arrived. A category that is already followed shows
        // the following label, disabled, before any network call.
        showFollowState();
        // When offline, bulkFollowCategory is not called and the toast is the only feedback.
        if (AppUtils.isNetworkAvailable(this)) {
            viewModel.bulkFollowCategory(tag);
        } else {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
        }
    }

    public void initViews() {
        Toolbar toolbar = findViewById(R.id.bulk_follow_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_grey);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The display name from TagFormatter is URL-decoded before it becomes the toolbar title.
        toolbar.setTitle(AppUtils.urlDecode(TagFormatter.getDisplayTagName(tag)));
        recyclerView = findViewById(R.id.bulk_follow_recycler_view);
        followAllButton = findViewById(R.id.bulk_follow_button);
        emptyTextView = findViewById(R.id.bulk_follow_empty_textview);
        progressBar = findViewById(R.id.bulk_follow_progressbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LeadersAdapter();
        recyclerView.setAdapter(adapter);
        followAllButton.setOnClickListener(v -> onFollowAllClicked());
    }

    /**
     * LOADING shows the progress bar. SUCCESS hides it and the empty text, then replaces the
     * adapter's list. ERROR hides the bar and shows the empty text only while no rows are shown,
     * so an error after a successful load keeps the earlier rows. A null state changes nothing.
     */
    public final void onBulkState(CategoryBulk<List<Channel>> state) {
        if (state == null) {
            return;
        }
        switch (state.status) {
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                emptyTextView.setVisibility(View.GONE);
                adapter.setChannels(state.data);
                break;
            case ERROR:
                progressBar.setVisibility(View.GONE);
                if (adapter.getItemCount() == 0) {
                    emptyTextView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Following needs a signed-in user. The category and every listed user are marked followed
     * on the device once the server takes it.
     */
    public final void onFollowAllClicked() {
        // Because || stops at the first true, ActionGate is asked only for a category not yet
        // followed; a false answer from it also ends the tap here.
        if (tag.isFollowing() || !ActionGate.isAllowed(tag.getTag(), "FOLLOW", this, true)) {
            return;
        }
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }
        // The event is tracked before followTag, so it is logged even if the follow later fails.
        VEvent event = new VEvent("FollowTag", "BulkFollow", "BulkFollow");
        event.getProperties().tagNameEn = tag.getTag();
        Vokalytics.track(event);
        viewModel.followTag();
        // The button is refreshed from tag.isFollowing() right after followTag(). It shows the
        // following label only if followTag has already changed this same Tag object by then.
        showFollowState();
    }

    public final void showFollowState() {
        // Followed gives a disabled "following" label; not followed gives an enabled "follow all"
        // button.
        followAllButton.setText(tag.isFollowing() ? R.string.bulk_follow_following : R.string.bulk_follow_follow_all);
        followAllButton.setEnabled(!tag.isFollowing());
    }

    public final void onChannelClicked(Channel channel) {
        Vokalytics.track(new VEvent("ClickUser", "BulkFollow", "BulkFollow"));
        AppUtils.openChannel(this, channel, "BulkFollow");
    }

    /**
     * The category's users: picture, name, headline and whether they are followed.
     */
    public class LeadersAdapter extends RecyclerView.Adapter<LeaderViewHolder> {

        /**
         * Starts empty so getItemCount works before the first SUCCESS. setChannels keeps the list
         * it is given and turns null into an empty list.
         */
        public List<Channel> channels = new ArrayList<>();

        public void setChannels(List<Channel> channels) {
            this.channels = channels != null ? channels : new ArrayList<>();
            notifyDataSetChanged();
        }

        @Override
        public LeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bulk_follow_user, parent, false);
            return new LeaderViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(LeaderViewHolder holder, int position) {
            Channel channel = channels.get(position);
            holder.nameView.setText(channel.getName());
            holder.headlineView.setText(channel.getHeadline());
            // The headline row is hidden when AppUtils.isValidString rejects it, so an absent
            // headline takes no space.
            holder.headlineView.setVisibility(AppUtils.isValidString(channel.getHeadline()) ? View.VISIBLE : View.GONE);
            // The follow label reflects the channel at bind time; a later change shows only after
            // setChannels redraws the list.
            holder.followStateView.setText(channel.isFollowing() ? R.string.bulk_follow_following : R.string.label_follow);
            AppUtils.loadCircularImage(CategoryBulkFollowActivity.this, channel.getLogo(), holder.profileImageView, R.drawable.profile_placeholder);
            // A new listener is set on each bind and captures this row's channel, so a recycled
            // view opens the channel it currently shows.
            holder.itemView.setOnClickListener(v -> onChannelClicked(channel));
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }
    }

    public class LeaderViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView profileImageView;
        public AppCompatTextView nameView;
        public AppCompatTextView headlineView;
        public AppCompatTextView followStateView;

        public LeaderViewHolder(View itemView) {
            super(itemView);
            profileImageView = itemView.findViewById(R.id.bulk_user_imageview);
            nameView = itemView.findViewById(R.id.bulk_user_name_textview);
            headlineView = itemView.findViewById(R.id.bulk_user_headline_textview);
            followStateView = itemView.findViewById(R.id.bulk_user_follow_textview);
        }
    }
}

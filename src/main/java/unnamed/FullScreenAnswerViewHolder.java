/*
 * Looks up the creator, question and action views of a full-screen answer row by id and sends each
 * tap to one method of the adapter's listener. The constructor finds every view and registers this
 * holder as their click listener. onClick turns a tap into the item at the holder's current
 * adapter position, and onItemClick picks the listener call from the tapped view's id. The class
 * is abstract, so each row type extends it. It holds no state beyond the view references and the
 * adapter.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;

/**
 * What the video and text answer rows of the full-screen player list share: the creator, the
 * question and the answer's actions, under the same ids in both layouts. Clicks go through onClick
 * to the adapter's listener, like the audio rows.
 */
public abstract class FullScreenAnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * The adapter supplies the item list, the context and the listener that every click path uses.
     * The constructor sets it once.
     */
    public FullScreenPlayerAdapter adapter;
    public AppCompatImageView profileImage;
    public AppCompatTextView nameText;
    public AppCompatTextView headlineText;
    public AppCompatImageView followImage;
    public AppCompatImageView optionsImage;
    public AppCompatTextView titleText;
    public AppCompatImageView crossImage;
    public AppCompatImageView upvoteImage;
    public AppCompatTextView likesText;
    public AppCompatImageView downvoteImage;
    public View commentLayout;
    public AppCompatImageView commentIcon;
    public AppCompatTextView commentsText;
    public AppCompatImageView shareImage;
    public AppCompatTextView playsText;
    public AppCompatTextView vokeLayout;
    public View previousLayout;
    public View nextLayout;

    public FullScreenAnswerViewHolder(View itemView, FullScreenPlayerAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        // Every id looked up here must exist in each subclass's layout. findViewById returns null
        // for a missing id, and the setOnClickListener calls below would then throw.
        profileImage = itemView.findViewById(R.id.channel_imageview);
        nameText = itemView.findViewById(R.id.channel_name_textview);
        headlineText = itemView.findViewById(R.id.channel_headline_textview);
        followImage = itemView.findViewById(R.id.follow_status_imageview);
        optionsImage = itemView.findViewById(R.id.answer_options_imageview);
        titleText = itemView.findViewById(R.id.topic_title_textview);
        crossImage = itemView.findViewById(R.id.cross_imageview);
        upvoteImage = itemView.findViewById(R.id.upvote_imageview);
        likesText = itemView.findViewById(R.id.votes_textview);
        downvoteImage = itemView.findViewById(R.id.downvote_imageview);
        commentLayout = itemView.findViewById(R.id.comment_layout);
        commentIcon = itemView.findViewById(R.id.comment_imageview);
        commentsText = itemView.findViewById(R.id.comment_textview);
        shareImage = itemView.findViewById(R.id.share_imageview);
        playsText = itemView.findViewById(R.id.listens_textview);
        vokeLayout = itemView.findViewById(R.id.record_view);
        previousLayout = itemView.findViewById(R.id.previousLayout);
        nextLayout = itemView.findViewById(R.id.nextLayout);

        // likesText, commentIcon, commentsText and playsText get no listener here. Only the views
        // registered below reach onClick.
        profileImage.setOnClickListener(this);
        nameText.setOnClickListener(this);
        headlineText.setOnClickListener(this);
        followImage.setOnClickListener(this);
        optionsImage.setOnClickListener(this);
        titleText.setOnClickListener(this);
        crossImage.setOnClickListener(this);
        upvoteImage.setOnClickListener(this);
        downvoteImage.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        vokeLayout.setOnClickListener(this);
        previousLayout.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or the list
        // is being laid out again. Such taps are dropped, so items.get is never called with -1.
        int position = getAdapterPosition();
        if (position <= -1) {
            return;
        }
        onItemClick(view, adapter.items.get(position), position);
    }

    /**
     * A click on one of the row's views, the row showing the item at the position.
     */
    public void onItemClick(View view, final ChannelContentData item, int position) {
        // An id that has no case below falls out of the switch with no action.
        switch (view.getId()) {
            case R.id.channel_name_textview:
            case R.id.channel_headline_textview:
            case R.id.channel_imageview:
                // The name, the headline and the picture all lead to the same call with the row's
                // item.
                adapter.listener.onUserClicked(item);
                break;
            case R.id.topic_title_textview:
                adapter.listener.onMoreClicked(item, position);
                break;
            case R.id.follow_status_imageview:
                adapter.listener.onContentClick(item, position);
                break;
            case R.id.answer_options_imageview:
                // As on the audio rows, the menu still opens offline, after the toast.
                if (!AppUtils.isNetworkAvailable(adapter.context)) {
                    AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                }
                // The item counts as the user's own when its okId equals the MY_UID preference,
                // and that picks the menu. For example, okId "u1" and MY_UID "u1" give
                // MENU_OWN_VOKE. TextUtils.equals also treats two nulls as equal, which likewise
                // gives the own menu.
                if (TextUtils.equals(item.okId, SharedPrefs.getParam("MY_UID"))) {
                    OptionsMenuManager.getInstance().showMenu(adapter.context, optionsImage, "MENU_OWN_VOKE", selected -> {
                        // The lambda captures the item from the tap, so the choice acts on that
                        // item even if the row is rebound while the menu is open. A choice not
                        // listed in this switch is ignored.
                        switch (selected) {
                            case "DELETE_VOKE":
                                adapter.listener.onProfileClicked(item);
                                break;
                            case "SHARE_VOKE":
                                adapter.listener.onUrlClicked(item, "Full_View");
                                break;
                        }
                    });
                } else {
                    OptionsMenuManager.getInstance().showMenu(adapter.context, optionsImage, "MENU_VOKE", selected -> {
                        switch (selected) {
                            case "SHARE_VOKE":
                                adapter.listener.onUrlClicked(item, "Full_View");
                                break;
                            case "BLOCK_VOKE":
                                // The report is logged before the listener call, with the same
                                // Full_View source used by sharing.
                                ActionHelper.logReportVoke(adapter.context, "Full_View");
                                adapter.listener.onShareClicked(item);
                                break;
                        }
                    });
                }
                break;
            case R.id.share_imageview:
                // Unlike the options menu, sharing stops here when offline: the return skips the
                // listener call.
                if (!AppUtils.isNetworkAvailable(adapter.context)) {
                    AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                adapter.listener.onUrlClicked(item, "Full_View");
                break;
            case R.id.upvote_imageview:
                adapter.listener.onTextUpdated("LIKE", item);
                break;
            case R.id.downvote_imageview:
                // This is the same own-item test as the options menu. A dislike of one's own
                // answer stops at the toast, while the upvote case above has no such check.
                if (TextUtils.equals(item.okId, SharedPrefs.getParam("MY_UID"))) {
                    AppUtils.showToast(adapter.context, "You can not dislike your own answer");
                    return;
                }
                adapter.listener.onTextUpdated("DISLIKE", item);
                break;
            case R.id.comment_layout:
                // Offline taps on the comment area stop after the toast and never reach the
                // listener.
                if (!AppUtils.isNetworkAvailable(adapter.context)) {
                    AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                adapter.listener.onFollowChanged(item, false);
                break;
            case R.id.previousLayout:
                // Both arrows call onRefreshState(true) before the position change. They pass the
                // row's position shifted by one, so row 4 gives 3 for previous and 5 for next.
                adapter.listener.onRefreshState(true);
                adapter.listener.onPositionChanged(position - 1);
                break;
            case R.id.nextLayout:
                adapter.listener.onRefreshState(true);
                adapter.listener.onPositionChanged(position + 1);
                break;
            case R.id.cross_imageview:
                adapter.listener.onDataLoaded();
                break;
            case R.id.record_view:
                // The tap hands the listener a Topic built from the row's item by toTopic.
                adapter.listener.onTopicClicked(item.toTopic());
                break;
        }
    }
}

/*
 * Feeds a RecyclerView for choosing channels to invite: position 0 is a row holding a nested
 * horizontal list of channels, position 1 is a header, and each later position is one entry from
 * likers. View types equal the position for 0 and 1 and are 2 for the rest, and onCreateViewHolder
 * inflates by those codes. Tapping a liker row toggles its channelHandle in selectedHandles,
 * rebinds that row so the checkbox follows the set, and reports the whole set to
 * selectionListener. Callers fill likers and channels directly and must notify the adapter
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.LikersFollwersData;
import com.syretro.ui.custom.CustomLinearLayoutmanager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class InviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backs positions 2 and on; liker i sits at adapter position i + 2.
     */
    public List<LikersFollwersData> likers = new ArrayList<LikersFollwersData>();
    public List<Channel> channels = new ArrayList<Channel>();

    /**
     * Handles currently checked, shared by binding and clicks so checkbox state survives row
     * reuse; as a HashSet it holds each handle once.
     */
    public HashSet<String> selectedHandles;

    public Context context;
    /**
     * Also handed to the nested channel adapter each time row 0 is bound, so a listener set after
     * that bind reaches the nested list only on the next rebind.
     */
    public SelectionListener selectionListener;
    public LayoutInflater inflater;

    public InviteAdapter(Context context) {
        this.context = context;
        selectedHandles = new HashSet<String>();
        inflater = LayoutInflater.from(context);
        SharedPrefs.getParam("CHANNEL_HANDLE");
    }

    @Override
    public int getItemCount() {
        // The two fixed rows are always counted: 3 likers give 5 items, and a null list gives just
        // the recent row and the header.
        return likers != null ? likers.size() + 2 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        switch (pos) {
            case 0:
                RecentHolder userHandleHolder = ((RecentHolder) holder);
                // Row 0 gets a fresh horizontal layout manager with prefetch off and a new nested
                // adapter on every bind, and that adapter receives the current channels list.
                RecyclerView.LayoutManager mLayoutManager = new CustomLinearLayoutmanager(context, RecyclerView.HORIZONTAL, false);
                mLayoutManager.setItemPrefetchEnabled(false);
                userHandleHolder.adapter = new InviteChannelAdapter(context);
                userHandleHolder.adapter.selectionListener = this.selectionListener;
                userHandleHolder.recyclerView.setLayoutManager(mLayoutManager);
                userHandleHolder.recyclerView.setHasFixedSize(true);
                userHandleHolder.recyclerView.setAdapter(userHandleHolder.adapter);
                userHandleHolder.adapter.setData(channels);
                RecyclerView.ItemAnimator itemAnimator = userHandleHolder.recyclerView.getItemAnimator();
                // Change animations are turned off for the inner list when its animator is a
                // SimpleItemAnimator.
                if (itemAnimator instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                }
                // emptyView is made visible when channels has at least one entry and hidden when
                // it is null or empty.
                if (null != channels && channels.size() > 0) {
                    userHandleHolder.emptyView.setVisibility(View.VISIBLE);
                } else {
                    userHandleHolder.emptyView.setVisibility(View.GONE);
                }
                return;
            case 1:
                // The header has nothing to bind.
                return;
            default:
                InviteHolder inviteHolder = (InviteHolder) holder;
                // The offset of 2 skips the fixed rows, so position 4 reads likers.get(2).
                LikersFollwersData data = likers.get(pos - 2);
                // Visibility depends on channelName being valid, while the text shown is the
                // URL-decoded channelHandle.
                if (AppUtils.isValidString(data.channelName)) {
                    inviteHolder.nameText.setText(AppUtils.urlDecode(data.channelHandle));
                    inviteHolder.nameText.setVisibility(View.VISIBLE);
                } else {
                    inviteHolder.nameText.setVisibility(View.GONE);
                }
                if (AppUtils.isValidString(data.channelLogo)) {
                    AppUtils.loadImage(context, data.channelLogo, inviteHolder.bannerImage, R.drawable.ic_profile_placeholder);
                    inviteHolder.bannerImage.setVisibility(View.VISIBLE);
                } else {
                    // Without a logo the placeholder drawable is set and the view's visibility is
                    // left as it was.
                    inviteHolder.bannerImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_profile_placeholder));
                }
                // The checkbox is set in both cases so a reused row never keeps another handle's
                // check.
                if (selectedHandles.contains(data.channelHandle)) {
                    inviteHolder.checkBox.setChecked(true);
                } else {
                    inviteHolder.checkBox.setChecked(false);
                }

                // The badge is loaded only when its URL is valid and hidden otherwise.
                if (AppUtils.isValidString(data.channelBadge)) {
                    inviteHolder.badgeImage.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(context, data.channelBadge, inviteHolder.badgeImage);
                } else {
                    inviteHolder.badgeImage.setVisibility(View.GONE);
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.most_recent_invites_item, parent, false);
                vh = new RecentHolder(view);
                break;
            case 1:
                View headerView = inflater.inflate(R.layout.share_title_header, parent, false);
                vh = new HeaderHolder(headerView);
                break;
            default:
                View likersView = inflater.inflate(R.layout.topic_invite_item, parent, false);
                vh = new InviteHolder(likersView);
                break;
        }
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 map to their own type codes and every other position maps to 2,
        // matching the cases in onCreateViewHolder.
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return 2;
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(View view) {
            super(view);
        }
    }

    public class RecentHolder extends RecyclerView.ViewHolder {
        public InviteChannelAdapter adapter;
        public RecyclerView recyclerView;
        public View emptyView;

        public RecentHolder(View view) {
            super(view);
            emptyView = view.findViewById(R.id.viewMostRecent);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_recent_share);
        }
    }

    public class InviteHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView bannerImage;
        public AppCompatImageView badgeImage;
        public AppCompatTextView nameText;
        public CheckBox checkBox;

        public InviteHolder(View itemView) {
            super(itemView);
            nameText = (AppCompatTextView) itemView.findViewById(R.id.name_textview);
            bannerImage = (AppCompatImageView) itemView.findViewById(R.id.banner_image);
            checkBox = (CheckBox) itemView.findViewById(R.id.cbHandleSelection);
            badgeImage = (AppCompatImageView) itemView.findViewById(R.id.imgBadge);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is -1 when the holder no longer has an adapter position, and the
            // click is then ignored.
            if (getAdapterPosition() <= -1) {
                return;
            }
            // The same offset of 2 used in onBindViewHolder maps the tapped row back to its liker.
            int pos = getAdapterPosition() - 2;
            LikersFollwersData data = null;
            if (likers != null && likers.size() > 0) {
                data = likers.get(pos);
            }
            view.getId();
            // Toggles membership: a checked handle is removed and an unchecked one is added.
            if (selectedHandles.contains(data.channelHandle)) {
                selectedHandles.remove(data.channelHandle);
            } else {
                selectedHandles.add(data.channelHandle);
            }
            // Rebinding this position lets onBindViewHolder redraw the checkbox from the updated
            // set.
            InviteAdapter.this.notifyItemChanged(getAdapterPosition());
            if (null != selectionListener) {
                // The listener receives the live set itself, not a copy, with selection type 1.
                InviteAdapter.this.selectionListener.onSelectionChanged(selectedHandles, 1);
            }
        }
    }

    /**
     * Called after each toggle with the full set of selected handles and a selection type code.
     */
    public interface SelectionListener {
        public void onSelectionChanged(HashSet<String> selectedHandles, int selectionType);
    }
}

/*
 * Shows channels with their handle, logo and a check box, and keeps the set of checked handles
 * across rebinds. A tap toggles the channel's handle in selectedHandles, rebinds that row so its
 * check box follows, and reports the whole set to selectionListener. onBindViewHolder takes each
 * check box from the set, never from the box's own state.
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
import com.syretro.data.entities.Channel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The horizontal row of recent share contacts at the top of the invite list. A tap toggles the
 * contact's handle, and the whole selection of this row goes to the listener with selection
 * type 0 (the followers below use type 1).
 */
public class InviteChannelAdapter extends RecyclerView.Adapter<InviteChannelAdapter.ChannelHolder> {

    public List<Channel> channels = new ArrayList<Channel>();
    /**
     * The set is keyed by handle, so two channels with the same handle share one check state.
     * setData leaves the set as it is, so selections outlive a new list.
     */
    public HashSet<String> selectedHandles = new HashSet<String>();
    public Context context;
    public InviteAdapter.SelectionListener selectionListener;
    public LayoutInflater inflater;

    public InviteChannelAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<Channel> channels) {
        // A null list is replaced by an empty one, so getItemCount and onClick see no rows.
        this.channels = channels != null ? channels : new ArrayList<Channel>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return channels != null ? channels.size() : 0;
    }

    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelHolder(inflater.inflate(R.layout.item_invite_recent_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelHolder holder, int position) {
        Channel channel = channels.get(position);
        // The handle is shown URL-decoded, but it is stored and compared in its raw form.
        holder.nameText.setText(AppUtils.urlDecode(channel.getHandle()));
        if (AppUtils.isValidString(channel.getLogo())) {
            // The placeholder is given to the loader, and it is set directly when the logo string
            // is not valid.
            AppUtils.loadImage(context, channel.getLogo(), holder.logoImage, R.drawable.ic_profile_placeholder);
        } else {
            holder.logoImage.setImageResource(R.drawable.ic_profile_placeholder);
        }
        holder.checkBox.setChecked(selectedHandles.contains(channel.getHandle()));
    }

    public class ChannelHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView logoImage;
        public AppCompatTextView nameText;
        public CheckBox checkBox;

        public ChannelHolder(View itemView) {
            super(itemView);
            logoImage = (AppCompatImageView) itemView.findViewById(R.id.logo_image);
            nameText = (AppCompatTextView) itemView.findViewById(R.id.name_textview);
            checkBox = (CheckBox) itemView.findViewById(R.id.cbHandleSelection);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            // Besides NO_POSITION, a position at or past the end of the list is dropped. This can
            // happen when setData shrinks the list before the next layout.
            if (pos <= -1 || channels == null || pos >= channels.size()) {
                return;
            }
            String handle = channels.get(pos).getHandle();
            if (selectedHandles.contains(handle)) {
                selectedHandles.remove(handle);
            } else {
                selectedHandles.add(handle);
            }
            // Rebinding the row makes its check box follow the set.
            notifyItemChanged(pos);
            if (selectionListener != null) {
                // The listener receives the set itself, so it sees later toggles as well. Type 0
                // marks this row's selection.
                selectionListener.onSelectionChanged(selectedHandles, 0);
            }
        }
    }
}

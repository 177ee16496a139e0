/*
 * Shows a list of trophies as header rows, followed by one extra "+N" row whenever showMore is
 * above 0. Both setters replace the list, turning null into an empty list, and redraw; the channel
 * and level they take are not used. Each holder remembers the trophy it was last bound to, and its
 * click passes that trophy to `showTrophyDialog`, which shows the header and explanation. The "+N"
 * row binds null, so tapping it shows nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Trophies;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal row of a user's trophies (profile header, leaderboard rows). Tapping a trophy shows
 * its header and explanation in the trophy dialog. showMore is the number of further trophies the
 * server did not send; when above 0 a last "+N" item tells of them.
 */
public class TrophiesAdapter extends RecyclerView.Adapter<TrophiesAdapter.TrophyHolder> {

    public int showMore;
    public Context context;
    /**
     * Never null, because both setters substitute an empty list for null, so `getItemCount` and
     * `onBindViewHolder` call `size()` without checks.
     */
    public List<Trophies> trophies = new ArrayList<>();

    public TrophiesAdapter(int showMore, Context context) {
        this.showMore = showMore;
        this.context = context;
    }

    /** The profile's trophies. */
    public void setTrophies(List<Trophies> trophies, Channel channel) {
        this.trophies = trophies != null ? trophies : new ArrayList<Trophies>();
        notifyDataSetChanged();
    }

    /** A leaderboard row's trophies. */
    public void bindTrophies(List<Trophies> trophies, int level) {
        this.trophies = trophies != null ? trophies : new ArrayList<Trophies>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 3 trophies with showMore 5 gives 4 rows, the fourth reading "+5"; with
        // showMore 0 there are just the 3.
        return trophies.size() + (showMore > 0 ? 1 : 0);
    }

    @Override
    public TrophyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trophy, parent, false);
        return new TrophyHolder(view);
    }

    @Override
    public void onBindViewHolder(TrophyHolder holder, int position) {
        // Any position past the list is the "+N" row. Clearing `holder.trophy` stops a recycled
        // holder from opening the dialog of the trophy it showed before.
        if (position >= trophies.size()) {
            holder.trophy = null;
            holder.icon.setVisibility(View.GONE);
            holder.title.setText("+" + showMore);
            return;
        }
        Trophies trophy = trophies.get(position);
        holder.trophy = trophy;
        holder.icon.setVisibility(View.VISIBLE);
        holder.title.setText(AppUtils.isValidString(trophy.getTrophyHeader()) ? trophy.getTrophyHeader() : "");
    }

    public final void showTrophyDialog(Trophies trophy) {
        // Returns silently for the "+N" row and for trophies without a valid header, so those taps
        // open nothing.
        if (trophy == null || !AppUtils.isValidString(trophy.getTrophyHeader())) return;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_trophy_dialog, null);
        // The dialog's only button just dismisses it, and it can also be cancelled by the usual
        // back or outside touch.
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();
        dialog.setCancelable(true);
        ((AppCompatTextView) dialogView.findViewById(R.id.title)).setText(trophy.getTrophyHeader());
        ((AppCompatTextView) dialogView.findViewById(R.id.tv_expl)).setText(trophy.getTrophyExpl());
        ((Button) dialogView.findViewById(R.id.yes_button)).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public class TrophyHolder extends RecyclerView.ViewHolder {

        public Trophies trophy;
        public View icon;
        public AppCompatTextView title;

        public TrophyHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.trophy_icon);
            title = itemView.findViewById(R.id.trophy_title);
            // The lambda reads the field at tap time, not when the holder is built, so it uses the
            // trophy from the latest bind.
            itemView.setOnClickListener(v -> showTrophyDialog(trophy));
        }
    }
}

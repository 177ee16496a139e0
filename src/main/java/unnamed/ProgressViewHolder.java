package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The loading footer row of a paged list (layout progress_bar_item); it binds nothing.
 */
public class ProgressViewHolder extends RecyclerView.ViewHolder {

    /**
     * Needs only the inflated footer view, because the adapter skips binding it.
     */
    public ProgressViewHolder(View itemView) {
        super(itemView);
    }
}

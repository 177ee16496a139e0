/*
 * Holds the title text view of a section header row, found once by id when the row is created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

/**
 * A section title row in a feed.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.title_textview);
    }
}

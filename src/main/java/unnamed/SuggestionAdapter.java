/*
 * Shows a list of strings in the platform's one-line list item and passes the tapped string to the
 * listener. suggestions starts null and is set from outside. Until then the list has no rows, and
 * every tap rechecks the list before reading from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists text suggestions (professions, locations) under a profile field; a tap hands the chosen
 * text to the listener.
 */
public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {

    public Listener listener;
    /**
     * Null until assigned; getItemCount and the click handler both treat null as empty.
     */
    public List<String> suggestions;

    public SuggestionAdapter(RecyclerView recyclerView, Listener listener) {
        this.listener = listener;
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // android.R.layout.simple_list_item_1 holds a single TextView with id android.R.id.text1,
        // which the holder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new SuggestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        holder.textView.setText(suggestions.get(position));
    }

    @Override
    public int getItemCount() {
        return suggestions != null ? suggestions.size() : 0;
    }

    public interface Listener {
        void onSuggestionSelected(String suggestion);
    }

    public class SuggestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView textView;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(android.R.id.text1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // Drops NO_POSITION (-1) and any position the current list no longer has, e.g.
            // position 3 after the list was cut to three items.
            if (position <= -1 || suggestions == null || position >= suggestions.size()) {
                return;
            }
            if (listener != null) {
                listener.onSuggestionSelected(suggestions.get(position));
            }
        }
    }
}

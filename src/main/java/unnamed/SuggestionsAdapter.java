package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of keyboard suggestions (transliterations of the word at the cursor) above a text
 * field; a tap hands the word to the listener, which puts it in place of the current word.
 */
public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder> {

    public final Context context;
    public final OnSuggestionClickListener listener;
    public List<String> suggestions = new ArrayList<>();

    public SuggestionsAdapter(Context context, OnSuggestionClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the whole list; an empty list clears the row.
     */
    public void setData(List<String> data) {
        // Null becomes an empty list. The caller's list is held as is, not copied, so its later
        // changes appear on the next bind.
        suggestions = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_keyboard_suggestion, parent, false);
        return new SuggestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        holder.suggestionText.setText(suggestions.get(position));
    }

    @Override
    public int getItemCount() {
        return suggestions != null ? suggestions.size() : 0;
    }

    public interface OnSuggestionClickListener {
        /**
         * @param afterSpace true when applied because a space was typed (the space before the
         *                   cursor is dropped first), false on a tap
         */
        void onClicked(String word, boolean afterSpace);
    }

    public class SuggestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final AppCompatTextView suggestionText;

        public SuggestionViewHolder(View view) {
            super(view);
            suggestionText = view.findViewById(R.id.suggestion_text_view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Taps from this adapter always pass afterSpace false. The bounds check covers a list
            // that shrank after binding.
            if (listener != null && position > -1 && position < suggestions.size()) {
                listener.onClicked(suggestions.get(position), false);
            }
        }
    }
}

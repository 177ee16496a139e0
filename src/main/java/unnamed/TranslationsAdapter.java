package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The keyboard suggestions row of the comment box; the same row as SuggestionsAdapter, with the
 * current list also kept as items.
 */
public class TranslationsAdapter extends SuggestionsAdapter {

    public List<String> items;

    public TranslationsAdapter(Context context, Listener listener) {
        super(context, listener);
        // Read again after super.setData, which may replace the suggestions list.
        items = suggestions;
    }

    @Override
    public void setData(List<String> data) {
        super.setData(data);
        items = suggestions;
    }

    /**
     * Adds nothing; any SuggestionsAdapter click listener works the same way.
     */
    public interface Listener extends SuggestionsAdapter.OnSuggestionClickListener {
    }
}

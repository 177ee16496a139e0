/*
 * Filter that fetches suggestion cursors off the UI thread and installs them in its client
 * adapter. performFiltering asks the client to run a query for the constraint, and publishResults
 * passes the new cursor to changeCursor. convertResultToString turns a result row into text
 * through the same client. The client is cast to SuggestionsCursorAdapter and BaseCursorAdapter,
 * so it must be both.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

public class CursorFilter extends Filter {

    public CursorFilterClient client;

    public CursorFilter(CursorFilterClient client) {
        this.client = client;
    }

    @Override
    public CharSequence convertResultToString(Object result) {
        return ((SuggestionsCursorAdapter) this.client).convertToString((Cursor) result);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = ((SuggestionsCursorAdapter) this.client).runQuery(constraint);
        FilterResults results = new FilterResults();
        // A null cursor is reported as zero results with null values, so publishResults leaves the
        // adapter alone.
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        Cursor current = ((BaseCursorAdapter) this.client).cursor;
        // Skipped when the query gave no cursor or returned the one already installed, so
        // changeCursor is never handed the cursor it already has.
        if (results.values != null && results.values != current) {
            ((SuggestionsCursorAdapter) this.client).changeCursor((Cursor) results.values);
        }

    }

    /**
     * Marker interface with no methods; the client must also be the adapter classes cast to above.
     */
    public interface CursorFilterClient {
    }
}

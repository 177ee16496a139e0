package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a downward scroll brings the last rows into view (within
 * visibleThreshold of the end). onLoadMore returns true when a load was started; a list that then
 * grows counts as that page loaded, and no further page is asked for until it does.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public int visibleThreshold = 5;
    public int currentPage = 0;
    public int previousTotalItemCount = 0;
    public boolean loading = true;
    public int startingPageIndex = 0;
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Upward scrolls and zero-offset layout passes never ask for a page.
        if (dy <= 0) return;
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();

        // The list was cleared (e.g. a refresh): start over.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            // Only an emptied list sets loading, so its first rows count as the page loaded.
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // The list grew: the page asked for has come in.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // With visibleThreshold 5 and 20 rows, a last visible position of 15 waits (15 + 5 = 20),
        // and 16 asks for the next page.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++;
            loading = onLoadMore(currentPage, totalItemCount);
        }
    }

    public abstract boolean onLoadMore(int page, int totalItemsCount);
}

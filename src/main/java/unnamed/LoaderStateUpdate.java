package unnamed;

/**
 * Posted to a CommentsAdapter's handler after its showLoader flag changed: shows or removes the
 * loading row after the last comment.
 */
public class LoaderStateUpdate implements Runnable {

    public final CommentsAdapter adapter;
    public final boolean showLoader;

    public LoaderStateUpdate(CommentsAdapter adapter, boolean showLoader) {
        this.adapter = adapter;
        this.showLoader = showLoader;
    }

    @Override
    public void run() {
        // The loader row sits at the index just after the comments.
        int loaderPosition = adapter.comments != null ? adapter.comments.size() : 0;
        // Reads the flag captured when posted, not the adapter's current one.
        if (showLoader) {
            adapter.notifyItemInserted(loaderPosition);
        } else {
            adapter.notifyItemRemoved(loaderPosition);
        }
    }
}

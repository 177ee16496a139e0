/*
 * Keeps an alert's top and bottom shadow views in step with a list's scroll position. On every
 * scroll callback it passes both views to AlertController.manageScrollIndicators, and it ignores
 * changes of scroll state.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertController;

public class AlertScrollListener implements AbsListView.OnScrollListener {

    public final View topShadow;
    public final View bottomShadow;

    public AlertScrollListener(AlertController controller, View topShadow, View bottomShadow) {
        this.topShadow = topShadow;
        this.bottomShadow = bottomShadow;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        AlertController.manageScrollIndicators(view, this.topShadow, this.bottomShadow);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}

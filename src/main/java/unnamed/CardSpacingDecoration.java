/*
 * Sets extra space around RecyclerView items, choosing which sides get it and how much from a mode
 * number fixed at construction. Some modes add space only to the first item or only to the rest.
 * Sides a mode does not set stay zero, because RecyclerView resets the rect before each decoration
 * call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

public class CardSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Selects a case in getItemOffsets. Values with no case, including 1, 8 and 9, fall to the
     * default layout.
     */
    public int spacingMode = 0;

    /**
     * itemType is accepted but not stored, so this constructor gives the same result as the
     * single-argument one.
     */
    public CardSpacingDecoration(int itemType, int spacingMode) {
        super();
        this.spacingMode = spacingMode;
    }

    public CardSpacingDecoration(int spacingMode) {
        super();
        this.spacingMode = spacingMode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each call reads dimensions from the view's resources, so spacing follows the current
        // density. For example, a 16dp dimension is 32 px at density 2.
        switch (spacingMode) {

            case 2:
                outRect.bottom = view.getResources().getDimensionPixelSize(R.dimen.margin16dp);
                break;

            case 3:
                outRect.bottom = view.getResources().getDimensionPixelSize(R.dimen.margin12dp);
                break;

            case 4:
                outRect.bottom = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                break;

            // Horizontal list: only the first item gets a left gap, and every item gets a right
            // gap. The 8dp gap between neighbours then appears once, not twice.
            case 5:
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                }
                outRect.right = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                break;

            case 6:
                outRect.bottom = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                break;

            case 7:
                outRect.right = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                outRect.left = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                break;

            case 10:
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                }
                break;

            case 11:
                outRect.right = view.getResources().getDimensionPixelSize(R.dimen.margin4dp);
                outRect.left = view.getResources().getDimensionPixelSize(R.dimen.margin4dp);
                break;

            // Modes 12 and 15 share this layout: the same horizontal pattern as mode 5, plus 8dp
            // above and below each item.
            case 12:
            case 15:
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                }
                outRect.right = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                outRect.top = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                outRect.bottom = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                break;

            case 13:
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                }
                outRect.bottom = view.getResources().getDimensionPixelSize(R.dimen.margin16dp);
                break;

            // The first item gets 8dp on the left and later items 4dp. Top and bottom use
            // getDimensionPixelOffset, which truncates instead of rounding, so they can be a pixel
            // smaller than values from getDimensionPixelSize.
            case 14:
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                } else {
                    outRect.left = view.getResources().getDimensionPixelSize(R.dimen.margin4dp);
                }
                outRect.right = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                outRect.top = view.getResources().getDimensionPixelOffset(R.dimen.margin4dp);
                outRect.bottom = view.getResources().getDimensionPixelOffset(R.dimen.margin16dp);
                break;
            // Same shape as mode 14, but with a 4dp right gap and 8dp top and bottom.
            case 16:

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                } else {
                    outRect.left = view.getResources().getDimensionPixelSize(R.dimen.margin4dp);
                }
                outRect.right = view.getResources().getDimensionPixelSize(R.dimen.margin4dp);
                outRect.top = view.getResources().getDimensionPixelOffset(R.dimen.margin8dp);
                outRect.bottom = view.getResources().getDimensionPixelOffset(R.dimen.margin8dp);

                break;

            // Every item except the first gets 8dp above it, so the list starts flush. A removed
            // item reports NO_POSITION (-1) and also gets the top gap.
            case 17:
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                }
                break;

            // Here the first item gets no left gap, while later items get 24dp. Every item gets
            // 24dp on the right and 8dp above and below.
            case 18:
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = view.getResources().getDimensionPixelSize(R.dimen.margin24dp);
                }
                outRect.right = view.getResources().getDimensionPixelSize(R.dimen.margin24dp);
                outRect.top = view.getResources().getDimensionPixelOffset(R.dimen.margin8dp);
                outRect.bottom = view.getResources().getDimensionPixelOffset(R.dimen.margin8dp);
                break;
            case 19:
                outRect.right = view.getResources().getDimensionPixelSize(R.dimen.margin12dp);
                break;

            // Vertical list: 8dp above the first item only and 8dp below every item, so gaps
            // between items are 8dp, not 16dp.
            case 0:
            default:
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
                }
                outRect.bottom = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
        }
    }
}

/*
 * Accessibility property that reads a view's pane title with View.getAccessibilityPaneTitle, which
 * exists from API 28.
 */
package unnamed;

import android.view.View;

public class PaneTitleProperty extends ViewAccessibility.Property {
    public PaneTitleProperty(int fp, Class stringClass, int min, int max) {
        super(fp, stringClass, min, max);
    }

    @Override
    public Object getPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }
}

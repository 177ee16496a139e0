/*
 * Reports whether a view is focusable for screen readers, passing the key, type and API level to
 * its superclass.
 */
package unnamed;

import android.view.View;

public class ScreenReaderFocusableProperty extends l9.c {

    public ScreenReaderFocusableProperty(int key, Class type, int apiLevel) {
        super(key, type, apiLevel);
    }

    @Override
    public Object a(View view) {
        return view.isScreenReaderFocusable();
    }
}

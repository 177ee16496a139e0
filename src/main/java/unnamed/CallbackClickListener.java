/*
 * Forwards every click on a view to the stored callback, and always passes null rather than the
 * clicked view.
 */
package unnamed;

import android.view.View;

public class CallbackClickListener implements View.OnClickListener {
    public final ClickCallback callback;

    public CallbackClickListener(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.onCallback(null);
    }
}

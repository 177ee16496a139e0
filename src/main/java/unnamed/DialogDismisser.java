/*
 * Callback that first calls g() on the presenter's b member, then closes the dialog.
 */
package unnamed;

import android.app.Dialog;

public final class DialogDismisser extends b01
{
    public final y01 presenter;
    public final Dialog dialog;
    
    public DialogDismisser(final y01 presenter, final Dialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }
    
    public final void a() {
        this.presenter.b.g();
        // The dialog is dismissed only while it is still showing.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}

/*
 * Makes the owning controller reload its data and then notify its listeners on every content
 * change; the null Handler means onChange is not posted to a looper.
 */
package unnamed;

import android.database.ContentObserver;

public final class ContentChangeObserver extends ContentObserver {

    public final ChannelSyncController owner;

    @Override
    public final void onChange(boolean selfChange) {

        owner.reload();
        owner.notifyListeners();
    }

    public ContentChangeObserver(ChannelSyncController controller) {
        super(null);
        this.owner = controller;
    }
}

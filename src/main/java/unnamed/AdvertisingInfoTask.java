/*
 * Background job that reads the current advertising info from the store and writes it back only
 * when it differs from the cached copy given at construction.
 */
package unnamed;

import android.util.Log;

public class AdvertisingInfoTask extends BackgroundTask {

    public final AdvertisingInfo cachedInfo;
    public final AdvertisingInfoStore store;

    public AdvertisingInfoTask(AdvertisingInfoStore store, AdvertisingInfo cachedInfo) {
        this.store = store;
        this.cachedInfo = cachedInfo;
    }

    @Override
    public void onRun() {
        // fetch the latest-and-greatest
        final AdvertisingInfo latestInfo = store.getInfo();

        // Only a change triggers a save, so repeated runs with unchanged info write nothing.
        // cachedInfo must not be null because equals is called on it.
        if (!cachedInfo.equals(latestInfo)) {
            if (AppLogger.get().isLoggable(Log.DEBUG)) {
                Log.d("Fabric", "Asychronously getting Advertising Info and storing it to preferences", null);
            }
            store.save(latestInfo);
        }
    }

}

/*
 * Runnable that forwards one app launch record to the bound remote service, then flushes pending
 * data over the same connection and reports completion. With no service bound, or when the remote
 * call throws, the record is logged and dropped without retry.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Sends app launch data over to Android service.
 */
public final class AppLaunchTask implements Runnable {

    public final AnalyticsService service;
    public final CallerInfo appLaunchData;

    public AppLaunchTask(AnalyticsService service, CallerInfo appLaunchData) {
        this.service = service;
        this.appLaunchData = appLaunchData;
    }

    @Override
    public final void run() {
        // Read once into a local, so the null check and every later call use the same reference.
        ServiceInterface remote = this.service.remoteService;

        if (remote == null) {

            this.service.logger().error.log("Discarding data. Failed to send app launch");
            return;
        }

        try {
            remote.send(this.appLaunchData);
            this.service.sendPending(remote, null, this.appLaunchData);
            this.service.onDataSent();
        } catch (RemoteException e) {
            this.service.logger().error.log("Failed to send app launch to the service", e);
        }
    }
}

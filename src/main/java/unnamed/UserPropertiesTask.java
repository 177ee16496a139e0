/*
 * Fetches user properties from the bound remote service into a shared AtomicReference and wakes
 * whoever waits on it. The whole run holds the reference's monitor, so a caller waiting on that
 * monitor is released only after a result has been set. Every failure stores an empty list instead
 * of leaving the reference unset.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask implements Runnable {
    public final AtomicReference result;
    public final String appId;
    public final String origin;
    public final String prefix;
    public final boolean includeInternal;
    public final CallerInfo callerInfo;
    public final AnalyticsService service;

    public UserPropertiesTask(AnalyticsService service, AtomicReference result, String appId, String origin, String prefix, boolean includeInternal, CallerInfo callerInfo) {
        this.service = service;
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
        this.callerInfo = callerInfo;
    }

    @Override
    public final void run() {
        ServiceInterface remoteService;
        synchronized (this.result) {
            try {
                remoteService = this.service.boundService;
                if(remoteService == null) {
                    this.service.getLogger().error.log("Failed to get user properties", NetworkClient.formatArg(this.appId), this.origin, this.prefix);
                    this.result.set(Collections.emptyList());
                    return;
                }

                // An empty or null appId selects the lookup by caller identity using callerInfo.
                // Otherwise the properties are looked up by appId.
                if(TextUtils.isEmpty(this.appId)) {
                    this.result.set(remoteService.getUserPropertiesForCaller(this.origin, this.prefix, this.includeInternal, this.callerInfo));
                }
                else {
                    this.result.set(remoteService.getUserProperties(this.appId, this.origin, this.prefix, this.includeInternal));
                }

                // This is reached only after a remote call succeeds. It is skipped when no service
                // is bound and when the call throws.
                this.service.onRemoteCallComplete();
            }
            catch(RemoteException exception) {
                this.service.getLogger().error.log("Failed to get user properties", NetworkClient.formatArg(this.appId), this.origin, exception);
                this.result.set(Collections.emptyList());
            }
            finally {
                // notify runs on every exit path, including the early return when no service is
                // bound. It must stay inside the synchronized block, or it throws
                // IllegalMonitorStateException.
                this.result.notify();
            }
        }
    }
}

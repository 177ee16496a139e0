/*
 * Connects to the Google Play services clearcut logger service by giving the GmsServiceClient base
 * the values it needs: the start action, the binder descriptor, a minimum services version, and a
 * factory that turns the bound IBinder into a service interface. The constructor passes its
 * callbacks on together with the fixed value 40.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClearcutLoggerClient extends GmsServiceClient {
    public ClearcutLoggerClient(Context context, Looper looper, ClientConfig clientConfig, ApiClient.ConnectionCallback connectionCallback, ApiClient.ConnectionFailureListener failureListener) {
        super(context, looper, 40, clientConfig, connectionCallback, failureListener);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.clearcut.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
    }

    /**
     * A null binder gives null. A binder that already holds a same-process ClearcutLoggerService
     * returns it directly; any other binder is wrapped in a ClearcutLoggerServiceProxy.
     */
    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface =
                binder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
        if (queryLocalInterface instanceof ClearcutLoggerService) {
            return (ClearcutLoggerService) queryLocalInterface;
        }
        return new ClearcutLoggerServiceProxy(binder);
    }
}

/*
 * Minimal IInterface that pairs a remote IBinder with an interface descriptor string; asBinder
 * hands back the stored binder unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remoteBinder, String iFaceDescriptor) {
        remote = remoteBinder;
        descriptor = iFaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

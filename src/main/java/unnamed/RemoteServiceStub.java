/*
 * Binder base for an IPC service: user transaction codes have their interface token verified and
 * then go to dispatchTransaction, while codes above the user range go to Binder's own handling
 * first.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceStub extends Binder implements IInterface {
    public RemoteServiceStub(String remoteInterfaceName) {
        // Registers this object under the descriptor, so same-process callers get it back from
        // queryLocalInterface and enforceInterface can compare incoming tokens against it.
        attachInterface(this, remoteInterfaceName);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result = false;
        // Codes above the user range are system transactions handled by Binder itself
        if (code > 0xffffff) {
            result = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        // A system code that Binder did not handle also falls through to dispatchTransaction.
        if (result) return true;

        return dispatchTransaction(code, data, reply, flags);
    }
}

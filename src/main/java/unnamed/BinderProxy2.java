package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

/**
 * Base class for a proxy to a remote Binder.
 * <p>
 * Subclasses should call {@link #obtainRequestParcel()}, set the appropriate data and call
 * {@link #transactAndReadException}, which recycles both parcels.
 */
public class BinderProxy2 implements IInterface {
    public final IBinder remote;

    public final String descriptor;

    public BinderProxy2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @NonNull
    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * The request starts with the interface token so the remote side's descriptor check accepts
     * it.
     */
    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Flag 0 makes a blocking two-way call, and readException rethrows any exception the remote
     * side wrote. Both parcels are recycled even on failure, so the caller must not use request
     * afterwards.
     */
    public final void transactAndReadException(int command, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(command, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

}

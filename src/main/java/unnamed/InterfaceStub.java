/*
 * Binder base that registers itself under a given interface descriptor and routes calls. Codes
 * above 16777215 go to the framework Binder first. Others must carry the matching descriptor
 * token, or enforceInterface throws. Any call left unhandled falls through to handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
 public InterfaceStub(String descriptor) {
  super();
  this.attachInterface(((IInterface)this), descriptor);
 }

 public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
  throw null;
 }

 public IBinder asBinder() {
  return this;
 }

 public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
  boolean handled = false;
  if(code > 16777215) {
   handled = super.onTransact(code, data, reply, flags);
  }
  else {
   data.enforceInterface(this.getInterfaceDescriptor());
  }
  if(handled) {
   return true;
  }
  return this.handleTransaction(code, data, reply, flags);
 }
}

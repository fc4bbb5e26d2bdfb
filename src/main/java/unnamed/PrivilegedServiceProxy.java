/*
 * Client side of a binder interface. Each method packs its arguments into a fresh Parcel under the
 * interface token and sends it to remote with a transaction code: 1 sets the log callback, 2
 * toggles a uid's networking. It then rethrows any remote exception from the reply and recycles
 * both parcels in finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** AIDL proxy of IPrivilegedService: writes each call in the order PrivilegedServiceStub reads it. */
public final class PrivilegedServiceProxy implements INetworkService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void setLogCallback(ILogService callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.jalleria.hyperlyricsenhanced.IPrivilegedService");
            // A null callback is sent as a null binder.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean setPackageNetworkingEnabled(int uid, boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.jalleria.hyperlyricsenhanced.IPrivilegedService");
            data.writeInt(uid);
            data.writeInt(enabled ? 1 : 0);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            // The reply's int is read as a boolean, with any nonzero value meaning true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

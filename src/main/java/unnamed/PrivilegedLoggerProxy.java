/*
 * Client-side Binder proxy that sends log calls to a remote log callback. Each call packs a level
 * and two strings into a parcel and makes a blocking transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PrivilegedLoggerProxy implements ILogService {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void log(int i, String tag, String msg) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.jalleria.hyperlyricsenhanced.IPrivilegedLogCallback");
            obtain.writeInt(i);
            obtain.writeString(tag);
            obtain.writeString(msg);
            // Transaction code 1 with flags 0 waits for the reply. readException then rethrows any
            // exception the remote side wrote into it.
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}

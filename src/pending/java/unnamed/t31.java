/*
 * A client proxy that calls a remote IXposedService through the held IBinder. Each method writes
 * the interface token and a name into a request Parcel, transacts with a fixed code, rethrows any
 * remote exception through readException, and recycles both Parcels in finally. d must be set
 * before any call, because asBinder and every transaction read it directly.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class t31 implements v31 {
    public IBinder d;

    @Override
    public final IBinder asBinder() {
        return this.d;
    }

    public final boolean b(String name) throws RemoteException {
        boolean z = false;
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("io.github.libxposed.service.IXposedService");
            parcelObtain.writeString(name);
            // Code 33 replies with an int, and any nonzero value is read as true.
            this.d.transact(33, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            if (parcelObtain2.readInt() != 0) {
                z = true;
            }
            return z;
        } finally {
            // Both Parcels return to the pool even when transact or readException throws.
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final ParcelFileDescriptor c(String name) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("io.github.libxposed.service.IXposedService");
            parcelObtain.writeString(name);
            this.d.transact(32, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            // A zero marker means no descriptor and yields null. Otherwise the descriptor is read
            // from the rest of the reply.
            return parcelObtain2.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(parcelObtain2) : null;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final void d(String name, Bundle bundle) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("io.github.libxposed.service.IXposedService");
            parcelObtain.writeString(name);
            // The 1 marks a present Bundle before its contents, the same marker form that c reads
            // back. A null bundle throws NullPointerException before transact runs.
            parcelObtain.writeInt(1);
            bundle.writeToParcel(parcelObtain, 0);
            // Only readException is read from the reply, so the remote side returns nothing beyond
            // success or an exception.
            this.d.transact(22, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }
}

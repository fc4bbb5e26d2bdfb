/*
 * Holds a package name, id and notification, and sends them to a NotificationInterface service as
 * one one-way binder transaction.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class NotifyTask {

    public String packageName;
    public int id;
    public Notification notification;

    /**
     * The service must be a NotificationInterfaceProxy or the cast throws ClassCastException; a
     * RemoteException from transact propagates to the caller.
     */
    public final void send(NotificationInterface service) throws RemoteException {
        String packageName = this.packageName;
        int id = this.id;
        Parcelable notification = this.notification;
        NotificationInterfaceProxy proxy = (NotificationInterfaceProxy) service;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(NotificationInterface.DESCRIPTOR);
            parcel.writeString(packageName);
            parcel.writeInt(id);
            // A null string fills the tag slot, matching the tag:null that toString prints.
            parcel.writeString(null);
            // A leading 1 or 0 tells the receiver whether a parceled Notification follows.
            if (notification != null) {
                parcel.writeInt(1);
                notification.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // transaction 1, sent one-way
            proxy.remote.transact(1, parcel, null, 1);
        } finally {
            // Recycling in finally returns the parcel to its pool even when transact throws.
            parcel.recycle();
        }
    }

    @Override
    public final String toString() {
        return "NotifyTask[packageName:" + packageName + ", id:" + id + ", tag:null]";
    }
}

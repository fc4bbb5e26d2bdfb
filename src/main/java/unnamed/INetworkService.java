/*
 * Remote interface that sets an ILogService callback and sets package networking from an int and a
 * boolean.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface INetworkService extends IInterface {
    void setLogCallback(ILogService callback) throws RemoteException;

    boolean setPackageNetworkingEnabled(int i, boolean z) throws RemoteException;
}

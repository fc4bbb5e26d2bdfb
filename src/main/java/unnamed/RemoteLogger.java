/*
 * A binder interface with one call sending an int, tag and message.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteLogger extends IInterface {
    void log(int i, String tag, String msg) throws RemoteException;
}

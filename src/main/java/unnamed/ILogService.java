package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the privileged service's log callback (IPrivilegedLogCallback): one log line
 * with its level (0 to 3) and tag.
 */
public interface ILogService extends IInterface {
    void log(int level, String tag, String message) throws RemoteException;
}

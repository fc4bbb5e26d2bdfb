/*
 * Binder stub for the privileged service. asInterface gives callers either the in-process object
 * or a proxy around a remote binder. onTransact unpacks incoming parcels into calls to
 * setLogCallback and setPackageNetworkingEnabled, which subclasses implement. Callers must write
 * the descriptor string as the interface token, because onTransact enforces it for user
 * transaction codes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PrivilegedServiceStub extends Binder implements INetworkService {
   static final int TRANSACTION_setLogCallback = 1;
   static final int TRANSACTION_setPackageNetworkingEnabled = 2;

   /**
    * A null binder yields null. A binder whose local interface already implements INetworkService
    * is returned as is, and any other binder is wrapped in a PrivilegedServiceProxy.
    */
   public static INetworkService asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      }
      IInterface local = binder.queryLocalInterface("com.jalleria.hyperlyricsenhanced.IPrivilegedService");
      if (local != null && local instanceof INetworkService) {
         return (INetworkService)local;
      }
      PrivilegedServiceProxy proxy = new PrivilegedServiceProxy();
      proxy.remote = binder;
      return proxy;
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only user transaction codes, 1 through 0xFFFFFF (FIRST_CALL_TRANSACTION to
      // LAST_CALL_TRANSACTION), check the interface token. System codes such as
      // INTERFACE_TRANSACTION skip the check.
      if (code >= 1 && code <= 16777215) {
         data.enforceInterface("com.jalleria.hyperlyricsenhanced.IPrivilegedService");
      }

      // IBinder.INTERFACE_TRANSACTION
      if (code == 1598968902) {
         reply.writeString("com.jalleria.hyperlyricsenhanced.IPrivilegedService");
         return true;
      } else if (code != 1) {
         // Codes other than 1 and 2 fall through to Binder's default handling.
         if (code != 2) {
            return super.onTransact(code, data, reply, flags);
         } else {
            int uid = data.readInt();
            // The boolean arrives as an int, and any nonzero value means true. The result goes
            // back as 1 or 0 after the no-exception marker.
            boolean enabled = data.readInt() != 0;
            boolean result = this.setPackageNetworkingEnabled(uid, enabled);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
         }
      } else {
         // A null binder becomes a null callback. A local ILogService is used directly, and any
         // other binder is wrapped in a PrivilegedLoggerProxy before setLogCallback.
         IBinder callbackBinder = data.readStrongBinder();
         ILogService callback;
         if (callbackBinder == null) {
            callback = null;
         } else {
            IInterface local = callbackBinder.queryLocalInterface("com.jalleria.hyperlyricsenhanced.IPrivilegedLogCallback");
            if (local != null && local instanceof ILogService) {
               callback = (ILogService)local;
            } else {
               PrivilegedLoggerProxy proxy = new PrivilegedLoggerProxy();
               proxy.remote = callbackBinder;
               callback = proxy;
            }
         }

         this.setLogCallback(callback);
         reply.writeNoException();
         return true;
      }
   }
}

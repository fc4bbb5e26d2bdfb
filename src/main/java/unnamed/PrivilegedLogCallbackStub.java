/*
 * Receives log calls over Binder. onTransact reads transaction code 1 as a level, tag and message
 * and passes them to log. The descriptor query is answered with the interface name, and every
 * other code goes to Binder's own handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PrivilegedLogCallbackStub extends Binder implements ILogService {
   @Override
   public final IBinder asBinder() {
      return (IBinder)this;
   }

   @Override
   public final void log(int level, String tag, String message) {
      if(level != 0) {
         if(level != 1) {
            if(level != 2) {
               if(level != 3) {
                  EmptyResult result = EmptyResult.INSTANCE;
                  return;
               }

               EmptyResult result = EmptyResult.INSTANCE;
               return;
            }

            EmptyResult result = EmptyResult.INSTANCE;
            return;
         }

         EmptyResult result = EmptyResult.INSTANCE;
      } else {
         EmptyResult result = EmptyResult.INSTANCE;
      }

   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes 1 to 16777215 are the user transaction range, and for these the caller's interface
      // token must match the descriptor. enforceInterface throws on a mismatch, before any
      // dispatch happens.
      if(code >= 1 && code <= 16777215) {
         data.enforceInterface("com.jalleria.hyperlyricsenhanced.IPrivilegedLogCallback");
      }

      boolean handled;
      // This code is the interface-descriptor query, so the reply carries only the descriptor
      // string and no exception header.
      if(code == 1598968902) {
         reply.writeString("com.jalleria.hyperlyricsenhanced.IPrivilegedLogCallback");
         handled = true;
      } else if(code != 1) {
         handled = super.onTransact(code, data, reply, flags);
      } else {
         // The fields are read in the order the sender wrote them: an int level, then the tag,
         // then the message.
         this.log(data.readInt(), data.readString(), data.readString());
         reply.writeNoException();
         handled = true;
      }

      return handled;
   }
}

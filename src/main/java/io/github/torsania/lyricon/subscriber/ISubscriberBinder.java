/*
 * Describes the binder a subscriber exposes so that the other side can identify it and hand over
 * an IRemoteService. Through the Proxy, a caller can fetch the subscriber's info as a byte array
 * and deliver the service through onRegistrationCallback. The subscriber's Stub decodes those
 * transactions and calls its implementation. The service arrives as a binder and is rewrapped with
 * IRemoteService.Stub.asInterface, so calls made on it go back across the connection.
 */
package io.github.torsania.lyricon.subscriber;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISubscriberBinder extends IInterface {
   String DESCRIPTOR = "io.github.torsania.lyricon.subscriber.ISubscriberBinder";

   byte[] getSubscriberInfo() throws RemoteException;

   void onRegistrationCallback(IRemoteService service) throws RemoteException;

   public abstract static class Stub extends Binder implements ISubscriberBinder {
      /**
       * These codes must equal the numbers the Proxy passes to transact: 2 fetches the info and 1
       * delivers the service.
       */
      static final int TRANSACTION_getSubscriberInfo = 2;
      static final int TRANSACTION_onRegistrationCallback = 1;

      public Stub() {
         this.attachInterface(this, "io.github.torsania.lyricon.subscriber.ISubscriberBinder");
      }

      public static ISubscriberBinder asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface iin = binder.queryLocalInterface("io.github.torsania.lyricon.subscriber.ISubscriberBinder");
            return (ISubscriberBinder)(iin != null && iin instanceof ISubscriberBinder ? (ISubscriberBinder)iin : new Proxy(binder));
         }
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Codes in this range must carry this descriptor's token, or the call is rejected before
         // dispatch.
         if (code >= 1 && code <= 16777215) {
            data.enforceInterface("io.github.torsania.lyricon.subscriber.ISubscriberBinder");
         }

         if (code == 1598968902) {
            reply.writeString("io.github.torsania.lyricon.subscriber.ISubscriberBinder");
            return true;
         } else if (code != 1) {
            if (code != 2) {
               return super.onTransact(code, data, reply, flags);
            } else {
               // The array is written after writeNoException so that the Proxy's readException
               // runs before createByteArray; a null array is sent as null.
               byte[] subscriberInfo = this.getSubscriberInfo();
               reply.writeNoException();
               reply.writeByteArray(subscriberInfo);
               return true;
            }
         } else {
            // A null binder gives a null service, and a service living in the same process is
            // passed as the object itself.
            this.onRegistrationCallback(IRemoteService.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
         }
      }

      public static class Proxy implements ISubscriberBinder {
         private IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return "io.github.torsania.lyricon.subscriber.ISubscriberBinder";
         }

         /**
          * Blocks until the subscriber replies, and returns null if the subscriber's
          * implementation returned null.
          */
         public byte[] getSubscriberInfo() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("io.github.torsania.lyricon.subscriber.ISubscriberBinder");
               this.mRemote.transact(2, data, reply, 0);
               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public void onRegistrationCallback(IRemoteService service) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("io.github.torsania.lyricon.subscriber.ISubscriberBinder");
               // Sends the service as a binder reference, so the subscriber's calls on it run in
               // the process that owns the service.
               data.writeStrongInterface(service);
               this.mRemote.transact(1, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }

   /**
    * Do-nothing subscriber: the info is null and the registration callback is ignored.
    */
   public static class Default implements ISubscriberBinder {
      public IBinder asBinder() {
         return null;
      }

      public byte[] getSubscriberInfo() {
         return null;
      }

      public void onRegistrationCallback(IRemoteService service) {
      }
   }
}

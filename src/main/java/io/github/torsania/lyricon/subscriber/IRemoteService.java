/*
 * Describes the service handed to a subscriber: through it the subscriber can install an
 * IActivePlayerListener, request a SharedMemory region, and disconnect. Proxy sends each call as a
 * blocking transaction, and Stub.onTransact decodes it, calls the implementation and writes the
 * reply. The listener crosses as a binder that the receiving side rewraps with
 * IActivePlayerListener.Stub.asInterface, so later callbacks travel back the other way. The
 * _Parcel helpers frame the SharedMemory with a presence flag so that a null result survives the
 * trip.
 */
package io.github.torsania.lyricon.subscriber;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SharedMemory;

public interface IRemoteService extends IInterface {
   String DESCRIPTOR = "io.github.torsania.lyricon.subscriber.IRemoteService";

   void disconnect();

   SharedMemory getActivePlayerPositionMemory() throws RemoteException;

   void setActivePlayerListener(IActivePlayerListener listener) throws RemoteException;

   public abstract static class Stub extends Binder implements IRemoteService {
      /**
       * These codes are shared with the Proxy; changing only one side routes calls to the wrong
       * method.
       */
      static final int TRANSACTION_disconnect = 3;
      static final int TRANSACTION_getActivePlayerPositionMemory = 2;
      static final int TRANSACTION_setActivePlayerListener = 1;

      public Stub() {
         this.attachInterface(this, "io.github.torsania.lyricon.subscriber.IRemoteService");
      }

      public static IRemoteService asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface iin = binder.queryLocalInterface("io.github.torsania.lyricon.subscriber.IRemoteService");
            return (IRemoteService)(iin != null && iin instanceof IRemoteService ? (IRemoteService)iin : new Proxy(binder));
         }
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // As in the listener Stub, codes in this range must start with this descriptor's token,
         // or the call is rejected before dispatch.
         if (code >= 1 && code <= 16777215) {
            data.enforceInterface("io.github.torsania.lyricon.subscriber.IRemoteService");
         }

         if (code == 1598968902) {
            reply.writeString("io.github.torsania.lyricon.subscriber.IRemoteService");
            return true;
         } else if (code != 1) {
            if (code != 2) {
               if (code != 3) {
                  return super.onTransact(code, data, reply, flags);
               } else {
                  this.disconnect();
                  reply.writeNoException();
                  return true;
               }
            } else {
               // The memory is written after writeNoException because the Proxy calls
               // readException before reading the result; swapping the two would misread the
               // reply.
               SharedMemory memory = this.getActivePlayerPositionMemory();
               reply.writeNoException();
               // Writes an int 1 followed by the object, or a single 0 when the implementation
               // returned null.
               _Parcel.writeSharedMemory(reply, memory);
               return true;
            }
         } else {
            // Rebuilds the listener from the received binder. A null binder becomes a null
            // listener, and a listener from this same process comes back as the object itself.
            this.setActivePlayerListener(IActivePlayerListener.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
         }
      }

      public static class Proxy implements IRemoteService {
         private IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public void disconnect() {
            try {
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();

               try {
                  data.writeInterfaceToken("io.github.torsania.lyricon.subscriber.IRemoteService");
                  this.mRemote.transact(3, data, reply, 0);
                  reply.readException();
               } finally {
                  reply.recycle();
                  data.recycle();
               }
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         /**
          * Returns null when the service supplied no memory, because readSharedMemory maps a 0
          * presence flag to null.
          */
         public SharedMemory getActivePlayerPositionMemory() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            SharedMemory result;
            try {
               data.writeInterfaceToken("io.github.torsania.lyricon.subscriber.IRemoteService");
               this.mRemote.transact(2, data, reply, 0);
               reply.readException();
               Parcelable.Creator<SharedMemory> creator = SharedMemory.CREATOR;
               // The result must be read after readException, mirroring the order onTransact
               // writes them.
               result = (SharedMemory)_Parcel.readSharedMemory(reply);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public String getInterfaceDescriptor() {
            return "io.github.torsania.lyricon.subscriber.IRemoteService";
         }

         public void setActivePlayerListener(IActivePlayerListener listener) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("io.github.torsania.lyricon.subscriber.IRemoteService");
               // Sends the listener's binder rather than its state; the service later calls back
               // through that binder into the listener's process.
               data.writeStrongInterface(listener);
               this.mRemote.transact(1, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         // Rethrows any throwable, checked ones included, without declaring it.
         @SuppressWarnings("unchecked")
         private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T)thrown;
         }
      }
   }

   /**
    * Do-nothing service: its memory request returns null, and the other calls ignore their input.
    */
   public static class Default implements IRemoteService {
      public IBinder asBinder() {
         return null;
      }

      public void disconnect() {
      }

      public SharedMemory getActivePlayerPositionMemory() {
         return null;
      }

      public void setActivePlayerListener(IActivePlayerListener listener) {
      }
   }

   /**
    * Presence-flag framing for a nullable Parcelable: an int 1 followed by the object, or an int 0
    * alone.
    */
   public static class _Parcel {
      public static Object readSharedMemory(Parcel parcel) {
         return readTypedObject(parcel, SharedMemory.CREATOR);
      }

      private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
         // Any non-zero flag means an object follows. For example, a reply holding 0 yields null
         // without ever calling the creator.
         return parcel.readInt() != 0 ? (T)creator.createFromParcel(parcel) : null;
      }

      private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T parcelable, int parcelableFlags) {
         if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, parcelableFlags);
         } else {
            parcel.writeInt(0);
         }
      }

      public static void writeSharedMemory(Parcel parcel, SharedMemory memory) {
         // Flag 1 is passed to writeToParcel as the parcelable flags, marking the object as a
         // return value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
         writeTypedObject(parcel, memory, 1);
      }
   }
}

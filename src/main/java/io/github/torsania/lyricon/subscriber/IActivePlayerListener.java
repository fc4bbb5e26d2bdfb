/*
 * Defines the callback contract that carries player events to a listener across a binder
 * connection, with the marshalling code for both ends. A caller holding a Proxy writes the
 * interface token and each argument into a Parcel, then makes a blocking transact call with a
 * fixed code. In the receiving process, Stub.onTransact checks the token, reads the same arguments
 * in the same order and calls the matching method on the concrete subclass. Transaction codes and
 * argument order are the only shared wire format, so Proxy and Stub must change together; Default
 * supplies do-nothing callbacks.
 */
package io.github.torsania.lyricon.subscriber;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IActivePlayerListener extends IInterface {
   /**
    * Both sides write and check this descriptor as the interface token. Stub and Proxy repeat it
    * as string literals, so a change here must be copied to each of them or every token check
    * fails.
    */
   String DESCRIPTOR = "io.github.torsania.lyricon.subscriber.IActivePlayerListener";

   void onActiveProviderChanged(byte[] provider);

   void onDisplayRomaChanged(boolean display);

   void onDisplayTranslationChanged(boolean display);

   void onPlaybackStateChanged(boolean playing);

   void onReceiveText(String text);

   /**
    * This is the only callback that declares RemoteException, so its Proxy lets a failed
    * transaction surface as a checked exception.
    */
   void onSeekTo(long position) throws RemoteException;

   void onSongChanged(byte[] song);

   /**
    * Server-side base class: a subclass implements the callbacks, and the binder framework
    * delivers incoming transactions to onTransact.
    */
   public abstract static class Stub extends Binder implements IActivePlayerListener {
      /**
       * Codes are not assigned in declaration order. Each one must equal the number its Proxy
       * method passes to transact; for example, onDisplayRomaChanged is 7 on both sides.
       */
      static final int TRANSACTION_onActiveProviderChanged = 1;
      static final int TRANSACTION_onDisplayRomaChanged = 7;
      static final int TRANSACTION_onDisplayTranslationChanged = 6;
      static final int TRANSACTION_onPlaybackStateChanged = 3;
      static final int TRANSACTION_onReceiveText = 5;
      static final int TRANSACTION_onSeekTo = 4;
      static final int TRANSACTION_onSongChanged = 2;

      public Stub() {
         // Registering itself under the descriptor lets queryLocalInterface, in the same process,
         // return this object instead of a Proxy.
         this.attachInterface(this, "io.github.torsania.lyricon.subscriber.IActivePlayerListener");
      }

      /**
       * Returns null for a null binder. If the binder lives in this process and implements the
       * interface, it returns that object directly; otherwise it returns a Proxy that marshals
       * every call over the binder.
       */
      public static IActivePlayerListener asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface iin = binder.queryLocalInterface("io.github.torsania.lyricon.subscriber.IActivePlayerListener");
            return (IActivePlayerListener)(iin != null && iin instanceof IActivePlayerListener ? (IActivePlayerListener)iin : new Proxy(binder));
         }
      }

      public IBinder asBinder() {
         return this;
      }

      /**
       * Every code this interface handles returns true with an empty no-exception reply, and
       * unknown codes fall through to Binder's own handling.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Codes in this range carry the token, so a call whose data does not start with this
         // descriptor is rejected here before any argument is read.
         if (code >= 1 && code <= 16777215) {
            data.enforceInterface("io.github.torsania.lyricon.subscriber.IActivePlayerListener");
         }

         // This code asks for the interface descriptor; it is answered with the descriptor string,
         // and no callback runs.
         if (code == 1598968902) {
            reply.writeString("io.github.torsania.lyricon.subscriber.IActivePlayerListener");
            return true;
         } else {
            boolean value = false;
            switch (code) {
               case 1:
                  // A null array written by the Proxy arrives as null, so implementations must
                  // accept a null provider; the same holds for the song array below.
                  this.onActiveProviderChanged(data.createByteArray());
                  reply.writeNoException();
                  return true;
               case 2:
                  this.onSongChanged(data.createByteArray());
                  reply.writeNoException();
                  return true;
               case 3:
                  // Booleans travel as ints: the Proxy writes 1 or 0, and any non-zero value reads
                  // as true. For example, a sent true arrives as 1, and 1 != 0 gives true.
                  if (data.readInt() != 0) {
                     value = true;
                  }

                  this.onPlaybackStateChanged(value);
                  reply.writeNoException();
                  return true;
               case 4:
                  this.onSeekTo(data.readLong());
                  reply.writeNoException();
                  return true;
               case 5:
                  // readString yields null when null was sent, so onReceiveText may be called with
                  // null text.
                  this.onReceiveText(data.readString());
                  reply.writeNoException();
                  return true;
               case 6:
                  value = data.readInt() != 0;
                  this.onDisplayTranslationChanged(value);
                  reply.writeNoException();
                  return true;
               case 7:
                  value = data.readInt() != 0;
                  this.onDisplayRomaChanged(value);
                  reply.writeNoException();
                  return true;
               default:
                  // Any code not handled above goes to the Binder base class, which decides the
                  // result.
                  return super.onTransact(code, data, reply, flags);
            }
         }
      }

      public static class Proxy implements IActivePlayerListener {
         private IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return "io.github.torsania.lyricon.subscriber.IActivePlayerListener";
         }

         public void onActiveProviderChanged(byte[] provider) {
            try {
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();

               try {
                  // The token must come first because onTransact checks it before reading any
                  // argument.
                  data.writeInterfaceToken("io.github.torsania.lyricon.subscriber.IActivePlayerListener");
                  data.writeByteArray(provider);
                  // Flags 0 makes this a two-way call, so the thread waits for the reply instead
                  // of sending one-way.
                  this.mRemote.transact(1, data, reply, 0);
                  // Rethrows an exception the remote side wrote into the reply; every Stub branch
                  // writes no exception, so this normally returns at once.
                  reply.readException();
               } finally {
                  // Both parcels return to the pool even when transact or readException throws,
                  // and neither may be used after recycle.
                  reply.recycle();
                  data.recycle();
               }
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         public void onDisplayRomaChanged(boolean display) {
            try {
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();

               try {
                  data.writeInterfaceToken("io.github.torsania.lyricon.subscriber.IActivePlayerListener");
                  data.writeInt(display ? 1 : 0);
                  this.mRemote.transact(7, data, reply, 0);
                  reply.readException();
               } finally {
                  reply.recycle();
                  data.recycle();
               }
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         public void onDisplayTranslationChanged(boolean display) {
            try {
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();

               try {
                  data.writeInterfaceToken("io.github.torsania.lyricon.subscriber.IActivePlayerListener");
                  data.writeInt(display ? 1 : 0);
                  this.mRemote.transact(6, data, reply, 0);
                  reply.readException();
               } finally {
                  reply.recycle();
                  data.recycle();
               }
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         public void onPlaybackStateChanged(boolean playing) {
            try {
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();

               try {
                  data.writeInterfaceToken("io.github.torsania.lyricon.subscriber.IActivePlayerListener");
                  data.writeInt(playing ? 1 : 0);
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

         public void onReceiveText(String text) {
            try {
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();

               try {
                  data.writeInterfaceToken("io.github.torsania.lyricon.subscriber.IActivePlayerListener");
                  data.writeString(text);
                  this.mRemote.transact(5, data, reply, 0);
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
          * Because this method declares RemoteException, failures propagate directly, without the
          * catch-and-rethrow wrapper the other callbacks use.
          */
         public void onSeekTo(long position) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("io.github.torsania.lyricon.subscriber.IActivePlayerListener");
               data.writeLong(position);
               this.mRemote.transact(4, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         public void onSongChanged(byte[] song) {
            try {
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();

               try {
                  data.writeInterfaceToken("io.github.torsania.lyricon.subscriber.IActivePlayerListener");
                  data.writeByteArray(song);
                  this.mRemote.transact(2, data, reply, 0);
                  reply.readException();
               } finally {
                  reply.recycle();
                  data.recycle();
               }
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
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
    * No-op listener: every callback ignores its arguments, and asBinder returns null, so it has no
    * binder to pass to another process.
    */
   public static class Default implements IActivePlayerListener {
      public IBinder asBinder() {
         return null;
      }

      public void onActiveProviderChanged(byte[] provider) {
      }

      public void onDisplayRomaChanged(boolean display) {
      }

      public void onDisplayTranslationChanged(boolean display) {
      }

      public void onPlaybackStateChanged(boolean playing) {
      }

      public void onReceiveText(String text) {
      }

      public void onSeekTo(long position) {
      }

      public void onSongChanged(byte[] song) {
      }
   }
}

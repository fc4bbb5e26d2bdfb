/*
 * Defines a one-way Binder callback channel that delivers online translation results,
 * missing-lyrics supplement results, cleared notices and source-switch outcomes from one side of
 * an IPC link to the other. A receiver extends Stub and overrides the five callbacks, and
 * Stub.onTransact unpacks each incoming Parcel into a call on them. A sender gets a Proxy through
 * asInterface, which packs the arguments in the same order and sends them with FLAG_ONEWAY. Both
 * sides rely on the shared descriptor and transaction codes, so those must stay in step. Default
 * is a do-nothing implementation.
 */
package com.jalleria.hyperlyricsenhanced;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback receiving online translation and missing-lyrics supplement results.
 */
public interface IAppleMusicTranslationReceiver extends IInterface {
    /**
     * The proxy writes this string as the interface token and the stub checks it with
     * enforceInterface, so a Parcel built for another interface is rejected.
     */
    String DESCRIPTOR = "com.jalleria.hyperlyricsenhanced.IAppleMusicTranslationReceiver";

    void onOnlineTranslationResult(byte[] resultData) throws RemoteException;

    /**
     * Unlike the other callbacks this one declares no RemoteException, which is why its proxy
     * rethrows binder failures unchecked.
     */
    void onOnlineTranslationCleared(String requestContextKey);

    void onMissingLyricsSupplementCleared(String requestContextKey) throws RemoteException;

    /**
     * Argument order here matches the order in which the proxy writes and the stub reads the
     * Parcel.
     */
    void onOnlineTranslationSourceSwitchResult(long requestToken,
                                               String requestContextKey,
                                               String trackTitle,
                                               String trackArtist,
                                               String requestedSourceId,
                                               boolean success) throws RemoteException;

    void onMissingLyricsSupplementResult(byte[] resultData) throws RemoteException;

    /**
     * Subclasses supply the callbacks, and an instance is itself the Binder that gets handed to
     * the remote side.
     */
    abstract class Stub extends Binder implements IAppleMusicTranslationReceiver {

        /**
         * Codes are consecutive from FIRST_CALL_TRANSACTION, for example the source-switch result
         * is FIRST_CALL_TRANSACTION + 3; reordering them changes the wire protocol for both Stub
         * and Proxy.
         */
        static final int TRANSACTION_onOnlineTranslationResult = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onOnlineTranslationCleared = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onMissingLyricsSupplementCleared = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onOnlineTranslationSourceSwitchResult = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onMissingLyricsSupplementResult = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Registering this object lets queryLocalInterface in asInterface find it when caller
            // and receiver share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when it is local, and otherwise a
         * Proxy that marshals calls through the binder.
         */
        public static IAppleMusicTranslationReceiver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local != null && local instanceof IAppleMusicTranslationReceiver) {
                return (IAppleMusicTranslationReceiver) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                int flags) throws RemoteException {
            // The interface token is checked only for user call codes, because framework codes
            // such as INTERFACE_TRANSACTION are sent without one.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                // Answers a descriptor query with the same string that asInterface and
                // enforceInterface use.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onOnlineTranslationResult: {
                    // createByteArray reads the length-prefixed array that writeByteArray
                    // produced, so a null array sent by the proxy arrives as null.
                    onOnlineTranslationResult(data.createByteArray());
                    return true;
                }

                case TRANSACTION_onOnlineTranslationCleared: {
                    onOnlineTranslationCleared(data.readString());
                    return true;
                }
                case TRANSACTION_onMissingLyricsSupplementCleared: {
                    onMissingLyricsSupplementCleared(data.readString());
                    return true;
                }
                case TRANSACTION_onOnlineTranslationSourceSwitchResult: {
                    // Reads must follow exactly the proxy's write order of long, four strings,
                    // then int, or the fields shift into the wrong parameters.
                    long requestToken = data.readLong();
                    String requestContextKey = data.readString();
                    String trackTitle = data.readString();
                    String trackArtist = data.readString();
                    String requestedSourceId = data.readString();
                    // The boolean travels as an int: the proxy writes 1 or 0, and any nonzero
                    // value reads as true.
                    boolean success = data.readInt() != 0;
                    onOnlineTranslationSourceSwitchResult(
                            requestToken,
                            requestContextKey,
                            trackTitle,
                            trackArtist,
                            requestedSourceId,
                            success);
                    return true;
                }
                case TRANSACTION_onMissingLyricsSupplementResult: {
                    onMissingLyricsSupplementResult(data.createByteArray());
                    return true;
                }
            }
            // Codes outside the five handled here fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IAppleMusicTranslationReceiver {

            /**
             * Handle to the receiving process's Stub; every proxy call sends through it.
             */
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onOnlineTranslationResult(byte[] resultData) throws RemoteException {
                // The Parcel comes from a pool and is recycled in the finally block even when
                // transact throws.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(resultData);
                    // With FLAG_ONEWAY and no reply Parcel the call returns without waiting, so
                    // the sender never learns whether the receiver handled the result or threw.
                    mRemote.transact(TRANSACTION_onOnlineTranslationResult, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onOnlineTranslationCleared(String requestContextKey) {
                try {
                    // Same marshalling as the other proxies, wrapped so that a RemoteException can
                    // be turned into an unchecked throw.
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(requestContextKey);
                        mRemote.transact(TRANSACTION_onOnlineTranslationCleared, data, null, FLAG_ONEWAY);
                    } finally {
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    // The interface method declares no checked exception, so rethrow it unchecked.
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void onMissingLyricsSupplementCleared(String requestContextKey) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(requestContextKey);
                    mRemote.transact(TRANSACTION_onMissingLyricsSupplementCleared, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onOnlineTranslationSourceSwitchResult(long requestToken,
                    String requestContextKey,
                    String trackTitle,
                    String trackArtist,
                    String requestedSourceId,
                    boolean success) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    // Writes follow the stub's read sequence: token first, then the long, the four
                    // strings in parameter order, and success as 1 or 0.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(requestToken);
                    data.writeString(requestContextKey);
                    data.writeString(trackTitle);
                    data.writeString(trackArtist);
                    data.writeString(requestedSourceId);
                    data.writeInt(success ? 1 : 0);
                    mRemote.transact(TRANSACTION_onOnlineTranslationSourceSwitchResult, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onMissingLyricsSupplementResult(byte[] resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(resultData);
                    // Uses the last transaction code, FIRST_CALL_TRANSACTION + 4, which the stub
                    // maps back to onMissingLyricsSupplementResult.
                    mRemote.transact(TRANSACTION_onMissingLyricsSupplementResult, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /**
             * The cast to T is erased at runtime, so the checked exception is thrown without being
             * declared; the RuntimeException return type only lets callers write throw
             * sneakyThrow(e).
             */
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Every callback does nothing and asBinder returns null, so this object cannot be sent across
     * Binder.
     */
    class Default implements IAppleMusicTranslationReceiver {

        @Override
        public void onOnlineTranslationResult(byte[] resultData) {
        }

        @Override
        public void onOnlineTranslationCleared(String requestContextKey) {
        }

        @Override
        public void onMissingLyricsSupplementCleared(String requestContextKey) {
        }

        @Override
        public void onOnlineTranslationSourceSwitchResult(long requestToken,
                String requestContextKey,
                String trackTitle,
                String trackArtist,
                String requestedSourceId,
                boolean success) {
        }

        @Override
        public void onMissingLyricsSupplementResult(byte[] resultData) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

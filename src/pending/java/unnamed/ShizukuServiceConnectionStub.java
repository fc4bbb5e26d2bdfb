/*
 * Binder stub that answers the moe.shizuku.server.IShizukuServiceConnection interface by hand in
 * onTransact. Code 1 reads a service binder, posts a ConnectionRunnable carrying it and links a
 * death callback to it. Code 2 posts a DispatchRunnable the first time only. The interface
 * transaction replies with the descriptor, and any other code goes to Binder's default handling.
 * The runnables are posted to a shared main-looper Handler, so they run on the main thread rather
 * than on the binder thread.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.invoke.VarHandle;
import java.util.HashSet;

public final class ShizukuServiceConnectionStub extends Binder implements IInterface {

    /**
     * Created at class load on the main looper and shared by all instances.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ComponentName component;

    public boolean requested;
    public HashSet listeners;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Handler handler = mainHandler;

        if (code != 1) {
            if (code != 2) {
                if (code != 1598968902) { // INTERFACE_TRANSACTION
                    return super.onTransact(code, data, reply, flags);
                }

                reply.writeString("moe.shizuku.server.IShizukuServiceConnection");
                return true;
            }

            // enforceInterface throws SecurityException when the caller's interface token doesn't
            // match this descriptor.
            data.enforceInterface("moe.shizuku.server.IShizukuServiceConnection");

            // requested makes code 2 post at most once per instance; later calls still return
            // true.
            if (!requested) {
                requested = true;
                DispatchRunnable dispatch = new DispatchRunnable(28);
                dispatch.target = this;
                VarHandle.storeStoreFence();
                handler.post(dispatch);
            }
            return true;
        }

        // Code 1: The Service connection logic

        data.enforceInterface("moe.shizuku.server.IShizukuServiceConnection");

        final IBinder serviceBinder = data.readStrongBinder();

        // Post the connection notification so it happens on the main thread
        ConnectionRunnable connection = new ConnectionRunnable(21);
        connection.target = this;
        // The connection runnable receives the binder read above as its argument.
        connection.argument = serviceBinder;
        VarHandle.storeStoreFence();
        handler.post(connection);

        kx2 deathCallback = new kx2(2);
        deathCallback.b = this;
        VarHandle.storeStoreFence();
        try {
            // linkToDeath handles the service crash logic
            serviceBinder.linkToDeath(deathCallback, 0);
        } catch (RemoteException e) {
            // The binder is already dead, so report its death now
            deathCallback.binderDied();
        }

        // Code 1 returns true even when the binder was already dead and binderDied ran at once.
        return true;
    }
}

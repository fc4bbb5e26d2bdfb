/*
 * Runs one of four zero-argument actions on a shared MediaControllerHolder, chosen by the id fixed
 * at construction: rethrow the holder's stored error if there is one, clear all pending work on
 * its handler, detach its controller callback, or return its state. The holder field must be
 * assigned before invoke, since every branch reads it.
 */
package unnamed;

import android.media.session.MediaController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerCleanupFunction0 implements Function0 {
    public final int id;
    public MediaControllerHolder holder;

    public ControllerCleanupFunction0(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        MediaController mediaController;
        MediaCallback mediaCallback;
        switch (this.id) {
            case 0:
                Throwable error = this.holder.error;
                if (error == null) {
                    return Unit.INSTANCE;
                }
                // sneakyThrow never returns; it rethrows the stored Throwable as is, checked or
                // not, and the throw keyword here only satisfies the compiler.
                throw sneakyThrow(error);
            case 1:
                this.holder.handler.removeCallbacksAndMessages(null);
                return Unit.INSTANCE;
            case 2:
                MediaControllerHolder mediaControllerHolder = this.holder;
                mediaController = mediaControllerHolder.controller;
                mediaCallback = mediaControllerHolder.callback;
                // Both fields are nulled before unregistering, so a repeated invoke finds nulls
                // and skips the unregister call.
                mediaControllerHolder.controller = null;
                mediaControllerHolder.callback = null;
                if (!(mediaController == null || mediaCallback == null)) {
                    mediaController.unregisterCallback(mediaCallback);
                }
                return Unit.INSTANCE;
            default:
                // Any id other than 0, 1 or 2 returns the holder's state.
                return this.holder.state;
        }
    }

    // Rethrows any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Defers a binder-hook step. run passes the owner, held through a WeakReference, together with the
 * hook and the native API to runWithNativeApi.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.island;

import java.lang.ref.WeakReference;

public final class BinderHookTask implements Runnable {
    public WeakReference owner;
    public IslandExpandedMediaAmbientFlowHooker.BinderHook arg0;
    public NativeApi arg1;

    @Override
    public final void run() {
        IslandExpandedMediaAmbientFlowHooker.BinderHook.runWithNativeApi(owner, arg0, arg1);
    }
}

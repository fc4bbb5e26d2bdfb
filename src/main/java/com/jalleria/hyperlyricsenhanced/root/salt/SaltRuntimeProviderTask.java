/*
 * Defers applying one resolved provider method target. run passes the stored Salt runtime and the
 * target to applyMethodTarget.
 */
package com.jalleria.hyperlyricsenhanced.root.salt;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodTarget;

public final class SaltRuntimeProviderTask implements Runnable {
    public SaltPlayerNextTrackHooker.SaltPlayerNextTrackRuntime owner;
    public OfficialProviderMethodTarget arg0;

    @Override
    public final void run() {
        SaltPlayerNextTrackHooker.SaltPlayerNextTrackRuntime.applyMethodTarget(owner, arg0);
    }
}

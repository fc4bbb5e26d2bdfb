/*
 * A Runnable that starts the stored Salt next-track runtime by calling runStart with it.
 */
package com.jalleria.hyperlyricsenhanced.root.salt;

public final class SaltRuntimeStartTask implements Runnable {
    public SaltPlayerNextTrackHooker.SaltPlayerNextTrackRuntime owner;

    @Override
    public final void run() {
        SaltPlayerNextTrackHooker.SaltPlayerNextTrackRuntime.runStart(owner);
    }
}

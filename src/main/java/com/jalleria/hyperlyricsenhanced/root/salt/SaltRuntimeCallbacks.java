/*
 * Joins two provider callbacks in one object bound to a Salt next-track runtime. Metadata changes
 * and resolved method lists each go to that runtime's static handlers, with owner passed first.
 */
package com.jalleria.hyperlyricsenhanced.root.salt;

import android.media.MediaMetadata;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodsCallback;
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMetadataCallback;

import java.util.List;

public final class SaltRuntimeCallbacks implements OfficialProviderMetadataCallback, OfficialProviderDexMethodsCallback {
    public SaltPlayerNextTrackHooker.SaltPlayerNextTrackRuntime owner;

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        SaltPlayerNextTrackHooker.SaltPlayerNextTrackRuntime.handleMetadata(owner, metadata);
    }

    @Override
    public void onMethodsResolved(List methodTargets) {
        // The raw-typed list is passed on as the same object. Its element type is whatever the
        // provider delivers.
        SaltPlayerNextTrackHooker.SaltPlayerNextTrackRuntime.handleResolvedMethods(owner, methodTargets);
    }
}

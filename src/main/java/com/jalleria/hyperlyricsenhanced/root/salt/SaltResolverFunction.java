/*
 * A one-argument Kotlin function that casts its input to a StateHolder and resolves the next track
 * from it through the stored resolver.
 */
package com.jalleria.hyperlyricsenhanced.root.salt;

import kotlin.jvm.functions.Function1;

public final class SaltResolverFunction implements Function1 {
    public SaltPlayerNextTrackResolver owner;

    @Override
    public final Object invoke(Object stateObject) {
        return SaltPlayerNextTrackResolver.resolveFromState(owner, (SaltPlayerNextTrackResolver.StateHolder) stateObject);
    }
}

/*
 * A java.util.function.Function adapter. It passes each request state, uncast, with the stored
 * SaltStateAccessorFunction to applyAccessor.
 */
package com.jalleria.hyperlyricsenhanced.root.salt;

import java.util.function.Function;

public final class SaltStateAccessorMapper implements Function {
    public SaltStateAccessorFunction owner;

    @Override
    public final Object apply(Object requestStateObject) {
        return SaltPlayerNextTrackResolver.StateAccessors.applyAccessor(owner, requestStateObject);
    }
}

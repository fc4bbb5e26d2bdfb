/*
 * Maps a Class to a state accessor for the stored profile. invoke casts its argument to Class and
 * then calls accessorForClass.
 */
package com.jalleria.hyperlyricsenhanced.root.salt;

import kotlin.jvm.functions.Function1;

public final class SaltStateAccessorFunction implements Function1 {
    public Object owner;
    public SaltPlayerNextTrackProfile arg0;

    @Override
    public final Object invoke(Object owners) {
        return SaltPlayerNextTrackResolver.StateAccessors.accessorForClass(owner, arg0, (Class) owners);
    }
}

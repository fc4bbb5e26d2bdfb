/*
 * Supplies the single shared serializer for Route.OnlineLyricCacheSource through its serializer()
 * method.
 */
package com.jalleria.hyperlyricsenhanced.ui.navigation;

import kotlinx.serialization.KSerializer;

public final class OnlineLyricCacheSourceCompanion {
    public final KSerializer<Route.OnlineLyricCacheSource> serializer() {
        return OnlineLyricCacheSourceSerializer.instance;
    }
}

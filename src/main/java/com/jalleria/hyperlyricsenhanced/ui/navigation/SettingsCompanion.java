/*
 * Supplies the single shared serializer for Route.Settings through serializer().
 */
package com.jalleria.hyperlyricsenhanced.ui.navigation;

import kotlinx.serialization.KSerializer;

public final class SettingsCompanion {
    public final KSerializer<Route.Settings> serializer() {
        return SettingsSerializer.instance;
    }
}

/*
 * Resolves SystemUI resource IDs by name and type, throwing IllegalArgumentException when
 * getIdentifier returns 0.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.island

import android.content.Context

internal fun Context.requireSystemUiResource(name: String, type: String): Int =
    resources.getIdentifier(name, type, "com.android.systemui").also { identifier ->
        require(identifier != 0) { "Missing SystemUI $type resource: $name" }
    }

/**
 * JvmName keeps this from clashing on the JVM with the extension, which compiles to the same
 * parameters.
 */
@JvmName("requireSystemUiResourceOf")
internal fun requireSystemUiResource(context: Context, name: String, type: String): Int =
    context.requireSystemUiResource(name, type)

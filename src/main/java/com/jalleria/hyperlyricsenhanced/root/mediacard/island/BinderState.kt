package com.jalleria.hyperlyricsenhanced.root.mediacard.island

/** One card binder's binds: each bind starts a new generation, and work of an older one is dropped. */
class BinderState {
    @Volatile
    var generation = 0

    /** The ambient flow mode the current generation draws. */
    @Volatile
    var mode = 0
}

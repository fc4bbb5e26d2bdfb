package com.jalleria.hyperlyricsenhanced.root.source;

import kotlin.jvm.functions.Function0;

/**
 * Passes owner and the captured string arg0 to handleLyric on each invoke.
 */
public final class SuperLyricLyricCallback implements Function0 {
    public SuperLyricSource owner;
    public String arg0;

    @Override
    public final Object invoke() {
        return SuperLyricSource$start$stub$1$onLyric$1.handleLyric(owner, arg0);
    }
}

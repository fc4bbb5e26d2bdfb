/*
 * A Runnable that forwards the stored values to clearCache in this order: the owner string, the
 * Lyricon source, the second string and the long.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

public final class LyriconSourceCacheClearTask implements Runnable {
    public String owner;
    public LyriconSource arg0;
    public String arg1;
    public long arg2;

    @Override
    public final void run() {
        LyriconSourceDirectBridgeCallbacksKt$clearAppleSongCache$1.clearCache(
                owner,
                arg0,
                arg1,
                arg2
        );
    }
}

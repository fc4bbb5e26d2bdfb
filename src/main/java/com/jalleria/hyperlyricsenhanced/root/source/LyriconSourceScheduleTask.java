/*
 * Runs one scheduled fallback worker for the Lyricon source. It uses the switch request, an int, a
 * long, the translation target, song, fetch outcome, source, application and two flags. All values
 * are read from the public fields at run time and forwarded to runWorker in declared order.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import android.app.Application;

import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter;
import com.jalleria.hyperlyricsenhanced.online.model.Source;

public final class LyriconSourceScheduleTask implements Runnable {
    public LyriconSource owner;
    public OnlineSourceSwitchRequest arg0;
    public int arg1;
    public long arg2;
    public OnlineTranslationTarget arg3;
    public Song arg4;
    public OnlineLyricTargeter.FetchOutcome arg5;
    public Source arg6;
    public Application arg7;
    public boolean arg8;
    public boolean arg9;

    @Override
    public final void run() {
        LyriconSourceFallbackKt$scheduleFallback$1$worker$1.runWorker(
                owner,
                arg0,
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                arg7,
                arg8,
                arg9
        );
    }
}

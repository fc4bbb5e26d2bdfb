/*
 * Relays the Lyricon central's active-player events to the source on its main thread. Every
 * callback posts its work through a LyriconSourceAdapter with zero delay, so events apply in the
 * order they arrived. A provider change stores the provider and bumps the volatile counter before
 * posting. notifyListener acts only when the stamp it gets still equals that counter, so after two
 * quick changes only the last one applies. Received text goes through consumeControlFrame first,
 * and only text that is not a control frame becomes a one-line song.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import io.github.torsania.lyricon.lyric.model.Song;
import io.github.torsania.lyricon.subscriber.ActivePlayerListener;
import io.github.torsania.lyricon.subscriber.ProviderInfo;

import kotlin.Unit;

import unnamed.ActionThunk;
import unnamed.LyriconSongCallback;
import unnamed.LyriconSourceAdapter;
import unnamed.LyriconSourceLambda;

/**
 * The source's listener of the Lyricon central's active player (createActivePlayerListener): each
 * event is posted to the source's main thread, in order; a provider change applies only while no
 * newer one came.
 */
public final class LyriconSource$createActivePlayerListener$1 implements ActivePlayerListener {
    private final LyriconSource source;
    private final LyriconSourceAdapter post;
    /**
     * Incremented on each provider change, and a posted change carries its value as a stamp.
     * Example: changes to A then B are stamped 1 and 2, so the step stamped 1 finds 2 here and
     * does nothing.
     */
    private volatile long changes;
    private volatile ProviderInfo provider;

    public LyriconSource$createActivePlayerListener$1(LyriconSource source) {
        this.source = source;
        this.post = new LyriconSourceAdapter(0);
        this.post.source = source;
    }

    private void post(Runnable task) {
        post.invoke(task, 0L);
    }

    @Override
    public void onActiveProviderChanged(ProviderInfo provider) {
        this.provider = provider;
        LyriconSourceLambda change = new LyriconSourceLambda(1);
        change.source = source;
        change.timestamp = ++changes;
        change.subscriber = this;
        post(change::invoke);
    }

    @Override
    public void onSongChanged(Song song) {
        post(() -> {
            LyriconSongCallback callback = new LyriconSongCallback(0);
            callback.source = source;
            callback.invoke(song == null ? null : LyriconSource.toSong(song), source.isPlaying());
        });
    }

    @Override
    public void onPlaybackStateChanged(boolean isPlaying) {
        ActionThunk thunk = new ActionThunk(4);
        thunk.target = source;
        thunk.flag = isPlaying;
        post(thunk::invoke);
    }

    @Override
    public void onReceiveText(String text) {
        // The provider is read now, not inside the task, so the frame is filed under the player
        // that was active when the text arrived.
        ProviderInfo current = provider;
        post(() -> {
            if (LyriconSource.consumeControlFrame(current == null ? null : current.getPlayerPackageName(), text)) return;
            LyriconSourceAdapter apply = new LyriconSourceAdapter(1);
            apply.source = source;
            apply.invoke(text == null ? null : LyriconSource.textSong(text), source.isPlaying());
        });
    }

    /** The newest provider change: its player becomes the active one. */
    public static Object notifyListener(LyriconSource source, long timestamp, LyriconSource$createActivePlayerListener$1 listener) {
        if (timestamp != listener.changes) return Unit.INSTANCE;
        ProviderInfo current = listener.provider;
        source.changeActivePlayer(current == null ? null : current.getPlayerPackageName());
        return Unit.INSTANCE;
    }

    public static Object handleFlag(LyriconSource source, boolean isPlaying) {
        source.setPlaying(isPlaying);
        return Unit.INSTANCE;
    }
}

/*
 * Turns the Lyricon subscriber's connection callbacks into calls on the source. Each interface
 * callback builds a ConnectionAction with its own kind number (1 connected, 2 disconnected, 3
 * connection lost, 4 reconnect) and invokes it at once on the calling thread. The static handlers
 * log a diagnostic stage. On connection they record the subscriber, a disconnect and a lost
 * connection both go to LyriconSource.disconnect, and a reconnect registers the subscriber again.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import io.github.torsania.lyricon.subscriber.ConnectionListener;
import io.github.torsania.lyricon.subscriber.LyriconSubscriber;

import kotlin.Unit;

import unnamed.ConnectionAction;

/**
 * The source's listener of its Lyricon subscriber's connection: each event runs as a
 * ConnectionAction on the caller's thread.
 */
public final class LyriconSource$connectionListener$1 implements ConnectionListener {
    private final LyriconSource source;

    public LyriconSource$connectionListener$1(LyriconSource source) {
        this.source = source;
    }

    /**
     * The source and subscriber are set as fields before invoke, so every event builds a fresh
     * action rather than reusing one.
     */
    private void run(int kind, LyriconSubscriber subscriber) {
        ConnectionAction action = new ConnectionAction(kind);
        action.source = source;
        action.subscriber = subscriber;
        action.invoke();
    }

    @Override
    public void onConnected(LyriconSubscriber subscriber) {
        run(1, subscriber);
    }

    @Override
    public void onDisconnected(LyriconSubscriber subscriber) {
        run(2, subscriber);
    }

    @Override
    public void onConnectionLost(LyriconSubscriber subscriber) {
        run(3, subscriber);
    }

    @Override
    public void onReconnect(LyriconSubscriber subscriber) {
        run(4, subscriber);
    }

    /** Connected: the subscriber is the source's until it disconnects. */
    public static Object onConnected(LyriconSource source, LyriconSubscriber subscriber) {
        source.diagnostic("stage=subscriber_connected");
        return LyriconSource.connect(source, subscriber);
    }

    public static Object onDisconnected(LyriconSource source, LyriconSubscriber subscriber) {
        source.diagnostic("stage=subscriber_disconnected");
        return LyriconSource.disconnect(source, subscriber);
    }

    public static Object onConnectionLost(LyriconSource source, LyriconSubscriber subscriber) {
        source.diagnostic("stage=subscriber_connection_lost");
        // A lost connection is handled like a disconnect. Disconnect only posts a check, so a
        // connect that arrives first keeps the active player.
        return LyriconSource.disconnect(source, subscriber);
    }

    /** The central is back: the subscriber registers again. */
    public static Object onReconnect(LyriconSource source, LyriconSubscriber subscriber) {
        source.diagnostic("stage=subscriber_reconnect");
        subscriber.register();
        return Unit.INSTANCE;
    }
}

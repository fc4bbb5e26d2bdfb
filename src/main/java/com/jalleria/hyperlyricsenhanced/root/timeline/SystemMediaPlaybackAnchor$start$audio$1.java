package com.jalleria.hyperlyricsenhanced.root.timeline;

import kotlin.Unit;

import unnamed.MultiActionFunction2;

/**
 * The anchor's listener of media audio: each start or stop runs as MultiActionFunction2 17 on the
 * tracker's thread, and the anchor chooses its session again.
 */
public final class SystemMediaPlaybackAnchor$start$audio$1 implements AudioPlaybackActivityTracker.Listener {
    private final SystemMediaPlaybackAnchor anchor;

    public SystemMediaPlaybackAnchor$start$audio$1(SystemMediaPlaybackAnchor anchor) {
        this.anchor = anchor;
    }

    @Override
    public void onAudioActivityChanged(boolean audible) {
        MultiActionFunction2 event = new MultiActionFunction2(17);
        event.receiver = anchor;
        event.argument = audible;
        event.invoke();
    }

    public static Object handleAudioEvent(SystemMediaPlaybackAnchor anchor, Object audible) {
        SystemMediaPlaybackAnchor.onAudioChanged(anchor);
        return Unit.INSTANCE;
    }
}

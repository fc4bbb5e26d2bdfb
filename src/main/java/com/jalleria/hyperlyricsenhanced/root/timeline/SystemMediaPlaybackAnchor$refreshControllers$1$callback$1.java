/*
 * A callback on one session's controller: each playback change becomes a TaskInvoker holding the
 * state, anchor, controller, this callback and the time of arrival. handlePlaybackState passes
 * that time to the anchor's onSessionPlayback, which selects the followed session again and tells
 * the listeners. handleControllerCallback unregisters this callback from its controller.
 */
package com.jalleria.hyperlyricsenhanced.root.timeline;

import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.SystemClock;

import kotlin.Unit;

import unnamed.TaskInvoker;

/**
 * The anchor's callback on one active session: each playback change runs as TaskInvoker's last
 * kind with its time, and the anchor chooses its session again; ControllerCallbackTask 0 removes it.
 */
public final class SystemMediaPlaybackAnchor$refreshControllers$1$callback$1 extends MediaController.Callback {
    private final SystemMediaPlaybackAnchor anchor;
    private final MediaController controller;

    public SystemMediaPlaybackAnchor$refreshControllers$1$callback$1(SystemMediaPlaybackAnchor anchor, MediaController controller) {
        this.anchor = anchor;
        this.controller = controller;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        TaskInvoker task = new TaskInvoker(8);
        task.first = state;
        task.second = anchor;
        task.third = controller;
        task.fourth = this;
        // Elapsed realtime is the clock select() uses by default, so lastAudibleAtMs and
        // audioStartedAtMs stay on one time base.
        task.fifth = SystemClock.elapsedRealtime();
        task.invoke();
    }

    public static Object handlePlaybackState(SystemMediaPlaybackAnchor anchor, MediaController controller,
            SystemMediaPlaybackAnchor$refreshControllers$1$callback$1 callback, PlaybackState state, Object atMs) {
        // The state goes unused here because select() reads each session's playbackState itself;
        // atMs must be the boxed Long from fifth.
        SystemMediaPlaybackAnchor.onSessionPlayback(anchor, (Long) atMs);
        return Unit.INSTANCE;
    }

    public static Object handleControllerCallback(SystemMediaPlaybackAnchor anchor, MediaController controller,
            SystemMediaPlaybackAnchor$refreshControllers$1$callback$1 callback) {
        controller.unregisterCallback(callback);
        return Unit.INSTANCE;
    }
}

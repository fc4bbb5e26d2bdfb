package com.jalleria.hyperlyricsenhanced.root.timeline;

import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge;
import com.jalleria.hyperlyricsenhanced.lyric.model.Song;

import kotlin.Unit;
import unnamed.OpenOnlineFallbackAction;
import unnamed.TimelineCallable;
import unnamed.TimelineContent;

/**
 * LocalTimelineDriver.openOnlineFallback's task, under the name the first commit's wrappers call:
 * on the main thread, the online fallback's first result is shown at once (OpenOnlineFallbackAction
 * 0), a later one once the line playing at the session's position is over (1, FallbackSwitchPolicy's
 * plan: staged on the driver until then).
 */
public final class LocalTimelineDriver$openOnlineFallback$1 implements Runnable {
    private final LocalTimelineDriver driver;
    private final TimelineContent content;
    private final boolean atNextLine;

    public LocalTimelineDriver$openOnlineFallback$1(LocalTimelineDriver driver, TimelineContent content, boolean atNextLine) {
        this.driver = driver;
        this.content = content;
        this.atNextLine = atNextLine;
    }

    @Override
    public void run() {
        OpenOnlineFallbackAction action = new OpenOnlineFallbackAction(atNextLine ? 1 : 0);
        action.fallbackCallback = this;
        action.driver = driver;
        action.timeline = content;
        action.invoke();
    }

    private static TimelineCallable callable(int variant, LocalTimelineDriver driver, TimelineContent timeline) {
        TimelineCallable callable = new TimelineCallable(variant);
        callable.driver = driver;
        callable.arg = timeline;
        return callable;
    }

    public static Object startFallback(LocalTimelineDriver$openOnlineFallback$1 callback, LocalTimelineDriver driver, TimelineContent timeline) {
        return callable(1, driver, timeline).invoke();
    }

    public static Object finishFallback(LocalTimelineDriver$openOnlineFallback$1 callback, LocalTimelineDriver driver, TimelineContent timeline) {
        Long position = (Long) callable(0, driver, timeline).invoke();
        Song shown = LyriconDataBridge.INSTANCE.getCurrentSong();
        FallbackSwitchPolicy.Plan plan = FallbackSwitchPolicy.INSTANCE.plan(
                shown == null || shown.getLyrics() == null ? kotlin.collections.CollectionsKt.emptyList() : shown.getLyrics(), position);
        if (!(plan instanceof FallbackSwitchPolicy.Plan.Defer)) return callable(1, driver, timeline).invoke();
        driver.stage(timeline, ((FallbackSwitchPolicy.Plan.Defer) plan).getTargetPosition());
        return Unit.INSTANCE;
    }

    /** Shows the fallback's lyrics on the island. */
    public static Object openFallback(LocalTimelineDriver driver, Object arg) {
        driver.show((TimelineContent) arg);
        return Unit.INSTANCE;
    }
}

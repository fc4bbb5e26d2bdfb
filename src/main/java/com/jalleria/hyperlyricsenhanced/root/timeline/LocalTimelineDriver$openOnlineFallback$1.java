package com.jalleria.hyperlyricsenhanced.root.timeline;

import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge;
import com.jalleria.hyperlyricsenhanced.root.source.OnlineTranslationBoundaryPolicy;

import kotlin.Unit;
import unnamed.OpenOnlineFallbackAction;
import unnamed.TimelineCallable;
import unnamed.TimelineContent;

/**
 * LocalTimelineDriver.openOnlineFallback's task, under the name the first commit's wrappers call:
 * on the main thread, the online fallback's first result is shown at once (OpenOnlineFallbackAction
 * 0), a later one once the line playing at the session's position is over (1).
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
        TimelineCallable open = callable(1, driver, timeline);
        Long position = (Long) callable(0, driver, timeline).invoke();
        Long boundary = position == null ? null : OnlineTranslationBoundaryPolicy.INSTANCE.nextCommitPosition(
                LyriconDataBridge.INSTANCE.getCurrentSong() == null ? kotlin.collections.CollectionsKt.emptyList()
                        : LyriconDataBridge.INSTANCE.getCurrentSong().getLyrics(), position);
        if (boundary == null) return open.invoke();
        driver.getHandler().postDelayed(open::invoke, boundary - position);
        return Unit.INSTANCE;
    }

    /** Shows the fallback's lyrics on the island. */
    public static Object openFallback(LocalTimelineDriver driver, Object arg) {
        driver.show((TimelineContent) arg);
        return Unit.INSTANCE;
    }
}

package com.jalleria.hyperlyricsenhanced.online;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Function over race-search attempt {@link Pair}s; {@code kind} selects which
 * of the two operations is applied.
 */
public final class RaceSearchPairFunction implements Function1<Pair, Object> {

    public final int kind;

    public RaceSearchPairFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Pair p) {
        // Only kind 0 selects hasWordTimedLines. 1 and any other value fall through to
        // attemptScore.
        switch (kind) {
            case 0:
                return RaceSearchSourcesKt.hasWordTimedLines(p);
            case 1:
            default:
                return RaceSearchSourcesKt.attemptScore(p);
        }
    }
}

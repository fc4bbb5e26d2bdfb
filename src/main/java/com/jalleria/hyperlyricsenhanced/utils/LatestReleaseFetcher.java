/*
 * A Function0 whose invoke returns the value of GitHubLatestRelease.getAssetsSerializer on each
 * call.
 */
package com.jalleria.hyperlyricsenhanced.utils;

import kotlin.jvm.functions.Function0;

public final class LatestReleaseFetcher implements Function0 {
    @Override
    public final Object invoke() {
        return GitHubLatestRelease.getAssetsSerializer();
    }
}

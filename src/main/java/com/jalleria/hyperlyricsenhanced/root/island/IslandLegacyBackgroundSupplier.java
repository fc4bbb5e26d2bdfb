/*
 * Answers one of two state queries about the held members and root ViewGroup. Selector 0 calls
 * isBigIslandStateOf, and any other selector calls isTempHiddenOf. The result is returned as is.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

public final class IslandLegacyBackgroundSupplier implements Function0<Object> {
    public final int selector;
    public IslandLegacyBackgroundCommit.Members members;
    public ViewGroup root;

    public IslandLegacyBackgroundSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: {
                return IslandLegacyBackgroundCommit.isBigIslandStateOf(members, root);
            }
            default: {
                return IslandLegacyBackgroundCommit.isTempHiddenOf(members, root);
            }
        }
    }
}

/*
 * Supplier holding an Xposed hook chain, which it passes to the proceed method of one of two hooks
 * in IslandWidthEventRebindGuard. Selector 0 uses DispatchHook and any other selector uses
 * DispatchTransitionHook. The result of proceed is returned unchanged.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import io.github.libxposed.api.XposedInterface;

import kotlin.jvm.functions.Function0;

public final class IslandWidthHookSupplier implements Function0<Object> {
    public final int selector;
    public XposedInterface.Chain chain;

    public IslandWidthHookSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        int selector = this.selector;
        XposedInterface.Chain chain = this.chain;

        switch (selector) {
            case 0: {
                return IslandWidthEventRebindGuard.DispatchHook.proceed(chain);
            }
            default: {
                return IslandWidthEventRebindGuard.DispatchTransitionHook.proceed(chain);
            }
        }
    }
}

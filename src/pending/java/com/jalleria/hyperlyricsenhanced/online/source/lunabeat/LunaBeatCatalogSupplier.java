/*
 * Supplier for the TTML repository's child serializers. Selector 0 returns the one for
 * CatalogIndex, and any other selector returns the one for CatalogSong.
 */
package com.jalleria.hyperlyricsenhanced.online.source.lunabeat;

import kotlin.jvm.functions.Function0;

public final class LunaBeatCatalogSupplier implements Function0<Object> {
    public final int selector;

    public LunaBeatCatalogSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return LunaBeatTtmlRepository.CatalogIndex.childSerializer();
            default: return LunaBeatTtmlRepository.CatalogSong.childSerializer();
        }
    }
}

/*
 * Wraps ProviderCatalogDocument.providersSerializer() as a zero-argument Function0 and returns its
 * result unchanged.
 */
package com.jalleria.hyperlyricsenhanced.provider;

import kotlin.jvm.functions.Function0;

public final class ProviderCatalogSupplier implements Function0<Object> {
    @Override
    public Object invoke() {
        return ProviderCatalogDocument.providersSerializer();
    }
}

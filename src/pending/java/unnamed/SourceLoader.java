/*
 * Deferred factory: when invoked, it builds a source for the stored application and selected
 * source id. Kind 0 creates a translation source, and every other kind creates a plain source.
 */
package unnamed;

import android.app.Application;

import com.jalleria.hyperlyricsenhanced.root.source.LyriconSourceOnlineTranslationKt;

import kotlin.jvm.functions.Function0;

public final class SourceLoader implements Function0 {
    public Application application;
    public String selectedSourceId;
    public final int kind;

    public SourceLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LyriconSourceOnlineTranslationKt.createTranslationSource(application, selectedSourceId);
            default:
                return LyriconSourceOnlineTranslationKt.createSource(application, selectedSourceId);
        }
    }
}

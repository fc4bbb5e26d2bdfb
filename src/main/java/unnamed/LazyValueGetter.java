/*
 * Supplies a value from the held `Lazy` on each call. Kind 0 passes it to `unwrapLazy`; any other
 * kind returns its value cast to `List`.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.source.LyriconSourceOnlineTranslationKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValueGetter implements Function0 {
    /**
     * Must be set before `invoke`.
     */
    public Lazy lazyValue;
    public final int kind;

    public LazyValueGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Lazy val = this.lazyValue;
        switch (kind) {
            case 0:
                return LyriconSourceOnlineTranslationKt.unwrapLazy(val);
            default:
                return (List) val.getValue();
        }
    }
}

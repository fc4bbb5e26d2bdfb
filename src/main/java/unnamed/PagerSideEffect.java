package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MainScreen's side effect after the About page's visibility, offset and alpha are worked out; it
 * holds the pager state and changes nothing (kind 0 is the only kind the callers build).
 */
public final class PagerSideEffect implements Function0 {
    public final int kind;
    public PagerState pageState;

    public PagerSideEffect(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * foundation's rememberPagerState in the shape R8 left (ij2.b): the initial page and its offset were
 * always defaulted and dropped.
 */
public final class Pagers {
    private Pagers() {
    }

    public static PagerState rememberPagerState(Function0 pageCount, Composer composer, int changed) {
        return PagerStateKt.rememberPagerState(0, 0.0F, pageCount, composer, changed << 6, 3);
    }
}

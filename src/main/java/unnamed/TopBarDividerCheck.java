package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/** Kind 1: whether the list f has scrolled under the top bar, or an overlay e lies over it (the bar's divider). */
public final class TopBarDividerCheck implements Function0 {
    public final int kind;
    public SettingsPageOverlay e;
    public LazyListState f;

    public TopBarDividerCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return e != null || f.getFirstVisibleItemIndex() > 0 || f.getFirstVisibleItemScrollOffset() > 0;
    }
}

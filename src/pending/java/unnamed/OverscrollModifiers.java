/*
 * Holds LocalOverscroll, made by LyricsUtils.createLazyValue at class load. withOverscroll wraps a
 * modifier and appends an element with isVertical and nestedScrollToParent set to true.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.Modifier;

public abstract class OverscrollModifiers {
    public static final h50 LocalOverscroll;

    static {
        LocalOverscroll = LyricsUtils.createLazyValue(new ProviderSerializerFactory(12));
    }

    public static fy1 withOverscroll(Modifier modifier) {
        Modifier base = BitmapFactory2.wrap(modifier);
        OverscrollElement overscrollNode = new OverscrollElement();
        overscrollNode.isVertical = true;
        overscrollNode.nestedScrollToParent = true;
        // Orders the two field writes before the element is passed to c.
        VarHandle.storeStoreFence();
        return base.c(overscrollNode);
    }
}

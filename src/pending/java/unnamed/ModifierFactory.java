/*
 * Singleton ContentScope that appends modifiers: clipToMax adds a ClampedFloat with the given
 * animate flag, and clipToDefault adds a StyleElement holding ModuleCatalog.BIAS_CENTER.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.Modifier;

public final class ModifierFactory implements ContentScope {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    @Override
    public final Modifier clipToMax(Modifier modifier, boolean animateMax) {
        // coerceAtMost(1.0f, Float.MAX_VALUE) evaluates to 1.0f.
        return modifier.then(new ClampedFloat(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), animateMax));
    }

    @Override
    public final Modifier clipToDefault(Modifier modifier) {
        HorizontalBias2 horizontalBias2 = ModuleCatalog.BIAS_CENTER;
        StyleElement styleElement = new StyleElement();
        styleElement.style = horizontalBias2;
        // Orders the style write before the element is chained.
        VarHandle.storeStoreFence();
        return modifier.then(styleElement);
    }
}

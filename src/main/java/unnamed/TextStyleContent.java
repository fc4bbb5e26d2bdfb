/*
 * Recomposition lambda that repeats a call to ComponentBase.render with the items, selection,
 * callback, modifier, shape, four paddings, elevation and colors held in its fields. The incoming
 * changed integer is unboxed but not used. A fixed flag word passed through
 * LyricSettingsUtils.spreadBits is sent instead, so every replay passes the same flags.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TextStyleContent implements Function2 {
    public List items;
    public int selectedIndex;
    public Function1 onSelect;
    public Modifier modifier;
    public ShapeSet shape;
    public float paddingStart;
    public float paddingTop;
    public float paddingEnd;
    public float paddingBottom;
    public float elevation;
    public ColorSet colors;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List items = this.items;
        int selectedIndex = this.selectedIndex;
        Function1 onSelect = this.onSelect;
        Modifier modifier = this.modifier;
        ShapeSet shapeSet = this.shape;
        float paddingStart = this.paddingStart;
        float paddingTop = this.paddingTop;
        float paddingEnd = this.paddingEnd;
        float paddingBottom = this.paddingBottom;
        float elevation = this.elevation;
        ColorSet colorSet = this.colors;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments go in field order: the list and index, the callback, then the layout and style
        // values.
        ComponentBase.render(items, selectedIndex, onSelect, modifier, shapeSet, paddingStart, paddingTop, paddingEnd, paddingBottom, elevation, colorSet, composer, LyricSettingsUtils.spreadBits(1575937));
        return Unit.INSTANCE;
    }
}

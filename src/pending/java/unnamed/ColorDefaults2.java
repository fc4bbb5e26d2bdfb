/*
 * Builds one shared SelectionColors when the class loads: the handle gets a fixed packed color,
 * and the selection background gets the same color at 0.4 alpha.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ColorDefaults2 {
    public static final SelectionColors defaultColor;

    static {
        long j = AodStatus.colorOf(4282550004L);
        long copyAlpha = ColorValue.copyAlpha(0.4f, j);
        SelectionColors selectionColors = new SelectionColors();
        selectionColors.selectionHandleColor = j;
        selectionColors.selectionBackgroundColor = copyAlpha;
        VarHandle.storeStoreFence();
        defaultColor = selectionColors;
    }
}

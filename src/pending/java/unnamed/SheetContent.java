/*
 * Subcomposer for a sheet that holds its state, content and dismiss callback, and returns the
 * state as its item provider.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SheetContent extends ComposeSubcomposer {
    public SlotTable2 state;
    public Function4 content;
    public Function1 onDismiss;

    @Override
    public final SlotTable2 getItemProvider() {
        return this.state;
    }
}

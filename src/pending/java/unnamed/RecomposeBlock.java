/*
 * Captures the arguments of one ComposableItems.Content call and replays that call when invoked
 * with a composer, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock implements Function2 {
    public ContentModel model;
    public String text;
    public ContentStyle style;
    public ContentAction action;
    public ContentColors colors;
    public float value;
    public ContentSlot slot;
    public int changed;
    public int defaults;

    // Runs the composable again with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object flags) {
        ContentModel model = this.model;
        String text = this.text;
        ContentStyle style = this.style;
        ContentAction action = this.action;
        ContentColors colors = this.colors;
        float value = this.value;
        ContentSlot slot = this.slot;
        int changed = this.changed;
        int defaults = this.defaults;
        // The composer must be a ComposerHandle; any other type throws ClassCastException.
        ComposerHandle composerHandle = (ComposerHandle) composer;
        ((Integer) flags).getClass();
        // The incoming flags are only type-checked. The call's own flags come from changed with
        // bit 0 set, so 4 becomes 5 before RecomposeFlags.update, and defaults passes through as
        // captured.
        ComposableItems.Content(model, text, style, action, colors, value, slot, composerHandle, RecomposeFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

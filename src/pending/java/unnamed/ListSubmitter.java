/*
 * Takes a list of edit commands, puts a PrefixEditCommand in front, applies them all through the
 * theme's clock, and hands the resulting TextFieldValue to onSubmit.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListSubmitter {
    public PlayerState theme;
    public TextFieldStyle typography;
    public TextFieldValue shapes;
    public boolean enabled;
    public boolean checked;
    public FloatHolder colors;
    public PaddingSpec contentPadding;
    public InteractionTracker interaction;
    public TransitionSpec animationSpec;
    public KeyEventHandler textStyle;
    public Function1 onSubmit;
    public int maxLines;

    public final void submitList(List list) {
        EditCommandApplier editCommandApplier = this.theme.clock;
        // toMutableList makes a new list, so inserting at index 0 leaves the caller's list
        // untouched; e.g. [a, b] becomes [prefix, a, b].
        List mutableList = CollectionsKt.toMutableList(list);
        mutableList.add(0, new PrefixEditCommand());
        TextFieldValue value = editCommandApplier.apply(mutableList);
        this.onSubmit.invoke(value);
    }
}

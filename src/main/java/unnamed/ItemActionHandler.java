/*
 * Handles a tap on a dropdown entry addressed by a group index and an item index. It plays a
 * haptic effect through the controller state and runs the matching item's onClick when both
 * indices resolve. Then, when expandedState holds true, it calls the function held in
 * onActionState. All four states are read inside invoke, so each call sees their values at that
 * moment.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

public final class ItemActionHandler implements Function2 {
    public final int kind;
    public State controllerState;
    public State itemsState;
    public State expandedState;
    public State onActionState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0;
        switch (kind) {
            case 0:
                State state = this.controllerState;
                State state2 = this.itemsState;
                State state3 = this.expandedState;
                State state4 = this.onActionState;
                // Feedback plays before the lookup, so it happens even when the indices point at
                // nothing.
                HapticKinds.perform(state.getValue(), 16);
                List list4 = (List) state2.getValue();
                // getOrNull returns null for a negative or too-large index, for example group 3 in
                // a two-group list, which skips the item step without throwing.
                ItemGroup itemGroup = (ItemGroup) CollectionsKt.getOrNull(list4, ((Number) obj).intValue());
                if (itemGroup != null) {
                    DropdownItem obj7 = CollectionsKt.getOrNull(itemGroup.items, ((Number) obj2).intValue());
                    if (obj7 != null && obj7.onClick != null) {
                        obj7.onClick.invoke();
                    }
                }
                // In this kind the stored function is invoked without a null check, so
                // onActionState must hold a function whenever expandedState is true.
                if ((Boolean) state3.getValue()) {
                    ((Function0) state4.getValue()).invoke();
                }
                return Unit.INSTANCE;
            default:
                State state5 = this.controllerState;
                State state6 = this.itemsState;
                State state7 = this.expandedState;
                State state8 = this.onActionState;
                HapticKinds.perform(state5.getValue(), 16);
                List list = (List) state6.getValue();
                ItemGroup itemGroup2 = (ItemGroup) CollectionsKt.getOrNull(list, ((Number) obj).intValue());
                if (itemGroup2 != null) {
                    DropdownItem obj2_2 = CollectionsKt.getOrNull(itemGroup2.items, ((Number) obj2).intValue());
                    if (obj2_2 != null && obj2_2.onClick != null) {
                        obj2_2.onClick.invoke();
                    }
                }
                if ((Boolean) state7.getValue()) {
                    // This kind accepts a null function and then does nothing.
                    function0 = (Function0) state8.getValue();
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public ItemActionHandler(int i2) {
        this.kind = i2;
    }
}

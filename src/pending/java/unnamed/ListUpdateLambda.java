/*
 * Single-argument callback whose kind picks one of two actions on a captured list and
 * MutableState. Kind 0 stores LayoutBuilder.buildItems for the chosen dropdown item; any other
 * kind adds searchable rows to a settings scope.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class ListUpdateLambda implements Function1 {

    public List items;
    public MutableState stateHolder;
    public final int kind;

    public ListUpdateLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = this.items;
                MutableState mutableState = this.stateHolder;
                DropdownItem dropdownItem = (DropdownItem) obj;
                // getClass acts as a null check, so a null item throws before the state is
                // written.
                dropdownItem.getClass();
                mutableState.setValue(LayoutBuilder.buildItems(list, dropdownItem));
                return Unit.INSTANCE;
            default:
                List list2 = this.items;
                MutableState observableState = this.stateHolder;
                SettingsScope settingsScope = (SettingsScope) obj;
                settingsScope.getClass();
                // isBlank counts empty and whitespace-only queries as blank, so a query of two
                // spaces adds neither rows nor a title.
                if (!StringsKt.isBlank(((SearchState) observableState.getValue()).query)) {
                    // The row count is read once, and the key factories and row content all hold
                    // this same list instance.
                    int size = list2.size();
                    ItemKeyFactory keyFactory = new ItemKeyFactory(3);
                    keyFactory.items = list2;
                    VarHandle.storeStoreFence();
                    ItemKeyFactory itemKeyFactory = new ItemKeyFactory(4);
                    itemKeyFactory.items = list2;
                    VarHandle.storeStoreFence();
                    ListItemRow listItemRow = new ListItemRow(0);
                    listItemRow.items = list2;
                    VarHandle.storeStoreFence();
                    settingsScope.showSheet(size, keyFactory, itemKeyFactory, new ContentLambda(802480018, true, listItemRow));
                    // The title is added only after the rows, inside the same non-blank check.
                    SettingsScope.showWithTitle(settingsScope, null, ButtonDefaults.DEFAULT_TITLE_LAMBDA, 3);
                }
                return Unit.INSTANCE;
        }
    }
}

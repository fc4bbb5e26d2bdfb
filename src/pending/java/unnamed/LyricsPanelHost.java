/*
 * Adds content intervals to the slot table held in panelState, which getItemProvider also returns;
 * set panelState before any show call. showDialog adds an interval of count 1 whose key is
 * optional, and showSheet adds one built from the caller's lambdas and count.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LyricsPanelHost extends AppHelpers2 {

    public IndexList scrollState;
    public SlotTable2 panelState;

    @Override
    public SlotTable2 getItemProvider() {
        return panelState;
    }

    public static void showWithTitle(LyricsPanelHost host, String title, Function3 content, int defaults) {
        // Bit 0 of defaults drops the title: defaults 1 passes null, and defaults 0 passes the
        // title.
        host.showDialog((defaults & 1) != 0 ? null : title, content);
    }

    public final void showDialog(Object arg1, Function3 content) {
        SlotTable2 provider = panelState;
        ConstantKeyLambda firstItem;
        // A non-null title becomes the interval's key lambda; a null title leaves the key null.
        if (arg1 != null) {
            ConstantKeyLambda list = new ConstantKeyLambda(1);
            list.value = arg1;
            VarHandle.storeStoreFence();
            firstItem = list;
        } else {
            firstItem = null;
        }
        SharedLambda playCountFilter = new SharedLambda(22);
        VarHandle.storeStoreFence();
        ItemContentLambda key = new ItemContentLambda(2);
        key.content = content;
        VarHandle.storeStoreFence();
        // The caller's content is wrapped first in an item lambda and then in a composable lambda
        // before it is stored.
        ComposableLambda title = new ComposableLambda(
                -857469575,
                true, key);
        provider.addInterval(1, new ListInterval(firstItem, playCountFilter, title));
    }

    public static void showAt(LyricsPanelHost host, int index, Function1 emphasized, ComposableLambda content) {
        // Supplies CallbackAdd.defaultType as the third lambda.
        host.showSheet(index, emphasized, CallbackAdd.defaultType, content);
    }

    public final void showSheet(int index, Function1 emphasized, Function1 maxRating, ComposableLambda content) {
        SlotTable2 itemProvider = panelState;
        itemProvider.addInterval(index, new ListInterval(emphasized, maxRating, content));
    }
}

/*
 * Fills a lazy list with the whitelist screen: an add button, a title, one row per package name or
 * an empty-state notice, then a bottom spacer, in that order. Every field is read into a local and
 * handed to the per-item lambdas, so all must be set before invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class WhitelistScreenBuilder implements Function1 {
    public Function1 onRemove;
    public List packages;
    public Function0 onAdd;
    public boolean addEnabled;
    public boolean showSpacer;
    public String title;

    public WhitelistScreenBuilder() {
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lyricsPanelHost = (LazyListScope) obj;
        List list = this.packages;
        Function0 function0 = this.onAdd;
        boolean z = this.addEnabled;
        Function1 function1 = this.onRemove;
        boolean z2 = this.showSpacer;
        String str = this.title;
        // These throw NullPointerException on a null scope, list, callback or title before any
        // item is added, so a failure leaves the list untouched.
        lyricsPanelHost.getClass();
        list.getClass();
        function0.getClass();
        function1.getClass();
        str.getClass();

        ComposeLambda4 item = new ComposeLambda4(0);
        item.content = function0;
        item.flag = z;
        // The fence publishes the item's fields before the list receives it.
        VarHandle.storeStoreFence();
        lyricsPanelHost.item("add_whitelist_button", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-331249132, true, new Composer.Block(item)));

        lyricsPanelHost.item("added_apps_title", null, (Function3) ComponentBase.addedAppsTitle);

        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // The package name is both the row's key and its data, so duplicate names in the
                // list would give duplicate keys.
                String pkg = (String) it.next();

                ComposeBlockLambda item2 = new ComposeBlockLambda(0);
                item2.key = pkg;
                item2.third = function1;
                item2.enabled = z2;
                item2.second = str;
                VarHandle.storeStoreFence();
                lyricsPanelHost.item(pkg, null, (Function3) ComposableLambdaKt.composableLambdaInstance(287536541, true, new Composer.Block(item2)));
            }
        } else {
            // Only an empty list reaches here; zero packages gives add button, title, notice,
            // spacer.
            lyricsPanelHost.item("no_whitelist", null, (Function3) ComponentBase.noWhitelistNotice);
        }

        lyricsPanelHost.item("whitelist_bottom_spacer", null, (Function3) ComponentBase.bottomSpacer);
        return Unit.INSTANCE;
    }
}

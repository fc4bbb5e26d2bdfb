package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable card bodies, chosen by kind; every call takes (scope, composer, change flags). Kind 4
 * is the licences card (SettingsScreenContent2 16): primary is its list of LicenseItem, secondary
 * the Context that opens an entry's address. Kind 6 is the body of a section shown while its switch
 * is on (SwitchRow.showToggle): primary is its title, secondary its rows.
 */
public final class ComposableLambdaDispatcher implements Function3 {
    public final int kind;
    public Object primary;
    public Object secondary;

    public ComposableLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 6) {
            SmallTitles.smallTitle((String) this.primary, null, composer, 2);
            ((ComposableLambda) this.secondary).invoke(composer, 0);
            return Unit.INSTANCE;
        }
        // One row a licence: its name over its author; a tap opens its address (LambdaWrapper 13).
        Iterator it = ((List) this.primary).iterator();
        while (it.hasNext()) {
            LicenseItem item = (LicenseItem) it.next();
            LambdaWrapper open = new LambdaWrapper(13);
            open.target = item;
            open.payload = this.secondary;
            VarHandle.storeStoreFence();
            BasicComponents.basicComponent(null, item.getName(), null, item.getAuthor(), null, null, null, null,
                    null, open, null, false, true, null, composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}

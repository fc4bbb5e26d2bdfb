/*
 * Draws a vertically scrolling column with one row for each entry of MusicAppNames.APP_NAMES. Each
 * row shows the app name as its title and the package as its summary, with a check (ContentLambda8
 * 4) ticked when the package is in the whitelist set read from e. Clicking a row stores a new set
 * through PrefsBridge.syncStringSet. This code never changes e itself, so the tick changes only
 * when e's value does.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the whitelist page's card: every known player, ticked when it is in the stored whitelist
 * e; a click adds or removes it (key_notification_whitelist_packages).
 */
public final class WhitelistCardContent implements Function3 {
    public final int kind;
    public State e;
    public Context f;

    public WhitelistCardContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
            Set whitelist = (Set) e.getValue();
            Modifier scrolling = ScrollKt.verticalScroll(Dimens.fillMaxWidth, ScrollKt.rememberScrollState(0, composer, 0, 1), true,
                    ScrollableDefaults.INSTANCE.flingBehavior(composer, 6), false);
            SetupLayouts.startLayout(RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0),
                    scrolling, composer);
            // Rows follow APP_NAMES' iteration order. A package that is whitelisted but not in
            // APP_NAMES gets no row and cannot be removed here.
            for (Object item : MusicAppNames.APP_NAMES.entrySet()) {
                Map.Entry app = (Map.Entry) item;
                String packageName = (String) app.getKey();
                composer.X(-1450173561, packageName);
                boolean listed = whitelist.contains(packageName);
                ContentLambda8 check = new ContentLambda8(4);
                check.loading = listed;
                // The lambda uses listed and whitelist as they were when this row was composed. It
                // copies the set into a LinkedHashSet and flips only this package. For example,
                // with {a, b} stored, a click on the listed b stores {a}; the set read from e is
                // never modified.
                Function0<Unit> toggle = () -> {
                    Set<String> updated = new LinkedHashSet<>(whitelist);
                    if (listed) {
                        updated.remove(packageName);
                    } else {
                        updated.add(packageName);
                    }
                    PrefsBridge.syncStringSet("key_notification_whitelist_packages", updated);
                    return Unit.INSTANCE;
                };
                BasicComponents.basicComponent(null, (String) app.getValue(), null, packageName, null, null,
                        tk.J(-1450173560, check, composer), null, null, toggle, null, false, true, null, composer, 0, 0, 0);
                composer.endMovableGroup();
            }
            composer.q(true);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}

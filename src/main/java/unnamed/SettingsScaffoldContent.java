/*
 * Lays the page's list under the scaffold over list state i and scroll behavior g:
 * settingsPageList takes h's start and end padding, and adds the scaffold padding's top and bottom
 * to h's.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;

/** Kind 7: SettingsTextField's body: the page's list e over the list state i, padded by the scaffold and h. */
public final class SettingsScaffoldContent implements Function3 {
    public final int kind;
    public Function1 e;
    public BackdropSupport.Backdrop f;
    public ScrollBehavior g;
    public PaddingValues h;
    public LazyListState i;

    public SettingsScaffoldContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When bits 1 and 2 of changed are clear, 4 or 2 is added by f(padding); for example,
        // changed 16 with f false gives 18, the one case that makes Q's second argument false.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed;
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            SettingsPageBridges.settingsPageList(padding, h, g, i, e, composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;

/**
 * SettingsTextField's top bar: title o, the subtitle p (the secondary text m in its place while p is
 * empty), the navigation slot q, the actions l, in colour n, with a divider while i says the list has
 * scrolled. The overlay c, backdrop f/g, overlay height h, raw icon j/k, full subtitle s and the
 * behaviour r are carried for the bar but not drawn by it.
 */
public final class o54 implements Function2 {
    public sn2 c;
    public LazyListState e;
    public boolean f;
    public BackdropSupport.Backdrop g;
    public float h;
    public State i;
    public Function2 j;
    public boolean k;
    public Function2 l;
    public String m;
    public long n;
    public String o;
    public String p;
    public Function2 q;
    public ScrollBehavior r;
    public String s;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            String subtitle = p.isEmpty() && m != null ? m : p;
            SettingsPageBridges.settingsTopBar(o, subtitle, n, q, l, (Boolean) i.getValue(), composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}

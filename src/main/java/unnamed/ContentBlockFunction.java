package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Kind 0 renders a navigation entry inside a box; any other kind renders one app row from
 * lazyBlock.items.
 */
// The default kind (1: the plugin page's older plugin at the item's index in its category, which the
// plugin list, SourcesSettingsBuilder 0, calls ModuleRowItem 1 with owner and handler set under the
// names catalog and settings); kind 0 is still in src/pending/java/unnamed/ContentBlockFunction.java.
public final class ContentBlockFunction implements Function4 {
    public final int kind;
    public Object handler;
    public Object owner;

    public ContentBlockFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            default:
                ProviderGroup lazyBlock = (ProviderGroup) this.owner;
                Map appUsageData = (Map) this.handler;
                LazyItemScope $this$item = (LazyItemScope) obj;
                int idx = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                $this$item.getClass();
                // When neither bit of mask 48 is set, 32 or 16 is added depending on
                // composer2.d(idx).
                if ((changed & 48) == 0) {
                    changed |= composer2.d(idx) ? 32 : 16;
                }
                // The second argument is false only when bits 16 and 128 are set and bit 1 is
                // clear. For example, 144 gives false and 145 gives true.
                if (composer2.Q(changed & 1, (changed & 145) != 144)) {
                    // idx must be inside lazyBlock.items, or get throws.
                    ModuleEntry module = lazyBlock.getItems().get(idx);
                    AppListKt.AppRow(module, appUsageData, composer2, 0);
                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
        }
    }
}

package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * The fields change type by variant. Variant 0 reads holder as CatalogEntry, secondValue as String
 * and callback as Function1. Other variants read all three as ToggleChangeAction.
 */
public final class ProviderInfoContent implements Function3 {
    public boolean enabled;
    public Object holder;
    public boolean syllableRelative;
    public Object secondValue;
    public boolean highlight;
    public Function1 callback;
    public final int variant;

    public ProviderInfoContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
        }
    }
}

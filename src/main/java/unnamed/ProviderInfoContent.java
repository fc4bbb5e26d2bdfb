package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The fields change type by variant. Variant 0 reads holder as CatalogEntry, secondValue as String
 * and callback as Function1.
 */
// The variants whose callers compile; the others are still in src/pending/java/unnamed/ProviderInfoContent.java.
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
            case 0:
                {
                    CatalogEntry holder = (CatalogEntry) this.holder;
                    ProviderCatalogEntry catalogItem = holder.getProvider();
                    String credit = (String) this.secondValue;
                    boolean enabledVal = this.enabled;
                    boolean syllableVal = this.syllableRelative;
                    boolean highlightVal = this.highlight;
                    Function1 onProviderClick = this.callback;
                    ColumnScope columnScope = (ColumnScope) p0;
                    Composer composer = (Composer) p1;
                    int intVal = (Integer) p2;
                    columnScope.getClass();
                    // composer.Q gets bit 0 of p2 and whether bits 0x11 differ from 16. For
                    // example, p2 = 16 gives Q(0, false). When Q is false, only composer.T runs.
                    if (composer.Q(intVal & 1, (intVal & 0x11) != 16)) {
                        String title = catalogItem.getDisplayName();
                        // The subtitle is credit, a newline, then the target package list passed
                        // through CollectionsKt.n.
                        String concatStr = GeneralUtils.concatThreeStrings(credit, "\n",
                                String.join(", ", catalogItem.getTargetPackages()));
                        Function0 clickable;
                        // A click handler exists only when enabled and syllableRelative are both
                        // false and highlight is true. This is the same condition as clickEnabled
                        // below.
                        if (!enabledVal && !syllableVal && highlightVal) {
                            // Both branches issue one Z call, each with its own constant, and
                            // close it with q(false).
                            composer.Z(1216059779);
                            // A new ProviderClickLambda is built only when f or h reports a change
                            // or the slot holds AnimationDefaults2.sharedPool. Otherwise the instance returned by
                            // composer.L is reused.
                            boolean changedInvalid = composer.f(onProviderClick) | composer.h(holder);
                            Object materialized = composer.L();
                            if (changedInvalid || materialized == AnimationDefaults2.sharedPool) {
                                ProviderClickLambda providerClickLambda = new ProviderClickLambda(5);
                                materialized = providerClickLambda;
                                providerClickLambda.callback = onProviderClick;
                                providerClickLambda.argument = holder;
                                VarHandle.storeStoreFence();
                                composer.i0(materialized);
                            }
                            clickable = (Function0) materialized;
                            composer.q(false);
                        } else {
                            composer.Z(1216165148);
                            composer.q(false);
                            clickable = null;
                        }
                        boolean clickEnabled = !enabledVal && !syllableVal && highlightVal;
                        ProviderDetailLambda detail = new ProviderDetailLambda();
                        detail.enabled = enabledVal;
                        detail.syllableRelative = syllableVal;
                        detail.highlight = highlightVal;
                        VarHandle.storeStoreFence();
                        BasicComponents.basicComponent(null, title, null, concatStr, null, null, tk.J(-674832891, detail, composer), clickable,
                                null, false, clickEnabled, null, composer, 1572864, 0, 5813);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}

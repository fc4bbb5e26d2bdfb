package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation3.runtime.NavKey;

import java.lang.invoke.VarHandle;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Kind 0 renders a navigation entry inside a box; any other kind renders one app row from
 * lazyBlock.items.
 */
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
            case 0:
                NoOpCallback scope = (NoOpCallback) obj;
                NavKey entry = (NavKey) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                scope.getClass();
                entry.getClass();
                ListHost listHost = (ListHost) this.owner;
                Function1 handler = (Function1) this.handler;
                DensityScope defaultScope = Dimens.defaultScope;
                IntrinsicMeasurePolicy measurePolicy = AnimationDefaults4.measurePolicy(ModuleCatalog.ALIGN_TOP_START, false);
                int keyHash = Long.hashCode(composer.T);
                CompositionLocalMap node = composer.l();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, defaultScope);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                composer.c0();
                if (composer.S) {
                    composer.k(ComposeConstants.NODE_FACTORY);
                } else {
                    composer.l0();
                }
                ComposerHelpersKt.setValue(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.setValue(composer, node, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.setValue(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.applyPending(composer);
                ComposerHelpersKt.setValue(composer, modifier, ComposeConstants.SET_MODIFIER);
                // The entry's toString result is passed to render as the key.
                String navKey = entry.toString();
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(10);
                lambdaDispatcher2.firstCapture = handler;
                lambdaDispatcher2.secondCapture = entry;
                VarHandle.storeStoreFence();
                listHost.render(navKey, tk.J(2136961895, lambdaDispatcher2, composer), composer, 48);
                composer.q(true);
                return Unit.INSTANCE;
            default:
                LazyBlock lazyBlock = (LazyBlock) this.owner;
                Map appUsageData = (Map) this.handler;
                GradientBuilder $this$item = (GradientBuilder) obj;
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
                    ModuleInfo module = (ModuleInfo) lazyBlock.items.get(idx);
                    AppListKt.AppRow(module, appUsageData, composer2, 0);
                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
        }
    }
}

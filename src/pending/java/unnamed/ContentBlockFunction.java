/*
 * Kind 0 renders one navigation entry: it emits a layout node with a top-start measure policy and
 * the default modifier, then asks owner, a ListHost, to render the entry inside it. The entry's
 * string form is the render key, and handler is captured with the entry for the inner content. Any
 * other kind throws.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation3.runtime.NavKey;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// The default kind is in src/main/java/unnamed/ContentBlockFunction.java.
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
                // The four arguments are the scope, the NavKey entry, the composer and an int that
                // is read but not used.
                NoOpCallback scope = (NoOpCallback) obj;
                NavKey entry = (NavKey) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                scope.getClass();
                entry.getClass();
                // owner must be a ListHost and handler a Function1 before invoke runs for kind 0.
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
                // Measure policy, local values and key hash are set before applyPending, and the
                // modifier after it.
                ComposerHelpersKt.setValue(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.setValue(composer, node, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.setValue(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.applyPending(composer);
                ComposerHelpersKt.setValue(composer, modifier, ComposeConstants.SET_MODIFIER);
                // The key comes from entry.toString(), so two entries with equal string forms
                // share a key.
                String navKey = entry.toString();
                // The dispatcher keeps handler and entry; the fence orders both writes before it
                // is wrapped and passed to render.
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(10);
                lambdaDispatcher2.firstCapture = handler;
                lambdaDispatcher2.secondCapture = entry;
                VarHandle.storeStoreFence();
                listHost.render(navKey, tk.J(2136961895, lambdaDispatcher2, composer), composer, 48);
                composer.q(true);
                return Unit.INSTANCE;
        }
        // Only kind 0 has a branch here, so any other kind reaching this file's invoke fails.
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }
}

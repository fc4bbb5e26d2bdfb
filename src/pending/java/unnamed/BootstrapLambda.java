/*
 * Holds variants 0 and 1 of a four-argument lambda chosen by variant. Variant 0 is a composable
 * that checks which arguments changed, then either runs ModifierFactory2.applyReceiver or skips
 * its group. Variant 1 builds a TextClassifierHelper from a coroutine context, an Android context,
 * a text view type and locale settings. Any other variant throws IllegalStateException.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class BootstrapLambda implements Function4 {
    public final int variant;

    public BootstrapLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                ScopeReceiver receiver = (ScopeReceiver) obj;
                Function1 content = (Function1) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                receiver.getClass();
                content.getClass();
                int i;
                // When the caller left the receiver slot (the bits under 6) unset, it is marked 4
                // if the composer saw a change and 2 otherwise.
                if ((changed & 6) == 0) {
                    i = (composer.changed(receiver) ? 4 : 2) | changed;
                } else {
                    i = changed;
                }
                // Content slot (the bits under 48) is marked 32 when the lambda instance changed
                // and 16 otherwise.
                if ((changed & 48) == 0) {
                    i |= composer.changedInstance(content) ? 32 : 16;
                }
                // Runs unless the bits under 147 equal 146. For example, changed 128 with both
                // slots unchanged gives 128|2|16 = 146, so the group is skipped.
                if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
                    // i & 126 drops bit 0 and bit 7 before the flags are passed down.
                    ModifierFactory2.applyReceiver(receiver, content, composer, i & 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                Context androidContext = (Context) obj2;
                TextViewType scope = (TextViewType) obj3;
                LocaleSettings localeSettings = (LocaleSettings) obj4;
                TextClassifierHelper helper = new TextClassifierHelper();
                helper.coroutineContext = coroutineContext;
                helper.androidContext = androidContext;
                helper.scope = scope;
                helper.localeSettings = localeSettings;
                // Each helper gets its own new AnimationState3, a result state that starts at
                // null, and a fresh Object in cachedResult.
                helper.mutex = new AnimationState3();
                helper.resultState = SpringSpecs.createResultState(null);
                helper.cachedResult = new Object();
                // Publishes all of the helper's fields before it is returned.
                VarHandle.storeStoreFence();
                return helper;
            }
            // The default (SystemUiRuntimeBootstrap's failure text) is in src/main/java/unnamed/BootstrapLambda.java.
        }
        // Reached by every variant other than 0 and 1.
        throw new IllegalStateException("Unknown variant: " + this.variant);
    }
}

/*
 * Turns one set of captured values into a two-argument composable call, chosen by kind. Kind 0
 * forwards eleven objects, the composer and two flag words to ScreenStack.renderContent. Any other
 * kind provides four locals and runs content built from a new ComposableLambda that holds the six
 * actions, both ints, the config and the screen stack. The fields are untyped so that both paths
 * can share them, and the default path casts them to LocalSpec, List, Function2 and ContentConfig.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda9 implements Function2 {
    public int paddingStart;
    public int paddingEnd;
    public ScreenStack state;
    public Object titleA;
    public Object titleB;
    public Object itemsA;
    public Object itemsB;
    public Object ActionA;
    public Object ActionB;
    public Object ActionC;
    public Object ActionD;
    public Object ActionE;
    public Object ActionF;
    public Object modifier;
    /**
     * Set once in the constructor; 0 selects the renderContent path and every other value selects
     * the locals path.
     */
    public final int kind;

    public ContentLambda9(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ScreenStack state = this.state;
                Object titleA = this.titleA;
                Object titleB = this.titleB;
                Object itemsA = this.itemsA;
                Object itemsB = this.itemsB;
                Object actionA = this.ActionA;
                Object actionB = this.ActionB;
                Object actionC = this.ActionC;
                Object actionD = this.ActionD;
                Object actionE = this.ActionE;
                Object actionF = this.ActionF;
                Object modifier = this.modifier;
                int paddingStart = this.paddingStart;
                int paddingEnd = this.paddingEnd;
                Composer composer = (Composer) obj;
                // spreadBits is applied to both ints, and bit 0 is then set on the first result
                // only; obj2 is not read on this path.
                state.renderContent(titleA, titleB, itemsA, itemsB, actionA, actionB, actionC, actionD, actionE, actionF, modifier, composer, LyricSettingsUtils.spreadBits(paddingStart) | 1, LyricSettingsUtils.spreadBits(paddingEnd));
                return Unit.INSTANCE;
            }
            default: {
                // A field of the wrong type throws ClassCastException here, before the composer
                // check runs.
                LocalSpec titleA = (LocalSpec) this.titleA;
                LocalSpec titleB = (LocalSpec) this.titleB;
                List itemsA = (List) this.itemsA;
                List itemsB = (List) this.itemsB;
                Function2 actionA = (Function2) this.ActionA;
                Function2 actionB = (Function2) this.ActionB;
                Function2 actionC = (Function2) this.ActionC;
                Function2 actionD = (Function2) this.ActionD;
                int paddingStart = this.paddingStart;
                Function2 actionE = (Function2) this.ActionE;
                int paddingEnd = this.paddingEnd;
                Function2 actionF = (Function2) this.ActionF;
                ContentConfig modifier = (ContentConfig) this.modifier;
                ScreenStack state = this.state;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When shouldExecute returns false, the whole group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SlotValue[] values = {ProviderSlots.first.provides(titleA), ProviderSlots.second.provides(titleB), ProviderSlots.third.provides(itemsA), ProviderSlots.fourth.provides(itemsB)};
                    // A new ComposableLambda of kind 1 is built on every pass that executes, and
                    // the fence below publishes its field writes before it is handed on.
                    ComposableLambda content = new ComposableLambda(1);
                    content.second = actionA;
                    content.third = actionB;
                    content.fourth = actionC;
                    content.extraContent = actionD;
                    content.flags = paddingStart;
                    content.fifth = actionE;
                    content.extraFlags = paddingEnd;
                    content.sixth = actionF;
                    content.seventh = modifier;
                    content.eighth = state;
                    VarHandle.storeStoreFence();
                    // provideLocals receives the four provided values and the content as wrapped
                    // by the nested call, so the actions run with those locals in scope.
                    CompositionProviders.provideLocals(values, tk.J(-1647484281, content, composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

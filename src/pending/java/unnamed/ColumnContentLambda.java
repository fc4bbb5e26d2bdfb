/*
 * Composable body with three kinds that differ only in the kind number given to the ItemLambda
 * they build. Each one draws a tab row over items with the pager's current page selected. invoke
 * takes a Composer and an int of change flags. The caller must set items, state and scope before
 * invoke; a null state throws on the page read. The ItemLambda is kept in the composer's
 * remembered slot and carries the scope and the pager, so the callback tabRow receives is tied to
 * them.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;

public final class ColumnContentLambda implements Function2 {
    /**
     * Chooses the ItemLambda kind: 0 and 1 pass through as themselves, and every other value gives
     * kind 2.
     */
    public final int kind;
    /**
     * items, state and scope are read at each invoke, not at construction, so changing them
     * between invocations changes what the next composition uses.
     */
    public List items;
    public PagerStateHolder state;
    public CoroutineScope scope;

    public ColumnContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    final List list = this.items;
                    PagerStateHolder state = this.state;
                    final CoroutineScope coroutineScope = this.scope;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Bit 0 of the flags goes to shouldExecute, along with whether the low two
                    // bits differ from 2. Flags 2 give (0, false) and flags 3 give (1, true). When
                    // it declines, skipToGroupEnd below keeps the earlier output.
                    if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                        // The page index is read from the pager's scroll position on every
                        // executed pass and passed to tabRow as the selected tab.
                        final int page = state.scrollPosition.currentPage.getIntValue();
                        // Uses | rather than || so both change checks run on every pass.
                        boolean changed = composer.changed(coroutineScope) | composer.changedInstance(state);
                        Object remembered = composer.rememberedValue();
                        // A new ItemLambda is built when the scope or the pager instance changed,
                        // or when the slot holds AnimationDefaults2.sharedPool. Otherwise the
                        // stored one is reused, so tabRow gets the same callback object across
                        // passes.
                        if (changed || remembered == AnimationDefaults2.sharedPool) {
                            ItemLambda lambda = new ItemLambda(0);
                            remembered = lambda;
                            lambda.scope = coroutineScope;
                            lambda.pager = state;
                            // Both fields are set before the lambda is stored, so the stored
                            // callback is complete when tabRow reads it.
                            composer.updateRememberedValue(remembered);
                        }
                        // Tab colors come from the primary, secondary and tertiary colors of the
                        // ColorScheme2 consumed from ContentColorKey.local.
                        ComponentBase.tabRow(list, page, (Function1) remembered, PaddingModifiers.edges(PaddingModifiers.symmetric(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7), LyricScrollHelp.colorsOf(((ColorScheme2) composer.consume(ContentColorKey.local)).primary(), ((ColorScheme2) composer.consume(ContentColorKey.local)).secondary(), ((ColorScheme2) composer.consume(ContentColorKey.local)).tertiary(), composer, 0, 2), 0.0f, Float.POSITIVE_INFINITY, 0.0f, 0.0f, 0.0f, null, composer, 1575936);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same body as kind 0, except that the ItemLambda it builds is kind 1.
            case 1:
                {
                    final List list2 = this.items;
                    PagerStateHolder state2 = this.state;
                    final CoroutineScope coroutineScope2 = this.scope;
                    Composer composer2 = (Composer) obj;
                    int intValue2 = (Integer) obj2;
                    if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                        final int page2 = state2.scrollPosition.currentPage.getIntValue();
                        boolean changed2 = composer2.changed(coroutineScope2) | composer2.changedInstance(state2);
                        Object remembered2 = composer2.rememberedValue();
                        if (changed2 || remembered2 == AnimationDefaults2.sharedPool) {
                            ItemLambda lambda2 = new ItemLambda(1);
                            remembered2 = lambda2;
                            lambda2.scope = coroutineScope2;
                            lambda2.pager = state2;
                            composer2.updateRememberedValue(remembered2);
                        }
                        ComponentBase.tabRow(list2, page2, (Function1) remembered2, PaddingModifiers.edges(PaddingModifiers.symmetric(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7), LyricScrollHelp.colorsOf(((ColorScheme2) composer2.consume(ContentColorKey.local)).primary(), ((ColorScheme2) composer2.consume(ContentColorKey.local)).secondary(), ((ColorScheme2) composer2.consume(ContentColorKey.local)).tertiary(), composer2, 0, 2), 0.0f, Float.POSITIVE_INFINITY, 0.0f, 0.0f, 0.0f, null, composer2, 1575936);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 and 1 lands here, including negative ones, and builds an
            // ItemLambda of kind 2.
            default:
                {
                    final List list3 = this.items;
                    PagerStateHolder state3 = this.state;
                    final CoroutineScope coroutineScope3 = this.scope;
                    Composer composer3 = (Composer) obj;
                    int intValue3 = (Integer) obj2;
                    if (composer3.shouldExecute(1 & intValue3, (intValue3 & 3) != 2)) {
                        final int page3 = state3.scrollPosition.currentPage.getIntValue();
                        boolean changed3 = composer3.changed(coroutineScope3) | composer3.changedInstance(state3);
                        Object remembered3 = composer3.rememberedValue();
                        if (changed3 || remembered3 == AnimationDefaults2.sharedPool) {
                            ItemLambda lambda3 = new ItemLambda(2);
                            remembered3 = lambda3;
                            lambda3.scope = coroutineScope3;
                            lambda3.pager = state3;
                            composer3.updateRememberedValue(remembered3);
                        }
                        ComponentBase.tabRow(list3, page3, (Function1) remembered3, PaddingModifiers.edges(PaddingModifiers.symmetric(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7), LyricScrollHelp.colorsOf(((ColorScheme2) composer3.consume(ContentColorKey.local)).primary(), ((ColorScheme2) composer3.consume(ContentColorKey.local)).secondary(), ((ColorScheme2) composer3.consume(ContentColorKey.local)).tertiary(), composer3, 0, 2), 0.0f, Float.POSITIVE_INFINITY, 0.0f, 0.0f, 0.0f, null, composer3, 1575936);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Composable content bodies selected by caseIndex, all working on the shared target controller.
 * Cases 0 and 1 draw a themed card box whose Function0 argument is a remembered ActionFunction
 * bound to target, with primary or secondary content. Cases 2 and 3 delegate directly to
 * TextContent or ControllerContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ComposeActionLambda implements Function2 {
    public DynamicIslandController target;
    public final int caseIndex;

    public ComposeActionLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Object marker = AnimationDefaults2.sharedPool;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                // Runs only when the changed flags or the composer require it; a skipped pass
                // keeps the previous card.
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    // The ActionFunction is rebuilt only when target changes or the slot holds the
                    // sharedPool marker, so recompositions reuse the same instance.
                    boolean changed = composer.changed(this.target);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == marker) {
                        // Kind 9 is used here and kind 10 in case 1, and both are bound to the
                        // current target.
                        rememberedValue = new ActionFunction(9, this.target);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    LyricsUtils.ThemedCardBox((Function0) ((KFunction) rememberedValue), null, false, false, 0L, 0.0f, 0.0f, 0.0f, SpecFactory.primaryCardContent, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                int flags2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute(1 & flags2, (flags2 & 3) != 2)) {
                    boolean changed2 = composer2.changed(this.target);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == marker) {
                        rememberedValue2 = new ActionFunction(10, this.target);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    LyricsUtils.ThemedCardBox((Function0) ((KFunction) rememberedValue2), null, false, false, 0L, 0.0f, 0.0f, 0.0f, SpecFactory.secondaryCardContent, composer2, 100663296, 254);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                // Calls TextContent with spreadBits(1) as its flags rather than the incoming p2.
                TextDrawer.TextContent(this.target, composer3, LyricSettingsUtils.spreadBits(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                // Follows the same pattern as case 2, but for ControllerContent.
                Resources2.ControllerContent(this.target, composer4, LyricSettingsUtils.spreadBits(1));
                return Unit.INSTANCE;
        }
    }
}

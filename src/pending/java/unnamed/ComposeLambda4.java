/*
 * For kind 1, takes a Modifier and returns it with a behind-content drawing step. That step is
 * built from the theme's selection handle color, content and flag. Every other kind returns Unit.
 * The drawing action is remembered and rebuilt only when one of those three inputs changes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ComposeLambda4 implements Function3 {
    public Function0 content;
    public boolean flag;
    public final int kind;

    public ComposeLambda4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        int kind = this.kind;
        boolean falseValue = false;
        switch (kind) {
            case 1:
                Function0 content1 = this.content;
                boolean flag1 = this.flag;
                Modifier modifier = (Modifier) firstArg;
                Composer composer1 = (Composer) secondArg;
                ((Integer) thirdArg).getClass();
                composer1.startReplaceableGroup(-196777734);
                long handleColor = ((SelectionColors) composer1.consume(LocalSelectionColors.key)).selectionHandleColor;
                // The non-short-circuit | makes all three changed() calls run on every pass, in
                // the same order.
                boolean changedAny = composer1.changed(handleColor) | composer1.changed(content1) | composer1.changed(flag1);
                Object rememberedValue = composer1.rememberedValue();
                // A new PointerFrameAction is built when any input changed or the slot holds
                // AnimationDefaults2.sharedPool; otherwise the remembered one is reused.
                if (changedAny || rememberedValue == AnimationDefaults2.sharedPool) {
                    PointerFrameAction action = new PointerFrameAction();
                    rememberedValue = action;
                    action.startTime = handleColor;
                    action.provider = content1;
                    action.reversed = flag1;
                    // The fields are written before the fence, so the stored action is seen fully
                    // set up.
                    VarHandle.storeStoreFence();
                    composer1.updateRememberedValue(rememberedValue);
                }
                Modifier drawn = AppVersionConstants.drawBehind(modifier, (Function1) rememberedValue);
                composer1.endReplaceableGroup(false);
                return drawn;
            default:
                // The build's copy (src/main/java/unnamed/ComposeLambda4.java) holds 0, 2 and the
                // default.
                return Unit.INSTANCE;
        }
    }
}

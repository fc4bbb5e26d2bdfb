/*
 * Composes one slot that shows caller-supplied content, an action button, or nothing, as a
 * two-argument composable lambda. Only the default branch exists here, so every kind runs it.
 * Content takes precedence when non-null; otherwise flag chooses between the button and an empty
 * group. Each choice opens its own replaceable group key, so switching between them replaces the
 * earlier output instead of reusing it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeLambda7 implements Function2 {
    public boolean flag;
    public Object first;
    public Object second;
    public final int kind;

    public ComposeLambda7(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        boolean z = false;
        switch (kind) {
            // Kinds 0 to 4 are in src/main/java/unnamed/ComposeLambda7.java.
            // Covers every kind other than 0 to 4.
            default: {
                // May be null; when present, flag and target are ignored.
                Function2 content = (Function2) this.first;
                boolean flag = this.flag;
                ActionTarget target = (ActionTarget) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Unless forced, the body is skipped only when changed & 3 equals 2.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    if (content != null) {
                        composer.startReplaceableGroup(-1599739140);
                        content.invoke(composer, 0);
                        composer.end(false);
                    } else if (flag) {
                        composer.startReplaceableGroup(1947752866);
                        // The click action is remembered and rebuilt only when target is a
                        // different instance or the slot is still empty.
                        boolean targetChanged = composer.changedInstance(target);
                        Object remembered = composer.rememberedValue();
                        if (targetChanged || remembered == AnimationDefaults2.sharedPool) {
                            ActionLambda action = new ActionLambda(23);
                            remembered = action;
                            action.target = target;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        Buttons.ActionButton((Function0) remembered, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                                ButtonContents.defaultContent, composer, 100663296, 254);
                        composer.end(false);
                    } else {
                        // An empty group keeps the slot structure consistent when neither content
                        // nor button is shown.
                        composer.startReplaceableGroup(1948028022);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Composable content lambda that wraps toggle content in an animated fade, shown or hidden by the
 * Boolean in visible. The toggle content is a ToggleButtonContent bound to handler. The two
 * branches differ only in the ToggleButtonContent mode, 0 or 1, and the group key passed to tk.J.
 * Both visible and handler must be set before invoke, because each branch reads them without
 * checks.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableState;

public final class ContentLambda5 implements Function2 {
    /**
     * Mode 0 takes the first branch; every other value takes the default branch.
     */
    public final int mode;
    public MutableState visible;
    public AppFilterState handler;

    public ContentLambda5(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                MutableState visibleState = this.visible;
                AppFilterState settingsHandler = this.handler;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the changed flags equal 2, the second argument is false
                // and the composer may skip the group, and skipToGroupEnd keeps the previous
                // output. Otherwise the fade is emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean booleanValue = ((Boolean) visibleState.getValue()).booleanValue();
                    // The enter transition combines two DefaultsHolder parts, and the exit
                    // transition below does the same; both are rebuilt on every composition that
                    // runs the body.
                    EnterTransition colorOverrides = DefaultsHolder.colors(null, 3).plus(DefaultsHolder.colorOverrides(null, 0.0f, 7));
                    ExitTransition provideEntitySpec = DefaultsHolder.name(null, 3).plus(DefaultsHolder.nameOverride(null, 7));
                    ToggleButtonContent toggleButtonContent = new ToggleButtonContent(0);
                    toggleButtonContent.state = settingsHandler;
                    // The fence orders the store of state before the lambda object is passed on.
                    VarHandle.storeStoreFence();
                    AnimationHelpers.animatedVisibilityFade(booleanValue, null, colorOverrides, provideEntitySpec, null, tk.J(-1755020364, toggleButtonContent, composer), composer, 200064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MutableState visibleState = this.visible;
                AppFilterState settingsHandler = this.handler;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Because fallback is false, this test is the same as the one in mode 0.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    boolean booleanValue = ((Boolean) visibleState.getValue()).booleanValue();
                    EnterTransition colorOverrides = DefaultsHolder.colors(null, 3).plus(DefaultsHolder.colorOverrides(null, 0.0f, 7));
                    ExitTransition provideEntitySpec = DefaultsHolder.name(null, 3).plus(DefaultsHolder.nameOverride(null, 7));
                    // The default branch uses ToggleButtonContent mode 1 and a different group
                    // key.
                    ToggleButtonContent toggleButtonContent = new ToggleButtonContent(1);
                    toggleButtonContent.state = settingsHandler;
                    VarHandle.storeStoreFence();
                    AnimationHelpers.animatedVisibilityFade(booleanValue, null, colorOverrides, provideEntitySpec, null, tk.J(699842784, toggleButtonContent, composer), composer, 200064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

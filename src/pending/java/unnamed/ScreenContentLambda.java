/*
 * Defers a composable call until it is invoked with a Composer and a change mask. Modes 0 and 1
 * call ScreenContent and ScreenContentAlt with the captured values, and every other mode invokes a
 * captured ComposableLambda with five captured objects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements Function2 {
    public final int switching_field;
    public Object onChange;
    public Object shape;
    public Object onClick;
    public Object colors;
    public Object state;
    public Object modifier;
    /**
     * The caller's flags, turned into the mask passed on through LyricSettingsUtils.spreadBits.
     */
    public int flags;

    public ScreenContentLambda(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The received Integer is only null-checked; the mask comes from the stored flags,
                // with bit 0 set before spreading.
                ScreenContentKt.ScreenContent((CallbackList) this.state, (Modifier) this.modifier, (Function0) this.onClick, (ProgressStateHolder) this.shape, (ColorSet) this.colors, (Function1) this.onChange, composer, LyricSettingsUtils.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same captures as mode 0, but onChange moves to second place in the argument
                // list.
                ScreenContentKt.ScreenContentAlt((CallbackList) this.state, (Function1) this.onChange, (Modifier) this.modifier, (Function0) this.onClick, (ProgressStateHolder) this.shape, (ColorSet) this.colors, composer2, LyricSettingsUtils.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer it = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fields are used by position here, so their names fit only modes 0 and 1; state
                // must hold a ComposableLambda.
                ComposableLambda c = (ComposableLambda) state;
                Object cb = (onChange);
                Object callback2 = (onClick);
                Object icon = (shape);
                Object title = (colors);
                Object summary = (modifier);
                // Unlike modes 0 and 1, bit 0 is set after spreadBits, so the passed mask always
                // has it.
                int mask = LyricSettingsUtils.spreadBits(flags);
                c.invoke(cb, callback2, icon, title, summary, it, mask | 1);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Function2 that restarts one of four composables, picked by kind, by passing arg0 to arg3 and
 * flags back to it with p1 as the composer. Kinds 1, 2, 3 and 5 each have a branch. Any other kind
 * leaves the switch and returns Unit without calling anything. Each branch casts the arg fields to
 * the types its target expects, so a wrong type fails with ClassCastException at invoke.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.ui.Modifier;

/**
 * One Function2 whose behaviour is chosen by kind. Every kind other than 0 to 5 runs the InfoCard
 * branch. arg0 to arg3 and flags must be set before invoke. p1 is cast to Composer and p2 is never
 * read.
 */
public final class LambdaAdapter implements Function2 {
    public final int kind;
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public int flags;

    public LambdaAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 1: {
                ComposableLambda composableLambda5 =
                        (ComposableLambda) this.arg0;
                Object key = this.arg1;
                Object nav = this.arg2;
                Object data = this.arg3;
                int arg4 = this.flags;
                // Here bit 0 is set after spreading flags, whereas kinds 2 and 3 set it before
                // spreading.
                composableLambda5.d(
                        key,
                        nav,
                        data,
                        (Composer) p1,
                        LyricSettingsUtils.spreadBits(arg4) | 1
                );
                return Unit.INSTANCE;
            }

            case 2: {
                Modifier arg0 = (Modifier) this.arg0;
                HorizontalArrangement arg1 = (HorizontalArrangement) this.arg1;
                hr0 arg2 = (hr0) this.arg2;
                ComposableLambda arg3 = (ComposableLambda) this.arg3;
                int arg4 = this.flags;
                // Kind 2 passes the modifier, arrangement, hr0 value and content lambda in field
                // order.
                cr0.b(
                        arg0, arg1, arg2, arg3,
                        (Composer) p1,
                        LyricSettingsUtils.spreadBits(arg4 | 1)
                );
                return Unit.INSTANCE;
            }

            case 3: {
                Boolean arg0 = (Boolean) this.arg0;
                Object arg1 = this.arg1;
                Function1 arg2 = (Function1) this.arg2;
                StyleProvider arg3 = (StyleProvider) this.arg3;
                int arg4 = this.flags;
                // The parameter order is not the field order: arg3 (the style provider) goes
                // before arg2 (the callback).
                SettingsItemComposables.SettingsItem(
                        arg0, arg1, arg3, arg2,
                        (Composer) p1,
                        LyricSettingsUtils.spreadBits(arg4 | 1)
                );
                return Unit.INSTANCE;
            }

            case 5: {
                String arg0 = (String) this.arg0;
                rs arg1 = (rs) this.arg1;
                String arg2 = (String) this.arg2;
                List arg3 = (List) this.arg3;
                int arg4 = this.flags;
                // Kind 5 passes spreadBits(1) as the change value and the raw flags as a separate
                // last argument, the same layout the InfoCard branch uses.
                OnlineLyricCacheScreen.CacheContent(
                        arg0, arg1, arg2, arg3,
                        (Composer) p1,
                        LyricSettingsUtils.spreadBits(1),
                        arg4
                );
                return Unit.INSTANCE;
            }


        }
        return Unit.INSTANCE;
    }


}

package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * One Function2 whose behaviour is chosen by kind. Every kind other than 0 to 5 runs the InfoCard
 * branch. arg0 to arg3 and flags must be set before invoke. p1 is cast to Composer and p2 is never
 * read.
 */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/LambdaAdapter.java.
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
            case 0: {
                // The titled slider's restart: ComposeRememberHelper2.f is the slider the pages call
                // ComponentBase.sliderItem, with the same arguments (title, value, range, change,
                // commit).
                String str = (String) this.arg0;
                int i = this.flags;
                IntRange range = (IntRange) this.arg1;
                Function1 function1 = (Function1) this.arg2;
                Function0 segmentProducer = (Function0) this.arg3;
                // flags goes in as a plain argument here. The mask is always spreadBits(3073).
                ComponentBase.sliderItem(str, i, range, function1, segmentProducer, (Composer) p1, LyricSettingsUtils.spreadBits(3073));
                return Unit.INSTANCE;
            }

            case 4: {
                // Field order differs from call order: arg1 is passed first, arg2 second, arg0
                // third.
                RailState arg0 = (RailState) this.arg1;
                FloatValueHolder arg1 = (FloatValueHolder) this.arg2;
                String arg2 = (String) this.arg0;
                String arg3 = (String) this.arg3;
                int arg4 = this.flags;
                NavigationRailKt.NavigationRailContent(arg0, arg1, arg2, arg3, (Composer) p1, LyricSettingsUtils.spreadBits(arg4 | 1));
                return Unit.INSTANCE;
            }

            default: {
                String arg0 = (String) this.arg0;
                String arg1 = (String) this.arg1;
                String arg2 = (String) this.arg2;
                Function0<Unit> action = (Function0<Unit>) this.arg3;
                int arg4 = this.flags;
                SetupComposables.SetupInfoCard(
                        arg0, arg1, arg2, action,
                        (Composer) p1,
                        LyricSettingsUtils.spreadBits(1),
                        arg4
                );
                return Unit.INSTANCE;
            }
        }
    }
}

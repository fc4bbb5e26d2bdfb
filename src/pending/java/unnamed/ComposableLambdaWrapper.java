/*
 * Replays one of four composable calls when the composer recomposes a group. kind picks the
 * callee, and the fields hold the arguments captured earlier, cast back to each callee's parameter
 * types. The second invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaWrapper implements Function2 {
    public boolean changed;
    public int changed1;
    public Object lock;
    public Object enabled;
    public final int kind;

    public ComposableLambdaWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Cases 0 and 3 OR bit 1 into the saved changed1 before spreadBits. Cases 1 and 2 pass
            // the fixed values 385 and 1 instead and use changed1 as an ordinary argument.
            case 0:
                Composer composer = (Composer) obj;
                AodSettingsKt.showCheckIcon((Modifier) this.enabled, (Function0) this.lock, this.changed, composer, LyricSettingsUtils.spreadBits(this.changed1 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ComposeFunctions.renderButton(this.changed, this.changed1, (Function0) this.lock, (Function1) this.enabled, composer2, LyricSettingsUtils.spreadBits(385));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                CacheSizeFormatter.SelectionToolbar(this.changed1, this.changed, (Function0) this.lock, (Function0) this.enabled, composer3, LyricSettingsUtils.spreadBits(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                StringResources.renderTextField(this.changed, (TextStyleOption) this.enabled, (TextFieldStyle) this.lock, composer4, LyricSettingsUtils.spreadBits(this.changed1 | 1));
                return Unit.INSTANCE;
        }
    }
}

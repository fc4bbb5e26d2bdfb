/*
 * Turns a two-argument Function2 call into one call of the stored ComposableLambda. That call
 * passes seven stored arguments, the first argument cast to Composer, and a changed mask. The
 * lambda field must be set before invoke, and the second argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DelegatedInvoke implements Function2 {
    public ComposableLambda lambda;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Object arg5;
    public Object arg6;
    public Object arg7;
    /**
     * Raw mask. It goes through LyricSettingsUtils.spreadBits on every invoke, so callers store it
     * unspread.
     */
    public int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposableLambda lambda = this.lambda;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        Object arg4 = this.arg4;
        Object arg5 = this.arg5;
        Object arg6 = this.arg6;
        Object arg7 = this.arg7;
        int changed = this.changed;
        // obj must be a Composer. Bit 0 is always set on top of the spread changed mask.
        lambda.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, (Composer) obj, LyricSettingsUtils.spreadBits(changed) | 1);
        return Unit.INSTANCE;
    }
}

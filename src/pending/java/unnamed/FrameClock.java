/*
 * Contract for timed work: await runs a block as a suspending call, schedule returns a long
 * handle.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface FrameClock {
    Object await(long time, Function2 block, Continuation continuation);

    Disposable getScope();

    boolean isActive();

    long schedule(long time, int flags, Function1 block);
}

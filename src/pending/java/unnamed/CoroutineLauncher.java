/*
 * Packs a coroutine context, CoroutineStart.DEFAULT and a block into a CoroutineLaunchSpec, and
 * returns what AppHelpers.resolveWeakResult gives back for that spec.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineLauncher {
    public static LaunchHandle resolveWeakResult(CoroutineContext coroutineContext, Function2 block) {
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        // Throws NullPointerException early if the context is null.
        coroutineContext.getClass();
        coroutineStart.getClass();
        CoroutineLaunchSpec spec = new CoroutineLaunchSpec();
        spec.context = coroutineContext;
        spec.start = coroutineStart;
        spec.block = block;
        // Makes the three field writes visible before the spec is handed on.
        VarHandle.storeStoreFence();
        return AppHelpers.resolveWeakResult(spec);
    }
}

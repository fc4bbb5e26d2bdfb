/*
 * A three-argument suspend lambda whose variant selects a branch. invoke creates a fresh instance
 * with the same variant, using the third argument as its continuation, and runs its body at once
 * with a successful Unit result. As a result, each call returns Unit without suspending.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class DispatchSuspendLambda(arity: Int, completion: Continuation<Any?>?, val variant: Int) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (variant) {
        0 -> DispatchSuspendLambda(
            arity = 3,
            completion = p3 as Continuation<Any?>,
            variant = 0
        ).invokeSuspend(
            Result.success(Unit)
        )
        1 -> DispatchSuspendLambda(
            arity = 3,
            completion = p3 as Continuation<Any?>,
            variant = 1
        ).invokeSuspend(
            Result.success(Unit)
        )
        2 -> DispatchSuspendLambda(
            arity = 3,
            completion = p3 as Continuation<Any?>,
            variant = 2
        ).invokeSuspend(
            Result.success(Unit)
        )
        else -> DispatchSuspendLambda(
            arity = 3,
            completion = p3 as Continuation<Any?>,
            variant = 3
        ).invokeSuspend(
            Result.success(Unit)
        )
    }

    /**
     * All four branches do the same thing: getOrThrow rethrows the exception of a failed Result,
     * and a success falls through to Unit.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (variant) {
            0 -> `$result`.getOrThrow()
            1 -> `$result`.getOrThrow()
            2 -> `$result`.getOrThrow()
            else -> `$result`.getOrThrow()
        }
        return Unit
    }
}

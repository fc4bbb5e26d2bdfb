/*
 * Suspend lambda that evaluates one of three predicates, chosen by kind, on its stored argument
 * without suspending. Kind 0 takes a Pair of PackedSize and Boolean and is true when the size is
 * not zero and the flag is true. Kind 1 is true only for PlayerState.ShutDown. Any other kind is
 * true for each LoadState2 except START. invoke builds a fresh copy through create, holding the
 * argument, and runs invokeSuspend on that copy directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

@Suppress("UNCHECKED_CAST")
internal class StateCheckLambda(arity: Int, completion: Continuation<Any?>?, val kind: Int) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    var arg: Any? = null

    /**
     * Each copy keeps the same kind, so the same predicate runs on the new argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = StateCheckLambda(2, completion as Continuation<Any?>, kind)
        copy.arg = value
        return copy as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? = when (kind) {
        0 -> (create(value as Pair<*, *>, completion as Continuation<*>) as StateCheckLambda).invokeSuspend(Result.success(Unit))
        1 -> (create(value as PlayerState, completion as Continuation<*>) as StateCheckLambda).invokeSuspend(Result.success(Unit))
        else -> (create(value as LoadState2, completion as Continuation<*>) as StateCheckLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = when (kind) {
        0 -> {
            val e = arg as Pair<*, *>
            // A failed result is rethrown here before the predicate is evaluated.
            result.getOrThrow()
            val size = (e.component1() as PackedSize).packed
            val ok = (e.component2() as Boolean)
            !PackedSize.equalsPacked(size, 0L) && ok
        }
        1 -> {
            result.getOrThrow()
            (arg as PlayerState) == PlayerState.ShutDown
        }
        else -> {
            result.getOrThrow()
            (arg as LoadState2) != LoadState2.START
        }
    } as Any?
}

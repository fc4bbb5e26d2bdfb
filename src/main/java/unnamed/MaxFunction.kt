/*
 * Adapts the two-int kotlin.math.max to a function-reference object whose invoke takes untyped
 * arguments; instance is one shared reference.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.max

/**
 * Callable reference to [max] over two ints.
 */
class MaxFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(a: Any?, b: Any?): Any? {
        // Both arguments must be Numbers, and toInt truncates them, so 2.9 against 2 yields 2.
        return max((a as Number).toInt(), (b as Number).toInt())
    }

    companion object {
        @JvmField
        val instance = MaxFunction(2, Class.forName("kotlin.math.MathKt"), "max", "max(II)I", 1)
    }
}

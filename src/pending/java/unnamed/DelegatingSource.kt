/*
 * Implements n43 by forwarding a, c and e to delegate, while b returns the Boolean in
 * secondFlagState and d returns the one in firstFlagState. Every method dereferences a field with
 * !!, so each field a method uses must be set before that method is called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Forwards to [delegate], except that b() and d() are answered from their own states.
 */
class DelegatingSource : n43 {
    @JvmField
    var delegate: n43? = null
    @JvmField
    var firstFlagState: vd0? = null
    @JvmField
    var secondFlagState: vd0? = null

    override fun a(
        p1: f12?,
        p2: Function2<*, *, *>?,
        p3: ContinuationImpl?,
    ): Any? {
        return delegate!!.a(p1, p2, p3)
    }

    override fun b(): Boolean {
        return secondFlagState!!.value as Boolean
    }

    override fun c(): Boolean {
        return delegate!!.c()
    }

    override fun d(): Boolean {
        return firstFlagState!!.value as Boolean
    }

    override fun e(p1: Float): Float {
        return delegate!!.e(p1)
    }
}

/*
 * DensityScope2 extension declaring a single handle method that takes a ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal interface SuspendHandler : DensityScope2 {
    fun handle(
        cont: ContinuationImpl
    ): Any?
}

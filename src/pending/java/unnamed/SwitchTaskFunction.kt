/*
 * Selects one of four callbacks by switchId, each casting the captured source, layout, cache and
 * index fields to its own types before acting on p1. Case 0 updates j02 for p1 unless p1 is source
 * itself, and cases 1 and 2 call tn2's static helpers with p1 as the scope. The else branch turns
 * the first Float of a packed hb2 into a slot number and launches a coroutine with it.
 */
package unnamed

import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwitchTaskFunction(val switchId: Int) : Function1<Any?, Any?> {
    var source: Any? = null
    var layout: Any? = null
    var cache: Any? = null
    var index: Int = 0

    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val derivedStateObserver = source as vd0
                val snapshotMutationPolicy = layout as p71
                val snapshotDoubleIndexHeap = cache as j02
                val calculateNestedStateChange = index
                // Identity check: only p1 being the very object in source calls w2.s and returns
                // null, and any other object ends in Unit.
                if (p1 !== derivedStateObserver) {
                    if (p1 is pj3) {
                        // Stores the smaller of p71.a minus index and p1's current value in j02,
                        // using Int.MAX_VALUE when a gives a negative position. For example, 5 - 2
                        // = 3 against a stored 7 stores 3.
                        val stateObjectApplied = snapshotMutationPolicy.a - calculateNestedStateChange
                        val pos = snapshotDoubleIndexHeap.a(p1)
                        snapshotDoubleIndexHeap.g(min(stateObjectApplied, if (pos >= 0) snapshotDoubleIndexHeap.c[pos] else Int.MAX_VALUE), p1)
                    }
                    return Unit
                }
                w2.s("A derived state calculation cannot read itself")
                return null
            }

            1 -> {
                val horizontalScrollModifier = source as mz0
                val measuredText: h81 = layout as zu1
                val parentToHailer = cache as un2
                val positionOnTape = index
                val scope = p1 as tn2
                val feedIndexToBody = horizontalScrollModifier.b
                val scrollerPosition = horizontalScrollModifier.a
                val transformedToEnd = horizontalScrollModifier.c
                val totalToBodyLength = horizontalScrollModifier.d.invoke() as vr3?
                val digit = bk1.n(scope, feedIndexToBody, transformedToEnd, totalToBodyLength?.a, measuredText.layoutDirection == dd1.Rtl, parentToHailer.c)
                scrollerPosition.a(mg2.Horizontal, digit, positionOnTape, parentToHailer.c)
                // The rounded g() is negated, e.g. 12.6 gives -13 as the x offset.
                tn2.j(scope, parentToHailer, Math.round(-scrollerPosition.a.g()), 0)
            }

            2 -> {
                val scopes = source as Array<un2>
                val boxScopeInstance = layout as c03
                val rowScopeInstance = index
                val intArray = cache as IntArray
                val scope = p1 as tn2
                // intArray is read at each scopes index, so it must be at least as long as scopes.
                for (i in scopes.indices) {
                    val parentData = (scopes[i].j() as? a03)
                    val crossAxisAlignment = parentData?.c
                    val storeTextDimens: Int = if (crossAxisAlignment != null) {
                        crossAxisAlignment.l(rowScopeInstance, scopes[i].e, dd1.Ltr)
                    } else {
                        boxScopeInstance.b.a(scopes[i].e, rowScopeInstance)
                    }
                    tn2.h(scope, scopes[i], intArray[i], storeTextDimens)
                }
            }

            else -> {
                val measuredText = source as kp2
                val pageDividerPathT = index
                val leftClipRectDstR = layout as CoroutineScope
                val rightCenterMaskPathR = cache as gj2
                val marqueePositionOffset = Float.fromBits(((p1 as hb2).a shr 32).toInt())
                // Width of one slot: the measured width divided by the slot count (integer division).
                val measuredSpacing = ((measuredText as wl3).B shr 32).toInt() / pageDividerPathT
                // For example, a width of 300 over index 3 gives 100, and an offset of 250.0 gives
                // slot 2 since toInt truncates; index must not be 0, which makes the integer
                // division throw ArithmeticException.
                val clickTime = (marqueePositionOffset / measuredSpacing).toInt()
                leftClipRectDstR.launch(
                    block = TapIndexLambda(rightCenterMaskPathR, clickTime, pageDividerPathT, null, 1) as suspend CoroutineScope.() -> Unit
                )
            }
        }
        return Unit
    }
}

/*
 * Keeps the latest resume result and a label for
 * BatteryPairManagerCompanion.collectSettingsBackup, and passes itself back to that function on
 * each resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state for [BatteryPairManagerCompanion.collectSettingsBackup]. */
class ResultContinuation3(
    @JvmField val owner: BatteryPairManagerCompanion,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so label 2 becomes 0x80000002 and the
        // lower bits are kept.
        label = label or Int.MIN_VALUE
        return owner.collectSettingsBackup(this)
    }
}

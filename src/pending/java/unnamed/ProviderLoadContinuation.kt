/*
 * Holds the locals of LyricProvider.load across suspension, including a context, an iterator with
 * its current item, a name and a byte array, so they survive each resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import com.jalleria.hyperlyricsenhanced.provider.LyricProvider
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * [LyricProvider.load] 挂起时保存的状态。
 */
class ProviderLoadContinuation(
    @JvmField val provider: LyricProvider,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var appContext: Context? = null

    @JvmField
    var firstValue: Any? = null

    @JvmField
    var iterator: Iterator<*>? = null

    @JvmField
    var currentValue: Any? = null

    @JvmField
    var name: String? = null

    @JvmField
    var bytes: ByteArray? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this call as a resume, so load continues from label using
        // this object; its first argument is passed as null.
        label = label or Int.MIN_VALUE
        return provider.load(null, this)
    }
}

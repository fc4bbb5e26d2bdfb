package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * One Function0 type serves many callbacks. The opcode picks the branch, and target and payload
 * must already hold that branch's types before invoke, or the casts throw ClassCastException. Any
 * opcode not listed, negatives included, falls to the last branch.
 */
// The opcodes whose callers compile; the others are still in src/pending/java/unnamed/LambdaWrapper.kt.
class LambdaWrapper(@JvmField val opcode: Int) : Function0<Any?> {
    @JvmField var target: Any? = null
    @JvmField var payload: Any? = null

    override fun invoke(): Any? = when (opcode) {
        13 -> {
            val e = target as LicenseItem
            (payload as Context).startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(e.url))
            )
            Unit
        }
        else -> Unit
    }
}

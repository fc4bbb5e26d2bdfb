/*
 * Launches the stored block in scope as a LaunchBody; caseId picks the body's third argument, and
 * ids other than 0 and 1 start undispatched.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class LaunchThunk(@JvmField val caseId: Int) : () -> Unit {
    /**
     * Set before invoke: every branch dereferences it with !!.
     */
    @JvmField var scope: CoroutineScope? = null
    @JvmField var block: ((Any?) -> Any?)? = null

    override fun invoke() { when (caseId) {
        0 -> {
            scope!!.launch(block = LaunchBody(block, null, 0))
        }
        1 -> {
            scope!!.launch(block = LaunchBody(block, null, 2))
        }

        else -> {
            scope!!.launch(start = CoroutineStart.UNDISPATCHED, block = LaunchBody(block, null, 3)) }
        }
    }
}

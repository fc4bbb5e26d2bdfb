/*
 * When invoked, stores the pending index and offset into their state holders and then launches a
 * coroutine with the same two values.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollAndSeekTask : () -> Unit {
    lateinit var indexState: IntStateHolder
    lateinit var offsetState: IntStateHolder
    var index: Int = 0
    var offset: Int = 0
    lateinit var scope: CoroutineScope
    lateinit var context: Context

    override fun invoke() {
        // These are copied into locals so the launched coroutine keeps these values even if the
        // fields change afterwards.
        val targetIndex = index
        val targetOffset = offset
        val capturedScope = scope

        indexState.setIntValue(targetIndex)
        offsetState.setIntValue(targetOffset)

        capturedScope.launch(block = IndexOffsetCoroutine(context, targetIndex, targetOffset, null, 0))
    }
}

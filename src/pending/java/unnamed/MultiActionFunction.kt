/*
 * Kind 1 turns the drawing scope's packed size into a stroke width and three points placed around
 * the center. It bundles them with six observable states and a brush holder into a draft and
 * passes the draft to draw. Any other kind throws IllegalStateException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.collections.plus
import kotlin.enums.EnumEntries

// Kinds 0 (the settings page's restore result), 2 (the island touch page's list) and the other
// kinds (else, the setup wizard's add-provider action) are in src/main/java/unnamed/MultiActionFunction.kt.
class MultiActionFunction(
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kind 1 reads all seven slots, so each one must be set to the type it is cast to before
     * invoke.
     */
    var capturedValue1: Any? = null
    var capturedValue2: Any? = null
    var capturedValue3: Any? = null
    var capturedValue4: Any? = null
    var capturedValue5: Any? = null
    var capturedValue6: Any? = null
    var capturedValue7: Any? = null

    override fun invoke(p1: Any?): Any? = when (this.kind) {
        1 -> {
            val firstState = this.capturedValue1 as ObservableState
            val secondState = this.capturedValue2 as ObservableState
            val thirdState = this.capturedValue3 as ObservableState
            val fourthState = this.capturedValue4 as ObservableState
            val fifthState = this.capturedValue5 as ObservableState
            val sixthState = this.capturedValue6 as ObservableState
            val offsetAnim = this.capturedValue7 as BrushHolder
            p1 as AnimatorHolder
            // The size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits
            val size = p1.easing.packedSize()
            val width = Float.fromBits((size shr 32).toInt())
            val height = Float.fromBits((size and 0xffffffffL).toInt())
            // Stroke width is 9% of the width, for example 9 for a width of 100.
            val strokeWidth = width * 0.09f
            val centerX = width / 2.0f
            val centerY = height / 2.0f
            // Each point is packed like the size, with x in the high half and y in the low half.
            // The y bits are masked because toLong sign-extends a negative int bit pattern, which
            // would overwrite x. For a 100 by 100 size the center is (50, 50) and this point is
            // about (21.7, 40.9).
            val truncated4 = ((height * -0.09130436f + centerY).toRawBits().toLong() and 0xffffffffL) or
                    ((width * -0.2826087f + centerX).toRawBits().toLong() shl 32)
            // For the same 100 by 100 size, this point is about (44.8, 64.8).
            val truncated5 = ((width * -0.052173905f + centerX).toRawBits().toLong() shl 32) or
                    ((height * 0.14782608f + centerY).toRawBits().toLong() and 0xffffffffL)
            // For a 100 by 100 size, this point is about (77.8, 22.2).
            val truncated6 = ((width * 0.27826086f + centerX).toRawBits().toLong() shl 32) or
                    ((height * -0.2782609f + centerY).toRawBits().toLong() and 0xffffffffL)
            val points = GradientPoints()
            points.firstPoint = truncated4
            points.secondPoint = truncated5
            points.thirdPoint = truncated6
            points.centerX = centerX
            points.centerY = centerY
            points.strokeWidth = strokeWidth
            val barDecor = StrokeSpec(1, 1, 16, strokeWidth, 10.0f)
            val draft = LyricsDraft(0)
            draft.firstState = firstState
            draft.secondState = secondState
            draft.thirdState = thirdState
            draft.fourthState = fourthState
            draft.fifthState = fifthState
            draft.sixthState = sixthState
            draft.offsetAnim = offsetAnim
            draft.gradientPoints = points
            draft.strokeSpec = barDecor
            // invoke returns whatever draw returns.
            p1.draw(draft)
        }
        else -> throw IllegalStateException("Unknown kind: $kind")
    }
}

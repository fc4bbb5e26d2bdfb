/*
 * A second set of kinds for the same no-argument action object, with receiver and argument
 * assigned before invoke. Kinds 4 and 10 launch a coroutine and return at once without waiting for
 * it. Kind 5 installs a callback, 9 and 18 delegate and return the helper's result, and 19 sends
 * an activity intent for a text classification. Kind 8 walks a grouped slot table and hands each
 * occupied element to a consumer. Any unlisted kind computes a packed magnifier center from the
 * text field's drag state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import androidx.activity.result.ActivityResultLauncher
import android.view.textclassifier.TextClassification
import com.jalleria.hyperlyricsenhanced.root.SystemUiRuntimeBootstrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SealedClassSerializer
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MultiActionFunction2(val kind: Int) : () -> Any? {
    @JvmField
    var receiver: Any? = null

    @JvmField
    var argument: Any? = null

    override fun invoke(): Any? {
        when (kind) {
            4 -> {
                val scope = receiver as CoroutineScope
                val api = argument as Api
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = ApiSuspendLambda(api, null, 10) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as BackGestureHandler).callback = argument as Function2<Any?, Any?, Any?>
                return Unit
            }
            8 -> {
                // The metadata is read as one long per group of eight one-byte slots, and element
                // index is group times 8 plus slot.
                val set = receiver as u02
                val consumer = argument as w70
                val elements: Array<Any?> = set.b
                val metadata: LongArray = set.a
                // Index of the last group scanned. With 3 longs this is 1, so groups 0 and 1 are
                // visited.
                var length: Int = metadata.size - 2
                if (length >= 0) {
                    var i: Int = 0
                    while (true) {
                        val j: Long = metadata[i]

                        // Skip groups whose control bytes are all empty or deleted
                        if ((j.inv() shl 7 and j and -9187201950435737472L) != -9187201950435737472L) {
                            // This is 8 for every group before the last and 7 for the last one,
                            // because (i - length).inv() is negative only when i equals length.
                            // For example, with length 1, group 0 scans 8 slots and group 1 scans
                            // 7.
                            val slotCount: Int = 8 - ((i - length).inv() ushr 31)
                            var bits: Long = j
                            for (slot in 0 until slotCount) {
                                // A control byte below 0x80 marks a full slot
                                if (bits and 0xffL < 128) {
                                    (consumer as a50).A(elements[(i shl 3) + slot])
                                }
                                // Shifts the next slot's control byte into the low eight bits.
                                bits = bits shr 8
                            }
                            if (slotCount != 8) {
                                // Only the shortened last group has fewer than 8 slots, so this
                                // ends the walk after it.
                                break
                            }
                        }
                        // Reaching the last index without a break, for example when it was
                        // skipped, also ends the walk.
                        if (i != length) {
                            i++
                        } else {
                            return Unit
                        }
                    }
                }
                return Unit
            }
            9 -> {
                return SealedClassSerializer.b(receiver as String, argument as SealedClassSerializer<*>)
            }
            10 -> {
                val scope = receiver as CoroutineScope
                val target = argument as LaunchTarget
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = TaskSuspendLambda(3, target, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            // Kind 13 (a collapse restarted from 0) is in src/main/java/unnamed/MultiActionFunction2.kt.
            18 -> {
                return SystemUiRuntimeBootstrap.applyValue(receiver as SystemUiRuntimeBootstrap, argument)
            }
            19 -> {
                val context = receiver as Context
                val classification = argument as TextClassification
                val text = classification.text
                Resources2.send(
                    PendingIntent.getActivity(
                        context, if (text != null) text.hashCode() else 0,
                        classification.intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                return Unit
            }
            else -> {
                val manager = receiver as cr3
                // Magnifier size packed into a long. The high 32 bits are read as an integer
                // width, and 0 disables the hide check below.
                val magnifierSize: Long = ((argument as MutableState<*>).value as s71).a
                // NaN in both halves marks an unspecified position
                var center: Long = 9205357640488583168L
                // Each missing piece below leaves the center unspecified: drag position, non-empty
                // text, handle, layout state or transformed text.
                val dragPosition = manager.i()
                if (dragPosition != null) {
                    val position: Long = dragPosition.a
                    val layoutText = manager.m()
                    if (layoutText != null && layoutText.e.length != 0) {
                        val handle = manager.q.value as kw0?
                        if (handle != null) {
                            val offset: Int = when (handle) {
                                // The selection range is packed into a long. Cursor and start take
                                // the high 32 bits, and end takes the low 32 bits.
                                kw0.Cursor, kw0.SelectionStart -> (manager.n().b shr 32).toInt()
                                kw0.SelectionEnd -> (manager.n().b and 0xffffffffL).toInt()
                            }
                            val fieldState = manager.d
                            if (fieldState != null) {
                                val layoutResult = fieldState.d()
                                if (layoutResult != null) {
                                    val currentFieldState = manager.d
                                    if (currentFieldState != null) {
                                        val transformedText = currentFieldState.a.a
                                        if (transformedText != null) {
                                            val mappedOffset: Int = manager.b.a(offset)
                                            // The mapped offset is kept inside the transformed
                                            // text, for example 9 becomes 5 for a five-character
                                            // text.
                                            val clampedOffset: Int = mappedOffset.coerceIn(0, transformedText.e.length)
                                            val dragX: Float = Float.fromBits((layoutResult.d(position) shr 32).toInt())
                                            val textLayout = layoutResult.a
                                            val paragraph = textLayout.b
                                            val line: Int = paragraph.d(clampedOffset)
                                            val lineLeft: Float = textLayout.f(line)
                                            val lineRight: Float = textLayout.g(line)
                                            // The drag x is pinned to the line's horizontal
                                            // extent, whichever of left and right is smaller. A
                                            // drag at 350 on a line from 20 to 300 gives 300.
                                            val centerX: Float = dragX.coerceIn(
                                                min(lineLeft, lineRight),
                                                max(lineLeft, lineRight)
                                            )
                                            // Hide the magnifier once the drag leaves the line by more than half its width
                                            if (magnifierSize == 0L || !(abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)) {
                                                // Width 200 gives a limit of 100 (integer division,
                                                // so 201 also gives 100). With drag 350 and center
                                                // 300 the gap is 50 and the magnifier shows; with
                                                // drag 450 the gap is 150 and the center stays
                                                // unspecified.
                                                val lineTop: Float = paragraph.f(line)
                                                // Vertical middle between paragraph.f(line) and
                                                // paragraph.b(line), for example 50 for 40 and 60.
                                                val centerY: Float = (paragraph.b(line) - lineTop) / 2.0f + lineTop
                                                // Packs the raw float bits, x in the high 32 bits
                                                // and y in the low 32, masking y so its sign does
                                                // not spill into x.
                                                center = (centerX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return hb2(center)
            }
        }
    }

}

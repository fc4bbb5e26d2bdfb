/*
 * Turns a caseId into one of two callbacks, each reading the six capture fields that are filled
 * before invoking. Case 0 places each measured child using its measurable, the layout direction,
 * the current offsets and an alignment. Case 2 checks an entered code and then either hides the
 * dialog or launches a message. Any other caseId throws IllegalStateException.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The else kind (the translation sources' drag start), 1, 3 (the album cover whitelist's list) and 4 (the real
// rhythm page's list) are in the build:
// src/main/java/unnamed/ConfigToggleLambda.kt.
/**
 * Shared lambda body for several call sites; [caseId] selects the branch and the
 * capture fields hold the values each branch reads.
 */
class ConfigToggleLambda(
    @JvmField val caseId: Int,
) : Function1<Any?, Any> {
    @JvmField
    var capture1: Any? = null

    @JvmField
    var capture2: Any? = null

    @JvmField
    var capture3: Any? = null

    @JvmField
    var capture4: Any? = null

    @JvmField
    var capture5: Any? = null

    @JvmField
    var capture6: Any? = null

    override fun invoke(p1: Any?): Any {
        when (caseId) {
            0 -> {
                val placeables = capture1 as Array<PlaceableNode>
                val measurables = capture2 as List<*>
                val layoutScope: SessionInfo = capture3 as CollectorScope
                val xOffset = capture4 as Ref.IntRef
                val yOffset = capture5 as Ref.IntRef
                val needOpaqueOverlay = capture6 as SpecHolder
                val placementHost = p1 as PlacementHost
                // index and indexInNullable always advance together, so placeable i pairs with
                // measurable i. If measurables is shorter than placeables, the loop throws
                // IndexOutOfBoundsException.
                var index = 0
                var indexInNullable = 0
                val size = placeables.size
                while (index < size) {
                    val placeable = placeables[index]
                    // The offsets are read from the IntRefs on each call, so changes made after
                    // capture are seen.
                    PackedAngleKt.placeWithOffset(placementHost, placeable, (measurables[indexInNullable] as MeasurableNode), layoutScope.layoutDirection, xOffset.element, yOffset.element, needOpaqueOverlay.alignment)
                    index++
                    indexInNullable++
                }
                return Unit
            }
            2 -> {
                val context = capture1 as Context
                val scope = capture2 as CoroutineScope
                val dialogVisible = capture3 as MutableObservableState
                val callWhitelist = capture4 as SharedState
                val invalidCodeMessage = capture5 as String
                val blankCodeMessage = capture6 as String
                val code = p1 as String
                // isBlank counts whitespace-only input such as "  " as blank. Such input shows
                // blankCodeMessage through MessageSuspendLambda case 1 without calling submit.
                if (!code.isBlank()) {
                    // Only a successful submit closes the dialog. A failed one leaves the dialog
                    // open and launches invalidCodeMessage through case 0.
                    if (InputActions.submit(context, code)) {
                        dialogVisible.value = false
                    } else {
                        scope.launch(block = MessageSuspendLambda(callWhitelist, invalidCodeMessage, null, 0))
                    }
                } else {
                    scope.launch(block = MessageSuspendLambda(callWhitelist, blankCodeMessage, null, 1))
                }
                return Unit
            }
            else -> throw IllegalStateException("Unknown case: $caseId")
        }
    }
}

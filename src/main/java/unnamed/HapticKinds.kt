package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Haptic feedback types given as plain ints (ScrollEndHapticElement, FlingBoundaryHandler). */
object HapticKinds {
    @JvmStatic
    fun label(type: Int): String = HapticFeedbackType(type).toString()

    /** Performs the feedback of [type] on [feedback], the node's LocalHapticFeedback. */
    @JvmStatic
    fun perform(feedback: Any, type: Int) = (feedback as HapticFeedback).performHapticFeedback(HapticFeedbackType(type))
}

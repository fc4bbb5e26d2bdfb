/*
 * Handles each emitted value by classId, and target must have the type that the chosen branch
 * casts it to. Branch 4, branch 7 and the default branch read a v71 event. Each flips one boolean
 * on its node or effect, returns on any other event type, and launches coroutines on the target's
 * P0() scope to animate toward the new state. Branch 2 passes a fraction to its animator only for
 * an InProgressState whose command is -1.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.os.Build
import android.view.View
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class MultiCollector(@JvmField val classId: Int) :
    aq0<Any?> {
  @JvmField var target: Any? = null

  override suspend fun c(value: Any?) {
    when (classId) {
      0 -> {
        val session = target as ErrorReporter
        // startStylusHandwriting is only called on API 34 and above; on older releases the value
        // has no effect.
        if (Build.VERSION.SDK_INT >= 34) {
          session.inputMethodManager().startStylusHandwriting(session.view as View)
        }
      }
      1 -> {
        // Keeps the first value and stops the collection.
        (target as Ref.ObjectRef<Any?>).element = value
        throw e(this)
      }
      2 -> {
        val state = value as ResolvedValue
        // Any other state, or a command other than -1, leaves the animator untouched.
        if (state is InProgressState) {
          val command = state.command
          if (command == -1) {
            val animator = target as qb
            animator.f(state.snapshot.fraction)
            return
          }
        }
      }
      // 3 (the live lyric service's notification update) is in src/main/java/unnamed/MultiCollector.kt.
      4 -> {
        val event = value as v71?
        val effect = target as PlaybackEffect
        // Snapshotting the four flags first lets the code below tell which flag this event
        // changed.
        val prevPaused = effect.paused
        val prevLooping = effect.looping
        val prevVisible = effect.visible
        val prevEnabled = effect.enabled
        Objects.checkIndex(0, 10)
        if (event != null) {
          if (event is fr2) {
            effect.paused = true
          } else if (event is gr2 || event is er2) {
            effect.paused = false
          } else if (event is rz0) {
            effect.looping = true
          } else if (event is sz0) {
            effect.looping = false
          } else if (event is sr0) {
            effect.visible = true
          } else if (event is tr0) {
            effect.visible = false
          } else if (event is iy0) {
            effect.enabled = true
          } else if (event is jy0) {
            effect.enabled = false
          } else {
            return
          }
          // Takes the spec from the first flag that changed, checked in the order paused, enabled,
          // looping, visible. Paused and enabled use the primary specs, looping and visible the
          // secondary ones, and an enter spec means the flag became true. If no flag changed, as
          // with a repeated event, nothing is launched.
          val spec =
              if (prevPaused != effect.paused) {
                if (effect.paused) IndicationSpecs.primaryEnterSpec else IndicationSpecs.primaryExitSpec
              } else if (prevEnabled != effect.enabled) {
                if (effect.enabled) IndicationSpecs.primaryEnterSpec else IndicationSpecs.primaryExitSpec
              } else if (prevLooping != effect.looping) {
                if (effect.looping) IndicationSpecs.secondaryEnterSpec else IndicationSpecs.secondaryExitSpec
              } else {
                if (prevVisible == effect.visible) return
                if (effect.visible) IndicationSpecs.secondaryEnterSpec else IndicationSpecs.secondaryExitSpec
              }
          // fullStop is true when paused or enabled has just turned off.
          val fullStop = prevPaused && !effect.paused || prevEnabled && !effect.enabled
          // mask adds a share for each active flag: looping 0.06, visible 0.08, enabled 0.1, and
          // 0.1 for paused only while disabled. For example, looping plus visible gives 0.14, and
          // paused plus enabled gives 0.1.
          var mask = 0f
          if (effect.looping) mask += 0.06f
          if (effect.visible) mask += 0.08f
          if (effect.paused && !effect.enabled) mask += 0.1f
          if (effect.enabled) mask += 0.1f
          // A full stop or a zero mask launches a kind-0 task kept in stopJob and leaves job
          // running. Otherwise both jobs are cancelled and a kind-1 task replaces job.
          if (fullStop || mask == 0f) {
            effect.stopJob?.cancel()
            effect.stopJob =
                effect.P0().launch(block = IndicationAlphaTask(effect, mask, spec, null, 0))
          } else {
            effect.job?.cancel()
            effect.stopJob?.cancel()
            effect.job =
                effect.P0().launch(block = IndicationAlphaTask(effect, mask, spec, null, 1))
          }
        }
      }
      5 -> {
        val floatValue = (value as Number).toFloat()
        (target as ValueForwarder).receiver.accept(floatValue)
      }
      // 6 (a float handed to a state's callback) is in src/main/java/unnamed/MultiCollector.kt.
      7 -> {
        val event = value as v71?
        val node = target as AnimatedLayoutNode
        Objects.checkIndex(0, 6)
        if (event != null) {
          if (event is fr2) {
            node.isAnimating = true
          } else if (event is gr2 || event is er2) {
            node.isAnimating = false
          } else if (event is iy0) {
            node.isEnabled = true
          } else if (event is jy0) {
            node.isEnabled = false
          } else {
            return
          }
          // With both flags off the node animates to 1; otherwise it animates toward its current
          // fraction.
          val target =
              if (!node.isAnimating && !node.isEnabled) {
                1f
              } else node.fraction
          node.P0().launch(block = NodeFractionTask(node, target, null, 2))
        }
      }
      else -> {
        val event = value as v71?
        val node = target as SwipeDragModifierNode
        Objects.checkIndex(0, 6)
        if (event != null) {
          if (event is fr2) {
            node.animating = true
          } else if (event is gr2 || event is er2) {
            node.animating = false
          } else if (event is iy0) {
            node.dragging = true
          } else if (event is jy0) {
            node.dragging = false
          } else {
            return
          }
          // Kinds 1 and 2 of SwipeNodeTask run while the node is animating or dragging, and kinds
          // 3 and 4 run once both flags are off.
          if (node.animating || node.dragging) {
            node.P0().launch(block = SwipeNodeTask(node, null, 1))
            node.P0().launch(block = SwipeNodeTask(node, null, 2))
          } else {
            node.P0().launch(block = SwipeNodeTask(node, null, 3))
            node.P0().launch(block = SwipeNodeTask(node, null, 4))
          }
        }
      }
    }
  }
}

/*
 * Tracks two gestures with the same state flow. A candidate gesture comes from onCandidateEvent,
 * is stored in activeCandidate and is cancelled with true. A stroke gesture comes from
 * onPointerEvent, is stored in pendingStroke and is cancelled with false. On the Main pass, a
 * first qualifying event sets gestureState to "waiting"; a later matching event sets "recognized",
 * reports the position and calls performAction. On the Final pass, competing input cancels the
 * gesture, and "recognized" falls back to "idle". A key release also calls performAction, and
 * onReset emits a cancellation for any recorded press.
 */
package unnamed

import android.view.KeyEvent
import kotlin.jvm.functions.Function0

/**
 * Gesture state machine.
 */
open class GestureStateMachine(webSocket: FlowCollector, animSettings: Resolver, differentTopMargin: Boolean, startsInPortrait: Boolean, naturalOrientation: String, expectedSide: ConstraintSet, gestureConfig: Function0<*>) : GestureBase(webSocket, animSettings, differentTopMargin, startsInPortrait, naturalOrientation, expectedSide, gestureConfig) {

    /**
     * The change that started the stroke. It is cleared on recognition or by cancelGesture(false).
     */
    var pendingStroke: LyricsLine2? = null

    /**
     * The candidate that started the waiting gesture. It is cleared on recognition or by
     * cancelGesture(true).
     */
    var activeCandidate: GestureCandidate? = null

    /**
     * Cancels only the candidate gesture; a pending stroke is kept.
     */
    final override fun onCancel() {
        cancelGesture(true)
    }

    final override fun onCandidateEvent(event: HttpResponse, pass: DispatchTarget) {
        val candidates = event.candidates as ArrayList<GestureCandidate>
        ensureSetUp()
        // The delegate is created once, on the first event seen while enabled, after ensureSetUp
        // has run.
        if (this.enabled && this.nodeDelegate == null) {
            val delegate = NodeDelegate()
            delegate.owner = this
            attachDelegate(delegate)
            this.nodeDelegate = delegate
        }
        if (pass == DispatchTarget.Main) {
            val candidate = activeCandidate
            if (candidate == null) {
                // Start waiting as soon as any candidate qualifies
                var foundUnfixed = false
                val size = candidates.size
                for (index in 0 until size) {
                    if (ComposeUtils.isNotFixed(candidates[index])) {
                        foundUnfixed = true
                        break
                    }
                }
                if (!foundUnfixed) {
                    return
                }
                // The first candidate is claimed, even if the qualifying one was another.
                // Consuming it marks it as taken.
                val first = candidates[0]
                first.consumed = true
                activeCandidate = first
                // The candidate is tracked even when disabled; only the state change and the
                // callback need enabled.
                if (this.enabled) {
                    this.gestureState = "waiting"
                    onCandidateWaiting(activeCandidate!!)
                }
                return
            }
            // Recognized only when every candidate is unconsumed, pressed and newly down
            var confirmed = true
            val size0 = candidates.size
            for (index in 0 until size0) {
                val current = candidates[index]
                if (current.consumed || !current.pressed || current.previousPressed) {
                    confirmed = false
                    break
                }
            }
            // activeCandidate is cleared after recognition whether or not the machine is enabled.
            if (confirmed) {
                candidates[0].consumed = true
                if (this.enabled) {
                    this.gestureState = "recognized"
                    onGestureRecognized(activeCandidate!!.position, true)
                    performAction()
                }
                activeCandidate = null
            } else {
                // The slop is read from gestureSettings through ColorFactory.currentValueOf for
                // this node on every event.
                val slopSq = (ColorFactory.currentValueOf(this, ResourceKeys.gestureSettings) as TimeSpan).touchSlop()
                val size = candidates.size
                for (index in 0 until size) {
                    val current = candidates[index]
                    val beyondSlop = (Math.abs(PackedOffset.distance(PackedOffset.minus(current.position, activeCandidate!!.position))) > slopSq)
                    // candidate consumed elsewhere or moved beyond the touch slop
                    if (current.consumed || beyondSlop) {
                        cancelGesture(true)
                        break
                    }
                }
            }
        } else if (pass == DispatchTarget.Final) {
            val candidate = activeCandidate
            if (candidate != null) {
                // Another consumed candidate cancels the gesture
                val size = candidates.size
                for (index in 0 until size) {
                    val current = candidates[index]
                    if (current.consumed && current != candidate) {
                        cancelGesture(true)
                        break
                    }
                }
            }
            // "recognized" lasts from the Main pass to the Final pass of the same event.
            if (gestureState == "recognized") {
                gestureState = "idle"
            }
        }
    }

    final override fun onPointerEvent(event: TouchClassifier, pass: DispatchTarget, size: Long) {
        super.onPointerEvent(event, pass, size)
        if (pass == DispatchTarget.Main) {
            val strokePending = pendingStroke
            if (strokePending != null) {
                val changes = event.changes
                // Recognition needs every change released. While any change is not released, the
                // stroke keeps waiting unless a change is pressed or outside the padded bounds.
                for (element in changes) {
                    if (!LyricScrollHelp.isReleased(element)) {
                        // Still pressed or out of bounds cancels the pending stroke
                        val padding = computeTouchPadding(size)
                        for (change in changes) {
                            if (change.isPressed() || LyricScrollHelp.isOutOfBounds(change, size, padding)) {
                                cancelGesture(false)
                                return
                            }
                        }
                        return
                    }
                }
                // Consuming the first change claims the release for this gesture.
                changes[0].consume()
                if (this.enabled) {
                    this.gestureState = "recognized"
                    onGestureRecognized(pendingStroke!!.position, false)
                    performAction()
                }
                pendingStroke = null
            } else {
                // With no stroke pending, a first press as judged by Fetcher.isFirstPress starts
                // one. Its change is consumed and kept.
                if (Fetcher.isFirstPress(event, true)) {
                    val change = event.changes[0]
                    change.consume()
                    pendingStroke = change
                    if (this.enabled) {
                        this.gestureState = "waiting"
                        onStrokeWaiting(pendingStroke!!)
                    }
                }
            }
        } else if (pass == DispatchTarget.Final) {
            val strokePending = pendingStroke
            if (strokePending != null) {
                // Another pressed change cancels the pending stroke
                val changes = event.changes
                for (change in changes) {
                    if (change.isPressed() && change != strokePending) {
                        cancelGesture(false)
                        break
                    }
                }
            }
            if (gestureState == "recognized") {
                gestureState = "idle"
            }
        }
    }

    /**
     * Key down is never handled. Key up always calls performAction, whatever the enabled flag or
     * gesture state.
     */
    final override fun onKeyDown(event: KeyEvent): Boolean {
        return false
    }

    final override fun onKeyUp(event: KeyEvent) {
        performAction()
    }


    /**
     * true clears the candidate gesture and false clears the stroke. Either way the cancellation
     * is reported and the state becomes "idle".
     */
    fun cancelGesture(z: Boolean) {
        if (z) {
            activeCandidate = null
        } else {
            pendingStroke = null
        }
        onGestureCancelled(z)
        gestureState = "idle"
    }
    
    /**
     * Emits a cancellation for a recorded press before clearing it, then cancels only the stroke
     * gesture and leaves activeCandidate as it was.
     */
    final override fun onReset() {
        val source = interactionSource
        if (source != null) {
            val press = pressInteraction
            if (press != null) {
                source.emit(PressCancellation(press))
            }
        }
        pressInteraction = null
        cancelGesture(false)
    }
}

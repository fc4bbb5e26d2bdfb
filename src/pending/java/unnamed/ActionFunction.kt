/*
 * Zero-argument callable that runs one action on its receiver, chosen by kind: content-capture
 * setup for a View (0), text context menu data (2), flushing pending focus events (3), resolving a
 * focus node (4), hiding or clearing a DialogState (5, 6) and evaluating a HookContext (13). Any
 * other kind throws IllegalStateException. Kind 3 walks from the active focus target up the layout
 * tree and sends each pending listener it meets a state. It then marks every listener still
 * pending Inactive and empties both pending sets.
 */
package unnamed

import android.view.View
import java.lang.invoke.VarHandle
import kotlin.jvm.internal.FunctionReferenceImpl

class ActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {

    // Reflection metadata of the referenced function depends on the kind
    constructor(kind: Int, receiver: Any?) : this(
        0,
        receiver,
        when (kind) {
            7, 8 -> DialogState::class.java
            else -> TextContextMenuState::class.java
        },
        when (kind) {
            7 -> "continueExport"
            8 -> "dismiss"
            else -> "data"
        },
        when (kind) {
            7 -> "continueExport${'$'}app()V"
            8 -> "dismiss${'$'}app()V"
            else -> "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;"
        },
        0,
        kind,
    )

    /**
     * Dispatch uses kind alone. The owner, name and signature passed to the base class only
     * describe the reference.
     */
    // Kinds 14, 15 and else (the one-tap refresh dialog's), 7, 8 (the log export guide's) and 9 to 12
    // (the island permission sheet's) are in the build: src/main/java/unnamed/ActionFunction.kt.
    override fun invoke(): Any? = when (kind) {
        // Marks the view as important for content capture before reading its session. Without a
        // session the action returns null; with one it returns a ViewHolder holding the session
        // first and the view second.
        0 -> {
            val view = receiver as View
            view.setImportantForContentCapture(1)
            val session = view.contentCaptureSession
            if (session == null) {
                null
            } else {
                val holder = ViewHolder(2, false)
                holder.first = session
                holder.second = view
                // The store-store fence keeps the writes to first and second from being reordered
                // past the point where the holder is returned.
                VarHandle.storeStoreFence()
                holder
            }
        }
        // 1 (a Runnable's run) is in src/main/java/unnamed/ActionFunction.kt.
        2 -> (receiver as TextContextMenuState).data()
        // dps holds focus targets to invalidate, and text holds event listeners still to be
        // notified. Listeners leave text as they are notified, and both sets are cleared at the
        // end.
        3 -> {
            val r = receiver as TextRegistry
            val dps = r.focusTargetNodes
            val text = r.focusEventNodes
            val j = r.owner
            val u = j.activeTarget()
            if (u == null) {
                // No active focus target: every pending event node becomes inactive
                val elements = text.elements
                val metadata = text.metadata
                // Each metadata long packs eight one-byte slot markers for eight consecutive
                // elements. Only metadata[0] through metadata[size - 2] are scanned, and fewer
                // than two longs skips the scan.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Skip groups without any occupied slot
                        if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                            // count is 8 for every group but the last, where (i - lastIndex).inv()
                            // is negative and count drops to 7. With three metadata longs,
                            // lastIndex is 1: group 0 scans 8 slots, and group 1 scans 7 and ends
                            // the loop.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (k in 0 until count) {
                                // A low byte below 128 marks an occupied slot, whose element sits
                                // at index i * 8 + k. Shifting by 8 brings the next slot's byte
                                // down.
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(i shl 3) + k] as FocusEventListener).onFocusEvent(FocusStatus.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            } else if (u.isAttached) {
                // A target also queued in dps is invalidated first, so the state read into g1
                // reflects that invalidation.
                if (dps.contains(u)) u.invalidateFocus()
                val g1 = u.focusState()
                if (!u.node.isAttached) {
                    Checks.fail("visitAncestors called on an unattached node")
                }
                // Walk the ancestors of the active target, including itself
                var current: ModifierNode? = u.node
                // The walk starts at the target's own node and climbs parent links inside the
                // current layout node. It then moves to the parent layout node and restarts at
                // that chain's tail, ending when there is no parent layout node.
                var layoutNode: LayoutTreeNode? = NodeChainUtils.requireLayoutNode(u)
                var targetCount = 0
                while (layoutNode != null) {
                    if ((layoutNode.nodes.head.childKindSet and 0x1400) != 0) {
                        while (current != null) {
                            val kindSet = current.kindSet
                            if ((kindSet and 0x1400) != 0) {
                                if ((kindSet and 0x400) != 0) {
                                    targetCount++
                                }
                                if (current is FocusEventListener && text.contains(current)) {
                                    // targetCount counts nodes carrying the 0x400 bit seen so far,
                                    // the target included. A listener reached while at most one
                                    // has been seen gets g1; one above a second such node gets
                                    // ActiveParent.
                                    if (targetCount <= 1) {
                                        current.onFocusEvent(g1)
                                    } else {
                                        current.onFocusEvent(FocusStatus.ActiveParent)
                                    }
                                    // Removing notified listeners keeps the Inactive sweep below
                                    // from overriding the state just sent.
                                    text.remove(current)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.parent()
                    if (layoutNode != null) {
                        val chain = layoutNode.nodes
                        if (chain != null) {
                            current = chain.tail
                            continue
                        }
                    }
                    current = null
                }
                // Event nodes not reached above become inactive
                val elements = text.elements
                val metadata = text.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (k in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(i shl 3) + k] as FocusEventListener).onFocusEvent(FocusStatus.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            }
            // Reached on every path of kind 3, including a target that is not attached, where no
            // listener is notified. Focus is reset when no target is active or the root is
            // Inactive, and then both sets and isScheduled are cleared.
            if (j.activeTarget() == null || j.rootTarget.focusState() == FocusStatus.Inactive) j.resetFocus()
            dps.clear()
            text.clear()
            r.isScheduled = false
            Unit
        }
        4 -> FocusHelpers.resolve((receiver as FocusOwnerHolder).focusNode)
        5 -> {
            val r = receiver as DialogState
            r.isVisible.value = false
            r.onContinue = null
            Unit
        }
        6 -> {
            // Clear the request once the dialog is hidden
            val r = receiver as DialogState
            if (!r.isVisible.value) r.request.value = null
            Unit
        }
        13 -> (receiver as HookContext).evaluate()
        else -> throw IllegalStateException("Unknown kind: $kind")
    }
}

/*
 * Moves focus between focus target nodes. requestFocus hands focus to a node, clearing the current
 * holder through canDeactivate and sending state-change callbacks along both ancestor chains.
 * enterFocus, exitFocus and searchAncestors turn a focus direction into a FocusResult by asking
 * active children, running a node's stop or start listener, or climbing to the nearest focus
 * ancestor. Every ancestor walk goes through visitFocusAncestors, nearest first. The listener
 * paths compare the owner's active target before and after the callback, and the isProcessingStop
 * and isProcessingStart flags make a re-entrant call return None instead of running the listener
 * again.
 */
package unnamed

// Node kind bit carried by focus target nodes and by the delegating nodes that wrap them.
private const val FOCUS_TARGET_KIND = 0x400

/**
 * Ordinals 0 and 3 give None and 2 gives Cancelled. Ordinal 1, the state whose failure message
 * requires a focused child, first asks that child, recursing down the active chain, and runs this
 * node's stop listener only when the child yields None or null.
 */
fun FlagReader.enterFocus(focusDirection: Int): FocusResult? {
    // Branches follow the declaration order of FocusState.
    return when (focusState().ordinal) {
        0 -> FocusResult.None
        1 -> {
            val focusedChild = FocusTreeUtils.findActiveChild(this)
            if (focusedChild != null) {
                // A non-None answer from deeper in the chain wins; otherwise the run block
                // decides, and its return statements leave enterFocus itself, not just the block.
                focusedChild.enterFocus(focusDirection)?.takeIf { it != FocusResult.None } ?: run {
                    // If the stop listener triggers enterFocus on this same node, the nested call
                    // skips the listener and falls through to None.
                    if (!isProcessingStop) {
                        isProcessingStop = true
                        try {
                            val properties = focusProperties()
                            val focusCallbackScope = FocusCallbackScope(focusDirection)
                            val parentFocusManager =
                                (NodeTreeUtils.requireOwner(this) as AndroidOwnerView).focusOwner as FocusOwnerState
                            // The active target is read here and again after the listener, so a
                            // focus request made inside the callback shows up as a different
                            // target.
                            val currentFocusedItem = parentFocusManager.activeFocusTarget()
                            properties.stopListener.invoke(focusCallbackScope)
                            val requestedFocusItem = parentFocusManager.activeFocusTarget()
                            // A changed scope cancels the move before any focus request made by
                            // the listener is considered.
                            if (focusCallbackScope.changed) {
                                return FocusResult.Cancelled
                            }
                            // The same target, or no target after the callback, means nothing was
                            // requested.
                            if (currentFocusedItem === requestedFocusItem || requestedFocusItem == null) {
                                return FocusResult.None
                            }
                            // The two FocusRequestTargets values are compared by identity: when
                            // they are the same object a requested move counts as Cancelled,
                            // otherwise as Redirected.
                            if (FocusRequestTargets.redirect === FocusRequestTargets.cancel) {
                                return FocusResult.Cancelled
                            }
                            return FocusResult.Redirected
                        } finally {
                            // Resetting in finally keeps an exception from the listener from
                            // leaving the node unable to run its stop listener again.
                            isProcessingStop = false
                        }
                    }

                    // Reached only when an outer call on this node already holds the guard.
                    FocusResult.None
                }
            } else {
                Preconditions2.throwIllegalState("ActiveParent with no focused child")
                null
            }
        }
        2 -> FocusResult.Cancelled
        3 -> FocusResult.None
        else -> {
            Preconditions2.throwNoBranch()
            null
        }
    }
}

/**
 * Runs this node's start listener and maps its effect the way enterFocus maps the stop listener. A
 * changed scope gives Cancelled, and a move of the owner's active target to another non-null node
 * gives Redirected, or Cancelled under the same identity test. Everything else gives None,
 * including a nested call while isProcessingStart is set.
 */
fun FlagReader.exitFocus(focusDirection: Int): FocusResult {
    if (!isProcessingStart) {
        isProcessingStart = true
        try {
            val properties = focusProperties()
            val focusCallbackScope = FocusCallbackScope(focusDirection)
            val parentFocusManager =
                (NodeTreeUtils.requireOwner(this) as AndroidOwnerView).focusOwner as FocusOwnerState
            val currentFocusedItem = parentFocusManager.activeFocusTarget()
            properties.startListener.invoke(focusCallbackScope)
            val requestedFocusItem = parentFocusManager.activeFocusTarget()
            if (focusCallbackScope.changed) {
                return FocusResult.Cancelled
            } else if (currentFocusedItem !== requestedFocusItem && requestedFocusItem != null) {
                return if (FocusRequestTargets.redirect === FocusRequestTargets.cancel) {
                    FocusResult.Cancelled
                } else {
                    FocusResult.Redirected
                }
            }
        } finally {
            isProcessingStart = false
        }
    }

    return FocusResult.None
}

/**
 * Ordinal 1 delegates to the active child's enterFocus, ordinals 0 and 2 give None, and ordinal 3
 * climbs to the nearest focus ancestor and lets that ancestor's state decide.
 */
fun FlagReader.searchAncestors(focusDirection: Int): FocusResult? {
    return when (focusState().ordinal) {
        0 -> FocusResult.None
        1 -> {
            val focusedChild = FocusTreeUtils.findActiveChild(this)
            if (focusedChild != null) {
                focusedChild.enterFocus(focusDirection)
            } else {
                Preconditions2.throwIllegalState("ActiveParent with no focused child")
                null
            }
        }
        2 -> FocusResult.None
        3 -> {
            var nearestParent: FlagReader? = null
            // The visitor returns false after its first call, so only the nearest focus ancestor
            // is recorded.
            visitFocusAncestors {
                nearestParent = it
                false
            }
            // A node with no focus ancestor ends the search with None.
            val focusParent = nearestParent ?: return FocusResult.None
            // For the ancestor, ordinal 0 runs its start listener, ordinals 1 and 3 call
            // searchAncestors on it, and 2 cancels. For ordinal 3, its start listener runs only
            // when that search gives null or None.
            when (focusParent.focusState().ordinal) {
                0 -> focusParent.exitFocus(focusDirection)
                1 -> focusParent.searchAncestors(focusDirection)
                2 -> FocusResult.Cancelled
                3 -> focusParent.searchAncestors(focusDirection)?.takeIf { it != FocusResult.None }
                    ?: focusParent.exitFocus(focusDirection)
                else -> {
                    Preconditions2.throwNoBranch()
                    null
                }
            }
        }
        else -> {
            Preconditions2.throwNoBranch()
            null
        }
    }
}

/**
 * Makes this node the active focus target and returns true only if it still holds focus after
 * every state-change callback has run. Any callback that moves focus elsewhere ends the call with
 * false.
 */
fun FlagReader.requestFocus(): Boolean {
    val focusOwner = (NodeTreeUtils.requireOwner(this) as AndroidOwnerView).focusOwner as FocusOwnerState
    val focusedItem = focusOwner.activeFocusTarget()
    val previousState = focusState()
    // When this node is already focused, it receives its current state as both old and new value,
    // and the call succeeds without touching ancestors.
    if (focusedItem === this) {
        dispatchFocusChange(previousState, previousState)
        return true
    }

    // Because && binds tighter than ||, the transfer is tried when an existing focused item is not
    // deactivated, when this node is deactivated, or when the owner's tracker reports a pending
    // request. In every other case the method falls through to false.
    if (focusedItem != null && !focusedItem.isDeactivated || isDeactivated ||
        ((NodeTreeUtils.requireOwner(this) as AndroidOwnerView).focusOwner as FocusOwnerState)
            .requestTracker.hasPendingRequest()
    ) {
        // Ancestors of the current holder are gathered nearest first, before any state changes, so
        // the old chain can still be notified after focus moves.
        val clearedFocusParents = if (focusedItem != null) {
            val ancestors = NodeVector(arrayOfNulls<FlagReader>(16))
            focusedItem.visitFocusAncestors {
                ancestors.add(it)
                true
            }
            ancestors
        } else {
            null
        }

        // Ancestors of this node, split by whether they were also ancestors of the focused item.
        var sharedParents: Array<FlagReader?> = arrayOfNulls(16)
        var sharedParentCount = 0
        var focusedParents: Array<FlagReader?> = arrayOfNulls(16)
        var focusedParentCount = 0
        var focusedItemIsAncestor = false
        // The visitor always returns true, so all of this node's ancestors are sorted into the two
        // arrays. Each array grows to the larger of the needed size and double its size, so the
        // 17th entry turns 16 slots into 32.
        visitFocusAncestors { ancestor ->
            if (clearedFocusParents?.contains(ancestor) == true) {
                val newCount = sharedParentCount + 1
                if (sharedParents.size < newCount) {
                    sharedParents = sharedParents.copyOf(maxOf(newCount, sharedParents.size * 2))
                }
                sharedParents[sharedParentCount] = ancestor
                sharedParentCount = newCount
            } else {
                val newCount = focusedParentCount + 1
                if (focusedParents.size < newCount) {
                    focusedParents = focusedParents.copyOf(maxOf(newCount, focusedParents.size * 2))
                }
                focusedParents[focusedParentCount] = ancestor
                focusedParentCount = newCount
            }
            // A holder that is an ancestor of this node is later moved to ActiveParent instead of
            // being deactivated.
            if (ancestor === focusedItem) {
                focusedItemIsAncestor = true
            }
            true
        }

        // Focus moves when the holder is this node's ancestor, when nothing holds focus, or when
        // canDeactivate(false) clears the holder's chain. Passing false makes any ordinal-2 node
        // in that chain refuse, and the method then returns false.
        if (focusedItemIsAncestor || focusedItem == null || focusedItem.canDeactivate(false)) {
            val observeReads = LambdaGroup(17)
            observeReads.receiver = this
            SnapshotObservers.observeReads(this, observeReads)
            // Only ordinals 1 and 3 ask the owner to move focus to this node; ordinals 0 and 2
            // leave the owner as it is.
            when (focusState().ordinal) {
                0, 2 -> Unit
                1, 3 -> ((NodeTreeUtils.requireOwner(this) as AndroidOwnerView).focusOwner as FocusOwnerState)
                    .moveFocusTo(this)
                else -> {
                    Preconditions2.throwNoBranch()
                    return false
                }
            }
            // A holder that is not an ancestor goes straight from Active to Inactive.
            if (!focusedItemIsAncestor && focusedItem != null) {
                focusedItem.dispatchFocusChange(FocusState.Active, FocusState.Inactive)
            }

            // The list was filled nearest first, so walking it backwards notifies old ancestors
            // farthest first. Those shared with this node's chain are skipped and receive no
            // callback at all.
            if (clearedFocusParents != null) {
                var index = clearedFocusParents.size - 1
                val content = clearedFocusParents.content
                if (index < content.size) {
                    while (index >= 0) {
                        val parent = content[index] as FlagReader
                        // This is checked before every callback: if an earlier callback moved
                        // focus away, the remaining notifications are abandoned and the request
                        // reports false.
                        if (focusOwner.activeFocusTarget() !== this) {
                            return false
                        }
                        // The in test scans the whole sharedParents array, including its unused
                        // null slots, which never equal a FlagReader.
                        if (parent !in sharedParents) {
                            parent.dispatchFocusChange(FocusState.ActiveParent, FocusState.Inactive)
                        }
                        index--
                    }
                }
            }
            // Ancestors found only on the new chain also go farthest first and become
            // ActiveParent. The former holder, if it is among them, reports Active as its old
            // state, and the others report Inactive.
            var parentIndex = focusedParentCount - 1
            if (parentIndex < focusedParents.size) {
                while (parentIndex >= 0) {
                    val parent = focusedParents[parentIndex] as FlagReader
                    if (focusOwner.activeFocusTarget() !== this) {
                        return false
                    }
                    parent.dispatchFocusChange(
                        if (parent === focusedItem) {
                            FocusState.Active
                        } else {
                            FocusState.Inactive
                        },
                        FocusState.ActiveParent,
                    )
                    parentIndex--
                }
            }
            // This node's own callback comes last, with its state from before the request as the
            // old value, and the result is true only if it is still the active target after that
            // callback.
            if (focusOwner.activeFocusTarget() === this) {
                dispatchFocusChange(previousState, FocusState.Active)
                if (focusOwner.activeFocusTarget() === this) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Clears focus from this node's subtree and reports whether that worked. Ordinals 0 and 3 succeed
 * with no callback, and ordinal 2 succeeds only when isFromChild is true. Ordinal 1 first
 * deactivates its active child, recursively, and if that succeeds or there is no child, sends
 * ActiveParent to Inactive to this node, so children are notified before their parent. The flag is
 * passed down unchanged.
 */
fun FlagReader.canDeactivate(isFromChild: Boolean): Boolean {
    return when (focusState().ordinal) {
        0 -> true
        1 -> {
            val focusedChild = FocusTreeUtils.findActiveChild(this)
            if (focusedChild?.canDeactivate(isFromChild) ?: true) {
                dispatchFocusChange(FocusState.ActiveParent, FocusState.Inactive)
                true
            } else {
                false
            }
        }
        2 -> isFromChild
        3 -> true
        else -> {
            Preconditions2.throwNoBranch()
            false
        }
    }
}

// Walks the focus target ancestors from nearest to farthest until the visitor returns false.
private inline fun FlagReader.visitFocusAncestors(visitor: (FlagReader) -> Boolean) {
    // A detached node is reported through StateChecks.checkFailed before any walking starts.
    if (!node.isAttached) {
        StateChecks.checkFailed("visitAncestors called on an unattached node")
    }
    // The search starts at the modifier above this node in its own layout node's chain.
    var current: ModifierNode? = node.parent
    var layoutNode: LayoutTreeNode? = NodeTreeUtils.requireLayoutNode(this)
    while (layoutNode != null) {
        // When the head's aggregateChildKindSet lacks the focus bit, this layout node's chain is
        // not scanned at all.
        if ((layoutNode.nodes.head.aggregateChildKindSet and FOCUS_TARGET_KIND) != 0) {
            while (current != null) {
                if ((current.kindSet and FOCUS_TARGET_KIND) != 0) {
                    var candidate: ModifierNode? = current
                    var pending: NodeVector? = null
                    // Each matching modifier is unwrapped: a FlagReader is handed to the visitor,
                    // while a delegating node has its delegate chain searched for entries carrying
                    // the focus bit.
                    while (candidate != null) {
                        if (candidate is FlagReader) {
                            if (!visitor(candidate)) {
                                return
                            }
                        } else if ((candidate.kindSet and FOCUS_TARGET_KIND) != 0 &&
                            candidate is DelegatingModifierNode
                        ) {
                            // With one matching delegate, the loop goes on with it directly. With
                            // several, the first one already picked and every later match are
                            // pushed onto the pending stack and taken back one at a time.
                            var delegate = candidate.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and FOCUS_TARGET_KIND) != 0) {
                                    matches++
                                    if (matches == 1) {
                                        candidate = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (candidate != null) {
                                            pending.add(candidate)
                                            candidate = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // A single match re-enters the loop with that delegate as the
                            // candidate instead of taking one from pending.
                            if (matches == 1) {
                                continue
                            }
                        }
                        // A visited FlagReader, a node with no matching delegate, or one with
                        // several all continue with whatever NodeTreeUtils.popOrNull yields from
                        // pending.
                        candidate = NodeTreeUtils.popOrNull(pending)
                    }
                }
                current = current.parent
            }
        }
        // After a layout node is finished, the walk resumes at the tail of its parent layout
        // node's chain, so ancestors come out nearest first.
        layoutNode = layoutNode.parentNode()
        current = layoutNode?.nodes?.tail
    }
}

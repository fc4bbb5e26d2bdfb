/*
 * Computes kind bitmasks for modifier nodes and pushes invalidation through a node and its
 * delegates. nodeKindOf tests marker types once per class and caches the result. propagateMask
 * sends a node's own mask bits to it and the rest to its delegates, where dispatchCallbacks runs
 * one action per kind bit. callbackMode 0 acts only on nodes whose shouldAutoInvalidate is true.
 * Mode 1 raises focus counts. Mode 2 lowers them, invalidates a delegate, skips the layout-node
 * updates and detaches.
 */
package unnamed;

public abstract class NodeTraversal {

    /**
     * Maps a node's Class to its computed kind bits, shared by all calls.
     */
    public static final KindCache kindCache;

    static {
        // Reading the shared empty cache initializes its holder class first.
        KindCache empty = KindCaches.empty;
        kindCache = new KindCache();
    }

    public static final void invalidateNode(ModifierNode node) {
        if (!node.attached) {
            AppHelpers.pushDrawWarning("autoInvalidateUpdatedNode called on unattached node");
        }
        // All bits in mode 0. The warning does not stop the traversal.
        propagateMask(node, 0xFFFFFFFF, 0);
    }

    public static final void propagateMask(ModifierNode root, int mask, int callbackMode) {
        if (root instanceof DelegatingNode delegating) {
            // Bits in the delegating node's own mask go to it, and the others go to each delegate.
            // With mask 0x82 and an own mask of 0x80, the root gets 0x80 and each delegate gets
            // 0x02.
            int childMask = mask & delegating.mask;
            dispatchCallbacks(root, childMask, callbackMode);
            int inheritedMask = mask & ~delegating.mask;
            for (var child = delegating.delegate; child != null; child = child.child) {
                propagateMask(child, inheritedMask, callbackMode);
            }
        } else {
            // A plain node filters by its aggregateMask instead.
            dispatchCallbacks(root, mask & root.aggregateMask, callbackMode);
        }
    }

    public static final void dispatchCallbacks(ModifierNode node, int filteredMask, int callbackMode) {

        // Only mode 0 consults shouldAutoInvalidate; modes 1 and 2 always run the callbacks.
        if (callbackMode == 0 && !node.shouldAutoInvalidate()) {
            return;
        }

        if ((2 & filteredMask) != 0) {
            if (node instanceof IntrinsicMeasurer targetNode) {
                AodStatus.invalidateIntrinsics(targetNode);
                if (callbackMode == 2) {
                    // Mode 2 also invalidates the node's kind-2 delegate.
                    NodeUtils.findDelegate(node, 2).invalidate();
                }
            }
        }

        if ((0x80 & filteredMask) != 0) {
            if (callbackMode != 2) {
                NodeUtils.requireLayoutNode(node).invalidateState();
            }
        }

        if ((0x400000 & filteredMask) != 0) {
            if (callbackMode != 2) {
                NodeUtils.requireLayoutNode(node).markDirty(false);
            }
        }

        if (((0x100) & filteredMask) != 0) {
            if (node instanceof FocusAware targetNode) {
                int adjustment;
                // Mode 1 adds one to the focus count, mode 2 subtracts one and mode 0 leaves it.
                if (callbackMode == 2) {
                    adjustment = -1;
                } else if (callbackMode == 1) {
                    adjustment = 1;
                } else {
                    adjustment = 0;
                }
                if (adjustment != 0) {
                    var lNode = NodeUtils.requireLayoutNode(targetNode);
                    lNode.setFocusCount(lNode.focusCount + adjustment);
                }
                if (callbackMode != 2) {
                    var lNode = NodeUtils.requireLayoutNode(node);
                    // The node is queued only when its count is nonzero, it is attached and
                    // active, and it is not already queued. isScheduled keeps it from being added
                    // twice. A negative count still updates the focus target without queuing.
                    if (lNode.focusCount != 0 && !lNode.isDetached() && !lNode.isDeactivated() && !lNode.isScheduled) {
                        var owner = (AndroidOwnerView) LayoutNodeOwners.ownerOf(lNode);
                        PreferenceStore e = owner.rootStore.store;
                        if (lNode.focusCount > 0) {
                            ((SpanBuffer) e.backing).add(lNode);
                            lNode.isScheduled = true;
                        }
                        owner.updateFocusTarget(null);
                    }
                }
            }
        }

        if ((4 & filteredMask) != 0) {
            if (node instanceof DrawableObserver targetNode) {
                DrawNodeHelpers.requestRelayout(targetNode);
            }
        }

        if ((8 & filteredMask) != 0) {
            if (node instanceof DirtyFlagNode) {
                NodeUtils.requireLayoutNode(node).dirty = true;
            }
        }

        if ((0x40 & filteredMask) != 0) {
            if (node instanceof SnapshotProvider targetNode) {
                PreferenceToggleFunction1 state = NodeUtils.requireLayoutNode(targetNode).childState;
                // Marks the current pass invalidated, and the pending pass dirty when there is
                // one.
                state.pass.invalidated = true;
                var m = state.pendingPass;
                if (m != null) {
                    m.dirty = true;
                }
            }
        }

        if ((0x800 & filteredMask) != 0) {
            if (node instanceof TextEventListener targetNode) {
                // result is reset before dispatch, so a non-null value afterwards was set by this
                // listener's handling.
                FocusEventHolder.result = null;

                targetNode.dispatchEvent(FocusEventHolder.event);

                if (FocusEventHolder.result != null) {
                    // Visit the child nodes that carry the 0x400 kind.
                    ModifierNode parent = (ModifierNode) targetNode;
                    if (!parent.head.attached) {
                        AppHelpers.pushDrawWarning("visitChildren called on an unattached node");
                    }

                    // An explicit stack of initial capacity 16 replaces recursion over the child
                    // tree.
                    SpanBuffer stack = new SpanBuffer(new ModifierNode[16]);

                    ModifierNode stdPushNode = ((ModifierNode) targetNode).head;
                    ModifierNode stdPushFirst = stdPushNode.child;
                    if (stdPushFirst == null) {
                        NodeUtils.pushChildren(stack, stdPushNode);
                    } else {
                        stack.add(stdPushFirst);
                    }

                    while (true) {
                        if (stack.size == 0) break;
                        ModifierNode currentNode = NodeUtils.popNext(stack);

                        // Nodes without the 0x400 kind are expanded to their children. A matching
                        // node is handled and its subtree is not pushed.
                        if ((currentNode.kindMask & 1024) == 0) {
                            NodeUtils.pushChildren(stack, currentNode);
                            continue;
                        }
                        // Walk the chain from this node; a delegating node is expanded
                        // into its matching delegates.
                        SpanBuffer candidates = null;
                        for (var cursor = currentNode; cursor != null; cursor = cursor.child) {
                            // Moves along the chain until a node's aggregate mask includes 0x400.
                            if ((cursor.aggregateMask & 1024) == 0) continue;
                            while (cursor != null) {
                                if (cursor instanceof FlagReader targetNode2) {
                                    FocusState l = ((FocusOwner) ((AndroidOwnerView) NodeUtils.requireOwner(targetNode2)).getFocusOwner()).state;
                                    if (l.tracker.contains(targetNode2)) {
                                        l.flush();
                                    }
                                } else if ((cursor.aggregateMask & 1024) != 0 && cursor instanceof DelegatingNode delegatingNode) {
                                    ModifierNode child = delegatingNode.delegate;
                                    int match = 0;
                                    while (child != null) {
                                        if ((child.aggregateMask & 1024) != 0) {
                                            // The first matching delegate becomes the next cursor.
                                            // If a second one appears, the first moves into
                                            // candidates along with every later match. For matches
                                            // A and B, candidates becomes [A, B] and cursor is
                                            // null.
                                            match++;
                                            if (match == 1) {
                                                cursor = child;
                                            } else {
                                                if (candidates == null) candidates = new SpanBuffer(new ModifierNode[16]);
                                                if (cursor != null) { candidates.add(cursor); cursor = null; }
                                                candidates.add(child);
                                            }
                                        }
                                        child = child.child;
                                    }
                                    if (match == 1) {
                                        // With exactly one match, the walk continues straight into
                                        // it without using the buffer.
                                        continue;
                                    }
                                }
                                // Takes the next queued candidate. The inner loop ends when this
                                // leaves cursor null.
                                cursor = NodeUtils.popNext(candidates);
                            }
                            // Only the first node in the chain carrying 0x400 is handled.
                            break;
                        }
                    }
                }
            }
        }

        if ((0x1000 & filteredMask) != 0) {
            if (node instanceof FocusEventNode targetNode) {
                FocusState k = ((FocusOwner) ((AndroidOwnerView) NodeUtils.requireOwner(targetNode)).getFocusOwner()).state;
                if (k.eventTracker.contains(targetNode)) {
                    k.flush();
                }
            }
        }

        if ((0x200000 & filteredMask) != 0) {
            if (node instanceof DetachableNode targetNode) {
                if (callbackMode == 2) {
                    // Detaching happens only when callbacks run in mode 2.
                    targetNode.detach();
                }
            }
        }
    }

    public static final int calculateNodeKind(ModifierAware node) {
        // Bit 1 is always set, and LayoutMeasurer adds bit 2.
        int kindMask = node instanceof LayoutMeasurer ? 1 | 2 : 1;
        if (node instanceof DrawModifierNode) kindMask |= 4;
        if (node instanceof ToggleElement) kindMask |= 8;
        if (node instanceof TouchHandlerState) kindMask |= 0x10;
        if (node instanceof LayoutAwareNode) kindMask |= 0x20;
        if (node instanceof GlobalPositionNode) kindMask |= 0x40;
        if (node instanceof SuspendingHandler) kindMask |= 0x80000;
        return kindMask;
    }

    public static final int nodeKindOf(ModifierNode node) {
        int kind = node.aggregateMask;
        // A nonzero aggregateMask is returned as is. Otherwise the class cache is consulted, and a
        // negative index means the class has not been seen yet.
        if (kind == 0) {
            int kindMask = 1;
            Class key = node.getClass();
            KindCache cache = kindCache;
            int index = cache.index(key);
            if (index >= 0) {
                kind = cache.kinds[index];
            } else {
                if (node instanceof IntrinsicMeasurer) kindMask |= 2;
                if (node instanceof DrawableObserver) kindMask |= 0x4;
                if (node instanceof DirtyFlagNode) kindMask |= 0x8;
                if (node instanceof LifecycleHooks) kindMask |= 0x10;
                if (node instanceof ParentDataNode) kindMask |= 0x20;
                if (node instanceof SnapshotProvider) kindMask |= 0x40;
                // Only the first of these three branches applies. CompositionLocalNode sets both
                // 0x400000 and 0x80.
                if (node instanceof FunctionNode) kindMask |= 0x400000;
                else if (node instanceof CompositionLocalNode) kindMask |= 0x400080;
                else if (node instanceof ClearStateNode) kindMask |= 0x80;
                if (node instanceof FocusAware) kindMask |= 0x100;
                if (node instanceof FlagReader) kindMask |= 0x400;
                if (node instanceof TextEventListener) kindMask |= 0x800;
                if (node instanceof FocusEventNode) kindMask |= 0x1000;
                if (node instanceof SemanticsNode) kindMask |= 0x2000;
                if (node instanceof DensityNode) kindMask |= 0x4000;
                if (node instanceof PointerInput) kindMask |= 0x8000;
                if (node instanceof AlignmentNode) kindMask |= 0x40000;
                if (node instanceof SuspendingHandler) kindMask |= 0x80000;
                if (node instanceof CacheNode) kindMask |= 0x100000;
                if (node instanceof DetachableNode) kindMask |= 0x200000;
                if (node instanceof AnimationSpec) kindMask |= 0x800000;
                kind = kindMask;
                // Every computed kind keeps bit 1 from the starting value, and the kind is cached
                // for later nodes of the same class.
                cache.put(kind, key);
            }
        }
        return kind;
    }

    public static final int aggregateNodeKind(ModifierNode node) {
        if (node instanceof DelegatingNode delegating) {
            int mask = delegating.mask;
            for (var child = delegating.delegate; child != null; child = child.child) {
                // ORs the node's own mask with the aggregate kinds of all its delegates,
                // recursively.
                mask |= aggregateNodeKind(child);
            }
            return mask;
        }
        return nodeKindOf(node);
    }

    public static final boolean hasInvalidationFlags(int mask) {
        // True when either bit is set: 0x80 and 0x400000 are the two bits that trigger the
        // layout-node updates in dispatchCallbacks.
        return (mask & 0x80) != 0 | (mask & 0x400000) != 0;
    }
}

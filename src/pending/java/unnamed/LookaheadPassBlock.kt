/*
 * Runs one of three lookahead-layout actions, chosen by mode, against state, which must be
 * assigned first. Mode 0 places the children. It resets each child's place order and alignment
 * flags, places the children through the lookahead measure result, marks unplaced children, and
 * saves the alignment flags. Mode 1 measures the outer lookahead with the stored constraints. Any
 * other mode places that lookahead at the last position in a placement scope.
 */
package unnamed

internal class LookaheadPassBlock(
    private val mode: Int
) : () -> Unit {
    lateinit var state: LookaheadPass

    override operator fun invoke() {
        when (mode) {
            0 -> {
                val layoutDelegate = state.layoutDelegate
                layoutDelegate.nextPlaceOrder = 0
                val layoutNode = layoutDelegate.node
                val children = layoutNode.childVector()
                val childItems = children.items
                val childCount = children.size
                var index = 0
                // Each child's current place order becomes its previous one and is set to
                // Int.MAX_VALUE. The check after placement treats that value as not placed in this
                // pass. An InLayoutBlock usage is cleared to NotUsed.
                while (index < childCount) {
                    val lookaheadPassDelegate = (childItems[index] as LayoutTreeNode).layoutDelegate.lookaheadPass
                    lookaheadPassDelegate.previousPlaceOrder = lookaheadPassDelegate.placeOrder
                    lookaheadPassDelegate.placeOrder = Int.MAX_VALUE
                    if (lookaheadPassDelegate.usage == ParentUsage.InLayoutBlock) {
                        lookaheadPassDelegate.usage = ParentUsage.NotUsed
                    }
                    index++
                }
                val resetChildren = layoutNode.childVector()
                val resetItems = resetChildren.items
                val resetCount = resetChildren.size
                var resetIndex = 0
                while (resetIndex < resetCount) {
                    val lookaheadPassDelegate = (resetItems[resetIndex] as LayoutTreeNode).layoutDelegate.lookaheadPass
                    lookaheadPassDelegate.alignmentLines.usedDuringParentLayout = false
                    resetIndex++
                }
                val lookahead = state.innerCoordinator().innerLookahead
                // If the illegal-state call returns, the pass stops before any child is placed.
                if (lookahead == null) {
                    Logger4.throwIllegalState("Expected lookahead delegate")
                    return
                }
                // Children placed in the motion frame before placing are remembered here.
                var motionFrameNodes: IndexedNode? = null
                val childList = layoutNode.childList() as ChildList
                val listSize = (childList.vector as NodeVector).size
                var listIndex = 0
                // Before placement each child's lookahead inherits this node's placedInMotionFrame
                // flag. Children whose flag was already set are recorded first, and the list is
                // created only when such a child exists.
                while (listIndex < listSize) {
                    val child = childList[listIndex] as LayoutTreeNode
                    val childLookahead = child.nodeChain.outerCoordinator.lookahead()
                    if (childLookahead != null) {
                        if (childLookahead.placedInMotionFrame) {
                            var nodes = motionFrameNodes
                            if (nodes == null) {
                                nodes = IndexedNode()
                                motionFrameNodes = nodes
                            }
                            nodes.add(child)
                        }
                        childLookahead.placedInMotionFrame = lookahead.placedInMotionFrame
                    }
                    listIndex++
                }
                lookahead.measureResult().placeChildren()
                val placedList = layoutNode.childList() as ChildList
                val placedSize = (placedList.vector as NodeVector).size
                var placedIndex = 0
                // After placement each child's flag is restored from the record. A child recorded
                // before placement becomes true again, and every other child becomes false even
                // when this node's flag was true.
                while (placedIndex < placedSize) {
                    val child = placedList[placedIndex] as LayoutTreeNode
                    val nodes = motionFrameNodes
                    val inMotionFrame = !(nodes == null || nodes.indexOf(child) < 0)
                    val childLookahead = child.nodeChain.outerCoordinator.lookahead()
                    if (childLookahead != null) {
                        childLookahead.placedInMotionFrame = inMotionFrame
                    }
                    placedIndex++
                }
                val orderChildren = layoutNode.childVector()
                val orderItems = orderChildren.items
                val orderCount = orderChildren.size
                var orderIndex = 0
                // A changed order that is still Int.MAX_VALUE means the child was not placed this
                // pass. For example, previous 3 and now MAX_VALUE marks the child not placed.
                // Previous MAX_VALUE and now MAX_VALUE counts as unchanged and is skipped.
                while (orderIndex < orderCount) {
                    val lookaheadPassDelegate = (orderItems[orderIndex] as LayoutTreeNode).layoutDelegate.lookaheadPass
                    val placeOrder = lookaheadPassDelegate.placeOrder
                    if (lookaheadPassDelegate.previousPlaceOrder != placeOrder) {
                        if (placeOrder == Int.MAX_VALUE) {
                            lookaheadPassDelegate.markNotPlaced(true)
                        }
                    }
                    orderIndex++
                }
                val alignmentChildren = layoutNode.childVector()
                val alignmentItems = alignmentChildren.items
                val alignmentCount = alignmentChildren.size
                var alignmentIndex = 0
                // Copies each child's usedDuringParentLayout into previousUsedDuringParentLayout,
                // so the next pass starts with this pass's value.
                while (alignmentIndex < alignmentCount) {
                    val lookaheadPassDelegate = (alignmentItems[alignmentIndex] as LayoutTreeNode).layoutDelegate.lookaheadPass
                    val alignmentLines = lookaheadPassDelegate.alignmentLines
                    alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout
                    alignmentIndex++
                }
            }

            1 -> {
                // Mode 1 needs the outer coordinator to have a lookahead, otherwise the !! throws.
                val lookahead = state.layoutDelegate.outerCoordinator().lookahead()!!
                lookahead.measure(state.measureConstraints)
            }

            else -> {
                val layoutDelegate = state.layoutDelegate
                var scope: SessionInfo? = null
                // A node that is neither a lookahead root nor using the outer scope takes the
                // scope from its parent's lookahead. Otherwise it takes the parent coordinator's
                // own scope.
                if (!LayoutChecks.isLookaheadRoot(layoutDelegate.node) && !layoutDelegate.usesOuterScope) {
                    scope = layoutDelegate.outerCoordinator().parent?.lookahead()?.placementScope
                } else {
                    scope = layoutDelegate.outerCoordinator().parent?.placementScope
                }
                // With no parent scope, the owner view supplies one; the cast requires the owner
                // to be an AndroidOwnerView.
                if (scope == null) {
                    scope = (OwnerAccess.requireOwner(layoutDelegate.node) as AndroidOwnerView).getPlacementScope()
                }
                val lookahead = layoutDelegate.outerCoordinator().lookahead()!!
                SessionInfo.place(scope, lookahead, state.lastPosition)
            }
        }
    }
}

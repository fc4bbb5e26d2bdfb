/*
 * Inner layout coordinator for a layout node. It measures by running the node's measure policy on
 * the node's children and answers intrinsic size queries through the node's intrinsics policy. It
 * also places itself, hit-tests and draws its children in z order, and reports alignment lines.
 * When the owner view shows layout bounds, it outlines the node with the shared defaultStroke
 * paint. intrinsicsHelper is created lazily and, once it exists, takes over alignment line
 * queries.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierSpacerNode extends LayoutNodeBase2 {
    /**
     * Stroke paint built once in the static block and used only for the layout bounds outline.
     */
    public static final PaintHolder defaultStroke;

    /**
     * Returned as the tail node by getTailNode.
     */
    public TailNode measurePolicy;
    public IntrinsicsHelper intrinsicsHelper;

    @Override
    public final int minIntrinsicWidth(int i) {
        // All four intrinsic methods follow this path: the holder's policy is queried with the
        // node's inner coordinator, its child measurables and the given size.
        StateHolder5 holder = layoutNode.getIntrinsicsPolicyHolder();
        IntrinsicMeasurePolicy policy = holder.getPolicy();
        ComposeConstants node = (ComposeConstants) holder.layoutNode;
        return policy.minIntrinsicWidth(node.nodes.innerCoordinator, node.getChildMeasurables(), i);
    }

    @Override
    public final void ensureIntrinsicsHelper() {
        // Created on the first call only; later calls keep the existing helper.
        if (this.intrinsicsHelper == null) {
            this.intrinsicsHelper = new IntrinsicsHelper(this);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        StateHolder5 holder = layoutNode.getIntrinsicsPolicyHolder();
        IntrinsicMeasurePolicy policy = holder.getPolicy();
        ComposeConstants node = (ComposeConstants) holder.layoutNode;
        return policy.maxIntrinsicWidth(node.nodes.innerCoordinator, node.getChildMeasurables(), i);
    }

    @Override
    public final IntrinsicsHelperBase getIntrinsicsHelper() {
        return this.intrinsicsHelper;
    }

    @Override
    public final Placeable measure(long j) {
        setMeasurementConstraints(j);
        ComposeConstants node = this.layoutNode;
        SpanBuffer children = node.getFoldedChildren();
        Object[] content = children.content;
        int size = children.size;
        // Every folded child is marked NotUsed before the policy runs, so a child the policy does
        // not measure in this pass stays NotUsed.
        for (int i = 0; i < size; i++) {
            ((ComposeConstants) content[i]).layoutDelegate.measurePassDelegate.measuredByParent = UsageByParent.NotUsed;
        }
        // The policy measures with this coordinator as its scope. onMeasured runs only after the
        // result is stored, and the coordinator itself is returned as the Placeable.
        setMeasureResult(node.measurePolicy.measure(this, node.getChildMeasurables(), j));
        onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        StateHolder5 holder = layoutNode.getIntrinsicsPolicyHolder();
        IntrinsicMeasurePolicy policy = holder.getPolicy();
        ComposeConstants node = (ComposeConstants) holder.layoutNode;
        return policy.maxIntrinsicHeight(node.nodes.innerCoordinator, node.getChildMeasurables(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        StateHolder5 holder = layoutNode.getIntrinsicsPolicyHolder();
        IntrinsicMeasurePolicy policy = holder.getPolicy();
        ComposeConstants node = (ComposeConstants) holder.layoutNode;
        return policy.minIntrinsicHeight(node.nodes.innerCoordinator, node.getChildMeasurables(), i);
    }

    @Override
    public final ModifierNode getTailNode() {
        return this.measurePolicy;
    }

    @Override
    public final void hitTestChild(HitTestResult hitTestResult, long j, HitPath hitPath, int i, boolean z) {
        ComposeConstants node = this.layoutNode;
        boolean shouldHitTest = hitTestResult.shouldHitTest(node);
        boolean hit = false;
        if (shouldHitTest) {
            // A pointer outside the bounds counts only when i is 1 and the distance is finite.
            // Such a hit turns z off for the children tested below.
            if (!isPointerInBounds(j)) {
                // Outside the bounds, a touch still counts when it lands in the finite minimum touch target.
                if (i == 1 && (Float.floatToRawIntBits(distanceInMinimumTouchTarget(j, getMinimumTouchTargetSize())) & 0x7fffffff) < 2139095040) {
                    z = false;
                    hit = true;
                }
            } else {
                hit = true;
            }
        }
        if (hit) {
            // The depth is saved here and restored after the loop, so testing children does not
            // leave the path deeper than it was.
            int savedDepth = hitPath.depth;
            SpanBuffer children = node.getZSortedChildren();
            Object[] childArray = children.content;
            // Walks from the last z-sorted child to the first, the reverse of the drawing order.
            for (int index = children.size - 1; index >= 0; index--) {
                ComposeConstants child = (ComposeConstants) childArray[index];
                if (child.isPlaced()) {
                    hitTestResult.hitTest(child, j, hitPath, i, z);
                    long distance = hitPath.findBestHitDistance();
                    // The loop stops early only when all of these hold: the distance is negative,
                    // the hit is inside the layer, it is not just in expanded bounds, and
                    // shouldContinue refuses more children.
                    if (HitDistances.distance(distance) < 0.0f && HitDistances.isInLayer(distance) && !HitDistances.isInExpandedBounds(distance) && !hitTestResult.shouldContinue(hitPath, child)) {
                        break;
                    }
                }
            }
            hitPath.depth = savedDepth;
        }
    }

    @Override
    public final void placeAt(long j, float f, Function1 function1) {
        placeSelf(j, f, function1);
        // onNodePlaced runs only when this coordinator is not attached.
        if (this.attached) {
            return;
        }
        this.layoutNode.layoutDelegate.measurePassDelegate.onNodePlaced();
    }

    @Override
    public final void performDraw(DrawContext drawContext, DrawLayer layer) {
        ComposeConstants node = this.layoutNode;
        NodeOwner owner = LayoutNodes.requireOwner(node);
        SpanBuffer children = node.getZSortedChildren();
        Object[] childArray = children.content;
        int size = children.size;
        // Children are drawn in z order, and any child that is not placed is skipped.
        for (int i = 0; i < size; i++) {
            ComposeConstants child = (ComposeConstants) childArray[i];
            if (child.isPlaced()) {
                child.draw(drawContext, layer);
            }
        }
        // The outline is inset by half a pixel. For example, a 100x40 measured size gives an oval
        // from (0.5, 0.5) to (99.5, 39.5), with the width read from the high 32 bits.
        if (((AndroidOwnerView) owner).getShowLayoutBounds()) {
            long measured = this.measuredSize;
            drawContext.drawOval(0.5f, 0.5f, (int) (measured >> 32) - 0.5f, (int) (measured & 4294967295L) - 0.5f, defaultStroke);
        }
    }

    @Override
    public final int getAlignment(AlignmentLine alignmentLine) {
        IntrinsicsHelper intrinsicsHelper = this.intrinsicsHelper;
        // When a helper exists, the query goes entirely to it and none of the bookkeeping below
        // runs.
        if (intrinsicsHelper != null) {
            return intrinsicsHelper.getAlignment(alignmentLine);
        }
        LayoutState layoutState = this.layoutNode.layoutDelegate.measurePassDelegate;
        AlignmentState alignmentState = layoutState.alignmentLines;
        // Records whether the parent used this line while measuring or while laying out. A query
        // made during measuring while the lines are dirty also marks layout pending for alignment.
        if (!layoutState.duringAlignmentLinesQuery) {
            if (layoutState.layoutDelegate.phase == LayoutPhase.Measuring) {
                alignmentState.usedDuringParentMeasurement = true;
                if (alignmentState.dirty) {
                    layoutState.layoutPending = true;
                    layoutState.layoutPendingForAlignment = true;
                }
            } else {
                alignmentState.usedDuringParentLayout = true;
            }
        }
        LayoutNode2 innerNode = layoutState.getInnerCoordinator();
        boolean placingForAlignment = innerNode.isPlacingForAlignment;
        // Children are laid out with the alignment flag set. The previous flag value is then
        // restored, so the query leaves the inner coordinator as it found it.
        innerNode.isPlacingForAlignment = true;
        layoutState.layoutChildren();
        innerNode.isPlacingForAlignment = placingForAlignment;
        Integer num = (Integer) alignmentState.alignmentLineMap.get(alignmentLine);
        if (num != null) {
            return num;
        }
        // Integer.MIN_VALUE means the line has no value for this node.
        return Integer.MIN_VALUE;
    }

    static {
        PaintHolder paint = AnimationHelpers.createNativePaint();
        int defaultAlpha = ColorValue.ZERO_INT;
        paint.setColor(ColorValue.Red);
        paint.setStrokeWidth(1f);
        paint.setStyle(1);
        paint.setStrokeCap(1);
        defaultStroke = paint;
    }

    public ModifierSpacerNode(ComposeConstants layoutNode) {
        super(layoutNode);
    }
}

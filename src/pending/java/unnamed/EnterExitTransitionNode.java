/*
 * Layout modifier node for enter and exit transitions. measure has three paths. A lookahead pass
 * measures the child and records its packed size. An active pass builds alpha, scale,
 * transform-origin, size and offset animations from the transition data. An inactive pass measures
 * and places the child as it is. The size recorded in lookahead becomes the target for the later
 * size and offset animations, and resetState returns it to the unmeasured marker. An alignment is
 * fixed when a transition starts and dropped once the state settles.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EnterExitTransitionNode extends ModifierNodeBase implements MeasuringModifier {
    public AnimationStateHolder changeTransition;
    public ContentColorProvider enterData;
    public AnimationStateHolder enterTransition;
    public TextLayoutCache enterAnimation;
    public TransitionTarget enterTarget;
    public Function0 isActiveCheck;
    public AnimationStateHolder exitTransition;
    public TextStyleDefault exitData;
    public TransitionTarget exitTarget;
    /**
     * Packed width (high 32 bits) and height (low 32 bits) from the last lookahead measure.
     */
    public long lookaheadSize;
    public AnimatedVisibilityState sizeState;
    public NamedChildScope transitionState;
    /**
     * Alignment held for the whole running transition, so it does not switch midway.
     */
    public ItemShape transitionBounds;

    // -9223372034707292160L marks a size that has not been measured yet.
    @Override
    public final void resetState() {
        this.lookaheadSize = -9223372034707292160L;
    }

    public final ItemShape getActiveTransitionBounds() {
        // While entering (PreEnter to Visible), the enter change-size alignment is preferred and
        // the exit one is the fallback; otherwise the order is reversed.
        if (this.transitionState.getSegment().isTransitioning(ExitPhase.PreEnter, ExitPhase.Visible)) {
            ChangeSize c = this.enterData.data.changeSize;
            if (c != null) {
                ItemShape a = c.alignment;
                if (a != null) {
                    return a;
                }
            }
            ChangeSize c2 = this.exitData.data.changeSize;
            if (c2 != null) {
                // The fallback alignment is returned even if it is null.
                return c2.alignment;
            }
        } else {
            ChangeSize c = this.exitData.data.changeSize;
            if (c != null) {
                ItemShape a = c.alignment;
                if (a != null) {
                    return a;
                }
            }
            ChangeSize c2 = this.enterData.data.changeSize;
            if (c2 != null) {
                return c2.alignment;
            }
        }
        // null when neither side has change-size data.
        return null;
    }

    @Override
    public final MeasureResult measure(SpecFactory2 specFactory2, MeasurableNode measurableNode, long j) {
        ItemShape alignment;
        // Once the current state equals the target, the transition is over and the held alignment
        // is cleared.
        if (this.transitionState.getCurrentState() == this.transitionState.targetState.getValue()) {
            this.transitionBounds = null;
        } else if (this.transitionBounds == null) {
            ItemShape newAlignment = getActiveTransitionBounds();
            if (newAlignment != null) {
                alignment = newAlignment;
            } else {
                // If neither side gives an alignment, top-start is used.
                alignment = ModuleCatalog.ALIGN_TOP_START;
            }
            this.transitionBounds = alignment;
        }
        if (specFactory2.isLookingAhead()) {
            Placeable rawMeasuredResult = measurableNode.measure(j);
            // Packs the child size, e.g. 200 by 80 becomes (200 << 32) | 80; the mask stops the
            // int height's sign from spilling into the width bits.
            long currentSizeAndAlignment = ((long) rawMeasuredResult.width << 32) | (rawMeasuredResult.height & 4294967295L);
            this.lookaheadSize = currentSizeAndAlignment;
            int i = (int) (currentSizeAndAlignment >> 32);
            int layoutSize = (int) (currentSizeAndAlignment & 4294967295L);
            ConfigApplyAction callback = new ConfigApplyAction(rawMeasuredResult, 1);
            return SpecFactory2.layout(specFactory2, i, layoutSize, callback);
        } else if (((Boolean) this.isActiveCheck.invoke()).booleanValue()) {
            TextLayoutCache transition = this.enterAnimation;
            AnimationStateHolder holdTransition = transition.alphaAnimation;
            AnimatedVisibilityState visibleState = transition.state;
            AnimationStateHolder fadeHoldTransition = transition.scaleAnimation;
            ConditionOwner modifier = transition.transition;
            ContentColorProvider data = transition.enter;
            ValueHolder3 enterData = data.data;
            TextStyleDefault exitData = transition.exit;
            AnimationStateHolder setValueTransition = transition.originAnimation;
            // Alpha animation exists only if the holder does; while visibility is active, it
            // resumes from the current alpha.
            RouteState holdTransitionState = holdTransition != null ? holdTransition.animate(new SpecSelector(data, exitData, 0), visibleState.isActive() ? Float.valueOf(visibleState.alpha) : null, null, new StrokeValueMapper(data, exitData, visibleState, 0)) : null;
            RouteState fadeHoldTransitionState;
            if (fadeHoldTransition != null) {
                SpecSelector scaleSelector = new SpecSelector(data, exitData, 1);
                Float initialScale = visibleState.isActive() ? Float.valueOf(visibleState.scale) : null;
                SingleFloatVector initialVelocity;
                // Scale resumes with the current scale velocity, with NaN or a missing source
                // treated as 0.
                if (visibleState.isActive()) {
                    FloatSource velocity = visibleState.scaleVelocity;
                    float floatValue;
                    if (velocity != null) {
                        float value = velocity.getFloat();
                        Float boxed = value;
                        if (Float.isNaN(value)) {
                            boxed = null;
                        }
                        floatValue = boxed != null ? boxed : 0.0F;
                    } else {
                        floatValue = 0.0F;
                    }
                    initialVelocity = new SingleFloatVector(floatValue);
                } else {
                    initialVelocity = null;
                }
                fadeHoldTransitionState = fadeHoldTransition.animate(scaleSelector, initialScale, initialVelocity, new StrokeValueMapper(data, exitData, visibleState, 1));
            } else {
                fadeHoldTransitionState = null;
            }
            TransformOrigin alignmentKey;
            // Before entering, the enter scale's transform origin is preferred over the exit one;
            // otherwise exit comes first. The key is null when neither defines a scale.
            if (modifier.getCurrentState() == ExitPhase.PreEnter) {
                ScaleSpec scale = enterData.scale;
                if (scale == null && (scale = exitData.data.scale) == null) {
                    alignmentKey = null;
                } else {
                    alignmentKey = TransformOrigin.of(scale.transformOrigin);
                }
            } else {
                ScaleSpec scale = exitData.data.scale;
                if (scale == null && (scale = enterData.scale) == null) {
                    alignmentKey = null;
                } else {
                    alignmentKey = TransformOrigin.of(scale.transformOrigin);
                }
            }
            RouteState setValueTransitionState = setValueTransition != null ? setValueTransition.animate(SwitchLambda3.Case12, visibleState.isActive() ? TransformOrigin.of(visibleState.transformOrigin) : null, null, new TransitionLambda(alignmentKey, data, exitData, visibleState)) : null;
            TransitionLambda scopeRef = new TransitionLambda(visibleState, holdTransitionState, fadeHoldTransitionState, setValueTransitionState);
            Placeable place2 = measurableNode.measure(j);
            long sizeAndAlignment3 = ((long) place2.width << 32) | (place2.height & 4294967295L);
            // Size and offset animations target the lookahead size if one was recorded since the
            // last reset, or else this pass's measured size.
            long lookupKey = !PackedIntPair.isEqual(this.lookaheadSize, -9223372034707292160L) ? this.lookaheadSize : sizeAndAlignment3;
            AnimationStateHolder stateHolder = this.enterTransition;
            RouteState node = stateHolder != null ? stateHolder.animate(this.enterTarget, null, null, new SizeLambda(this, lookupKey, 0)) : null;
            // The animated size, or the measured size without a size animation, is clamped to the
            // incoming constraints.
            long position4 = ConstraintsFactory.constrain(j, node != null ? ((PackedIntPair) node.getValue()).packed : sizeAndAlignment3);
            AnimationStateHolder stateHolder2 = this.exitTransition;
            // The packed offset from the animation held in exitTransition, or 0 when there is
            // none.
            long exitOffset = stateHolder2 != null ? ((UnsignedIntWrapper) stateHolder2.animate(SwitchLambda3.Case21, null, null, new SizeLambda(this, lookupKey, 2)).getValue()).packed : 0L;
            AnimationStateHolder stateHolder3 = this.changeTransition;
            RouteState node3;
            if (stateHolder3 != null) {
                TransitionTarget target = this.exitTarget;
                AnimatedVisibilityState state = this.sizeState;
                UnsignedIntWrapper initialOffset = state.isActive() ? UnsignedIntWrapper.of(state.offset) : null;
                FloatPairVector offsetVelocity;
                // NaN velocity components are replaced by 0 before the animation starts.
                if (this.sizeState.isActive()) {
                    float x = OffsetMath.getX(0L);
                    Float boxedX = x;
                    if (Float.isNaN(x)) {
                        boxedX = null;
                    }
                    float velocityX = boxedX != null ? boxedX.floatValue() : 0.0F;
                    float y = OffsetMath.getY(0L);
                    Float boxedY = y;
                    if (Float.isNaN(y)) {
                        boxedY = null;
                    }
                    float velocityY;
                    if (boxedY != null) {
                        velocityY = boxedY;
                    } else {
                        velocityY = 0.0F;
                    }
                    offsetVelocity = new FloatPairVector(velocityX, velocityY);
                } else {
                    offsetVelocity = null;
                }
                node3 = stateHolder3.animate(target, initialOffset, offsetVelocity, new SizeLambda(this, lookupKey, 1));
            } else {
                node3 = null;
            }
            int measureWidth1 = (int) (position4 >> 32);
            int measureHeight1 = (int) (position4 & 4294967295L);
            // Placement gets the offset animation, the child's own size, the target size, the
            // constrained layout size, the child, the extra offset and the combined graphics
            // animations.
            PlacementLambda callback1 = new PlacementLambda(this, node3, sizeAndAlignment3, lookupKey, position4, place2, exitOffset, scopeRef);
            return SpecFactory2.layout(specFactory2, measureWidth1, measureHeight1, callback1);
        } else {
            // Inactive path: the child is placed at its own measured size with no animation.
            Placeable r = measurableNode.measure(j);
            ConfigApplyAction callback = new ConfigApplyAction(r, 2);
            return SpecFactory2.layout(specFactory2, r.width, r.height, callback);
        }
    }

    @Override
    public final void draw(VectorTransform vectorTransform) {
        this.sizeState.getClass();
    }

    public EnterExitTransitionNode(int i) {
        super(i);
    }
}

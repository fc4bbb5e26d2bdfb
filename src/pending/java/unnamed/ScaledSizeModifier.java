/*
 * Measures the child with the incoming constraints, keeps the child's size, and leaves placement
 * to a PlacementBlock holding the child and this node.
 */
package unnamed;

public final class ScaledSizeModifier extends ModifierNode implements IntrinsicMeasurer {
    public float fraction;
    public Object content;

    @Override
    public final LayoutResult measure(final SpecFactory2 scope, final MeasurableNode measurableNode, final long n) {
        final MeasuredItem measure = measurableNode.measure(n);
        return SpecFactory2.createEmpty(scope, measure.width, measure.height, new PlacementBlock(2, measure, this));
    }
}

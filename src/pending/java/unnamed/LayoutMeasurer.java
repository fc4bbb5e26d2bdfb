/*
 * A ModifierAware that measures a node under given constraints into a MeasuredLayout.
 */
package unnamed;

public interface LayoutMeasurer extends ModifierAware {
    MeasuredLayout measure(SpecFactory2 scope, MeasurableNode measurableNode, long constraints);
}

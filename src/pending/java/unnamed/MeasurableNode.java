/*
 * A child that can be measured under packed constraints into a Placeable, answer intrinsic size
 * queries and expose parent data.
 */
package unnamed;

public interface MeasurableNode {
   Object getParentData();

   Placeable measure(long constraints);

   int maxIntrinsicWidth(int height);

   int minIntrinsicWidth(int height);

   int minIntrinsicHeight(int width);

   int maxIntrinsicHeight(int width);
}

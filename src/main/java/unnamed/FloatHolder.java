/*
 * Mutable holder for a single boxed Float, which may be null.
 */
package unnamed;

public final class FloatHolder {
   public Float value;
}

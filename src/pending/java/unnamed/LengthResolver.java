/*
 * Resolves a long-encoded value to a float against a DensityScope2.
 */
package unnamed;

public interface LengthResolver {
   float resolveFloat(long value, DensityScope2 density);
}

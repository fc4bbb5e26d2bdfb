/*
 * Holds a width and a height with a flag telling whether the pair is valid.
 */
package unnamed;

public final class CachedSize {
	public boolean valid;
	public int width;
	public int height;

	static {
		Math.round(5.1000000000000005);
	}
}

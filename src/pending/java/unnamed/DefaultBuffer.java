/*
 * A final cd0 subclass that declares nothing of its own.
 */
package unnamed;

public final class DefaultBuffer extends cd0 {
}

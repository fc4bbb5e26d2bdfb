/*
 * A ContextFlow that also exposes a single untyped value through getValue.
 */
package unnamed;

public interface ValueHolder2 extends ContextFlow {
    Object getValue();
}

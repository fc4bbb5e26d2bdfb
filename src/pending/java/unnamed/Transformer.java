/*
 * Single-method interface that turns a FutureBridge into some result object.
 */
package unnamed;

public interface Transformer {
    public Object transform(FutureBridge futureBridge);
}

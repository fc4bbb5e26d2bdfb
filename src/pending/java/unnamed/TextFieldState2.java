/*
 * Mutable holder for a config, three lazy values, an animatable scope and a weight.
 */
package unnamed;

public final class TextFieldState2 {
    public CallbackList config;
    public LazyValue handle;
    public LazyValue startOffset;
    public LazyValue endOffset;
    public Animatable scope;
    public float weight;
}

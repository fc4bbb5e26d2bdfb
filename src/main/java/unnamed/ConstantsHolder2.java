/*
 * Shares one DefaultValueProvider, built with the argument 28, as a static constant.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final DefaultValueProvider defaultTween = new DefaultValueProvider(28);
}

/*
 * A StyleProvider that also supplies a LayoutSpec via getSpec.
 */
package unnamed;

public interface DescriptorProvider extends StyleProvider {
    LayoutSpec getSpec();
}

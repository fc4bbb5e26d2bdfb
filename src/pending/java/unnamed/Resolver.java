/*
 * One operation, resolving a ResolveInput to a Resolution; hashCode is redeclared.
 */
package unnamed;

public interface Resolver {
    @Override
    int hashCode();

    Resolution resolve(ResolveInput input);
}

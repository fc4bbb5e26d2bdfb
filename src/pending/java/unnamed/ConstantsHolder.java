/*
 * Holds one static local whose default comes from ProviderSerializerFactory(11).
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final StaticLocal defaultSpec = LocalFactory.staticOf(new ProviderSerializerFactory(11));
}

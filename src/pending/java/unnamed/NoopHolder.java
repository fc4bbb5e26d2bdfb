/*
 * Shares one instance, with all behaviour coming from NoopBase.
 */
package unnamed;

public final class NoopHolder extends NoopBase {
    public static final NoopHolder INSTANCE = new NoopHolder();
}

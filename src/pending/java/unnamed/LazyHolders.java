/*
 * Two static locals, one built from FactoryLambda(21), the other from ProviderDefaults.fallback.
 */
package unnamed;

public abstract class LazyHolders {
    public static final LocalValue primaryLazy = LyricsUtils.createLocal(new FactoryLambda(21));
    public static final LocalValue secondaryLazy = LyricsUtils.createLocal(ProviderDefaults.fallback);
}

/*
 * Two composition locals, each set from its own rk.t call with a LazyValueFactory of kind 23.
 */
package unnamed;

public abstract class SharedLazyHolders {

    public static final CompositionLocal primaryLazy = rk.t(new LazyValueFactory(23));
    public static final CompositionLocal secondaryLazy = rk.t(new LazyValueFactory(23));
}

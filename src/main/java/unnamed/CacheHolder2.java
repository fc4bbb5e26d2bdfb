/*
 * Mutable holder for one CoroutineScopeHolder in the public cache field.
 */
package unnamed;

public final class CacheHolder2 {
    public CoroutineScopeHolder cache;
}

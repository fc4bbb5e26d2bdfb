package unnamed;

/**
 * What CacheHolder2 holds. Written from its caller: the first commit has no file for it and calls
 * none of its members.
 */
public interface CoroutineScopeHolder {
}

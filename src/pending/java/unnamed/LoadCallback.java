/*
 * A callback with failure and loaded paths, each keyed by a Cancellable.
 */
package unnamed;

public interface LoadCallback {
    void onFailure(Cancellable key, Throwable throwable);

    void onLoaded(Cancellable key, LoadResult result);
}

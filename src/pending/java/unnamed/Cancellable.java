/*
 * Contract for a cloneable, cancellable request that reports through LoadCallback and LoadResult.
 */
package unnamed;

public interface Cancellable<T> extends Cloneable {
    Cancellable clone();

    void attach(LoadCallback callback);

    void cancel();

    my2 getFuture();

    boolean isDone();

    LoadResult getResult();
}

/*
 * Disposable with default hooks: dispose and onTick call update, reset does nothing, isReady is
 * false, and timestamp returns ZeroConstants.value.
 */
package unnamed;

public interface LifecycleHooks extends Disposable {
    default void reset() {
    }

    @Override
    default void dispose() {
        update();
    }

    default boolean isReady() {
        return false;
    }

    default void onTick() {
        update();
    }

    default long timestamp() {
        int tag = ZeroConstants.tag;
        return ZeroConstants.value;
    }

    void dispatch(TouchClassifier touchClassifier, DispatchTarget dispatchTarget, long size);

    void update();
}

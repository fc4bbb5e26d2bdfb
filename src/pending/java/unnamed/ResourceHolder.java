package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Creates the resource when remembered and disposes of it when forgotten.
 */
public final class ResourceHolder implements RememberListener {
    public Disposable2 resource;
    public final Function1 factory;

    public ResourceHolder(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final void onRemembered() {
        this.resource = (Disposable2) this.factory.invoke(EffectHelpers.disposableScope);
    }

    /**
     * Nothing to release here: an abandoned holder was never remembered, so no resource was
     * created.
     */
    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
        Disposable2 disposable2 = this.resource;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        // Cleared so that forgetting twice disposes at most once.
        this.resource = null;
    }
}

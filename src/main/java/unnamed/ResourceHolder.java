/*
 * Ties a disposable resource to a composition slot. onRemembered creates the resource by calling
 * the factory with RememberHelpers.effectScope. onForgotten disposes it and clears the reference.
 * onAbandoned does nothing, so a resource is only ever created and disposed through the other two
 * callbacks.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

public final class ResourceHolder implements RememberObserver {
    public DisposableEffectResult resource;
    public final Function1 factory;

    public ResourceHolder(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final void onRemembered() {
        this.resource = (DisposableEffectResult) this.factory.invoke(RememberHelpers.effectScope);
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
        DisposableEffectResult disposable2 = this.resource;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        // Clearing the reference makes a repeated onForgotten a no-op.
        this.resource = null;
    }
}

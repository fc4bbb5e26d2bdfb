/*
 * Supplies a new object on each call, chosen by kind, with both kinds tied to store.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function0;

public final class SupplierFactory implements Function0 {
    public final int kind;
    public SettingsStore store;

    public SupplierFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DefaultRouteScreen lf = new DefaultRouteScreen();
                SettingsStore settingsStore = this.store;
                // Each call registers a fresh screen with the store's registry before returning
                // it, so repeated calls register repeated instances.
                settingsStore.getRegistry().register(lf);
                return lf;
            default:
                SettingsStore settingsStore2 = this.store;
                DispatchRunnable f = new DispatchRunnable(10);
                f.target = settingsStore2;
                VarHandle.storeStoreFence();
                // Wraps a runnable aimed at store, its field write fenced before it is passed on.
                return new LayoutSpec(f);
        }
    }
}

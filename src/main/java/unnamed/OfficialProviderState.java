/*
 * Groups an application, a dex method query, a method callback and a provider authority with two
 * readiness flags, a volatile status string and two FontStore holders. The constructor starts both
 * flags false and the status at "runtime_invalid", so callers must flip them later to show
 * progress.
 */
package unnamed;

import android.app.Application;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery;
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodCallback;

import java.lang.invoke.VarHandle;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class OfficialProviderState {
    public final Application application;
    public final OfficialProviderDexMethodQuery dexQuery;
    public final OfficialProviderMethodCallback callback;
    public final String providerAuthority;
    public final AtomicBoolean initialized;
    public final FontStore versionHolder;
    public final FontStore runtimeStore;
    public final AtomicBoolean ready;
    public volatile String status;

    public OfficialProviderState(
            Application application,
            OfficialProviderDexMethodQuery dexQuery,
            OfficialProviderMethodCallback callback,
            String providerAuthority) {
        this.application = application;
        this.dexQuery = dexQuery;
        // Only the callback is null-checked; a null one throws NullPointerException with the
        // message "callback".
        this.callback = Objects.requireNonNull(callback, "callback");
        this.providerAuthority = providerAuthority;
        this.runtimeStore = new FontStore();
        this.initialized = new AtomicBoolean(false);
        FontStore holder = new FontStore(3);
        // The counter starts at zero, and the fence orders the holder's field stores before the
        // store that publishes it into versionHolder.
        holder.e = new AtomicLong(0L);
        VarHandle.storeStoreFence();
        this.versionHolder = holder;
        this.ready = new AtomicBoolean(false);
        this.status = "runtime_invalid";
    }
}

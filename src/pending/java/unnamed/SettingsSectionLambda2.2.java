package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodCallback;

import java.util.concurrent.atomic.AtomicLong;

/**
 * This forwards a call only while its captured generation is still the relay's current one.
 */
public final class SettingsSectionLambda2 implements OfficialProviderMethodCallback {
    public ProviderCallbackRelay relay;
    public long generation;

    @Override
    public final void onMethodCalled(Object method, Object[] args) {
        ProviderCallbackRelay relay = this.relay;
        long generation = this.generation;
        args.getClass();
        // A stale generation means the relay has moved on, so the call is dropped without reaching
        // relay.callback.
        if (((AtomicLong) relay.generationRef.value).get() != generation) {
            return;
        }
        relay.callback.onMethodCalled(method, args);
    }
}

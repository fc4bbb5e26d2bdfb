package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodCallback;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An official provider's method callback behind a generation counter (an AtomicLong in
 * generationRef.value): SettingsSectionLambda2.ProviderGenerationCallback hands calls on to
 * callback only while the counter still holds the generation it captured. Written from that
 * caller; the first commit has no file for it. SingleResolveState, a single provider query's
 * state, is this relay.
 */
public class ProviderCallbackRelay {
    /** The relay's generation counter. */
    public static final class GenerationRef {
        public Object value = new AtomicLong();
    }

    public final GenerationRef generationRef = new GenerationRef();
    public final OfficialProviderMethodCallback callback;

    public ProviderCallbackRelay(OfficialProviderMethodCallback callback) {
        this.callback = callback;
    }
}

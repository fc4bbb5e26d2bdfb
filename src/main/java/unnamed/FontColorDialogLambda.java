/*
 * Composes one settings row inside an AnimatedVisibility scope, chosen by variant. Variant 0 shows
 * the custom font color item through BasicComponents.basicComponent, and any other value shows the
 * online lyric cache limit item through AodSettingsKt.showSettingsItem. Both paths resolve a title
 * string and wrap an ActionContent that reads stateOwner into a composable trailing slot. Both
 * also remember a click action bound to colorHolder, so the same action object survives
 * recomposition.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FontColorDialogLambda implements Function3 {
    /**
     * State that the remembered click action is bound to; it is read only when that action is
     * first created.
     */
    public MutableState colorHolder;
    /**
     * Int state given to the trailing ActionContent, set again on every call.
     */
    public MutableIntState stateOwner;
    public final int variant;

    public FontColorDialogLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object composer, Object changed) {
        int variant = this.variant;
        // Marker value the composer returns when nothing has been remembered at the current slot
        // yet.
        Object empty = AnimationDefaults2.sharedPool;
        switch (variant) {
            case 0: {
                MutableIntState parcelableIntState = this.stateOwner;
                MutableState state = this.colorHolder;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer consume = (Composer) composer;
                // The third argument is the caller's changed-flags Integer, passed to resolveTitle
                // together with the scope and composer.
                String title = HashUtils.resolveTitle((Integer) changed, scope,
                        com.jalleria.hyperlyricsenhanced.R.string.title_custom_font_color, consume);
                ActionContent stateLambda = new ActionContent(7);
                stateLambda.delegate = parcelableIntState;
                // Publishes the delegate field before the lambda is handed to the composable
                // wrapper.
                VarHandle.storeStoreFence();
                ComposableLambda trailing = tk.J(1683734985, stateLambda, consume);
                Object remembered = consume.rememberedValue();
                // Only the first composition at this slot creates and stores the action; later
                // recompositions get the stored instance back.
                if (remembered == empty) {
                    StateUpdateAction provider = new StateUpdateAction(7);
                    remembered = provider;
                    provider.state = state;
                    VarHandle.storeStoreFence();
                    consume.updateRememberedValue(remembered);
                }
                BasicComponents.basicComponent(null, title, null, null, null, null, trailing, null, null, (Function0) remembered, null, false, false, null, consume, 806879232, 0, 32189);
                return Unit.INSTANCE;
            }
            default: {
                MutableIntState parcelableIntState = this.stateOwner;
                MutableState state = this.colorHolder;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer consume = (Composer) composer;
                String title = HashUtils.resolveTitle((Integer) changed, scope,
                        com.jalleria.hyperlyricsenhanced.R.string.title_online_lyric_cache_limit_custom, consume);
                // Same path as variant 0, but with ActionContent kind 11, a different wrapper key
                // and a StateLambda as the click action.
                ActionContent stateLambda = new ActionContent(11);
                stateLambda.delegate = parcelableIntState;
                VarHandle.storeStoreFence();
                ComposableLambda trailing = tk.J(-1008509945, stateLambda, consume);
                Object remembered = consume.rememberedValue();
                // As in variant 0, the click action is built and stored only when the slot is
                // still empty.
                if (remembered == empty) {
                    StateLambda onClick = new StateLambda(13);
                    remembered = onClick;
                    onClick.state = state;
                    VarHandle.storeStoreFence();
                    consume.updateRememberedValue(remembered);
                }
                AodSettingsKt.showSettingsItem(title, null, null, trailing, (Function0) remembered, false, false, consume, 806879232, 3518);
                return Unit.INSTANCE;
            }
        }
    }
}

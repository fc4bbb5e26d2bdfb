package unnamed;

import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Shared body for four settings rows. callback and selectedIndex are read on every invoke, so both
 * must be set before the first composition.
 */
public final class SettingsPanelLambda implements Function3 {

    public Function1 callback;
    public int selectedIndex;
    // Selects which composable body invoke runs.
    public final int kind;

    public SettingsPanelLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Modifier composeDefaults = Modifier.Companion;
        Object emptyMarker2 = AnimationDefaults2.sharedPool;
        switch (i) {
            case 0:
                // The AnimatedSize is keyed on selectedIndex. A new one is built when the index
                // changes or nothing is remembered yet; otherwise the stored one is reused.
                int i2 = this.selectedIndex;
                Function1 function1 = this.callback;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                lazyItemScope.getClass();
                boolean changed = composer.changed(i2);
                Object rememberedValue = composer.rememberedValue();
                AnimatedSize animatedSize = (AnimatedSize) (changed || rememberedValue == emptyMarker2 ? StringFormats.rememberInt(i2, composer) : rememberedValue);
                String stringResource = Resources2.stringResource(R.string.title_limit_width_desc, composer);
                String stringResource2 = Resources2.stringResource(R.string.summary_limit_width, composer);
                // Both child lambdas capture the same AnimatedSize, so the row's content and its
                // action share one value.
                ActionContent actionContent = new ActionContent(9);
                actionContent.delegate = animatedSize;
                // Orders the captured-field write before the object is handed to composition.
                VarHandle.storeStoreFence();
                ContentLambda composableLambda = tk.J(-555322369, actionContent, composer);
                ProbeConfig probeConfig = new ProbeConfig(24);
                probeConfig.capturedFirst = animatedSize;
                probeConfig.capturedSecond = function1;
                VarHandle.storeStoreFence();
                AddIconCache.SettingItem(null, stringResource, null, stringResource2, null, null, composableLambda, tk.J(-1799640506, probeConfig, composer), null, null, null, false, false, null, composer, 14155776, 0, 32565);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

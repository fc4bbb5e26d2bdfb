/*
 * Renders a settings row picked by kind. Kind 0 builds a basic component with title and summary
 * texts and two composable slots; both slots share a remembered int state seeded from
 * selectedIndex, and callback reaches only the second slot. Kinds 1, 2 and any other value build a
 * setup mode card, selected when selectedIndex equals 0, 1 or 2 respectively. Each card's click
 * action wraps callback and is remembered by the composer across recompositions.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Shared body for four settings rows. callback and selectedIndex are read on every invoke, so both
 * must be set before the first composition.
 */
// 1 to 3: the setup wizard's mode cards; 0: the island notification's width limit row.
public final class SettingsPanelLambda implements Function3 {

    /**
     * Passed to the width row's second slot, or wrapped in a SettingsCallback as a card's click
     * action. A different instance makes the cards rebuild that action.
     */
    public Function1 callback;
    /**
     * Seeds the width row's int state. For cards it is compared with the card's own position
     * value.
     */
    public int selectedIndex;
    // Selects which composable body invoke runs.
    public final int kind;

    /**
     * Kind stays fixed, so one instance always renders the same row.
     */
    public SettingsPanelLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Modifier composeDefaults = Modifier.Companion;
        // Compared by identity with rememberedValue; a match means the slot holds nothing yet and
        // the value must be built.
        Object emptyMarker2 = AnimationDefaults2.sharedPool;
        switch (i) {
            case 0:
                int i2 = this.selectedIndex;
                Function1 function1 = this.callback;
                AnimatedVisibilityScope lazyItemScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                lazyItemScope.getClass();
                boolean changed = composer.changed(i2);
                Object rememberedValue = composer.rememberedValue();
                // A fresh state from Helpers.rememberInt is used when selectedIndex differs from
                // the last composition or nothing is remembered; otherwise the remembered one is
                // reused. For example, selectedIndex going from 2 to 3 replaces the old state with
                // one built from 3, dropping any value written to the old state.
                MutableIntState animatedSize = (MutableIntState) (changed || rememberedValue == emptyMarker2 ? Helpers.rememberInt(i2, composer) : rememberedValue);
                String stringResource = Resources2.stringResource(R.string.title_limit_width_desc, composer);
                String stringResource2 = Resources2.stringResource(R.string.summary_limit_width, composer);
                ActionContent actionContent = new ActionContent(9);
                actionContent.delegate = animatedSize;
                VarHandle.storeStoreFence();
                // ActionContent kind 9 holds the state for the first slot. ProbeConfig kind 24
                // below gets the same state plus callback, so both slots share one value.
                ComposableLambda composableLambda = tk.J(-555322369, actionContent, composer);
                ProbeConfig probeConfig = new ProbeConfig(24);
                probeConfig.capturedFirst = animatedSize;
                probeConfig.capturedSecond = function1;
                VarHandle.storeStoreFence();
                BasicComponents.basicComponent(null, stringResource, null, stringResource2, null, null, composableLambda, tk.J(-1799640506, probeConfig, composer), null, null, null, false, false, null, composer, 14155776, 0, 32565);
                return Unit.INSTANCE;
            case 1:
                int i3 = this.selectedIndex;
                Function1 function12 = this.callback;
                LazyItemScope boxScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                // When composer.Q returns false, the card is not rebuilt and the composer skips to
                // the group end.
                if (composer2.Q(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String stringResource3 = Resources2.stringResource(R.string.setup_mode_mi_hyper_island_title, composer2);
                    String stringResource4 = Resources2.stringResource(R.string.setup_mode_mi_hyper_island_summary, composer2);
                    // The card positions map to selectedIndex 0, 1 and 2, so each value in that
                    // range selects exactly one card. For example, 0 selects this card only, and a
                    // value such as 5 selects none.
                    boolean z = i3 == 0;
                    boolean changed2 = composer2.changed(function12);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // The SettingsCallback is rebuilt only when callback changed or nothing is
                    // remembered. It is then stored, so later passes reuse the same action
                    // instance.
                    if (changed2 || rememberedValue2 == emptyMarker2) {
                        // SettingsCallback kinds do not follow card order: this first card uses 5,
                        // the second uses 4 and the third uses 6.
                        SettingsCallback settingsCallback = new SettingsCallback(5);
                        settingsCallback.callback = function12;
                        VarHandle.storeStoreFence();
                        rememberedValue2 = settingsCallback;
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // The first argument to applyThemeAnimation matches the card's position, 1
                    // here, and ProviderLambdas.FIRST pairs with it.
                    SetupComposables.SetupModeCard(stringResource3, stringResource4, z, (Function0) rememberedValue2, SetupComponents.applyThemeAnimation(1, 54, composer2, composeDefaults), ProviderLambdas.FIRST, composer2, 196608);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                int i4 = this.selectedIndex;
                Function1 function13 = this.callback;
                LazyItemScope boxScope22 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                boxScope22.getClass();
                if (composer3.Q(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String stringResource5 = Resources2.stringResource(R.string.title_dynamic_island_lyrics, composer3);
                    String stringResource6 = Resources2.stringResource(R.string.summary_dynamic_island_lyrics, composer3);
                    boolean z2 = i4 == 1;
                    boolean changed3 = composer3.changed(function13);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == emptyMarker2) {
                        SettingsCallback settingsCallback2 = new SettingsCallback(4);
                        settingsCallback2.callback = function13;
                        VarHandle.storeStoreFence();
                        rememberedValue3 = settingsCallback2;
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    SetupComposables.SetupModeCard(stringResource5, stringResource6, z2, (Function0) rememberedValue3, SetupComponents.applyThemeAnimation(2, 54, composer3, composeDefaults), ProviderLambdas.SECOND, composer3, 196608);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for kind 3 and for any kind other than 0, 1 or 2.
            default:
                int i5 = this.selectedIndex;
                Function1 function14 = this.callback;
                LazyItemScope boxScope23 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                boxScope23.getClass();
                if (composer4.Q(intValue4 & 1, (intValue4 & 17) != 16)) {
                    String stringResource7 = Resources2.stringResource(R.string.setup_mode_apple_music_only_title, composer4);
                    String stringResource8 = Resources2.stringResource(R.string.setup_mode_apple_music_only_summary, composer4);
                    boolean z3 = i5 == 2;
                    boolean changed4 = composer4.changed(function14);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (changed4 || rememberedValue4 == emptyMarker2) {
                        SettingsCallback settingsCallback3 = new SettingsCallback(6);
                        settingsCallback3.callback = function14;
                        VarHandle.storeStoreFence();
                        rememberedValue4 = settingsCallback3;
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    SetupComposables.SetupModeCard(stringResource7, stringResource8, z3, (Function0) rememberedValue4, SetupComponents.applyThemeAnimation(3, 54, composer4, composeDefaults), ProviderLambdas.THIRD, composer4, 196608);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

/**
 * Two bodies share these fields by variant, and the casts differ. Variant 0 expects
 * AodSettingsSpec, pk2 and MutableState values. The other expects vc1, CoroutineScope, Context, List,
 * String and og3, among others. A mismatch throws ClassCastException.
 */
// Variant 0 (the AOD settings page's display item); the other is still in src/pending/java/unnamed/PullRefreshContent.java.
public final class PullRefreshContent implements Function3 {
    public MutableState firstState;
    public MutableState secondState;
    public MutableState thirdState;
    public Function2 content;
    public Function1 onRefresh;
    public Object label;
    public Object scope;
    public Object context;
    public Object startHandle;
    public Object endHandle;
    public Object listState;
    public Object colorState;
    public Object items;
    public Object onStart;
    public Object onEnd;
    public Object onPull;
    public Object title;
    public Object style;
    public final int variant;

    public PullRefreshContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Modifier modifier = Modifier.Companion;
        switch (variant) {
            case 0: {
                AodSettingsSpec label = (AodSettingsSpec) this.label;
                pk2 scope = (pk2) this.scope;
                Function2 content = this.content;
                Function1 onRefresh = this.onRefresh;
                pk2 context = (pk2) this.context;
                pk2 startHandle = (pk2) this.startHandle;
                MutableState firstState = this.firstState;
                pk2 endHandle = (pk2) this.endHandle;
                MutableState secondState = this.secondState;
                pk2 listState = (pk2) this.listState;
                pk2 colorState = (pk2) this.colorState;
                MutableState thirdState = this.thirdState;
                MutableState onStart = (MutableState) this.onStart;
                MutableState onEnd = (MutableState) this.onEnd;
                MutableState onPull = (MutableState) this.onPull;
                MutableState title = (MutableState) this.title;
                MutableState style = (MutableState) this.style;
                pk2 items = (pk2) this.items;
                LazyItemScope columnScope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                columnScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    SmallTitles.smallTitle(Resources2.Y(R.string.title_aod_display_style, composer), null, composer, 14);
                    String styleLabel = label.songInfoDisplayStyleKey;
                    // The style card (song info) appears only when the spec has a song info key. Each branch opens
                    // its own group key, 62597209 or 62597210, and closes it with
                    // composer.q(false).
                    if (styleLabel == null) {
                        composer.Z(62597209);
                        composer.q(false);
                    } else {
                        composer.Z(62597210);
                        Modifier cardModifier = PaddingModifiers.padding(PaddingModifiers.padding(modifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
                        AodSettingsContent styleCard = new AodSettingsContent(2);
                        styleCard.songInfoState = scope;
                        styleCard.onChange = content;
                        styleCard.lyricTextSize = styleLabel;
                        styleCard.translationSizeState = onRefresh;
                        styleCard.sizeState = label;
                        styleCard.translationState = context;
                        styleCard.backingState = startHandle;
                        styleCard.enabledState = firstState;
                        styleCard.nextLineState = endHandle;
                        styleCard.backgroundState = secondState;
                        VarHandle.storeStoreFence();
                        ContainerKt.card(cardModifier, null, null, tk.J(-384962261, styleCard, composer), composer, 24582, 14);
                        composer.q(false);
                    }
                    // The settings card is always shown, with the same padding as the style card.
                    Modifier cardModifier = PaddingModifiers.padding(PaddingModifiers.padding(modifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
                    SettingsContentLambda2 settingsCard = new SettingsContentLambda2(1);
                    settingsCard.sourceA = listState;
                    settingsCard.scope = content;
                    settingsCard.context = label;
                    settingsCard.sourceB = colorState;
                    settingsCard.firstToggle = thirdState;
                    settingsCard.secondToggle = onStart;
                    settingsCard.thirdToggle = onEnd;
                    settingsCard.extraState = onPull;
                    settingsCard.fourthToggle = title;
                    settingsCard.labelText = style;
                    settingsCard.callback = items;
                    VarHandle.storeStoreFence();
                    ContainerKt.card(cardModifier, null, null, tk.J(2092215531, settingsCard, composer), composer, 24582, 14);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PullRefreshContent variant " + variant);
        }
    }
}

package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.jalleria.hyperlyricsenhanced.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the Apple Music lyrics image section under its export switch (SettingsSwitchContent): the
 * background dropdown of items into sideEffect (SettingChangeListener 4 over content); with the colour
 * background the colour row (ComposeLambda5 0: the colour in onToggle, opens the colour page on the
 * navigator iconState), with the image background the image row (SettingsItemContent 0 over
 * NavigationAction 4); the QR code switch in onDismiss. Kind 2: the lyric animation page's rate card (ContentLambda8 2). A dropdown of
 * labels picks one of keys into rate and writes it (ListSelectionHandler 0); with "custom" picked,
 * the first commit's row ComposeLambda5 2 shows customRate and opens its dialog (customEnabled). Both
 * are off while the animation is (enabled). Kind 3: an official plugin row's detail section
 * (ProviderStatusItem), PluginRowDetails. The other kinds'
 * callers do not compile yet.
 */
public final class AnimRateContent implements Function3 {
    public final int kind;
    public List keys;
    public List labels;
    public boolean enabled;
    public MutableState rate;
    public Function2 onRateChange;
    public MutableFloatState customRate;
    public MutableState customEnabled;
    public String subtitle;
    public CatalogEntry state;
    public boolean downloading;
    public Function1 onItemClick;
    public Function1 onItemLongClick;
    public Function1 onInfoClick;
    public Function1 onMoreClick;
    public List items;
    public Function2 content;
    public MutableIntState sideEffect;
    public AppContext iconState;
    public MutableIntState onToggle;
    public MutableState onDismiss;

    public AnimRateContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            // One column: the content of an AnimatedVisibility would otherwise lay its rows over each other.
            MeasurePolicy policy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocals();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, policy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.syncKeyHash(composer);
            ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
            SettingChangeListener onBackground = new SettingChangeListener(4);
            onBackground.refreshKey = content;
            onBackground.settings = sideEffect;
            SuperDropdowns.superDropdown(items, sideEffect.getIntValue(),
                    Resources2.getString(R.string.title_apple_music_lyrics_image_background, composer),
                    null, null, null, null, null, null, enabled, false, false, onBackground, composer, 0, 0, 0);
            ComposeLambda5 colorRow = new ComposeLambda5(0);
            colorRow.flag = enabled;
            colorRow.state = iconState;
            colorRow.extra = onToggle;
            AnimationHelpers.AnimatedVisibility(ColumnScopeInstance.INSTANCE, sideEffect.getIntValue() == 2, null,
                    AnimationHelpers.ENTER, AnimationHelpers.EXIT, null, tk.J(-1510476135, colorRow, composer), composer, 0x186c06, 18);
            NavigationAction openImage = new NavigationAction(4);
            openImage.navigator = iconState;
            SettingsItemContent imageRow = new SettingsItemContent(0);
            imageRow.checked = enabled;
            imageRow.target = openImage;
            AnimationHelpers.AnimatedVisibility(ColumnScopeInstance.INSTANCE, sideEffect.getIntValue() == 3, null,
                    AnimationHelpers.ENTER, AnimationHelpers.EXIT, null, tk.J(-1510476134, imageRow, composer), composer, 0x186c06, 18);
            SuperSwitches.superSwitch(Boolean.TRUE.equals(onDismiss.getValue()), (Function1) checked -> {
                onDismiss.setValue(checked);
                content.invoke("key_hook_apple_music_lyrics_image_qr_code", checked);
                return Unit.INSTANCE;
            }, Resources2.getString(R.string.title_apple_music_lyrics_image_qr_code, composer), null, null, enabled,
                    composer, 0, 8184);
            composer.end(true);
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            PluginRowDetails.render(this, composer);
            return Unit.INSTANCE;
        }
        ListSelectionHandler onSelect = new ListSelectionHandler(0);
        onSelect.keys = keys;
        onSelect.onChange = onRateChange;
        onSelect.state = rate;
        SuperDropdowns.superDropdown(labels, Math.max(0, keys.indexOf(rate.getValue())),
                Resources2.getString(R.string.title_switch_anim_rate, composer),
                null, null, null, null, null, null, enabled, false, false, onSelect, composer, 0, 0, 0);
        if ("custom".equals(rate.getValue())) {
            ComposeLambda5 customRow = new ComposeLambda5(2);
            customRow.flag = enabled;
            customRow.state = customRate;
            customRow.extra = customEnabled;
            customRow.invoke(null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.jalleria.hyperlyricsenhanced.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the Apple Music lyrics image section under its export switch (SettingsSwitchContent): the
 * background dropdown of items into sideEffect (SettingChangeListener 4 over content); the colour
 * background opens the colour page with the colour in onToggle, the image background the image page
 * (NavigationAction 5 and 4 on the navigator iconState); the QR code switch in onDismiss. Kind 2: the lyric animation page's rate card (ContentLambda8 2). A dropdown of labels picks one of
 * keys into rate and writes it (ListSelectionHandler 0); with "custom" picked, a row shows customRate
 * and opens its dialog (customEnabled). Both are off while the animation is (enabled). Kind 3: an
 * official plugin row's detail section (ProviderStatusItem), PluginRowDetails. The other kinds'
 * callers do not compile yet.
 */
public final class AnimRateContent implements Function3 {
    public final int kind;
    public List keys;
    public List labels;
    public boolean enabled;
    public MutableState rate;
    public Function2 onRateChange;
    public ok2 customRate;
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
            SettingChangeListener onBackground = new SettingChangeListener(4);
            onBackground.refreshKey = content;
            onBackground.settings = sideEffect;
            SuperDropdowns.superDropdown(items, sideEffect.getIntValue(),
                    Resources2.getString(R.string.title_apple_music_lyrics_image_background, composer),
                    null, null, null, null, null, null, enabled, false, false, onBackground, composer, 0, 0, 0);
            int background = sideEffect.getIntValue();
            if (background == 2 || background == 3) {
                NavigationAction open = new NavigationAction(background == 2 ? 5 : 4);
                open.navigator = iconState;
                SuperArrows.superArrow(Resources2.getString(background == 2
                        ? R.string.title_apple_music_lyrics_image_background_color
                        : R.string.title_apple_music_lyrics_image_background_image, composer),
                        String.format("#%06X", onToggle.getIntValue() & 0xffffff), null, null, open, false, enabled,
                        composer, 0, background == 2 ? 0 : 8);
            }
            SuperSwitches.superSwitch(Boolean.TRUE.equals(onDismiss.getValue()), (Function1) checked -> {
                onDismiss.setValue(checked);
                content.invoke("key_hook_apple_music_lyrics_image_qr_code", checked);
                return Unit.INSTANCE;
            }, Resources2.getString(R.string.title_apple_music_lyrics_image_qr_code, composer), null, null, enabled,
                    composer, 0, 8184);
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
            SuperArrows.superArrow(Resources2.getString(R.string.title_switch_anim_custom_rate, composer),
                    String.valueOf(customRate.g()), null, null, (Function0) () -> {
                        customEnabled.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, false, enabled, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}

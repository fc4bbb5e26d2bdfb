package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.jalleria.hyperlyricsenhanced.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The lyric display page's list (LyricSettingsUtils.TextStyleSettings). Three cards: the size, ratio
 * and fading edge rows (each opens its dialog), the island's left and right lyric positions while the
 * island shows lyrics, and center group vocals in the text modes; the font colour card, the first
 * commit's ThemeOptionsContent (default, Monet, cover, cover gradient, status bar, custom; the custom
 * row opens the colour dialog); the font card, the
 * first commit's FontSettingsContent (narrow Latin, custom font, font weight system or custom, italic;
 * the custom font and custom weight rows open their dialogs). As the list builder it adds the three
 * items; a copy with item 1 to 3 draws that card.
 */
public final class TextStyleParams implements Function1, Function3 {
    public boolean hasIslandLyricContent;
    public boolean textModeEnabled;
    public boolean islandModeEnabled;
    public pk2 fontSize;
    public ok2 ratio;
    public pk2 fadingEdge;
    public pk2 textColorMode;
    public pk2 customTextColor;
    public MutableState customFontPath;
    public pk2 fontWeight;
    public pk2 fontWeightMode;
    public MutableState fontItalicEnabled;
    public MutableState narrowLatinFont;
    public pk2 islandLeftLyricPosition;
    public pk2 islandRightLyricPosition;
    public MutableState centerGroupVocalsEnabled;
    public MutableState titleSizeEnabled;
    public MutableState ratioEnabled;
    public MutableState fadingEdgeEnabled;
    public Function2 preferenceWriter;
    public MutableState statusBarTextColorEnabled;
    public MutableState monetTextColorEnabled;
    public MutableState customTextColorEnabled;
    public MutableState textEnabled;
    public MutableState customFontEnabled;
    public MutableState fontWeightEnabled;
    public int item;

    @Override
    public final Object invoke(Object scope) {
        for (int i = 1; i <= 3; i++) {
            TextStyleParams copy = new TextStyleParams();
            copy.hasIslandLyricContent = hasIslandLyricContent;
            copy.textModeEnabled = textModeEnabled;
            copy.islandModeEnabled = islandModeEnabled;
            copy.fontSize = fontSize;
            copy.ratio = ratio;
            copy.fadingEdge = fadingEdge;
            copy.textColorMode = textColorMode;
            copy.customTextColor = customTextColor;
            copy.customFontPath = customFontPath;
            copy.fontWeight = fontWeight;
            copy.fontWeightMode = fontWeightMode;
            copy.fontItalicEnabled = fontItalicEnabled;
            copy.narrowLatinFont = narrowLatinFont;
            copy.islandLeftLyricPosition = islandLeftLyricPosition;
            copy.islandRightLyricPosition = islandRightLyricPosition;
            copy.centerGroupVocalsEnabled = centerGroupVocalsEnabled;
            copy.titleSizeEnabled = titleSizeEnabled;
            copy.ratioEnabled = ratioEnabled;
            copy.fadingEdgeEnabled = fadingEdgeEnabled;
            copy.preferenceWriter = preferenceWriter;
            copy.statusBarTextColorEnabled = statusBarTextColorEnabled;
            copy.monetTextColorEnabled = monetTextColorEnabled;
            copy.customTextColorEnabled = customTextColorEnabled;
            copy.textEnabled = textEnabled;
            copy.customFontEnabled = customFontEnabled;
            copy.fontWeightEnabled = fontWeightEnabled;
            copy.item = i;
            LazyLists.item((LazyListScope) scope, "text_style_" + i, LazyLists.itemContent(303850116 + i, true, copy), 2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0F, 0.0F, 2),
                0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
        if (item == 2) {
            ContainerKt.card(modifier, null, null, tk.J(-1017600929, colorContent(), composer), composer, 24582, 14);
            return Unit.INSTANCE;
        }
        if (item == 3) {
            ContainerKt.card(modifier, null, null, tk.J(-1164529794, fontContent(), composer), composer, 24582, 14);
            return Unit.INSTANCE;
        }
        ContainerKt.card(modifier, null, null, tk.J(303850120 + item, (Function3) (column, c, changed) -> {
            rows((Composer) c);
            return Unit.INSTANCE;
        }, composer), composer, 24582, 14);
        return Unit.INSTANCE;
    }

    private void rows(Composer composer) {
        if (item == 1) {
            arrow(R.string.title_size, String.valueOf(fontSize.g()), titleSizeEnabled, composer);
            arrow(R.string.title_text_size_ratio, (int) (ratio.g() * 100.0f) + "%", ratioEnabled, composer);
            arrow(R.string.title_fading_edge, String.valueOf(fadingEdge.g()), fadingEdgeEnabled, composer);
            if (hasIslandLyricContent) {
                java.util.List positions = Arrays.asList(Resources2.getString(R.string.option_lyric_position_default, composer),
                        Resources2.getString(R.string.option_lyric_position_center, composer),
                        Resources2.getString(R.string.option_lyric_position_right, composer));
                position(positions, islandLeftLyricPosition, 6, composer);
                position(positions, islandRightLyricPosition, 7, composer);
            }
            if (textModeEnabled) {
                HookSettingListener vocals = new HookSettingListener(24);
                vocals.onChanged = preferenceWriter;
                vocals.state = centerGroupVocalsEnabled;
                SuperSwitches.superSwitch((Boolean) centerGroupVocalsEnabled.getValue(), vocals,
                        Resources2.getString(R.string.title_center_group_vocals, composer), null, null, true, composer, 0, 0);
            }
        }
    }

    /** The font colour card: the first commit's ThemeOptionsContent variant 1, its choice stored by ScrollCaptures 7. */
    private ThemeOptionsContent colorContent() {
        ThemeOptionsContent content = new ThemeOptionsContent(1);
        ScrollCaptures colorMode = new ScrollCaptures(7);
        colorMode.first = preferenceWriter;
        colorMode.second = textColorMode;
        colorMode.third = monetTextColorEnabled;
        colorMode.fourth = customTextColorEnabled;
        colorMode.fifth = statusBarTextColorEnabled;
        StateUpdateAction colorDialog = new StateUpdateAction(1);
        colorDialog.state = textEnabled;
        content.themeSelection = textColorMode.g();
        content.themeSetter = colorMode;
        content.ambientSetter = colorDialog;
        content.ambientSelection = customTextColor.g();
        return content;
    }

    /** The font card: the first commit's FontSettingsContent with the page's states and their writers. */
    private FontSettingsContent fontContent() {
        FontSettingsContent content = new FontSettingsContent();
        HookSettingListener narrow = new HookSettingListener(26);
        narrow.onChanged = preferenceWriter;
        narrow.state = narrowLatinFont;
        HookSettingListener italic = new HookSettingListener(25);
        italic.onChanged = preferenceWriter;
        italic.state = fontItalicEnabled;
        SettingChangeListener weightMode = new SettingChangeListener(8);
        weightMode.refreshKey = preferenceWriter;
        weightMode.settings = fontWeightMode;
        StateUpdateAction fontDialog = new StateUpdateAction(3);
        fontDialog.state = customFontEnabled;
        StateUpdateAction weightDialog = new StateUpdateAction(7);
        weightDialog.state = fontWeightEnabled;
        content.narrowLatinFont = (Boolean) narrowLatinFont.getValue();
        content.narrowLatinFontState = narrow;
        content.fontFamilyOption = fontDialog;
        content.fontWeightIndex = fontWeightMode.g();
        content.fontWeightState = weightMode;
        content.italic = (Boolean) fontItalicEnabled.getValue();
        content.italicState = italic;
        content.customFontPath = (String) customFontPath.getValue();
        content.customFontFamily = weightDialog;
        content.fontWeightValue = fontWeight.g();
        return content;
    }

    /** A row showing value that opens the dialog whose flag is open. */
    private static void arrow(int title, String value, MutableState open, Composer composer) {
        SuperArrows.superArrow(Resources2.getString(title, composer), value, null, null,
                (Function0) () -> {
                    open.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, false, true, composer, 0, 0);
    }

    /** An island side's lyric position; SettingChangeListener 6 or 7 stores it. */
    private void position(java.util.List options, pk2 state, int kind, Composer composer) {
        SettingChangeListener listener = new SettingChangeListener(kind);
        listener.refreshKey = preferenceWriter;
        listener.settings = state;
        SuperDropdowns.superDropdown(options, state.g(), Resources2.getString(kind == 6
                ? R.string.title_island_left_lyric_position : R.string.title_island_right_lyric_position, composer),
                null, null, null, null, null, null, true, false, false, listener, composer, 0, 0, 0);
    }
}

package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The lyric display page's list (LyricSettingsUtils.TextStyleSettings): the first commit's three
 * cards, LyricStyleSettingsContent (size, ratio, fading edge, the island's lyric positions, center
 * group vocals), ThemeOptionsContent variant 1 (font colour) and FontSettingsContent (fonts), filled
 * from the page's states with the openers of its dialogs and the listeners that store each key. As
 * the list builder it adds the three items; a copy with item 1 to 3 draws that card.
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
        Function3 card = item == 1 ? styleContent() : item == 2 ? colorContent() : fontContent();
        ContainerKt.card(modifier, null, null, tk.J(item == 1 ? 1202591670 : item == 2 ? -1017600929 : -1164529794, card, composer),
                composer, 24582, 14);
        return Unit.INSTANCE;
    }

    /**
     * The lyric style card: the first commit's LyricStyleSettingsContent (size, ratio and fading edge
     * rows opening their dialogs; the island's positions while it shows lyrics; center group vocals in
     * the text modes).
     */
    private LyricStyleSettingsContent styleContent() {
        LyricStyleSettingsContent content = new LyricStyleSettingsContent();
        StateUpdateAction sizeDialog = new StateUpdateAction(11);
        sizeDialog.state = titleSizeEnabled;
        StateUpdateAction ratioDialog = new StateUpdateAction(12);
        ratioDialog.state = ratioEnabled;
        StateUpdateAction fadingEdgeDialog = new StateUpdateAction(2);
        fadingEdgeDialog.state = fadingEdgeEnabled;
        SettingChangeListener left = new SettingChangeListener(6);
        left.refreshKey = preferenceWriter;
        left.settings = islandLeftLyricPosition;
        SettingChangeListener right = new SettingChangeListener(7);
        right.refreshKey = preferenceWriter;
        right.settings = islandRightLyricPosition;
        HookSettingListener vocals = new HookSettingListener(24);
        vocals.onChanged = preferenceWriter;
        vocals.state = centerGroupVocalsEnabled;
        content.sizeHandler = sizeDialog;
        content.ratioHandler = ratioDialog;
        content.fadingEdgeHandler = fadingEdgeDialog;
        content.positionVisible = hasIslandLyricContent;
        content.extraVisible = textModeEnabled;
        content.size = fontSize.g();
        content.textSizeRatio = ratio.g();
        content.fadingEdge = fadingEdge.g();
        content.positionEnabled = hasIslandLyricContent;
        content.positionIndex = islandLeftLyricPosition.g();
        content.onPositionChange = left;
        content.secondaryIndex = islandRightLyricPosition.g();
        content.onSecondaryChange = right;
        content.extraEnabled = (Boolean) centerGroupVocalsEnabled.getValue();
        content.extraToggle = vocals;
        return content;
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
}

/*
 * Fills the lyric display page's text style list with one item whose content is this same object.
 * The one-argument invoke registers the item, and the three-argument invoke runs as that item's
 * content. Each run reads every captured state's current value into a fresh LyricSettingsScreen
 * and hands composition on to it. The page must set all public fields before the list is built.
 * The Boolean flags passed to opener are the open states of the page's dialogs. preferenceWriter
 * is shared by every listener and by the colour mode setter.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The lyric display page's list (LyricSettingsUtils.TextStyleSettings): one item, the first commit's
 * LyricSettingsScreen (a title and its three cards: LyricStyleSettingsContent, ThemeOptionsContent
 * variant 1 for the font colour, FontSettingsContent), filled from the page's states with the openers
 * of its dialogs and the listeners that store each key.
 */
public final class TextStyleParams implements Function1, Function3 {
    /**
     * This one value sets both the position row's visibility and its enabled flag.
     */
    public boolean hasIslandLyricContent;
    public boolean textModeEnabled;
    public boolean islandModeEnabled;
    public MutableIntState fontSize;
    public MutableFloatState ratio;
    public MutableIntState fadingEdge;
    public MutableIntState textColorMode;
    public MutableIntState customTextColor;
    public MutableState customFontPath;
    public MutableIntState fontWeight;
    public MutableIntState fontWeightMode;
    public MutableState fontItalicEnabled;
    public MutableState narrowLatinFont;
    public MutableIntState islandLeftLyricPosition;
    public MutableIntState islandRightLyricPosition;
    public MutableState centerGroupVocalsEnabled;
    public MutableState titleSizeEnabled;
    public MutableState ratioEnabled;
    public MutableState fadingEdgeEnabled;
    /**
     * Read each time the item content runs and copied into every listener built there, so it must
     * be set before the list composes.
     */
    public Function2 preferenceWriter;
    public MutableState statusBarTextColorEnabled;
    public MutableState monetTextColorEnabled;
    public MutableState customTextColorEnabled;
    public MutableState textEnabled;
    public MutableState customFontEnabled;
    public MutableState fontWeightEnabled;

    @Override
    public final Object invoke(Object scope) {
        // The content lambda wraps this object, so the three-argument invoke below becomes the
        // "text_style" item's content.
        LazyLists.item((LazyListScope) scope, "text_style", LazyLists.itemContent(303850117, true, this), 2);
        return Unit.INSTANCE;
    }

    /** The item: the first commit's LyricSettingsScreen, filled from the page's states as they are now. */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A new screen is built on each run, so it shows the states as they are at this
        // composition. Reading them during composition also makes a change to any of them
        // recompose the item.
        LyricSettingsScreen screen = new LyricSettingsScreen();
        // These rows don't change a value directly; they open the size, ratio and fading edge
        // dialogs by way of their flags.
        screen.sizeHandler = opener(titleSizeEnabled);
        screen.ratioHandler = opener(ratioEnabled);
        screen.fadingEdgeHandler = opener(fadingEdgeEnabled);
        screen.positionVisible = hasIslandLyricContent;
        screen.extraVisible = textModeEnabled;
        screen.size = fontSize.getIntValue();
        screen.textSizeRatio = ratio.getFloatValue();
        screen.fadingEdge = fadingEdge.getIntValue();
        // Same source as positionVisible: without island lyric content, the position choice is
        // both hidden and disabled.
        screen.positionEnabled = hasIslandLyricContent;
        screen.positionIndex = islandLeftLyricPosition.getIntValue();
        screen.onPositionChange = listener(6, islandLeftLyricPosition);
        screen.secondaryIndex = islandRightLyricPosition.getIntValue();
        screen.onSecondaryChange = listener(7, islandRightLyricPosition);
        // These casts unbox, so each Boolean state must hold a non-null value or this throws
        // NullPointerException.
        screen.extraEnabled = (Boolean) centerGroupVocalsEnabled.getValue();
        screen.extraToggle = switchListener(24, centerGroupVocalsEnabled);
        // The font colour choice: ScrollCaptures 7 stores the mode's keys.
        ScrollCaptures colorMode = new ScrollCaptures(7);
        // The setter receives the writer, the mode state and the monet, custom and status bar
        // colour flags, so one mode choice can reach all of them.
        colorMode.first = preferenceWriter;
        colorMode.second = textColorMode;
        colorMode.third = monetTextColorEnabled;
        colorMode.fourth = customTextColorEnabled;
        colorMode.fifth = statusBarTextColorEnabled;
        screen.themeSelection = textColorMode.getIntValue();
        screen.themeSetter = colorMode;
        // The custom colour row opens the dialog whose flag is textEnabled, while the current
        // colour it shows comes from customTextColor.
        screen.ambientSetter = opener(textEnabled);
        screen.ambientSelection = customTextColor.getIntValue();
        screen.narrowLatinFont = (Boolean) narrowLatinFont.getValue();
        screen.narrowLatinFontState = switchListener(26, narrowLatinFont);
        screen.fontFamilyOption = opener(customFontEnabled);
        screen.fontWeightIndex = fontWeightMode.getIntValue();
        screen.fontWeightState = listener(8, fontWeightMode);
        screen.italic = (Boolean) fontItalicEnabled.getValue();
        screen.italicState = switchListener(25, fontItalicEnabled);
        screen.customFontPath = (String) customFontPath.getValue();
        screen.customFontFamily = opener(fontWeightEnabled);
        screen.fontWeightValue = fontWeight.getIntValue();
        // The same scope, composer and change mask are handed on, so the screen composes in this
        // item's place.
        return screen.invoke(scope, composer, changed);
    }

    /** Opens the dialog whose flag is open. */
    private static StateUpdateAction opener(MutableState open) {
        // Every opener uses kind 0, and each call makes a new action bound to the given flag.
        StateUpdateAction action = new StateUpdateAction(0);
        action.state = open;
        return action;
    }

    /** SettingChangeListener kind: stores the state's choice under its key. */
    private SettingChangeListener listener(int kind, MutableIntState state) {
        // A fresh listener per call. The call sites use kind 6 for the left position, 7 for the
        // right position and 8 for the font weight mode.
        SettingChangeListener listener = new SettingChangeListener(kind);
        listener.refreshKey = preferenceWriter;
        listener.settings = state;
        return listener;
    }

    /** HookSettingListener kind: stores the switch under its key. */
    private HookSettingListener switchListener(int kind, MutableState state) {
        // The call sites use kind 24 for centred group vocals, 25 for italic and 26 for the narrow
        // Latin font.
        HookSettingListener listener = new HookSettingListener(kind);
        listener.onChanged = preferenceWriter;
        listener.state = state;
        return listener;
    }
}

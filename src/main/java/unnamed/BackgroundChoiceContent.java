/*
 * Emits one column layout node and fills it with two dropdowns and an animated switch. Each
 * dropdown's selected index is the position of the current value in a fixed value list. Each
 * dropdown's change handler is remembered in the composer and rebuilt only when its write action
 * changes. The switch is built from firstFlag and firstFlagAction and is shown only while
 * secondValue is not 0. All fields must be set before invoke runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * The notification media card's default background block (MediaBackgroundStyleContent shows it
 * for style 0): the card theme, the ambient background mode and, unless that mode is off, the
 * switch that goes back to the default background when paused (SettingsItemContent 6), in one column.
 */
public final class BackgroundChoiceContent implements Function3 {
    public final int kind;
    /**
     * The stored card theme value, looked up in the themes list.
     */
    public int firstValue;
    /**
     * Write target for the theme; a different instance makes the remembered dropdown handler be
     * rebuilt.
     */
    public PrefWriteAction firstValueAction;
    /**
     * The stored ambient mode; besides picking the mode entry, 0 hides the pause restore switch.
     */
    public int secondValue;
    public PreferenceSettingLambda valueSource;
    /**
     * Checked state of the pause restore switch.
     */
    public boolean firstFlag;
    public PreferenceWriteAction firstFlagAction;

    public BackgroundChoiceContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The composer's marker for a slot with nothing remembered yet, compared against
        // rememberedValue below.
        Object empty = AnimationDefaults2.sharedPool;
        MeasurePolicy policy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap localMap = composer.currentLocals();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        // Opens the column's node: a new one is created on first composition (inserting),
        // otherwise the existing one is reused. The setters below then update its policy, locals,
        // key hash and modifier, and composer.end(true) closes it after the children.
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
        // Theme values 0 follow system, 1 always light, 2 always dark (RootConstants.MEDIA_CARD_THEME_*).
        List themes = CollectionsKt.listOf(new Integer[]{0, 1, 2});
        List themeLabels = CollectionsKt.listOf(new String[]{
                Resources2.stringResource(R.string.option_media_card_theme_follow_system, composer),
                Resources2.stringResource(R.string.option_media_card_theme_always_light, composer),
                Resources2.stringResource(R.string.option_media_card_theme_always_dark_default, composer)});
        Object onTheme = composer.rememberedValue();
        // Rebuilt on the first composition or when firstValueAction is a different object, so the
        // handler never writes through an earlier action. Otherwise the same handler is returned
        // and the dropdown sees no change.
        if (composer.changed(firstValueAction) || onTheme == empty) {
            LambdaDispatcher4 handler = new LambdaDispatcher4(22);
            handler.target = firstValueAction;
            handler.value = themes;
            // Publishes the handler's fields before it is stored and shared.
            VarHandle.storeStoreFence();
            onTheme = handler;
            composer.updateRememberedValue(onTheme);
        }
        // indexOf gives -1 for a value not in the list, for example a stored theme 5.
        // coerceAtLeast turns that into 0, so the dropdown shows the follow system option instead
        // of no selection.
        SuperDropdowns.superDropdown(themeLabels, RangesKt.coerceAtLeast(themes.indexOf(firstValue), 0),
                Resources2.stringResource(R.string.title_media_card_background_theme, composer), null, null, null, null, null, null,
                false, false, false, (Function1) onTheme, composer, 0, 0, 65528);
        // Ambient modes 0 off, 1 dynamic, 2 cover colour, 3 custom full (NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE_*).
        List modes = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3});
        List modeLabels = CollectionsKt.listOf(new String[]{
                Resources2.stringResource(R.string.option_island_media_ambient_flow_disabled, composer),
                Resources2.stringResource(R.string.option_island_media_ambient_flow_default, composer),
                Resources2.stringResource(R.string.option_island_media_ambient_flow_cover_color, composer),
                Resources2.stringResource(R.string.option_media_ambient_flow_custom_full, composer)});
        Object onMode = composer.rememberedValue();
        if (composer.changed(valueSource) || onMode == empty) {
            LambdaDispatcher4 handler = new LambdaDispatcher4(0);
            handler.target = valueSource;
            handler.value = modes;
            VarHandle.storeStoreFence();
            onMode = handler;
            composer.updateRememberedValue(onMode);
        }
        // Same lookup for the mode: a stored 7 gives -1 and shows as the first (off) option.
        SuperDropdowns.superDropdown(modeLabels, RangesKt.coerceAtLeast(modes.indexOf(secondValue), 0),
                Resources2.stringResource(R.string.title_island_media_ambient_flow_mode, composer), null, null, null, null, null, null,
                false, false, false, (Function1) onMode, composer, 0, 0, 65528);
        // The pause restore switch shows unless the ambient background is off.
        SettingsItemContent pauseRestore = new SettingsItemContent(6);
        pauseRestore.checked = firstFlag;
        pauseRestore.target = firstFlagAction;
        VarHandle.storeStoreFence();
        // Visibility follows secondValue alone, so switching the mode to 0 animates the switch out
        // without changing firstFlag.
        AnimationHelpers.AnimatedVisibility(ColumnScopeInstance.INSTANCE, secondValue != 0, null, AnimationHelpers.ENTER, AnimationHelpers.EXIT, null,
                tk.J(-1409116432, pauseRestore, composer), composer, 1600518, 18);
        composer.end(true);
        return Unit.INSTANCE;
    }
}

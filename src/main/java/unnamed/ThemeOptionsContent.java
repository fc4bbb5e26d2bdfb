/*
 * Both variants emit a column with top arrangement and start alignment, then one or two
 * superDropdown rows that convert between a stored integer and a dropdown position. Variant 0 maps
 * through value lists and keeps LambdaDispatcher4 callbacks built from those same lists. The other
 * variant clamps the stored value into the option range, passes fontColorSetter straight to the
 * dropdown and shows an AnimatedVisibility section holding a SettingsSectionLambda2. Fields change
 * role with variant: themeSelection, themeSetter, ambientSetter and ambientSelection become the
 * font color selection, its setter, the custom color setter and the color value.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ThemeOptionsContent implements Function3 {
    public int themeSelection;
    public int ambientSelection;
    public Function1 themeSetter;
    public Function ambientSetter;
    public final int variant;

    public ThemeOptionsContent(int variant) {
        this.variant = variant;
    }

    // Variant 0 shows the media card theme and ambient flow dropdowns; the other shows the font color options.
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (variant) {
            case 0: {
                int themeSelection = this.themeSelection;
                // Variant 0 needs themeSetter to be a PreferenceSettingLambda and ambientSetter a
                // PrefWriteAction; the default variant casts them to ScrollCaptures and
                // StateUpdateAction instead.
                PreferenceSettingLambda themeSetter = (PreferenceSettingLambda) this.themeSetter;
                int ambientSelection = this.ambientSelection;
                PrefWriteAction ambientSetter = (PrefWriteAction) this.ambientSetter;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                scope.getClass();
                // Unlike the other variant, no composer.Q test guards this body, so the column and
                // both dropdowns are emitted on every call; changed is only unboxed.
                MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int compositeKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap localMap = composer.l();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                composer.c0();
                if (composer.S) {
                    composer.k(ComposeConstants.NODE_FACTORY);
                } else {
                    composer.l0();
                }
                ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.syncKeyHash(composer);
                ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
                // List position is the dropdown index and the entry is the stored value; here the
                // two coincide, so 2 selects always_dark_default.
                List themeValues = CollectionsKt.listOf(new Integer[]{0, 1, 2});
                String themeTitle = Resources2.stringResource(R.string.title_media_card_background_theme, composer);
                List themeOptions = CollectionsKt.listOf(new String[]{
                        Resources2.stringResource(R.string.option_media_card_theme_follow_system, composer),
                        Resources2.stringResource(R.string.option_media_card_theme_always_light, composer),
                        Resources2.stringResource(R.string.option_media_card_theme_always_dark_default, composer)});
                // indexOf returns -1 for a value outside the list and coerceAtLeast turns that
                // into 0, so a stored 5 shows follow_system.
                int themeIndex = RangesKt.coerceAtLeast(themeValues.indexOf(Integer.valueOf(themeSelection)), 0);
                // A new LambdaDispatcher4(1) is built only when composer.f(themeSetter) is true or
                // composer.L() returned AnimationDefaults2.sharedPool; it carries themeValues, the
                // list that produced themeIndex.
                boolean themeSetterChanged = composer.f(themeSetter);
                Object themeCallback = composer.L();
                if (themeSetterChanged || themeCallback == AnimationDefaults2.sharedPool) {
                    LambdaDispatcher4 indexSetter = new LambdaDispatcher4(1);
                    themeCallback = indexSetter;
                    indexSetter.target = themeSetter;
                    indexSetter.value = themeValues;
                    // Orders the two field stores before the dispatcher is passed to composer.i0.
                    VarHandle.storeStoreFence();
                    composer.i0(themeCallback);
                }
                SuperDropdowns.superDropdown(themeOptions, themeIndex, themeTitle, null, null, null, null, null, null, false, false, false,
                        (Function1) themeCallback, composer, 0, 0, 65528);
                // Order differs from the numbers: positions 0 to 3 hold 0, 2, 3, 1, matching the
                // four option strings below.
                List ambientValues = CollectionsKt.listOf(new Integer[]{0, 2, 3, 1});
                String ambientTitle = Resources2.stringResource(R.string.title_island_media_ambient_flow_mode, composer);
                List ambientOptions = CollectionsKt.listOf(new String[]{
                        Resources2.stringResource(R.string.option_island_media_ambient_flow_default, composer),
                        Resources2.stringResource(R.string.option_island_media_ambient_flow_cover_color, composer),
                        Resources2.stringResource(R.string.option_media_ambient_flow_custom_full, composer),
                        Resources2.stringResource(R.string.option_island_media_ambient_flow_disabled, composer)});
                // Stored 1 gives index 3, the disabled option; stored 2 gives index 1, cover
                // color; an unknown 7 falls back to 0.
                int ambientIndex = RangesKt.coerceAtLeast(ambientValues.indexOf(Integer.valueOf(ambientSelection)), 0);
                boolean ambientSetterChanged = composer.f(ambientSetter);
                Object ambientCallback = composer.L();
                if (ambientSetterChanged || ambientCallback == AnimationDefaults2.sharedPool) {
                    // Built as variant 2 here, against variant 1 for the theme row, with
                    // ambientValues as its value list.
                    LambdaDispatcher4 indexSetter = new LambdaDispatcher4(2);
                    ambientCallback = indexSetter;
                    indexSetter.target = ambientSetter;
                    indexSetter.value = ambientValues;
                    VarHandle.storeStoreFence();
                    composer.i0(ambientCallback);
                }
                SuperDropdowns.superDropdown(ambientOptions, ambientIndex, ambientTitle, null, null, null, null, null, null, false, false, false,
                        (Function1) ambientCallback, composer, 0, 0, 65528);
                // Runs on every call, since this variant has no else branch.
                composer.q(true);
                return Unit.INSTANCE;
            }
            default: {
                int fontColorSelection = this.themeSelection;
                ScrollCaptures fontColorSetter = (ScrollCaptures) this.themeSetter;
                StateUpdateAction customColorSetter = (StateUpdateAction) this.ambientSetter;
                // Read last and renamed colorValue; it never reaches a dropdown in this variant.
                int colorValue = this.ambientSelection;
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                columnScope.getClass();
                // changed 16 sends the call to the else branch, which only calls composer.T().
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.l0();
                    }
                    ComposerHelpersKt.l(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.l(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.l(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.j(composer);
                    ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
                    // Six options, so getLastIndex gives 5 and the clamp below keeps the shown
                    // index within 0 to 5.
                    List fontColorOptions = CollectionsKt.listOf(new String[]{
                            Resources2.Y(R.string.option_font_color_default, composer),
                            Resources2.Y(R.string.option_font_color_monet, composer),
                            Resources2.Y(R.string.option_font_color_cover, composer),
                            Resources2.Y(R.string.option_font_color_cover_gradient, composer),
                            Resources2.Y(R.string.option_font_color_status_bar, composer),
                            Resources2.Y(R.string.option_font_color_custom, composer)});
                    String title = Resources2.Y(R.string.title_font_color, composer);
                    // coerceIn clamps, so a stored 7 shows index 5 and -1 shows index 0;
                    // fontColorSetter is passed unchanged as the dropdown's Function1 argument,
                    // with no value list.
                    SuperDropdowns.superDropdown(fontColorOptions,
                            RangesKt.coerceIn(fontColorSelection, 0, CollectionsKt.getLastIndex(fontColorOptions)), title,
                            null, null, null, null, null, null, false, false, false, fontColorSetter, composer, 0, 0, 65528);
                    // The custom color entry is the last option (index 5).
                    boolean customSelected = fontColorSelection == 5;
                    // customSelected compares the raw selection rather than the clamped index, so
                    // a stored 7 shows the custom option in the dropdown while the section stays
                    // hidden.
                    EnterTransition enter = AnimationHelpers.ENTER;
                    ExitTransition exit = AnimationHelpers.EXIT;
                    // Gets the custom color setter and colorValue, which holds the
                    // ambientSelection field in this variant.
                    SettingsSectionLambda2 content = new SettingsSectionLambda2(4);
                    content.callbackFn = customColorSetter;
                    content.caseArg = colorValue;
                    VarHandle.storeStoreFence();
                    ComposableLambda contentLambda = tk.J(-1880759471, content, composer);
                    // The section content is wrapped by tk.J under key -1880759471 and shown or
                    // hidden by customSelected with AnimationHelpers.ENTER and EXIT;
                    // ColumnScopeInstance.INSTANCE is passed instead of the columnScope argument.
                    AnimationHelpers.AnimatedVisibility(ColumnScopeInstance.INSTANCE, customSelected, null, enter, exit, null, contentLambda, composer, 1600518, 18);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

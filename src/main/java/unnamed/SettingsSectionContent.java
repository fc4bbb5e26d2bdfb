/*
 * Renders one of twenty-nine fixed settings-screen blocks, chosen by the index given at
 * construction; any other index draws the same title as index 0. Each call casts its three
 * arguments to a scope, a Composer and a Number of changed flags, and null-checks the scope. It
 * then branches on Q: when Q returns true the block is emitted, and otherwise T is called. Most
 * blocks are a section title from a string resource or a fixed-height spacer. The rest are a help
 * card, item rows with or without a summary, centred boxes around an Indicator or a text line, a
 * cache usage summary, a call-through to a content lambda, and an empty body.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.jalleria.hyperlyricsenhanced.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

// Composable content blocks for the settings screens, selected by index.
// The blocks whose callers compile (the lyric settings and settings pages' section titles, the island touch page's help
// card, the plugin page's titles and empty notes, the online translation sources page's titles and cache entry, the log
// page's loading item (case 2, a spinning progress indicator centred in a list item filling its parent) and "no logs"
// item, the player whitelist's title, empty note and spacer) and the titles and spacers constructed nowhere.
public final class SettingsSectionContent implements Function3 {
    /**
     * Fixed for the instance's lifetime, so one instance always draws the same block.
     */
    public final int index;

    /**
     * There is no range check: an index outside 0 to 28 is accepted here and later drawn as the
     * index-0 title.
     */
    public SettingsSectionContent(int i) {
        this.index = i;
    }

    /**
     * The arguments are cast according to the index. A wrong type for the chosen index fails with
     * ClassCastException at the cast, and every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        // Only case 3 uses this factory.
        Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        // The starting modifier for the padding chain in case 1.
        Modifier baseModifier = Modifier.Companion;
        // The cases are not in numeric order, but every value from 0 to 28 has its own branch, so
        // default is reached only by negative or larger indices.
        switch (i) {
            case 0:
                LazyItemScope gradientBuilder = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // getClass throws NullPointerException on a null scope. Apart from this check, the
                // title blocks never use the scope.
                gradientBuilder.getClass();
                // Q receives bit 0 of the flags, and a flag that is false only when bits 0 and 4
                // together equal 16. For example, flags 16 give (16 & 17) == 16, so the second
                // argument is false, while flags 0 or 17 make it true.
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    // The title text is resolved through the Composer, with no modifier, and 14 is
                    // passed as the last int argument in every title block.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_special_features, composer), null, composer, 14);
                } else {
                    // This runs when Q returns false, so nothing is drawn for the block in this
                    // call.
                    composer.T();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope gradientBuilder5 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                gradientBuilder5.getClass();
                if (composer5.Q(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // This draws a spacer 16 units high built on baseModifier. Case 25 draws the
                    // identical block, and case 10 draws a 20-unit spacer.
                    Spacers.spacer(composer5, Dimens.height(baseModifier, 16.0f));
                } else {
                    composer5.T();
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope gradientBuilder6 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                gradientBuilder6.getClass();
                if (composer6.Q(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Same flag test as case 0; only the string resource differs, here the island
                    // settings title.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_island_settings, composer6), null, composer6, 14);
                } else {
                    composer6.T();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope gradientBuilder7 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                gradientBuilder7.getClass();
                if (composer7.Q(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Notification settings section title, drawn under the same rule as the other
                    // titles.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_notification_settings, composer7), null, composer7, 14);
                } else {
                    composer7.T();
                }
                return Unit.INSTANCE;
            case 7:
                LazyItemScope gradientBuilder8 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                gradientBuilder8.getClass();
                if (composer8.Q(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Advanced features section title.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_advanced_features, composer8), null, composer8, 14);
                } else {
                    composer8.T();
                }
                return Unit.INSTANCE;
            case 18:
                // In this case the first argument is a content lambda rather than a scope. It is
                // both null-checked and later invoked.
                Function2 function2 = (Function2) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                function2.getClass();
                // When bits 1 and 2 are both clear, they are filled from h on the lambda: 4 if h
                // returns true, otherwise 2. For example, incoming 16 with h false becomes 18, and
                // the mask 19 then gives 18, so the second argument to Q is false. With h true, 16
                // becomes 20, which gives 16 under the mask, so the argument is true.
                if ((intValue19 & 6) == 0) {
                    intValue19 |= composer19.h(function2) ? 4 : 2;
                }
                if (composer19.Q(intValue19 & 1, (intValue19 & 19) != 18)) {
                    // Only bits 1 to 3 (mask 14) are forwarded to the lambda. For example, flags
                    // 20 forward 4 and flags 22 forward 6.
                    function2.invoke(composer19, Integer.valueOf(intValue19 & 14));
                } else {
                    composer19.T();
                }
                return Unit.INSTANCE;
            case 19:
                LazyItemScope gradientBuilder16 = (LazyItemScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                gradientBuilder16.getClass();
                if (composer20.Q(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Title for the online lyric cache categories.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_online_lyric_cache_categories, composer20), null, composer20, 14);
                } else {
                    composer20.T();
                }
                return Unit.INSTANCE;
            case 20:
                LazyItemScope gradientBuilder17 = (LazyItemScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                gradientBuilder17.getClass();
                if (composer21.Q(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Title for the online lyric cache song sources.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_online_lyric_cache_song_sources, composer21), null, composer21, 14);
                } else {
                    composer21.T();
                }
                return Unit.INSTANCE;
            case 25:
                LazyItemScope gradientBuilder21 = (LazyItemScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                gradientBuilder21.getClass();
                if (composer26.Q(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Same 16-unit spacer as case 4.
                    Spacers.spacer(composer26, Dimens.height(baseModifier, 16.0f));
                } else {
                    composer26.T();
                }
                return Unit.INSTANCE;
            case 21:
                // This case expects a ColumnScope, so handing it a LazyItemScope fails at this
                // cast.
                ColumnScope rowScope4 = (ColumnScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                rowScope4.getClass();
                // Empty content: only skips when nothing changed.
                if (!composer22.Q(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // When Q returns true there is nothing to emit, and the method goes straight
                    // to the return.
                    composer22.T();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope gradientBuilder2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                gradientBuilder2.getClass();
                if (composer2.Q(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The help card takes a header string id and four pairs of title and body
                    // string ids, shown in list order: area, swipe, tap, actions. Its modifier
                    // wraps baseModifier in two padding helpers whose only non-zero amount is 12,
                    // and 384 goes as the last int argument.
                    ComponentBase.helpCard(R.string.island_touch_help, CollectionsKt.listOf(new Pair(Integer.valueOf(R.string.island_touch_help_area_title), Integer.valueOf(R.string.island_touch_help_area_body)), new Pair(Integer.valueOf(R.string.island_touch_help_swipe_title), Integer.valueOf(R.string.island_touch_help_swipe_body)), new Pair(Integer.valueOf(R.string.island_touch_help_tap_title), Integer.valueOf(R.string.island_touch_help_tap_body)), new Pair(Integer.valueOf(R.string.island_touch_help_actions_title), Integer.valueOf(R.string.island_touch_help_actions_body))), AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(baseModifier, 12.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, 0.0f, 13), composer2, 384);
                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope gradientBuilder3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                gradientBuilder3.getClass();
                // This uses the same fill-in of bits 1 and 2 as case 18, but the choice between 4
                // and 2 comes from f applied to the item scope. Here the scope is also used below
                // for sizing.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.f(gradientBuilder3) ? 4 : 2;
                }
                // The mask 19 against 18 includes the filled-in bit 1, so the scope's state is
                // part of the Q decision in this case.
                if (composer3.Q(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // Emits a layout node with a centered policy, then its content.
                    Modifier boxModifier = gradientBuilder3.fillParentMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy layoutPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Long.hashCode folds the Composer's long field T into an int by XOR-ing its
                    // high and low 32 bits.
                    int keyHash = Long.hashCode(composer3.T);
                    PersistentCompositionLocalMap localValues = composer3.l();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, boxModifier);
                    // The sequence here is c0; then k with nodeFactory if S is true, or l0 if it
                    // is false; then the four setters; then the content; then q(true). Case 3
                    // repeats it exactly, so a change to one should be mirrored in the other.
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.l0();
                    }
                    ComposerHelpersKt.set(composer3, layoutPolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer3, localValues, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer3, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.j(composer3);
                    // The modifier is set only after the call to j, while the other three values
                    // are set before it.
                    ComposerHelpersKt.set(composer3, materialized, ComposeConstants.SET_MODIFIER);
                    // The Indicator is drawn with all defaults: null, null, 0 and 0 for its first
                    // four arguments.
                    Indicator.draw(null, null, 0.0f, 0.0f, composer3, 0);
                    // Paired with the c0 call above; each appears once for each box drawn.
                    composer3.q(true);
                } else {
                    composer3.T();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope gradientBuilder4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                gradientBuilder4.getClass();
                // The flag handling matches case 2: bits 1 and 2 are filled from f on the scope,
                // and the test then uses 19 against 18.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.f(gradientBuilder4) ? 4 : 2;
                }
                if (composer4.Q(intValue4 & 1, (intValue4 & 19) != 18)) {
                    // Emits a layout node with a centered policy, then its content.
                    Modifier boxModifier2 = gradientBuilder4.fillParentMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy layoutPolicy2 = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash2 = Long.hashCode(composer4.T);
                    PersistentCompositionLocalMap localValues2 = composer4.l();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer4, boxModifier2);
                    composer4.c0();
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.l0();
                    }
                    ComposerHelpersKt.set(composer4, layoutPolicy2, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer4, localValues2, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer4, keyHash2, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.j(composer4);
                    ComposerHelpersKt.set(composer4, materialized2, ComposeConstants.SET_MODIFIER);
                    // The text uses the onBackground colour taken from the Colors that j returns
                    // for LocalColors. All other styling arguments stay zero, null or false, with
                    // 262138 as the last int argument.
                    LyricSettingsUtils.LabeledText(Resources2.getString(R.string.no_logs_found, composer4), null, ((Colors) composer4.j(LocalColorsKt.LocalColors)).getOnBackground(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262138);
                    composer4.q(true);
                } else {
                    composer4.T();
                }
                return Unit.INSTANCE;
            case 8:
                LazyItemScope gradientBuilder9 = (LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                gradientBuilder9.getClass();
                if (composer9.Q(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Title for the list of added apps.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_added_apps, composer9), null, composer9, 14);
                } else {
                    composer9.T();
                }
                return Unit.INSTANCE;
            case 9:
                // The whitelist's lazy list hands its item scope here too.
                LazyItemScope rowScope = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                rowScope.getClass();
                if (composer10.Q(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // This draws a single row whose title is the no-whitelist string, with every
                    // other slot null or false and 32765 as the last int argument.
                    BasicComponents.basicComponent(null, Resources2.getString(R.string.title_no_whitelist, composer10), null, null, null, null, null, null, null, null, null, false, false, null, composer10, 0, 0, 32765);
                } else {
                    composer10.T();
                }
                return Unit.INSTANCE;
            case 10:
                LazyItemScope gradientBuilder10 = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                gradientBuilder10.getClass();
                if (composer11.Q(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // This builds on Modifier.Companion directly, which is the same value
                    // baseModifier holds, at 20 units rather than 16.
                    Spacers.spacer(composer11, Dimens.height(Modifier.Companion, 20.0f));
                } else {
                    composer11.T();
                }
                return Unit.INSTANCE;
            case 11:
                LazyItemScope gradientBuilder11 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                gradientBuilder11.getClass();
                if (composer12.Q(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Title for the official provider plugins.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_official_provider_plugins, composer12), null, composer12, 14);
                } else {
                    composer12.T();
                }
                return Unit.INSTANCE;
            case 12:
                // Like cases 14 and 21, this takes a ColumnScope rather than a lazy item scope.
                ColumnScope rowScope2 = (ColumnScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                rowScope2.getClass();
                if (composer13.Q(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Row showing a title and a summary for the no-plugins state. Case 14 uses the
                    // same argument layout, ending 0, 6, 7157, for the legacy-provider note.
                    BasicComponents.basicComponent(null, Resources2.getString(R.string.provider_no_installed_plugins, composer13), null, Resources2.getString(R.string.provider_no_installed_plugins_summary, composer13), null, null, null, null, null, false, false, null, composer13, 0, 6, 7157);
                } else {
                    composer13.T();
                }
                return Unit.INSTANCE;
            case 13:
                LazyItemScope gradientBuilder12 = (LazyItemScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                gradientBuilder12.getClass();
                if (composer14.Q(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Title for the legacy provider modules.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_legacy_provider_modules, composer14), null, composer14, 14);
                } else {
                    composer14.T();
                }
                return Unit.INSTANCE;
            case 14:
                ColumnScope rowScope3 = (ColumnScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                rowScope3.getClass();
                if (composer15.Q(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Row showing a title and a summary for when no legacy provider is present.
                    BasicComponents.basicComponent(null, Resources2.getString(R.string.title_no_legacy_provider, composer15), null, Resources2.getString(R.string.summary_no_legacy_provider, composer15), null, null, null, null, null, false, false, null, composer15, 0, 6, 7157);
                } else {
                    composer15.T();
                }
                return Unit.INSTANCE;
            case 15:
                LazyItemScope gradientBuilder13 = (LazyItemScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                gradientBuilder13.getClass();
                if (composer16.Q(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Title for the lyric acquisition sources.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_lyric_acquisition_sources, composer16), null, composer16, 14);
                } else {
                    composer16.T();
                }
                return Unit.INSTANCE;
            case 16:
                LazyItemScope gradientBuilder14 = (LazyItemScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                gradientBuilder14.getClass();
                if (composer17.Q(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Title for the lyric display group.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_lyric_display_group, composer17), null, composer17, 14);
                } else {
                    composer17.T();
                }
                return Unit.INSTANCE;
            case 17:
                LazyItemScope gradientBuilder15 = (LazyItemScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                gradientBuilder15.getClass();
                if (composer18.Q(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Title for the translation section.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_translation, composer18), null, composer18, 14);
                } else {
                    composer18.T();
                }
                return Unit.INSTANCE;
            case 22:
                LazyItemScope gradientBuilder18 = (LazyItemScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                gradientBuilder18.getClass();
                if (composer23.Q(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Title for the online translation platform sources.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_online_translation_platform_sources, composer23), null, composer23, 14);
                } else {
                    composer23.T();
                }
                return Unit.INSTANCE;
            case 23:
                LazyItemScope gradientBuilder19 = (LazyItemScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                gradientBuilder19.getClass();
                if (composer24.Q(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // This passes the Composer's field real, not the Composer itself, together
                    // with 0.
                    OnlineLyricCacheScreen.CacheUsageSummary(composer24.real, 0);
                } else {
                    composer24.T();
                }
                return Unit.INSTANCE;
            case 24:
                LazyItemScope gradientBuilder20 = (LazyItemScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                gradientBuilder20.getClass();
                if (composer25.Q(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // Title for the apps with online translation enabled.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_online_translation_enabled_apps, composer25), null, composer25, 14);
                } else {
                    composer25.T();
                }
                return Unit.INSTANCE;
            case 26:
                LazyItemScope gradientBuilder22 = (LazyItemScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                gradientBuilder22.getClass();
                if (composer27.Q(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Title for the debug info section.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_debug_info, composer27), null, composer27, 14);
                } else {
                    composer27.T();
                }
                return Unit.INSTANCE;
            case 27:
                LazyItemScope gradientBuilder23 = (LazyItemScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                gradientBuilder23.getClass();
                if (composer28.Q(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // Title for the miscellaneous section.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_misc, composer28), null, composer28, 14);
                } else {
                    composer28.T();
                }
                return Unit.INSTANCE;
            case 28:
                LazyItemScope gradientBuilder24 = (LazyItemScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                gradientBuilder24.getClass();
                if (composer29.Q(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // Title for the global features section.
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_global_features, composer29), null, composer29, 14);
                } else {
                    composer29.T();
                }
                return Unit.INSTANCE;
            default:
                // Reached only by indexes outside 0 to 28. It draws the same special-features
                // title as case 0, so a bad index shows up as a duplicate title rather than an
                // error.
                LazyItemScope gradientBuilder25 = (LazyItemScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Number) obj3).intValue();
                gradientBuilder25.getClass();
                if (composer30.Q(intValue30 & 1, (intValue30 & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_special_features, composer30), null, composer30, 14);
                } else {
                    composer30.T();
                }
                return Unit.INSTANCE;
        }
    }
}

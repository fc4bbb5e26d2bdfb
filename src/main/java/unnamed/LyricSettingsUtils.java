/*
 * Holds lyric-settings helpers: checks on lyric lines and provider catalog releases, a bit
 * transform for recomposition flags, an Oklab conversion, three settings pages and two list and
 * text composables. The translation and display pages read their starting values from the app's
 * SharedPreferences into remembered states. They bundle those states with the writer from
 * rememberPreferenceReader into a parameter object, rebuilt only when the writer or a listed key
 * changes, and pass it to SettingsTextField. Every composable brackets its work in a restart group
 * and, when endRestartGroup returns a scope, stores a block in it holding what that composable
 * needs to run again. Dialog-visibility flags live in remembered states that start false.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogRelease;
import com.jalleria.hyperlyricsenhanced.common.RootConstants;

import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.navigationevent.NavigationEventInfo;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.navigationevent.compose.RememberNavigationEventStateKt;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricMetadata;
import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine;
import com.jalleria.hyperlyricsenhanced.root.utils.TranslationHelper;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * The provider release checks, the changed-flag spreading (spreadBits), the lyric translation
 * page (TranslationSettings), the lyric display page (TextStyleSettings) and the lyric animation page
 * (LyricAnimationSettings) of this merged facade;
 * its other members stay in src/pending until
 * they compile.
 */
public final class LyricSettingsUtils {
    /** The confirm icon, built once by ToolbarActionContent 8. */
    public static androidx.compose.ui.graphics.vector.ImageVector secondaryHolder;

    /**
     * True only when the line is non-null, it has metadata, and that metadata's "TitleLine"
     * boolean is true. A null line, null metadata or an absent key (read with default false) all
     * give false.
     */
    public static final boolean isTitleLine(IRichLyricLine stickyHeaderMetadata) {
        if (stickyHeaderMetadata != null) {
            LyricMetadata metadata = stickyHeaderMetadata.getMetadata();
            if (metadata != null && metadata.getBoolean("TitleLine", false)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isCompatibleRelease(final ProviderCatalogRelease catalogConfig, final IntRange intRange) {
        // getClass() only throws NullPointerException at once for a null release; the range
        // argument gets no such check.
        catalogConfig.getClass();
        int first = intRange.getFirst();
        int last = intRange.getLast();
        int pluginApiVersion = catalogConfig.getPluginApiVersion();
        // Both range ends are inclusive and all three conditions must hold. For the range 3..5, a
        // release with plugin API 5 and minimum core version 240000 passes, while API 6, or a
        // minimum core version of 240195, fails.
        return (first <= pluginApiVersion) && (pluginApiVersion <= last) && (catalogConfig.getMinCoreVersionCode() <= 240194);
    }

    /**
     * True when the release's version code is in either set. The code is boxed to Integer before
     * lookup, so only Integer elements can match, and an empty set never matches.
     */
    public static boolean isVersionInAnySet(final ProviderCatalogRelease catalogConfig, final Set set, final Set set2) {
        catalogConfig.getClass();
        return set.contains(Integer.valueOf(catalogConfig.getVersionCode())) || set2.contains(Integer.valueOf(catalogConfig.getVersionCode()));
    }

    // rearranges the bits of each 3-bit group of the flags
    public static final int spreadBits(int i) {
        // Groups of three bits start at bit 0. The 0xc9249249 mask keeps every bit whose position
        // is a multiple of three, plus bit 31; low picks the middle bit of each group and high the
        // top bit.
        int low = 0x12492492 & i;
        int high = 0x24924924 & i;
        // In each group the bottom bit is unchanged, the middle bit becomes middle OR top and the
        // top bit becomes middle AND top. So 0b100 gives 0b010, 0b010 stays 0b010, 0b110 stays
        // 0b110, and 0x24 (top bits of the first two groups) gives 0x12.
        return i & 0xc9249249 | (high >> 1 | low) | low << 1 & high;
    }

    /**
     * Translation settings page: reads eight values from the app preferences into remembered
     * states, bundles them with the preference writer in a TranslationParams, and hands that to
     * SettingsTextField under the translation title. Nothing is written back in this method; the
     * states and writer are only stored on the params object.
     */
    public static final void TranslationSettings(final int n, Composer n2) {
        n2.startRestartGroup(1961115285);
        // The mask n is the only input. When shouldExecute refuses, skipToGroupEnd leaves every
        // remembered slot untouched and the earlier output stands.
        if (n2.shouldExecute(n & 1, n != 0)) {
            final SharedPreferences appPreferences = SettingsComposables.getAppPreferences(n2);
            final Function2 rememberPreferenceReader = SettingsComposables.rememberPreferenceReader(appPreferences, n2);
            // Each rememberedValue() call reads the next slot of this group, so these reads must
            // happen in the same order on every composition. Adding, removing or reordering one
            // shifts every later slot onto the wrong value and breaks the casts that follow.
            Object cached = n2.rememberedValue();
            // A slot still holding AnimationDefaults2.sharedPool has nothing remembered yet, so
            // its first value comes from the preferences. After that the stored state is reused,
            // and later edits to the preference are not read back into it.
            Object sharedPool = AnimationDefaults2.sharedPool;
            // The lyric mode defaults to 0 when key_hook_lyric_mode is absent.
            final MutableIntState lyricMode = (MutableIntState) (cached == sharedPool
                    ? Helpers.rememberInt(appPreferences.getInt("key_hook_lyric_mode", 0), n2) : cached);
            Object cached2 = n2.rememberedValue();
            // The defaults 5 and 7 for the two island-content keys are repeated in
            // TextStyleSettings, which reads the same keys. Both places must agree, or the two
            // pages would treat an unset key differently.
            final MutableIntState islandContentLeft = (MutableIntState) (cached2 == sharedPool
                    ? Helpers.rememberInt(appPreferences.getInt("key_hook_island_content_left", 0x5), n2) : cached2);
            Object cached3 = n2.rememberedValue();
            final MutableIntState islandContentRight = (MutableIntState) (cached3 == sharedPool
                    ? Helpers.rememberInt(appPreferences.getInt("key_hook_island_content_right", 0x7), n2) : cached3);
            Object cached4 = n2.rememberedValue();
            // The display mode comes from TranslationHelper instead of a raw key, so its own key
            // handling and fallback apply here too.
            final MutableIntState translationDisplayMode = (MutableIntState) (cached4 == sharedPool
                    ? Helpers.rememberInt(TranslationHelper.INSTANCE.getTranslationDisplayMode(appPreferences), n2) : cached4);
            Object cached5 = n2.rememberedValue();
            // Unlike the Helpers calls, this state is created with SpringSpecs.createState and
            // stored explicitly through updateRememberedValue.
            if (cached5 == sharedPool) {
                cached5 = SpringSpecs.createState(TranslationHelper.INSTANCE.isTranslationFallback(appPreferences));
                n2.updateRememberedValue(cached5);
            }
            final MutableState translationFallbackState = (MutableState) cached5;
            Object cached6 = n2.rememberedValue();
            // The three translation switches each default to false when their key is absent.
            final MutableState translationOnlyEnabled = (MutableState) (cached6 == sharedPool
                    ? Helpers.rememberBoolean(appPreferences, "key_hook_translation_only", false, n2) : cached6);
            Object cached7 = n2.rememberedValue();
            final MutableState swapTranslationEnabled = (MutableState) (cached7 == sharedPool
                    ? Helpers.rememberBoolean(appPreferences, "key_hook_swap_translation", false, n2) : cached7);
            Object cached8 = n2.rememberedValue();
            final MutableState adjacentBackgroundTranslationEnabled = (MutableState) (cached8 == sharedPool
                    ? Helpers.rememberBoolean(appPreferences, "key_hook_adjacent_background_translation", false, n2) : cached8);
            final String stringRes = Resources2.getStringRes(R.string.title_translation, n2);
            // The params object is rebuilt only when the writer changes identity or the slot is
            // empty. The states it captures are themselves remembered and keep their identity, so
            // they need not be keys.
            final boolean changed = n2.changed(rememberPreferenceReader);
            Object cached9 = n2.rememberedValue();
            if (changed || cached9 == sharedPool) {
                final TranslationParams mg = new TranslationParams(0x3);
                cached9 = mg;
                mg.lyricMode = lyricMode;
                mg.islandContentLeft = islandContentLeft;
                mg.islandContentRight = islandContentRight;
                mg.translationDisplayMode = translationDisplayMode;
                mg.writer = rememberPreferenceReader;
                mg.translationFallback = translationFallbackState;
                mg.translationOnly = translationOnlyEnabled;
                mg.swapTranslation = swapTranslationEnabled;
                mg.adjacentBackgroundTranslation = adjacentBackgroundTranslationEnabled;
                // storeStoreFence orders the field stores above before the store that hands the
                // object to the composer's slot, so a reader of the slot sees the filled fields.
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached9);
            }
            // The params object is passed as SettingsTextField's Function1 argument; every other
            // optional argument is left null or false.
            SettingsComposables.SettingsTextField(stringRes, null, null, false, null, null, null, null, null, null, (Function1) cached9, n2, 0, 0, 1022);
        }
        else {
            n2.skipToGroupEnd();
        }
        // A non-null scope gets a MultiLambda block. The same pattern closes the other two pages,
        // each with its own integer tag: 10 here, 5 for the display page and 30 for the animation
        // page.
        final ItemKey2 scopeUpdateScope = n2.endRestartGroup();
        if (scopeUpdateScope != null) {
            final MultiLambda multiLambda = new MultiLambda(10);
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = multiLambda;
        }
    }

    /**
     * Display settings page: loads text size, size ratio, fading edge, colour, font, weight,
     * italic and lyric-position preferences into remembered states. It composes one dialog for the
     * custom colour, four numeric dialogs and a font-path input, then passes everything to
     * SettingsTextField through a TextStyleParams. Each dialog gets its own visibility flag and a
     * StateLambda holding that flag.
     */
    public static final void TextStyleSettings(final int n, Composer n2) {
        n2.startRestartGroup(303850116);
        if (n2.shouldExecute(n & 1, n != 0)) {
            final SharedPreferences appPreferences = SettingsComposables.getAppPreferences(n2);
            final Function2 rememberPreferenceReader = SettingsComposables.rememberPreferenceReader(appPreferences, n2);
            Object cached = n2.rememberedValue();
            Object sharedPool = AnimationDefaults2.sharedPool;
            // Defaults when a key is absent: text size 12, fading edge 15, custom colour -1 and
            // font weight 600. The ratio default comes from
            // RootConstants.DEFAULT_HOOK_TEXT_SIZE_RATIO through
            // TextStyleSettingsPrefs.getFloatPref.
            final MutableIntState fontSize = (MutableIntState) (cached == sharedPool
                    ? Helpers.rememberInt(appPreferences.getInt("key_hook_text_size", 12), n2) : cached);
            Object cached2 = n2.rememberedValue();
            final MutableFloatState ratio = (MutableFloatState) (cached2 == sharedPool
                    ? Helpers.rememberFloat(TextStyleSettingsPrefs.getFloatPref(appPreferences, "key_hook_text_size_ratio", RootConstants.DEFAULT_HOOK_TEXT_SIZE_RATIO), n2) : cached2);
            Object cached3 = n2.rememberedValue();
            final MutableIntState fadingEdge = (MutableIntState) (cached3 == sharedPool
                    ? Helpers.rememberInt(appPreferences.getInt("key_hook_fading_edge_length", 15), n2) : cached3);
            Object cached4 = n2.rememberedValue();
            final MutableState customTextColorEnabled = (MutableState) (cached4 == sharedPool
                    ? Helpers.rememberBoolean(appPreferences, "key_hook_custom_text_color_enabled", false, n2) : cached4);
            Object cached5 = n2.rememberedValue();
            final MutableIntState customTextColor = (MutableIntState) (cached5 == sharedPool
                    ? Helpers.rememberInt(appPreferences.getInt("key_hook_custom_text_color", -1), n2) : cached5);
            Object cached6 = n2.rememberedValue();
            final MutableState monetTextColorEnabled = (MutableState) (cached6 == sharedPool
                    ? Helpers.rememberBoolean(appPreferences, "key_hook_monet_text_color", false, n2) : cached6);
            Object cached7 = n2.rememberedValue();
            final MutableState statusBarTextColorEnabled = (MutableState) (cached7 == sharedPool
                    ? Helpers.rememberBoolean(appPreferences, "key_hook_status_bar_text_color", false, n2) : cached7);
            Object cached8 = n2.rememberedValue();
            if (cached8 == sharedPool) {
                // The colour mode is derived once from five flags with a fixed priority: status
                // bar gives 4, then custom 5, then Monet 1. With none of those, no cover colour
                // gives 0, cover colour with gradient 3, and cover colour without gradient 2. For
                // example, status bar off with custom and Monet both on yields 5.
                final boolean statusBarColor = (Boolean) statusBarTextColorEnabled.getValue();
                final boolean customColor = (Boolean) customTextColorEnabled.getValue();
                final boolean monetColor = (Boolean) monetTextColorEnabled.getValue();
                // The two cover flags are read straight from the preferences and only feed this
                // derivation; they are not kept as states of their own.
                final boolean coverColor = appPreferences.getBoolean("key_hook_extract_cover_text_color", false);
                final boolean coverGradient = appPreferences.getBoolean("key_hook_extract_cover_text_gradient", false);
                cached8 = Helpers.rememberInt(statusBarColor ? 4 : customColor ? 5 : monetColor ? 1 : !coverColor ? 0 : coverGradient ? 3 : 2, n2);
            }
            final MutableIntState textColorMode = (MutableIntState) cached8;
            Object cached9 = n2.rememberedValue();
            if (cached9 == sharedPool) {
                String string = appPreferences.getString("key_hook_custom_font_path", null);

                // A missing path is stored as the empty string, so the state always holds a
                // non-null String for the TextInputDialog call further down.
                if (string == null) {
                    string = "";
                }

                cached9 = SpringSpecs.createState(string);
                n2.updateRememberedValue(cached9);
            }
            final MutableState customFontPath = (MutableState) cached9;
            Object cached10 = n2.rememberedValue();
            final MutableState narrowLatinFont = (MutableState) (cached10 == sharedPool
                    ? Helpers.rememberBoolean(appPreferences, "key_hook_narrow_latin_font", false, n2) : cached10);
            Object cached11 = n2.rememberedValue();
            final MutableIntState fontWeight = (MutableIntState) (cached11 == sharedPool
                    ? Helpers.rememberInt(appPreferences.getInt("key_hook_font_weight", 600), n2) : cached11);
            Object cached12 = n2.rememberedValue();
            if (cached12 == sharedPool) {
                // A stored mode of -1 means the key is absent. A stored 0 or 1 is used as is, and
                // any other stored number falls back to 0. With no stored mode, 1 is chosen when
                // any of the four listed keys exists and 0 otherwise. For example, no mode with
                // key_last_seen_version present gives 1, and a stored 4 gives 0.
                final int int11 = appPreferences.getInt("key_hook_font_weight_mode", -1);
                // existing installs keep the previous weight handling
                final boolean b = appPreferences.contains("key_hook_font_weight") || appPreferences.contains("key_setup_completed") || appPreferences.contains("key_last_seen_version") || appPreferences.contains("key_feature_entry_hyper_island");
                int n3;
                if (int11 != -1) {
                    n3 = ((int11 == 0 || int11 == 1) ? int11 : 0);
                }
                else if (b) {
                    n3 = 1;
                }
                else {
                    n3 = 0;
                }
                cached12 = Helpers.rememberInt(n3, n2);
            }
            final MutableIntState fontWeightMode = (MutableIntState) cached12;
            Object cached13 = n2.rememberedValue();
            final MutableState fontItalicEnabled = (MutableState) (cached13 == sharedPool
                    ? Helpers.rememberBoolean(appPreferences, "key_hook_font_italic", false, n2) : cached13);
            Object cached14 = n2.rememberedValue();
            if (cached14 == sharedPool) {
                // Integer.MIN_VALUE marks an absent key. A stored position of 0, 1 or 2 is used.
                // Anything else, or nothing, falls back to the centre flag: 1 when
                // key_hook_center_lyric is true and 0 otherwise. For example, a stored 3 with the
                // centre flag on gives 1.
                final int int12 = appPreferences.getInt("key_hook_lyric_position", Integer.MIN_VALUE);
                final Integer n4 = int12 == Integer.MIN_VALUE ? null : int12;
                final boolean boolean6 = appPreferences.getBoolean("key_hook_center_lyric", false);
                int n6;
                if (n4 != null && n4 >= 0 && n4 < 3) {
                    n6 = n4;
                }
                else {
                    n6 = boolean6 ? 1 : 0;
                }
                // The position is remembered as a plain Integer rather than a state. It only
                // serves as the fallback for the two island positions below and is not passed on.
                cached14 = n6;
                n2.updateRememberedValue(cached14);
            }
            final int lyricPosition = ((Number) cached14).intValue();
            Object cached15 = n2.rememberedValue();
            if (cached15 == sharedPool) {
                final int int13 = appPreferences.getInt("key_hook_island_left_lyric_position", Integer.MIN_VALUE);
                // An absent island key inherits lyricPosition, then any value outside 0..2 becomes
                // 0. So lyricPosition 2 with no left key gives 2, and a stored left value of 7
                // gives 0. The right side follows the same rule.
                final int leftPos = (int13 == Integer.MIN_VALUE) ? lyricPosition : int13;
                cached15 = Helpers.rememberInt((leftPos >= 0 && leftPos < 3) ? leftPos : 0, n2);
            }
            final MutableIntState islandLeftLyricPosition = (MutableIntState) cached15;
            Object cached16 = n2.rememberedValue();
            if (cached16 == sharedPool) {
                final int int14 = appPreferences.getInt("key_hook_island_right_lyric_position", Integer.MIN_VALUE);
                final int rightPos = (int14 == Integer.MIN_VALUE) ? lyricPosition : int14;
                cached16 = Helpers.rememberInt((rightPos >= 0 && rightPos < 3) ? rightPos : 0, n2);
            }
            final MutableIntState islandRightLyricPosition = (MutableIntState) cached16;
            Object cached17 = n2.rememberedValue();
            if (cached17 == sharedPool) {
                cached17 = Helpers.rememberBoolean(appPreferences, "key_hook_center_group_vocals", false, n2);
            }
            final MutableState centerGroupVocalsEnabled = (MutableState) cached17;
            // These mode flags are read from the preferences on every composition, not remembered,
            // so they pick up edits made on other pages when this page composes again. b2 holds
            // for lyric mode 2, b3 for modes 0 and 2, and b4 for mode 0 when either island side's
            // content is 7, using the same defaults as TranslationSettings.
            final int int15 = appPreferences.getInt("key_hook_lyric_mode", 0);
            final boolean b2 = int15 == 2;
            final boolean b3 = int15 == 0 || b2;
            final int int16 = appPreferences.getInt("key_hook_island_content_left", 0x5);
            final int int17 = appPreferences.getInt("key_hook_island_content_right", 0x7);
            final boolean b4 = int15 == 0 && (int16 == 0x7 || int17 == 0x7);
            Object cached18 = n2.rememberedValue();
            // Six dialog-visibility flags follow. All start false, none is persisted, and their
            // slots are order-dependent like every other remembered slot.
            if (cached18 == sharedPool) {
                cached18 = SpringSpecs.createState(Boolean.FALSE);
                n2.updateRememberedValue(cached18);
            }
            final MutableState titleSizeEnabled = (MutableState) cached18;
            Object cached19 = n2.rememberedValue();
            if (cached19 == sharedPool) {
                cached19 = SpringSpecs.createState(Boolean.FALSE);
                n2.updateRememberedValue(cached19);
            }
            final MutableState ratioEnabled = (MutableState) cached19;
            Object cached20 = n2.rememberedValue();
            if (cached20 == sharedPool) {
                cached20 = SpringSpecs.createState(Boolean.FALSE);
                n2.updateRememberedValue(cached20);
            }
            final MutableState fadingEdgeEnabled = (MutableState) cached20;
            Object cached21 = n2.rememberedValue();
            if (cached21 == sharedPool) {
                cached21 = SpringSpecs.createState(Boolean.FALSE);
                n2.updateRememberedValue(cached21);
            }
            final MutableState customFontEnabled = (MutableState) cached21;
            Object cached22 = n2.rememberedValue();
            if (cached22 == sharedPool) {
                cached22 = SpringSpecs.createState(Boolean.FALSE);
                n2.updateRememberedValue(cached22);
            }
            final MutableState fontWeightEnabled = (MutableState) cached22;
            Object cached23 = n2.rememberedValue();
            if (cached23 == sharedPool) {
                cached23 = SpringSpecs.createState(Boolean.FALSE);
                n2.updateRememberedValue(cached23);
            }
            final MutableState textEnabled = (MutableState) cached23;
            final boolean boolean8 = (Boolean) textEnabled.getValue();
            // Reading the flag and the colour here, during composition, means a change to either
            // state recomposes this page with the new values for the colour dialog.
            final int customColorValue = customTextColor.getIntValue();
            Object cached24 = n2.rememberedValue();
            // The StateLambda captures only its flag state, whose identity never changes, so it is
            // remembered once with no keys. The listener below captures the writer and is rebuilt
            // whenever the writer changes.
            if (cached24 == sharedPool) {
                final StateLambda lambdaDispatcher3 = new StateLambda(1);
                cached24 = lambdaDispatcher3;
                lambdaDispatcher3.state = textEnabled;
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached24);
            }
            final Function0 textDismiss = (Function0) cached24;
            final boolean changed = n2.changed(rememberPreferenceReader);
            Object cached25 = n2.rememberedValue();
            if (changed || cached25 == sharedPool) {
                final SettingChangeListener settingChangeListener = new SettingChangeListener(10);
                cached25 = settingChangeListener;
                settingChangeListener.refreshKey = rememberPreferenceReader;
                settingChangeListener.settings = customTextColor;
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached25);
            }
            // The colour dialog receives its visibility flag, the current colour, the StateLambda
            // as its Function0 and the listener bound to the custom-colour state as its Function1.
            TextSettingDialogs.soTextSetting(boolean8, customColorValue, textDismiss, (Function1) cached25, n2, 384);

            final boolean b5 = (Boolean) titleSizeEnabled.getValue();
            final String a = Resources2.getStringRes(R.string.title_size, n2);
            final String stringRes = Resources2.getStringRes(R.string.label_size_range, n2);
            final int intValue4 = fontSize.getIntValue();
            Object cached26a = n2.rememberedValue();
            if (cached26a == sharedPool) {
                final StateLambda lambdaDispatcher3 = new StateLambda(11);
                cached26a = lambdaDispatcher3;
                lambdaDispatcher3.state = titleSizeEnabled;
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached26a);
            }
            final Function0 function2 = (Function0) cached26a;
            final boolean changed2 = n2.changed(rememberPreferenceReader);
            Object cached26 = n2.rememberedValue();
            if (changed2 || cached26 == sharedPool) {
                final SettingChangeListener settingChangeListener2 = new SettingChangeListener(11);
                cached26 = settingChangeListener2;
                settingChangeListener2.refreshKey = rememberPreferenceReader;
                settingChangeListener2.settings = fontSize;
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached26);
            }
            // Text size dialog with the range 8 to 16 around the current size. Each NumberSetting
            // below gets its own flag, its own StateLambda and a listener bound to the state it
            // edits.
            AppHelpers2.NumberSetting(b5, a, stringRes, intValue4, 8, 16, function2, (Function1) cached26, n2, 0xDB0000);

            final boolean b6 = (Boolean) ratioEnabled.getValue();
            final String stringRes2 = Resources2.getStringRes(R.string.title_text_size_ratio, n2);
            final String stringRes3 = Resources2.getStringRes(R.string.label_text_size_ratio_range, n2);
            // The ratio is shown as a percentage on a 10 to 100 slider, rounded: 0.53f * 100 is
            // 52.999998, which shows as 53.
            final int n17 = Math.round(ratio.getFloatValue() * 100.0f);
            Object cached27a = n2.rememberedValue();
            if (cached27a == sharedPool) {
                final StateLambda lambdaDispatcher3 = new StateLambda(12);
                cached27a = lambdaDispatcher3;
                lambdaDispatcher3.state = ratioEnabled;
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached27a);
            }
            final Function0 function3 = (Function0) cached27a;
            final boolean changed3 = n2.changed(rememberPreferenceReader);
            Object cached27 = n2.rememberedValue();
            if (changed3 || cached27 == sharedPool) {
                // The ratio goes through a RateChangeHandler that holds the float state, whereas
                // the dialog itself works on the rounded integer percentage computed above.
                final RateChangeHandler rateChangeHandler = new RateChangeHandler(1);
                cached27 = rateChangeHandler;
                rateChangeHandler.reader = rememberPreferenceReader;
                rateChangeHandler.floatState = ratio;
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached27);
            }
            // Percent range 10 to 100 for the ratio.
            AppHelpers2.NumberSetting(b6, stringRes2, stringRes3, n17, 10, 100, function3, (Function1) cached27, n2, 0xDB0000);

            final boolean b8 = (Boolean) fadingEdgeEnabled.getValue();
            final String stringRes4 = Resources2.getStringRes(R.string.title_fading_edge, n2);
            final String stringRes5 = Resources2.getStringRes(R.string.label_fading_edge_range, n2);
            final int intValue5 = fadingEdge.getIntValue();
            Object cached28a = n2.rememberedValue();
            if (cached28a == sharedPool) {
                final StateLambda lambdaDispatcher3 = new StateLambda(2);
                cached28a = lambdaDispatcher3;
                lambdaDispatcher3.state = fadingEdgeEnabled;
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached28a);
            }
            final Function0 function4 = (Function0) cached28a;
            final boolean changed4 = n2.changed(rememberPreferenceReader);
            Object cached28 = n2.rememberedValue();
            if (changed4 || cached28 == sharedPool) {
                final SettingChangeListener settingChangeListener3 = new SettingChangeListener(5);
                cached28 = settingChangeListener3;
                settingChangeListener3.refreshKey = rememberPreferenceReader;
                settingChangeListener3.settings = fadingEdge;
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached28);
            }
            // Fading-edge range 0 to 100.
            AppHelpers2.NumberSetting(b8, stringRes4, stringRes5, intValue5, 0, 100, function4, (Function1) cached28, n2, 0xDB0000);

            final boolean b11 = (Boolean) customFontEnabled.getValue();
            final String stringRes6 = Resources2.getStringRes(R.string.title_custom_font, n2);
            final String stringRes7 = Resources2.getStringRes(R.string.label_custom_font_path, n2);
            final String s = (String) customFontPath.getValue();
            Object cached29a = n2.rememberedValue();
            if (cached29a == sharedPool) {
                final StateLambda lambdaDispatcher3 = new StateLambda(3);
                cached29a = lambdaDispatcher3;
                lambdaDispatcher3.state = customFontEnabled;
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached29a);
            }
            final Function0 function5 = (Function0) cached29a;
            final boolean changed5 = n2.changed(rememberPreferenceReader);
            Object cached29 = n2.rememberedValue();
            if (changed5 || cached29 == sharedPool) {
                // The font path is edited as text through TextInputDialog, whose listener holds
                // both the writer and the path state.
                final HookSettingListener hookSettingListener = new HookSettingListener(0x17);
                cached29 = hookSettingListener;
                hookSettingListener.onChanged = rememberPreferenceReader;
                hookSettingListener.state = customFontPath;
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached29);
            }
            InputDialogs.TextInputDialog(b11, stringRes6, s, stringRes7, null, null, null, function5, (Function1) cached29, n2, 0xC00000, 0x70);

            final boolean b14 = (Boolean) fontWeightEnabled.getValue();
            final String stringRes8 = Resources2.getStringRes(R.string.title_font_weight, n2);
            final String stringRes9 = Resources2.getStringRes(R.string.label_font_weight_range, n2);
            final int intValue6 = fontWeight.getIntValue();
            Object cached30a = n2.rememberedValue();
            if (cached30a == sharedPool) {
                final StateLambda lambdaDispatcher3 = new StateLambda(7);
                cached30a = lambdaDispatcher3;
                lambdaDispatcher3.state = fontWeightEnabled;
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached30a);
            }
            final Function0 function6 = (Function0) cached30a;
            final boolean changed6 = n2.changed(rememberPreferenceReader);
            Object cached30 = n2.rememberedValue();
            if (changed6 || cached30 == sharedPool) {
                final SettingChangeListener settingChangeListener4 = new SettingChangeListener(9);
                cached30 = settingChangeListener4;
                settingChangeListener4.refreshKey = rememberPreferenceReader;
                settingChangeListener4.settings = fontWeight;
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached30);
            }
            // Font-weight range 100 to 900.
            AppHelpers2.NumberSetting(b14, stringRes8, stringRes9, intValue6, 100, 900, function6, (Function1) cached30, n2, 0xDB0000);

            final String title = Resources2.getStringRes(R.string.title_text, n2);
            // The non-short-circuit | makes every changed() call run on every composition, keeping
            // the composer's slots aligned; with || a true first result would skip the later
            // calls. The three mode flags are keys because they are copied by value into the
            // params, unlike the states.
            final boolean textChanged = n2.changed(rememberPreferenceReader) | n2.changed(b4) | n2.changed(b3) | n2.changed(b2);
            Object textState = n2.rememberedValue();
            if (textChanged || textState == sharedPool) {
                // TextStyleParams collects every state and flag built above together with the
                // writer, and is handed to SettingsTextField in the same way as on the translation
                // page.
                final TextStyleParams textStyleParams = new TextStyleParams();
                textState = textStyleParams;
                textStyleParams.hasIslandLyricContent = b4;
                textStyleParams.textModeEnabled = b3;
                textStyleParams.islandModeEnabled = b2;
                textStyleParams.fontSize = fontSize;
                textStyleParams.ratio = ratio;
                textStyleParams.fadingEdge = fadingEdge;
                textStyleParams.textColorMode = textColorMode;
                textStyleParams.customTextColor = customTextColor;
                textStyleParams.customFontPath = customFontPath;
                textStyleParams.fontWeight = fontWeight;
                textStyleParams.fontWeightMode = fontWeightMode;
                textStyleParams.fontItalicEnabled = fontItalicEnabled;
                textStyleParams.narrowLatinFont = narrowLatinFont;
                textStyleParams.islandLeftLyricPosition = islandLeftLyricPosition;
                textStyleParams.islandRightLyricPosition = islandRightLyricPosition;
                textStyleParams.centerGroupVocalsEnabled = centerGroupVocalsEnabled;
                textStyleParams.titleSizeEnabled = titleSizeEnabled;
                textStyleParams.ratioEnabled = ratioEnabled;
                textStyleParams.fadingEdgeEnabled = fadingEdgeEnabled;
                textStyleParams.preferenceWriter = rememberPreferenceReader;
                textStyleParams.statusBarTextColorEnabled = statusBarTextColorEnabled;
                textStyleParams.monetTextColorEnabled = monetTextColorEnabled;
                textStyleParams.customTextColorEnabled = customTextColorEnabled;
                textStyleParams.textEnabled = textEnabled;
                textStyleParams.customFontEnabled = customFontEnabled;
                textStyleParams.fontWeightEnabled = fontWeightEnabled;
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(textState);
            }
            SettingsComposables.SettingsTextField(title, null, null, false, null, null, null, null, null, null, (Function1) textState, n2, 0, 0, 1022);
        }
        else {
            n2.skipToGroupEnd();
        }
        final ItemKey2 scopeUpdateScope = n2.endRestartGroup();
        if (scopeUpdateScope != null) {
            final MultiLambda multiLambda = new MultiLambda(5);
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = multiLambda;
        }
    }

    /**
     * The lyric animation page: the style card (ToggleSectionContent 0; "none" turns the animation
     * off) and the switch-animation rate card (ContentLambda8 2), on while the animation is.
     */
    public static final void LyricAnimationSettings(final int n, Composer n2) {
        n2.startRestartGroup(-1106446396);
        if (n2.shouldExecute(n & 1, n != 0)) {
            final SharedPreferences appPreferences = SettingsComposables.getAppPreferences(n2);
            Object cached = n2.rememberedValue();
            // The switch state defaults to false when key_hook_anim_enable is absent.
            if (cached == AnimationDefaults2.sharedPool) {
                cached = Helpers.rememberBoolean(appPreferences, "key_hook_anim_enable", false, n2);
            }
            final MutableState animEnabled = (MutableState) cached;
            // Both cards are built afresh on every composition instead of being remembered, and
            // each captures the switch value read now. A toggle recomposes the page and produces
            // new cards that carry the new value.
            final ToggleSectionContent styleCard = new ToggleSectionContent(0);
            styleCard.checked = (Boolean) animEnabled.getValue();
            // The callback only writes the remembered state. That MutableState write is what
            // triggers the recomposition that rebuilds both cards.
            styleCard.onCheckedChange = (Function1) enabled -> {
                animEnabled.setValue(enabled);
                return kotlin.Unit.INSTANCE;
            };
            final ContentLambda8 rateCard = new ContentLambda8(2);
            // The rate card's loading field gets the same switch value, so it follows the style
            // card's switch.
            rateCard.loading = (Boolean) animEnabled.getValue();
            SettingsPageBridges.titledPage(5, (Function1) scope -> {
                        // The fixed keys "anim_style" and "anim_rate" let the lazy list match each
                        // item across recompositions.
                        LazyLists.item((LazyListScope) scope, "anim_style", LazyLists.itemContent(40547751, true, styleCard), 2);
                        LazyLists.item((LazyListScope) scope, "anim_rate", LazyLists.itemContent(-2094256278, true, rateCard), 2);
                        return kotlin.Unit.INSTANCE;
                    }, n2, 0);
        }
        else {
            n2.skipToGroupEnd();
        }
        final ItemKey2 scopeUpdateScope = n2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new MultiLambda(30);
        }
    }

    /**
     * Converts a packed ARGB int to Oklab. Each 8-bit channel is extracted with an unsigned shift
     * and mask, scaled to 0..1, linearised by ColorSpaceUtils.srgbToLinear, mixed by the first
     * matrix, cube-rooted and mixed by the second matrix. The alpha byte is ignored.
     */
    public static OklabColor argbToOklab(int argb) {
        double rLinear = ColorSpaceUtils.srgbToLinear((double)((argb >>> 16) & 0xFF) / 255.0);
        double gLinear = ColorSpaceUtils.srgbToLinear((double)((argb >>> 8) & 0xFF) / 255.0);
        double bLinear = ColorSpaceUtils.srgbToLinear((double)(argb & 0xFF) / 255.0);
        // Each row of the first matrix sums to about 1, so a grey input gives three equal values
        // before and after the cube root. Math.cbrt also accepts negative sums.
        double a = Math.cbrt(0.4122214708 * rLinear + 0.5363325363 * gLinear + 0.0514459929 * bLinear);
        double g = Math.cbrt(0.2119034982 * rLinear + 0.6806995451 * gLinear + 0.1073969566 * bLinear);
        double b = Math.cbrt(0.0883024619 * rLinear + 0.2817188376 * gLinear + 0.6299787005 * bLinear);
        OklabColor result = new OklabColor();
        // Worked example: white 0xFFFFFFFF linearises to 1, 1, 1 and the cube roots are all about
        // 1. The rows then give lightness 1.0 with axisA and axisB about 0; black gives 0 for all
        // three.
        result.lightness =  0.2104542553 * a + 0.7936177850 * g - 0.0040720468 * b;
        result.axisA=  1.9779984951 * a - 2.4285922050 * g + 0.4505937099 * b;
        result.axisB =  0.0259040371 * a + 0.7827717662 * g - 0.8086757660 * b;
        VarHandle.storeStoreFence();
        return result;
    }

    /** navigationevent-compose's rememberNavigationEventState with no info (the dialog body's back state). */
    public static NavigationEventState rememberHolder(Composer composer) {
        return RememberNavigationEventStateKt.rememberNavigationEventState(NavigationEventInfo.None.INSTANCE, CollectionsKt.emptyList(), CollectionsKt.emptyList(), composer, 0, 0);
    }

    /** navigationevent-compose's NavigationBackHandler(state, isBackEnabled, onBackCancelled, onBackCompleted). */
    public static void visibilityEffect(NavigationEventState state, boolean enabled, Function0 onBackCancelled, Function0 onBackCompleted, Composer composer, int changed, int defaults) {
        NavigationEventHandlerKt.NavigationBackHandler(state, enabled, onBackCancelled, onBackCompleted, composer, changed, defaults);
    }

    /**
     * Single-item form of ListItemGroupContent: wraps item in a remembered one-element list and
     * delegates. The mask passed on is n3 & 0x1fffff0, which clears bit 0 and the item's slot
     * (bits 1 to 3), so ListItemGroupContent runs its own change check on the list.
     */
    public static final void ListItemGroup(final ItemGroup item, final boolean expanded, final Function0 onCollapse, final Function0 onExpand, final DropdownColors colors, final boolean enabled, final boolean showSelection, Composer composer, final int n) {
        item.getClass();
        onCollapse.getClass();
        onExpand.getClass();
        colors.getClass();
        composer.startRestartGroup(-1563042471);
        // Each argument owns a three-bit slot above bit 0. The code writes the slot's higher
        // marker (4, 32, 16384 and so on) when composer.changed reports a change, and the lower
        // one (2, 16, 8192 and so on) when it does not.
        final int n2 = (composer.changed(item) ? 4 : 2) | n | (composer.changed(expanded) ? 32 : 16);
        int n3 = ((n & 0x6000) == 0 ? n2 | (composer.changed((Object) null) ? 16384 : 8192) : n2)
                | (composer.changed(colors) ? 131072 : 65536);
        if ((n & 0x180000) == 0) {
            n3 |= composer.changed(enabled) ? 1048576 : 524288;
        }
        if ((n & 0xC00000) == 0) {
            n3 |= composer.changed(showSelection) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 plus the lower marker bit of eight slots, and 4793490 is 0x492492,
        // every lower marker set. The body is skipped only when bit 0 is clear and every checked
        // argument reported no change.
        if (composer.shouldExecute(n3 & 1, (n3 & 0x492493) != 4793490)) {
            // (n3 & 0xE) == 4 means the item's slot holds the changed marker. A new item therefore
            // rebuilds the list; otherwise the remembered list is reused.
            final boolean itemChanged = (n3 & 0xE) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (itemChanged || rememberedValue == AnimationDefaults2.sharedPool) {
                rememberedValue = CollectionsKt.listOf(item);
                composer.updateRememberedValue(rememberedValue);
            }
            ListItemGroupContent((List) rememberedValue, expanded, onCollapse, onExpand, colors, enabled, showSelection, composer, n3 & 0x1fffff0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ItemKey2 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block stores the original arguments and the caller's mask n, not the
            // computed n3.
            final SwitchableContent block = new SwitchableContent(0);
            block.items = item;
            block.enabled = expanded;
            block.onClick = onCollapse;
            block.onLongClick = onExpand;
            block.icon = colors;
            block.checked = enabled;
            block.expanded = showSelection;
            block.modifierBits = n;
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = block;
        }
    }

    /**
     * Renders a row through UiHelpers.renderSwitchRow anchored at AlignmentEnum.End. Its content
     * lists the items with the given colours and routes item actions through a remembered
     * ItemActionHandler. The row is shown expanded or collapsed by expanded, with onCollapse and
     * onExpand passed through.
     */
    public static final void ListItemGroupContent(final List items, final boolean expanded, final Function0 onCollapse, final Function0 onExpand, final DropdownColors colors, final boolean enabled, final boolean showSelection, Composer composer, final int n) {
        items.getClass();
        onCollapse.getClass();
        onExpand.getClass();
        colors.getClass();
        composer.startRestartGroup(1372050772);
        int flags;
        if ((n & 6) == 0) {
            // Bit 8 of n chooses changedInstance over changed for the list. In both cases the
            // slot's higher marker means the list changed.
            flags = (((n & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | n;
        }
        else {
            flags = n;
        }
        if ((n & 0x30) == 0) {
            flags |= composer.changed(expanded) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            flags |= composer.changedInstance(onCollapse) ? 256 : 128;
        }
        if ((n & 0xC00) == 0) {
            flags |= composer.changedInstance(onExpand) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0) {
            flags |= composer.changed((Object) null) ? 16384 : 8192;
        }
        if ((n & 0x30000) == 0) {
            flags |= composer.changed(colors) ? 131072 : 65536;
        }
        if ((n & 0x180000) == 0) {
            flags |= composer.changed(enabled) ? 1048576 : 524288;
        }
        if ((n & 0xC00000) == 0) {
            flags |= composer.changed(showSelection) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x492493) != 4793490)) {
            composer.startDefaults();
            if ((n & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            final HapticFeedback config = composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // rememberLatest wraps the items, the selection flag, onCollapse and the haptic
            // feedback in states. The handler remembered once below reads these states, so it sees
            // the newest values without being rebuilt.
            final State itemsState = SpringSpecs.rememberLatest(items, composer);
            final State selectionState = SpringSpecs.rememberLatest(showSelection, composer);
            final State collapseState = SpringSpecs.rememberLatest(onCollapse, composer);
            final State configState = SpringSpecs.rememberLatest(config, composer);
            Object cached = composer.rememberedValue();
            if (cached == AnimationDefaults2.sharedPool) {
                // Built only when the slot is empty. Its fields are the four states, whose
                // identities stay fixed, so no key is needed.
                final ItemActionHandler lambda = new ItemActionHandler(0);
                cached = lambda;
                lambda.controllerState = configState;
                lambda.itemsState = itemsState;
                lambda.expandedState = selectionState;
                lambda.onActionState = collapseState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cached);
            }
            final Function2 itemContent = (Function2) cached;
            final AlignmentEnum anchor = AlignmentEnum.End;
            // The row lambda is not remembered. It is rebuilt on each composition with the current
            // items, colours and handler, then passed to tk.J with the key 1225419446.
            final ItemRowLambda row = new ItemRowLambda(1);
            row.items = items;
            row.colors = colors;
            row.itemContent = itemContent;
            VarHandle.storeStoreFence();
            final ComposableLambda rowContent = tk.J(1225419446, row, composer);
            // shifted moves every slot up three places, so onCollapse's slot (2) and onExpand's
            // (3) land on slots 5 and 6, where renderSwitchRow receives them. flags >> 3 & 0xe
            // moves expanded's slot (1) down to slot 0.
            final int shifted = flags << 9;
            UiHelpers.renderSwitchRow(expanded, null, null, anchor, false, onCollapse, onExpand, 0.0F, enabled, rowContent, composer,
                    flags >> 3 & 0xe | 0xc00 | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0x70000000);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ItemKey2 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final SwitchableContent block = new SwitchableContent(1);
            block.items = items;
            block.enabled = expanded;
            block.onClick = onCollapse;
            block.onLongClick = onExpand;
            block.icon = colors;
            block.checked = enabled;
            block.expanded = showSelection;
            block.modifierBits = n;
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = block;
        }
    }

    /**
     * Text composable. It fills defaulted arguments according to defaultsMask, falling back to the
     * MIUIX theme's main text style. It then picks a colour, merges that colour, size, weight,
     * line height and alignment into the style, and draws through TextBridges.basicText.
     */
    public static final void LabeledText(
            String text,
            Modifier modifier,
            long textColor,
            long fontSize,
            FontWeight fontWeight,
            long lineHeight,
            TextAlign style,
            long fontSizeVal,
            int maxLines,
            boolean softWrap,
            int overflow,
            int minLines,
            TextStyle shapeSpec,
            Composer composer, int changed, int changed1, int defaultsMask) {
        text.getClass();
        composer.startRestartGroup(1564786705);

        // dirty flags of the first parameter group
        int p1;
        if ((changed & 6) == 0) {
            p1 = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            p1 = changed;
        }
        // defaultsMask has one bit per argument: 2 modifier, 4 colour, 0x10 font size, 0x40
        // weight, 0x400 alignment, 0x800 fontSizeVal, 0x1000 maxLines, 0x2000 softWrap, 0x4000
        // overflow and 0x20000 style. A defaulted argument's slot gets a fixed pattern instead of
        // a composer comparison, and its value is filled in later.
        int modifierDefault = defaultsMask & 2;
        if (modifierDefault != 0) {
            p1 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            p1 |= composer.changed(modifier) ? 32 : 16;
        }
        int colorDefault = defaultsMask & 4;
        if (colorDefault != 0) {
            p1 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            p1 |= composer.changed(textColor) ? 256 : 128;
        }
        // Slots 3 and 5 (0xC00 and 0x30000) and those in 0x36C00000 always get fixed patterns; no
        // argument is compared for them.
        int p5 = p1 | 0xC00;
        int fontSizeDefault = defaultsMask & 0x10;
        if (fontSizeDefault != 0) {
            p5 = p1 | 0x6C00;
        } else if ((changed & 0x6000) == 0) {
            p5 |= composer.changed(fontSize) ? 16384 : 8192;
        }
        int p6 = p5 | 0x30000;
        int fontWeightDefault = defaultsMask & 0x40;
        FontWeight resolvedWeight = fontWeight;
        if (fontWeightDefault != 0) {
            p6 = p5 | 0x1B0000;
        } else if ((0x180000 & changed) == 0) {
            p6 |= composer.changed(fontWeight) ? 1048576 : 524288;
        }
        int flags = p6 | 0x36C00000;

        // dirty flags of the second parameter group
        int styleDefault = defaultsMask & 0x400;
        TextAlign resolvedStyle = style;
        int p7;
        if (styleDefault != 0) {
            p7 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            p7 = (composer.changed(style) ? 4 : 2) | changed1;
        } else {
            p7 = changed1;
        }
        int sizeValDefault = defaultsMask & 0x800;
        if (sizeValDefault != 0) {
            p7 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            p7 |= composer.changed(fontSizeVal) ? 32 : 16;
        }
        int maxLinesDefault = defaultsMask & 0x1000;
        if (maxLinesDefault != 0) {
            p7 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            p7 |= composer.changed(maxLines) ? 256 : 128;
        }
        int softWrapDefault = defaultsMask & 0x2000;
        if (softWrapDefault != 0) {
            p7 |= 0xC00;
        } else if ((changed1 & 0xC00) == 0) {
            p7 |= composer.changed(softWrap) ? 2048 : 1024;
        }
        int overflowDefault = defaultsMask & 0x4000;
        if (overflowDefault != 0) {
            p7 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            p7 |= composer.changed(overflow) ? 16384 : 8192;
        }
        int flags1 = p7 | 0x1B0000;
        if ((changed1 & 0xC00000) == 0) {
            flags1 |= (defaultsMask & 0x20000) == 0 && composer.changed(shapeSpec) ? 8388608 : 4194304;
        }

        int resolvedMinLines = 1;
        Modifier resolvedModifier;
        TextStyle resolvedSpec;
        // 0x12492493 and 0x492493 keep bit 0 and each slot's lower marker bit, and 306783378 and
        // 4793490 are the same masks without bit 0. The body is skipped only when bit 0 is clear
        // and both masks show no change.
        if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (0x492493 & flags1) != 4793490)) {
            composer.startDefaults();
            // A caller with bit 0 set, while the composer's defaults are still valid, keeps the
            // passed values. minLines is taken only here and on the skipped branch; a fresh
            // default computation keeps 1.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsMask & 0x20000) != 0) {
                    // 0xFE3FFFFF clears bits 22 to 24, the style's slot. A defaulted style comes
                    // from the theme, so that slot no longer describes an argument.
                    flags1 &= 0xFE3FFFFF;
                }
                resolvedModifier = modifier;
                resolvedMinLines = minLines;
                resolvedSpec = shapeSpec;
            } else {
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                if (colorDefault != 0) {
                    textColor = TextBridges.unspecifiedColor();
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextBridges.unspecifiedTextUnit();
                }
                if (fontWeightDefault != 0) {
                    resolvedWeight = null;
                }
                // lineHeight is replaced by the unspecified unit whenever defaults are computed,
                // whatever the caller passed. A defaulted fontSizeVal takes that same unspecified
                // unit.
                lineHeight = TextBridges.unspecifiedTextUnit();
                if (styleDefault != 0) {
                    resolvedStyle = null;
                }
                if (sizeValDefault != 0) {
                    fontSizeVal = lineHeight;
                }
                if (maxLinesDefault != 0) {
                    // A defaulted maxLines becomes 1, softWrap true and overflow
                    // Integer.MAX_VALUE.
                    maxLines = 1;
                }
                if (softWrapDefault != 0) {
                    softWrap = true;
                }
                if (overflowDefault != 0) {
                    overflow = Integer.MAX_VALUE;
                }
                if ((defaultsMask & 0x20000) != 0) {
                    // A defaulted style is the main text style of the MIUIX theme, read from
                    // MiuixThemeKt.LocalTextStyles.
                    resolvedSpec = ((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getMain();
                    flags1 &= 0xFE3FFFFF;
                } else {
                    resolvedSpec = shapeSpec;
                }
            }
            composer.endDefaults();

            // 16L marks an unspecified color
            composer.startReplaceableGroup(521493780);
            long resolvedColor;
            // Colour resolution order is the explicit textColor, then the style's colour, then
            // LocalContentColor. For example, textColor 16L with a style whose colour is also 16L
            // ends with the content colour.
            if (textColor != 16L) {
                resolvedColor = textColor;
            } else {
                composer.startReplaceableGroup(521494553);
                resolvedColor = TextBridges.color(resolvedSpec);
                if (resolvedColor == 16L) {
                    resolvedColor = ColorsKt.unbox(composer.consume(ContentColorKt.getLocalContentColor()));
                }
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(false);

            // The resolved colour and the size, weight, line height, alignment and fontSizeVal
            // values are merged over resolvedSpec to give the style that is drawn.
            TextStyle mergedStyle = TextBridges.mergeStyle(resolvedSpec, resolvedColor, fontSize, resolvedWeight, lineHeight,
                    resolvedStyle, fontSizeVal);

            // flags & 0x7E passes the text and modifier slots through unchanged. The terms built
            // from flags1 << 6 and flags << 18 move the remaining slots to basicText's parameter
            // positions.
            int shifted = flags1 << 6;
            TextBridges.basicText(text, resolvedModifier, mergedStyle, null, maxLines, softWrap, overflow, resolvedMinLines, null, null,
                    composer,
                    flags & 0x7E | flags1 >> 9 & 0x1C00 | shifted & 0xE000 | shifted & 0x70000 | shifted & 0x380000
                            | shifted & 0x1C00000 | flags << 18 & 0x70000000);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedMinLines = minLines;
            resolvedSpec = shapeSpec;
        }

        ItemKey2 scopeUpdate = composer.endRestartGroup();
        // The restart block records the resolved modifier, weight, alignment, minLines and style,
        // together with the caller's three original masks.
        if (scopeUpdate != null) {
            ParamUpdateLambda params = new ParamUpdateLambda();
            params.title = text;
            params.state = resolvedModifier;
            params.offsetA = textColor;
            params.offsetB = fontSize;
            params.theme = resolvedWeight;
            params.timeout = lineHeight;
            params.sizeSpec = resolvedStyle;
            params.durationMs = fontSizeVal;
            params.count = maxLines;
            params.expanded = softWrap;
            params.width = overflow;
            params.height = resolvedMinLines;
            params.shape = resolvedSpec;
            params.flagsA = changed;
            params.flagsB = changed1;
            params.flagsC = defaultsMask;
            VarHandle.storeStoreFence();
            scopeUpdate.block = params;
        }
    }
}

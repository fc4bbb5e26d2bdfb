package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogRelease;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.root.utils.TranslationHelper;

import java.lang.invoke.VarHandle;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ranges.IntRange;

/**
 * The provider release checks, the changed-flag spreading (spreadBits) and the lyric translation
 * page (TranslationSettings) of this merged facade;
 * its other members stay in src/pending until
 * they compile.
 */
public final class LyricSettingsUtils {
    /**
     * Both range ends are inclusive. For example, 3..5 accepts API versions 3, 4 and 5, and the
     * release must not need a core newer than 240194.
     */
    public static boolean isCompatibleRelease(final ProviderCatalogRelease catalogConfig, final IntRange intRange) {
        catalogConfig.getClass();
        int first = intRange.getFirst();
        int last = intRange.getLast();
        int pluginApiVersion = catalogConfig.getPluginApiVersion();
        return (first <= pluginApiVersion) && (pluginApiVersion <= last) && (catalogConfig.getMinCoreVersionCode() <= 240194);
    }

    /**
     * A release matches when its version code is in either set.
     */
    public static boolean isVersionInAnySet(final ProviderCatalogRelease catalogConfig, final Set set, final Set set2) {
        catalogConfig.getClass();
        return set.contains(Integer.valueOf(catalogConfig.getVersionCode())) || set2.contains(Integer.valueOf(catalogConfig.getVersionCode()));
    }

    // rearranges the bits of each 3-bit group of the flags
    public static final int spreadBits(int i) {
        // Per group of three bits, lowest first: the lowest bit is kept, the middle becomes middle
        // OR top, and the top becomes middle AND top. So 0b100 gives 0b010, 0b101 gives 0b011, and
        // 0b110 stays 0b110; bits 30 and 31 pass through unchanged.
        int low = 0x12492492 & i;
        int high = 0x24924924 & i;
        return i & 0xc9249249 | (high >> 1 | low) | low << 1 & high;
    }

    public static final void TranslationSettings(final int n, Composer n2) {
        n2.startRestartGroup(1961115285);
        if (n2.shouldExecute(n & 1, n != 0)) {
            final SharedPreferences appPreferences = SettingsComposables.getAppPreferences(n2);
            final Function2 rememberPreferenceReader = SettingsComposables.rememberPreferenceReader(appPreferences, n2);
            Object cached = n2.rememberedValue();
            Object sharedPool = AnimationDefaults2.sharedPool;
            final pk2 lyricMode = (pk2) (cached == sharedPool
                    ? Helpers.rememberInt(appPreferences.getInt("key_hook_lyric_mode", 0), n2) : cached);
            Object cached2 = n2.rememberedValue();
            final pk2 islandContentLeft = (pk2) (cached2 == sharedPool
                    ? Helpers.rememberInt(appPreferences.getInt("key_hook_island_content_left", 0x5), n2) : cached2);
            Object cached3 = n2.rememberedValue();
            final pk2 islandContentRight = (pk2) (cached3 == sharedPool
                    ? Helpers.rememberInt(appPreferences.getInt("key_hook_island_content_right", 0x7), n2) : cached3);
            Object cached4 = n2.rememberedValue();
            final pk2 translationDisplayMode = (pk2) (cached4 == sharedPool
                    ? Helpers.rememberInt(TranslationHelper.INSTANCE.getTranslationDisplayMode(appPreferences), n2) : cached4);
            Object cached5 = n2.rememberedValue();
            if (cached5 == sharedPool) {
                cached5 = SpringSpecs.createState(TranslationHelper.INSTANCE.isTranslationFallback(appPreferences));
                n2.updateRememberedValue(cached5);
            }
            final MutableState translationFallbackState = (MutableState) cached5;
            Object cached6 = n2.rememberedValue();
            final MutableState translationOnlyEnabled = (MutableState) (cached6 == sharedPool
                    ? Helpers.rememberBoolean(appPreferences, "key_hook_translation_only", false, n2) : cached6);
            Object cached7 = n2.rememberedValue();
            final MutableState swapTranslationEnabled = (MutableState) (cached7 == sharedPool
                    ? Helpers.rememberBoolean(appPreferences, "key_hook_swap_translation", false, n2) : cached7);
            Object cached8 = n2.rememberedValue();
            final MutableState adjacentBackgroundTranslationEnabled = (MutableState) (cached8 == sharedPool
                    ? Helpers.rememberBoolean(appPreferences, "key_hook_adjacent_background_translation", false, n2) : cached8);
            final String stringRes = Resources2.getStringRes(R.string.title_translation, n2);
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
                VarHandle.storeStoreFence();
                n2.updateRememberedValue(cached9);
            }
            SettingsComposables.SettingsTextField(stringRes, null, null, false, null, null, null, null, null, null, (Function1) cached9, n2, 0, 0, 1022);
        }
        else {
            n2.skipCurrentGroup();
        }
        final ItemKey2 scopeUpdateScope = n2.getScopeUpdateScope();
        if (scopeUpdateScope != null) {
            final MultiLambda multiLambda = new MultiLambda(10);
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = multiLambda;
        }
    }
}

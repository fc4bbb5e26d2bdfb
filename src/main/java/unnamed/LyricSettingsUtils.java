package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogRelease;

import java.util.Set;

import kotlin.ranges.IntRange;

/**
 * The provider release checks and the changed-flag spreading (spreadBits) of this merged facade;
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
}

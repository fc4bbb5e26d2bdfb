/*
 * Answers two device questions without keeping any state. The first is whether one fixed package
 * can be looked up through the PackageManager. The second is whether the trimmed, lowercased
 * manufacturer or brand string contains one of the names in xiaomiBrands.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class DeviceUtils {

    /**
     * The names are matched as substrings against lowered device strings, so they must stay
     * lowercase to match.
     */
    public static final List xiaomiBrands;

    static {
        xiaomiBrands = CollectionsKt.listOf(new String[]{"xiaomi", "redmi"});
    }

    public static boolean isAppleMusicInstalled(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageManager.PackageInfoFlags flags = PackageManager.PackageInfoFlags.of(0L);
            // This call throws when the package is absent, and the catch turns that into false;
            // any other exception also yields false.
            packageManager.getPackageInfo("com.apple.android.music", flags);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Checks manufacturer and brand against the known brand names
    public static boolean isXiaomiDevice() {
        List identifiers = CollectionsKt.listOfNotNull(new String[]{Build.MANUFACTURER, Build.BRAND});
        if (identifiers == null || !identifiers.isEmpty()) {
            Iterator it = identifiers.iterator();
            while (it.hasNext()) {
                // Trimmed and lowered with Locale.ROOT, so for example a brand of " Redmi" becomes
                // "redmi" and matches the second list entry.
                String device = StringsKt.trim((String) it.next()).toString().toLowerCase(Locale.ROOT);
                if (device.length() > 0) {
                    List brands = xiaomiBrands;
                    if (brands != null && brands.isEmpty()) {
                        continue;
                    }
                    Iterator brandIt = brands.iterator();
                    while (brandIt.hasNext()) {
                        if (StringsKt.contains(device, (CharSequence) brandIt.next(), false)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}

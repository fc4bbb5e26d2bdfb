/*
 * Builds, once at class load, an ordered set of supported music app package names. A fixed Apple
 * Music entry comes first, then every package of each entry in ProviderRegistry.activeEntries.
 * Each package is paired with its name from the entry's appNames map, or with the entry's own name
 * when the map has none. Duplicates keep only their first occurrence, and only the package names
 * are kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class SupportedMusicApps {
    /**
     * 所有受支持的音乐播放器包名（按包名去重，保持加入顺序）。
     */
    public static final LinkedHashSet<String> supportedPackages;

    static {
        List<AppInfo> apps = CollectionsKt.createListBuilder();

        apps.add(new AppInfo("com.apple.android.music", "Apple Music"));
        for (PackageEntry providerInfo : (List<PackageEntry>) ProviderRegistry.activeEntries) {
            for (String pkg : (Set<String>) providerInfo.packages) {
                // A null package throws NullPointerException, which stops class initialisation
                // with an error.
                String packageName = Objects.requireNonNull(pkg);
                String appName = (String) providerInfo.appNames.get(pkg);
                if (appName == null) {
                    appName = providerInfo.name;
                }
                apps.add(new AppInfo(packageName, appName));
            }
        }
        // The app names collected so far are used only inside this block; they are not kept after
        // it.
        apps = CollectionsKt.build(apps);
        // 按包名去重（保留首次出现），避免重复条目。
        HashSet<String> seen = new HashSet<>();
        ArrayList<AppInfo> uniqueApps = new ArrayList<>();
        for (AppInfo app : apps) {
            if (seen.add(app.packageName)) {
                uniqueApps.add(app);
            }
        }
        // uniqueApps already has unique names in first-seen order, so this set keeps that same
        // order.
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        for (AppInfo app : uniqueApps) {
            packages.add(app.packageName);
        }
        supportedPackages = packages;
    }

}

/*
 * Builds a read-only set of package names once, at class load: one fixed name plus the packages of
 * every ProviderRegistry entry, with each duplicate kept once.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class PackageAllowlist {
    public static final Set knownPackages;

    static {
        Set set = SetsKt.createSetBuilder();
        set.add("com.apple.android.music");
        Iterator iterator = ProviderRegistry.entries.iterator();
        while (iterator.hasNext()) {
            set.addAll((Collection) ((PackageEntry) iterator.next()).packages);
        }
        knownPackages = SetsKt.build(set);
    }
}

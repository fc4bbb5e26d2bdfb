/*
 * Orders values by kind. Kind 0 compares DexEntry index values; other kinds put strings containing
 * "release" ahead of those without.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((DexEntry) obj).index, ((DexEntry) obj2).index);
            default:
                // The case-sensitive match maps "app-release" to 0 and both "Release" and "debug"
                // to 1, so any two matching strings compare equal.
                return ComparisonsKt.compareValues(!StringsKt.contains((String) obj, "release", false) ? 1 : 0, !StringsKt.contains((String) obj2, "release", false) ? 1 : 0);
        }
    }
}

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
                // Ascending by entry index.
                return ComparisonsKt.compareValues(((DexEntry) obj).index, ((DexEntry) obj2).index);
            default:
                // Strings for which p returns true map to 0 and sort before all others. Ties
                // compare equal.
                return ComparisonsKt.compareValues(!StringsKt.p((String) obj, "release") ? 1 : 0, !StringsKt.p((String) obj2, "release") ? 1 : 0);
        }
    }
}

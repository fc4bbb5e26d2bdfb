/*
 * Value object whose instances are all equal and share one constant hash; toString wraps the
 * rendering of an empty list built from a list builder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class WhileSubscribedSharingStarted {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WhileSubscribedSharingStarted;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(Long.MAX_VALUE) + (Long.hashCode(0L) * 31);
    }

    @Override
    public final String toString() {
        return "SharingStarted.WhileSubscribed(" + CollectionsShims.n(CollectionsKt.build(CollectionsKt.createListBuilder(2)), null, null, null, null, 63) + ")";
    }
}

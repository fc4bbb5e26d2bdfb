/*
 * Key that equals only another TargetKey holding the very same target instance; its hash combines
 * target with a null, so equal keys hash alike.
 */
package unnamed;

import java.util.Objects;

public final class TargetKey {
    public ac3 target;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || TargetKey.class != obj.getClass()) return false;
        return this.target == ((TargetKey) obj).target;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.target, null);
    }
}

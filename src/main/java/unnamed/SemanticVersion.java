/*
 * Immutable three-part version. Ordering, equality, hashing and dotted text all use the same three
 * fields.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

public final class SemanticVersion implements Comparable {
    public final int major;
    public final int minor;
    public final int patch;

    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final int compareTo(Object o) {
        SemanticVersion semanticVersion = (SemanticVersion) o;
        // compareValuesBy applies the three selectors in turn and returns the first nonzero
        // comparison, so later selectors only break ties.
        return ComparisonsKt.compareValuesBy(this, semanticVersion, MajorVersionProperty.INSTANCE, MinorVersionPropertyKt.getMinorVersionProperty(), PatchVersionComparator.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SemanticVersion) {
                SemanticVersion semanticVersion = (SemanticVersion) obj;
                // Equal only when all three parts match; a non-SemanticVersion or null argument
                // gives false.
                if (this.major != semanticVersion.major || this.minor != semanticVersion.minor || this.patch != semanticVersion.patch) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, so equal versions hash alike.
        int hash = Integer.hashCode(this.major) * 31;
        hash = GeneralUtils.hashStep(this.minor, hash, 31);
        return Integer.hashCode(this.patch) + hash;
    }

    @Override
    public final String toString() {
        // Example: major 1, minor 10, patch 0 prints 1.10.0, with no padding or prefix.
        return this.major + "." + this.minor + "." + this.patch;
    }
}

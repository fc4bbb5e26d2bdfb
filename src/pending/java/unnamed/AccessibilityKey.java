/*
 * Names a key and carries a Function2 merge policy and an accessibility-relevance flag that starts
 * false. Constructors chain to the name-and-policy form, and the name-only form supplies y13(25)
 * as the policy.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final String name;
    public final Function2 mergePolicy;
    public boolean accessibilityRelevant;

    // Marks the key as relevant for accessibility; the int argument is not used.
    public AccessibilityKey(String key, int flags) {
        this(key);
        this.accessibilityRelevant = true;
    }

    @Override
    public final String toString() {
        return ib2.D("AccessibilityKey: ", this.name);
    }

    /**
     * relevant replaces the flag's default of false.
     */
    public AccessibilityKey(String key, boolean relevant, Function2 policy) {
        this(key, policy);
        this.accessibilityRelevant = relevant;
    }

    public AccessibilityKey(String key, Function2 policy) {
        this.name = key;
        this.mergePolicy = policy;
    }

    public AccessibilityKey(String key) {
        this(key, new y13(25));
    }
}

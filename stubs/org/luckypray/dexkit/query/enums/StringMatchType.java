// Stand-in for DexKit's string match kinds (DexKit is not served): the kinds the module's queries use.
package org.luckypray.dexkit.query.enums;

public enum StringMatchType {
    Equals, StartsWith;

    /** Whether value matches pattern in this kind. */
    public boolean matches(String value, String pattern, boolean ignoreCase) {
        if (value == null) return false;
        String v = ignoreCase ? value.toLowerCase() : value;
        String p = ignoreCase ? pattern.toLowerCase() : pattern;
        return this == Equals ? v.equals(p) : v.startsWith(p);
    }
}

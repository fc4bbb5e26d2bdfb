/*
 * Exposes a property reference to SemanticVersion's minor value, which callers can use as a getter
 * function.
 */
package unnamed

internal val MinorVersionProperty
    get() = SemanticVersion::minor

/*
 * Implements ValueSource by exposing a public, initially null set of values.
 */
package unnamed;

import java.util.Set;

public final class ValueSet implements ValueSource {
    public Set values;
}

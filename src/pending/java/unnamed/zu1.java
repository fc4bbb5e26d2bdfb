/*
 * B calls P with an empty map, and P calls V with null for the extra function, so both defaults
 * end in V, the one method implementers must write.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public interface zu1 extends h81
{
    static yu1 B(final zu1 scope, final int first, final int second, final Function1 block) {
        return scope.P(first, second, MapsKt.emptyMap(), block);
    }

    default yu1 P(final int first, final int second, final Map map, final Function1 block) {
        return V(first, second, map, null, block);
    }

    yu1 V(int first, int second, Map map, Function1 extra, Function1 block);
}

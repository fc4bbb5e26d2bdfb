/*
 * Work descriptor that passes its id, work spec and tag set unchanged to the superclass.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class TaggedRequest extends WorkDescriptor {
    public TaggedRequest(UUID id, WorkDetails workSpec, Set tags) {
        super(id, workSpec, tags);
    }
}

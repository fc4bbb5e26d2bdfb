/*
 * A measure policy whose measure always throws IllegalStateException; its string goes to the
 * BaseMeasurePolicy constructor.
 */
package unnamed;

import java.util.List;

public final class UndefinedMeasurePolicy2
        extends BaseMeasurePolicy {
    public UndefinedMeasurePolicy2(String string) {
        super(string);
    }

    @Override
    public final MeasureResult measure(CollectorScope measureScope, List list, long l) {
        throw new IllegalStateException("Undefined measure and it is required");
    }
}

package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;

public abstract class ServiceRegistry
{
    public static final List<e90> providers;

    // The provider list is fixed at build time instead of being looked up at runtime.
    static {
        Iterator<e90> iterator;
        try {
            // Any failure while building the fixed provider list is rethrown as
            // ServiceConfigurationError, the error a ServiceLoader lookup raises.
            iterator = Arrays.asList(new e90[]{new DefaultExceptionHandler()}).iterator();
        }
        catch (final Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
        providers = SequencesKt.toList(SequencesKt.asSequence(iterator));
    }
}

/*
 * Forwarding source that passes reads straight to the delegate. Any IOException it throws is
 * stored in owner.failure, then rethrown unchanged.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionTrackingSource extends ForwardingSource {
    public final ExceptionOwner owner;

    public ExceptionTrackingSource(ExceptionOwner owner, BufferedSource source) {
        this.owner = owner;
        source.getClass();
        // Replaces the inherited delegate with the given source; a null source throws at the check
        // above.
        this.delegate = source;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            try {
                // lets the compiler accept the IOException catch below
                if (false) {
                    throw (IOException) null;
                }
                sink.getClass();
                return this.delegate.read(sink, byteCount);
            } catch (IOException e) {
                this.owner.failure = e;
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, including the recorded IOException, without wrapping or
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

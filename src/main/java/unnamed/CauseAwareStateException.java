/*
 * An IllegalStateException whose getCause returns the public cause field, so the cause is whatever
 * was last assigned there, or null.
 */
package unnamed;

public final class CauseAwareStateException extends IllegalStateException
{
    public Exception cause;
    
    public CauseAwareStateException(final String s) {
        super(s);
    }
    
    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}

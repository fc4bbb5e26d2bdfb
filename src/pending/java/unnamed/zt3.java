/*
 * A CancellationException carrying an au3 in c, excluded from serialization.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class zt3 extends CancellationException {
    public transient au3 c;

    public zt3(final String s) {
        super(s);
    }
}

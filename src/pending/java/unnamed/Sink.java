/*
 * Declares a byte sink that takes writes from a Buffer and can be flushed, closed and given a
 * timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    Timeout timeout();

    void write(Buffer source, long byteCount);

    @Override
    void flush();
}

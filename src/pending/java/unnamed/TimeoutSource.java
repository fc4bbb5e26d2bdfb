/*
 * Byte source with two behaviours, chosen by type. Type 1 checks its Timeout, then reads from an
 * InputStream straight into the tail segment of a Buffer. Type 0 wraps another TimeoutSource and
 * enters an AsyncTimeout around each read and close, turning a fired timeout into the exception
 * that AsyncTimeout creates. Checked exceptions from either path are rethrown unchanged through
 * sneakyThrow, since neither method declares them.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;

public final class TimeoutSource implements CloseableSource {
    // 0: source holds an AsyncTimeout and timeout the wrapped TimeoutSource; 1: source holds an InputStream
    public final int type;
    public Object source;
    public Object timeout;

    @Override
    public final Timeout timeout() {
        switch (type) {
            case 0:
                // For type 0 the AsyncTimeout itself is returned as the timeout; type 1 returns
                // the Timeout it was constructed with.
                return (AsyncTimeout) source;
            default:
                return (Timeout) timeout;
        }
    }

    @Override
    public final void close() {
        try {
            switch (type) {
                case 0:
                    {
                        AsyncTimeout asyncTimeout = (AsyncTimeout) this.source;
                        TimeoutSource delegate = (TimeoutSource) this.timeout;
                        // enter comes before the delegated close, and every path out of the
                        // delegated call goes through exit.
                        asyncTimeout.enter();
                        try {
                            try {
                                // Java rejects catching a checked exception that the try block
                                // cannot throw. This unreachable throw keeps the IOException catch
                                // legal, since close is not declared to throw it.
                                if (false) {
                                    throw (IOException) null;
                                }
                                delegate.close();
                                Unit unit = Unit.INSTANCE;
                            } catch (IOException closeException) {
                                // An IOException raised while the timeout has fired is wrapped by
                                // newTimeoutException; otherwise the original exception is
                                // rethrown.
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(closeException) : closeException;
                            }
                        } catch (Throwable failure) {
                            asyncTimeout.exit();
                            throw failure;
                        }
                        // A close that completes after the timeout fired still fails, with a
                        // timeout exception that has no cause.
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout.newTimeoutException(null);
                        }
                        return;
                    }
                // Type 1 closes the stream directly without consulting its Timeout.
                default:
                    ((InputStream) this.source).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            int type = this.type;
            switch (type) {
                case 0:
                    {
                        AsyncTimeout asyncTimeout = (AsyncTimeout) this.source;
                        TimeoutSource delegate = (TimeoutSource) this.timeout;
                        // Same enter and exit pairing as close. An IOException raised during a
                        // fired timeout is wrapped, and a read that returns after the timeout
                        // fired throws instead of returning its count.
                        asyncTimeout.enter();
                        long bytesRead;
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                bytesRead = delegate.read(sink, byteCount);
                            } catch (IOException readException) {
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(readException) : readException;
                            }
                        } catch (Throwable failure) {
                            asyncTimeout.exit();
                            throw failure;
                        }
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout.newTimeoutException(null);
                        }
                        return bytesRead;
                    }
                default:
                    // throwIfReached runs once per call, before the stream is read.
                    try {
                        ((Timeout) this.timeout).throwIfReached();
                        Segment tail = sink.writableSegment(1);
                        // Caps the read at byteCount and at the room left before offset 8192 in
                        // the tail's array. With limit 8000 and byteCount 1000, at most 192 bytes
                        // are read.
                        int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                        int read = ((InputStream) this.source).read(tail.data, tail.limit, maxToCopy);
                        long result;
                        // At end of stream, a tail whose pos equals its limit holds no bytes, so
                        // it is popped from the buffer and recycled before -1 is returned. A tail
                        // that already held data stays.
                        if (read == -1) {
                            if (tail.pos == tail.limit) {
                                sink.head = tail.pop();
                                SegmentPool.recycle(tail);
                            }
                            result = -1L;
                        } else {
                            // The tail's limit and the buffer's size grow by the same count, so
                            // size keeps matching the bytes held.
                            tail.limit += read;
                            long size = sink.size;
                            result = read;
                            sink.size = size + result;
                        }
                        return result;
                    } catch (AssertionError error) {
                        // An AssertionError recognised by SocketErrors.isAndroidGetsocknameError
                        // becomes an IOException; any other AssertionError propagates.
                        if (SocketErrors.isAndroidGetsocknameError(error)) {
                            throw new IOException(error);
                        }
                        throw error;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        switch (type) {
            case 0:
                // Type 0 prints the wrapped TimeoutSource, and type 1 prints the stream.
                return "AsyncTimeout.source(" + (TimeoutSource) timeout + ")";
            default:
                return "source(" + (InputStream) source + ")";
        }
    }

    public TimeoutSource(InputStream inputStream, Timeout durationInputStream) {
        this.type = 1;
        this.source = inputStream;
        this.timeout = durationInputStream;
    }

    /**
     * Leaves source and timeout null. Before read or close, a type 0 instance needs source set to
     * an AsyncTimeout and timeout set to the wrapped TimeoutSource.
     */
    public TimeoutSource() {
        type = 0;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the given Throwable is thrown as is and the
        // declared RuntimeException is never returned. Callers write throw only to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}

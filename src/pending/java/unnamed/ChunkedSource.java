/*
 * Reads a chunked HTTP response body from the codec's source. When the current chunk is used up, a
 * read first parses the next size line and its optional extensions. A size of zero ends the body:
 * the trailers are read, passed with the URL to HeaderHandling.receive, and the exchange
 * completes. Reads are capped at 8192 bytes and at the bytes left in the chunk. close tries to
 * discard any unread rest and marks the connection failed if that does not succeed.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class ChunkedSource extends AbstractSource {
    public final HttpStreamCodec codec;
    public final RequestUrl url;
    public long bytesRemaining;
    public boolean hasMoreChunks;

    public ChunkedSource(HttpStreamCodec codec, RequestUrl url) {
        super(codec);
        this.codec = codec;
        this.url = url;
        // -1 means no size has been read yet, so the first read skips the line ending that follows
        // chunk data. 0 means the current chunk is used up.
        this.bytesRemaining = -1L;
        this.hasMoreChunks = true;
    }

    @Override
    public final long read(Buffer buffer, long byteCount) {
        HttpStreamCodec codec = this.codec;
        SourceReader reader = codec.source;
        if (this.closed) {
            Errors.illegalState("closed");
            return 0L;
        }
        if (!this.hasMoreChunks) {
            return -1L;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0 || remaining == -1) {
            // After a finished chunk, the line ending behind its data is consumed before the next
            // size line is read.
            if (remaining != -1) {
                reader.readUtf8Line();
            }
            try {
                this.bytesRemaining = reader.readLong();
                String extensions = StringsKt.trim(reader.readUtf8Line()).toString();
                // The rest of the size line must be empty or start with ';'. For example,
                // ";name=v" passes, "x" throws, and a negative size throws.
                if (this.bytesRemaining < 0 || (extensions.length() > 0 && !StringsKt.startsWith(extensions, ";", false))) {
                    throw sneakyThrow(new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + extensions + "\""));
                }
            } catch (NumberFormatException e) {
                throw sneakyThrow(new ProtocolException(e.getMessage()));
            }
            // A zero-size chunk is the last one, and only trailer headers follow it.
            if (this.bytesRemaining == 0) {
                this.hasMoreChunks = false;
                codec.trailers = codec.headersReader.readHeaders();
                ClientConfig client = codec.client;
                ModuleCatalog moduleCatalog = client.catalog;
                HeaderList trailers = codec.trailers;
                HeaderHandling.receive(moduleCatalog, this.url, trailers);
                complete();
            }
            if (!this.hasMoreChunks) {
                return -1L;
            }
        }
        // For example, a request for 20000 bytes with 500 left in the chunk reads at most 500.
        long read = super.read(buffer, Math.min(Math.min(byteCount, 8192L), this.bytesRemaining));
        if (read != -1) {
            this.bytesRemaining -= read;
            return read;
        }
        // The source ended inside a chunk. The connection is marked failed and the exchange
        // completed before the ProtocolException is thrown.
        codec.connection.markFailed();
        ProtocolException protocolException = new ProtocolException("unexpected end of stream");
        complete();
        throw sneakyThrow(protocolException);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Only an unfinished body needs draining. A body read to its zero chunk skips this.
        if (this.hasMoreChunks) {
            byte[] bytes = TimeZones.sharedBytes;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            boolean discarded;
            try {
                discarded = TimeZones.discard(this, 100);
            } catch (Exception e) {
                // the discard helper may throw IOException without declaring it
                if (!(e instanceof IOException)) {
                    throw e;
                }
                discarded = false;
            }
            // A drain that returns false, or one that failed with IOException, marks the
            // connection failed and completes the exchange.
            if (!discarded) {
                this.codec.connection.markFailed();
                complete();
            }
        }
        // Set even when the drain failed, so a second close returns at once.
        this.closed = true;
    }

    // Throws a checked exception from a method whose signature does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}

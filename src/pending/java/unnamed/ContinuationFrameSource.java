/*
 * Reads an HTTP/2 header block that continues across CONTINUATION frames and exposes its payload
 * as one byte stream. read hands out bytes of the current frame. Once a frame is drained, read
 * skips its padding and then either stops at the END_HEADERS flag or reads the next frame header,
 * checking that it is a CONTINUATION frame on the same stream. The public frame fields carry the
 * frame position between calls.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationFrameSource implements CloseableSource {
    public or source;
    public int length;
    public int flags;
    public int streamId;
    public int bytesLeft;
    public int paddingLeft;

    @Override
    public final void close() {
    }

    @Override
    public final long read(er sink, long byteCount) {
        try {
            or source = this.source;
            sink.getClass();
            int previousStreamId;
            do {
                int remaining = this.bytesLeft;
                if(remaining != 0) {
                    // Never requests more than the frame has left or 8192 bytes: with byteCount
                    // 20000 and 5000 left, at most 5000 are read.
                    long read = source.p(sink, Math.min(byteCount, Math.min(8192L, remaining)));
                    if(read == -1L) {
                        return -1L;
                    }
                    this.bytesLeft -= (int)read;
                    return read;
                }
                source.skip(this.paddingLeft);
                this.paddingLeft = 0;
                // Flag bit 4 is END_HEADERS in HTTP/2; when it is set the block ends here and read
                // reports end of input.
                if((this.flags & 4) != 0) {
                    return -1L;
                }
                previousStreamId = this.streamId;
                int frameLength = SourceReaders.s(source);
                this.length = frameLength;
                this.bytesLeft = frameLength;
                int type = source.readByte() & 0xFF;
                this.flags = source.readByte() & 0xFF;
                Logger logger = FrameReader.g;
                if(logger.isLoggable(Level.FINE)) {
                    logger.fine(FrameLogger.a(true, this.streamId, frameLength, type, this.flags));
                }
                // The top bit of the stream id is reserved, so it is masked off.
                this.streamId = source.readInt() & 0x7FFFFFFF;
                if(type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
            }
            while(this.streamId == previousStreamId);
            // Reached only when a CONTINUATION frame names a different stream than the one before
            // it.
            Preconditions2.t("TYPE_CONTINUATION streamId changed");
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final yt3 timeout() {
        return this.source.a();
    }

    // Rethrows checked exceptions that the overridden method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Response body that reports only a stored content type and length; asking for its source always
 * throws IllegalStateException, so the body can be described but never read.
 */
package unnamed;

public final class ConvertedResponseBody extends ResponseBody {
    public MediaType contentType;
    public long contentLength;

    @Override
    public final MediaType getContentType() {
        return contentType;
    }

    @Override
    public final long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}

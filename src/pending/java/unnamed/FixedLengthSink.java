/*
 * Wraps a delegate sink and enforces a declared body length, where a contentLength of -1 means no
 * limit. Writes are counted only after the delegate accepts them, and close checks the count.
 * IOExceptions from the delegate pass through complete, so the exchange learns once that the body
 * has ended before the exception propagates.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSink implements DataSink {
   public DataSink delegate;
   public long contentLength;
   /**
    * Set by the first complete call, so bodyComplete reaches the exchange at most once.
    */
   public boolean completed;
   public long bytesReceived;
   public boolean closed;
   public RequestExchange exchange;

   @Override
   public final IoTimeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public final void write(DataBuffer source, long byteCount) {
      if(this.closed) {
         Preconditions2.fail("closed");
         return;
      }
      if(this.contentLength == -1L || this.bytesReceived + byteCount <= this.contentLength) {
         try {
            this.delegate.write(source, byteCount);
            // Counted only after the delegate write succeeds, so a failing write leaves
            // bytesReceived unchanged.
            this.bytesReceived += byteCount;
         }
         catch(Exception exception) {
            if(exception instanceof IOException) {
               // complete returns the exception to rethrow, which may be the one returned by the
               // exchange's bodyComplete.
               throw sneakyThrow(this.complete((IOException) exception));
            }
            throw sneakyThrow(exception);
         }
         return;
      }
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("expected ");
      stringBuilder.append(this.contentLength);
      stringBuilder.append(" bytes but received ");
      // Reports the total the write would have reached: contentLength 10, bytesReceived 8 and
      // byteCount 3 give "expected 10 bytes but received 11".
      stringBuilder.append(this.bytesReceived + byteCount);
      throw sneakyThrow(new ProtocolException(stringBuilder.toString()));
   }

   public final void closeDelegate() {
      this.delegate.close();
   }

   @Override
   public final void close() {
      if(this.closed) {
         return;
      }
      // Marked closed before the length check, so a second close returns at once even if the first
      // one threw.
      this.closed = true;
      long v = this.contentLength;
      if(v == -1L || this.bytesReceived == v) {
         try {
            this.closeDelegate();
            this.complete(null);
         }
         catch(Exception exception) {
            if(exception instanceof IOException) {
               throw sneakyThrow(this.complete((IOException) exception));
            }
            throw sneakyThrow(exception);
         }
         return;
      }
      // Fewer bytes than declared, for example 8 of 10, end in this ProtocolException.
      throw sneakyThrow(new ProtocolException("unexpected end of stream"));
   }

   @Override
   public final void flush() {
      try {
         this.flushDelegate();
      }
      catch(Exception exception) {
         if(exception instanceof IOException) {
            throw sneakyThrow(this.complete((IOException) exception));
         }
         throw sneakyThrow(exception);
      }
   }

   public final void flushDelegate() {
      this.delegate.flush();
   }

   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(this.getClass().getSimpleName());
      stringBuilder.append("(");
      stringBuilder.append(this.delegate);
      stringBuilder.append(')');
      return stringBuilder.toString();
   }

   public final IOException complete(IOException ioException) {
      if(this.completed) {
         return ioException;
      }
      this.completed = true;
      return this.exchange.bodyComplete(false, true, ioException);
   }

   // Rethrows any throwable without requiring a checked-exception declaration.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Declared to return RuntimeException so call sites can write throw sneakyThrow(...) and
      // satisfy the compiler's flow checks; the method itself always throws.
      throw (T) thrown;
   }
}

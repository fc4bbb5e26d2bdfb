/*
 * Request body that encodes the parallel names and values lists as
 * application/x-www-form-urlencoded. getWindow returns the content type, which is parsed once when
 * the class loads. getId measures the encoded length with a counting pass into a scratch buffer.
 * attach writes the same bytes into the sink's buffer.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public final class FormUrlEncodedBody extends AbstractSession {
   public static final ContentType CONTENT_TYPE;
   public List names;
   public List values;

   static {
      Pattern pattern = ContentType.TOKEN_PATTERN;
      CONTENT_TYPE = ContentTypeParser.parse("application/x-www-form-urlencoded");
   }

   @Override
   public final long getId() {
      // A null sink is accepted here because the counting pass never calls sink.buffer().
      return this.writeParams(null, true);
   }

   @Override
   public final ContentType getWindow() {
      return CONTENT_TYPE;
   }

   @Override
   public final void attach(DataSink sink) {
      this.writeParams(sink, false);
   }

   // Writes name=value pairs joined by '&'; when only counting, returns the byte count
   public final long writeParams(DataSink sink, boolean countOnly) {
      List names = this.names;
      er buffer;
      if (countOnly) {
         buffer = new er();
      } else {
         buffer = sink.buffer();
      }

      // values is read with the same index as names, so it must be at least as long as names, or
      // get throws IndexOutOfBoundsException. Empty lists produce no output and a count of 0.
      int size = names.size();
      for (int i = 0; i < size; i++) {
         if (i > 0) {
            // 38 is '&', written before every pair except the first. The 61 below is '='.
            buffer.Q(38);
         }
         buffer.W((String) names.get(i));
         buffer.Q(61);
         buffer.W((String) this.values.get(i));
      }

      if (countOnly) {
         long byteCount = buffer.e;
         // The scratch buffer is cleared once its count has been read. The writing path returns 0
         // and leaves the sink's buffer as written.
         buffer.u();
         return byteCount;
      }
      return 0L;
   }
}

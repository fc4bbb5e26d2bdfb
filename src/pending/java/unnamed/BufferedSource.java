/*
 * Declares a readable byte source that is also a ReadableByteChannel. It offers reads of
 * primitives, of strings in a given charset and of byte arrays, an InputStream view, and skip and
 * require by byte count.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends bh3, ReadableByteChannel {
   long B() throws EOFException;

   String readString(Charset charset);

   InputStream inputStream();

   as readByteString(long byteCount);

   long readAll(er sink);

   String l() throws EOFException;

   byte[] readByteArray() throws EOFException;

   String q(long limit) throws EOFException;

   byte readByte();

   int readInt();

   short readShort();

   int select(hg2 options);

   void skip(long byteCount);

   void require(long byteCount);
}

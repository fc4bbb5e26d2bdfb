/*
 * A Closeable sink for bytes, strings, doubles, ints and longs; every write except writeInt also
 * takes a bitSize.
 */
package unnamed;

import java.io.Closeable;

public interface ProtoWriter extends Closeable {
    void writeBytes(byte[] data, int bitSize);

    void writeString(int bitSize, String value);

    void writeDouble(double value, int bitSize);

    void writeInt(int value);

    void writeLong(int bitSize, long value);
}

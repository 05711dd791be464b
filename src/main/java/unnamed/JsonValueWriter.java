/*
 * Typed field writer: each method writes one value under a field descriptor and returns a writer,
 * so calls can be chained. Any write may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface JsonValueWriter {
    JsonValueWriter writeBoolean(bj3 fieldDescriptor, boolean value) throws IOException;

    JsonValueWriter writeDouble(bj3 fieldDescriptor, double value) throws IOException;

    JsonValueWriter writeInt(bj3 fieldDescriptor, int value) throws IOException;

    JsonValueWriter writeLong(bj3 fieldDescriptor, long value) throws IOException;

    JsonValueWriter writeObject(bj3 fieldDescriptor, Object value) throws IOException;
}

/*
 * Pairs a type code with an offset and length into a byte array, and keeps the array reference
 * exactly as passed. equals and hashCode use all four fields, and they compare the whole array
 * contents through Arrays, not only the offset..length slice.
 */
package unnamed;

import java.util.Arrays;

public final class DataBlock {
    public final int type;
    public final byte[] data;
    public final int offset;
    public final int length;

    public DataBlock(int type, byte[] data, int offset, int length) {
        this.type = type;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DataBlock.class != obj.getClass()) {
            return false;
        }
        DataBlock other = (DataBlock) obj;
        return this.type == other.type && this.offset == other.offset && this.length == other.length && Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        return ((this.type * 31 + Arrays.hashCode(this.data)) * 31 + this.offset) * 31 + this.length;
    }
}

/*
 * Stores one byte; the int given is narrowed to its low 8 bits, so 300 becomes 44.
 */
package unnamed;

public final class ByteValueTag extends ValueTag {

    public final byte value;

    public ByteValueTag(int v) {
        this.value = (byte) v;
    }

}

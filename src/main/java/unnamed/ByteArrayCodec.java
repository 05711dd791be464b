/*
 * Extends sw0, forwarding constructor arguments unchanged, and adds a big-endian four-byte int
 * reader.
 */
package unnamed;

public final class ByteArrayCodec extends sw0 {
   public static int readIntBigEndian(int offset, byte[] source) {
      int first = source[offset] & 0xff;
      int second = source[offset + 1] & 0xff;
      int third = source[offset + 2] & 0xff;
      // Masking keeps bytes unsigned: 01 02 03 FF yields 0x010203FF.
      return source[offset + 3] & 0xff | (first << 24 | second << 16 | third << 8);
   }

   public ByteArrayCodec(cyb first, dyb second, long third, long fourth, long fifth, long sixth, long seventh, int eighth) {
      super(first, second, third, fourth, fifth, sixth, seventh, eighth);
   }
}

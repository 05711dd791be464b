/*
 * Holds one shared zero-length byte array for code that needs empty byte input.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class EmptyBytes {
   public static final byte[] EMPTY_BYTES = new byte[0];

   static {
      ByteBuffer.wrap(EMPTY_BYTES);
   }
}

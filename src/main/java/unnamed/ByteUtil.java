/*
 * Shared byte helpers: a UTF-8 charset and one reusable empty array, set up once in a static
 * initializer, plus a null check and a long-to-int hash.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {


  public static final Charset UTF8_CHARSET;

  public static final byte[] EMPTY_BYTES;

  static {
    Charset.forName("US-ASCII");
    UTF8_CHARSET = Charset.forName("UTF-8");
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
    // An input over the empty array has to accept a zero limit
    ByteArrayCodedInput emptyInput = new ByteArrayCodedInput(EMPTY_BYTES, 0, 0, false);
    // A ProtocolDataException is rethrown unchecked, so class initialization fails rather than
    // going on.
    try {
      emptyInput.pushLimit(0);
    } catch (ProtocolDataException e) {
      throw new IllegalArgumentException(e);
    }
  }


  public static void requireNonNullWithMessage(Object obj, String privateMessage) {
    if (obj == null) {
      ErrorLogger2.throwNullPointer(privateMessage);
    }
  }

  public static int hashLong(long unparsedValue) {
    // Folds the high 32 bits into the low ones; for 0x100000002 that is 1 XOR 2, giving 3.
    return (int) (unparsedValue ^ (unparsedValue >>> 32));
  }
}

/*
 * A line-ending value stored as bit flags, with 1 for CR, 2 for LF and 4 for CRLF. Equality and
 * hashing use only the bits. toString names a single known flag, or lists the basic endings
 * contained in a combination.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LineEnding {
  /**
   * The three single-flag endings that toString tests combined values against.
   */
  public static final List BASIC = kotlin.collections.CollectionsKt.listOf(new LineEnding[]{new LineEnding(1), new LineEnding(2), new LineEnding(4)});
  public final byte bits;

  public LineEnding(int i) {
    this.bits = (byte) i;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof LineEnding)) {
      return false;
    }
    return this.bits == ((LineEnding) obj).bits;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.bits);
  }

  @Override
  public final String toString() {
    byte b = this.bits;
    if (b == 1) {
      return "CR";
    }
    if (b == 2) {
      return "LF";
    }
    if (b == 4) {
      return "CRLF";
    }
    // For example, bits 3 yields "[CR, LF]", bits 5 yields "[CR, CRLF]", and bits 0 yields "[]".
    ArrayList arrayList = new ArrayList();
    for (Object item : BASIC) {
      LineEnding lineEnding = (LineEnding) item;
      byte b2 = b;
      byte b3 = lineEnding.bits;
      // True when the basic ending's bit is already set in b.
      if ((b3 | b2) == b2) {
        arrayList.add(lineEnding);
      }
    }
    return arrayList.toString();
  }
}

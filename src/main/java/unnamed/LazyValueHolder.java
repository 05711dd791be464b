/*
 * Combines an abstract holder, whose toString describes a freshly created value, with static
 * helpers. These run a callable with disk reads and writes allowed by StrictMode, check arguments,
 * count UTF-8 bytes without encoding, and map a code to a bitrate.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public abstract class LazyValueHolder {
  public final byte kind;

  public LazyValueHolder() {
    kind = 2;
  }

  /**
   * Runs a block of code that might violate strict mode, with the policy permitDiskReads and
   * permitDiskWrites.
   */
  public static Object runWithLaxStrictMode(Context context, Callable callable) {
    try {
      // The previous policy is saved, so the finally block restores it even when the callable
      // throws.
      StrictMode.ThreadPolicy oldThreadPolicy = StrictMode.getThreadPolicy();
      try {
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder(oldThreadPolicy);
        builder.permitDiskReads();
        builder.permitDiskWrites();
        StrictMode.setThreadPolicy(builder.build());
        return callable.call();
      } finally {
        StrictMode.setThreadPolicy(oldThreadPolicy);
      }
    } catch (Throwable e) {
      DebugLog.logError("Unexpected exception.", e);
      CrashReporter reporter = CrashReporter.getInstance(context);
      reporter.report("StrictModeUtil.runWithLaxStrictMode", e);
      return null;
    }
  }

  /**
   * Throws MalformedDataException with the given message when condition is false; otherwise does
   * nothing.
   */
  public static void checkArgument(String message, boolean condition) throws MalformedDataException {
    if (!(condition)) {
      throw MalformedDataException.create(null, message);
    }
  }

  /**
   * Each char adds one byte below 0x80, two below 0x800 and three otherwise, and a valid surrogate
   * pair adds four. For example, "aé€" is 3 chars and 1 + 2 + 3 = 6 bytes.
   */
  public static int utf8Length(String sequence) {
    int utf16Length = sequence.length();
    int i;

    // This loop optimizes for pure ASCII.
    for (i = 0; i < utf16Length && sequence.charAt(i) < 0x80; i++) {}
    // Starts from one byte per char; the loops below add only the extra bytes.
    int utf8Length = utf16Length;

    // This loop optimizes for chars less than 0x800.
    while (i < utf16Length) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        // (0x7f - c) >>> 31 is 1 exactly when c is above 0x7f, because the difference is then
        // negative. So a char from 0x80 to 0x7FF adds one extra byte.
        utf8Length += ((0x7f - c) >>> 31);
        i++;
        continue;
      }
      int encodedLength;
      try {
        int encoderMode = Utf8Encoder.MODE;
        int len = sequence.length();
        encodedLength = 0;
        // After the first char at or above 0x800, the rest of the string is counted here, and the
        // outer loop stops once the total is added.
        for (; i < len; i++) {
          char ch = sequence.charAt(i);
          if (ch < 0x800) {
            encodedLength += (0x7f - ch) >>> 31; // branch free!
          } else {
            // Two extra bytes give three in all for such a char. For a surrogate pair, i++ skips
            // the low half, so its two base bytes plus these two make four.
            encodedLength += 2;
            if (ch >= '\ud800' && ch <= '\udfff') {
              // Check that we have a well-formed surrogate pair.
              if (Character.codePointAt(sequence, i) < 65536) {
                int capacity = String.valueOf(i).length() + 32 + String.valueOf(len).length();
                String message = new StringBuilder(capacity).append("Unpaired surrogate at index ").append(i)
                    .append(" of ").append(len).toString();
                throw new UnpairedSurrogateException(message);
              }
              i++;
            }
          }
        }
      } catch (UnpairedSurrogateException e) {
        // With an unpaired surrogate, the count comes from actually encoding the string as UTF-8.
        return sequence.getBytes(StandardCharsets.UTF_8).length;
      }
      utf8Length += encodedLength;
      break;
    }
    // Every char adds at least one byte, so a total below the char count can only come from int
    // overflow.
    if (utf8Length >= utf16Length) {
      return utf8Length;
    }
    // Necessary and sufficient condition for overflow because of maximum 3x expansion
    long t = (long) utf8Length + (1L << 32);
    Defaults.failLength("UTF-8 length does not fit in int: ", String.valueOf(t).length() + 34, t);
    return 0;
  }

  /**
   * Codes 8 and 30 share a value, as do 6 and 18; any code not listed returns Integer.MIN_VALUE +
   * 1.
   */
  public static int getBitrateForCode(int codeI) {
    switch (codeI) {
      case 5:
        return 80000;
      case 10:
        return 100000;
      case 7:
        return 192000;
      case 11:
        return 16000;
      case 12:
        return 7000;
      case 8:
      case 30:
        return 2250000;
      case 6:
      case 18:
        return 768000;
      case 14:
        return 3062500;
      case 20:
        return 63750;
      case 15:
        return 8000;
      case 16:
        return 256000;
      case 17:
        return 336000;
      case 9:
        return 40000;
    }
    // Error case.
    return Integer.MIN_VALUE + 1;
  }

  public abstract Object createValue();

  @Override
  public String toString() {
    // The constructor always sets kind to 2, so every toString call runs createValue.
    switch (kind) {
      case 2:
        return createValue().toString();
      default:
        return super.toString();
    }
  }
}

package unnamed;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

public abstract class AsciiKeys {
    public static final int variant;

    static {
        variant = 0;
        Charset.forName("UTF-8");
    }

    /**
     * Validates that all characters in the key are printable ASCII (0x21 to 0x7E).
     * Throws ParcelReadException if any other character is found.
     *
     * @param key The key string to validate against the ASCII range.
     * @return The validated key as a byte sequence.
     */
    public static final ByteSequence parseAsciiKey(String key) {
        byte[] bytes = new byte[key.length()];

        // Iterate through each character and verify its value within printable range
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);

            if (c >= 0x21 && c <= 0x7E) {
                bytes[i] = (byte) c;
            } else {
                throw new ParcelReadException("Not a printable ASCII character: " + c);
            }
        }

        return ByteSequence.copyFrom(bytes);
    }

    /**
     * Applies the same 0x21 to 0x7E rule as parseAsciiKey, so spaces, control characters and
     * non-ASCII fail. The failure surfaces as an undeclared GeneralSecurityException. An empty
     * string yields an empty sequence.
     */
    public static final ByteSequence parseAsciiKeyChecked(String str) {
        try {
            byte[] bytes = new byte[str.length()];
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if ('!' > charAt || charAt >= 127) {
                    throw new GeneralSecurityException("Not a printable ASCII character: " + charAt);
                }
                bytes[i] = (byte) charAt;
            }
            return ByteSequence.copyFrom(bytes);
        } catch (GeneralSecurityException e) {
            throw rethrow(e);
        }
    }

    /**
     * Checks if a specific byte array starts with a given prefix.
     *
     * @param prefix The prefix byte array to check.
     * @param input The target byte array to evaluate.
     * @return Whether the input starts with the specified prefix.
     */
    public static boolean startsWithBytes(byte[] prefix, byte[] input) {
        // An empty prefix always matches.
        if (input.length < prefix.length) {
            return false;
        }

        for (int i = 0; i < prefix.length; i++) {
            if (input[i] != prefix[i]) {
                return false;
            }
        }

        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This never returns. Callers write "throw rethrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }
}

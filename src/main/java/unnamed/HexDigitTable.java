package unnamed;

import java.util.Arrays;

// Maps ASCII characters to digit values up to base 36:
// '0'-'9' to 0-9, 'A'-'Z' and 'a'-'z' to 10-35, everything else to -1.
public abstract class HexDigitTable {
    public static final byte[] HEX_VALUES;

    static {
        byte[] values = new byte[128];

        Arrays.fill(values, (byte) -1);

        for (int digit = 0; digit < 10; digit++) {
            values['0' + digit] = (byte) digit;
        }

        for (int letter = 0; letter < 26; letter++) {
            values['A' + letter] = (byte) (10 + letter);
            values['a' + letter] = (byte) (10 + letter);
        }

        HEX_VALUES = values;
    }
}

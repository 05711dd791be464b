/*
 * Presents a char array as a CharSequence and caches its String form. chars must be set before any
 * method runs, or each one throws NullPointerException. The two kind branches run the same code in
 * every method.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {

    public char[] chars;

    // cached result of toString(), built from chars.
    public String cachedString;

    public final byte kind;

    public CharArraySequence(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int length() {
        switch (kind) {
            case 0:
                {
                    // The length is the whole array; no offset or count limits the view.
                    return chars.length;
                }
            default:
                {
                    return chars.length;
                }
        }
    }

    @Override
    public final char charAt(int index) {
        switch (kind) {
            case 0:
                {
                    return chars[index];
                }
            default:
                {
                    return chars[index];
                }
        }
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        switch (kind) {
            case 0:
                {
                    // Returns a new String copy, so start 1 and end 4 give three characters;
                    // indices outside the array throw.
                    return new String(chars, start, end - start);
                }
            default:
                {
                    return new String(chars, start, end - start);
                }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                {
                    // The string is built once, so chars must not be changed or replaced after the
                    // first toString call, or later calls return stale text.
                    if (cachedString == null) {
                        cachedString = new String(chars);
                    }
                    return cachedString;
                }
            default:
                {
                    if (cachedString == null) {
                        cachedString = new String(chars);
                    }
                    return cachedString;
                }
        }
    }
}

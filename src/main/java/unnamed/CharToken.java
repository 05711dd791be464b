/*
 * Immutable token pairing a word with one character, a flag byte and an index.
 */
package unnamed;

public final class CharToken {
    public final String text;
    public final char character;
    public final byte flags;
    public final int index;

    /**
     * Sets index to -1; the int arguments are narrowed, so a flags value of 300 is stored as 44.
     */
    public CharToken(String word, int character, int flags) {
        this.text = word;
        this.character = (char) character;
        this.flags = (byte) flags;
        this.index = -1;
    }

    public CharToken(int character, String word, int flags, int index) {
        this.text = word;
        this.character = (char) character;
        this.flags = (byte) flags;
        this.index = index;
    }
}

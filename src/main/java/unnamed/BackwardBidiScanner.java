/*
 * Steps backwards through a string one code point per call and returns that code point's
 * bidirectional category, moving position back as it goes. position starts at 0, so a caller must
 * set it, for example to length, before the first call, and every call needs position above 0.
 */
package unnamed;

public final class BackwardBidiScanner
{
    public static final byte[] DIRECTIONALITY_TABLE;
    public char lastChar;
    public final String text;
    public int position;
    public final int length;
    
    public BackwardBidiScanner(final String text) {
        this.text = text;
        this.length = text.length();
    }
    
    public final byte previousDirectionality() {
        this.lastChar = this.text.charAt(this.position - 1);
        // A low surrogate at position - 1 ends a pair, so the whole code point is read and
        // position moves back by two chars, for example from 5 to 3.
        if (Character.isLowSurrogate(this.lastChar)) {
            final int codePointBefore = Character.codePointBefore(this.text, this.position);
            this.position -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        --this.position;
        final char lastChar = this.lastChar;
        return (lastChar < BackwardBidiScanner.DIRECTIONALITY_TABLE.length) ? BackwardBidiScanner.DIRECTIONALITY_TABLE[lastChar] : Character.getDirectionality(lastChar);
    }
    
    static {
        // Caches Character.getDirectionality for the first 1792 char values, so most single chars
        // skip the platform lookup.
        final byte[] directionalityTable = new byte[1792];
        DIRECTIONALITY_TABLE = directionalityTable;
        for (int i = 0; i < DIRECTIONALITY_TABLE.length; ++i) {
            directionalityTable[i] = Character.getDirectionality(i);
        }
    }
}

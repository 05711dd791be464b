/*
 * Immutable pair of int positions with a reversed flag; EMPTY is a shared instance from 0 to 0
 * that is not reversed.
 */
package unnamed;

public final class Span2 {
    public static final Span2 EMPTY = new Span2(0, 0, false);
    public final int end;
    public final int start;
    public final boolean reversed;

    public Span2(int start, int end, boolean reversed) {
        this.reversed = reversed;
        this.start = start;
        this.end = end;
    }
}

/*
 * Lazily splits a character sequence into trimmed pieces, computing one piece ahead in hasNext and
 * handing it out in next. The state byte drives the cycle: 2 means no piece has been computed, 1
 * means a piece waits in pending, 3 means the input is exhausted, and 4 marks a computation in
 * progress, which hasNext checks against on entry. Subclasses override findNext and getEndOfMatch
 * to locate separators. Each piece is trimmed of characters matching delimiterMatcher, empty
 * pieces can be skipped, and limit caps the number of pieces, with the last one taking the rest of
 * the input.
 */
package unnamed;

import java.util.Iterator;

public abstract class DelimitedSplitIterator implements Iterator {
    public final boolean ignoreEmpty;
    public final CharSequence input;
    public final CharPredicate delimiterMatcher;
    public String pending;
    public byte state = 2;
    public int searchPos = 0;
    /**
     * Counts the pieces still allowed; once it reaches 1, the next piece extends to the end of the
     * input.
     */
    public int limit = Integer.MAX_VALUE;

    public DelimitedSplitIterator(StringSplitter splitter, CharSequence input) {
        this.delimiterMatcher = (CharPredicate) splitter.trimmer;
        this.ignoreEmpty = splitter.omitEmpty;
        this.input = input;
    }

    public int findNext(int startInput) {
        // By default the input is cut into 4000-character chunks. For length 9000 the cuts fall at
        // 4000 and 8000, after which -1 makes the tail from 8000 to 9000 the final piece.
        if (startInput + 4000 < this.input.length()) {
            return startInput + 4000;
        }
        return -1;
    }

    /**
     * By default separators are zero-width, so the next piece starts exactly at the cut.
     */
    public int getEndOfMatch(int endInput) {
        return endInput;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        Preconditions.checkCondition(this.state != 4);
        byte current = this.state;
        // Maps state to an ordinal: state 1 gives 0 and state 3 gives 2; state 4 was rejected
        // above.
        int ordinal = current - 1;
        String result = null;
        if (current == 0) {
            throw null;
        }
        // State 1 already has a piece waiting and returns true, and state 3 returns false, so only
        // state 2 reaches the search.
        if (ordinal != 0) {
            if (ordinal == 2) {
                return false;
            }
            this.state = 4;
            int start = this.searchPos;
            while (true) {
                int position = this.searchPos;
                if (position == -1) {
                    this.state = 3;
                    break;
                }
                int end = findNext(position);
                CharSequence input = this.input;
                int endInput;
                if (end == -1) {
                    end = input.length();
                    this.searchPos = -1;
                    endInput = -1;
                } else {
                    endInput = getEndOfMatch(end);
                    this.searchPos = endInput;
                }
                // A match that ends where the piece starts would make no progress, so the search
                // steps one character forward and retries. It stops once it passes the end of the
                // input.
                if (endInput == start) {
                    endInput++;
                    this.searchPos = endInput;
                    if (endInput > input.length()) {
                        this.searchPos = -1;
                    }
                    continue;
                }
                CharPredicate matcher = this.delimiterMatcher;
                // Trims matching characters from the front, then from the back, without crossing
                // the other end.
                while (start < end && matcher.matches(input.charAt(start))) {
                    start++;
                }
                while (end > start && matcher.matches(input.charAt(end - 1))) {
                    end--;
                }
                // A piece that is empty after trimming is dropped when omitEmpty was set, and the
                // search resumes from where it left off.
                if (this.ignoreEmpty && start == end) {
                    start = this.searchPos;
                    continue;
                }
                int remaining = this.limit;
                // The last allowed piece takes everything that remains. Its start is already
                // trimmed, so only its new tail is trimmed again.
                if (remaining == 1) {
                    end = input.length();
                    this.searchPos = -1;
                    while (end > start && matcher.matches(input.charAt(end - 1))) {
                        end--;
                    }
                } else {
                    this.limit = remaining - 1;
                }
                result = input.subSequence(start, end).toString();
                break;
            }
            this.pending = result;
            // State 3 is set only when the loop ran out of input; in that case no piece was
            // produced and pending is null.
            if (this.state != 3) {
                this.state = 1;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 makes the following hasNext compute a fresh piece.
            this.state = 2;
            String result = this.pending;
            this.pending = null;
            return result;
        }
        com.adjust.sdk.sig.r3.a();
        return null;
    }
}

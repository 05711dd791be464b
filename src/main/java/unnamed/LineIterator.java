/*
 * Iterates a CharSequence line by line, splitting on \n, \r or \r\n. hasNext scans ahead and
 * caches the line end and break length in the fields. next consumes that cache and returns the
 * line without its break. Empty text yields one empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, MutableIteratorMarker {
    // 0: not looked ahead yet, 1: next line ready, 2: exhausted
    public byte state;
    public int nextLineStart;
    public int lineEnd;
    // length of the line break after the current line, -1 once the text has ended
    public int delimiterLength;
    public final CharSequence text;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        // A cached state answers repeated calls without rescanning; only state 0 triggers a scan.
        byte state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int lastDelimiter = delimiterLength;
        // The previous scan set the break length to -1 because the text ended, so the final line
        // has already been returned.
        if (lastDelimiter < 0) {
            this.state = 2;
            return false;
        } else {
            // len starts at 2 for a \r\n pair and drops to 1 for a lone \n or \r, or to -1 when
            // the text ends with no break.
            int len = 2;
            CharSequence text = this.text;
            // Defaults to the text length, so a final line with no break ends at the end of the
            // text.
            int start = text.length();
            int pos = this.nextLineStart;
            int n = text.length();
            while (true) {
                if (pos >= n) {
                    len = -1;
                    break;
                }
                char c = text.charAt(pos);
                if (c != '\n' && c != '\r') {
                    pos += 1;
                } else {
                    if (c != '\r') {
                        len = 1;
                    } else {
                        int i = pos + 1;
                        if (i >= text.length() || text.charAt(i) != '\n') {
                            len = 1;
                        }
                    }
                    start = pos;
                    break;
                }
            }
            this.state = 1;
            this.delimiterLength = len;
            this.lineEnd = start;
            return true;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int i = lineEnd;
            int start = nextLineStart;
            // Skips the break: for "a\r\nb" the first line ends at 1 with length 2, so the next
            // line starts at 3. That line runs to the end with length -1, so the iteration then
            // stops.
            this.nextLineStart = delimiterLength + i;
            return text.subSequence(start, i).toString();
        } else {
            // When no line remains, an external failure routine is called; null is returned only
            // if that routine returns normally.
            com.adjust.sdk.sig.r3.a();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

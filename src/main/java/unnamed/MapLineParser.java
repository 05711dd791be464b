/*
 * Extracts an integer range from text lines that contain hex columns, keeping the first accepted
 * pair in rangeStart and rangeEnd. parseFrom passes the d strings of k1c entries, then of r1c
 * entries, to parseLine and stops at the first line that is accepted.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MapLineParser {
    /**
     * Needs a leading space and then three 8-digit hex groups, of which only the second and third
     * are captured; " 0000abcd 00001000 00002000" yields 4096 and 8192.
     */
    public static final Pattern LINE_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    /**
     * Both stay -1 until a line is accepted, and a rejected line leaves earlier values unchanged.
     */
    public int rangeStart = -1;
    public int rangeEnd = -1;

    public final boolean parseLine(String parseString) {
        Matcher m = LINE_PATTERN.matcher(parseString);

        if (m.find()) {
            try {
                String startText = m.group(1);
                String unused = zwd.a;
                // A group of 80000000 or higher exceeds the int range, so parseInt throws and the
                // line is rejected.
                int start = Integer.parseInt(startText, 16);
                int end = Integer.parseInt(m.group(2), 16);

                // A line whose two values are both zero is rejected, so scanning moves on to the
                // next line.
                if (start > 0 || end > 0) {
                    this.rangeStart = start;
                    this.rangeEnd = end;
                    return true;
                }
            } catch (NumberFormatException ignore) {

            }
        }
        return false;
    }

    public final void parseFrom(g5c nativeMap) {
        bee classes = nativeMap.a(k1c.class, yyb.c);
        int classCount = classes.d;
        for (int i = 0; i < classCount; i++) {
            if (parseLine(((k1c) classes.get(i)).d)) return;
        }
        bee symbols = nativeMap.a(r1c.class, yyb.b);
        int symbolCount = symbols.d;
        for (int i = 0; i < symbolCount; i++) {
            if (parseLine(((r1c) symbols.get(i)).d))
                return;
        }
    }
}

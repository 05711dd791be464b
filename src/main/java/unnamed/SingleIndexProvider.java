/*
 * Yields a one-element list holding s and ignores scope and s2. All instances compare equal and
 * share one constant hash code.
 */
package unnamed;

import java.util.ArrayList;

public final class SingleIndexProvider implements IndexListProvider {
    @Override
    public final ArrayList getIndexList(
            yl2 scope, int s, int s2) {
        // Any int modulo 1 is 0, so plus is 0 and, for example, s = 7 gives [7].
        int offset = s % 1;
        ArrayList res = new ArrayList(1);
        int plus = offset > 0 ? 1 : 0;
        int res2 = s + plus;
        Integer res3 = res2;
        res.add(res3);
        return res;
    }

    @Override
    public final boolean equals(Object param1) {
        boolean result;
        if (param1 instanceof SingleIndexProvider) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Integer.valueOf(-1).hashCode();
    }

    public SingleIndexProvider() {

    }
}

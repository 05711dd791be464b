/*
 * Base comparator whose reverse wraps this instance in a ReverseComparator; both constructors do
 * nothing.
 */
package unnamed;

import java.util.Comparator;

public abstract class ReversibleComparator implements Comparator {
    public ReversibleComparator() {}

    public ReversibleComparator reverse() {
        ReverseComparator rc = new ReverseComparator(this);
        return rc;
    }

    public ReversibleComparator(int ignored) {}
}

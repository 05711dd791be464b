/*
 * Declares a single integer count for implementers to report.
 */
package unnamed;

public abstract interface Countable {
    public abstract int getCount();
}

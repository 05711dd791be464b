/*
 * Contract pairing a match test on expected and actual values with a visitor accept method.
 */
package unnamed;

public interface ValueComparator {
    boolean matches(Object expected, Object actual);
    void accept(Visitor visitor);
}

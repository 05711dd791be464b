/*
 * ResultType with a shared INSTANCE created once in the static initializer.
 */
package unnamed;

public final class UnitResult extends ResultType {

    static {
        UnitResult result = new UnitResult();
        INSTANCE = result;
    }

    public static final UnitResult INSTANCE;
}

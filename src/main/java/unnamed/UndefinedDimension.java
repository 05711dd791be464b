/*
 * Dimension type whose shared instance UNDEFINED prints as Dimension.Undefined.
 */
package unnamed;

public final class UndefinedDimension extends PointerUtils
{
    public static final UndefinedDimension UNDEFINED;

    static {
        UNDEFINED = new UndefinedDimension();
    }

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}

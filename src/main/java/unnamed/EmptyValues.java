/*
 * Holds one shared constant, built once when the class loads.
 */
package unnamed;

public abstract class EmptyValues {

    public static final SharedHelper2 EMPTY;

    static {
        EMPTY = SharedHelper2.encodeStrings("", "", "", "", "");
    }
}

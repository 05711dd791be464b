/*
 * Holds two shared Modifier2 constants, one built with ENTER and one with EXIT.
 */
package unnamed;

public abstract class ScopedConstants {
    public static final Modifier2 primaryKey = new Modifier2(1143673396, NavStateFunction.ENTER, false);
    public static final Modifier2 secondaryKey = new Modifier2(-1488996053, NavStateFunction.EXIT, false);
}

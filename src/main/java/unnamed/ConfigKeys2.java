/*
 * Holds one shared value built from the strings nm, r and hd.
 */
package unnamed;

public abstract class ConfigKeys2 {

    public static final SharedHelper2 allowedKeys;

    static {
        allowedKeys = SharedHelper2.encodeStrings("nm", "r", "hd");
    }
}

/*
 * Fills a table indexed by OsType ordinal: ordinal 1 maps to 1, ordinal 2 to 2 and ordinal 0 to 3,
 * and any other slot stays 0.
 */
package unnamed;

public abstract class OsTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$OsType;

    static {
        int[] map = new int[OsType.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$OsType = map;
    }
}

/*
 * Holds a zero VERSION; loading the class registers RegistryKeys.PRIMARY with StaticRegistry.
 */
package unnamed;

public final class Constants3 {
    public static final int VERSION;

    static {
        VERSION = 0;
        StaticRegistry.register(RegistryKeys.PRIMARY);
    }
}

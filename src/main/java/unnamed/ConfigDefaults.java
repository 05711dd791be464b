/*
 * Holds one shared constant that fixes the default ConfigMode to DEFAULT.
 */
package unnamed;

public interface ConfigDefaults {
    public static final ConfigMode DEFAULT_MODE = ConfigMode.DEFAULT;
}

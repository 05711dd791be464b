package unnamed;

/**
 * Holds a shared {@link ParserConfig} instance.
 */
public abstract class ConfigHolder {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final ParserConfig DEFAULT_CONFIG = new ParserConfig((byte) 12);
}

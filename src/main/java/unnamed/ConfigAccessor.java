/*
 * Exposes the style and three flags from a settings object; isEnabled and getLabel return fixed
 * defaults that subclasses may override.
 */
package unnamed;

public class ConfigAccessor {
    public final ConfigSettings settings;

    public ConfigAccessor(ConfigSettings configSettings) {
        this.settings = configSettings;
    }

    public boolean isEnabled() {
        return false;
    }

    public String getLabel() {
        return "";
    }

    public SignatureHolder getStyle() {
        return this.settings.style;
    }

    public boolean flagK() {
        return this.settings.flagK;
    }

    public boolean flagT() {
        return this.settings.flagT;
    }

    public boolean flagJ() {
        return this.settings.flagJ;
    }
}

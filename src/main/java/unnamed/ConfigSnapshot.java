/*
 * Mutable holder of configuration values with public fields and no behaviour; callers read and
 * write the fields directly.
 */
package unnamed;

public final class ConfigSnapshot {
    public String typeUrl;

    public String name;

    public String label;
    public boolean validated;

    public int count;

    public boolean locked;

    public ResolutionAnchorProvider variant;
    public int version;
    public boolean enabled;
    public boolean cached;
}

/*
 * Value snapshot of a SettingsBuilder's sample rate and three feature switches.
 */
package unnamed;

public final class SettingsSnapshot {
    public final int sampleRate;
    public final boolean enableLogging;
    public final boolean enableMetrics;
    public final boolean enableTracing;

    static {
        new SettingsBuilder().build();
    }

    /**
     * Only primitive fields are copied, so later changes to the builder leave this snapshot as it
     * is.
     */
    public SettingsSnapshot(SettingsBuilder builder) {
        this.enableLogging = builder.enableLogging;
        this.enableMetrics = builder.enableMetrics;
        this.enableTracing = builder.enableTracing;
        this.sampleRate = builder.sampleRate;
    }
}

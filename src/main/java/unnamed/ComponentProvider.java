/*
 * Creates one of three component types on each createInstance call, chosen by the type byte fixed
 * at construction. Each call reads the context and config from the two ComponentInput values and
 * asks both ComponentSource fields for new logger and clock or config-source objects, so the
 * sources are called again every time.
 */
package unnamed;

import android.content.Context;

public final class ComponentProvider implements ComponentSupplier {
    public final byte type;
    public final ComponentInput contextProvider;
    public final ComponentSource primaryProvider;
    public final ComponentInput sourceProvider;
    public final ComponentSource secondaryProvider;

    /**
     * Always sets type 1, so these instances build SecondaryComponent; configValue goes into
     * sourceProvider and dependentProvider into secondaryProvider.
     */
    public ComponentProvider(ComponentInput contextProvider, ComponentSource primaryProvider, ComponentInput configValue, ComponentSource dependentProvider) {
        type = 1;
        this.contextProvider = contextProvider;
        this.primaryProvider = primaryProvider;
        this.sourceProvider = configValue;
        this.secondaryProvider = dependentProvider;
    }

    @Override
    public final Object createInstance() {
        // Type 0 builds PrimaryComponent with a ClockSource, type 1 builds SecondaryComponent, and
        // any other value, negative bytes included, builds DefaultComponent; the last two cast
        // secondaryProvider's product to ConfigSource.
        switch (type) {
            case 0:
                // A provider that yields a different type makes these casts throw
                // ClassCastException.
                return new PrimaryComponent((Context) contextProvider.value,
                        (LevelLogger) primaryProvider.createInstance(),
                        (ClockSource) secondaryProvider.createInstance(),
                        (ServiceConfig) sourceProvider.value);
            case 1: {
                Context context = (Context) contextProvider.value;
                LevelLogger logger = (LevelLogger) primaryProvider.createInstance();
                ServiceConfig config = (ServiceConfig) sourceProvider.value;
                ConfigSource source = (ConfigSource) secondaryProvider.createInstance();
                return new SecondaryComponent(context, source, config, logger);
            }
            default: {
                Context context = (Context) contextProvider.value;
                LevelLogger logger = (LevelLogger) primaryProvider.createInstance();
                ConfigSource source = (ConfigSource) secondaryProvider.createInstance();
                ServiceConfig config = (ServiceConfig) sourceProvider.value;
                return new DefaultComponent(context, source, config, logger);
            }
        }
    }

    /**
     * The argument order differs from the other constructor: both sources come before both inputs.
     */
    public ComponentProvider(byte type, ComponentSource primaryProvider, ComponentSource secondaryProvider, ComponentInput contextProvider, ComponentInput sourceProvider) {
        this.type = type;
        this.contextProvider = contextProvider;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.sourceProvider = sourceProvider;
    }
}

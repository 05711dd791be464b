/*
 * Refreshes configuration in response to ad and app lifecycle callbacks. Ad events, ad closes,
 * foreground entries and background entries each check their own Boolean flag in FlagRegistry.
 * When that flag is true, the callback calls initialize with the stored context. initialize checks
 * a second, overall refresh flag and, if it is set, hands a ConfigRefreshRunnable to the shared
 * background executor, so the refresh never runs on the calling thread. Ad updates and errors are
 * ignored.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConfigRefresher implements AdLoadListener, AdImpressionListener, AdClickListener, Task2 {
    public final Context context;
    public final ConfigManager manager;

    public ConfigRefresher(Context context, ConfigManager manager) {
        this.context = context;
        this.manager = manager;
    }

    @Override
    public final void onAdUpdate(AdUpdateInfo update) {
    }

    @Override
    public final void onAdEvent(AdEventInfo event) {
        ConfigKey key = ConfigKeys.refreshOnAdEvent;
        Boolean enabled = (Boolean) FlagRegistry.instance.flags.get(key);
        // The flag map must hold a Boolean for this key, because the value is unboxed directly
        // here.
        if (enabled) {
            Context ctx = this.context;
            this.initialize(ctx);
        }

    }

    @Override
    public final void onAdClosed() {
        ConfigKey key = ConfigKeys.refreshOnAdClosed;
        Boolean enabled = (Boolean) FlagRegistry.instance.flags.get(key);

        // Same pattern as onAdEvent, gated by its own flag, so each trigger can be switched on or
        // off independently.
        if (enabled) {
            Context ctx = this.context;
            this.initialize(ctx);
        }

    }

    @Override
    public final void onError(String message) {
    }

    @Override
    public final void onAppForeground(ForegroundState state) {
        ConfigKey key = ConfigKeys.refreshOnForeground;
        Boolean enabled = (Boolean) FlagRegistry.instance.flags.get(key);

        if (enabled) {
            Context ctx = this.context;
            this.initialize(ctx);
        }
    }

    @Override
    public final void onAppBackground() {
        ConfigKey configKey = ConfigKeys.refreshOnBackground;
        Boolean enabled = (Boolean) FlagRegistry.instance.flags.get(configKey);

        if (enabled) {
            Context ctx = this.context;
            this.initialize(ctx);
        }
    }

    /**
     * Refresh only starts when both the per-event flag checked by the caller and this overall flag
     * are true.
     */
    public final void initialize(Context context) {
        if ((Boolean) FlagRegistry.instance.flags.get(ConfigKeys.refreshEnabled)) {
            Executor executor = BackgroundExecutors.executor;
            // The runnable gets this refresher and the given context, and the actual refresh work
            // happens on the executor thread.
            ConfigRefreshRunnable task = new ConfigRefreshRunnable(this, context, (byte) 2);
            executor.execute(task);
        }
    }
}

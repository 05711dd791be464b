/*
 * Holds a shared logger and a plugin definition named "RequestLifecycle", both built once when the
 * class loads from a fresh installer and dispatcher.
 */
package unnamed;

public abstract class RequestLifecyclePlugin {
    public static final PluginLogger logger = LoggerProvider.create("io.ktor.client.plugins.HttpRequestLifecycle");
    public static final PluginDefinition plugin;

    static {
        LambdaDispatcher dispatcher = new LambdaDispatcher((byte) 19);
        PluginInstaller installer = new PluginInstaller((byte) 21);
        plugin = new PluginDefinition("RequestLifecycle", installer, dispatcher);
    }
}

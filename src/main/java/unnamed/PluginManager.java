/*
 * Loads optional plugins by class name through ServiceLoader and calls them only through
 * reflection, using Method handles held by two bridge objects. basePlugin receives event
 * notifications, and extendedPlugin answers enablement checks, supplies parameter maps and frees
 * units. Each call checks that the bridge and its method exist and catches failures, so a missing
 * or failing plugin gives a fallback value and a log line instead of an exception. Only the
 * requireNonNull checks on arguments throw to the caller.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cyratra.android.TBLClassicUnit;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

import net.synevio.FAZ.R;

public final class PluginManager
{
    public static final String TAG;
    
    public PluginEventBridge basePlugin;
    
    public TaboolaMetaPluginBridge extendedPlugin;
    
    public final ConfigManager pluginCallback;
    
    /**
     * The callback is passed on to the extended bridge when one is loaded.
     */
    public PluginManager(final ConfigManager configManager) {
        Objects.requireNonNull(configManager);
        this.pluginCallback = configManager;
    }
    
    /**
     * Event delivery is fire-and-forget: a missing bridge or method does nothing, and invocation
     * errors are only logged.
     */
    public final void notifyPluginEvent(final PluginEvent event, final boolean b) {
        Objects.requireNonNull(event);
        final PluginEventBridge basePlugin = this.basePlugin;
        if (basePlugin != null) {
            try {
                final Method eventMethod = basePlugin.eventMethod;
                if (eventMethod != null) {
                    eventMethod.invoke(basePlugin.pluginInstance, event, b);
                }
            }
            catch (Exception ex) {
                Logger4.warn(PluginEventBridge.TAG, ex.getLocalizedMessage());
            }
        }
    }
    
    /**
     * Returns the plugin's map only when both checks pass and the reflective call returns a
     * HashMap. Every other path returns a new empty HashMap, never null.
     */
    public final HashMap getPluginMap(final String s) {
        Objects.requireNonNull(s);
        if (this.isVersionCompatible() && this.isEnabled()) {
            final TaboolaMetaPluginBridge extendedPlugin = this.extendedPlugin;
            if (extendedPlugin != null) {
                try {
                    final Method getDebugParamsMethod = extendedPlugin.getDebugParamsMethod;
                    Object invoke;
                    if (getDebugParamsMethod != null) {
                        invoke = getDebugParamsMethod.invoke(extendedPlugin.pluginInstance, s);
                    }
                    else {
                        invoke = null;
                    }
                    if (invoke instanceof HashMap) {
                        return (HashMap)invoke;
                    }
                }
                catch (Exception ex) {
                    Logger4.warn(TaboolaMetaPluginBridge.TAG, EmptyTypeSerializers.describe(ex));
                }
            }
        }
        return new HashMap();
    }
    
    /**
     * A missing method yields a null result, and requireNonNull then throws inside the try. As a
     * result a missing method, a null return or any failure all give false.
     */
    public final boolean isEnabled() {
        final TaboolaMetaPluginBridge extendedPlugin = this.extendedPlugin;
        if (extendedPlugin != null) {
            try {
                final Method isDebugModeEnabledMethod = extendedPlugin.isDebugModeEnabledMethod;
                Object invoke;
                if (isDebugModeEnabledMethod != null) {
                    invoke = isDebugModeEnabledMethod.invoke(extendedPlugin.pluginInstance, (Object[])null);
                }
                else {
                    invoke = null;
                }
                Objects.requireNonNull(invoke);
                return (boolean)invoke;
            }
            catch (Exception ex) {
                Logger4.warn(TaboolaMetaPluginBridge.TAG, EmptyTypeSerializers.describe(ex));
                return false;
            }
        }
        return false;
    }
    
    /**
     * Asks the plugin whether it accepts the fixed version string passed here, and falls back to
     * false in the same ways as isEnabled.
     */
    public final boolean isVersionCompatible() {
        final TaboolaMetaPluginBridge extendedPlugin = this.extendedPlugin;
        if (extendedPlugin != null) {
            try {
                final Method isPlacementEnabledMethod = extendedPlugin.isPlacementEnabledMethod;
                Object invoke;
                if (isPlacementEnabledMethod != null) {
                    invoke = isPlacementEnabledMethod.invoke(extendedPlugin.pluginInstance, "4.0.40");
                }
                else {
                    invoke = null;
                }
                Objects.requireNonNull(invoke);
                return (boolean)invoke;
            }
            catch (Exception ex) {
                Logger4.warn(TaboolaMetaPluginBridge.TAG, EmptyTypeSerializers.describe(ex));
                return false;
            }
        }
        return false;
    }
    
    /**
     * Resolves the class, loads the service providers for it and keeps the first one. The
     * descriptor type decides which bridge is built; a descriptor of neither type stores nothing
     * and logs nothing. A class that cannot be resolved, or any other failure, is logged at debug
     * level and leaves both bridges unchanged.
     */
    public final void loadPlugin(final PluginDescriptor descriptor, final Context context) {
        final String tag = PluginManager.TAG;
        Objects.requireNonNull(descriptor);
        final String className = descriptor.className;
        Objects.requireNonNull(context);
        try {
            final ServiceLoader load = ServiceLoader.load(Class.forName(className));
            if (load != null) {
                final Object instance = ListUtils.firstOrNull(load);
                if (instance != null) {
                    if (descriptor instanceof LoaderModule) {
                        this.basePlugin = new PluginEventBridge(instance);
                    }
                    else if (descriptor instanceof LoaderModuleType) {
                        this.extendedPlugin = new TaboolaMetaPluginBridge(instance, context, this.pluginCallback);
                    }
                    return;
                }
            }
            Logger4.debug(tag, "Plugin interface not found ".concat(className));
        }
        catch (Exception ex) {
            Logger4.debug(tag, ex.getLocalizedMessage());
        }
    }
    
    /**
     * Only direct children are searched, and only the first child with the metaContainer id is
     * removed. Nothing happens unless an extended plugin is loaded.
     */
    public final void removeMetaContainer(final TBLClassicUnit tblClassicUnit) {
        if (this.extendedPlugin != null) {
            View child = null;
            for (int i = 0; i < tblClassicUnit.getChildCount(); ++i) {
                final View child2 = tblClassicUnit.getChildAt(i);
                if (child2.getId() == R.id.metaContainer) {
                    child = child2;
                    break;
                }
            }
            if (child != null) {
                tblClassicUnit.removeView(child);
            }
        }
    }
    
    /**
     * The finally block removes the unit from unitsById even when the reflective call fails or the
     * method is missing; n is boxed to an Integer key.
     */
    public final void releaseResource(final int n) {
        final TaboolaMetaPluginBridge extendedPlugin = this.extendedPlugin;
        if (extendedPlugin != null) {
            final ConcurrentHashMap unitsById = extendedPlugin.unitsById;
            try {
                final Method removeUnitMethod = extendedPlugin.removeUnitMethod;
                if (removeUnitMethod != null) {
                    removeUnitMethod.invoke(extendedPlugin.pluginInstance, n);
                }
            }
            catch (Exception ex) {
                Logger4.warn(TaboolaMetaPluginBridge.TAG, EmptyTypeSerializers.describe(ex));
            }
            finally {
                unitsById.remove(n);
            }
        }
    }
    
    static {
        // The tag comes from PluginLoader's simple name, not this class's.
        TAG = PluginLoader.class.getSimpleName();
    }
}

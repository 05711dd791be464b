/*
 * Builds the SDK's shared components once per instance and hands them out through getters and page
 * factories. internalGlobalInit creates them in dependency order: first the network manager on the
 * shared session holder, then the events manager, global exception handler and config manager,
 * then everything that takes the config manager. While a configuration fetch is expected, new
 * pages go into pendingPages and global extra properties go into pendingGlobalProperties.
 * notifyPagesOfConfiguration applies those properties and notifies the queued pages, and after
 * that addCreatedPage notifies new pages at once. Most methods dereference fields that
 * internalGlobalInit sets, so it has to run before init, page creation or any property call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyratra.android.ITBLImpl;
import com.cyratra.android.TBLEid;
import com.cyratra.android.TBLEidUid;
import com.cyratra.android.TBLPublisherInfo;
import com.cyratra.android.Taboola;
import com.cyratra.android.global_components.diag.gueh.exception.TBLExceptionHandler;
import com.cyratra.android.global_components.diag.gueh.exception.TBLGlobalUncaughtExceptionHandler;
import com.cyratra.android.global_components.eventsmanager.TBLSessionInfo;
import com.cyratra.android.global_components.eventsmanager.events.TBLEvent;
import com.cyratra.android.global_components.eventsmanager.events.TBLMobileEvent;
import com.cyratra.android.global_components.network.TBLNetworkManager;
import com.cyratra.android.tblnative.TBLNativePage;
import com.cyratra.android.tblweb.TBLWebPage;
import com.cyratra.android.utils.TBLSdkDetailsHelper;
import com.cyratra.android.zeroimplementation.TBLZeroImplConfigParser;
import com.cyratra.lightnetwork.utils.TBLBackgroundExecutors;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaboolaImpl implements ITBLImpl {

    public Taboola2 taboola2;
    public static final int IMPLEMENTATION_ID = 0;
    public MonitorHelper monitorHelper;
    public AdvertisingIdHelper advertisingIdInfo;
    public AppSession appSession;
    public TBLNetworkManager networkManager;
    public TBLGlobalUncaughtExceptionHandler globalExceptionHandler;
    public EventsManager eventsManager;
    public ConfigManager configManager;
    /**
     * Global extra properties that no switch branch in applyGlobalProperties consumes, stored
     * verbatim. This map, which may be null, is what pages receive in onConfigurationReceived and
     * setPageExtraProperties.
     */
    public HashMap extraProperties;
    /**
     * Non-null only while a configuration fetch is expected. It holds the pages created in the
     * meantime and is read and replaced under the lock on this instance.
     */
    public ArrayList pendingPages;
    /**
     * Global properties collected by setGlobalExtraProperties while a fetch is expected;
     * notifyPagesOfConfiguration drains them and sets the field back to null.
     */
    public HashMap pendingGlobalProperties;
    public ConfigListener configListener;
    public TBLPublisherInfo publisherInfo;
    public ItemFlags nativeGlobalEps;
    public ThemeIdSet commonFeatures;
    public AnrWatchdog delayedHandler;
    public HomePageConfigLoader packageInfoHolder;
    /**
     * Taken straight from the value of the key whose ConfigKey2 ordinal is 32, with no
     * configuration lookup; it stays false until such a key arrives.
     */
    public boolean scrollSwitchEnabled;
    /**
     * Stays null when internalGlobalInit receives a context that is not an Application, which
     * makes getBackgroundTimeCalculator return null.
     */
    public AdRenderContext backgroundTracker;
    /**
     * JSON built by setEids; null when the last call supplied no entry that has a source and at
     * least one complete uid.
     */
    public JSONArray eids;
    public DebugController debugController;
    public WebViewPreloader webViewPreloader;
    public SessionHolder sessionHolder;
    public PluginManager externalModuleLoader;

    public MobileLoaderJsManager mobileLoaderJsManager;
    public Context context;

    @Override
    public int getImplementationId() {
        return IMPLEMENTATION_ID;
    }

    @Override
    public void internalGlobalInit(Context appCont) {
        // Guard against duplicate initialization.
        if (context != null){
            Logger4.info("gy9", "TaboolaImpl | init already done, skipping re-init.");
            return;
        }
        Logger4.info("gy9", "TaboolaImpl | init called..");
        // Storing the context first is what makes the guard above reject later calls. The context
        // is kept as given; only the Application check further down cares about its type.
        context = appCont;
        TBLBackgroundExecutors.executeWithAppContext(context, "w0a", new MultiTypeHandler((byte) 11));

        taboola2 = new Taboola2(context);

        commonFeatures = new ThemeIdSet();
        commonFeatures.ids = new HashSet<>();
        debugController = new DebugController();
        debugController.debugFlags = new HashSet<>();

        appSession = new AppSession(context);

        AdvertisingIdHelper advertisingIdHelper = new AdvertisingIdHelper();
        Logger4.info("rv9", "init called");
        // Previously stored advertising data is loaded synchronously, so the helper already holds
        // a value before refresh is called with a null second argument.
        advertisingIdHelper.storedInfo = AdvertisingIdHelper.loadStoredInfo(appCont);
        advertisingIdHelper.refresh(appCont, null);
        advertisingIdInfo = advertisingIdHelper;

        // This single SessionHolder instance goes to the network manager here and later to every
        // page and to the preloader, so they all share one session state.
        SessionHolder curSession = new SessionHolder();
        curSession.timestamp = 0L;
        sessionHolder = curSession;

        networkManager = new TBLNetworkManager(context, curSession);
        eventsManager = new EventsManager(networkManager, context);
        // getGuehImpl calls b() on the handler before returning it, which is the same call the
        // setGUEH branch of applyGlobalProperties uses to switch it on.
        TBLGlobalUncaughtExceptionHandler exceptionHandler = getGuehImpl(networkManager, context);
        globalExceptionHandler = exceptionHandler;
        // The config manager needs the network manager, exception handler and events manager, so
        // those three must be created above this line; every component created below takes this
        // config manager.
        configManager = new ConfigManager(context, networkManager, exceptionHandler, eventsManager, taboola2);
        ConfigManager configManager1 = configManager;
        delayedHandler = new AnrWatchdog(context, configManager1);
        packageInfoHolder = new HomePageConfigLoader(configManager1, TBLSdkDetailsHelper.getPackageInfo(context));
        new TaggedHolder(packageInfoHolder, configManager1);
        monitorHelper = new MonitorHelper(configManager1);
        externalModuleLoader = new PluginManager(configManager1);

        mobileLoaderJsManager = new MobileLoaderJsManager(configManager);

        if (context instanceof Application) {
            // These components are Application-scoped.
            backgroundTracker = new AdRenderContext((Application) context);

            // init-sync enabled: wait for the first configuration response.
            // init-sync disabled: read the cached configuration right away.
            ConfigManager config = configManager;
            TBLNetworkManager network = networkManager;
            AdRenderContext tracker = backgroundTracker;
            MultiTaskCallback activate = new MultiTaskCallback(this, (byte) 20);

            // ZeroImpl is wired with the config manager, network manager, lifecycle tracker, a
            // callback wrapping this instance and a main-thread Handler. Afterwards it is
            // referenced only by the listener or by the immediate readConfig call below.
            ZeroImpl zeroImpl = new ZeroImpl();
            zeroImpl.configManager = config;
            zeroImpl.networkManager = network;
            zeroImpl.lifecycleTracker = tracker;
            zeroImpl.callback = activate;
            zeroImpl.configParser = new TBLZeroImplConfigParser(network);
            zeroImpl.mainHandler = new Handler(Looper.getMainLooper());
            if (config.shouldFetchConfig()) {
                Logger4.info("d9c", "[ZeroImpl] init-sync enabled, waiting for configuration");
                config.addListener(new ConfigListener(zeroImpl, (byte) 1));
            } else {
                Logger4.info("d9c", "[ZeroImpl] init-sync disabled, reading cached config");
                zeroImpl.readConfig(false);
            }
        } else {
            // In this branch backgroundTracker and the ZeroImpl setup are both skipped, so
            // getBackgroundTimeCalculator returns null for the life of this instance.
            Logger4.warn("gy9", "Skipping Application-scoped SDK components — context is " + context.getClass().getSimpleName() + ", not Application");
        }

        // The default plugin is always loaded here; applyGlobalProperties can call loadPlugin
        // again when the key with ordinal 42 is "true".
        externalModuleLoader.loadPlugin(LoaderModuleType.DEFAULT, context);


        // pendingPages is left null when no fetch is expected, so addCreatedPage notifies new
        // pages at once; when a fetch is expected, pages are queued and the listener wrapping
        // this instance is registered as well.
        if (!configManager.shouldFetchConfig()) {
            pendingPages = null;
        } else {
            pendingPages = new ArrayList();
            configListener = new ConfigListener(this, (byte) 0);
            configManager.addListener(configListener);
        }

        // The preloader is built with the same shared instances the pages receive. init later sets
        // its publisher name and calls preload, which cannot happen before this point.
        webViewPreloader = new WebViewPreloader(
                context,
                monitorHelper,
                advertisingIdInfo,
                configManager,
                sessionHolder,
                networkManager,
                externalModuleLoader,
                eventsManager,
                mobileLoaderJsManager
        );
        monitorHelper.start(context, null);

        // Record the first-seen time once, then read push tracking data in the background.
        try {
            // firstSeenTime is static and only written while it is zero, so a second instance in
            // the same process keeps the earliest timestamp.
            if (AttributionState.firstSeenTime == 0L) {
                AttributionState.firstSeenTime = System.currentTimeMillis();
            }

            TBLBackgroundExecutors.executeWithAppContext(context, "PushTrackingReader", new MultiTypeHandler((byte) 10));
        } catch (Exception e) {
            Logger4.error(e, "gy9", "[ATTRIBUTION] ERROR in clearUtmParamsFromPreviousSession");
        }
    }

    @Override
    public void registerTaboolaExceptionHandler(TBLExceptionHandler taboolaExceptionHandler) {
        // Before internalGlobalInit has run this field is null, so a handler registered that early
        // is dropped with only a log line and is not kept for later.
        if (globalExceptionHandler != null) {
            globalExceptionHandler.d.add(taboolaExceptionHandler);
        } else {
            Logger4.info("gy9", "registerTaboolaExceptionHandler | not registering handler, mGlobalExceptionHandler is null.");
        }
    }

    @Override
    public TBLGlobalUncaughtExceptionHandler getGuehImpl(TBLNetworkManager networkManager, Context context) {
        // The handler is built around the shared network manager; the context parameter is not
        // used.
        TBLGlobalUncaughtExceptionHandler h = new GlobalExceptionHandler(networkManager);
        h.b();
        return h;
    }

    @Override
    public void setGlobalExtraProperties(Map extraProps) {
        // An empty map returns at once. A null map is not accepted and fails on isEmpty, and
        // configManager must already exist, so this method needs internalGlobalInit to have run
        // first.
        if (extraProps.isEmpty()) {
            return;
        }

        // Until the configuration arrives, the properties are kept and applied later.
        if (configManager.shouldFetchConfig()) {
            if (pendingGlobalProperties == null) {
                pendingGlobalProperties = new HashMap();
            }
            ((HashMap<String, String>) pendingGlobalProperties).putAll(extraProps);
        } else {
            applyGlobalProperties(extraProps);
        }
    }

    /**
     * Each entry is routed by the ordinal of ConfigKey2.fromKey(key). Most branches hand the
     * supplied string to a configManager lookup together with the key. Boolean branches parse it
     * with Boolean.parseBoolean, where only a case-insensitive "true" gives true, so "1" or "yes"
     * gives false.
     */
    public final void applyGlobalProperties(Map extraProps) {
        // Iterates over a copy, so the caller's map is never walked directly while the branches
        // run and call into other components.
        for (Object element : new HashMap<>(extraProps).entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            String key = (String) entry.getKey();
            String defaultValue = (String) entry.getValue();
            // Branches depend on ordinal positions, so inserting or reordering ConfigKey2
            // constants moves keys to other branches. Ordinals without a case, such as 4, 6 or 11,
            // end in the default branch.
            int ordinal = ConfigKey2.fromKey(key).ordinal();
            switch (ordinal) {
                case 0:
                    // Every branch that writes nativeGlobalEps creates it first, because the field
                    // starts null and is only built lazily.
                    ensureNativeGlobalEps();
                    nativeGlobalEps.flag2 = configManager.getConfigBoolean(null, key, Boolean.parseBoolean(defaultValue));
                    break;
                case 1:
                    ensureNativeGlobalEps();
                    nativeGlobalEps.flag4 = configManager.getConfigBoolean(null, key, Boolean.parseBoolean(defaultValue));
                    break;
                case 2:
                    ensureNativeGlobalEps();
                    nativeGlobalEps.flag3 = configManager.getConfigBoolean(null, key, Boolean.parseBoolean(defaultValue));
                    break;
                case 3:
                    ensureNativeGlobalEps();
                    nativeGlobalEps.flag1 = configManager.getConfigBoolean(null, key, Boolean.parseBoolean(defaultValue));
                    break;
                case 5: {
                    ensureNativeGlobalEps();
                    // Both the configured string and the passed string are parsed into maps before
                    // merging. If both contain the same entry key, the configured entry survives;
                    // entries present only in the passed string are kept.
                    String configValue = configManager.getConfigValue(null, key, defaultValue);
                    HashMap configFlags = ItemFlags.parseValueMap(configValue);
                    HashMap valueFlags = ItemFlags.parseValueMap(defaultValue);
                    // Configured entries take precedence over the passed ones.
                    valueFlags.putAll(configFlags);
                    nativeGlobalEps.valueMap = valueFlags;
                    break;
                }
                case 7:
                    ensureNativeGlobalEps();
                    nativeGlobalEps.flag6 = configManager.getConfigBoolean(null, key, Boolean.parseBoolean(defaultValue));
                    break;
                case 8:
                    ensureNativeGlobalEps();
                    nativeGlobalEps.text = configManager.getConfigValue(null, key, defaultValue);
                    break;
                case 9:
                    ensureNativeGlobalEps();
                    nativeGlobalEps.appendValue(configManager.getConfigValue(null, key, defaultValue));
                    break;
                case 10: {
                    // This branch reads the fixed config key setGUEH rather than key. Turning on
                    // calls b() only when e is false. Turning off acts only when e is true: it
                    // reinstates the handler held in b as the default uncaught handler and clears
                    // e. A request that matches the current state changes nothing.
                    TBLGlobalUncaughtExceptionHandler mGlobalExceptionHandler = globalExceptionHandler;
                    if (mGlobalExceptionHandler != null) {
                        boolean activate = configManager.getConfigBoolean(null, "setGUEH", Boolean.parseBoolean(defaultValue));
                        if (activate && !mGlobalExceptionHandler.e) {
                            mGlobalExceptionHandler.b();
                            break;
                        } else if (!activate && mGlobalExceptionHandler.e) {
                            Thread.setDefaultUncaughtExceptionHandler(mGlobalExceptionHandler.b);
                            mGlobalExceptionHandler.e = false;
                            break;
                        } else {
                            break;
                        }
                    } else {
                        Logger4.warn("gy9", "Trying to enable/disable GUEH before initialization. mGlobalExceptionHandler = null.");
                        break;
                    }
                }
                case 15: {
                    // Written under the manager's lock, which is the same lock reportTaboolaEvent
                    // holds while it reads enabled, so the write and that read never interleave.
                    EventsManager manager = eventsManager;
                    if (manager != null) {
                        boolean enabled = configManager.getConfigBoolean(null, "eventsManagerEnable", Boolean.parseBoolean(defaultValue));
                        synchronized (manager) {
                            manager.enabled = enabled;
                        }
                    }
                    break;
                }
                case 16: {
                    EventsManager manager = eventsManager;
                    if (manager != null) {
                        // Integer.parseInt throws NumberFormatException on a non-numeric value,
                        // which ends the whole loop and leaves later entries unapplied. The size
                        // is a static field of EventsQueue, and it is only written when this
                        // manager already has a queue.
                        int maxQueue = configManager.getConfigInt(Integer.parseInt(defaultValue), "eventsManagerMaxQueue");
                        synchronized (manager) {
                            if (manager.queue != null) {
                                EventsQueue.maxQueueSize = maxQueue;
                            }
                        }
                    }
                    break;
                }
                case 19:
                    ensureNativeGlobalEps();
                    nativeGlobalEps.flag7 = configManager.getConfigBoolean(null, key, Boolean.parseBoolean(defaultValue));
                    break;
                case 28: {
                    // The value is not read. Any entry with this key removes the handler's pending
                    // callbacks and messages tokened by pingRunnable and marks the watchdog
                    // stopped; nothing here restarts it.
                    AnrWatchdog delayedDetector = delayedHandler;
                    if (delayedDetector.mainHandler != null) {
                        delayedDetector.mainHandler.removeCallbacksAndMessages(delayedDetector.pingRunnable);
                    }
                    delayedDetector.stopped = true;
                    break;
                }
                // Ordinals 29, 32 and 35 use the passed value directly, with no config lookup.
                case 29:
                    ensureNativeGlobalEps();
                    nativeGlobalEps.flag5 = Boolean.parseBoolean(defaultValue);
                    break;
                case 30:
                    // Only makes sure the native global EPs exist; nothing is stored for this key.
                    ensureNativeGlobalEps();
                    break;
                case 32:
                    scrollSwitchEnabled = Boolean.parseBoolean(defaultValue);
                    break;
                case 35:
                    ensureNativeGlobalEps();
                    nativeGlobalEps.flag8 = Boolean.parseBoolean(defaultValue);
                    break;
                case 38: {
                    // An empty or null value skips the call. Otherwise the value is passed through
                    // the bridge's reflected method when both the bridge and the method exist. Any
                    // failure, including one thrown by the target, is only logged.
                    if (!TextUtils.isEmpty(defaultValue)) {
                        PluginManager moduleLoader = externalModuleLoader;
                        String appId = defaultValue;
                        TaboolaMetaPluginBridge bridge = moduleLoader.extendedPlugin;
                        if (bridge != null) {
                            try {
                                Method method = bridge.setAppIdMethod;
                                if (method != null) {
                                    method.invoke(bridge.pluginInstance, appId);
                                }
                            } catch (Exception e) {
                                Logger4.warn(TaboolaMetaPluginBridge.TAG, EmptyTypeSerializers.toLogString(e));
                            }
                        }
                        break;
                    } else {
                        break;
                    }
                }
                case 42:
                    // Only a true value triggers a load; false does not unload anything already
                    // loaded.
                    if (Boolean.parseBoolean(defaultValue)) {
                        externalModuleLoader.loadPlugin(LoaderModule.DEFAULT, context);
                        break;
                    } else {
                        break;
                    }
                default:
                    // Keys that reach this branch are kept with their raw value and no config
                    // lookup; a later entry with the same key overwrites the earlier one.
                    if (extraProperties == null) {
                        extraProperties = new HashMap();
                    }
                    extraProperties.put(key, defaultValue);
                    break;
            }
        }
    }

    /**
     * Creates the flags object only once, so values set by earlier branches survive. The fields
     * not listed below keep Java's default values.
     */
    public final void ensureNativeGlobalEps() {
        if (nativeGlobalEps == null) {
            ItemFlags flags = new ItemFlags();
            flags.flag1 = false;
            flags.flag2 = false;
            flags.flag3 = false;
            flags.flag4 = false;
            flags.flag5 = false;
            flags.flag6 = false;
            flags.flag7 = false;
            nativeGlobalEps = flags;
        }
    }

    @Override
    public final void enableDebug(int... debugModes) {
        HashSet debugFeatures = debugController.debugFlags;
        for (int mode : debugModes) {
            debugFeatures.add(mode);
            if (debugFeatures.contains(0)) {
                Context appContext = Taboola.getTBLImpl().getApplicationContext();
                String message = "Taboola - Debug mode,\nDon't forget to remove on Release";
                Toast.makeText(appContext, message, 1).show();
            }
        }
    }

    @Override
    public final AdvertisingIdHelper getAdvertisingIdInfo() {
        return advertisingIdInfo;
    }

    @Override
    public final String getAppSession(Context context) {
        AppSession session = appSession;
        String id = session.id;
        Logger4.info("r30", "AppSession | Session queried: " + id);
        return id;
    }

    @Override
    public final Context getApplicationContext() {
        return context;
    }

    @Override
    public final ClassicPage getClassicPage(String category, String pageType) {
        // loadAndGetConfigManager reloads the cached configuration for every page created.
        ClassicPage page = new ClassicPage(
                networkManager,
                loadAndGetConfigManager(),
                publisherInfo,
                advertisingIdInfo,
                monitorHelper,
                sessionHolder,
                webViewPreloader,
                externalModuleLoader,
                eventsManager,
                mobileLoaderJsManager);

        page.sourceType = category;
        page.pageUrl = pageType;

        // Global extra properties are copied onto the page only after a configuration has been
        // fetched. Before that, the page gets them through onConfigurationReceived, via
        // addCreatedPage or notifyPagesOfConfiguration.
        if (configManager.hasFetchedConfig()) {
            HashMap extraProps = extraProperties;
            Logger4.info("TaboolaSDK", "API:" + ClassicPage.class.getSimpleName() + "setPageExtraProperties() - extraProperties = " + extraProps);
            if (extraProps != null && !extraProps.isEmpty()) {
                // While the page still waits for its configuration, the properties are kept on it.
                if (page.mTBLConfigManager.shouldFetchConfig()) {
                    HashMap pending = page.pendingExtraProperties;
                    if (pending == null) {
                        pending = new HashMap<>();
                        page.pendingExtraProperties = pending;
                    }
                    pending.putAll(extraProps);
                } else {
                    page.applyExtraProperties(extraProps);
                }
            }
        }

        // Registration follows the properties step in every case, so a page may both hold its
        // properties and be queued until the configuration arrives.
        addCreatedPage(page);
        return page;
    }

    @Override
    public final BackgroundTimeCalculator getBackgroundTimeCalculator() {
        AdRenderContext bgTracker = backgroundTracker;
        if (bgTracker != null) {
            return ((BackgroundTimeHolder) bgTracker.backgroundTimeHolder).backgroundTimeCalculator;
        }
        return null;
    }

    @Override
    public final DebugController getDebugController() {
        return debugController;
    }

    @Override
    public final DeviceSignalCollector getDeviceSignalCollector() {
        return null;
    }

    @Override
    public final JSONArray getEidsJson() {
        return eids;
    }

    @Override
    public final EventsManager getEventsManager() {
        return eventsManager;
    }

    @Override
    public final PluginManager getExternalModuleLoader() {
        return externalModuleLoader;
    }

    @Override
    public final TBLGlobalUncaughtExceptionHandler getGlobalExceptionHandler() {
        return globalExceptionHandler;
    }

    @Override
    public final HomePage getHomePage(HomePageCallback callback, HomePageOptions options) {
        new HomePage(networkManager,
                loadAndGetConfigManager(),
                monitorHelper,
                publisherInfo,
                advertisingIdInfo,
                sessionHolder);
        throw new NullPointerException();
    }

    @Override
    public final HomePage getHomePage(TBLPublisherInfo publisherInfo, HomePageCallback callback, HomePageOptions options) {
        new HomePage(networkManager,
                loadAndGetConfigManager(),
                monitorHelper,
                publisherInfo,
                advertisingIdInfo,
                sessionHolder);
        throw new NullPointerException();
    }

    @Override
    public final boolean getIsScrollSwitchEnabled() {
        return scrollSwitchEnabled;
    }

    @Override
    public final MobileLoaderJsManager getMobileLoaderJsManager() {
        return mobileLoaderJsManager;
    }

    @Override
    public final MonitorHelper getMonitorHelper() {
        return monitorHelper;
    }

    @Override
    public final ItemFlags getNativeGlobalEPs() {
        // Never returns null, since the flags object is created on first access.
        ensureNativeGlobalEps();
        return nativeGlobalEps;
    }

    @Override
    public final TBLNativePage getNativePage(String category, String pageType) {
        ensureNativeGlobalEps();
        TBLNativePage nativePage = new TBLNativePage(
                networkManager,
                loadAndGetConfigManager(),
                monitorHelper,
                publisherInfo,
                advertisingIdInfo,
                sessionHolder)
                .setSourceType(category)
                .setPageUrl(pageType);

        // extraProperties may still be null here if no property has reached the default branch.
        if (configManager.hasFetchedConfig()) {
            nativePage.setPageExtraProperties(extraProperties);
        }

        addCreatedPage(nativePage);
        return nativePage;
    }

    @Override
    public final TBLNetworkManager getNetworkManager() {
        return networkManager;
    }

    @Override
    public final TBLPublisherInfo getPublisherInfo() {
        return publisherInfo;
    }

    @Override
    public final SessionHolder getSessionHolder() {
        return sessionHolder;
    }

    @Override
    public final ThemeIdSet getTBLCommonFeatures() {
        return commonFeatures;
    }

    @Override
    public final TBLWebPage getWebPage() {
        TBLWebPage webPage = new TBLWebPage(
                networkManager,
                loadAndGetConfigManager(),
                advertisingIdInfo,
                monitorHelper,
                false,
                sessionHolder,
                webViewPreloader,
                false,
                externalModuleLoader,
                eventsManager,
                null);

        if (configManager.hasFetchedConfig()) {
            webPage.setPageExtraProperties(extraProperties);
        }

        addCreatedPage(webPage);
        return webPage;
    }

    @Override
    public final WebViewPreloader getWebViewPreloader() {
        return webViewPreloader;
    }

    /**
     * Requires internalGlobalInit first. The publisher info is stored before the preloader check,
     * so a call made too early still records it. In that case the preloader gets no name and no
     * preload until init is called again after global init.
     */
    @Override
    public final void init(TBLPublisherInfo info) {
        if (info == null) {
            Logger4.warn("gy9", "Taboola.init called with a null TBLPublisherInfo. The SDK will not initialize. Ensure a valid TBLPublisherInfo object is passed.");
            return;
        }

        publisherInfo = info;

        WebViewPreloader preloader = webViewPreloader;
        if (preloader == null) {
            Logger4.warn("gy9", "mTBLWebViewPreloader is null at init time; skipping setPublisherName. internalGlobalInit may not have completed.");
            return;
        }
        preloader.publisherName = info.getPublisherName();
        preloader.preload();
    }

    /**
     * Indicates whether the kill-switch is enabled for the provided key.
     *
     * @param key The configuration kill-switch key to check.
     * @return true if the kill-switch is enabled, false otherwise.
     */
    @Override
    public final boolean isKillSwitchEnabled(String key) {
        // Returns false while configManager is null, that is, before internalGlobalInit has run.
        ConfigManager manager = configManager;
        if (manager != null) {
            return manager.isKillSwitchOn(key);
        }
        return false;
    }

    @Override
    public final void isKillSwitchEnabledAsync(String key, KillSwitchCallback callback) {
        if (configManager.hasFetchedConfig()) {
            configManager.isKillSwitchOn(key);
            throw new NullPointerException();
        }
    }

    /**
     * Every call reloads the cached configuration before returning the shared manager, so each
     * page factory triggers a reload.
     */
    @Override
    public final ConfigManager loadAndGetConfigManager() {
        configManager.loadCachedConfig();
        return configManager;
    }

    @Override
    public final void reportTaboolaEvent(TBLPublisherInfo publisherInfo, TBLSessionInfo sessionInfo, TBLEvent... events) {
        // A null events array is ignored. Entries that are not TBLMobileEvent are dropped with a
        // warning, so three events with one of another type forward two, and nothing is sent when
        // none survive.
        if (events != null) {
            ArrayList validEvents = new ArrayList();
            for (TBLEvent event : events) {
                if (event instanceof TBLMobileEvent) {
                    validEvents.add((TBLMobileEvent) event);
                } else {
                    Logger4.warn("gy9", "Taboola event type is unrecognizable.");
                }
            }
            if (!validEvents.isEmpty()) {
                EventsManager manager = eventsManager;
                TBLMobileEvent[] eventArray = (TBLMobileEvent[]) validEvents.toArray(new TBLMobileEvent[0]);
                // The enabled flag and the publisherInfo check are both evaluated under the
                // manager's lock. When reporting is disabled the events are discarded silently;
                // with no publisher info they are dropped with a warning. Otherwise a
                // ReportEventsTask is handed to requestSession along with the publisher and
                // session info.
                synchronized (manager) {
                    if (manager.enabled) {
                        if (publisherInfo == null) {
                            Logger4.warn("kx9", "Cannot report events, publisherInfo is null. Did you call Taboola.init()?");
                            return;
                        }
                        manager.sessionProvider.requestSession(publisherInfo, sessionInfo, new ReportEventsTask(manager, eventArray, publisherInfo));
                    }
                }
            }
        }
    }

    @Override
    public final void reportTaboolaEvent(TBLSessionInfo sessionInfo, TBLEvent... events) {
        // Uses the publisher info stored by init, which is null until init succeeds.
        TBLPublisherInfo info = publisherInfo;
        reportTaboolaEvent(info, sessionInfo, events);
    }

    @Override
    public final void setEids(List eidList) {
        // Every call replaces the previous value; null or empty input clears it.
        if (eidList == null || eidList.isEmpty()) {
            eids = null;
            return;
        }
        JSONArray eidsArray = new JSONArray();
        for (TBLEid eid : (List<TBLEid>) eidList) {
            // Entries without a source are skipped. A uid is kept only when both its id and its
            // ext are non-empty, while atype is written unchecked. Example: an eid with source s
            // and uids (id a, ext e) and (id b, empty ext) yields one eid holding one uid; an eid
            // whose uids all fail is left out entirely.
            if (eid == null || TextUtils.isEmpty(eid.getSource())) {
                continue;
            }
            List<TBLEidUid> uids = eid.getUids();
            JSONArray uidsArray = new JSONArray();
            if (uids != null) {
                for (TBLEidUid uid : uids) {
                    if (uid == null || TextUtils.isEmpty(uid.getId()) || TextUtils.isEmpty(uid.getExt())) {
                        continue;
                    }
                    try {
                        JSONObject uidJson = new JSONObject();
                        uidJson.put("id", uid.getId());
                        uidJson.put("atype", uid.getAtype());
                        uidJson.put("ext", uid.getExt());
                        uidsArray.put(uidJson);
                    } catch (JSONException e) {
                        Logger4.warn("j44", "buildUidsArray | failed to serialize uid: " + e.getMessage());
                    }
                }
            }
            if (uidsArray.length() == 0) {
                continue;
            }
            try {
                JSONObject eidJson = new JSONObject();
                eidJson.put("source", eid.getSource());
                eidJson.put("uids", uidsArray);
                eidsArray.put(eidJson);
            } catch (JSONException e) {
                Logger4.warn("j44", "toJsonArray | failed to serialize eid entry: " + e.getMessage());
            }
        }
        // An array that ended up empty is stored as null, never as an empty array.
        eids = (eidsArray.length() == 0) ? null : eidsArray;
    }

    @Override
    public final void setLogLevel(int level) {
        // In debug mode the requested level is replaced with 3, whatever the caller passed.
        if (monitorHelper.isDebugMode()) {
            level = 3;
        }
        Logger4.setLevel(level);
    }

    // region Utilities

    public final void addCreatedPage(TaboolaPageBase page) {
        // Shares this instance's lock with notifyPagesOfConfiguration, so a page is either queued
        // before the queue is drained or notified directly afterwards, and is never lost in
        // between.
        synchronized (this) {
            ArrayList pending = pendingPages;
            if (pending != null) {
                Logger4.info("gy9", "addCreatedPage adding page since configuration is not ready " + page.hashCode());
                pending.add(page);
            } else {
                Logger4.info("gy9", "addCreatedPage configuration is ready. Notifying page immediately " + page.hashCode());
                page.onConfigurationReceived(extraProperties);
            }
        }
    }

    public final void notifyPagesOfConfiguration() {
        // Pending global properties are applied before pages are notified, so extraProperties
        // already holds their default-branch entries when the pages receive it.
        HashMap pendingProps = pendingGlobalProperties;
        if (pendingProps != null && !pendingProps.isEmpty()) {
            applyGlobalProperties(pendingGlobalProperties);
            pendingGlobalProperties = null;
        }
        synchronized (this) {
            ArrayList pendingPages = this.pendingPages;
            if (pendingPages != null) {
                Logger4.info("gy9", "notifyPagesOfConfiguration going to notify " + pendingPages.size() + " pages");
                for (TaboolaPageBase taboolaPageBase : (ArrayList<TaboolaPageBase>) pendingPages) {
                    taboolaPageBase.onConfigurationReceived(extraProperties);
                }
                // Nulling the queue switches addCreatedPage to immediate notification for every
                // later page; a second call finds no queue and only logs.
                this.pendingPages = null;
            } else {
                String tag = "gy9";
                String message = "notifyPagesOfConfiguration no pages are retained";
                Logger4.info(tag, message);
            }
        }
    }

    // endregion Utilities
}

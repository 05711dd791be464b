/*
 * Process-wide holder for an ads manager service that is created lazily. Callers must run
 * createManager before initializeManager, because initializeManager does nothing while no service
 * exists.
 */
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class MobileAdsManager {
    public static MobileAdsManager instance;
    public AdLoader appOpenLoader;
    public AdLoader rewardedLoader;
    public AdLoader interstitialLoader;
    public ManagerService initializer;
    public final Object lock = new Object();
    public boolean initialized = false;
    public boolean initializing = false;
    public final Object settingsLock = new Object();
    public final ListenerRegistry listenerRegistry;
    public final ArrayList listeners;

    static {
        ga[] adFormats = new ga[3];
        ga interstitial = ga.INTERSTITIAL;
        ga rewarded = ga.REWARDED;
        adFormats[0] = ga.APP_OPEN_AD;
        adFormats[1] = interstitial;
        adFormats[2] = rewarded;
        List list = Arrays.asList(adFormats);
        new HashSet<>(list);
    }

    public MobileAdsManager() {
        ArrayList list = new ArrayList<>();
        // The registry wraps its own new list, which is separate from the listeners list.
        this.listenerRegistry = new ListenerRegistry(list);
        this.listeners = new ArrayList<>();
    }

    /**
     * Synchronizing on the class makes concurrent first calls share one instance.
     */
    public static MobileAdsManager getInstance() {
        MobileAdsManager mobileAdsManager;
        synchronized (MobileAdsManager.class) {
            if (instance == null) {
                instance = new MobileAdsManager();
            }
            mobileAdsManager = instance;
        }
        return mobileAdsManager;
    }

    public final void createManager(AppApplication appApplication) {
        // Creates the service at most once; later calls ignore their application argument.
        if (this.initializer == null) {
            ThemeTintHelper themeTintHelper = MobileAdsModule.SETTINGS.helper;
            this.initializer = (ManagerService) new ManagerFactory(themeTintHelper, appApplication).create(appApplication, false);
        }
    }

    public final void initializeManager() {
        ManagerService managerService = this.initializer;
        if (managerService == null) {
            return;
        }
        // start must succeed before initialize runs; a RemoteException from either call is logged
        // and not rethrown.
        try {
            managerService.start();
            // initialize receives a ContextUtils built from a null list, plus a null second
            // argument.
            this.initializer.initialize(new ContextUtils((List) null), null);
        } catch (RemoteException e) {
            DebugLog.error("MobileAdsSettingManager initialization failed", e);
        }
    }
}

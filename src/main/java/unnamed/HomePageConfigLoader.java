/*
 * Serves two setups whose fields differ in type. Built from a PrefetchScope and a list, it keeps
 * the list as data and a same-sized array of Lists; built from a ConfigManager, it keeps the
 * package name and a concurrent listener queue, and registers a ConfigLoadListener. notifyError
 * and notifySuccess cast listeners to the queue, so they need an instance from the second
 * constructor.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public final class HomePageConfigLoader {
    public static final int INITIAL_STATE = 0;
    public int timeoutSeconds;
    public boolean ready;
    public int retryCount;
    public final Object config;
    public final Serializable listeners;
    public Object data;

    public HomePageConfigLoader(PrefetchScope owner, List list) {
        this.config = owner;
        this.data = list;
        this.listeners = new List[list.size()];
        if (list.isEmpty()) {
            // An empty list is reported through ErrorReporter.a, yet the object is still built
            // with a zero-length array.
            ErrorReporter.a("NestedPrefetchController shouldn't be created with no states");
        }
    }

    public HomePageConfigLoader(ConfigManager configManager, PackageInfo packageInfo) {
        // Starting values for the ConfigManager setup: a 60 second timeout, not ready, and a retry
        // count of -1.
        this.timeoutSeconds = 60;
        this.ready = false;
        this.retryCount = -1;
        this.config = packageInfo != null ? packageInfo.packageName : null;
        this.listeners = new ConcurrentLinkedQueue();
        configManager.addListener(new ConfigLoadListener(this, configManager));
    }

    public void notifyError(String errorMessage) {
        // Iterate over listeners and call onError with errorMessage
        for (HomePageCacheInitializer listener : ((ConcurrentLinkedQueue<HomePageCacheInitializer>) this.listeners)) {
            listener.onError(errorMessage);
        }
    }

    public void notifySuccess() {
        // Null data sends the error to every listener instead of calling a(); data must be a
        // JSONObject or null here.
        if ((JSONObject) this.data == null) {
            this.notifyError("Unable to extract HomePage config");
        } else {
            for (HomePageCacheInitializer listener : ((ConcurrentLinkedQueue<HomePageCacheInitializer>) this.listeners)) {
                listener.a();
            }
        }
    }
}

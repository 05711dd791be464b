/*
 * Sets up the lifecycle v2 timestamp cache over a persistent store and dispatches application
 * close events through the extension API. The constructor migrates three stored timestamps to
 * their millisecond keys and reads the stored close time into the cache. It also hands the parent
 * manager to a separate session tracker.
 */
package unnamed;

import android.content.SharedPreferences;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;

import java.util.HashMap;

public final class LifecycleV2Manager {
    public final PersistentStore storage;
    public final LifecycleStateManager parent;
    public final ExtensionApi extensionApi;
    public final SourceList lock;
    public final LifecycleV2DataStoreCache timestamps;
    public final ComponentHolder2 sessionTracker;

    public LifecycleV2Manager(ExtensionApi extensionApi, PersistentStore storage, LifecycleStateManager parent) {
        this.storage = storage;
        this.parent = parent;
        this.extensionApi = extensionApi;
        this.lock = new SourceList((byte)22);
        LifecycleV2DataStoreCache cache = new LifecycleV2DataStoreCache(0);
        cache.dataStore = storage;
        // Without storage, the cache keeps a close timestamp of 0 and logs that functionality is
        // limited.
        if (storage == null) {
            Log2.debug("Lifecycle", "LifecycleV2DataStoreCache", "%s DataStore was provided, the functionality is limited", "Unexpected Empty Value");
            cache.closeTimestampMillis = 0L;
        } else {
            // Each migrateTimestamp call gets an older key and its Millis counterpart; all three
            // run before the close timestamp is read from v2AppCloseTimestampMillis.
            cache.migrateTimestamp("v2AppStartTimestamp", "v2AppStartTimestampMillis");
            cache.migrateTimestamp("v2AppPauseTimestamp", "v2AppPauseTimestampMillis");
            cache.migrateTimestamp("v2AppCloseTimestamp", "v2AppCloseTimestampMillis");
            long storedClose = ((SharedPreferences) ((ServiceHolder)storage).preferences).getLong("v2AppCloseTimestampMillis", 0L);
            cache.closeTimestampMillis = storedClose;
            // A stored close time gets 2000 ms added, so 10000 becomes 12000; a missing value
            // stays 0.
            if (storedClose > 0L) {
                cache.closeTimestampMillis += 2000L;
            }
        }
        this.timestamps = cache;
        this.sessionTracker = new ComponentHolder2(parent);
    }

    public final void dispatchApplicationCloseEvent(HashMap xdmData, Event parentEvent) {
        // An empty map returns without dispatching; since isEmpty is called directly, a null map
        // would throw here.
        if (xdmData.isEmpty()) {
            Log2.trace("Lifecycle", "LifecycleV2Extension", "Not dispatching application close event as xdm data was null");
            return;
        }

        HashMap eventData = new HashMap<String, HashMap>();
        // The XDM data is nested under an empty-string key of the event data.
        eventData.put("", xdmData);
        // The event is built with this name, type and source, given eventData and parentEvent
        // through the builder, and passed to extensionApi.e.
        Event.Builder builder = new Event.Builder("Application Close (Background)", "com.adobe.eventType.lifecycle", "com.adobe.eventSource.applicationClose");
        builder.d(eventData);
        builder.b(parentEvent);
        Event closeEvent = builder.a();
        this.extensionApi.e(closeEvent);
    }
}

/*
 * Builds a JSON array of event entries, loading them once from the event manager and caching them
 * in entries under a shared lock. toJson first makes sure the cache is loaded, then serializes
 * each cached JsonEntry. If the manager is not initialized yet, toJson loads nothing, registers a
 * callback on the manager's init future and returns an empty array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class BufferedEventBatch {
    public final EventManager eventManager;
    public final EntryResolver entryResolver;
    /**
     * Guards both entries and loaded, so a load never runs while another thread is serializing or
     * loading.
     */
    public final Object lock = new Object();
    public final ArrayList entries;
    public boolean loaded;

    public BufferedEventBatch(EventManager eventManager, EntryResolver entryResolver) {
        this.eventManager = eventManager;
        this.entryResolver = entryResolver;
        this.entries = new ArrayList();
    }

    public final JSONArray toJson() throws JSONException {
        JSONArray jSONArray = new JSONArray();
        synchronized (this.lock) {
            // An early return leaves the array empty; the callback registered on the init future
            // runs on the manager's executor once initialization completes.
            if (!this.loaded) {
                EventManager eventManager = this.eventManager;
                if (!eventManager.initialized) {
                    FlushCallback flushCallback = new FlushCallback(this, (byte) 0);
                    eventManager.getClass();
                    eventManager.initTask.future.addListener(new ListenerAdapter(eventManager, flushCallback, (byte) 8), eventManager.executor);
                    return jSONArray;
                }
                load(eventManager.getEntries());
            }
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                jSONArray.put(((JsonEntry) it.next()).toJson());
            }
            return jSONArray;
        }
    }

    public final void load(List list) {
        synchronized (this.lock) {
            // Only the first call fills the cache; once loaded is set, any later list, even a
            // different one, is ignored. An empty list still marks the batch as loaded, with no
            // entries.
            if (!this.loaded) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    EventEntry eventEntry = (EventEntry) it.next();
                    AppSettings settings = AppSettings.INSTANCE;
                    String secondaryVersion = "";
                    // Each flag turns one resolver lookup on, so with both flags on the same name
                    // is resolved three times. When a flag is off, the secondary version stays
                    // empty or enabled stays false.
                    if ((Boolean) settings.flags.get(ConfigKeys.SECONDARY_VERSION_FLAG)) {
                        ResolvedEntry resolved = this.entryResolver.resolve(eventEntry.name);
                        if (resolved != null && resolved.secondaryVersion != null) {
                            secondaryVersion = resolved.secondaryVersion.toString();
                        }
                    }
                    boolean z = false;
                    if ((Boolean) settings.flags.get(ConfigKeys.ENABLED_STATE_FLAG)) {
                        ResolvedEntry resolved2 = this.entryResolver.resolve(eventEntry.name);
                        z = resolved2 != null && resolved2.enabled;
                    }
                    ArrayList arrayList = this.entries;
                    String str = eventEntry.name;
                    ResolvedEntry resolved3 = this.entryResolver.resolve(str);
                    String primaryVersion = "";
                    if (resolved3 != null && resolved3.primaryVersion != null) {
                        primaryVersion = resolved3.primaryVersion.toString();
                    }
                    // The ready flag is stored as 1 when ready and 0 otherwise.
                    arrayList.add(new JsonEntry(str, secondaryVersion, primaryVersion, eventEntry.ready ? 1 : 0, eventEntry.description, eventEntry.code, z));
                }
                this.loaded = true;
            }
        }
    }
}

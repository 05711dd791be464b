/*
 * Lifecycle observer that binds one key in a saved-state registry to a callback and a restorer. On
 * start it registers an entry and replays any value stored for the key. On stop it drops the
 * entry, and on destroy it unregisters the key; other events are ignored.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateObserver implements fo5 {
    public final i9 registry;
    public final String key;
    public final SavedStateCallback callback;
    public final SavedStateRestorer restorer;

    public SavedStateObserver(i9 registry, String key, SavedStateCallback values, SavedStateRestorer restorer) {
        this.registry = registry;
        this.key = key;
        this.callback = values;
        this.restorer = restorer;
    }

    @Override
    public final void p(Event3 source, LifecycleEvent event) {
        Map entries = this.registry.entries;
        String k = this.key;
        if (LifecycleEvent.ON_START == event) {
            Bundle pending = this.registry.bundle;
            LinkedHashMap pendingValues = this.registry.pendingValues;
            RegistryEntry entry = new RegistryEntry(this.restorer, this.callback);
            // Replaces any entry already stored under the same key.
            entries.put(k, entry);
            if (pendingValues.containsKey(k)) {
                Object value = pendingValues.get(k);
                // Removed before delivery, so the same pending value is replayed only once.
                pendingValues.remove(k);
                this.callback.onRestored(value);
            }

            // A parcelable state under the key is delivered after any pending value, so the
            // callback can fire twice in one start; it is removed from the bundle first, so later
            // starts do not see it again.
            SavedState state = (SavedState) ClassInfoFactory.getParcelable(pending, k, SavedState.class);
            if (state != null) {
                pending.remove(k);
                int version = state.version;
                this.callback.onRestored(this.restorer.restore(state.data, version));
            }
        } else {
            if (LifecycleEvent.ON_STOP == event) {
                entries.remove(k);
            } else if (LifecycleEvent.ON_DESTROY == event) {
                this.registry.unregister(k);
            }
        }
    }
}

/*
 * Saves and restores a bundle of saved-state handles for a registry owner, creating the handle
 * store lazily from the view-model store owner. restoreState merges held state with the bundle
 * consumed from the owner under the SavedStateHandlesProvider key. It does this once until
 * saveState clears the restored flag. saveState copies the held state and each non-empty handle
 * bundle into a new bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public final class SavedStateRegistryImpl implements BundleProvider {
    public final StateRegistryOwner owner;
    public final ImageCacheKey lazyProvider;
    public Bundle savedState;
    public boolean restored;

    public SavedStateRegistryImpl(StateRegistryOwner owner, ViewModelStoreOwner2 viewModelStoreOwner) {
        owner.getClass();
        this.owner = owner;
        DispatchTask3 provider = new DispatchTask3(viewModelStoreOwner, (byte) 15);
        this.lazyProvider = new ImageCacheKey(provider);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new Pair2[0], 0));
        // Held state goes in first, so a handle's bundle stored under the same key replaces it.
        if (this.savedState != null) {
            bundle.putAll(this.savedState);
        }

        Iterator iterator = ((HandlesState) this.lazyProvider.getValue()).handles.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Bundle handleState = ((StateSaver) ((StateHandle) entry.getValue()).registry.provider).saveState();
            // Handles whose saved state is empty are left out of the result.
            if (!handleState.isEmpty()) {
                key.getClass();
                bundle.putBundle(key, handleState);
            }
        }

        // Clearing restored lets the next restoreState consume from the owner again.
        this.restored = false;
        return bundle;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle restoredState = this.owner.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle merged = BundleUtils.bundleOf(Arrays.copyOf(new Pair2[0], 0));
            if (this.savedState != null) {
                merged.putAll(this.savedState);
            }

            if (restoredState != null) {
                // The owner's restored values are applied after the held state and win on
                // duplicate keys.
                merged.putAll(restoredState);
            }

            this.savedState = merged;
            this.restored = true;
            // getValue forces the lazy handle store to be created during restore.
            HandlesState handles = (HandlesState) this.lazyProvider.getValue();
        }
    }
}

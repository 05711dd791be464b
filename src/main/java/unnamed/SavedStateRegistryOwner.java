/*
 * Contract for types that extend Event3 and also expose a SavedStateRegistry.
 */
package unnamed;

public interface SavedStateRegistryOwner extends Event3
    {
        SavedStateRegistry getSavedStateRegistry();
    }

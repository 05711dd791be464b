/*
 * Base gate whose support check reports false unless a subclass overrides it.
 */
package unnamed;

public abstract class FeatureGate {
    public boolean isSupported() {
        return false;
    }
}

/*
 * Pairs a navigation-event dispatcher with a back-pressed dispatcher and refuses to be built when
 * both are null.
 */
package unnamed;

public final class NavigationDispatchers {
    public final lt6 navigationEventDispatcher;
    public final i37 onBackPressedDispatcher;

    public NavigationDispatchers(lt6 navigationEventDispatcher, i37 onBackPressedDispatcher) {
        this.navigationEventDispatcher = navigationEventDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        // The ternary gives null only when both dispatchers are null. In that case the error is
        // reported, and if reportError returns, throw null raises a NullPointerException.
        if ((navigationEventDispatcher == null ? onBackPressedDispatcher : navigationEventDispatcher) == null) {
            Logger3.reportError("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}

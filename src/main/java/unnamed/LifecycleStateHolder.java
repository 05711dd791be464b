/*
 * Reports a lifecycle fixed at RESUMED: each added observer must be a LifecycleObserver2 and at
 * once receives create, start and resume for a default owner, stateFlow wraps the constant state
 * read-only, and removing an observer does nothing.
 */
package unnamed;

public abstract class LifecycleStateHolder {
    public final MultiRoleHolder stateFactory = new MultiRoleHolder((byte) 5);

    public void addObserver(StateObserver observer) {
        // Any other observer type throws IllegalArgumentException before any callback runs.
        if (!(observer instanceof LifecycleObserver2)) {
            throw new IllegalArgumentException((observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.").toString());
        }
        LifecycleObserver2 lifecycleObserver2 = (LifecycleObserver2) observer;
        LifecycleHost owner = LifecycleHosts.DEFAULT;
        lifecycleObserver2.onCreate(owner);
        lifecycleObserver2.onStart(owner);
        lifecycleObserver2.onResume(owner);
    }

    public LifecycleState currentState() {
        return LifecycleState.RESUMED;
    }

    public r68 stateFlow() {
        vl9 mutableState = Lazy2.stateOf(currentState());
        addObserver(new ObserverAdapter(mutableState, (byte) 1));
        return NodeUpdater.readOnly(mutableState);
    }

    public void removeObserver(StateObserver observer) {
    }
}

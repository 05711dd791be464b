/*
 * Continuation frame for SettingsStore.setPlaybackSpeed: on resume it saves the result and calls
 * setPlaybackSpeed again with itself so that the method can carry on.
 */
package unnamed;

public final class DelegatingSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final SettingsStore target;

    public DelegatingSuspendContinuation(SettingsStore store, ContinuationImpl continuation) {
        super(continuation);
        target = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of flags is set on each resume, so the callee can tell this call from a
        // fresh one.
        flags |= Integer.MIN_VALUE;
        return target.setPlaybackSpeed(null, this);
    }
}

/*
 * Holds an owner together with a readiness flag and a pending callback that starts as null.
 */
package unnamed;

public final class ConsentController {
    public PendingCallback2 pendingCallback = null;
    public boolean isReady;
    public final ConsentOwner owner;

    public ConsentController(ConsentOwner consentOwner) {
        this.owner = consentOwner;
    }
}

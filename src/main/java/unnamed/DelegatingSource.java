/*
 * Keeps the session handle given to the base callback in its own field as well.
 */
package unnamed;

public final class DelegatingSource extends BaseSessionCallback {
    public final SessionHandle delegate;

    public DelegatingSource(SessionHandle aDelegate) {
        super(aDelegate);
        this.delegate = aDelegate;
    }
}

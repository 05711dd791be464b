/*
 * A continuation frame for SessionStore.setLoginStatusLabel. When resumed, it stores the result,
 * sets the high bit of label and calls setLoginStatusLabel again with itself.
 */
package unnamed;

public final class ContinuationStateMachine2 extends c12 {
    public final SessionStore store;

    public Object result;
    public int label;

    public ContinuationStateMachine2(SessionStore sessionStore, c12 completion) {
        super(completion);
        this.store = sessionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.store.setLoginStatusLabel(null, this);
    }
}

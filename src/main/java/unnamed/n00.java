/*
 * Continuation for AppConfigStore.saveMinVersionCode. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls saveMinVersionCode again with 0 and itself.
 */
package unnamed;

public final class n00 extends c12 {
    public Object result;
    public int label;
    public final AppConfigStore store;

    public n00(AppConfigStore store, c12 continuation) {
        this.store = store;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.saveMinVersionCode(0, this);
    }
}

/*
 * Continuation for AppConfigStore.writeString: when resumed, it keeps the result, marks label and
 * re-enters writeString with itself.
 */
package unnamed;

public final class WriteStringContinuation extends Continuation2 {
    public Object result;
    public final AppConfigStore owner;
    public int label;

    public WriteStringContinuation(AppConfigStore appConfigStore, Continuation2 continuation) {
        super(continuation);
        this.owner = appConfigStore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the sign bit, keeping the remaining bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeString(null, this);
    }
}

/*
 * Continuation for TaskChain.sendPair. invokeSuspend keeps the resumed value in result, sets the
 * sign bit of label, and re-enters sendPair with null and itself.
 */
package unnamed;

public final class n03 extends c12 {
    public LoginCredentials credentials;
    public Object result;
    public int label;
    public final TaskChain chain;

    public n03(TaskChain chain, c12 continuation) {
        this.chain = chain;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.chain.sendPair(null, this);
    }
}

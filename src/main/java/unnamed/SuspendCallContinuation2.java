/*
 * Continuation state for TextClassificationLoader.classifyAndStore, holding a long, three
 * references and the label across suspension. On resume it stores the result, sets the sign bit of
 * label, and re-enters classifyAndStore with this object.
 */
package unnamed;

public final class SuspendCallContinuation2 extends c12 {
    public long J$0;
    public int label;
    public Object result;
    public mo6 L$0;
    public Object L$1;
    public Object L$2;
    public final TextClassificationLoader owner;

    public SuspendCallContinuation2(TextClassificationLoader textClassificationLoader, c12 continuation) {
        super(continuation);
        this.owner = textClassificationLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.classifyAndStore(null, 0L, null, this);
    }
}

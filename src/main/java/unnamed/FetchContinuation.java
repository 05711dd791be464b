/*
 * Resume state for getCompactNews: invokeSuspend stores the result, sets label's sign bit and
 * re-enters getCompactNews with this object as its continuation.
 */
package unnamed;

public final class FetchContinuation extends Continuation2 {

    public JobHandle job;
    public long timeout;
    public boolean started;
    public Object result;
    public int label;

    public final ApiService owner;

    public FetchContinuation(ApiService rj, Continuation2 cVar) {
        super(cVar);
        this.owner = rj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.getCompactNews(null, 0L, false, this);
    }
}

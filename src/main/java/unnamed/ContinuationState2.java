/*
 * Holds the resumable state of a call to ApiService.getArticleSummary: a pending request, the
 * value it resumes with and a label. Resuming stores the value, sets the label's sign bit and
 * re-enters the method with this object.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationImpl {
    public PendingRequest pendingRequest;
    public Object result;
    public int label;
    public final ApiService service;

    public ContinuationState2(ApiService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.getArticleSummary(null, this);
    }
}

/*
 * Continuation frame that saves the resumed value and re-enters ApiService.resume with itself, so
 * the suspended call continues from its saved label.
 */
package unnamed;

public final class ApiServiceContinuation extends ContinuationFrame {
    public final ApiService owner;
    public ExecutionContext context;
    public int label;
    public Object result;

    public ApiServiceContinuation(ApiService apiService, ContinuationFrame completion) {
        super(completion);
        this.owner = apiService;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit flags this frame as resumed while the lower bits keep the label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}

/*
 * Continuation whose invokeSuspend stores the resumed result, sets label's sign bit, then calls
 * owner.report again passing itself.
 */
package unnamed;

public final class ResultContinuation3 extends c12 {
    public Object firstResult;
    public Object result;
    public int label;
    public final CrashReporter owner;

    public ResultContinuation3(CrashReporter owner, c12 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.report(null, this);
    }
}

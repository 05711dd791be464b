/*
 * Holds the suspended state of an AppConfigRepository load call so the call can resume.
 * invokeSuspend stores the incoming result, sets the sign bit of label and calls load again with
 * this object.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl
{
    public final AppConfigRepository repository;
    public Object result;
    public int label;
    
    public ResumeContinuation2(final AppConfigRepository repository, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // Passing this lets load read the stored result and label and continue from where it
        // stopped.
        return this.repository.load(0, this);
    }
}

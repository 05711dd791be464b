/*
 * Holds a suspend call's state for a CoroutineOwner: invokeSuspend stores the resumed result, sets
 * the top bit of label, and enters the owner's doResume again with this object.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl {
    public CoroutineOwner owner;
    public int mode;
    public Object result;
    public int label;
    public final CoroutineOwner coroutine;

    public ResumableContinuation(CoroutineOwner coroutine, ContinuationImpl completion) {
        super(completion);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= 0x80000000;
        return coroutine.doResume(this);
    }
}

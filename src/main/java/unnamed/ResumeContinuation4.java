/*
 * Continuation frame for a suspend call on PlanFilter: on resumption it stores the result, sets
 * the top bit of labelState, and calls owner.invoke again with itself.
 */
package unnamed;

public final class ResumeContinuation4 extends Continuation2 {
    public final PlanFilter owner;
    public Object result;
    public int labelState;

    public ResumeContinuation4(PlanFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState |= 0x80000000;
        return owner.invoke(null, this);
    }
}

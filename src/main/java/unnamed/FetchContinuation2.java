/*
 * Holds resumption state for a suspending call: invokeSuspend stores the result, sets the sign bit
 * of label and re-enters EmptyTypeSerializers.f with this object.
 */
package unnamed;

public final class FetchContinuation2 extends c12 {

    public FlowCollector3 channel;
    public Object result;
    public int label;


    public FetchContinuation2(a12 completion) {

        super(completion);
    }


    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EmptyTypeSerializers.f(null, this);
    }
}

/*
 * Holds state across suspensions of TargetingDataProvider.putHasPurchase. invokeSuspend stores the
 * incoming value in result, sets the sign bit of label, and calls owner.putHasPurchase again with
 * this object, so that method continues from the state kept in these fields.
 */
package unnamed;

import java.util.Map;

public final class SuspendContinuation16 extends ContinuationImpl {
    public int label;
    public Map cache;
    public Map results;
    public final TargetingDataProvider owner;
    public Object result;
    public String key;

    public SuspendContinuation16(TargetingDataProvider targetingDataProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = targetingDataProvider;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.putHasPurchase(null, this);
    }
}

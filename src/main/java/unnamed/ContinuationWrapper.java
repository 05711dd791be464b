/*
 * Holds a suspended call's state and passes itself back into PointerUtils.process when resumed.
 */
package unnamed;

public final class ContinuationWrapper extends c12 {
    public y71 owner;
    public int index;
    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit and keeps the low bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return PointerUtils.process(null, 0, this);
    }

    public ContinuationWrapper(a12 await) {
        super(await);
    }
}

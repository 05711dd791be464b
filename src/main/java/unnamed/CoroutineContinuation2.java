/*
 * Holds resume state for StoreFlow.collect: invokeSuspend records the result, sets the top bit of
 * label and calls collect again, passing itself.
 */
package unnamed;

public final class CoroutineContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final StoreFlow owner;

   public CoroutineContinuation2(StoreFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}

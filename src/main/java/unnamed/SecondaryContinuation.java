/*
 * Continuation frame that, when resumed, saves the result, sets label's sign bit and calls
 * owner.resume again with itself.
 */
package unnamed;

public final class SecondaryContinuation extends CoroutineFrame {
   public int label;
   public Object result;
   public final Suspendable owner;

   public SecondaryContinuation(Suspendable owner, CoroutineCallback completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}

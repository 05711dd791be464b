/*
 * Continuation frame that, on resume, stores the result and sets the sign bit of label. It then
 * calls the owner's collect again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendResumeContinuation extends CoroutineFrame {
   public Object result;
   public int label;
   public final MappingFlow owner;

   public SuspendResumeContinuation(MappingFlow owner, CoroutineCallback completion) {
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

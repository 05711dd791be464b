/*
 * Continuation for SuspendingTask.execute: when resumed, it stores the result, sets the sign bit
 * of label and calls execute again with itself.
 */
package unnamed;

public final class SuspendJob extends ContinuationImpl {
   public final SuspendingTask owner;
   public int label;
   public Object result;

   public SuspendJob(SuspendingTask owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}

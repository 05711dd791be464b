/*
 * Continuation frame for StateProcessor.process. On resume it stores the result, sets the sign bit
 * of label to mark a resumed call, and re-enters process with itself as the continuation.
 */
package unnamed;

public final class StateContinuation2 extends ContinuationImpl {
   public Object value;
   public Throwable error;
   public boolean completed;
   public Object result;
   public int label;
   public final StateProcessor owner;

   public StateContinuation2(StateProcessor owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return owner.process(null, null, this);
   }
}

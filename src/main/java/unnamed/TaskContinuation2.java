/*
 * Continuation frame for savePurPaywallConfig: on resume it saves the result, sets label's sign
 * bit and calls that method again with itself as the continuation.
 */
package unnamed;

public final class TaskContinuation2 extends CoroutineFrame {
   public int label;
   public Object result;
   public final AppConfigKeys owner;

   public TaskContinuation2(AppConfigKeys owner, CoroutineFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.savePurPaywallConfig(null, this);
   }
}

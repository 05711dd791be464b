/*
 * Continuation frame for owner.invokeSuspend: when resumed, it saves the result, sets label's sign
 * bit and calls that method again with itself.
 */
package unnamed;

public final class ChainContinuation extends CoroutineFrame {
   public int label;
   public Object result;
   public final StateMachineSuspend owner;

   public ChainContinuation(StateMachineSuspend owner, CoroutineCallback completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invokeSuspend(null, this);
   }
}

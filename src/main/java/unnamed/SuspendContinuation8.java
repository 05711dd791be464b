/*
 * Continuation for StateMachineSuspend. It stores the resumed result, flags the label and
 * re-enters the owner.
 */
package unnamed;

public final class SuspendContinuation8 extends c12 {
   public int label;
   public Object result;
   public final StateMachineSuspend owner;

   public SuspendContinuation8(StateMachineSuspend owner, a12 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit marks the label before invokeSuspend is re-entered with this same
      // object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.invokeSuspend(null, this);
   }
}

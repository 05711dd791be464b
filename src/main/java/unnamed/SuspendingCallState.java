/*
 * Holds the resumption state for a suspending collect call on its owner.
 */
package unnamed;

public final class SuspendingCallState extends ContinuationImpl {
   public final ChoiceSetCollector owner;
   public Object result;
   public int label;

   public SuspendingCallState(ChoiceSetCollector owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering collect with this object as the continuation
      // and null as its other argument.
      this.label |= -2147483648;
      return owner.collect(null, this);
   }
}

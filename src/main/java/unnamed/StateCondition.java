/*
 * Boolean checks on a StateHolder's lazy value and lazy error, chosen by switchingField: 0 means
 * value or error is present, 1 means error is present, 2 means neither is present, and any other
 * mode means value is present.
 */
package unnamed;

public final class StateCondition extends LambdaBase implements Callback2 {
   public final byte switchingField;
   public final StateHolder owner;

   public StateCondition(StateHolder owner, byte switchingField) {
      super(0);
      this.switchingField = switchingField;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte mode = this.switchingField;
      StateHolder holder = this.owner;
      switch (mode) {
         case 0:
            return (StateValue)holder.valueLazy.getValue() != null || (Throwable)holder.errorLazy.getValue() != null;
         case 1:
            return (Throwable)holder.errorLazy.getValue() != null;
         case 2:
            return (StateValue)holder.valueLazy.getValue() == null && (Throwable)holder.errorLazy.getValue() == null;
         default:
            return (StateValue)holder.valueLazy.getValue() != null;
      }
   }
}

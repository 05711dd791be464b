/*
 * Callback that clears the owner's state flow to null and returns Unit. Kind 0 then sends
 * ResetEvent to the owner; any other kind only clears.
 */
package unnamed;

public final class StateAction implements Callback2 {
   public final byte kind;
   public final StateOwner owner;

   public StateAction(StateOwner owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      StateOwner owner = this.owner;
      Object current;
      MutableStateFlow state;
      switch(kind) {
      case 0:
         state = owner.state;

         // The loop rereads and retries whenever another thread changed the value between the read
         // and compareAndSet, so it ends only after null is written.
         do {
            current = state.getValue();
         } while(!state.compareAndSet(current, null));

         owner.handle(ResetEvent.INSTANCE);
         return unit;
      default:
         state = owner.state;

         do {
            current = state.getValue();
         } while(!state.compareAndSet(current, null));

         return unit;
      }
   }
}

/*
 * Each invoke returns a new StateHolder built with its no-argument constructor. INSTANCE gives f04
 * arity 0 and the constructor's name and signature.
 */
package unnamed;

// Constructor reference to StateHolder
public final class RfConstructorRef extends f04 implements uy3 {
   public static final RfConstructorRef INSTANCE = new RfConstructorRef(0, StateHolder.class, "<init>", "<init>()V", 0);

   public RfConstructorRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return new StateHolder();
   }
}

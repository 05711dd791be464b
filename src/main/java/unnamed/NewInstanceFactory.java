/*
 * Function reference to the no-argument InstanceHolder constructor; the shared instance returns a
 * fresh InstanceHolder on every invoke call.
 */
package unnamed;

public final class NewInstanceFactory extends FunctionReferenceBase implements Supplier2 {
   public static final NewInstanceFactory instance = new NewInstanceFactory(0, InstanceHolder.class, "<init>", "<init>()V", 0);

   @Override
   public final Object invoke() {
      return new InstanceHolder();
   }

   public NewInstanceFactory(int receiver, Class name, String owner, String value, int flags) {
      super(receiver, name, owner, value, flags);
   }
}

/*
 * Immutable holder of a key, factory, type and scope. Only the key and type are exposed through
 * TypedKey.
 */
package unnamed;

public final class KeyTypeBinding implements TypedKey {
   public final Callback key;
   public final iz3 factory;
   public final Callback type;
   public final Modifier2 scope;

   public KeyTypeBinding(Callback key, iz3 factory, Callback type, Modifier2 scope) {
      this.key = key;
      this.factory = factory;
      this.type = type;
      this.scope = scope;
   }

   @Override
   public Callback getKey() {
      return this.key;
   }

   @Override
   public Callback getType() {
      return this.type;
   }
}

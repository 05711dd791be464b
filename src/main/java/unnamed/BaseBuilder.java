/*
 * Builder base whose methods, other than the abstract setRequired, return this unchanged.
 */
package unnamed;

public abstract class BaseBuilder extends TypedContainer {
   public BaseBuilder setUnknownFields(UnknownFieldData fields) {
      // Calling getClass on a null argument throws NullPointerException, so null is rejected even
      // though the value is not stored.
      fields.getClass();
      return this;
   }

   public BaseBuilder mergeFrom(Marker marker) {
      return this;
   }

   public abstract BaseBuilder setRequired(boolean required);

   @Override
   public final BaseBuilder getSelf() {
      return this;
   }
}

/*
 * Wrapper that exposes its wrapped value through WrappedSource; clone delegates to the inherited
 * copy method.
 */
package unnamed;

public final class WrappedValue2 extends ValueWrapper implements WrappedSource {
   public WrappedValue2(WrappedValue wallet) {
      super(wallet);
   }

   @Override
   public final WrappedValue getWrapped() {
      return this.wrapped;
   }

   @Override
   public final Object clone() {
      return copy();
   }
}

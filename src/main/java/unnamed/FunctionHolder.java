/*
 * Carries a single Callback2 in a final field.
 */
package unnamed;

public final class FunctionHolder {
   public final Callback2 function;

   public FunctionHolder(Callback2 function) {
      this.function = function;
   }
}

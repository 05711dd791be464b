/*
 * Passes the given runner straight to the Delegate2 base constructor.
 */
package unnamed;

public final class WrappedRunner extends Delegate2 {
   public WrappedRunner(Runner runner) {
      super(runner);
   }
}

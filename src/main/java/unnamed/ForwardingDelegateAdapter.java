/*
 * Adds nothing to Delegate2 and only forwards the source to its constructor.
 */
package unnamed;

public final class ForwardingDelegateAdapter extends Delegate2 {
   public ForwardingDelegateAdapter(bwe source) {
      super(source);
   }
}

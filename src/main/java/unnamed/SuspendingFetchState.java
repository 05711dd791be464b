/*
 * Holds the resumption state for the owner's suspending fetch, including a list kept across
 * suspension.
 */
package unnamed;

import java.util.List;

public final class SuspendingFetchState extends ContinuationImpl {
   public final Fetcher owner;
   public List items;
   public java.lang.Object result;
   public int label;

   public SuspendingFetchState(Fetcher owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters fetch with this object, so the call resumes
      // from the saved state.
      this.label |= -2147483648;
      return owner.fetch(this);
   }
}

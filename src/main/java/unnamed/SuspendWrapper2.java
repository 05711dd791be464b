/*
 * Continuation frame that holds BookmarkFlowSource.collect's locals across suspension. On resume
 * it records the result, sets label's sign bit to mark a resumed call, and calls collect again
 * with itself.
 */
package unnamed;

public final class SuspendWrapper2 extends ContinuationImpl {
   public long timestamp;
   public int index;
   public int count;
   public Object result;
   public FlowCollector2 state;
   public Throwable error;
   public int label;
   public final BookmarkFlowSource owner;

   public SuspendWrapper2(BookmarkFlowSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return owner.collect(null, this);
   }
}

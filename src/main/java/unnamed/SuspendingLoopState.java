/*
 * Holds the resumption state for LoopRunner.run, with fields for the target, context, item list,
 * iterator and current item kept across suspension.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendingLoopState extends ContinuationImpl {
   public LoopTarget target;
   public java.lang.Object state;
   public LoopContext context;
   public List items;
   public Iterator iterator;
   public LoopItem current;
   public java.lang.Object result;
   public int label;

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters run with nulls for every argument except this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return LoopRunner.run(null, null, null, null, null, this);
   }

   public SuspendingLoopState(Continuation continuation) {
      super(continuation);
   }
}

/*
 * Suspension state for DispatchedFlowCollector.process: when resumed, it records the result and
 * calls process again with itself, so process can carry on from the saved label.
 */
package unnamed;

public final class ContinuationWrapper3 extends BaseContinuation {
   public Object result;
   public int label;
   public final DispatchedFlowCollector collector;

   public ContinuationWrapper3(DispatchedFlowCollector collector, ContinuationRef completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= 0x80000000;
      return this.collector.process(null, this);
   }
}

/*
 * Continuation for SuspendingOperation.execute: on resumption it stores the result, sets the sign
 * bit of label and calls execute again with itself.
 */
package unnamed;

public final class SuspendContinuation10 extends c12 {
  public Object $result;
  public int label;
  public final SuspendingOperation this$0;

  public SuspendContinuation10(SuspendingOperation operation, a12 completion) {
    super(completion);
    this.this$0 = operation;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.$result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.execute(null, this);
  }
}

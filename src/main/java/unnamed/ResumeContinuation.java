/*
 * Continuation that records the raw result, sets the top bit of suspendFlags and returns
 * owner.resume called with itself.
 */
package unnamed;

public final class ResumeContinuation extends c12 {
  public Object rawResult;
  public mo6 data;
  public int suspendFlags;
  public long seedOffset;
  public final StateMachineOwner owner;

  public ResumeContinuation(StateMachineOwner owner, c12 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    rawResult = result;
    suspendFlags |= Integer.MIN_VALUE;
    return owner.resume(this);
  }
}

/*
 * invokeSuspend saves the delivered result and sets the sign bit of label while keeping its other
 * bits. It then re-enters DataFlow.collect with a null first argument and this object.
 */
package unnamed;

// Coroutine state machine for DataFlow#collect
public final class SuspendStateMachine extends ContinuationImpl {
  public final DataFlow owner;
  public int label;
  public Object result;

  public SuspendStateMachine(DataFlow owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.collect(null, this);
  }
}

/*
 * Continuation for ResultHolder.process: on resume it stores the result in input, sets the sign
 * bit of labelState and calls process with null and itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {

  public Object result;

  public Object input;

  public int labelState;

  public final ResultHolder owner;

  public ResultContinuation2(ResultHolder owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.labelState |= Integer.MIN_VALUE;
    return owner.process(null, this);
  }
}

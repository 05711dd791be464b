/*
 * Continuation for SnacksLoader.load: on resume it stores the result, sets the sign bit of
 * labelState and calls load again with itself.
 */
package unnamed;

public final class IndexedContinuation extends ContinuationImpl {

  public byte resultMode;

  public Object input;

  public int labelState;

  public final SnacksLoader owner;

  public IndexedContinuation(SnacksLoader owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.labelState |= Integer.MIN_VALUE;
    return owner.load(0, this);
  }
}

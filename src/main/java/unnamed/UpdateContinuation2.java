/*
 * Resume state for updateParentRessort: invokeSuspend stores the result, sets label's sign bit and
 * re-enters updateParentRessort with this object as its continuation, passing null for the other
 * arguments.
 */
package unnamed;

public final class UpdateContinuation2 extends Continuation2 {
  public String path;
  public String name;
  public MutableStateFlow state;
  public Object value;
  public Object result;
  public int label;
  public final ParentRessortUpdater owner;

  public UpdateContinuation2(ParentRessortUpdater updater, Continuation2 cVar) {
    super(cVar);
    this.owner = updater;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.updateParentRessort(null, null, this);
  }
}

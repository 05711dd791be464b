/*
 * Continuation that resumes AppConfigLoader.invoke: it keeps the resumed result, sets the sign bit
 * of label and calls invoke again with null and itself.
 */
package unnamed;

public final class ContinuationStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppConfigLoader owner;

    public ContinuationStateMachine(AppConfigLoader owner, Continuation object) {
        super(object);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null,  this);
    }
}

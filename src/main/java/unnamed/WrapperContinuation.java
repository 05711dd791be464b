/*
 * Continuation for AppConfigLoader.load. On resumption it stores the result, sets the sign bit of
 * label, and calls load again with null and itself.
 */
package unnamed;

public final class WrapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppConfigLoader loader;

    public WrapperContinuation(AppConfigLoader appConfigLoader, Continuation continuation) {
        super(continuation);
        this.loader = appConfigLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}

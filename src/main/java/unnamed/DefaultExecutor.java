/*
 * Takes three positional arguments and passes the scope, a context resolved from the reference and
 * the input buffer, and the caller's execution context to the helper's apply.
 */
package unnamed;

public final class DefaultExecutor extends BaseExecutor {
    public static final DefaultExecutor DEFAULT = new DefaultExecutor(0, 3, 1);

    public DefaultExecutor(int i, int j, int k) {
        super(i, j, k);
    }

    @Override
    public final void execute(ArgumentList arguments, ExecutionContext context, InputBuffer inputBuffer, OutputBuffer outputBuffer, AuxiliaryBuffer buffer) {
        // The argument order is fixed: 0 is the reference, 1 the helper and 2 the scope. A
        // different type in any slot throws ClassCastException.
        ContextReference contextRef = (ContextReference) arguments.get(0);
        Scope scope = (Scope) arguments.get(2);
        ContextHelper gpuContextHelper = (ContextHelper) arguments.get(1);

        gpuContextHelper.apply(scope, ContextOps.resolve(contextRef, scope, inputBuffer, null), context);
    }
}

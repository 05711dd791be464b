/*
 * Pairs a FlowSource with a coroutine context: reads and writes go straight to the wrapped state,
 * and getScope returns the context given at construction.
 */
package unnamed;

public final class StateWrapper implements FlowSource, CoroutineScope3 {
    public final FlowSource state;
    public final CoroutineContext scope;

    public StateWrapper(FlowSource state, CoroutineContext scope) {
        super();
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

    @Override
    public final CoroutineContext getScope() {
        return scope;
    }

    @Override
    public final void setValue(Object value) {
        state.setValue(value);
    }
}

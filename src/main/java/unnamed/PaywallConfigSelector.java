/*
 * Suspend lambda that merges two PaywallConfig values, preferring the first and falling back to
 * the second when the first is null. invoke builds a fresh instance with the same mode, stores
 * both configs on it and runs invokeSuspend at once. invokeSuspend rethrows a failed resume result
 * before choosing. Modes 0 and 1 take the same steps.
 */
package unnamed;

import net.synevio.components.entities.appconfig.PaywallConfig;

public final class PaywallConfigSelector extends SuspendLambda implements TriFunction {
    public final byte mode;
    public PaywallConfig first;
    public PaywallConfig second;

    /**
     * invoke passes an arity of 3, which matches its three arguments: two configs and the
     * continuation.
     */
    public PaywallConfigSelector(int i, Continuation continuation, byte mode) {
        super(i, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PaywallConfig first = (PaywallConfig) p1;
        PaywallConfig second = (PaywallConfig) p2;
        Continuation continuation = (Continuation) p3;
        switch (mode) {
            case 0:
                // A fresh instance per call means the configs stored for one invocation are never
                // read by another.
                PaywallConfigSelector selector = new PaywallConfigSelector(3, continuation, (byte) 0);
                selector.first = first;
                selector.second = second;
                return selector.invokeSuspend(unit);
            default:
                PaywallConfigSelector selector2 = new PaywallConfigSelector(3, continuation, (byte) 1);
                selector2.first = first;
                selector2.second = second;
                return selector2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                PaywallConfig first = this.first;
                PaywallConfig second = this.second;
                SerializedTypes.throwOnFailure(obj);
                // (null, B) yields B, (A, B) yields A, and (null, null) yields null.
                return first == null ? second : first;
            default:
                PaywallConfig first2 = this.first;
                PaywallConfig second2 = this.second;
                SerializedTypes.throwOnFailure(obj);
                return first2 == null ? second2 : first2;
        }
    }
}

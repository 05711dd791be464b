/*
 * Adapts a two-argument function call into one call of CoroutineUtils3.apply. The constructor
 * captures the scope, index, flag, inner function and four suppliers, and invoke adds the Composer
 * given as its first argument plus a mask computed from 9.
 */
package unnamed;

public final class BoundInvoker implements Function2 {
    public final byte kind;

    public final Supplier2 supplierA;
    public final Supplier2 supplierB;
    public final Supplier2 supplierC;
    public final Supplier2 supplierD;
    public final Function2 inner;
    public final int index;
    public final PaywallViewModel2 scope;
    public final boolean flag;

    public BoundInvoker(PaywallViewModel2 scope, int index, boolean flag, Function2 inner, Supplier2 a, Supplier2 b, Supplier2 c, Supplier2 d, int tag, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.index = index;
        this.flag = flag;
        this.inner = inner;
        this.supplierA = a;
        this.supplierB = b;
        this.supplierC = c;
        this.supplierD = d;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int count = PointerUtils.computeMask(9);
        CoroutineUtils3.apply(scope, index, flag, inner, supplierA, supplierB, supplierC, supplierD, composer, count);
        // Callers always get Unit.INSTANCE back, never a value from the forwarded call.
        return Unit.INSTANCE;
    }
}

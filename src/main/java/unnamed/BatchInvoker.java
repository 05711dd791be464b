/*
 * Adapts a two-argument function call into one PaywallUtils.b call. It passes the stored list,
 * scope and callback along with the composer that arrives as the first argument. The stored mode
 * byte picks a switch branch, but both branches make the same call.
 */
package unnamed;

import java.util.List;

public final class BatchInvoker implements Function2 {

    public final List items;
    public final Supplier2 scope;
    public final ContentFunction callback;
    public final byte mode;

    public BatchInvoker(List items, Supplier2 scope, ContentFunction callback,
            int unused, byte b
    ) {
        this.mode = b;
        this.items = items;
        this.scope = scope;
        this.callback = callback;
    }

    public final Object invoke(Object obj, Object obj2) {
        List list = items;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                PaywallUtils.b(list, scope, callback, composer, PointerUtils.c0(1));
                break;
            default:
                PaywallUtils.b(list, scope, callback, composer, PointerUtils.c0(1));
                break;
        }
        return Unit.a;
    }
}

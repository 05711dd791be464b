/*
 * Runs one of three actions against owner, scope and callback, chosen by a kind byte that each
 * constructor fixes. The constructors differ only in parameter order: (scope, owner, callback)
 * gives kind 0, (owner, scope, callback) kind 1 and (owner, callback, scope) kind 2. Reordering
 * the arguments at a call site therefore changes the behaviour.
 */
package unnamed;

public final class ScopedAction implements Function0 {
    public final byte kind;
    public final h79 owner;
    public final o32 scope;
    public final Function0 callback;
    public ScopedAction(o32 scope, h79 owner, Function0 callback) {
        this.kind = 0;
        
        this.owner = owner;
        this.scope = scope;
        this.callback = callback;
    }
    
    public ScopedAction(h79 owner, o32 scope, Function0 callback) {
        this.kind = 1;
        
        this.owner = owner;
        this.scope = scope;
        this.callback = callback;
    }
    
    public ScopedAction(h79 owner, Function0 callback, o32 scope) {
        this.kind = 2;
        
        this.owner = owner;
        this.callback = callback;
        this.scope = scope;
    }
    
    @Override
    public final Object invoke() {
        Unit result;
        byte kind;
        kind = this.kind;
        o32 scope = this.scope;
        Function0 callback = this.callback;
        h79 owner = this.owner;
        result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                qra.F(scope, null, null, new vf1(owner, callback, null, (byte) 26), 3);
                break;
            case 1:
                // Kind 1 starts work only when owner.c.d returns true for i79.Hidden, then passes
                // a yg6 holding the callback to y on the result.
                if ((Boolean) owner.c.d.invoke(i79.Hidden)) {
                    qra.F(scope, null, null, new zg6(owner, null, (byte) 3), 3).y(new yg6(owner, callback, (byte) 0));
                }
                
                break;
            default:
                int ordinal = ((i79) owner.c.g.getValue()).ordinal();
                // Ordinal 1 calls the callback directly, ordinal 2 passes a zg6 tagged 4, and any
                // other ordinal, such as 0, passes a zg6 tagged 5.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        qra.F(scope, null, null, new zg6(owner, null, (byte) 5), 3);
                        break;
                    }
                    
                    qra.F(scope, null, null, new zg6(owner, null, (byte) 4), 3);
                    break;
                }
                
                callback.invoke();
        }
        
        return result;
    }
}

/*
 * Adapts a no-argument action into a one-argument function; the kind decides how the argument is
 * used.
 */
package unnamed;

public final class SwitchedLambda extends Lambda implements Function1 {
    public final byte kind;
    public final Function0 action;
    public SwitchedLambda(Function0 action, byte kind) {
        super(1);
        
        this.kind = kind;
        this.action = action;
    }
    
    @Override
    public final Object invoke(Object obj) {
        Unit result;
        byte kind;
        kind = this.kind;
        Function0 action = this.action;
        result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((vr2) obj).getClass();
                // Kind 0 returns a new am wrapping the action instead of Unit, after getClass
                // throws on a null argument.
                return new am(action, (byte) 10);
            case 1:
                ((qk8) ((o64) obj)).g((Boolean) action.invoke());
                break;
            default:
                long position = ((p17) obj).a;
                action.invoke();
        }
        
        return result;
    }
}

/*
 * Packs two different compose calls into one two-argument function. Each constructor stores its
 * arguments in shared fields and fixes kind to 0 or 1. invoke switches on kind and casts the
 * fields back to the types that constructor stored, then calls the matching compose function with
 * the composer passed as the first argument.
 */
package unnamed;

import java.util.List;

public final class DispatchedLambda implements Function2 {
    public final byte kind;
    public final Object arg0;
    public final boolean flag;
    public final SlotHolder first;
    public final SlotHolder second;
    public final Modifier2 modifier;
    public final int flags;

    /**
     * Kind 0 keeps the list, callback, modifier and lambda, but the changed argument is not stored
     * anywhere.
     */
    public DispatchedLambda(List list, int flags, boolean flag, Callback3 callback, Modifier2 modifier, ComposableLambda composableLambda, int changed) {
        this.kind = 0;
        this.arg0 = list;
        this.flags = flags;
        this.flag = flag;
        this.first = callback;
        this.modifier = modifier;
        this.second = composableLambda;
    }

    public DispatchedLambda(ComposeScope composeScope, boolean flag, Callback2 firstCallback, Callback2 secondCallback, Modifier2 modifier, int flags) {
        this.kind = 1;
        this.arg0 = composeScope;
        this.flag = flag;
        this.first = firstCallback;
        this.second = secondCallback;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind is set only by the constructors, so the casts in each branch match what was stored;
        // kind 1 takes the default branch.
        switch (this.kind) {
            case 0:
                // The second argument must be an Integer: the cast throws on any other type and
                // getClass throws on null.
                List list = (List) this.arg0;
                ((Integer) obj2).getClass();
                // Kind 0 always passes the constant 196609 to updateChangedFlags and never a
                // stored value.
                ComposableSetter.compose(list, this.flags, this.flag, (Callback3) this.first, this.modifier, (ComposableLambda) this.second, (ComposerHolder) obj, FlagUtil.updateChangedFlags(196609));
                return Unit.INSTANCE;
            default:
                ComposeScope composeScope = (ComposeScope) this.arg0;
                boolean flag = this.flag;
                Callback2 firstCallback = (Callback2) this.first;
                Callback2 secondCallback = (Callback2) this.second;
                Modifier2 modifier = this.modifier;
                int flags = this.flags;
                ((Integer) obj2).getClass();
                // Kind 1 builds its changed flags from the stored flags with the lowest bit set,
                // so stored flags of 4 become 5.
                ComposableUpdater.compose(composeScope, flag, firstCallback, secondCallback, modifier, (ComposerHolder) obj, FlagUtil.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}

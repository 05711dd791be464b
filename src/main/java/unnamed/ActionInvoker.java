/*
 * Adapts one of three renderers to a two-argument function. invoke casts its arguments to a
 * Composer and an Integer, then picks a branch by mode and always returns Unit. Each branch passes
 * action and flags built from arg to ComposeHelper.render, MainDispatcherProvider.show or
 * CoroutineScopes.render.
 */
package unnamed;

public final class ActionInvoker implements Function2 {
    // Selects which content renderer is invoked.
    public final byte mode;
    public final int arg;
    public final ContentFunction action;

    /**
     * Ignores its second int and fixes mode at 1. invoke therefore passes arg on its own and
     * builds the flags from 1 alone.
     */
    public ActionInvoker(int arg, int i, ContentFunction action) {
        this.mode = 1;
        this.arg = arg;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int arg = this.arg;
        ContentFunction action = this.action;
        Composer composer = (Composer) p1;
        Integer code = (Integer) p2;
        switch (mode) {
            case 0:
                code.intValue();
                // Mode 0 ORs 1 into arg before PointerUtils.changedFlags, so an arg of 4 is passed
                // in as 5.
                ComposeHelper.render(action, composer, PointerUtils.changedFlags(1 | arg));
                return unit;
            case 1:
                code.getClass();
                MainDispatcherProvider.show(arg, PointerUtils.changedFlags(1), composer, action);
                return unit;
            // Every mode other than 0 or 1 that the second constructor sets lands here.
            default:
                code.getClass();
                CoroutineScopes.render(action, composer, PointerUtils.changedFlags(arg | 1));
                return unit;
        }
    }

    public ActionInvoker(ContentFunction action, int arg, byte mode) {
        this.mode = mode;
        this.action = action;
        this.arg = arg;
    }
}

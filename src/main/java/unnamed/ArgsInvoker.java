/*
 * Bridges a two-argument callback to one of three composable render calls. The constructor stores
 * a target object, a second callable argument, a flags int and a kind byte. invoke casts its first
 * argument to a Composer, dispatches on kind, and returns the Unit instance from every branch.
 */
package unnamed;

public final class ArgsInvoker extends AbstractFunctionLambda implements Function2 {
    public final FunctionBase $include;
    public final Object $option;
    public final int $repairActions;
    public final byte kind;

    public ArgsInvoker(Object obj, FunctionBase obj2, int i, byte b) {
        super(2);
        this.kind = b;
        this.$option = obj;
        this.$include = obj2;
        this.$repairActions = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kind 0 draws the toolbar, kind 1 calls render, and any other kind takes the default
        // wrapped-content branch.
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on the stored flags before they pass through updateChangedFlags;
                // case 1 hands the or'ed value on without that step.
                int changedFlags = PointerUtils.updateChangedFlags(this.$repairActions | 1);
                ToolbarComposables.toolbar((ToolbarTheme) this.$option, (Supplier2) this.$include, composer, changedFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ContinuationIntercepted.render((Renderer) this.$option, (Modifier2) this.$include, composer2, this.$repairActions | 1);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags3 = PointerUtils.updateChangedFlags(this.$repairActions | 1);
                ContentComposablesKt.renderWrapped((ContentFunction) this.$option, (Modifier2) this.$include, composer3, changedFlags3);
                return unit;
        }
    }
}

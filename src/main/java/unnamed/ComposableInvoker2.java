/*
 * Holds the arguments of one rendering call and replays them through
 * SocketCloseUtils.renderContent each time it is invoked as a two-argument function with a
 * Composer.
 */
package unnamed;

import java.util.List;

public final class ComposableInvoker2 implements Function2 {
    public final String tag;
    public final List values;
    public final UpgradeButtonInfo scope;
    public final Supplier2 owner;
    public final ContentFunction callback;
    public final short flags;
    public final byte mode;

    public ComposableInvoker2(String tag, List values, UpgradeButtonInfo scope, Supplier2 owner, ContentFunction callback, int flags, int mode) {
        this.tag = tag;
        this.values = values;
        this.scope = scope;
        this.owner = owner;
        this.callback = callback;
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer2 = (Composer)o;
        ((Integer)o2).intValue();
        // Bit 0 is forced on before the stored flags pass through updateChangedFlags.
        int i = PointerUtils.updateChangedFlags(this.flags | 1);
        SocketCloseUtils.renderContent(this.tag, this.values, this.scope, this.owner, this.callback, composer2, i, this.mode);
        return Unit.INSTANCE;
    }
}

/*
 * Stores every argument of a Button call so the call can be replayed when the composer invokes
 * this block again.
 */
package unnamed;

public final class RecomposeBlock implements Function2 {
    public final ComposeScope scope;
    public final boolean enabled;

    public final Supplier2 onClick;
    public final InteractionSource interactionSource;
    public final ContentFunction colors;
    public final boolean selected;
    public final ShapeSpec shape;
    public final BorderSpec border;
    public final IndicationSpec indication;
    public final Function2 content;
    public final Modifier2 contentColor;
    public final int flags;
    /**
     * Narrowed from the constructor's int; values outside the short range wrap, so 65537 becomes
     * 1.
     */
    public final short priority;

    public RecomposeBlock(ComposeScope scope, boolean enabled, Supplier2 onClick, InteractionSource interactionSource, ContentFunction colors, boolean selected, ShapeSpec shape, BorderSpec border, IndicationSpec indication, Function2 content, Modifier2 contentColor, int flags, int priority) {
        this.scope = scope;
        this.enabled = enabled;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.selected = selected;
        this.shape = shape;
        this.border = border;
        this.indication = indication;
        this.content = content;
        this.contentColor = contentColor;
        this.flags = flags;
        this.priority = (short) priority;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Forces bit 1 on in the stored flags before they are passed through updateChangedFlags,
        // so every replay uses the same adjusted flags.
        int changedFlags = PointerUtils.updateChangedFlags(flags | 1);
        ((Integer) changed).getClass();

        // Passes the captured arguments unchanged; only the composer comes from this invocation.
        ButtonComposables.Button(scope, enabled, onClick, interactionSource, colors, selected, shape, border, indication, content, contentColor, (Composer) composer, changedFlags, priority);
        return Unit.INSTANCE;
    }
}

/*
 * Holds every argument of one SocketCloseUtils.render call so that call can be run again later.
 * invoke takes a ComposerHandle and a boxed int and ignores the int's value. It calls render with
 * the 19 stored values in constructor order, then the composer, then the stored flags. Those flags
 * get bit 0 set and pass through PointerUtils.updateChangedFlags before the call. It always
 * returns UnitResult.INSTANCE.
 */
package unnamed;

public final class ComposableInvoker implements TwoArgFunction {
    public final ScreenState stateHolder;

    public final boolean enabled;

    public final Callback modifier;

    public final ShapeSpec shape;

    public final Callback colors;

    public final boolean selected;

    public final Callback interactionSource;

    public final TextStyleSpec textStyle;

    public final Callback leadingIcon;

    public final boolean checked;

    public final Callback trailingIcon;

    public final boolean enforced;

    public final Callback label;

    public final boolean visible;

    public final boolean singleLine;

    public final Callback placeholder;

    public final boolean readOnly;

    public final Supplier2 keyboardOptions;

    public final ContentFunction keyboardActions;

    /**
     * Bit 0 is set on a copy at each call through changedFlags | 1; the stored value never
     * changes, so repeated calls pass the same flags.
     */
    public final int changedFlags;

    public ComposableInvoker(ScreenState stateHolder, boolean enabled, Callback modifier, ShapeSpec shape, Callback colors, boolean selected, Callback interactionSource, TextStyleSpec textStyle, Callback leadingIcon, boolean checked, Callback trailingIcon, boolean enforced, Callback label, boolean visible, boolean singleLine, Callback placeholder, boolean readOnly, Supplier2 keyboardOptions, ContentFunction keyboardActions, int changedFlags) {
        this.stateHolder = stateHolder;
        this.enabled = enabled;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.checked = checked;
        this.trailingIcon = trailingIcon;
        this.enforced = enforced;
        this.label = label;
        this.visible = visible;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed: a non-Number or null there throws, but its value is
        // never used.
        ComposerHandle composer = (ComposerHandle) obj;
        ((Number) obj2).intValue();
        int updatedFlags = PointerUtils.updateChangedFlags(this.changedFlags | 1);
        // Argument order must match render's parameters exactly; neighbouring booleans and
        // Callbacks share types, so a swap would still compile.
        SocketCloseUtils.render(this.stateHolder, this.enabled, this.modifier, this.shape, this.colors, this.selected, this.interactionSource, this.textStyle, this.leadingIcon, this.checked, this.trailingIcon, this.enforced, this.label, this.visible, this.singleLine, this.placeholder, this.readOnly, this.keyboardOptions, this.keyboardActions, composer, updatedFlags);
        return UnitResult.INSTANCE;
    }
}

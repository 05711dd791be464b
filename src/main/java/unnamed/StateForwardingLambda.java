/*
 * Composable lambda that replays a colors.render call with its captured arguments and an updated
 * changed mask. The integer the composer passes is only checked for null and is otherwise ignored.
 */
package unnamed;

public final class StateForwardingLambda implements Function2 {
    public final ButtonColors colors;
    public final CardShape shape;
    public final boolean enabled;
    public final ContentFunction modifier;
    public final float elevation;
    public final BorderStroke borderStroke;
    public final long backgroundColor;
    public final float borderWidth;
    public final Modifier2 content;
    public final int flags;

    public StateForwardingLambda(ButtonColors colors, CardShape shape, boolean enabled, ContentFunction modifier, float elevation, BorderStroke borderStroke, long backgroundColor, float borderWidth, Modifier2 content, int flags) {
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.modifier = modifier;
        this.elevation = elevation;
        this.borderStroke = borderStroke;
        this.backgroundColor = backgroundColor;
        this.borderWidth = borderWidth;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is set on the stored flags before they go through updateChangedFlags, so render
        // gets the original mask with that bit added.
        int changedFlags = PointerUtils.updateChangedFlags(flags | 1);
        colors.render(shape, this.enabled, modifier, elevation, borderStroke, backgroundColor, borderWidth, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Captures rendering arguments and replays them when invoked with a ks1 composer and a number. The
 * variant chooses which BitmapUtils method receives them.
 */
package unnamed;

public final class ConsentInvoker extends ff5 implements iz3 {
    public final byte variant;
    public final boolean flag;
    public final uh6 modifier;
    public final q53 content;
    public final p93 action;
    public final String text;
    public final sq1 style;
    public final int changed;
    public final byte defaults;
    public ConsentInvoker(boolean flag, uh6 modifier, q53 content, p93 action, String text, sq1 style, int changed, int defaults, byte variant) {
        super(2);
        this.variant = variant;
        this.flag = flag;
        this.modifier = modifier;
        this.content = content;
        this.action = action;
        this.text = text;
        this.style = style;
        this.changed = changed;
        // Narrowing to byte wraps values outside -128..127.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 casts content and action to r53 and q93 and calls renderResolved. Every other
        // variant passes them uncast to render.
        switch (variant) {
            case 0: {
                ks1 composer = (ks1) obj;
                ((Number) obj2).intValue();
                // The second argument is unboxed but unused. changed is passed with its lowest bit
                // forced on, through dqd.c0.
                BitmapUtils.renderResolved(this.flag, this.modifier, (r53) this.content, (q93) this.action, this.text, this.style, composer, dqd.c0(this.changed | 1), this.defaults);
                return zwa.a;
            }
            default: {
                ks1 composer = (ks1) obj;
                ((Number) obj2).intValue();
                BitmapUtils.render(this.flag, this.modifier, this.content, this.action, this.text, this.style, composer, dqd.c0(this.changed | 1), this.defaults);
                return zwa.a;
            }
        }
    }
}

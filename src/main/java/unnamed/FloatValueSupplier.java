/*
 * Supplies the fixed scale converted to pixels through a yl2 source, worked out again on each
 * invoke.
 */
package unnamed;

public final class FloatValueSupplier implements Supplier2 {
    public final byte mode;
    public final yl2 source;
    public final float scale;

    public FloatValueSupplier(yl2 source, float scale, byte mode) {
        this.mode = mode;
        this.source = source;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        // Every mode value takes the same call, so mode does not change the result.
        switch (mode) {
            case 0:
                return source.toPixels(scale);
            default:
                return source.toPixels(scale);
        }
    }
}

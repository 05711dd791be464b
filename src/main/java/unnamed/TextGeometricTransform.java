/*
 * An immutable value pairing horizontal scale and skew, compared field by field. IDENTITY means
 * scale 1 and no skew.
 */
package unnamed;

public final class TextGeometricTransform {
    public final float scaleX;
    public final float skewX;

    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0F, 0.0F);

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextGeometricTransform)) {
            return false;
        } else {
            TextGeometricTransform transform = (TextGeometricTransform)other;
            // Compares with primitive float equality, so an instance with a NaN field equals only
            // itself, through the reference check above.
            if (this.scaleX != transform.scaleX) {
                return false;
            } else {
                return this.skewX == transform.skewX;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Adds the skew hash to 31 times the scale hash, with int overflow. For IDENTITY, 0 +
        // 1065353216 × 31 wraps to -1333788672.
        return Float.hashCode(this.skewX) + Float.hashCode(this.scaleX) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextGeometricTransform(scaleX=");
        builder.append(this.scaleX);
        builder.append(", skewX=");
        builder.append(this.skewX);
        builder.append(')');
        return builder.toString();
    }
}

/*
 * A value transform chosen by kind: kind 0 scales the Float from a nested transform by 2.55, so
 * 100 becomes 255 and null passes through; any other kind invokes a lambda.
 */
package unnamed;

public final class MappingFunction extends ValueTransform {
    public final byte kind;
    public final Object source;

    @Override
    public final Object transform(TransformContext input) {
        switch (this.kind) {
            case 0:
                Float f = (Float) ((ValueTransform) this.source).transform(input);
                if (f == null) {
                    return null;
                }
                return Float.valueOf(f.floatValue() * 2.55f);
            default:
                return ((TransformLambda) this.source).invoke(input);
        }
    }

    public MappingFunction(Object obj, byte b) {
        super((byte) 24);
        this.kind = b;
        this.source = obj;
    }
}

/*
 * Holds shared motion defaults: a chained spec, a threshold that stores 0.01f in both halves of a
 * long, a spring spec built from that threshold, and an Offset of NaN coordinates that marks an
 * unspecified position.
 */
package unnamed;

public abstract class MotionDefaults {
    public static final ChainedFunction defaultSpec;
    public static final long defaultThreshold;

    public static final SpringSpec defaultVelocity;
    public static final Offset unspecifiedOffset = new Offset(Float.NaN, Float.NaN);

    static {
        JoinFormatter joinFormatter = new JoinFormatter((byte) 5);
        JoinFormatter joinFormatter2 = new JoinFormatter((byte) 6);
        defaultSpec = new ChainedFunction(joinFormatter, joinFormatter2);

        float f = 0.01f;
        // The raw bits of 0.01f fill both the high and the low 32 bits, so either half decodes
        // back to 0.01f.
        long floatToIntBits = ((long) Float.floatToRawIntBits(f)) << 32 | Float.floatToRawIntBits(f) & 4294967295L;
        defaultThreshold = floatToIntBits;

        defaultVelocity = new SpringSpec(0.0f, new TimeValue(floatToIntBits), 3);
    }
}

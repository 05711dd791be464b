/*
 * Accepts exactly one value, a string or a boolean, and forwards it to the ObjectEncoder with the
 * current field descriptor and nullable flag; a second add on either overload throws
 * EncodingException.
 */
package unnamed;

import java.io.IOException;

public final class ValueEncoderContext implements ValueSink {
    /**
     * Nothing here resets hasValue, so encoding another value needs the caller to clear this
     * public field first.
     */
    public boolean hasValue = false;
    public boolean nullable = false;
    public FieldDescriptor encoderContext;
    public final ObjectEncoder encoder;

    public ValueEncoderContext(ObjectEncoder objectEncoder) {
        this.encoder = objectEncoder;
    }

    @Override
    public final ValueSink add(String string) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        this.encoder.encode(this.encoderContext, string, this.nullable);
        return this;
    }

    @Override
    public final ValueSink add(boolean bl) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        // Booleans go through encodeInt as 1 for true and 0 for false.
        this.encoder.encodeInt(this.encoderContext, bl ? 1 : 0, this.nullable);
        return this;
    }
}

/*
 * Mutable builder for ValueMessage. bitField records which fields have been set, and buildPartial
 * copies the values and presence bits into a new message. mergeFrom reads a message's bits to copy
 * only the fields that message has set. The builder and message bits match for 0x1 through 0x80,
 * but the builder's 0x200 and 0x400 become the message's 0x100 and 0x200. Builder bit 0x100 marks
 * repeatedValues as the builder's own mutable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueBuilder extends BuilderResult implements ProtoBuilder
{
    public int bitField;
    
    public ValueType type;
    
    public long longField;
    
    public float floatField;
    
    public double doubleField;
    
    public int int32Value;
    
    public int uint32Value;
    
    public int sint32Value;
    
    public AnnotationMessage nested;
    
    public List repeatedValues;
    
    public int valueOffset;
    
    public int valueLength;
    
    /**
     * Starts with type BYTE, the default nested message and an empty immutable list, so no field
     * is null before merging.
     */
    public static ValueBuilder newBuilder() {
        final ValueBuilder valueBuilder = new ValueBuilder();
        valueBuilder.type = ValueType.BYTE;
        valueBuilder.nested = AnnotationMessage.DEFAULT_INSTANCE;
        valueBuilder.repeatedValues = Collections.EMPTY_LIST;
        return valueBuilder;
    }
    
    /**
     * Throws ParcelReadException when the built message reports it is not initialized;
     * buildPartial never performs that check.
     */
    @Override
    public final Message2 build() {
        final ValueMessage buildPartial = this.buildPartial();
        if (!buildPartial.isInitialized()) {
            throw new ParcelReadException();
        }
        return buildPartial;
    }
    
    /**
     * When parsing fails, the partly read message is taken from the exception and merged in the
     * finally block before the exception reaches the caller. Any other exception leaves
     * parsedMessage null, so nothing is merged.
     */
    @Override
    public final BuilderResult mergeFromInput(final ProtoReader input, final ExtensionLookup extensionLookup) throws ProtoParseException {
        ValueMessage parsedMessage = null;
        try {
            ValueMessage.PARSER.getClass();
            parsedMessage = new ValueMessage(input, extensionLookup);
        }
        catch (ProtoParseException ex) {
            parsedMessage = (ValueMessage)ex.unfinishedMessage;
            throw ex;
        }
        finally {
            if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
            }
        }
        return this;
    }
    
    /**
     * Copies by building a message from this builder and merging it into a fresh builder.
     */
    @Override
    public final Object clone() {
        final ValueBuilder valueBuilder = newBuilder();
        valueBuilder.mergeFrom(this.buildPartial());
        return valueBuilder;
    }
    
    @Override
    public final BuilderResult mergeFromMessage(final ProtoMessage message) {
        this.mergeFrom((ValueMessage)message);
        return this;
    }
    
    /**
     * Example: builder bitField 0x601 (type, offset and length set) gives message bitField 0x301.
     */
    public final ValueMessage buildPartial() {
        final ValueMessage message = new ValueMessage(this);
        final int bitField = this.bitField;
        // The presence mask starts at 1 and is cleared when the type bit is missing.
        int n3 = 1;
        if ((bitField & 0x1) != 0x1) {
            n3 = 0;
        }
        message.type = this.type;
        if ((bitField & 0x2) == 0x2) {
            n3 |= 0x2;
        }
        message.longField = this.longField;
        if ((bitField & 0x4) == 0x4) {
            n3 |= 0x4;
        }
        message.floatField = this.floatField;
        if ((bitField & 0x8) == 0x8) {
            n3 |= 0x8;
        }
        message.doubleField = this.doubleField;
        if ((bitField & 0x10) == 0x10) {
            n3 |= 0x10;
        }
        message.int32Value = this.int32Value;
        if ((bitField & 0x20) == 0x20) {
            n3 |= 0x20;
        }
        message.uint32Value = this.uint32Value;
        if ((bitField & 0x40) == 0x40) {
            n3 |= 0x40;
        }
        message.sint32Value = this.sint32Value;
        if ((bitField & 0x80) == 0x80) {
            n3 |= 0x80;
        }
        message.nested = this.nested;
        // The list is frozen and bit 0x100 cleared, so the message and the builder share it. The
        // next merge that adds values must copy it first.
        if ((bitField & 0x100) == 0x100) {
            this.repeatedValues = Collections.unmodifiableList((List<?>)this.repeatedValues);
            this.bitField &= 0xFFFFFEFF;
        }
        message.repeatedValues = this.repeatedValues;
        if ((bitField & 0x200) == 0x200) {
            n3 |= 0x100;
        }
        message.valueOffset = this.valueOffset;
        final int n4 = ((bitField & 0x400) == 0x400) ? (n3 | 0x200) : n3;
        message.valueLength = this.valueLength;
        message.bitField = n4;
        return message;
    }
    
    /**
     * The default instance is skipped because it has no fields set.
     */
    public final void mergeFrom(final ValueMessage obj) {
        if (obj == ValueMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((obj.bitField & 0x1) == 0x1) {
            final ValueType type = obj.type;
            // Calling getClass throws NullPointerException when the message has the type bit set
            // but a null type.
            type.getClass();
            this.bitField |= 0x1;
            this.type = type;
        }
        final int flags = obj.bitField;
        if ((flags & 0x2) == 0x2) {
            final long longField = obj.longField;
            this.bitField |= 0x2;
            this.longField = longField;
        }
        if ((flags & 0x4) == 0x4) {
            final float floatField = obj.floatField;
            this.bitField |= 0x4;
            this.floatField = floatField;
        }
        if ((flags & 0x8) == 0x8) {
            final double doubleField = obj.doubleField;
            this.bitField |= 0x8;
            this.doubleField = doubleField;
        }
        if ((flags & 0x10) == 0x10) {
            final int int32Value = obj.int32Value;
            this.bitField |= 0x10;
            this.int32Value = int32Value;
        }
        if ((flags & 0x20) == 0x20) {
            final int uint32Value = obj.uint32Value;
            this.bitField |= 0x20;
            this.uint32Value = uint32Value;
        }
        if ((flags & 0x40) == 0x40) {
            final int sint32Value = obj.sint32Value;
            this.bitField |= 0x40;
            this.sint32Value = sint32Value;
        }
        if ((flags & 0x80) == 0x80) {
            final AnnotationMessage nested = obj.nested;
            final AnnotationMessage nested2;
            // When both sides hold a non-default nested message they are merged field by field,
            // with the incoming message last; otherwise the incoming one replaces the current one.
            if ((this.bitField & 0x80) == 0x80 && (nested2 = this.nested) != AnnotationMessage.DEFAULT_INSTANCE) {
                final AnnotationBuilder builder = new AnnotationBuilder((byte)0);
                builder.arguments = Collections.EMPTY_LIST;
                builder.mergeFrom(nested2);
                builder.mergeFrom(nested);
                this.nested = builder.buildPartial();
            }
            else {
                this.nested = nested;
            }
            this.bitField |= 0x80;
        }
        if (!obj.repeatedValues.isEmpty()) {
            // An empty builder list just takes the incoming list and stays marked as shared. A
            // non-empty list is copied once into an ArrayList, which sets 0x100, before values are
            // appended.
            if (this.repeatedValues.isEmpty()) {
                this.repeatedValues = obj.repeatedValues;
                this.bitField &= 0xFFFFFEFF;
            }
            else {
                if ((this.bitField & 0x100) != 0x100) {
                    this.repeatedValues = new ArrayList(this.repeatedValues);
                    this.bitField |= 0x100;
                }
                this.repeatedValues.addAll(obj.repeatedValues);
            }
        }
        final int flags2 = obj.bitField;
        // The message's 0x100 and 0x200 bits become the builder's 0x200 and 0x400.
        if ((flags2 & 0x100) == 0x100) {
            final int valueOffset = obj.valueOffset;
            this.bitField |= 0x200;
            this.valueOffset = valueOffset;
        }
        if ((flags2 & 0x200) == 0x200) {
            final int valueLength = obj.valueLength;
            this.bitField |= 0x400;
            this.valueLength = valueLength;
        }
        this.unknownFields = this.unknownFields.concat(obj.unknownFields);
    }
}

/*
 * Combines a field-set helper, an extension handler and a default instance to create, merge,
 * measure and compare messages. Size, hash code and equality are read directly from the message's
 * unknownFields store. The computed size is cached in that store's memoizedSize, so it is worked
 * out only once.
 */
package unnamed;

public final class UnknownFieldsSchema implements FieldSchema {
    public final BaseMessage instanceFactory;
    public final ExtensionHandler extensionSchema;
    public final UnknownFieldsUtil fieldSetSchema;

    public UnknownFieldsSchema(UnknownFieldsUtil fieldSetSchema, ExtensionHandler extensionSchema, BaseMessage instanceFactory) {
        this.fieldSetSchema = fieldSetSchema;
        // Calling getClass rejects a null extension handler with a NullPointerException before any
        // field is set.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.instanceFactory = instanceFactory;
    }

    @Override
    public final void merge(Object arg, Object object) {
        SchemaHelpers.mergeUnknown(this.fieldSetSchema, arg, object);
    }

    @Override
    public final void makeImmutable(Object arg) {
        this.fieldSetSchema.getClass();
        LiteMessage message = (LiteMessage) arg;
        message.unknownFields.isMutable = false;
        this.extensionSchema.getClass();
        CacheKeyBuilder.verifyMessage(arg);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getClass();
        CacheKeyBuilder.verifyMessage(message);
        throw null;
    }

    @Override
    public final Object newInstance() {
        BaseMessage instance = this.instanceFactory;
        // A default that is a LiteMessage returns a fresh mutable instance directly; any other
        // default is rebuilt through its builder.
        if (instance instanceof LiteMessage) {
            return ((LiteMessage) instance).newMutableInstance();
        } else {
            return instance.newBuilder().build();
        }
    }

    @Override
    public final int getSerializedSize(LiteMessage object) {
        this.fieldSetSchema.getClass();
        UnknownFieldStore unknown = object.unknownFields;
        // A value of -1 marks a size not yet computed, and any other value is returned as cached,
        // so entries changed after caching are not counted unless memoizedSize is set back to -1.
        int measuredSize = unknown.memoizedSize;
        int i = -1;
        if (measuredSize != i) {
            return unknown.memoizedSize;
        } else {
            int serializedSize = 0;
            for (int index = 0; index < unknown.count; ++index) {
                int tag = unknown.tags[index];
                // Each entry is sized as an item with two tag-1 group tags, a tag-2 varint holding
                // the field number (tag >>> 3 drops the 3 wire-type bits), and field 3 as
                // length-delimited bytes, so every value must be a ByteBlock. If tagSize and
                // varintSize give 1 byte each, field number 5 costs 2 + 2 bytes plus the size of
                // field 3.
                int protoNum = tag >>> 3;
                Object unknown2 = unknown.values[index];
                int size = SizeCalculator.tagSize(1) * 2;
                int size2 = SizeCalculator.tagSize(2);
                int size3 = SizeCalculator.varintSize(protoNum);
                int size4 = size2 + size3;
                int size5 = size + size4;
                int size6 = SizeCalculator.bytesSize(3, (ByteBlock) unknown2);
                serializedSize += size5 + size6;
            }
            unknown.memoizedSize = serializedSize;
            return serializedSize;
        }
    }

    @Override
    public final int unknownFieldsHashCode(LiteMessage message) {
        this.fieldSetSchema.getClass();
        // The hash code depends only on the unknown-field store, not on any other part of the
        // message.
        return message.unknownFields.hashCode();
    }

    @Override
    public final void mergeFromStream(Object message, InputReader reader, ExtensionLookup extensions) {
        this.fieldSetSchema.getClass();
        UnknownFieldsUtil.getMutableUnknownFields(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void parseFrom(Object message, byte[] bytes, int start, int end, ParseState state) {
        LiteMessage liteMessage = (LiteMessage) message;
        if (liteMessage.unknownFields == UnknownFieldStore.EMPTY) {
            // A message still sharing the EMPTY store gets a new mutable store with room for 8
            // entries, so the shared instance is not written through this message.
            liteMessage.unknownFields = new UnknownFieldStore(0, new int[8], new Object[8], true);
        }

        throw CacheKeyBuilder.parseFailure(message);
    }

    @Override
    public final void writeTo(Object message, MultiRoleHolder writer) {
        this.extensionSchema.getClass();
        CacheKeyBuilder.verifyMessage(message);
        throw null;
    }

    @Override
    public final boolean unknownFieldsEqual(LiteMessage arg, LiteMessage other) {
        this.fieldSetSchema.getClass();
        // Two messages compare equal here exactly when their unknown-field stores are equal.
        return arg.unknownFields.equals(other.unknownFields);
    }
}

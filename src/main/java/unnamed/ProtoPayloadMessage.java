/*
 * Implements a protocol-buffer message by hand, covering parsing from a CodedInputStream, size
 * computation, validation and writing. Each optional scalar or sub-message has a bit in bitField0
 * recording whether it is present. Size computation and writing include only fields whose bit is
 * set, in order: fields 1 to 12, then field 13 packed, then field 31. Repeated fields start as
 * shared empty lists and are frozen after parsing. Sizes and the validation result are cached, so
 * the message is expected to stay unchanged after those calls.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoPayloadMessage extends BaseMessage {
    /**
     * Presence bits: 0x1 versionCode_, 0x2 primaryId_, 0x4 secondaryId_, 0x8 primaryConfig_, 0x10
     * flagsValue, 0x20 subConfig_, 0x40 retryCount_, 0x80 extraConfig_, 0x100 offsetValue_, 0x200
     * limitValue. A field whose bit is clear counts as absent even though it holds its default.
     */
    public int bitField0;
    public int flagsValue;
    public ConfigMessage primaryConfig_;
    public int primaryId_;
    public int secondaryId_;
    public final UnknownFieldSet unknownFields;
    public static final TypeId DEFAULT_TYPE_ID = new TypeId((byte) 17);
    public static final ProtoPayloadMessage DEFAULT_INSTANCE = new ProtoPayloadMessage();

    @Override
    public final Message2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The no-arg constructor does not call initFields, so the shared default instance gets its
        // field defaults here, while the class is being loaded.
        DEFAULT_INSTANCE.initFields();
    }

    public ProtoPayloadMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // Defaults are set first, so any field missing from the input keeps its default and
            // its presence bit stays clear.
            initFields();
            boolean done = false;
            // Unrecognized fields are copied raw into this builder through unknownFieldsOutput, so
            // a later writeTo emits them again.
            UnknownFieldSetBuilder unknownFields =
                new UnknownFieldSetBuilder((byte) 0);
            ProtoOutputStream unknownFieldsOutput =
                ProtoOutputStream.newInstance(unknownFields, 1);
            // Records which repeated lists this parse has replaced with fresh ArrayLists: 0x20
            // entries_, 0x100 extraConfigs_, 0x200 packedSmallValues_, 0x2000 packedLargeValues_.
            // The initial lists are immutable empties, so the first element read must create a new
            // list.
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    // Each tag is the field number shifted left by 3, plus the wire type. For
                    // example, 26 = 3<<3 | 2 (field 3, length-delimited) and 248 = 31<<3 | 0
                    // (field 31, varint). Tag 0 ends the input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            // A false result from parseUnknownField stops parsing; otherwise the
                            // field is kept among the unknown fields.
                            if (!parseUnknownField(input, unknownFieldsOutput,
                                                   extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0 |= 0x00000002;
                            primaryId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000004;
                            secondaryId_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            ConfigMessageBuilder subBuilder = null;
                            // A repeated occurrence of field 3 is merged into the value already
                            // read rather than replacing it; fields 5 and 6 below follow the same
                            // rule.
                            if (((bitField0 & 0x00000008) == 0x00000008)) {
                                subBuilder = ConfigMessage.toBuilder(primaryConfig_);
                            }
                            primaryConfig_ =
                                (ConfigMessage) input.readMessage(ConfigMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(primaryConfig_);
                                primaryConfig_ = subBuilder.build();
                            }
                            bitField0 |= 0x00000008;
                            break;
                        }
                        case 34: {
                            // The first element replaces the immutable empty list with an
                            // ArrayList; later elements append to it.
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                entries_ = new ArrayList<ReadingMessage>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            entries_.add((ReadingMessage) input.readMessage(ReadingMessage.PARSER, extensionRegistry));
                            break;
                        }
                        case 42: {
                            ConfigMessageBuilder subBuilder = null;
                            if (((bitField0 & 0x00000020) == 0x00000020)) {
                                subBuilder = ConfigMessage.toBuilder(subConfig_);
                            }
                            subConfig_ =
                                (ConfigMessage) input.readMessage(ConfigMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(subConfig_);
                                subConfig_ = subBuilder.build();
                            }
                            bitField0 |= 0x00000020;
                            break;
                        }
                        case 50: {
                            Message3Builder subBuilder = null;
                            // When field 6 was already seen, a Message3Builder with both configs
                            // reset to ConfigMessage.EMPTY is seeded with the earlier value, and
                            // the newly read value is merged over it.
                            if (((bitField0 & 0x00000080) == 0x00000080)) {
                                subBuilder = new Message3Builder();
                                subBuilder.secondaryConfig = subBuilder.primaryConfig = ConfigMessage.EMPTY;
                                subBuilder.mergeFrom(extraConfig_);
                            }
                            extraConfig_ =
                                (Message3) input.readMessage(Message3.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extraConfig_);
                                extraConfig_ = subBuilder.build();
                            }
                            bitField0 |= 0x00000080;
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x00000100;
                            offsetValue_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0 |= 0x00000200;
                            limitValue = input.readInt32();
                            break;
                        }
                        case 72: {
                            bitField0 |= 0x00000010;
                            flagsValue = input.readInt32();
                            break;
                        }
                        case 80: {
                            bitField0 |= 0x00000040;
                            retryCount_ = input.readInt32();
                            break;
                        }
                        case 88: {
                            bitField0 |= 0x00000001;
                            versionCode_ = input.readInt32();
                            break;
                        }
                        case 98: {
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                                extraConfigs_ = new ArrayList<ConfigMessage>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            extraConfigs_.add((ConfigMessage) input.readMessage(ConfigMessage.PARSER, extensionRegistry));
                            break;
                        }
                        case 104: {
                            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                                packedSmallValues_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            packedSmallValues_.add(input.readInt32());
                            break;
                        }
                        // Packed form of field 13: a length prefix, then varints until that many
                        // bytes are consumed. pushLimit confines reads to the block, and popLimit
                        // restores the outer limit. Tags 104 and 106 append to the same list, so
                        // both encodings can accumulate in one parse.
                        case 106: {
                            int length = input.readInt32();
                            int limit = input.pushLimit(length);
                            // An empty packed block allocates no list, leaving the shared empty
                            // one in place.
                            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200) && input.getBytesUntilLimit() > 0) {
                                packedSmallValues_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                packedSmallValues_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 248: {
                            if (!((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                                packedLargeValues_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00002000;
                            }
                            packedLargeValues_.add(input.readInt32());
                            break;
                        }
                        // Packed form of field 31, handled exactly like field 13's packed block
                        // above.
                        case 250: {
                            int length = input.readInt32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00002000) == 0x00002000) && input.getBytesUntilLimit() > 0) {
                                packedLargeValues_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00002000;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                packedLargeValues_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message is attached to the exception, so callers can inspect
                // what was read before the failure.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException, with the
                // same message and the partial message attached.
                InvalidProtocolBufferException wrapped =
                    new InvalidProtocolBufferException(e.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            } finally {
                // Runs on success and on failure alike. Lists built by this parse are wrapped as
                // unmodifiable and unknown fields are captured, both before makeImmutable.
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    entries_ = Collections.unmodifiableList(entries_);
                }
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    extraConfigs_ = Collections.unmodifiableList(extraConfigs_);
                }
                if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                    packedSmallValues_ = Collections.unmodifiableList(packedSmallValues_);
                }
                if (((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                    packedLargeValues_ = Collections.unmodifiableList(packedLargeValues_);
                }
                try {
                    // A flush failure is ignored, but the inner finally still builds unknownFields
                    // from whatever reached the builder.
                    unknownFieldsOutput.flush();
                } catch (IOException e) {
                    // Ignored.
                } finally {
                    this.unknownFields = unknownFields.build();
                }
                makeImmutable();
            }
        } catch (Throwable thrown) {
            // Goes through sneakyThrow, so checked exceptions escape a constructor that declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public List<Integer> packedLargeValues_;

    public int versionCode_;

    public List<ReadingMessage> entries_;

    public ConfigMessage subConfig_;

    public List<ConfigMessage> extraConfigs_;

    public int retryCount_;

    public Message3 extraConfig_;

    public int offsetValue_;

    public int limitValue;

    public List<Integer> packedSmallValues_;

    @Override
    public final BuilderResult newBuilderForType() {
        return ProtoPayloadMessageBuilder.newBuilder();
    }

    @Override
    public final BuilderResult toBuilder() {
        ProtoPayloadMessageBuilder builder = ProtoPayloadMessageBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Byte length of the packed field-13 payload, filled by getSerializedSize and used by writeTo
     * as the length prefix; -1 until computed.
     */
    public int memoizedPackedSize = -1;
    /**
     * -1 until first computed; the cached size is never cleared afterwards.
     */
    public int memoizedSize = -1;
    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += ProtoOutputStream
                .computeInt32Size(1, primaryId_);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += ProtoOutputStream
                .computeInt32Size(2, secondaryId_);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += ProtoOutputStream
                .computeMessageSize(3, primaryConfig_);
        }
        // Repeated message fields carry no presence bit; every element is counted with its own tag
        // and length.
        for (int i = 0; i < entries_.size(); i++) {
            size += ProtoOutputStream
                .computeMessageSize(4, entries_.get(i));
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += ProtoOutputStream
                .computeMessageSize(5, subConfig_);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += ProtoOutputStream
                .computeMessageSize(6, extraConfig_);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += ProtoOutputStream
                .computeInt32Size(7, offsetValue_);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size += ProtoOutputStream
                .computeInt32Size(8, limitValue);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += ProtoOutputStream
                .computeInt32Size(9, flagsValue);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += ProtoOutputStream
                .computeInt32Size(10, retryCount_);
        }
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += ProtoOutputStream
                .computeInt32Size(11, versionCode_);
        }
        for (int i = 0; i < extraConfigs_.size(); i++) {
            size += ProtoOutputStream
                .computeMessageSize(12, extraConfigs_.get(i));
        }
        {
            // Field 13 is packed: its payload is the sum of the element varints, plus one tag byte
            // (106) and a varint length, both omitted when the list is empty. For example, values
            // 1 and 300 take 1 + 2 = 3 bytes, so the field costs 1 + 1 + 3 = 5 bytes.
            int dataSize = 0;
            for (int i = 0; i < packedSmallValues_.size(); i++) {
                dataSize += ProtoOutputStream
                .computeInt32SizeNoTag(packedSmallValues_.get(i));
            }
            size += dataSize;
            if (!packedSmallValues_.isEmpty()) {
                size += 1;
                size += ProtoOutputStream
                    .computeInt32SizeNoTag(dataSize);
            }
            memoizedPackedSize = dataSize;
        }
        {
            // Field 31 is counted unpacked, one tag per element; its tag 248 needs a two-byte
            // varint, hence 2 bytes per element on top of each value. For example, three values of
            // 5 cost 3 + 6 = 9 bytes.
            int dataSize = 0;
            for (int i = 0; i < packedLargeValues_.size(); i++) {
                dataSize += ProtoOutputStream
                .computeInt32SizeNoTag(packedLargeValues_.get(i));
            }
            size += dataSize;
            size += 2 * packedLargeValues_.size();
        }
        size += extensionsSerializedSize();
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    public byte memoizedInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // Cached result: -1 means not yet checked, 0 invalid, 1 valid.
        byte isInitialized = memoizedInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // secondaryId_ (field 2) is the only required scalar; without its presence bit the message
        // is invalid whatever the other fields hold.
        if (!((bitField0 & 0x00000004) == 0x00000004)) {
            memoizedInitialized = 0;
            return false;
        }
        // Each present sub-message and every list element must itself be initialized; absent
        // optional sub-messages are not checked. Any failure falls through and caches 0.
        if (!((bitField0 & 0x00000008) == 0x00000008) || primaryConfig_.isInitialized()) {
            for (int i = 0; i < entries_.size(); i++) {
                if (!entries_.get(i).isInitialized()) {
                    memoizedInitialized = 0;
                    return false;
                }
            }
            if (!((bitField0 & 0x00000020) == 0x00000020) || subConfig_.isInitialized()) {
                for (int i = 0; i < extraConfigs_.size(); i++) {
                    if (!extraConfigs_.get(i).isInitialized()) {
                        memoizedInitialized = 0;
                        return false;
                    }
                }
                if (!((bitField0 & 0x00000080) == 0x00000080) || extraConfig_.isInitialized()) {
                    if (!extensionsInitialized()) {
                        memoizedInitialized = 0;
                        return false;
                    }
                    memoizedInitialized = 1;
                    return true;
                }
            }
        }
        memoizedInitialized = 0;
        return false;
    }

    @Override
    public final void writeTo(ProtoOutputStream output) {
        // Called for its side effect of filling memoizedPackedSize, which the packed length prefix
        // below needs; without it a first writeTo would write -1 as that length.
        getSerializedSize();
        ExtensionWriter extensionWriter =
            new ExtensionWriter(this);
        // Fields are written in the same order that getSerializedSize counts them, so any change
        // to one of the two must be made in the other.
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(1, primaryId_);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(2, secondaryId_);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeMessage(3, primaryConfig_);
        }
        for (int i = 0; i < entries_.size(); i++) {
            output.writeMessage(4, entries_.get(i));
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeMessage(5, subConfig_);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeMessage(6, extraConfig_);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeInt32(7, offsetValue_);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeInt32(8, limitValue);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt32(9, flagsValue);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeInt32(10, retryCount_);
        }
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(11, versionCode_);
        }
        for (int i = 0; i < extraConfigs_.size(); i++) {
            output.writeMessage(12, extraConfigs_.get(i));
        }
        if (packedSmallValues_.size() > 0) {
            // 106 is field 13 with wire type 2; the prefix is the payload length cached by
            // getSerializedSize.
            output.writeRawVarint32(106);
            output.writeRawVarint32(memoizedPackedSize);
        }
        for (int i = 0; i < packedSmallValues_.size(); i++) {
            output.writeInt32NoTag(packedSmallValues_.get(i));
        }
        for (int i = 0; i < packedLargeValues_.size(); i++) {
            // Field 31 is emitted unpacked, one tag per value, while parsing also accepts its
            // packed form (tag 250).
            output.writeInt32(31, packedLargeValues_.get(i));
        }
        extensionWriter.writeExtensions(19000, output);
        output.writeUnknownFields(unknownFields);
    }

    public ProtoPayloadMessage() {
        unknownFields = UnknownFieldSet.EMPTY;
    }
    public ProtoPayloadMessage(ProtoPayloadMessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }
    /**
     * Defaults for every field; presence bits are not touched, so these values count as absent and
     * are not written.
     */
    public final void initFields() {
        primaryId_ = 2054;
        primaryConfig_ = ConfigMessage.EMPTY;
        entries_ = Collections.emptyList();
        subConfig_ = ConfigMessage.EMPTY;
        extraConfigs_ = Collections.emptyList();
        flagsValue = 0;
        offsetValue_ = 0;
        versionCode_ = 518;
        extraConfig_ = Message3.DEFAULT_INSTANCE;
        packedLargeValues_ = Collections.emptyList();
        packedSmallValues_ = Collections.emptyList();
        secondaryId_ = 0;
        limitValue = 0;
        retryCount_ = 0;
    }
}

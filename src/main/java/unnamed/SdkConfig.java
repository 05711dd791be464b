/*
 * Protocol buffer message read from and written to the wire by hand, with int32 fields 1, 2, 5 and
 * 7, message lists 3 and 8, messages 4 and 6, and a repeated int32 field 31. The parsing
 * constructor starts from defaults such as major 6, then reads tags until the input ends. It
 * records which optional fields were seen in bitField and keeps unrecognised fields.
 * getSerializedSize and writeTo visit fields in the same number order, and writeTo depends on the
 * cached size. isInitialized requires field 2 and valid nested messages. DEFAULT_INSTANCE has no
 * presence bits, so it serializes no declared fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SdkConfig extends AbstractMessage {
    // Message fields
    public int bitField;
    public static final SdkConfig DEFAULT_INSTANCE;
    public int major_;
    public int minor_;
    public List entries_;
    public ByteString header_;
    public int priority_;
    public ByteString body_;
    public int count_;
    public List blocks_;
    public List flags_;
    // Common message fields
    public final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed; isInitialized caches 1 for true and 0 for false, and
     * getSerializedSize caches the byte count in the next field.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    // Parser
    public static final MessageParser PARSER = new MessageParser((byte) 23);

    public SdkConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        // Message fields initialization
        major_ = 6;
        minor_ = 0;
        entries_ = Collections.emptyList();
        header_ = ByteString.EMPTY;
        priority_ = 0;
        body_ = ByteString.EMPTY;
        count_ = 0;
        blocks_ = Collections.emptyList();
        flags_ = Collections.emptyList();
        // Unknown fields initialization
        UnknownFieldSet.Builder builder = new UnknownFieldSet.Builder((byte) 0);
        CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(builder, 1);
        // Local bits marking which repeated list has been swapped for a mutable ArrayList: 0x04
        // entries, 0x80 blocks, 0x100 flags; the empty defaults cannot be added to.
        int bitMask = 0;
        // Parsing loop
        boolean done = false;
        try {
            while (!done) {
                int tag = codedInputStream.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left by three, ORed with the wire type, so
                    // 8 is field 1 as a varint and 16 is field 2.
                    case 8:
                        bitField |= 0x01;
                        major_ = codedInputStream.readInt32();
                        break;
                    case 16:
                        bitField |= 0x02;
                        minor_ = codedInputStream.readInt32();
                        break;
                    // Tag 26 is field 3 as length-delimited; every occurrence appends one more
                    // entry.
                    case 26: {
                        if ((bitMask & 0x04) != 0x04) {
                            entries_ = new ArrayList();
                            bitMask |= 0x04;
                        }
                        entries_.add(codedInputStream.readMessage(ReadingMessage.PARSER, extensionRegistryLite));
                        break;
                    }
                    case 34: {
                        ByteString.Builder subBuilder = null;
                        // When field 4 appears again, the new value is merged into the earlier one
                        // rather than replacing it.
                        if ((bitField & 0x04) == 0x04) {
                            subBuilder = ByteString.toBuilder(header_);
                        }
                        header_ = (ByteString) codedInputStream.readMessage(ByteString.PARSER, extensionRegistryLite);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header_);
                            header_ = subBuilder.build();
                        }
                        bitField |= 0x04;
                        break;
                    }
                    case 40:
                        bitField |= 0x08;
                        priority_ = codedInputStream.readInt32();
                        break;
                    case 50: {
                        ByteString.Builder subBuilder = null;
                        // Field 6 follows the same merge rule as field 4, keyed on presence bit
                        // 0x10.
                        if ((bitField & 0x10) == 0x10) {
                            subBuilder = ByteString.toBuilder(body_);
                        }
                        body_ = (ByteString) codedInputStream.readMessage(ByteString.PARSER, extensionRegistryLite);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(body_);
                            body_ = subBuilder.build();
                        }
                        bitField |= 0x10;
                        break;
                    }
                    case 56:
                        bitField |= 0x20;
                        count_ = codedInputStream.readInt32();
                        break;
                    // Tag 66 is field 8; each occurrence appends one block.
                    case 66: {
                        if ((bitMask & 0x80) != 0x80) {
                            blocks_ = new ArrayList();
                            bitMask |= 0x80;
                        }
                        blocks_.add(codedInputStream.readMessage(ItemMessage.PARSER, extensionRegistryLite));
                        break;
                    }
                    // Tag 248 is field 31 sent one value per tag (31 << 3 | 0).
                    case 248: {
                        if ((bitMask & 0x100) != 0x100) {
                            flags_ = new ArrayList();
                            bitMask |= 0x100;
                        }
                        flags_.add(codedInputStream.readInt32());
                        break;
                    }
                    // Tag 250 is field 31 packed (31 << 3 | 2): a length, then varints read until
                    // the pushed limit is used up; an empty payload creates no list.
                    case 250: {
                        int length = codedInputStream.readInt32();
                        int oldLimit = codedInputStream.pushLimit(length);
                        if ((bitMask & 0x100) != 0x100 && codedInputStream.getBytesUntilLimit() > 0) {
                            flags_ = new ArrayList();
                            bitMask |= 0x100;
                        }
                        while (codedInputStream.getBytesUntilLimit() > 0) {
                            flags_.add(codedInputStream.readInt32());
                        }
                        codedInputStream.popLimit(oldLimit);
                        break;
                    }
                    // Unrecognised tags are kept as unknown fields; parsing stops when
                    // parseUnknownField returns false.
                    default:
                        if (!parseUnknownField(codedInputStream, codedOutputStream, extensionRegistryLite, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception, and plain IO errors are
            // wrapped the same way.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(e.getMessage());
            e2.unfinishedMessage = this;
            throw e2;
        } finally {
            // Freeze repeated fields and collect unknown fields
            if ((bitMask & 0x04) == 0x04) {
                entries_ = Collections.unmodifiableList(entries_);
            }
            if ((bitMask & 0x80) == 0x80) {
                blocks_ = Collections.unmodifiableList(blocks_);
            }
            if ((bitMask & 0x100) == 0x100) {
                flags_ = Collections.unmodifiableList(flags_);
            }
            try {
                codedOutputStream.flush();
            } catch (IOException e) {
                // ignored
            } finally {
                // unknownFields is final, and this is its only assignment on the parsing path,
                // whether or not the flush failed.
                unknownFields = builder.build();
            }
            makeImmutable();
        }
    }

    /**
     * Builder path: field values come from super, and unknown fields are taken from the builder.
     */
    public SdkConfig(BaseBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Used only for the default instance; unknown fields start as the shared empty set.
     */
    public SdkConfig() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        // A cached size is returned as-is; the fields are never changed after construction by the
        // code shown here.
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }

        int size = 0;
        if ((this.bitField & 0x01) == 0x01) {
            size += CodedOutputStream.computeInt32Size(1, this.major_);
        }
        if ((this.bitField & 0x02) == 0x02) {
            size += CodedOutputStream.computeInt32Size(2, this.minor_);
        }
        // Repeated fields are sized without a presence check; empty lists add nothing.
        for (int i = 0; i < this.entries_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, (Message) this.entries_.get(i));
        }
        if ((this.bitField & 0x04) == 0x04) {
            size += CodedOutputStream.computeMessageSize(4, this.header_);
        }
        if ((this.bitField & 0x08) == 0x08) {
            size += CodedOutputStream.computeInt32Size(5, this.priority_);
        }
        if ((this.bitField & 0x10) == 0x10) {
            size += CodedOutputStream.computeMessageSize(6, this.body_);
        }
        if ((this.bitField & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt32Size(7, this.count_);
        }
        for (int i = 0; i < this.blocks_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(8, (Message) this.blocks_.get(i));
        }
        // Field 31 is sized as unpacked: each value's varint plus a two-byte tag, since 248 does
        // not fit in one varint byte. Flags [1, 300] give 1 + 2 data bytes plus 4 tag bytes, which
        // is 7.
        int dataSize = 0;
        for (int i = 0; i < this.flags_.size(); i++) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(((Integer) this.flags_.get(i)).intValue());
        }
        size += dataSize;
        size += 2 * this.flags_.size();
        size += extensionsSerializedSize();
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // The size is computed and cached before any bytes are written.
        getSerializedSize();
        // Built over this message before any field is written, and used after field 31 to emit
        // extensions.
        WebSocketClient extensionWriter = new WebSocketClient(this);
        if ((this.bitField & 0x01) == 0x01) {
            output.writeInt32(1, this.major_);
        }
        if ((this.bitField & 0x02) == 0x02) {
            output.writeInt32(2, this.minor_);
        }
        for (int i = 0; i < this.entries_.size(); i++) {
            output.writeMessage(3, (Message) this.entries_.get(i));
        }
        if ((this.bitField & 0x04) == 0x04) {
            output.writeMessage(4, this.header_);
        }
        if ((this.bitField & 0x08) == 0x08) {
            output.writeInt32(5, this.priority_);
        }
        if ((this.bitField & 0x10) == 0x10) {
            output.writeMessage(6, this.body_);
        }
        if ((this.bitField & 0x20) == 0x20) {
            output.writeInt32(7, this.count_);
        }
        for (int i = 0; i < this.blocks_.size(); i++) {
            output.writeMessage(8, (Message) this.blocks_.get(i));
        }
        // Flags are always written one tag per value, matching the size formula, even when they
        // were parsed in packed form.
        for (int i = 0; i < this.flags_.size(); i++) {
            output.writeInt32(31, (Integer) this.flags_.get(i));
        }
        // Extensions with field numbers below 200
        extensionWriter.writeUntil(200, output);
        // Unknown fields go out last as raw bytes, so fields kept from parsing are written back
        // unchanged.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) return true;
        if (b == 0) return false;

        // Field 2 is required; a message that set only major reports false, and that result is
        // cached.
        if ((this.bitField & 0x02) != 0x02) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Nested entries, header, body and blocks must each be initialized too; header and body
        // are checked only when present.
        for (int i = 0; i < this.entries_.size(); i++) {
            if (!((ReadingMessage) this.entries_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.bitField & 0x04) == 0x04 && !this.header_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField & 0x10) == 0x10 && !this.body_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.blocks_.size(); i++) {
            if (!((ItemMessage) this.blocks_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Returns an empty builder, unlike toBuilder, which copies this message's contents.
        return BaseBuilder.create();
    }

    @Override
	public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder toBuilder() {
        BaseBuilder builder = BaseBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    static {
        // Set default instance of SdkConfig
        SdkConfig sdkConfig = new SdkConfig();
        // Assigned before the defaults are filled in; bitField stays 0, so no declared field of
        // the default instance is serialized.
        DEFAULT_INSTANCE = sdkConfig;
        // Set message fields default values in default instance
        sdkConfig.major_ = 6;
        sdkConfig.minor_ = 0;
        sdkConfig.entries_ = Collections.emptyList();
        sdkConfig.header_ = ByteString.EMPTY;
        sdkConfig.priority_ = 0;
        sdkConfig.body_ = ByteString.EMPTY;
        sdkConfig.count_ = 0;
        sdkConfig.blocks_ = Collections.emptyList();
        sdkConfig.flags_ = Collections.emptyList();
    }
}

/*
 * Protocol buffer lite message with nine singular fields, whose presence is tracked in bitField0,
 * and five repeated lists. The stream constructor decodes tags into fields, merges repeated
 * occurrences of singular sub-messages and freezes the lists in its finally block.
 * getSerializedSize computes and caches the encoded length and also stores the packed payload
 * length of tagIds, which writeTo reads, so writeTo calls it first. isInitialized caches its
 * verdict. DEFAULT_INSTANCE and PARSER are built once in the static block.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SyncConfig extends GeneratedMessageLite
{
    public static final SyncConfig DEFAULT_INSTANCE;
    public static final ParserFactory PARSER;
    /**
     * Presence bits: 0x1 mode, 0x2 windowSize, 0x4 retryCount, 0x8 primaryRule, 0x10 maxAge, 0x20
     * fallbackRule, 0x40 priority, 0x80 extras, 0x100 options. Only fields with a set bit are
     * sized and written.
     */
    public int bitField0;
    public int maxAge;
    /**
     * Field 6, Message3 entries.
     */
    public List overrides;
    /**
     * Field 30; a present value is merged with a later occurrence during parsing.
     */
    public CacheRule extras;
    /**
     * Field 11 Integer values, accepted packed or unpacked on input and written packed.
     */
    public List tagIds;
    public int priority;
    /**
     * Field 4, ReadingMessage entries.
     */
    public List filters;
    /**
     * Field 5.
     */
    public Rule fallbackRule;
    /**
     * Field 3.
     */
    public Rule primaryRule;
    /**
     * Field 10, Rule entries.
     */
    public List segments;
    public int retryCount;
    public int windowSize;
    public int mode;
    /**
     * Field 31 Integer values, accepted packed or unpacked on input and written one tagged value
     * per element.
     */
    public List flags;
    /**
     * Field 32.
     */
    public RoutingConfig options;
    /**
     * Byte length of the packed tagIds payload without its tag and length prefix; -1 until
     * getSerializedSize runs, which writeTo relies on.
     */
    public int memoizedTagsSize;
    /**
     * -1 unchecked, 0 known incomplete, 1 known complete.
     */
    public byte memoizedInitialized;
    /**
     * -1 until computed; the cached total assumes the fields no longer change afterwards.
     */
    public int memoizedSize;
    public final UnknownFieldSet unknownFields;
    
    public SyncConfig(final CodedInputStream in, final ExtensionRegistryLite extensionRegistry) {
        this.memoizedTagsSize = -1;
        this.memoizedInitialized = -1;
        this.memoizedSize = -1;
        try {
            // Defaults come first, so fields missing from the stream keep their initFields values.
            // Lists start as immutable empties and are swapped for an ArrayList on their first
            // element.
            this.initFields();
            // Unknown fields are copied through this output stream into the builder, which becomes
            // unknownFields at the end.
            final UnknownFieldSetBuilder unknownFieldSet = new UnknownFieldSetBuilder((byte) 0);
            final CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(unknownFieldSet, 1);
            int n = 0;
            int n2 = 0;
            // n turns 1 at the end of input or when an unknown field cannot be consumed. n2
            // records which lists this parse replaced with a mutable ArrayList.
            try {
                while (n == 0) {
                    // Each tag is fieldNumber << 3 | wireType, e.g. 26 = 3 << 3 | 2 for field 3,
                    // length-delimited; readTag gives 0 at the end of input.
                    final int m = in.readTag();
                    switch (m) {
                        case 0: {
                            n = 1;
                            continue;
                        }
                        // Tag 8 is field 1 as a varint.
                        case 8: {
                            this.bitField0 |= 0x2;
                            this.windowSize = in.readInt32();
                            continue;
                        }
                        case 16: {
                            this.bitField0 |= 0x4;
                            this.retryCount = in.readInt32();
                            continue;
                        }
                        case 26: {
                            // If field 3 already appeared, the earlier Rule seeds a builder and
                            // the newly read one is merged into it, so repeated occurrences
                            // combine instead of the last simply replacing the first.
                            RuleBuilder primaryRule = null;
                            if ((this.bitField0 & 0x8) == 0x8) {
                                primaryRule = Rule.newBuilder(this.primaryRule);
                            }
                            this.primaryRule = (Rule) in.readMessage(Rule.PARSER, extensionRegistry);
                            if (primaryRule != null) {
                                primaryRule.mergeFrom(this.primaryRule);
                                this.primaryRule = primaryRule.buildPartial();
                            }
                            this.bitField0 |= 0x8;
                            continue;
                        }
                        case 34: {
                            // The first element allocates the list and sets 0x20 in n2; later
                            // elements append.
                            if ((n2 & 0x20) != 0x20) {
                                this.filters = new ArrayList();
                                n2 |= 0x20;
                            }
                            this.filters.add(in.readMessage(ReadingMessage.PARSER, extensionRegistry));
                            continue;
                        }
                        // Tag 42 is field 5; a repeated occurrence merges with the earlier one, as
                        // for field 3.
                        case 42: {
                            RuleBuilder fallbackRule = null;
                            if ((this.bitField0 & 0x20) == 0x20) {
                                fallbackRule = Rule.newBuilder(this.fallbackRule);
                            }
                            this.fallbackRule = (Rule) in.readMessage(Rule.PARSER, extensionRegistry);
                            if (fallbackRule != null) {
                                fallbackRule.mergeFrom(this.fallbackRule);
                                this.fallbackRule = fallbackRule.buildPartial();
                            }
                            this.bitField0 |= 0x20;
                            continue;
                        }
                        case 50: {
                            // Same lazy allocation as filters, tracked by 0x400.
                            if ((n2 & 0x400) != 0x400) {
                                this.overrides = new ArrayList();
                                n2 |= 0x400;
                            }
                            this.overrides.add(in.readMessage(Message3.PARSER, extensionRegistry));
                            continue;
                        }
                        case 56: {
                            // Tag 56 is field 7 as a varint.
                            this.bitField0 |= 0x10;
                            this.maxAge = in.readInt32();
                            continue;
                        }
                        case 64: {
                            // Tag 64 is field 8.
                            this.bitField0 |= 0x40;
                            this.priority = in.readInt32();
                            continue;
                        }
                        case 72: {
                            // Tag 72 is field 9; its presence bit is 0x1, not tied to field order.
                            this.bitField0 |= 0x1;
                            this.mode = in.readInt32();
                            continue;
                        }
                        case 82: {
                            // Tag 82 is field 10; each occurrence adds one Rule.
                            if ((n2 & 0x100) != 0x100) {
                                this.segments = new ArrayList();
                                n2 |= 0x100;
                            }
                            this.segments.add(in.readMessage(Rule.PARSER, extensionRegistry));
                            continue;
                        }
                        case 88: {
                            // Tag 88 is the unpacked form of field 11, one varint per tag.
                            if ((n2 & 0x200) != 0x200) {
                                this.tagIds = new ArrayList();
                                n2 |= 0x200;
                            }
                            this.tagIds.add(in.readInt32());
                            continue;
                        }
                        case 90: {
                            // Tag 90 is packed field 11. The length varint bounds a region through
                            // pushLimit, every varint inside is appended, and popLimit restores
                            // the outer limit. A zero length adds nothing and allocates no list;
                            // values from earlier 88 or 90 tags are kept and appended to.
                            final int d = in.pushLimit(in.readInt32());
                            if ((n2 & 0x200) != 0x200 && in.getBytesUntilLimit() > 0) {
                                this.tagIds = new ArrayList();
                                n2 |= 0x200;
                            }
                            while (in.getBytesUntilLimit() > 0) {
                                this.tagIds.add(in.readInt32());
                            }
                            in.popLimit(d);
                            continue;
                        }
                        case 242: {
                            CacheRuleBuilder extras = null;
                            // Tag 242 = 30 << 3 | 2, field 30; it merges with an earlier
                            // occurrence as field 3 does.
                            if ((this.bitField0 & 0x80) == 0x80) {
                                extras = CacheRule.newBuilder(this.extras);
                            }
                            this.extras = (CacheRule) in.readMessage(CacheRule.PARSER, extensionRegistry);
                            if (extras != null) {
                                extras.mergeFrom(this.extras);
                                this.extras = extras.buildPartial();
                            }
                            this.bitField0 |= 0x80;
                            continue;
                        }
                        case 248: {
                            // Tag 248 = 31 << 3 | 0, the unpacked form of field 31.
                            if ((n2 & 0x1000) != 0x1000) {
                                this.flags = new ArrayList();
                                n2 |= 0x1000;
                            }
                            this.flags.add(in.readInt32());
                            continue;
                        }
                        case 250: {
                            // Tag 250 is packed field 31, with the same limit handling as tag 90.
                            final int d2 = in.pushLimit(in.readInt32());
                            if ((n2 & 0x1000) != 0x1000 && in.getBytesUntilLimit() > 0) {
                                this.flags = new ArrayList();
                                n2 |= 0x1000;
                            }
                            while (in.getBytesUntilLimit() > 0) {
                                this.flags.add(in.readInt32());
                            }
                            in.popLimit(d2);
                            continue;
                        }
                        case 258: {
                            RoutingConfigBuilder options = null;
                            // Tag 258 is field 32. The builder is made directly, with entries
                            // seeded to an empty list before the earlier value is merged in.
                            if ((this.bitField0 & 0x100) == 0x100) {
                                options = new RoutingConfigBuilder((byte) 0);
                                options.entries = Collections.EMPTY_LIST;
                                options.mergeFrom(this.options);
                            }
                            this.options = (RoutingConfig) in.readMessage(RoutingConfig.PARSER, extensionRegistry);
                            if (options != null) {
                                options.mergeFrom(this.options);
                                this.options = options.buildPartial();
                            }
                            this.bitField0 |= 0x100;
                            continue;
                        }
                        default: {
                            // A true result means the field was kept as an unknown field and
                            // parsing goes on; false ends the loop.
                            if (this.parseUnknownField(in, codedOutputStream, extensionRegistry, m)) {
                                continue;
                            }
                            n = 1;
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // The partly filled message travels on the exception, so callers can see what was
                // read before the failure.
                e.unfinishedMessage = this;
                throw e;
            }
            catch (IOException cause) {
                // Other I/O failures become InvalidProtocolBufferException carrying the same
                // partial message.
                final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(cause.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            }
            finally {
                // Runs on success and on failure. Only lists this parse allocated (bits in n2) are
                // wrapped as unmodifiable; the others are still the immutable empties from
                // initFields.
                if ((n2 & 0x20) == 0x20) {
                    this.filters = Collections.unmodifiableList((List<?>)this.filters);
                }
                if ((n2 & 0x400) == 0x400) {
                    this.overrides = Collections.unmodifiableList((List<?>)this.overrides);
                }
                if ((n2 & 0x100) == 0x100) {
                    this.segments = Collections.unmodifiableList((List<?>)this.segments);
                }
                if ((n2 & 0x200) == 0x200) {
                    this.tagIds = Collections.unmodifiableList((List<?>)this.tagIds);
                }
                if ((n2 & 0x1000) == 0x1000) {
                    this.flags = Collections.unmodifiableList((List<?>)this.flags);
                }
                try {
                    // Flushing pushes buffered unknown-field bytes into the builder before it is
                    // built. A flush error is swallowed, so the final unknownFields is still
                    // assigned.
                    codedOutputStream.flush();
                }
                catch (IOException ex) {}
                finally {
                    this.unknownFields = unknownFieldSet.build();
                }
                this.finishParsing();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final boolean isInitialized() {
        // The verdict is computed once; later calls return the cached 1 or 0.
        final byte memoizedInitialized = this.memoizedInitialized;
        if (memoizedInitialized == 1) {
            return true;
        }
        if (memoizedInitialized == 0) {
            return false;
        }
        // retryCount is the only scalar whose absence fails the check.
        if ((this.bitField0 & 0x4) != 0x4) {
            this.memoizedInitialized = 0;
            return false;
        }
        // A singular sub-message is checked only when present, so an absent one never fails the
        // check.
        if ((this.bitField0 & 0x8) == 0x8 && !this.primaryRule.isInitialized()) {
            this.memoizedInitialized = 0;
            return false;
        }
        // Lists are checked regardless of bits, since an empty list passes. Example: retryCount
        // set and one filter reporting false returns false and caches 0.
        for (int i = 0; i < this.filters.size(); ++i) {
            if (!((ReadingMessage) this.filters.get(i)).isInitialized()) {
                this.memoizedInitialized = 0;
                return false;
            }
        }
        if ((this.bitField0 & 0x20) == 0x20 && !this.fallbackRule.isInitialized()) {
            this.memoizedInitialized = 0;
            return false;
        }
        for (int j = 0; j < this.segments.size(); ++j) {
            if (!((Rule) this.segments.get(j)).isInitialized()) {
                this.memoizedInitialized = 0;
                return false;
            }
        }
        for (int k = 0; k < this.overrides.size(); ++k) {
            if (!((Message3) this.overrides.get(k)).isInitialized()) {
                this.memoizedInitialized = 0;
                return false;
            }
        }
        if ((this.bitField0 & 0x80) == 0x80 && !this.extras.isInitialized()) {
            this.memoizedInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 0x100) == 0x100 && !this.options.isInitialized()) {
            this.memoizedInitialized = 0;
            return false;
        }
        if (!this.isExtensionsInitialized()) {
            this.memoizedInitialized = 0;
            return false;
        }
        this.memoizedInitialized = 1;
        return true;
    }
    
    /**
     * Leaves the lists null and the sub-messages unset, so initFields must follow before use, as
     * the static block does.
     */
    public SyncConfig() {
        this.memoizedTagsSize = -1;
        this.memoizedInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }
    
    @Override
    public final MessageBase getDefaultInstanceForType() {
        return SyncConfig.DEFAULT_INSTANCE;
    }
    
    public final void initFields() {
        // Defaults for absent fields: mode and windowSize start at 6, every other scalar at 0, and
        // sub-messages at their default instances.
        this.mode = 6;
        this.windowSize = 6;
        this.retryCount = 0;
        this.primaryRule = Rule.DEFAULT_INSTANCE;
        this.maxAge = 0;
        this.filters = Collections.emptyList();
        this.fallbackRule = Rule.DEFAULT_INSTANCE;
        this.priority = 0;
        this.segments = Collections.emptyList();
        this.tagIds = Collections.emptyList();
        this.overrides = Collections.emptyList();
        this.extras = CacheRule.DEFAULT_INSTANCE;
        this.flags = Collections.emptyList();
        this.options = RoutingConfig.DEFAULT_INSTANCE;
    }
    
    public SyncConfig(final SyncConfigBuilder syncConfigBuilder) {
        super(syncConfigBuilder);
        this.memoizedTagsSize = -1;
        this.memoizedInitialized = -1;
        this.memoizedSize = -1;
        // unknownFields is taken from the builder; the caches start unset.
        this.unknownFields = syncConfigBuilder.unknownFields;
    }
    
    @Override
    public final int getSerializedSize() {
        final int memoizedSize = this.memoizedSize;
        // Returns the cached total once computed; the sum below adds tag-plus-value sizes for
        // present fields in field-number order.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int c = 0;
        if ((this.bitField0 & 0x2) == 0x2) {
            c = CodedOutputStream.computeInt32Size(1, this.windowSize);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            c += CodedOutputStream.computeInt32Size(2, this.retryCount);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            c += CodedOutputStream.computeMessageSize(3, this.primaryRule);
        }
        for (int i = 0; i < this.filters.size(); ++i) {
            c += CodedOutputStream.computeMessageSize(4, (MessageBase) this.filters.get(i));
        }
        if ((this.bitField0 & 0x20) == 0x20) {
            c += CodedOutputStream.computeMessageSize(5, this.fallbackRule);
        }
        for (int j = 0; j < this.overrides.size(); ++j) {
            c += CodedOutputStream.computeMessageSize(6, (MessageBase) this.overrides.get(j));
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            c += CodedOutputStream.computeInt32Size(7, this.maxAge);
        }
        if ((this.bitField0 & 0x40) == 0x40) {
            c += CodedOutputStream.computeInt32Size(8, this.priority);
        }
        if ((this.bitField0 & 0x1) == 0x1) {
            c += CodedOutputStream.computeInt32Size(9, this.mode);
        }
        for (int k = 0; k < this.segments.size(); ++k) {
            c += CodedOutputStream.computeMessageSize(10, (MessageBase) this.segments.get(k));
        }
        // n is the packed payload size. Tag 90 fits in one varint byte, hence the + 1, plus the
        // varint of the length. Example: tagIds [1, 300] gives payload 1 + 2 = 3 and a total of 3
        // + 1 + 1 = 5 bytes; an empty list adds nothing.
        int n = 0;
        for (int l = 0; l < this.tagIds.size(); ++l) {
            n += CodedOutputStream.computeInt32SizeNoTag((Integer) this.tagIds.get(l));
        }
        c += n;
        if (!this.tagIds.isEmpty()) {
            c = c + 1 + CodedOutputStream.computeInt32SizeNoTag(n);
        }
        // Stored even when the list is empty, as 0, because writeTo reads it.
        this.memoizedTagsSize = n;
        if ((this.bitField0 & 0x80) == 0x80) {
            c += CodedOutputStream.computeMessageSize(30, this.extras);
        }
        int n2 = 0;
        for (int n3 = 0; n3 < this.flags.size(); ++n3) {
            n2 += CodedOutputStream.computeInt32SizeNoTag((Integer) this.flags.get(n3));
        }
        // Field 31 is written unpacked, with a two-byte tag per element.
        c = c + n2 + 2 * this.flags.size();
        if ((this.bitField0 & 0x100) == 0x100) {
            c += CodedOutputStream.computeMessageSize(32, this.options);
        }
        // Adds what getSerializedSizeUnknown reports and the unknown bytes kept from parsing.
        c += this.getSerializedSizeUnknown();
        this.memoizedSize = c + this.unknownFields.size();
        return this.memoizedSize;
    }
    
    @Override
    public final MessageBuilder newBuilderForType() {
        return SyncConfigBuilder.create();
    }
    
    @Override
    public final MessageBuilder toBuilder() {
        final SyncConfigBuilder builder = SyncConfigBuilder.create();
        // Copies this message into a fresh builder.
        builder.mergeFrom(this);
        return builder;
    }
    
    static {
        // PARSER is created first; the default instance then needs an explicit initFields, because
        // the no-arg constructor sets no defaults.
        PARSER = new ParserFactory((byte)14);
        (DEFAULT_INSTANCE = new SyncConfig()).initFields();
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) {
        // Run for its side effect: it fills memoizedTagsSize, which is written below as the length
        // prefix of packed tagIds.
        this.getSerializedSize();
        final ExtensionWriter extensionWriter = new ExtensionWriter(this);
        // Fields are written in ascending field number, each only when its presence bit is set;
        // list fields write one entry per element.
        if ((this.bitField0 & 0x2) == 0x2) {
            codedOutputStream.writeInt32(1, this.windowSize);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            codedOutputStream.writeInt32(2, this.retryCount);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            codedOutputStream.writeMessage(3, this.primaryRule);
        }
        for (int i = 0; i < this.filters.size(); ++i) {
            codedOutputStream.writeMessage(4, (MessageBase) this.filters.get(i));
        }
        if ((this.bitField0 & 0x20) == 0x20) {
            codedOutputStream.writeMessage(5, this.fallbackRule);
        }
        for (int j = 0; j < this.overrides.size(); ++j) {
            codedOutputStream.writeMessage(6, (MessageBase) this.overrides.get(j));
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            codedOutputStream.writeInt32(7, this.maxAge);
        }
        if ((this.bitField0 & 0x40) == 0x40) {
            codedOutputStream.writeInt32(8, this.priority);
        }
        if ((this.bitField0 & 0x1) == 0x1) {
            codedOutputStream.writeInt32(9, this.mode);
        }
        for (int k = 0; k < this.segments.size(); ++k) {
            codedOutputStream.writeMessage(10, (MessageBase) this.segments.get(k));
        }
        // Packed field 11: the raw tag 90 and payload length are written once, then bare varints.
        // Nothing is written for an empty list.
        if (this.tagIds.size() > 0) {
            codedOutputStream.writeRawVarint32(90);
            codedOutputStream.writeRawVarint32(this.memoizedTagsSize);
        }
        for (int l = 0; l < this.tagIds.size(); ++l) {
            codedOutputStream.writeInt32NoTag((Integer) this.tagIds.get(l));
        }
        if ((this.bitField0 & 0x80) == 0x80) {
            codedOutputStream.writeMessage(30, this.extras);
        }
        // One tagged varint per element, which matches the two-byte-per-element tag sizing in
        // getSerializedSize.
        for (int n = 0; n < this.flags.size(); ++n) {
            codedOutputStream.writeInt32(31, (Integer) this.flags.get(n));
        }
        if ((this.bitField0 & 0x100) == 0x100) {
            codedOutputStream.writeMessage(32, this.options);
        }
        // Extensions are written by ExtensionWriter before the raw unknown bytes, which always
        // come last.
        extensionWriter.writeUntil(19000, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
    }
    
    // Rethrows checked parse errors without declaring them on the constructor.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

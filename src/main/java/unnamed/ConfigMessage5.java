/*
 * Parses, sizes and writes an extendable protocol-buffer message. It has three repeated message
 * fields (numbers 3, 4 and 5), two optional singular message fields (30 and 32), and keeps
 * unrecognised fields as raw bytes. The stream constructor decodes tag by tag, then freezes the
 * lists and captures the unknown bytes even when parsing fails, so a partly built message can
 * travel with the thrown exception. getSerializedSize and isInitialized cache their first result
 * in the memoized fields and return it on later calls. writeTo emits fields in ascending number
 * order, then extensions, then the unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigMessage5 extends ExtendableMessage {
    public static final MessageParser PARSER = new MessageParser((byte) 15);
    /**
     * The no-arg constructor only sets empty unknown fields, so the static block gives this shared
     * default its empty lists and default sub-messages.
     */
    public static final ConfigMessage5 DEFAULT_INSTANCE = new ConfigMessage5();
    /**
     * -1 means not yet checked, 0 means some required part is not initialized, and 1 means fully
     * initialized; isInitialized sets it.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Bytes of fields this message does not recognise, written back unchanged at the end of
     * writeTo.
     */
    public final Bytes unknownFields;
    /**
     * Repeated fields 3, 4 and 5 share the immutable empty list until the parser adds a first
     * element, and are unmodifiable once parsing ends.
     */
    public List sectionList;
    public List fragmentList;
    public List entryList;
    public ConfigOptions options;
    public ConfigSettings settings;
    /**
     * Bit 0x1 marks options (field 30) as present and 0x2 marks settings (field 32); sizing and
     * writing skip a field whose bit is clear.
     */
    public int bitField0;

    static {
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.sectionList = list;
        DEFAULT_INSTANCE.fragmentList = list;
        DEFAULT_INSTANCE.entryList = list;
        DEFAULT_INSTANCE.options = ConfigOptions.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.settings = ConfigSettings.DEFAULT_INSTANCE;
    }

    /**
     * Reads tags until tag 0 or until parseUnknownField returns false, filling fields as they
     * appear; any failure is rethrown after the same finalisation as the normal path.
     */
    public ConfigMessage5(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        try {
            final List list = Collections.EMPTY_LIST;
            this.sectionList = list;
            this.fragmentList = list;
            this.entryList = list;
            this.options = ConfigOptions.DEFAULT_INSTANCE;
            this.settings = ConfigSettings.DEFAULT_INSTANCE;
            boolean done = false;
            // Skipped unknown fields are copied into this buffer, so they survive a
            // parse-and-write round trip.
            final ByteOutput unknownFieldsOutput = new ByteOutput((byte) 0);
            final CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            // Bits 0x1, 0x2 and 0x4 record which list was replaced by a private ArrayList, so each
            // list is allocated once and frozen only if it was replaced.
            int mutability = 0;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // A tag is the field number shifted left three bits plus the wire type,
                        // and every field here is length-delimited (type 2). For example, field 3
                        // gives 3 << 3 | 2 = 26, field 30 gives 242 and field 32 gives 258. Zero
                        // means end of input.
                        int m = codedInputStream.readTag();
                        if (m != 0) {
                            if (m == 26) {
                                if ((mutability & 0x1) != 0x1) {
                                    this.sectionList = new ArrayList<>();
                                    mutability |= 0x1;
                                }
                                this.sectionList.add(codedInputStream.readMessage(SyncConfig.PARSER, extensionRegistryLite));
                                continue;
                            }
                            if (m == 34) {
                                if ((mutability & 0x2) != 0x2) {
                                    this.fragmentList = new ArrayList<>();
                                    mutability |= 0x2;
                                }
                                this.fragmentList.add(codedInputStream.readMessage(ProtoPayloadMessage.DEFAULT_TYPE_ID, extensionRegistryLite));
                                continue;
                            }
                            if (m == 42) {
                                if ((mutability & 0x4) != 0x4) {
                                    this.entryList = new ArrayList<>();
                                    mutability |= 0x4;
                                }
                                this.entryList.add(codedInputStream.readMessage(SdkConfig.PARSER, extensionRegistryLite));
                                continue;
                            }
                            // Both builders stay null unless the singular field was already seen,
                            // so a first occurrence is stored directly.
                            ConfigSettingsBuilder builder2 = null;
                            ConfigOptionsBuilder builder = null;
                            // A repeated occurrence of field 30 merges into the earlier value
                            // instead of replacing it. The old value seeds a builder, the new one
                            // is merged on top, and the partial build is stored.
                            if (m == 242) {
                                if ((this.bitField0 & 0x1) == 0x1) {
                                    final ConfigOptions current = this.options;
                                    builder = ConfigOptions.newBuilder(current);
                                }
                                final ConfigOptions parsed = this.options = (ConfigOptions) codedInputStream.readMessage(ConfigOptions.PARSER, extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.options = builder.buildPartial();
                                }
                                this.bitField0 |= 0x1;
                                continue;
                            }
                            // Field 32 follows the same merge rule; its builder is made by hand
                            // with an empty items list before the current value is merged in.
                            if (m == 258) {
                                if ((this.bitField0 & 0x2) == 0x2) {
                                    final ConfigSettings current = this.settings;
                                    builder2 = new ConfigSettingsBuilder((byte) 2);
                                    builder2.items = Collections.EMPTY_LIST;
                                    builder2.mergeFrom(current);
                                }
                                final ConfigSettings parsed = this.settings = (ConfigSettings) codedInputStream.readMessage(ConfigSettings.PARSER, extensionRegistryLite);
                                if (builder2 != null) {
                                    builder2.mergeFrom(parsed);
                                    this.settings = builder2.buildPartial();
                                }
                                this.bitField0 |= 0x2;
                                continue;
                            }
                            // Any other tag goes to parseUnknownField, which writes it to the
                            // unknown-field stream; a false return ends the loop just as tag 0
                            // does.
                            if (parseUnknownField(codedInputStream, unknownFieldsStream, extensionRegistryLite, m)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException ex) {
                        // The partly parsed message is attached, so a catcher can inspect what was
                        // read before the error.
                        ex.unfinishedMessage = this;
                        throw ex;
                    } catch (IOException ex2) {
                        // Plain I/O errors are rewrapped, so callers see only
                        // InvalidProtocolBufferException, still carrying the partial message.
                        final InvalidProtocolBufferException ex3 = new InvalidProtocolBufferException(ex2.getMessage());
                        ex3.unfinishedMessage = this;
                        throw ex3;
                    }
                } catch (Throwable e) {
                    // On failure the lists are still frozen and the unknown bytes captured, so the
                    // message attached to the exception has its final field values before e is
                    // rethrown.
                    if ((mutability & 0x1) == 0x1) {
                        this.sectionList = Collections.unmodifiableList(this.sectionList);
                    }
                    if ((mutability & 0x2) == 0x2) {
                        this.fragmentList = Collections.unmodifiableList(this.fragmentList);
                    }
                    if ((mutability & 0x4) == 0x4) {
                        this.entryList = Collections.unmodifiableList(this.entryList);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // A flush failure is ignored; the finally block assigns unknownFields from
                        // whatever reached the buffer either way.
                        unknownFieldsStream.flush();
                    } catch (IOException ex4) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toBytes();
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Normal end of input takes the same finalisation as the failure path, without
            // rethrowing.
            if ((mutability & 0x1) == 0x1) {
                this.sectionList = Collections.unmodifiableList(this.sectionList);
            }
            if ((mutability & 0x2) == 0x2) {
                this.fragmentList = Collections.unmodifiableList(this.fragmentList);
            }
            if ((mutability & 0x4) == 0x4) {
                this.entryList = Collections.unmodifiableList(this.entryList);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownFieldsStream.flush();
            } catch (IOException ex5) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toBytes();
            }
            makeExtensionsImmutable();
        } catch (Throwable undeclared) {
            // sneakyThrow lets a checked exception leave this constructor, which declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // On the first call this walks every field and caches the total; later calls return the
        // cached value.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int computeMessageSize = 0;
        // Each element costs its tag, its length prefix and its own size. For example, a 5-byte
        // field-3 element costs 1 + 1 + 5 = 7 bytes, since tag 26 and length 5 each fit in one
        // varint byte.
        for (int i2 = 0; i2 < this.sectionList.size(); i2++) {
            computeMessageSize += CodedOutputStream.computeMessageSize(3, (Message2) this.sectionList.get(i2));
        }
        for (int i2 = 0; i2 < this.fragmentList.size(); i2++) {
            computeMessageSize += CodedOutputStream.computeMessageSize(4, (Message2) this.fragmentList.get(i2));
        }
        for (int i2 = 0; i2 < this.entryList.size(); i2++) {
            computeMessageSize += CodedOutputStream.computeMessageSize(5, (Message2) this.entryList.get(i2));
        }
        // Singular fields count only when their presence bit is set.
        if ((this.bitField0 & 1) == 1) {
            computeMessageSize += CodedOutputStream.computeMessageSize(30, options);
        }
        if ((this.bitField0 & 2) == 2) {
            computeMessageSize += CodedOutputStream.computeMessageSize(32, settings);
        }
        // Extension bytes and raw unknown bytes are added too, matching everything writeTo emits.
        int size = this.unknownFields.size() + (extensionsSerializedSize() + computeMessageSize);
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final BuilderResult createBuilder() {
        // Returns an empty builder; newBuilderForType below also merges this message into it.
        return ConfigMessage5Builder.create();
    }

    @Override
    public final BuilderResult newBuilderForType() {
        ConfigMessage5Builder builder = ConfigMessage5Builder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Fills memoizedSerializedSize before writing; the returned value itself is unused here.
        getSerializedSize();
        WebSocketClient extensionWriter = new WebSocketClient(this);
        for (int i = 0; i < this.sectionList.size(); i++) {
            codedOutputStream.writeMessage(3, (Message2) this.sectionList.get(i));
        }
        for (int i = 0; i < this.fragmentList.size(); i++) {
            codedOutputStream.writeMessage(4, (Message2) this.fragmentList.get(i));
        }
        for (int i = 0; i < this.entryList.size(); i++) {
            codedOutputStream.writeMessage(5, (Message2) this.entryList.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeMessage(30, options);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeMessage(32, settings);
        }
        // Extensions are written after field 32 and before the unknown bytes, with 200 passed to
        // writeUntil as the bound.
        extensionWriter.writeUntil(200, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Every element of each list must itself be initialized; the first failing one caches 0
        // and returns.
        for (int i = 0; i < this.sectionList.size(); i++) {
            if (!((SyncConfig) this.sectionList.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < this.fragmentList.size(); i++) {
            if (!((ProtoPayloadMessage) this.fragmentList.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < this.entryList.size(); i++) {
            if (!((SdkConfig) this.entryList.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        // options is checked only when its presence bit is set.
        if ((this.bitField0 & 1) == 1 && !options.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public ConfigMessage5() {
        // The lists and sub-messages stay null here; the static block fills them only for
        // DEFAULT_INSTANCE.
        this.unknownFields = Bytes.EMPTY;
    }

    public ConfigMessage5(final ConfigMessage5Builder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged and no RuntimeException is
        // ever returned. Callers write throw sneakyThrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}

/*
 * Protocol-buffer message for a playlist. It holds three optional sub-messages (info, details,
 * settings) tracked by presence bits in bitField0, a repeated list of PlaylistItem, extensions,
 * and preserved unknown fields. The stream constructor reads tagged fields until the input ends,
 * merging repeats of a singular field into one value and collecting items into a list that is
 * frozen once parsing stops, whether it succeeded or not. getSerializedSize and isInitialized
 * cache their answers in fields. writeTo emits fields in number order, then extensions, then the
 * raw unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaylistContent extends ExtendableProtoMessage {
    public static final ProtoParser PARSER = new ProtoParser((byte) 16);
    /**
     * Shared default instance. The static block fills its message fields with each type's default
     * and an empty list, since the no-arg constructor sets only unknownFields.
     */
    public static final PlaylistContent FACTORY = new PlaylistContent();
    /**
     * -1 means not yet computed; otherwise 0 or 1 caches the result of isInitialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; any other value is the cached byte size.
     */
    public int memoizedSerializedSize = -1;
    public final ByteBlock unknownFields;
    public BlobMessage info;
    public PlaylistDetails details;
    public ConfigMessage5 settings;
    public List items;
    /**
     * Presence bits: 1 is info, 2 is details, 4 is settings. Items have no bit; an empty list
     * means none.
     */
    public int bitField0;

    static {
        FACTORY.info = BlobMessage.DEFAULT;
        FACTORY.details = PlaylistDetails.DEFAULT;
        FACTORY.settings = ConfigMessage5.DEFAULT;
        FACTORY.items = Collections.EMPTY_LIST;
    }

    public PlaylistContent(ProtoInput input, ProtoExtensionRegistry extensionRegistry) {
        try {
            // Defaults come first, so fields absent from the input read as default instances
            // rather than null.
            this.info = BlobMessage.DEFAULT;
            this.details = PlaylistDetails.DEFAULT;
            this.settings = ConfigMessage5.DEFAULT;
            this.items = Collections.EMPTY_LIST;
            boolean done = false;
            OutputBuffer unknownFieldsBuffer = new OutputBuffer((byte) 0);
            ProtoOutput unknownFieldsOutput = ProtoOutput.newInstance(unknownFieldsBuffer, 1);
            // Local to parsing: bit 8 records that items now holds a fresh mutable list that must
            // be wrapped read-only at the end.
            int mutableBitField = 0;
            while (!done) {
                try {
                    try {
                        // Tags follow the wire format (field number << 3) | wire type. So 10, 18,
                        // 26 and 34 are fields 1 to 4 as length-delimited messages; for example 34
                        // is 4 << 3 | 2. Tag 0 means the input has ended.
                        int tag = input.readTag();
                        if (tag != 0) {
                            ConfigMessageBuilder subBuilder4 = null;
                            TableBuilder subBuilder = null;
                            if (tag == 10) {
                                // A repeated occurrence of field 1 is merged rather than replaced:
                                // the old value is loaded into a builder, the newly read one is
                                // merged on top, and the built result is stored.
                                if ((this.bitField0 & 1) == 1) {
                                    BlobMessage info = this.info;
                                    subBuilder = new TableBuilder((byte) 3);
                                    subBuilder.entries = LazyStrings.EMPTY;
                                    subBuilder.mergeInfo(info);
                                }
                                BlobMessage value = this.info = (BlobMessage) input.readMessage(BlobMessage.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeInfo(value);
                                    this.info = subBuilder.buildInfo();
                                }
                                this.bitField0 |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                // Same merge-on-repeat rule as field 1, using a builder set up for
                                // details.
                                if ((this.bitField0 & 2) == 2) {
                                    PlaylistDetails details = this.details;
                                    subBuilder = new TableBuilder((byte) 1);
                                    subBuilder.entries = Collections.EMPTY_LIST;
                                    subBuilder.mergeDetails(details);
                                }
                                PlaylistDetails value2 = this.details = (PlaylistDetails) input.readMessage(PlaylistDetails.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeDetails(value2);
                                    this.details = subBuilder.buildDetails();
                                }
                                this.bitField0 |= 2;
                                continue;
                            }
                            if (tag == 26) {
                                // Same merge-on-repeat rule, using the settings builder.
                                if ((this.bitField0 & 4) == 4) {
                                    ConfigMessage5 settings = this.settings;
                                    subBuilder4 = ConfigMessageBuilder.newBuilder();
                                    subBuilder4.mergeFrom(settings);
                                }
                                ConfigMessage5 value3 = this.settings = (ConfigMessage5) input.readMessage(ConfigMessage5.PARSER, extensionRegistry);
                                if (subBuilder4 != null) {
                                    subBuilder4.mergeFrom(value3);
                                    this.settings = subBuilder4.build();
                                }
                                this.bitField0 |= 4;
                                continue;
                            }
                            if (tag == 34) {
                                // The list is created at the first item, replacing the shared
                                // empty list; later items append to it.
                                if ((mutableBitField & 8) != 8) {
                                    this.items = new ArrayList<>();
                                    mutableBitField = 8;
                                }
                                this.items.add(input.readMessage(PlaylistItem.PARSER, extensionRegistry));
                                continue;
                            }
                            // Unrecognised tags are copied into the unknown-field buffer. When
                            // parseUnknownField returns false, parsing stops as if the input had
                            // ended.
                            if (parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidMessageException e) {
                        // Attaching the partly parsed message lets callers see what was read
                        // before the error.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Plain I/O errors are rewrapped as InvalidMessageException with the same
                        // message and the partial message attached.
                        InvalidMessageException invalidMessageException = new InvalidMessageException(e2.getMessage());
                        invalidMessageException.unfinishedMessage = this;
                        throw invalidMessageException;
                    }
                } catch (Throwable th) {
                    // Even on failure, the list is frozen, unknown fields are captured and
                    // extensions are made immutable before the error propagates.
                    if ((mutableBitField & 8) == 8) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        // A flush failure is swallowed; the finally still stores whatever the
                        // buffer holds.
                        unknownFieldsOutput.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = unknownFieldsBuffer.toByteBlock();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end of input: the same finishing steps as the failure path.
            if ((mutableBitField & 8) == 8) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = unknownFieldsBuffer.toByteBlock();
            }
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged; its return type only lets
            // this line read as a throw.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Message0 getDefaultInstanceForType() {
        return FACTORY;
    }

    @Override
    public final int getSerializedSize() {
        // Example: with info and two items set, the size is info's framed size plus each item's
        // framed size, plus extension and unknown bytes. Later calls return the stored value
        // directly.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int serializedSize;
        if ((this.bitField0 & 1) == 1) {
            serializedSize = ProtoOutput.computeMessageSize(1, this.info);
        } else {
            serializedSize = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            serializedSize += ProtoOutput.computeMessageSize(2, this.details);
        }
        if ((this.bitField0 & 4) == 4) {
            serializedSize += ProtoOutput.computeMessageSize(3, this.settings);
        }
        // Each element adds one framed entry; an empty list adds nothing.
        for (int i = 0; i < this.items.size(); i++) {
            serializedSize += ProtoOutput.computeMessageSize(4, (Message0) this.items.get(i));
        }
        int withExtensions = extensionsSerializedSize() + serializedSize;
        return this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
    }

    @Override
    public final BuilderResult newBuilderForType() {
        return PlaylistContentBuilder.newBuilder();
    }

    @Override
    public final BuilderResult toBuilder() {
        PlaylistContentBuilder builder = PlaylistContentBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(ProtoOutput output) {
        // Called so every size, including those of nested messages, is cached before the
        // length-prefixed writes below.
        getSerializedSize();
        ExtensionFieldWriter extensionWriter = new ExtensionFieldWriter(this);
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.info);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.details);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(3, this.settings);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(4, (Message0) this.items.get(i));
        }
        // Extensions are written after the regular fields, bounded by 200 as passed to writeUntil.
        // The unknown bytes are then appended verbatim.
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // Tri-state cache: 1 and 0 return at once, while -1 runs the checks below and stores the
        // outcome.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Only present sub-messages are checked; an unset field passes, and info is not checked
        // here at all.
        if ((this.bitField0 & 2) == 2 && !this.details.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 4) == 4 && !this.settings.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // One uninitialized item fails the whole message.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((PlaylistItem) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public PlaylistContent() {
        // Used for the default instance; its message fields are filled by the static block.
        this.unknownFields = ByteBlock.EMPTY;
    }

    public PlaylistContent(PlaylistContentBuilder builder) {
        super(builder);
        // Takes the builder's unknown fields; the builder itself also goes to the superclass
        // constructor.
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows parse errors without declaring them on the constructor.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Protocol-buffer-style message with five optional sub-message fields numbered 1 to 5, each marked
 * present by one bit of bitField0_. The stream constructor reads tags until input ends. It merges
 * a field that appears again into its earlier value and copies unrecognized fields into
 * unknownFields as raw bytes. getSerializedSize and writeTo handle only fields whose presence bit
 * is set, in field-number order, followed by the unknown bytes. Encoded size and the
 * initialization check are cached in memoized fields, and builders come from SettingsBuilder.
 */
package unnamed;

import java.io.IOException;

public final class SettingsMessage extends ProtoMessage {
    /**
     * Built in the static block with every field set to its sub-message default but no presence
     * bit, so none of the five fields is counted or written for it.
     */
    public static final SettingsMessage DEFAULT_INSTANCE;
    public static final SettingsParser PARSER = new SettingsParser((byte) 2);
    /**
     * Presence bits: 1 for firstValue_, 2 for secondValue_, 4 for thirdValue_, 8 for fourthValue_
     * and 16 for fifthValue_; 0 means no field is set.
     */
    public int bitField0_;
    public FirstValueMessage firstValue_;
    public ValueMessage fourthValue_;
    /**
     * -1 means not yet checked, 1 means valid and 0 means invalid.
     */
    public byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first stores the computed size.
     */
    public int memoizedSize;
    public ValueMessage secondValue_;
    public ValueMessage thirdValue_;
    public final ByteBlock unknownFields;
    public ValueMessage fifthValue_;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        settingsMessage.firstValue_ = FirstValueMessage.DEFAULT_INSTANCE;
        ValueMessage tabSettingsValueMessage = ValueMessage.DEFAULT_INSTANCE;
        settingsMessage.secondValue_ = tabSettingsValueMessage;
        settingsMessage.thirdValue_ = tabSettingsValueMessage;
        settingsMessage.fourthValue_ = tabSettingsValueMessage;
        settingsMessage.fifthValue_ = tabSettingsValueMessage;
    }

    /**
     * Copies only the builder's unknown fields; this constructor sets neither the five field
     * values nor bitField0_.
     */
    public SettingsMessage(SettingsBuilder settingsBuilder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = settingsBuilder.unknownFields;
    }

    @Override // unnamed.ProtoMessage
    public final BuilderResult newBuilderForType() {
        return SettingsBuilder.create();
    }

    @Override // unnamed.ProtoMessage
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total;
        // Each present field adds computeMessageSize(fieldNumber, value); with only bits 1 and 4
        // set, the total covers fields 1 and 3.
        if ((this.bitField0_ & 1) == 1) {
            total = CodedOutput.computeMessageSize(1, this.firstValue_);
        } else {
            total = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            total += CodedOutput.computeMessageSize(2, this.secondValue_);
        }
        if ((this.bitField0_ & 4) == 4) {
            total += CodedOutput.computeMessageSize(3, this.thirdValue_);
        }
        if ((this.bitField0_ & 8) == 8) {
            total += CodedOutput.computeMessageSize(4, this.fourthValue_);
        }
        if ((this.bitField0_ & 16) == 16) {
            total += CodedOutput.computeMessageSize(5, this.fifthValue_);
        }
        // Stores the result so later calls return it at once; the unknown bytes are counted after
        // the known fields.
        return this.memoizedSize = this.unknownFields.size() + total;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        // No field is checked, so the first call records 1 and returns true; nothing in this class
        // sets the value 0.
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override // unnamed.ProtoMessage
    public final BuilderResult toBuilder() {
        SettingsBuilder settingsBuilderCreate = SettingsBuilder.create();
        // Copies this message's contents into a fresh builder through mergeFrom.
        settingsBuilderCreate.mergeFrom(this);
        return settingsBuilderCreate;
    }

    @Override // unnamed.ProtoMessage
    public final void writeTo(CodedOutput codedOutput) {
        // Called only to fill memoizedSize before writing; the returned size is discarded.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutput.writeMessage(1, this.firstValue_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutput.writeMessage(2, this.secondValue_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutput.writeMessage(3, this.thirdValue_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutput.writeMessage(4, this.fourthValue_);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutput.writeMessage(5, this.fifthValue_);
        }
        // Unknown fields are written last, after the known fields in ascending field number.
        codedOutput.writeUnknownFields(this.unknownFields);
    }

    public SettingsMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        // This no-arg constructor, used for DEFAULT_INSTANCE, starts with empty unknown fields.
        this.unknownFields = ByteBlock.EMPTY;
    }

    public SettingsMessage(CodedInput codedInputStream, ExtensionLookup extensionRegistryLite) {
        try {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            // Fields start at their defaults, so a field absent from the input keeps its default
            // value with its presence bit clear.
            this.firstValue_ = FirstValueMessage.DEFAULT_INSTANCE;
            ValueMessage tabSettingsValueMessageDefaultInstance = ValueMessage.DEFAULT_INSTANCE;
            this.secondValue_ = tabSettingsValueMessageDefaultInstance;
            this.thirdValue_ = tabSettingsValueMessageDefaultInstance;
            this.fourthValue_ = tabSettingsValueMessageDefaultInstance;
            this.fifthValue_ = tabSettingsValueMessageDefaultInstance;
            // Skipped fields are copied through this CodedOutput into the buffer, which becomes
            // unknownFields once parsing stops.
            ByteBlockOutput unknownFieldSetBuilder = new ByteBlockOutput((byte) 0);
            CodedOutput codedOutputNewInstance = CodedOutput.newInstance(unknownFieldSetBuilder, 1);
            boolean z = false;
            while (!z) {
                try {
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        // A tag of 0 ends the loop. Other tags hold fieldNumber << 3 | wireType,
                        // so field 1 with wire type 2 gives 10, and 18, 26, 34 and 42 are fields 2
                        // to 5.
                        int sectionNumber = codedInputStream.readTag();
                        if (sectionNumber != 0) {
                            ValueBuilder valueBuilder = null;
                            if (sectionNumber == 10) {
                                // When field 1 was already read, its earlier value goes into a
                                // builder and the new value is merged on top. Repeated occurrences
                                // therefore combine instead of replacing each other. The other
                                // four fields follow the same pattern.
                                if ((this.bitField0_ & 1) == 1) {
                                    FirstValueMessage message = this.firstValue_;
                                    valueBuilder = new ValueBuilder((byte) 0);
                                    valueBuilder.mergeFirstValue(message);
                                }
                                // The parsed value is stored first and stands alone when no
                                // builder was made.
                                FirstValueMessage parsedFirst = this.firstValue_ = (FirstValueMessage) codedInputStream.readMessage(FirstValueMessage.PARSER, extensionRegistryLite);
                                if (valueBuilder != null) {
                                    valueBuilder.mergeFirstValue(parsedFirst);
                                    this.firstValue_ = valueBuilder.buildFirstValue();
                                }
                                this.bitField0_ |= 1;
                            } else if (sectionNumber == 18) {
                                if ((this.bitField0_ & 2) == 2) {
                                    ValueMessage message3 = this.secondValue_;
                                    valueBuilder = ValueMessage.toBuilder(message3);
                                }
                                ValueMessage parsedSecond = this.secondValue_ = (ValueMessage) codedInputStream.readMessage(ValueMessage.PARSER, extensionRegistryLite);
                                if (valueBuilder != null) {
                                    valueBuilder.mergeFrom(parsedSecond);
                                    this.secondValue_ = valueBuilder.build();
                                }
                                this.bitField0_ |= 2;
                            } else if (sectionNumber == 26) {
                                if ((this.bitField0_ & 4) == 4) {
                                    ValueMessage message5 = this.thirdValue_;
                                    valueBuilder = ValueMessage.toBuilder(message5);
                                }
                                ValueMessage parsedThird = this.thirdValue_ = (ValueMessage) codedInputStream.readMessage(ValueMessage.PARSER, extensionRegistryLite);
                                if (valueBuilder != null) {
                                    valueBuilder.mergeFrom(parsedThird);
                                    this.thirdValue_ = valueBuilder.build();
                                }
                                this.bitField0_ |= 4;
                            } else if (sectionNumber == 34) {
                                if ((this.bitField0_ & 8) == 8) {
                                    ValueMessage message7 = this.fourthValue_;
                                    valueBuilder = ValueMessage.toBuilder(message7);
                                }
                                ValueMessage parsedFourth = this.fourthValue_ = (ValueMessage) codedInputStream.readMessage(ValueMessage.PARSER, extensionRegistryLite);
                                if (valueBuilder != null) {
                                    valueBuilder.mergeFrom(parsedFourth);
                                    this.fourthValue_ = valueBuilder.build();
                                }
                                this.bitField0_ |= 8;
                            } else if (sectionNumber != 42) {
                                // Any other tag is skipped and its bytes copied into the
                                // unknown-field output; the loop stops when skipField returns
                                // false.
                                if (!codedInputStream.skipField(sectionNumber, codedOutputNewInstance)) {
                                    z = true;
                                }
                            } else {
                                if ((this.bitField0_ & 16) == 16) {
                                    ValueMessage message9 = this.fifthValue_;
                                    valueBuilder = ValueMessage.toBuilder(message9);
                                }
                                ValueMessage parsedFifth = this.fifthValue_ = (ValueMessage) codedInputStream.readMessage(ValueMessage.PARSER, extensionRegistryLite);
                                if (valueBuilder != null) {
                                    valueBuilder.mergeFrom(parsedFifth);
                                    this.fifthValue_ = valueBuilder.build();
                                }
                                this.bitField0_ |= 16;
                            }
                        } else {
                            z = true;
                        }
                    } catch (ProtoParseException e) {
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // An IOException becomes a ProtoParseException with the same message and
                        // the partial message attached.
                        ProtoParseException protoParseException = new ProtoParseException(e2.getMessage());
                        protoParseException.unfinishedMessage = this;
                        throw protoParseException;
                    }
                } catch (Throwable e3) {
                    // On any failure, the unknown bytes gathered so far are flushed and stored in
                    // unknownFields before the exception is rethrown; an IOException from flush is
                    // ignored.
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        codedOutputNewInstance.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = unknownFieldSetBuilder.toByteBlock();
                    }
                    throw e3;
                }
            }
            // After a normal end of input the same flush and store run, so unknownFields holds
            // every skipped field.
            try {
                if (false) {
                    throw (IOException) null;
                }
                codedOutputNewInstance.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = unknownFieldSetBuilder.toByteBlock();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

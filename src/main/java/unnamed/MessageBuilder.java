/*
 * Collects message fields and builds a message from them. Scalar fields are copied only when their
 * presence bit is set. List fields are shared with merged or built messages until this builder has
 * to append, and then it takes a private ArrayList copy. buildPartial hands its lists out wrapped
 * as unmodifiable and gives up ownership of them, so a later merge copies a list before appending
 * instead of changing one that a built message already holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder whose bitField0 marks which fields are set; bits 0x10 and 0x20 mark
 * entries and extras as mutable copies owned by this builder.
 */
public final class MessageBuilder extends GeneratedBuilder {
    /**
     * Bits 1, 2, 4 and 8 record that numberValue, otherNumber, flag and state have been set.
     */
    public int bitField0;
    public List entries;
    public boolean flag;
    public List extras;
    public int numberValue;
    public int otherNumber;
    public MessageState state;

    @Override
    public final Message2 build() {
        // build throws IncompleteMessageException for a message that fails isInitialized;
        // buildPartial performs no such check.
        ReadingMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new IncompleteMessageException();
    }

    @Override
    public final BuilderResult mergeFromInput(MessageInput input, ExtensionTable extensions) throws MessageParseException {
        ReadingMessage readingMessage = null;
        ReadingMessage parsed;
        try {
            try {
                // Dereferences the static parser, so parsing cannot start while it is unset.
                ReadingMessage.parser.getClass();
                parsed = new ReadingMessage(input, extensions);
            } catch (MessageParseException e) {
                // A parse failure carries the partly read message, which is kept so the catch
                // below can merge it before the exception propagates.
                readingMessage = (ReadingMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Whatever was read before the failure is still merged.
            if (readingMessage != null) {
                mergeFrom(readingMessage);
            }
            throw th;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final Object clone() {
        MessageBuilder messageBuilder = new MessageBuilder();
        // The new builder starts from INV and empty lists, so the merge below adopts the
        // snapshot's values and lists.
        messageBuilder.state = MessageState.INV;
        List list = Collections.EMPTY_LIST;
        messageBuilder.extras = list;
        messageBuilder.entries = list;
        // buildPartial also freezes this builder's own lists, so after cloning both builders share
        // unmodifiable lists and each one copies before its next append.
        messageBuilder.mergeFrom(buildPartial());
        return messageBuilder;
    }

    @Override
    public final BuilderResult mergeFromMessage(ParsedMessage message) {
        mergeFrom((ReadingMessage) message);
        return this;
    }

    public final ReadingMessage buildPartial() {
        int i;
        ReadingMessage readingMessage = new ReadingMessage(this);
        int i2 = this.bitField0;
        // The message's presence bits copy bits 1 to 8 of the builder; bits 16 and 32 never reach
        // it. For example, bitField0 0x15 gives the message 0x5, and the builder also ends at 0x5
        // once its entries are frozen below.
        if ((i2 & 1) != 1) {
            i = 0;
        } else {
            i = 1;
        }
        readingMessage.numberValue = this.numberValue;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        readingMessage.otherNumber = this.otherNumber;
        if ((i2 & 4) == 4) {
            i |= 4;
        }
        readingMessage.flag = this.flag;
        if ((i2 & 8) == 8) {
            i |= 8;
        }
        readingMessage.state = this.state;
        // Only a list this builder owns is wrapped; an adopted list is passed on unchanged.
        if ((i2 & 16) == 16) {
            this.entries = Collections.unmodifiableList(this.entries);
            i2 &= -17;
            this.bitField0 = i2;
        }
        readingMessage.entries = this.entries;
        if ((i2 & 32) == 32) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField0 &= -33;
        }
        readingMessage.extras = this.extras;
        readingMessage.bitField0 = i;
        return readingMessage;
    }

    public final void mergeFrom(ReadingMessage readingMessage) {
        // Merging the shared default instance returns at once, leaving extensions and unknown
        // fields untouched as well.
        if (readingMessage == ReadingMessage.defaultInstance) {
            return;
        }
        int setBits = readingMessage.bitField0;
        if ((setBits & 1) == 1) {
            int value = readingMessage.numberValue;
            this.bitField0 |= 1;
            this.numberValue = value;
        }
        if ((setBits & 2) == 2) {
            int value = readingMessage.otherNumber;
            this.bitField0 |= 2;
            this.otherNumber = value;
        }
        if ((setBits & 4) == 4) {
            boolean value = readingMessage.flag;
            this.bitField0 |= 4;
            this.flag = value;
        }
        if ((setBits & 8) == 8) {
            MessageState value = readingMessage.state;
            // A null state is rejected with NullPointerException before its presence bit is set.
            value.getClass();
            this.bitField0 |= 8;
            this.state = value;
        }
        if (!readingMessage.entries.isEmpty()) {
            // An empty builder list adopts the incoming list without copying and marks it as not
            // owned, so a later append copies it first.
            if (this.entries.isEmpty()) {
                this.entries = readingMessage.entries;
                this.bitField0 &= -17;
            } else {
                // The first append after adopting a list or after buildPartial copies it into an
                // owned ArrayList; later appends reuse that copy.
                if ((this.bitField0 & 16) != 16) {
                    this.entries = new ArrayList<>(this.entries);
                    this.bitField0 |= 16;
                }
                this.entries.addAll(readingMessage.entries);
            }
        }
        if (!readingMessage.extras.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = readingMessage.extras;
                this.bitField0 &= -33;
            } else {
                if ((this.bitField0 & 32) != 32) {
                    this.extras = new ArrayList<>(this.extras);
                    this.bitField0 |= 32;
                }
                this.extras.addAll(readingMessage.extras);
            }
        }
        mergeExtensions(readingMessage);
        // Unknown fields are appended after the extensions are merged, with this builder's own
        // fields kept first.
        this.unknownFields = this.unknownFields.concat(readingMessage.unknownFields);
    }
}

/*
 * Reads the header packets of an Opus stream in an Ogg container and sizes its audio packets.
 * readHeaders peeks at each packet's first eight bytes. A HEAD_MAGIC packet creates the stream's
 * MediaFormat, and the first TAGS_MAGIC packet adds parsed comment metadata to it. tagsParsed
 * blocks a second merge until reset(true) clears it. preparePayload turns a packet's duration into
 * a count of samples.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class OpusReader extends StreamReaderBase {
    public static final byte[] HEAD_MAGIC = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] TAGS_MAGIC = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean tagsParsed;

    /**
     * Peeks without consuming: the position is saved, eight bytes are read, and the position is
     * restored; with fewer than eight bytes left it returns false.
     */
    public static boolean matchesHeader(ByteBufferReader reader, byte[] arr) {
        if (reader.bytesLeft() < 8) {
            return false;
        }
        int position = reader.position;
        byte[] bArr = new byte[8];
        reader.readBytes(0, bArr, 8);
        reader.setPosition(position);
        return Arrays.equals(bArr, arr);
    }

    @Override
    public final void reset(boolean bl) {
        super.reset(bl);
        if (bl) {
            this.tagsParsed = false;
        }
    }

    @Override
    public final long preparePayload(ByteBufferReader reader) {
        byte[] a2 = reader.data;
        byte b = a2[0];
        byte b2 = 0;
        if (a2.length > 1) {
            b2 = a2[1];
        }
        // Microseconds times the sample rate, divided by one million, gives samples: 20000 µs at
        // 48000 Hz gives 960. A one-byte packet passes 0 as the second byte.
        return ((long) OpusPackets.packetDurationUs(b, b2)) * ((long) this.sampleRate) / 1000000L;
    }

    @Override
    public final boolean readHeaders(ByteBufferReader reader, long streamPosition, TaggedHolder taggedHolder) throws ParsingException {
        if (matchesHeader(reader, HEAD_MAGIC)) {
            byte[] arr = Arrays.copyOf(reader.data, reader.limit);
            // Byte 9 of the header, read unsigned, is the channel count.
            int channels = arr[9] & 0xFF;
            ArrayList initData = OpusPackets.buildInitData(arr);

            // The format is built only once; a later header packet leaves it as it is and returns
            // true.
            if (taggedHolder.primary == null) {
                FormatBuilder format = new FormatBuilder();
                format.setContainerMimeType("audio/ogg");
                format.setSampleMimeType("audio/opus");
                format.channelCount = channels;
                format.sampleRate = 48000;
                format.initializationData = initData;

                taggedHolder.primary = new MediaFormat(format);
                return true;
            }
        } else {
            boolean isTags = matchesHeader(reader, OpusReader.TAGS_MAGIC);
            MediaFormat current = (MediaFormat) taggedHolder.primary;
            // A packet matching neither signature returns false, and a format must already exist
            // or requireNonNull throws.
            if (!isTags) {
                Objects.requireNonNull(current);
                return false;
            }
            Objects.requireNonNull(current);
            if (!tagsParsed) {
                tagsParsed = true;

                // Skips the eight-byte signature before the comment fields are read.
                reader.skipBytes(8);
                MetadataEntries metadata = VorbisComments.parse(
                        ListUtils.copyOf((String[]) VorbisHeaders.readCommentHeader(reader, false, false).comments));
                if (metadata != null) {
                    MediaFormat base = (MediaFormat) taggedHolder.primary;
                    Objects.requireNonNull(base);
                    FormatBuilder builder = new FormatBuilder(base);
                    builder.metadata = metadata.appendedFrom(((MediaFormat) taggedHolder.primary).metadata);

                    taggedHolder.primary = new MediaFormat(builder);
                    return true;
                }
            }
        }
        return true;
    }

    public OpusReader(byte kind) {
        super(kind);
    }
}

/*
 * Reads the Opus header packets of an Ogg stream into a track format and converts each audio
 * packet into a granule count. The identification packet creates the format once, with its channel
 * count and initialization data. The comment packet requires that format to exist and merges its
 * tags into the format's metadata once, until a reset with header data. matchesPrefix peeks at a
 * signature without moving the buffer, so both signatures can be tested on the same packet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusReader2 extends OggStreamReader {
    /**
     * Eight-byte signatures compared against the start of a packet; the tags packet is skipped by
     * this same length before its comments are parsed.
     */
    public static final byte[] OPUS_HEAD = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] OPUS_TAGS = {79, 112, 117, 115, 84, 97, 103, 115};
    /**
     * Set by the first tags packet so later ones are ignored; reset(true) clears it.
     */
    public boolean headerParsed;

    public OpusReader2(byte kind) {
        super(kind);
    }

    public static boolean matchesPrefix(ByteBuffer2 buffer, byte[] prefix) {
        // A packet shorter than the prefix cannot match, and returning early avoids reading past
        // its limit.
        if (buffer.bytesLeft() < prefix.length) {
            return false;
        }
        int position = buffer.position;
        byte[] header = new byte[prefix.length];
        buffer.readBytes(0, header, prefix.length);
        // Restores the read position so a failed match leaves the buffer unchanged for the next
        // check.
        buffer.setPosition(position);
        return Arrays.equals(header, prefix);
    }

    @Override // unnamed.OggStreamReader
    public final long readGranules(ByteBuffer2 buffer) {
        byte[] data = buffer.data;
        // Duration comes from the first two bytes, using 0 when the packet has only one; with
        // sampleRate 48000, a duration of 20000 gives 48000 * 20000 / 1000000 = 960 granules.
        long durationUs = OpusPacketUtil.getPacketDurationUs(data[0], data.length > 1 ? data[1] : (byte) 0);
        return this.sampleRate * durationUs / 1000000L;
    }

    @Override // unnamed.OggStreamReader
    public final boolean readHeaders(ByteBuffer2 buffer, long position, SetupData setupData) throws ParserFailureException {
        if (matchesPrefix(buffer, OPUS_HEAD)) {
            byte[] header = Arrays.copyOf(buffer.data, buffer.limit);
            // Byte 9 of the header, masked to read unsigned as 0 to 255.
            int channelCount = header[9] & 255;
            ArrayList initializationData = OpusPacketUtil.buildInitializationData(header);
            TrackFormat format = (TrackFormat) setupData.format;
            // An existing format is kept and true returned, so a repeated header packet never
            // replaces it.
            if (format != null) {
                return true;
            }
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.sampleMimeType = "audio/opus";
            builder.channelCount = channelCount;
            builder.sampleRate = 48000;
            builder.initializationData = initializationData;
            setupData.format = new TrackFormat(builder);
            return true;
        }
        boolean isTags = matchesPrefix(buffer, OPUS_TAGS);
        TrackFormat format2 = (TrackFormat) setupData.format;
        CancellationFactory.checkNotNull(format2);
        if (!isTags) {
            return false;
        }
        if (!this.headerParsed) {
            this.headerParsed = true;
            buffer.skipBytes(8);
            MetadataList metadata = VorbisHeaders.parseComments(ListCopies.of((String[]) VorbisHeaders.readCommentHeader(buffer, false, false).comments));
            if (metadata != null) {
                TrackFormatBuilder builder = ((TrackFormat) setupData.format).buildUpon();
                MetadataList existing = ((TrackFormat) setupData.format).metadata;
                // Newly parsed tags come first, with any entries already on the format appended
                // after them.
                builder.metadata = existing == null ? metadata : metadata.copyWithAppendedEntries(existing.entries);
                setupData.format = new TrackFormat(builder);
            }
        }
        return true;
    }

    @Override // unnamed.OggStreamReader
    public final void reset(boolean headerData) {
        super.reset(headerData);
        if (headerData) {
            this.headerParsed = false;
        }
    }
}

/*
 * Splits an MPEG audio stream into frames for a TrackSink using a state machine held in state. In
 * state 0 it scans for a sync word, in state 1 it collects the 4-byte header, and in state 2 it
 * copies the frame body. createTracks must run before consume, which requires output to be set.
 * The first valid header fixes the track format and the frame duration. packetStarted supplies
 * timestamps, and each completed frame with a known time emits metadata and moves timeUs forward
 * by one frame duration. reset goes back to scanning without clearing the format.
 */
package unnamed;

public final class MpegAudioReader implements AudioFrameSink {
    /**
     * 0 means searching for sync, 1 means reading the header and 2 means reading the frame body;
     * any other value logs an error and ends consume.
     */
    public byte state = 0;
    public final ByteBuffer2 headerBuffer = new ByteBuffer2(4);
    /**
     * Bytes gathered so far for the current header (0 to 4) or for the whole frame including the
     * header (up to frameSize).
     */
    public int bytesRead;
    public String trackId;
    public TrackSink output;
    public final MpegFrameHeader headerReader;
    /**
     * True when the last scanned byte was 0xFF, so a sync word split across two buffers is still
     * found.
     */
    public boolean possibleSync;
    public long frameDurationUs;
    public int frameSize;
    public long timeUs;
    /**
     * Set once the format has been sent and not cleared by reset, so the format is sent only once
     * per reader.
     */
    public boolean formatSent;
    public final String language;

    public MpegAudioReader(String language) {
        // The first header byte is fixed at 0xFF, because the scan copies only the second sync
        // byte into the buffer.
        this.headerBuffer.data[0] = -1;
        this.headerReader = new MpegFrameHeader();
        // This sentinel, Long.MIN_VALUE + 1, means no timestamp; while it holds, frames are
        // written without sample metadata.
        this.timeUs = -9223372036854775807L;
        this.language = language;
    }

    @Override
    public final void consume(ByteBuffer2 buffer) {
        Checks.checkNotNull(this.output);

        while (buffer.bytesLeft() > 0) {
            byte b = this.state;
            ByteBuffer2 headerBuf = this.headerBuffer;

            if (b != 0) {
                int i;
                if (b != 1) {
                    if (b == 2) {
                        // Copies at most the rest of the frame, leaving later bytes for the next
                        // scan. For example, frameSize 417 with bytesRead 300 and 200 bytes left
                        // copies 117.
                        int toRead = Math.min(buffer.bytesLeft(), this.frameSize - this.bytesRead);
                        this.output.sampleData(toRead, buffer);
                        this.bytesRead += toRead;

                        if (this.bytesRead >= this.frameSize) {
                            long sampleTimeUs = this.timeUs;
                            // Without a known time the data is still written, but no sample is
                            // committed and timeUs does not advance.
                            if (sampleTimeUs != -9223372036854775807L) {
                                this.output.sampleMetadata(sampleTimeUs, 1, this.frameSize, 0, null);
                                this.timeUs += this.frameDurationUs;
                            }

                            this.bytesRead = 0;
                            this.state = 0;
                        }
                    } else {
                        ErrorLogger2.logError();
                        return;
                    }
                } else {
                    // Two header bytes are already present from the scan, so this reads up to the
                    // remaining 2, possibly over several calls.
                    int remaining = Math.min(buffer.bytesLeft(), 4 - this.bytesRead);
                    byte[] bytes = headerBuf.data;
                    int offset = this.bytesRead;
                    buffer.readBytes(offset, bytes, remaining);
                    this.bytesRead += remaining;
                    if (this.bytesRead >= 4) {
                        headerBuf.setPosition(0);
                        i = headerBuf.readInt();
                        MpegFrameHeader reader = this.headerReader;
                        // An invalid header goes back to scanning, and its bytes are dropped
                        // rather than scanned again.
                        if (!reader.parse(i)) {
                            this.bytesRead = 0;
                            this.state = 0;
                        } else {
                            this.frameSize = reader.frameSize;
                            // Format and duration come from the first valid header only; later
                            // headers just update frameSize.
                            if (!this.formatSent) {
                                // Duration in microseconds is samples per frame times one million
                                // divided by the sample rate. With 1152 samples at 44100 Hz this
                                // gives 26122 after integer division.
                                long durationNumerator = reader.samplesPerFrame * 1000000L;
                                int sampleRate = reader.sampleRate;
                                this.frameDurationUs = durationNumerator / (long) sampleRate;
                                TrackFormatBuilder builder = new TrackFormatBuilder();
                                builder.id = this.trackId;
                                builder.sampleMimeType = (String) reader.mimeType;
                                builder.maxInputSize = 4096;
                                builder.channelCount = reader.channels;
                                builder.sampleRate = sampleRate;
                                builder.language = this.language;
                                TrackFormat format = new TrackFormat(builder);
                                this.output.format(format);
                                this.formatSent = true;
                            }

                            headerBuf.setPosition(0);
                            // The 4 header bytes go out as sample data and bytesRead stays at 4,
                            // so state 2 writes exactly frameSize bytes in total.
                            this.output.sampleData(4, headerBuf);
                            this.state = 2;
                        }
                    }
                }
            } else {
                byte[] data = buffer.data;
                int pos = buffer.position;
                int limit = buffer.limit;

                // look for an 0xFF byte followed by a byte with its top three bits set
                for (; pos < limit; ++pos) {
                    byte current = data[pos];
                    boolean isFF = (current & 255) == 255;
                    boolean foundSync = this.possibleSync && (current & 224) == 224;
                    // possibleSync is updated for every byte, so the next byte is tested against
                    // this one.
                    this.possibleSync = isFF;
                    if (foundSync) {
                        buffer.setPosition(pos + 1);
                        this.possibleSync = false;
                        headerBuf.data[1] = data[pos];
                        this.bytesRead = 2;
                        this.state = 1;
                        // Marks that a sync was found, so the position set above is kept instead
                        // of being moved to the limit.
                        pos = -1;
                        break;
                    }
                }

                if (pos != -1) {
                    // No sync was found in this buffer, so every byte is consumed, and
                    // possibleSync remembers whether the last byte was 0xFF.
                    buffer.setPosition(limit);
                }
            }
        }

    }

    @Override
    public final void reset() {
        // Format and frame duration are kept; only the parse position and the timestamp are
        // cleared.
        this.state = 0;
        this.bytesRead = 0;
        this.possibleSync = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void packetStarted(int flags, long pesTimeUs) {
        // Only a known time replaces timeUs; an unknown one keeps the running value, so frame
        // timing continues.
        if (pesTimeUs != -9223372036854775807L) {
            this.timeUs = pesTimeUs;
        }

    }

    @Override
    public final void createTracks(Encoder2 encoder, TrackIdGenerator idGenerator) {
        // A new id must be generated before formatId and trackNumber are read, and
        // checkInitialized runs before each read.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.trackId = idGenerator.formatId;
        idGenerator.checkInitialized();
        this.output = encoder.track(idGenerator.trackNumber, 1);
    }
}

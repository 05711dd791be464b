/*
 * Parses a raw AC-4 audio stream. sniff looks for a run of frame sync words after any leading ID3
 * tags. init publishes one track and a seek map built with a start of 0. read pulls up to 16384
 * bytes at a time into a reused buffer and hands it to the reader. The started flag makes the
 * first read after construction or a seek reset the reader's timestamp to zero; seek clears that
 * flag and resets the reader.
 */
package unnamed;

import java.io.IOException;

public final class Ac4Extractor implements Extractor {
    public final Ac4Reader audioReader;
    /**
     * Reused by every read; its 16384-byte capacity matches the request size in read, so a read
     * never overflows it.
     */
    public final ParsableBuffer dataBuffer;
    /**
     * False after construction or seek, so the next read zeroes the reader's timestamp exactly
     * once.
     */
    public boolean started;

    public Ac4Extractor() {
        this.dataBuffer = new ParsableBuffer(16384);
        this.audioReader = new Ac4Reader(null, 0, "audio/ac4", (byte) 1);
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        ParsableBuffer header = new ParsableBuffer(10);
        int totalSkipped = 0;
        PeekableInput input = (PeekableInput) extractorInput;
        // Skip any leading ID3 tags.
        while (true) {
            byte[] headerBytes = header.data;
            input.peekFully(headerBytes, 0, 10, false);
            header.setPosition(0);
            // Ends the tag loop at the first 10-byte window whose first three bytes are not the
            // tag marker; the marker is read as a big-endian 24-bit value.
            if (header.readUnsignedInt24() != 4801587) {
                break;
            }
            // Moves past the version and flag bytes so the next four bytes hold the tag body size
            // in synchsafe form.
            header.skipBytes(3);
            int frameCount = header.readSynchSafeInt();
            // Each tag adds its body size plus its 10-byte header, e.g. a 1000-byte body moves the
            // search start to 1010.
            totalSkipped += frameCount + 10;
            // peekFully already moved the peek position 10 bytes past the tag start, so adding the
            // body size lands just after the tag.
            input.advancePeekPosition(frameCount, false);
        }
        // Rewinds the peek and moves to the first byte after all tags, where the sync search
        // starts.
        input.peekPosition = 0;
        input.advancePeekPosition(totalSkipped, false);
        int firstSyncPosition = totalSkipped;
        int consecutiveSyncFrames = 0;
        // Require several consecutive sync frames, searching at most 8192 bytes.
        while (true) {
            byte[] possibleSyncHeader = header.data;
            input.peekFully(possibleSyncHeader, 0, 7, false);
            header.setPosition(0);
            int syncWord = header.readUnsignedShort();
            // Either sync word counts as a frame; four frames in a row, each found where the
            // previous one ended, accept the stream.
            if (syncWord == 44096 || syncWord == 44097) {
                int frameLength;
                consecutiveSyncFrames++;
                if (consecutiveSyncFrames >= 4) {
                    return true;
                }
                byte[] headerData = header.data;
                if (headerData.length < 7) {
                    frameLength = -1;
                } else {
                    int totalAc4HeaderSize;
                    // A 16-bit size of 65535 means the real size is in the next three bytes and
                    // the header is 7 bytes instead of 4. E.g. size bytes 0x01 0x00 give 256 plus
                    // 4, which is 260, and 262 with the second sync word.
                    int frameSize = (headerData[2] & 255) << 8 | (headerData[3] & 255);
                    if (frameSize == 65535) {
                        frameSize = ((headerData[4] & 255) << 16) | ((headerData[5] & 255) << 8) | (headerData[6] & 255);
                        totalAc4HeaderSize = 7;
                    } else {
                        totalAc4HeaderSize = 4;
                    }
                    if (syncWord == 44097) {
                        totalAc4HeaderSize += 2;
                    }
                    frameLength = frameSize + totalAc4HeaderSize;
                }
                if (frameLength == -1) {
                    return false;
                }
                // Seven bytes were already peeked, so only the rest of the frame is skipped to
                // reach where the next sync word must be.
                input.advancePeekPosition(frameLength - 7, false);
            } else {
                // On a miss, the search restarts one byte further on and the run count resets.
                // With no run of four within 8192 bytes after the tags, the input is rejected.
                input.peekPosition = 0;
                firstSyncPosition++;
                if (firstSyncPosition - totalSkipped >= 8192) {
                    return false;
                }
                input.advancePeekPosition(firstSyncPosition, false);
                consecutiveSyncFrames = 0;
            }
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.started = false;
        this.audioReader.seek();
    }

    @Override
    public final void init(ExtractorOutput output) {
        TrackIdGenerator idGenerator = new TrackIdGenerator(Integer.MIN_VALUE, 0, 1, (byte) 1);
        this.audioReader.createTracks(output, idGenerator);
        output.endTracks();
        output.seekMap(new UnseekableSeekMap(-9223372036854775807L, 0L));
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder seekPosition) throws IOException {
        ParsableBuffer buffer = this.dataBuffer;
        // Requests a full buffer; -1 means end of input and is passed straight back, while 0 asks
        // the caller to keep reading.
        int bytesRead = extractorInput.read(0, buffer.data, 16384);
        if (bytesRead == -1) {
            return -1;
        }
        buffer.setPosition(0);
        // The limit marks how many bytes are valid, so the reader never parses stale bytes left by
        // an earlier, longer read.
        buffer.setLimit(bytesRead);
        if (!this.started) {
            this.audioReader.timeUs = 0L;
            this.started = true;
        }
        this.audioReader.consume(buffer);
        return 0;
    }

    @Override
    public final void release() {
    }
}

/*
 * Extracts an input whose whole content becomes one sample on one track: sniff checks a two-byte
 * magic value, init declares the track and an unseekable map and enters state 1, and read copies
 * data in 1024-byte steps until the input ends, then writes a single sample and moves to state 2.
 */
package unnamed;

import java.io.IOException;

public final class SimpleExtractor implements Extractor {

    public final int magic;
    public final int sampleLength;
    public final String mimeType;
    public byte state;
    public int bytesRead;
    public ExtractorOutput output;
    public TrackOutput trackOutput;

    public SimpleExtractor(int magic, int sampleLength, String mimeType) {
        this.magic = magic;
        this.sampleLength = sampleLength;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        int sampleLength = this.sampleLength;
        // Sniffing needs both constructor values; sampleLength bytes are peeked but only the first
        // two are compared with magic.
        Checks.checkCondition(magic != -1 && sampleLength != -1);
        ScratchBuffer scratch = new ScratchBuffer(sampleLength);
        ((ExtractorInputImpl) input).peekFully(scratch.data, 0, sampleLength, false);
        return scratch.readUnsignedShort() == magic;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Seeking to 0 restarts reading; after the sample is written, any other position leaves
        // the extractor ended.
        if ((position == 0) || (state == 1)) {
            state = 1;
            bytesRead = 0;
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        trackOutput = output.track(1024, 4);
        FormatBuilder formatBuilder = new FormatBuilder();
        String mimeType = this.mimeType;
        formatBuilder.setSampleMimeType(mimeType);
        formatBuilder.setContainerMimeType(mimeType);
        trackOutput.format(new TrackFormat(formatBuilder));
        this.output.endTracks();
        this.output.seekMap(new UnseekableSeekMap());
        state = 1;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        byte state = this.state;
        if (state != 1) {
            if (state == 2) {
                return -1;
            } else {
                ErrorLogger2.unreachable();
                return 0;
            }
        }
        TrackOutput trackOutput = this.trackOutput;
        int bytesAppended = trackOutput.sampleData(input, 1024, true);
        if (bytesAppended == -1) {
            // The whole input forms a single sample.
            this.state = 2;
            // For a 2500-byte input, reads of 1024, 1024 and 452 bytes precede -1, giving one
            // sample of 2500 bytes at time 0 with flags 1.
            this.trackOutput.sampleMetadata(0L, 1, bytesRead, 0, null);
            bytesRead = 0;
            return 0;
        }
        bytesRead += bytesAppended;
        return 0;
    }

    @Override
    public final void release() {
    }
}

/*
 * Tracks one sample across parsing calls. The two consume methods set isKeyframe from the top two
 * bits of a byte found past a start position. endSample then writes the sample to the output when
 * its type and flags allow. Callers must set timeUs, nalType and hasPrefix before endSample, and
 * must set needsParsing again for each sample, since nothing here turns it back on.
 */
package unnamed;

public final class NalSampleReader {
    public final Object output;
    public boolean isKeyframe;
    public boolean needsParsing;
    public int remaining;
    public long previousTimestamp;
    public int nalType;
    public long timeUs;
    public boolean hasPrefix;

    public NalSampleReader(Object output) {
        this.output = output;
    }

    /**
     * Reads the byte at position + 1 - remaining: with position 3, remaining 0 and dataLen 10 it
     * reads data[4], and a byte of 0x3F has top bits 00, so the sample is a keyframe. When that
     * index is at or past dataLen, remaining grows instead and the flag stays pending.
     */
    public void consumeHeader(int position, byte[] data, int dataLen) {
        if (this.needsParsing) {
            int availableSize = position + 1 - this.remaining;
            if (availableSize < dataLen) {
                this.isKeyframe = (data[availableSize] & 192) >> 6 == 0;
                this.needsParsing = false;
            } else {
                this.remaining += dataLen - position;
            }
        }
    }

    /**
     * Works exactly as consumeHeader does; only the mask is written in binary.
     */
    public void consumeTrailer(int position, byte[] data, int length) {
        if (this.needsParsing) {
            int availableData = position + 1 - this.remaining;
            if (availableData < length) {
                this.isKeyframe = (data[availableData] & 0b11_000_000) >> 6 == 0;
                this.needsParsing = false;
            } else {
                this.remaining += length - position;
            }
        }
    }

    public void endSample(boolean hasNext, long sampleTime, int currentOffset) {
        // The check fails while timeUs still equals Long.MIN_VALUE + 1.
        yqb.checkCondition(this.timeUs != -9223372036854775807L);
        // Only type 182 with a following sample and a prefix is written; a previous time of 1000
        // and sampleTime 1400 give a duration of 400, narrowed to int.
        if (this.nalType == 182 && hasNext && this.hasPrefix) {
            long frameDuration = sampleTime - this.previousTimestamp;
            int flags = this.isKeyframe ? 1 : 0;
            Object item = this.output;
            long currentTimeUs = this.timeUs;
            ((nzb) item).b(currentTimeUs, flags, (int) frameDuration, currentOffset, null);
        }

        // Type 179 leaves previousTimestamp alone, so the next duration still counts from the
        // earlier sample.
        if (this.nalType != 179) {
            this.previousTimestamp = sampleTime;
        }
    }
}

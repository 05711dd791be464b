/*
 * Source of samples with readiness, flush, skip to a time, and read into a format holder and
 * buffer.
 */
package unnamed;

public interface SampleProvider {
    boolean isReady();

    void flush();

    int skipToTime(long time);

    int readSample(VariantHolder formatHolder, DecoderBuffer buffer, int readFlags);
}

/*
 * Contract for a track output: writes sized samples, marks an end time and reads input, which can
 * fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface TrackOutputSink {

    void writeSample(int sampleSize, long offsetUs);

    void setEndTime(long timeUs);

    boolean readSample(ryb input, long timeUs) throws IOException;
}

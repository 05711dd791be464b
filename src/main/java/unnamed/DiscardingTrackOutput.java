/*
 * Wraps a SourceTrackOutput and sends each sample, format and read call either to it or to a
 * NullTrackOutput, depending on an atomic discard state that starts at PASS_THROUGH. When the
 * state is DISCARD_AFTER_NEXT_SAMPLE_METADATA, the next sampleMetadata call still reaches the
 * source. After that call, discarding is switched off on the source and the state moves to
 * DISCARDING, so all later data goes to the null output. The listener is always set on the source.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public final class DiscardingTrackOutput implements TrackOutput {
    public final SourceTrackOutput sourceOutput;
    public final SourceTrackOutput passThroughOutput;
    public final NullTrackOutput discardOutput = new NullTrackOutput();
    public final AtomicReference discardState = new AtomicReference(DiscardState.PASS_THROUGH);

    public DiscardingTrackOutput(SourceTrackOutput sourceOutput) {
        this.sourceOutput = sourceOutput;
        this.passThroughOutput = sourceOutput;
    }

    public final TrackOutput getActiveOutput() {
        return this.discardState.get() == DiscardState.DISCARDING ? this.discardOutput : this.passThroughOutput;
    }

    @Override
    public final void sampleData(SampleBuffer sampleBuffer, int i, int i2) {
        getActiveOutput().sampleData(sampleBuffer, i, i2);
    }

    @Override
    public final void sampleMetadata(long j, int i, int i2, int i3, ByteSlice byteSlice) {
        getActiveOutput().sampleMetadata(j, i, i2, i3, byteSlice);
        AtomicReference atomicReference = this.discardState;
        // The check runs after forwarding, so the sample whose metadata triggers the switch is
        // still completed on the source.
        if (atomicReference.get() == DiscardState.DISCARD_AFTER_NEXT_SAMPLE_METADATA) {
            this.passThroughOutput.setDiscardingEnabled(false);
            atomicReference.set(DiscardState.DISCARDING);
        }
    }

    @Override
    public final void setFormat(int i, SampleBuffer sampleBuffer) {
        getActiveOutput().setFormat(i, sampleBuffer);
    }

    @Override
    public final void setListener(OutputListener outputListener) {
        this.sourceOutput.setListener(outputListener);
    }

    @Override
    public final int readFromInput(DataReader dataReader, int i, boolean z) throws IOException {
        return getActiveOutput().readFromInput(dataReader, i, z);
    }

    @Override
    public final int readFromInputAsync(DataReader dataReader, int i, boolean z) throws IOException {
        return getActiveOutput().readFromInputAsync(dataReader, i, z);
    }
}

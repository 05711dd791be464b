/*
 * Supplies the shared state machine for an audio processor. e records the input format and asks
 * onConfigure for the output format. flush and reset clear state and then call the onFlush or
 * onReset hooks, and f marks the end of input. Subclasses fill output through replaceBuffer, and c
 * hands that buffer out once, putting the sentinel bh0.a back in its place. Whether the processor
 * is active or ended is decided by identity against zg0.e and bh0.a.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AudioProcessorBase implements bh0 {
    public ByteBuffer buffer;
    public zg0 inputFormat;
    public boolean inputEnded;
    public zg0 outputFormat = zg0.e;
    public zg0 pendingInputFormat = zg0.e;
    public zg0 pendingOutputFormat = zg0.e;
    public ByteBuffer pendingOutput = bh0.a;

    public AudioProcessorBase() {
        zg0 audioFormat = zg0.e;
        this.inputFormat = audioFormat;
        this.buffer = bh0.a;
    }

    // Accepts only encodings 536870912, 805306368 and 4; the others are converted to encoding 4.
    public zg0 onConfigure(zg0 inputAudioFormat) throws ah0 {
        int i = inputAudioFormat.c;
        if (i != 536870912 && i != 805306368 && i != 4) {
            throw new ah0(inputAudioFormat);
        }
        if (i != 4) {
            return new zg0(inputAudioFormat.a, inputAudioFormat.b, 4);
        }
        // An input already in encoding 4 gets zg0.e, so b() reports inactive and e returns zg0.e.
        return zg0.e;
    }

    @Override
    public final zg0 e(zg0 inputAudioFormat) throws ah0 {
        this.inputFormat = inputAudioFormat;
        this.outputFormat = onConfigure(inputAudioFormat);
        return b() ? this.outputFormat : zg0.e;
    }

    @Override
    public final void f() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public final void flush() {
        this.pendingOutput = bh0.a;
        this.inputEnded = false;
        // Flush copies the configured formats into the pending pair; reset later sets all four
        // back to zg0.e.
        this.pendingInputFormat = this.inputFormat;
        this.pendingOutputFormat = this.outputFormat;
        onFlush();
    }

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    @Override
    public final void reset() {
        // flush runs first, so onFlush runs while the formats are still set, before reset clears
        // them.
        flush();
        this.buffer = bh0.a;
        zg0 audioFormat = zg0.e;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.pendingInputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
        onReset();
    }

    public final ByteBuffer replaceBuffer(int i) {
        // The buffer only ever grows. With capacity 1024, a request of 4096 allocates a new direct
        // buffer in native order. A request of 512 reuses the cleared 1024 buffer, whose limit
        // stays at its full capacity.
        if (this.buffer.capacity() < i) {
            ByteBuffer order = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
            this.buffer = order;
            this.pendingOutput = order;
        } else {
            ((Buffer) this.buffer).clear();
            this.pendingOutput = this.buffer;
        }
        return this.pendingOutput;
    }

    @Override
    public boolean b() {
        return this.outputFormat != zg0.e;
    }

    @Override
    public ByteBuffer c() {
        ByteBuffer byteBuffer = this.pendingOutput;
        this.pendingOutput = bh0.a;
        return byteBuffer;
    }

    @Override
    public boolean g() {
        // Ended becomes true only after f has run and c has taken any pending output.
        return this.inputEnded && this.pendingOutput == bh0.a;
    }
}

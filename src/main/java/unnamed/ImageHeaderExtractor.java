/*
 * Adapts a SignatureExtractor to the ContainerExtractor interface for one of two image types
 * chosen at construction. Every call except release is forwarded unchanged to that delegate.
 */
package unnamed;

import java.io.IOException;

public final class ImageHeaderExtractor implements ContainerExtractor {
    public final byte mode;
    public final SignatureExtractor delegate;

    /**
     * Mode 1 selects the image/png signature delegate; any other byte, 0 included, selects the
     * image/bmp one.
     */
    public ImageHeaderExtractor(byte b) {
        this.mode = b;
        switch (b) {
            case 1:
                this.delegate = new SignatureExtractor(35152, 2, "image/png");
                return;
            default:
                this.delegate = new SignatureExtractor(16973, 2, "image/bmp");
                return;
        }
    }

    private void emptyInit() {
    }

    private void emptyRelease() {
    }

    @Override
    public final boolean sniff(InputReader input) throws IOException {
        // Both branches forward in the same way, so mode only matters in the constructor; the same
        // holds for seek, init and read.
        switch (this.mode) {
            case 0:
                return this.delegate.sniff(input);
            default:
                return this.delegate.sniff(input);
        }
    }

    @Override
    public final void seek(long j, long j2) {
        switch (this.mode) {
            case 0:
                this.delegate.seek(j, j2);
                return;
            default:
                this.delegate.seek(j, j2);
                return;
        }
    }

    @Override
    public final void init(OutputSink sink) {
        switch (this.mode) {
            case 0:
                this.delegate.init(sink);
                return;
            default:
                this.delegate.init(sink);
                return;
        }
    }

    @Override
    public final int read(InputReader input, SeekPosition seekPosition) throws IOException {
        switch (this.mode) {
            case 0:
                return this.delegate.read(input, seekPosition);
            default:
                return this.delegate.read(input, seekPosition);
        }
    }

    /**
     * Releasing is a no-op here.
     */
    @Override
    public final void release() {
    }
}

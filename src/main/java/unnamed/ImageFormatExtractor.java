/*
 * Wraps the extractors for one still-image format chosen by the constructor byte: 1 selects JPEG
 * with a MotionPhotoExtractor, and 0 selects HEIF with a HeifExtractor. Each is paired with a
 * SimpleExtractor built from two numbers and a MIME type. sniff accepts input that passes either
 * of two tests and rewinds the peek position between them. The first read picks a delegate by
 * sniffing, rewinds, replays any earlier seek and passes on the stored output. Every later read
 * and seek goes to that delegate.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class ImageFormatExtractor implements Extractor {
    public final SimpleExtractor formatInfo;
    public final byte reset;
    public final Extractor fallback;
    public Extractor delegate;
    public ExtractorOutput listener;
    public Pair pendingSeek;

    public ImageFormatExtractor(byte type) {
        this.reset = type;
        switch (this.reset) {
            case 1:
                this.formatInfo = new SimpleExtractor(65496, 2, "image/jpeg");
                this.fallback = new MotionPhotoExtractor();
                return;
            default:
                this.formatInfo = new SimpleExtractor(-1, -1, "image/heif");
                this.fallback = new HeifExtractor();
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        boolean sniffed = true;
        switch (this.reset){
            case 0:
                // HeifSniffer.sniff is tried with true, then with false after rewinding; the
                // result of the last call is returned.
                if (!HeifSniffer.sniff(input, true)) {
                    // Rewind the peek position before the second attempt
                    ((StreamExtractorInput) input).peekPosition = 0;
                    sniffed = HeifSniffer.sniff(input, false);
                }
                return sniffed;
            default:
                // For JPEG the motion-photo check runs first, and the SimpleExtractor's own sniff
                // is the second chance.
                if (!((MotionPhotoExtractor)this.fallback).sniff(input)) {
                    ((StreamExtractorInput) input).peekPosition = 0;
                    sniffed = this.formatInfo.sniff(input);
                }
                return sniffed;
        }
    }

    @Override
    public final void seek(long timeUs, long position) {
        switch (this.reset){
            case 0:
                // Until the first read has chosen a delegate, only the latest (timeUs, position)
                // is kept, and a later seek replaces an earlier one.
                if (this.delegate != null) {
                    this.delegate.seek(timeUs, position);
                } else {
                    this.pendingSeek = Pair.create(timeUs, position);
                }
                return;
            default:
                if (this.delegate != null){
                    this.delegate.seek(timeUs, position);
                }else {
                    this.pendingSeek = Pair.create(timeUs, position);
                }
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {

        switch (this.reset){
            case 0:
                if (delegate == null) {
                    HeifExtractor heifExtractor = (HeifExtractor) fallback;
                    // Only the sniff with true is used here, so input that passed sniff only on
                    // the second HEIF test is read by formatInfo.
                    delegate = HeifSniffer.sniff(input, true) ? heifExtractor : this.formatInfo;
                    // The sniff only peeks, so the peek position is rewound before the delegate
                    // reads.
                    input.resetPeekPosition();
                    if (pendingSeek != null) {
                        // The stored seek is applied once and cleared, so later reads do not
                        // replay it.
                        delegate.seek((Long) pendingSeek.first, (Long) pendingSeek.second);
                        pendingSeek = null;
                    }
                    // The output stored by setOutput is handed on only here, so an output set
                    // after the first read never reaches the delegate.
                    delegate.setOutput(listener);
                }
                return delegate.read(input, seekPosition);

            default:
                if (delegate == null) {
                    MotionPhotoExtractor delegateCandidate = (MotionPhotoExtractor)fallback;
                    delegate = delegateCandidate.sniff(input) ? fallback : formatInfo;
                    input.resetPeekPosition();
                    if (pendingSeek != null) {
                        delegate.seek((Long) pendingSeek.first, (Long) pendingSeek.second);
                        pendingSeek = null;
                    }
                    delegate.setOutput(listener);
                }
                return delegate.read(input, seekPosition);
        }
    }

    @Override
    public final void release() {
        switch (this.reset){
            // Only the HEIF setup releases its extractor; for JPEG, release does nothing.
            case 0:
                ((HeifExtractor)fallback).release();
                return;
            default:

        }
    }

    @Override
    public final void setOutput(ExtractorOutput output) {
        switch (this.reset){
            case 0:
                this.listener = output;
                return;
            default:
                this.listener = output;
        }
    }

    private final void resetState() {
    }
}

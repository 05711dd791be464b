/*
 * Decodes images into DecodedBitmap results, with the byte kind picking the path. Kind 0 decodes
 * an ImageDecoder.Source itself. Kind 1 wraps a ByteBuffer as a source and hands it to a nested
 * kind-0 decoder. The BitmapCache constructor sets kind 2, which wraps a bitmap already held by a
 * BitmapSource. handles accepts any source for every kind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapDecoder implements ImageSourceDecoder {
    public final byte kind;
    public final Object delegate;

    public BitmapDecoder(byte kind) {
        this.kind = kind;
        // The one-byte constructor gives kind 1 a nested kind-0 decoder as its delegate; every
        // other kind gets a SharedHelper, which decodeSource later casts the delegate to.
        switch (kind) {
            case 1:
                this.delegate = new BitmapDecoder((byte) 0);
                return;
            default:
                this.delegate = new SharedHelper((byte) 25);
                return;
        }
    }

    @Override
    public final TypedSupplier decode(Object obj, int i, int i2, ResourceOptions resourceOptions) {
        byte k = this.kind;
        Object b = this.delegate;
        switch (k) {
            case 0:
                return decodeSource((ImageDecoder.Source) obj, i, i2, resourceOptions);
            case 1:
                // Calls the nested decoder rather than this one because decodeSource casts its own
                // delegate to SharedHelper, and only the nested decoder holds one.
                return ((BitmapDecoder) b).decodeSource(ImageDecoder.createSource((ByteBuffer) obj), i, i2, resourceOptions);
            default:
                return DecodedBitmap.obtain((BitmapCache) b, ((BitmapSource) obj).getBitmap());
        }
    }

    @Override
    public final boolean handles(Object source, ResourceOptions options) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }

    public DecodedBitmap decodeSource(ImageDecoder.Source source, int requestedWidth, int requestedHeight, ResourceOptions options) {
        try {
            Bitmap bitmap = ImageDecoder.decodeBitmap(source, new SizeHeaderListener(requestedWidth, requestedHeight, options));
            // Level 2 is verbose; the message sets the decoded size beside the requested one, in
            // the form Decoded [800x600] for [400x300].
            if (Log.isLoggable("BitmapImageDecoder", 2)) {
                Log.v("BitmapImageDecoder", "Decoded [" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] for [" + requestedWidth + "x" + requestedHeight + "]");
            }
            return new DecodedBitmap((SharedHelper) this.delegate, bitmap);
        } catch (IOException e) {
            // The IOException escapes as itself, not wrapped; the helper never returns, so this
            // throw only ends the path.
            throw rethrowUnchecked(e);
        }
    }

    public BitmapDecoder(BitmapCache delegate) {
        this.kind = (byte) 2;
        this.delegate = delegate;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

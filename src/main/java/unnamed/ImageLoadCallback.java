/*
 * Receives either the loaded bitmap together with its request, or a bare failure notice.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onBitmapLoaded(ImageRequest imageRequest, Bitmap bitmap);

    void onLoadFailed();
}

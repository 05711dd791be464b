/*
 * Maps a Bitmap to an AssetValue that carries a BitmapDrawable along with the URI, scale and size
 * given to the constructor.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapToDrawableMapper implements Mapper {
    public final String uri;
    public final double scale;
    public final int width;
    public final int height;

    public BitmapToDrawableMapper(String uri, double scale, int width, int height) {
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object apply(Object type) {
        Bitmap bitmap = (Bitmap) type;
        // Uses the system Resources, so no app context is needed to build the drawable.
        Resources res = Resources.getSystem();
        BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
        return new AssetValue(drawable, Uri.parse(uri), scale, width, height, null);
    }

}

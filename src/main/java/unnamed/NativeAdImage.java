/*
 * Reads an ad image's drawable, URI, scale, width and height from an AdMetadata delegate at
 * construction and keeps each in a final field. Each remote call has its own try block. A
 * RemoteException on one value is logged and leaves that field at its default, while the remaining
 * values are still read.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class NativeAdImage {

    public final AdMetadata delegate;
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public NativeAdImage(
            AdMetadata adMetadata) {
        this.delegate = adMetadata;
        Drawable loadedDrawable = null;
        try {
            ObjectWrapper wrapper = adMetadata.zza();
            if (wrapper != null) {
                // The returned wrapper is unwrapped and cast to Drawable. A null wrapper leaves
                // drawable null.
                loadedDrawable = (Drawable) ContextUtils.t0(wrapper);
            }
        } catch (RemoteException e) {
            DebugLog.g("", e);
        }
        this.drawable = loadedDrawable;
        Uri loadedUri = null;
        try {
            loadedUri = this.delegate.zzb();
        } catch (RemoteException e) {
            DebugLog.g("", e);
        }
        this.uri = loadedUri;
        // Defaults kept when a remote call fails: scale 1.0, width and height -1, drawable and uri
        // null.
        double scaleValue = 1.0d;
        try {
            scaleValue = this.delegate.zzc();
        } catch (RemoteException e) {
            DebugLog.g("", e);
        }
        this.scale = scaleValue;
        int heightValue = -1;
        int widthValue = -1;
        try {
            widthValue = this.delegate.zzd();
        } catch (RemoteException e) {
            DebugLog.g("", e);
        }
        this.width = widthValue;
        try {
            heightValue = this.delegate.zze();
        } catch (RemoteException e) {
            DebugLog.g("", e);
        }
        this.height = heightValue;
    }
}

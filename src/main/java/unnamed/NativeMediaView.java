/*
 * A frame layout that hosts media content. Setting a scale type records it and forwards it to a
 * delegate when one is set. Setting content first notifies a listener, then asks the content's
 * native side to attach its primary content, or else its secondary content, into this view. Child
 * views are cleared when nothing attaches or a remote call fails.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class NativeMediaView extends FrameLayout {

    public RequestListener scaleTypeDelegate;
    public MediaContentCallback mediaContentListener;
    public ImageView.ScaleType imageScaleType;

    public boolean hasMediaContent;
    public boolean imageScaleTypeSet;

    public MediaContent getMediaContent() {
        return null;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        // The flag and value are recorded even when no delegate is set.
        this.imageScaleTypeSet = true;
        this.imageScaleType = scaleType;
        RequestListener delegate = this.scaleTypeDelegate;
        if (delegate != null) {
            delegate.setImageScaleType(scaleType);
        }

    }

    public void setMediaContent(MediaContent c) {
        // The flag and the listener call come before the null check, so passing null still marks
        // content as set and still notifies.
        this.hasMediaContent = true;

        if (this.mediaContentListener != null) {
            this.mediaContentListener.onMediaContentChanged();
        }

        if (c != null) {
            try {
                MediaContentNative nativeContent = c.getNativeContent();
                boolean handled;
                // Without a native side the method returns early and leaves the existing children
                // untouched.
                if (nativeContent == null) {
                    return;
                }
                // Primary content wins. Secondary content is tried only when there is no primary,
                // and with neither, handled is false.
                if (!c.hasPrimaryContent()) {
                    if (c.hasSecondaryContent()) {
                        handled = nativeContent.attachSecondary(new ContextUtils(this));
                    } else {
                        handled = false;
                    }
                } else {
                    handled = nativeContent.attachPrimary(new ContextUtils(this));
                }

                if (handled) {
                    return;
                }

                // Reached only when no attach succeeded, so stale children are removed.
                removeAllViews();
            } catch (RemoteException e) {
                // A failed remote call also clears the children, then logs the exception with an
                // empty message.
                removeAllViews();
                DebugLog.error("", e);
            }
        }

    }

    public NativeMediaView(Context context) {
        super(context);
    }
}

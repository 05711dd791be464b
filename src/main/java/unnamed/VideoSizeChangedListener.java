/*
 * Center-crops video in a container's TextureView on each size report. One axis is stretched about
 * the centre so the frame keeps its aspect ratio and overflows the container rather than being
 * squeezed.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.view.TextureView;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public VideoSizeChangedListener(VideoContainer container) {
        this.container = container;
    }

    public final VideoContainer container;

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        VideoContainer this_ = this.container;

        int containerWidth = this_.getWidth();
        int containerHeight = this_.getHeight();

        TextureView textView = this_.textureView;

        float containerAr = (float)containerWidth / containerHeight;
        float videoAr = (float)width / height;

        float scaleX = 1.0f;
        float scaleY = 1.0f;

        // For example, a 1000x500 container (ratio 2) and a 1920x1080 video (about 1.78) give a
        // scaleY of about 1.125, which fills the width.
        if (videoAr > containerAr) {
            scaleX = videoAr / containerAr;
        } else {
            scaleY = containerAr / videoAr;
        }

        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, containerWidth / 2f, containerHeight / 2f);
        textView.setTransform(matrix);
        textView.invalidate();
    }
}

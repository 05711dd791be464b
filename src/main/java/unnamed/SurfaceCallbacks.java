/*
 * Forwards surface events from a SurfaceHolder or a TextureView to one MediaPlayer2. Size changes
 * are passed on, a new texture is wrapped in a Surface and attached, and destruction resets the
 * size to 0 by 0.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final MediaPlayer2 videoView;

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    public SurfaceCallbacks(MediaPlayer2 videoView) {
        this.videoView = videoView;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The new Surface is both set on the player and stored in its surface field before the
        // size is reported.
        Surface surface2 = new Surface(surface);
        MediaPlayer2 videoView = this.videoView;
        videoView.setSurface(surface2);
        videoView.surface = surface2;
        videoView.updateSize(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.videoView.updateSize(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        MediaPlayer2 videoView = this.videoView;
        // The player's surface is cleared before returning true, which under TextureView's
        // contract lets the framework release the SurfaceTexture after this call.
        videoView.setSurface(null);
        videoView.updateSize(0, 0);
        return true;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.videoView.updateSize(width, height);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Only the size is reset on this path; the player's surface is left unchanged here.
        this.videoView.updateSize(0, 0);
    }
}

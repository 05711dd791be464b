/*
 * View that draws an AnimatedImageDrawable center-cropped inside a rounded-rectangle clip.
 * Animation starts on attach or when the window becomes visible, and stops on detach or when the
 * window is hidden. While the drawable is running, each draw schedules the next frame. The clip
 * path is cached and rebuilt after the corner radius or the size changes, with lastCornerRadius
 * set to -1 as the rebuild marker.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.AnimatedImageDrawable;
import android.view.View;

import kotlinx.coroutines.Job;

public final class RoundedAnimatedImageView extends View {

    public AnimatedImageDrawable animatedDrawable;
    public float cornerRadius = 0f;
    public final Object lock = new Object();
    public Path clipPath;
    /**
     * -1 makes the next onDraw rebuild the clip path, since it differs from any non-negative
     * cornerRadius.
     */
    public float lastCornerRadius = -1f;
    public boolean gifPosterEnabled = true;
    public PlaybackJob playbackJob;
    public final ViewScope scope;

    public RoundedAnimatedImageView(Context context) {
        super(context, null);
        setVisibility(GONE);
        new Paint(Paint.FILTER_BITMAP_FLAG);
        ParentJob job = Jobs.create();
        DispatcherRef dispatcher = DispatcherHolder.dispatcher;
        // The scope combines a new parent job with the main dispatcher's immediate variant.
        scope = CoroutineScopes.create(Job.DefaultImpls.plus(job, MainDispatcherProvider.main.immediate));
        new FrameClock();
    }

    public final void setCornerRadius(float radiusPx) {
        // An equal radius returns early, skipping a path rebuild and a redraw.
        if (radiusPx == cornerRadius) return;
        cornerRadius = radiusPx;
        // Resetting lastCornerRadius forces onDraw to rebuild clipPath; invalidate schedules that
        // draw.
        lastCornerRadius = -1f;
        invalidate();
    }

    public final void setGifPosterEnabled(boolean enabled) {
        gifPosterEnabled = enabled;
    }

    public final void setFrameRate(FrameRate targetLevel) {
        targetLevel.getClass();
    }

    public final void setCustomFrameRate(int customFps) {
        if (customFps > 0) {
            long frameDuration = 1000L / customFps;
        }
    }

    public final void stopAnimation() {
        AnimatedImageDrawable drawable = this.animatedDrawable;
        if (drawable != null) {
            // With a drawable present, this stops it and returns without taking the lock.
            drawable.stop();
            return;
        }

        synchronized (this.lock) {
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AnimatedImageDrawable drawable = this.animatedDrawable;
        if (drawable != null) {
            drawable.start();
            // postInvalidateOnAnimation asks for a draw on the next frame, and onDraw keeps asking
            // while the drawable runs.
            this.postInvalidateOnAnimation();
            return;
        }

        synchronized (this.lock) {
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopAnimation();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 0 is View.VISIBLE: becoming visible restarts the drawable as onAttachedToWindow does,
        // and any other value stops it.
        if (visibility == 0) {
            AnimatedImageDrawable drawable = this.animatedDrawable;
            if (drawable != null) {
                drawable.start();
                this.postInvalidateOnAnimation();
                return;
            }

            synchronized (this.lock) {
            }
            return;
        }
        this.stopAnimation();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached clip path uses the old width and height, so a size change must mark it for
        // rebuild.
        lastCornerRadius = -1f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();

        final AnimatedImageDrawable drawable = this.animatedDrawable;
        // Nothing is drawn without a drawable, or before the view has a positive size.
        if (drawable == null) {
            return;
        }

        final float viewWidth = getWidth();
        final float viewHeight = getHeight();
        if (viewWidth <= 0f || viewHeight <= 0f) {
            return;
        }

        final float originalWidth = (float) drawable.getIntrinsicWidth();
        final float originalHeight = (float) drawable.getIntrinsicHeight();

        float drawWidth = viewWidth;
        float drawHeight = viewHeight;

        // An intrinsic size of zero or less falls back to the view's own dimension, which gives a
        // ratio of 1 on that axis.
        if (originalWidth > 0f) drawWidth = originalWidth;
        if (originalHeight > 0f) drawHeight = originalHeight;

        // Center-crop: scale so the drawable covers the whole view.
        final float scale = Math.max(viewWidth / drawWidth, viewHeight / drawHeight);

        // For example, a 100x50 view and a 200x200 drawable give scale = max(0.5, 0.25) = 0.5, a
        // scaled size of 100x100, left 0 and top -25, so 25 px are cropped at the top and at the
        // bottom.
        final float scaledWidth = drawWidth * scale;
        final float scaledHeight = drawHeight * scale;

        final float left = (viewWidth - scaledWidth) / 2f;
        final float top = (viewHeight - scaledHeight) / 2f;

        if (this.clipPath == null || this.lastCornerRadius != cornerRadius) {
            final Path path = new Path();
            path.addRoundRect(0f, 0f, viewWidth, viewHeight, cornerRadius, cornerRadius, Path.Direction.CW);

            this.clipPath = path;
            this.lastCornerRadius = cornerRadius;
        }

        // Bounds use the unscaled size; the translate and scale below map it onto the view.
        drawable.setBounds(0, 0, (int) drawWidth, (int) drawHeight);

        final Path clipPath = this.clipPath;
        clipPath.getClass();

        // The outer save holds the clip and the inner one the translate and scale; both finally
        // blocks restore them, so an exception from draw leaves the canvas neither clipped nor
        // transformed.
        final int saveCountClip = canvas.save();
        canvas.clipPath(clipPath);

        try {
            final int saveCountTransform = canvas.save();
            try {
                canvas.translate(left, top);
                canvas.scale(scale, scale);
                drawable.draw(canvas);
            } finally {
                canvas.restoreToCount(saveCountTransform);
            }
        } finally {
            canvas.restoreToCount(saveCountClip);
        }

        // Rescheduling only while the drawable runs ends the redraw loop once the animation stops.
        if (drawable.isRunning()) {
            postInvalidateOnAnimation();
        }
    }
}

/*
 * Paints a gradient-filled shape for an animated layer. It keeps the path sources that follow it
 * in the layer, merges their paths on each draw, and fills the result with a linear or radial
 * gradient. The gradient is built from animated color stops and start and end points. The
 * constructor creates these animations from the spec, listens to each one and adds it to the
 * owning layer, so any value change invalidates the drawable. Built shaders are cached by
 * quantized animation progress, and value callbacks can override opacity, color filter, gradient
 * colors or blur.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillRenderer implements PaintableContent, ValueChangeListener, KeyPathTarget {
    public CallbackAnimation colorFilterAnimation;
    public CallbackAnimation gradientColorAnimation;
    /**
     * Holds linear shaders keyed by getCacheKey, so a frame with the same quantized progress
     * reuses a shader instead of allocating a new one.
     */
    public final LongKeyCache linearGradientCache = new LongKeyCache(null);
    /**
     * Radial counterpart of linearGradientCache, filled only when fillType is not 1.
     */
    public final LongKeyCache radialGradientCache = new LongKeyCache(null);
    public final Path path = new Path();
    public final TaggedPaint paint = new TaggedPaint(1, (byte) 0);
    public final RectF pathBounds = new RectF();
    /**
     * Receives only PathSource items from setContents; draw and getBounds merge their paths.
     */
    public final ArrayList contents = new ArrayList();
    public final LayerBase owner;
    public final String name;
    public final boolean hidden;
    public final AnimDrawable drawable;
    public final int fillType;
    /**
     * Number of steps that animation progress is rounded to for cache keys. The constructor sets
     * it to duration / 32 truncated to int, so a duration of 3200 gives 100 steps.
     */
    public final int cacheSteps;
    public final SimpleKeyframeAnimation colorStopsAnimation;
    public final IntKeyframeAnimation opacityAnimation;
    /**
     * Remembers the last blur value so that a new BlurMaskFilter is created only when the value
     * changes.
     */
    public float lastBlurRadius = 0.0f;
    public final SimpleKeyframeAnimation startPointAnimation;
    public final SimpleKeyframeAnimation endPointAnimation;
    /**
     * Not final: it stays null unless the layer has a blur effect or a BLUR_RADIUS callback is
     * added, and draw skips blur handling while it is null.
     */
    public KeyframeAnimation blurAnimation;

    @Override
    public final String getName() {
        return this.name;
    }

    public GradientFillRenderer(AnimDrawable drawable, AnimComposition composition, LayerBase layer, GradientFillSpec spec) {
        this.owner = layer;
        this.name = spec.name;
        this.hidden = spec.hidden;
        this.drawable = drawable;
        this.fillType = spec.gradientType;
        this.path.setFillType(spec.pathFillType);
        this.cacheSteps = (int) (composition.getDuration() / 32.0f);
        KeyframeAnimation colorsAnimation = spec.colors.createAnimation();
        this.colorStopsAnimation = (SimpleKeyframeAnimation) colorsAnimation;
        // Each animation gets this object as a listener, so onValueChanged invalidates the
        // drawable. Each one is also added to the layer, which owns its progress updates.
        colorsAnimation.addUpdateListener(this);
        layer.addAnimation(colorsAnimation);
        KeyframeAnimation opacity = spec.opacity.createAnimation();
        this.opacityAnimation = (IntKeyframeAnimation) opacity;
        opacity.addUpdateListener(this);
        layer.addAnimation(opacity);
        KeyframeAnimation startPoint = spec.startPoint.createAnimation();
        this.startPointAnimation = (SimpleKeyframeAnimation) startPoint;
        startPoint.addUpdateListener(this);
        layer.addAnimation(startPoint);
        KeyframeAnimation endPoint = spec.endPoint.createAnimation();
        this.endPointAnimation = (SimpleKeyframeAnimation) endPoint;
        endPoint.addUpdateListener(this);
        layer.addAnimation(endPoint);
        // The blur animation is created only when the layer reports a blur effect; otherwise
        // blurAnimation stays null until a BLUR_RADIUS callback arrives.
        if (layer.getBlurEffect() != null) {
            KeyframeAnimation blur = ((AnimatableFloat) layer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation = blur;
            blur.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
        }
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Scans only contentsAfter and keeps items that are PathSource, ignoring all others. It
        // appends without clearing, so every call adds to the list.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ContentPart content = (ContentPart) contentsAfter.get(i);
            if (content instanceof PathSource) {
                this.contents.add((PathSource) content);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPathRef keyPath, int depth, ArrayList accumulator, KeyPathRef currentPartialKeyPath) {
        AlphaUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
        // Rebuilds the shared path with each source transformed by matrix. This also overwrites
        // the path that draw uses.
        this.path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            this.path.addPath(((PathSource) this.contents.get(i)).getPath(), matrix);
        }
        this.path.computeBounds(outBounds, false);
        // Grows the bounds by 1 on every side; for example, (0, 0, 10, 10) becomes (-1, -1, 11,
        // 11).
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    // Replaces the colors with the dynamic gradient colors when a callback is set.
    public final int[] applyDynamicColors(int[] colors) {
        CallbackAnimation gradientColors = this.gradientColorAnimation;
        if (gradientColors != null) {
            Integer[] dynamicColors = (Integer[]) gradientColors.getValue();
            // When the lengths match, the given array is overwritten in place. In draw this is the
            // stops' own colors array. When the lengths differ, a new array is allocated; for
            // example, 3 stops with 2 dynamic colors give a new 2-element array.
            if (colors.length == dynamicColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = dynamicColors[i].intValue();
                }
            } else {
                colors = new int[dynamicColors.length];
                for (int i2 = 0; i2 < dynamicColors.length; i2++) {
                    colors[i2] = dynamicColors[i2].intValue();
                }
            }
        }
        return colors;
    }

    @Override
    public final void addValueCallback(AnimValueCallback callback, Object property) {
        PointF point = AnimProperty.POINT;
        // Opacity property
        if (property == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(callback);
        } else if (property == AnimProperty.COLOR_FILTER) {
            // Removes any earlier color-filter animation from the layer before replacing it. A
            // null callback just clears the field, and draw then stops updating the color filter.
            CallbackAnimation previous = this.colorFilterAnimation;
            LayerBase layer = this.owner;
            if (previous != null) {
                layer.removeAnimation(previous);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            CallbackAnimation colorFilter = new CallbackAnimation(callback, null);
            this.colorFilterAnimation = colorFilter;
            colorFilter.addUpdateListener(this);
            layer.addAnimation(this.colorFilterAnimation);
        } else if (property == AnimProperty.GRADIENT_COLOR) {
            CallbackAnimation previous = this.gradientColorAnimation;
            LayerBase layer = this.owner;
            if (previous != null) {
                layer.removeAnimation(previous);
            }
            if (callback == null) {
                this.gradientColorAnimation = null;
                return;
            }
            // Both caches are cleared because shaders already built there carry the old colors.
            this.linearGradientCache.clear();
            this.radialGradientCache.clear();
            CallbackAnimation gradientColors = new CallbackAnimation(callback, null);
            this.gradientColorAnimation = gradientColors;
            gradientColors.addUpdateListener(this);
            layer.addAnimation(this.gradientColorAnimation);
        } else {
            // If a blur animation exists, only its callback is swapped. Otherwise a
            // callback-driven animation is created and added to the layer. Any property not
            // handled by these branches is ignored.
            if (property == AnimProperty.BLUR_RADIUS) {
                KeyframeAnimation blur = this.blurAnimation;
                if (blur != null) {
                    blur.setValueCallback(callback);
                    return;
                }
                CallbackAnimation blurCallback = new CallbackAnimation(callback, null);
                this.blurAnimation = blurCallback;
                blurCallback.addUpdateListener(this);
                this.owner.addAnimation(this.blurAnimation);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, ShadowParams shadowParams) {
        Shader shader;
        // A hidden fill draws nothing and leaves the path and paint untouched.
        if (!this.hidden) {
            this.path.reset();
            for (int i2 = 0; i2 < this.contents.size(); i2++) {
                this.path.addPath(((PathSource) this.contents.get(i2)).getPath(), matrix);
            }
            this.path.computeBounds(this.pathBounds, false);
            KeyframeAnimation colorsAnimation = this.colorStopsAnimation;
            SimpleKeyframeAnimation startAnimation = this.startPointAnimation;
            SimpleKeyframeAnimation endAnimation = this.endPointAnimation;
            // fillType 1 selects a linear gradient; any other value selects a radial one.
            if (this.fillType == 1) {
                long cacheKey = getCacheKey();
                shader = (LinearGradient) this.linearGradientCache.get(cacheKey);
                if (shader == null) {
                    PointF start = (PointF) startAnimation.getValue();
                    PointF end = (PointF) endAnimation.getValue();
                    GradientStops stops = (GradientStops) colorsAnimation.getValue();
                    int[] colors = applyDynamicColors(stops.colors);
                    float[] positions = stops.positions;
                    // A single color is duplicated across stops 0 and 1, because Android's
                    // gradient shaders throw an exception for fewer than two colors.
                    if (colors.length < 2) {
                        colors = new int[]{colors[0], colors[0]};
                        positions = new float[]{0.0f, 1.0f};
                    }
                    shader = new LinearGradient(start.x, start.y, end.x, end.y, colors, positions, Shader.TileMode.CLAMP);
                    this.linearGradientCache.put(shader, cacheKey);
                }
            } else {
                long cacheKey2 = getCacheKey();
                shader = (RadialGradient) this.radialGradientCache.get(cacheKey2);
                if (shader == null) {
                    PointF center = (PointF) startAnimation.getValue();
                    PointF edge = (PointF) endAnimation.getValue();
                    GradientStops stops = (GradientStops) colorsAnimation.getValue();
                    int[] colors = applyDynamicColors(stops.colors);
                    float[] positions = stops.positions;
                    if (colors.length < 2) {
                        colors = new int[]{colors[0], colors[0]};
                        positions = new float[]{0.0f, 1.0f};
                    }
                    float x = center.x;
                    float y = center.y;
                    // The radius is the distance from start to end; for example, (0, 0) to (3, 4)
                    // gives 5.
                    float radius = (float) Math.hypot((double) (edge.x - x), (double) (edge.y - y));
                    // RadialGradient rejects a radius that is not positive, so coincident points
                    // fall back to a tiny positive radius.
                    if (radius <= 0.0f) {
                        radius = 0.001f;
                    }
                    shader = new RadialGradient(x, y, radius, colors, positions, Shader.TileMode.CLAMP);
                    this.radialGradientCache.put(shader, cacheKey2);
                }
            }
            // Set on every draw because a cached shader may have been built under an earlier
            // matrix.
            shader.setLocalMatrix(matrix);
            TaggedPaint taggedPaint = this.paint;
            taggedPaint.setShader(shader);
            CallbackAnimation colorFilter = this.colorFilterAnimation;
            if (colorFilter != null) {
                taggedPaint.setColorFilter((ColorFilter) colorFilter.getValue());
            }
            KeyframeAnimation blur = this.blurAnimation;
            if (blur != null) {
                float floatValue = ((Float) blur.getValue()).floatValue();
                // A zero blur removes the mask filter. Any other value builds a new filter only if
                // it differs from the previous one, and the value is then remembered.
                if (floatValue == 0.0f) {
                    taggedPaint.setMaskFilter(null);
                } else if (floatValue != this.lastBlurRadius) {
                    taggedPaint.setMaskFilter(new BlurMaskFilter(floatValue, BlurMaskFilter.Blur.NORMAL));
                }
                this.lastBlurRadius = floatValue;
            }
            // Opacity is divided by 100 and scaled by parentAlpha. For example, opacity 50 with
            // parentAlpha 255 gives (int) 127.5 = 127, and clampAlpha then applies.
            float opacity = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
            taggedPaint.setAlpha(AlphaUtils.clampAlpha((int) (parentAlpha * opacity)));
            if (shadowParams != null) {
                // The shadow receives opacity on a 0 to 255 scale, without parentAlpha.
                shadowParams.applyToPaint((int) (opacity * 255.0f), taggedPaint);
            }
            canvas.drawPath(this.path, taggedPaint);
        }
    }

    public final int getCacheKey() {
        // Each progress value is multiplied by cacheSteps and rounded. Starting from 17, every
        // nonzero result multiplies the key by 31 times itself, and zeros are skipped so they do
        // not zero the key. For example, with 100 steps and progress 0.5, 0.25 and 0, the rounded
        // values are 50, 25 and 0, which give 17*31*50*31*25 = 20421250.
        int round = Math.round(this.startPointAnimation.progress * ((float) this.cacheSteps));
        int round2 = Math.round(this.endPointAnimation.progress * ((float) this.cacheSteps));
        int round3 = Math.round(this.colorStopsAnimation.progress * ((float) this.cacheSteps));
        int i = 17;
        if (round != 0) {
            i = 17 * 31 * round;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }
}

/*
 * A drawable stroke whose color, and optionally a color filter, come from animations owned by its
 * layer. The constructor maps the spec's cap and join indices to paint settings and wires the
 * color animation to the layer. addValueCallback lets callers override the color or install a
 * filter. draw applies both to the paint before the base class strokes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeContent extends BaseStrokeContent {
  public final LayerOwner layer;
  public final String name;
  public final boolean hidden;
  public final ColorAnimation colorAnimation;
  public ValueCallbackAnimation colorFilterAnimation;

  /**
   * Cap index 0 maps to BUTT, 1 to ROUND and anything else to SQUARE. Join index 0 maps to MITER,
   * 1 to ROUND, 2 to BEVEL and anything else to null.
   */
  public StrokeContent(AnimationHost host, LayerOwner layer, StrokeSpec stroke) {
    super(
        host,
        layer,
        CacheKeyBuilder.indexOf(stroke.capType) != 0
            ? (CacheKeyBuilder.indexOf(stroke.capType) != 1
                ? Paint.Cap.SQUARE
                : Paint.Cap.ROUND)
            : Paint.Cap.BUTT,
        CacheKeyBuilder.indexOf(stroke.joinType) != 0
            ? (CacheKeyBuilder.indexOf(stroke.joinType) != 1
                ? (CacheKeyBuilder.indexOf(stroke.joinType) != 2 ? null : Paint.Join.BEVEL)
                : Paint.Join.ROUND)
            : Paint.Join.MITER,
        stroke.miterLimit,
        stroke.opacity,
        stroke.width,
        stroke.dashes,
        stroke.offset);
    this.layer = layer;
    this.name = stroke.name;
    this.hidden = stroke.hidden;
    KeyframeAnimation animation = stroke.color.createAnimation();
    this.colorAnimation = (ColorAnimation) animation;
    // Registering this object as listener and adding the animation to the layer lets layer
    // progress drive color updates.
    animation.addUpdateListener(this);
    layer.addAnimation(animation);
  }

  @Override
  public final void addValueCallback(ValueCallback callback, Object obj) {
    super.addValueCallback(callback, obj);
    PointF pointF = AnimatableProperties.ORIGIN;
    // Boxed 2 is compared by reference.
    Integer integer = 2;
    KeyframeAnimation animation = this.colorAnimation;
    // A callback under key 2 overrides the color animation's value.
    if (obj == integer) {
      animation.setValueCallback(callback);
    } else if (obj == AnimatableProperties.COLOR_FILTER) {
      ValueCallbackAnimation filterAnimation = this.colorFilterAnimation;
      LayerOwner layer = this.layer;
      if (filterAnimation != null) {
        // Any previous filter animation is detached first, so at most one is attached to the
        // layer.
        layer.removeAnimation(filterAnimation);
      }
      // A null callback only removes the filter animation; the paint keeps whatever filter it last
      // had.
      if (callback == null) {
        this.colorFilterAnimation = null;
        return;
      }
      ValueCallbackAnimation newFilterAnimation = new ValueCallbackAnimation(callback, null);
      this.colorFilterAnimation = newFilterAnimation;
      newFilterAnimation.addUpdateListener(this);
      layer.addAnimation(newFilterAnimation);
    }
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final void draw(
      Canvas canvas, Matrix matrix, int i, ShadowParams shadowParams) {
    // Hidden strokes draw nothing and leave the paint unchanged.
    if (this.hidden) {
      return;
    }
    ColorAnimation animation = this.colorAnimation;
    // The color comes from the current keyframe at the animation's present progress.
    this.paint.setColor(animation.colorAt(animation.keyframes.current(), animation.progress()));
    ValueCallbackAnimation filterAnimation = this.colorFilterAnimation;
    if (filterAnimation != null) {
      this.paint.setColorFilter((ColorFilter) filterAnimation.getValue());
    }
    super.draw(canvas, matrix, i, shadowParams);
  }
}

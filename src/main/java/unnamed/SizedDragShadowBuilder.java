/*
 * Drag shadow drawn by a callback at a fixed packed size, with metrics reporting that size in
 * pixels and a centered touch point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class SizedDragShadowBuilder extends View.DragShadowBuilder {
  public final DensityScale density;
  public final long size;
  public final Callback content;

  public SizedDragShadowBuilder(DensityScale density, long j, Callback callback) {
    this.density = density;
    this.size = j;
    this.content = callback;
  }

  @Override
  public final void onDrawShadow(Canvas canvas) {
    Canvas canvas2;
    Drawable2 drawScope = new Drawable2();
    Callback callback = this.content;
    canvas2 = CanvasHolder.canvas;
    DrawCanvas drawCanvas = new DrawCanvas();
    drawCanvas.canvas = canvas;
    DrawParams drawParams = drawScope.params;
    Density density = drawParams.density;
    LayoutDirection layoutDirection = drawParams.layoutDirection;
    DrawTarget drawTarget = drawParams.canvas;
    long j = drawParams.size;
    // The scope's density, direction, target and size are swapped for this shadow's values around
    // the callback. They are restored afterwards, so the shared scope ends as it began.
    drawParams.density = this.density;
    drawParams.layoutDirection = LayoutDirection.Ltr;
    drawParams.canvas = drawCanvas;
    drawParams.size = this.size;
    drawCanvas.begin();
    callback.invoke(drawScope);
    drawCanvas.end();
    drawParams.density = density;
    drawParams.layoutDirection = layoutDirection;
    drawParams.canvas = drawTarget;
    drawParams.size = j;
  }

  @Override
  public final void onProvideShadowMetrics(Point point, Point point2) {
    long j = this.size;
    // size packs the width into the high 32 bits and the height into the low 32 as float bits.
    // Each value is divided by the density scale and then rounded to pixels.
    float width = Float.intBitsToFloat((int) (j >> 32));
    DensityScale density = this.density;
    point.set(density.roundToPx(width / density.getScale()), density.roundToPx(Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)) / density.getScale()));
    // The touch point sits at the center, so a 200 by 100 shadow gives 100, 50.
    point2.set(point.x / 2, point.y / 2);
  }
}

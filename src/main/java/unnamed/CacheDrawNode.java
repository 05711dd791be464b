/*
 * Modifier node that caches a draw result. The first draw after an invalidation clears the holder,
 * runs a ReportAction through CommonUtils.observeSnapshot with this node as observer, and requires
 * that a result was produced. Later draws reuse the cached payload callback with the given scope.
 * Measure, reset, attach, detach and invalidation each drop the cache and request a redraw.
 */
package unnamed;

public final class CacheDrawNode extends ModifierNode implements DrawingNode, DrawCacheParams, ReadObserverNode {
    public final TargetState drawResultHolder;
    public Callback onDraw;
    public boolean initialized;

    public CacheDrawNode(TargetState drawResultHolder, Callback onDraw) {
        this.drawResultHolder = drawResultHolder;
        this.onDraw = onDraw;
        // The holder gets a back-reference to this node before any draw runs.
        drawResultHolder.cacheNode = this;
    }

    @Override
    public final void onMeasured() {
        invalidateDraw();
    }

    @Override
    public final void onReset() {
        invalidateDraw();
    }

    @Override
    public final void onRemeasure() {
    }

    @Override
    public final void onAttached() {
        invalidateDraw();
    }

    @Override
    public final void onDetached() {
        invalidateDraw();
    }

    @Override
    public final void draw(DrawingScope drawScope) {
        if (!this.initialized) {
            // Cleared first so the null check below shows whether the action set a result during
            // this pass; a stale value would otherwise pass the check.
            this.drawResultHolder.drawResult = null;
            CommonUtils.observeSnapshot(this, new ReportAction(this, this.drawResultHolder, (byte) 16));
            if (this.drawResultHolder.drawResult == null) {
                throw CacheKeyBuilder.stateError("DrawResult not defined, did you forget to call onDraw?");
            }
            this.initialized = true;
        }
        TaggedAdapter taggedAdapter = this.drawResultHolder.drawResult;
        taggedAdapter.getClass();
        ((Callback) taggedAdapter.payload).invoke(drawScope);
    }

    /**
     * Resets both the flag and the cached result before requesting a redraw, so the next draw
     * rebuilds instead of reusing old output.
     */
    public final void invalidateDraw() {
        this.initialized = false;
        this.drawResultHolder.drawResult = null;
        LayoutRefresher.invalidate(this);
    }

    @Override
    public final UiDensity getDensity() {
        return CoroutineUtils3.requireLayoutNode(this).density;
    }

    @Override
    public final void onInvalidate() {
        invalidateDraw();
    }

    @Override
    public final long getSize() {
        return MainDispatcherProvider.toSize(CoroutineUtils3.requireCoordinator(this, 4).size);
    }

    @Override
    public final UiLayoutDirection getLayoutDirection() {
        return CoroutineUtils3.requireLayoutNode(this).layoutDirection;
    }
}

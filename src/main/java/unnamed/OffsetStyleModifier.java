/*
 * Graphics-layer block that shifts a layer vertically in proportion to a progress value and sets
 * its shadow, shape and clipping on every invocation.
 */
package unnamed;

public final class OffsetStyleModifier implements Callback {
    public final ProgressHolder state;
    public final boolean alwaysShow;
    public final float offset;
    public final float elevation;
    public final LayerShape shape;

    public OffsetStyleModifier(ProgressHolder progressHolder, boolean z, float f, float f2, LayerShape layerShape) {
        this.state = progressHolder;
        this.alwaysShow = z;
        this.offset = f;
        this.elevation = f2;
        this.shape = layerShape;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsScope graphicsScope = (GraphicsScope) obj;
        // The layer counts as shown when progress is above 0 or alwaysShow is set.
        boolean z = ((Number) this.state.progress.getValue()).floatValue() > 0.0f || this.alwaysShow;
        float a2 = ((Number) this.state.progress.getValue()).floatValue() * graphicsScope.toPx(this.offset);
        GraphicsLayerState graphicsLayerState = (GraphicsLayerState) graphicsScope;
        // Height is the low 32 bits of size read as float bits. At progress 0.5, an offset of 40
        // px and a height of 100, translationY is 20 - 100 = -80, and at progress 0 the layer sits
        // a full height up.
        graphicsLayerState.setTranslationY(a2 - Float.intBitsToFloat((int) (graphicsLayerState.size & 4294967295L)));
        // Shadow elevation is applied only while visible; otherwise it resets to 0.
        graphicsLayerState.setShadowElevation(z ? graphicsLayerState.density.getDensity() * this.elevation : 0.0f);
        graphicsLayerState.setShape(this.shape);
        graphicsLayerState.setClip(true);
        return Unit.INSTANCE;
    }
}

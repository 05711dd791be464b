/*
 * Draws overscroll edge effects around its content. draw first passes the canvas size to the
 * shared OverscrollController; on a hardware-accelerated canvas with a visible or stretched effect
 * it records the effects and then the content into a lazily created RenderNode, widened by padding
 * on one axis when only one axis is affected, and draws that node. A stretched forward effect
 * (top, bottom, left, right) re-pulls its reverse partner with its own distance and the pull
 * position. The draw context's canvas, size, density, layout direction and layer are swapped
 * during recording and restored afterward.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectModifier extends yk2 implements fv2 {
    /**
     * Null until getRenderNode first runs; read it through that method, which creates and caches
     * the node.
     */
    public RenderNode renderNode;
    /**
     * Shared overscroll state: receives size updates, exposes the packed pull position and is
     * invalidated when an effect needs another frame.
     */
    public final OverscrollController overscrollState;
    /**
     * Holds the eight EdgeEffect slots; a slot may be null until draw creates an effect for it on
     * demand.
     */
    public final EdgeEffectSet edgeEffects;

    public EdgeEffectModifier(SizeValue sizeValue, OverscrollController overscrollState, EdgeEffectSet edgeEffects) {
        this.overscrollState = overscrollState;
        this.edgeEffects = edgeEffects;
        addDelegate(sizeValue);
    }

    /** Draws the effect rotated by the given angle; returns whether it needs another frame. */
    public static boolean drawEdgeEffect(float rotation, EdgeEffect effect, Canvas canvas) {
        if (rotation == 0.0F) {
            return effect.draw(canvas);
        }
        // The rotation sits inside a save/restoreToCount pair, so the caller's canvas transform is
        // unchanged after the effect draws.
        int save = canvas.save();
        canvas.rotate(rotation);
        boolean draw = effect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override
    public final void draw(pg5 drawScope) {
        CanvasScope canvasScope = drawScope.canvasScope;
        long size = canvasScope.getSize();
        OverscrollController overscrollState = this.overscrollState;
        // Done each frame before the emptiness check, so the controller gets the current size even
        // when only content is drawn.
        overscrollState.updateSize(size);
        Canvas canvas = CanvasAdapters.nativeCanvas(canvasScope.drawContext.getCanvas());
        // Read so that this node is redrawn when the overscroll state changes.
        overscrollState.invalidationState.getValue();
        // An empty canvas size draws only the content and skips all effect work.
        if (ColorFunctions.isEmptySize(canvasScope.getSize())) {
            drawScope.renderContent();
            return;
        }
        boolean hardwareAccelerated = canvas.isHardwareAccelerated();
        EdgeEffectSet edgeEffects = this.edgeEffects;
        // Only the hardware-accelerated path records into a RenderNode; otherwise every existing
        // effect is finished and the content is drawn with no overscroll decoration.
        if (!hardwareAccelerated) {
            EdgeEffect topEffect = edgeEffects.topEffect;
            if (topEffect != null) {
                topEffect.finish();
            }
            EdgeEffect bottomEffect = edgeEffects.bottomEffect;
            if (bottomEffect != null) {
                bottomEffect.finish();
            }
            EdgeEffect leftEffect = edgeEffects.leftEffect;
            if (leftEffect != null) {
                leftEffect.finish();
            }
            EdgeEffect rightEffect = edgeEffects.rightEffect;
            if (rightEffect != null) {
                rightEffect.finish();
            }
            EdgeEffect topReverse = edgeEffects.topReverse;
            if (topReverse != null) {
                topReverse.finish();
            }
            EdgeEffect bottomReverse = edgeEffects.bottomReverse;
            if (bottomReverse != null) {
                bottomReverse.finish();
            }
            EdgeEffect leftReverse = edgeEffects.leftReverse;
            if (leftReverse != null) {
                leftReverse.finish();
            }
            EdgeEffect rightReverse = edgeEffects.rightReverse;
            if (rightReverse != null) {
                rightReverse.finish();
            }
            drawScope.renderContent();
            return;
        }
        // Extra room in pixels, converted from 30 density units and added on both sides of the one
        // affected axis; e.g. at density 2 this is 60 px.
        float padding = drawScope.toPixels(30.0F);
        // An axis counts as affected when one of its forward effects is visible or one of its
        // reverse effects is stretched.
        boolean hasVerticalEffects = EdgeEffectSet.isVisible(edgeEffects.topEffect) || EdgeEffectSet.isStretched(edgeEffects.topReverse) || EdgeEffectSet.isVisible(edgeEffects.bottomEffect) || EdgeEffectSet.isStretched(edgeEffects.bottomReverse);
        boolean hasHorizontalEffects = EdgeEffectSet.isVisible(edgeEffects.leftEffect) || EdgeEffectSet.isStretched(edgeEffects.leftReverse) || EdgeEffectSet.isVisible(edgeEffects.rightEffect) || EdgeEffectSet.isStretched(edgeEffects.rightReverse);
        if (hasVerticalEffects && hasHorizontalEffects) {
            getRenderNode().setPosition(0, 0, canvas.getWidth(), canvas.getHeight());
        } else if (hasVerticalEffects) {
            RenderNode node = getRenderNode();
            int width = canvas.getWidth();
            node.setPosition(0, 0, LazyFactory.roundToInt(padding) * 2 + width, canvas.getHeight());
        } else {
            // Neither axis affected: nothing is recorded and the content goes straight to the
            // canvas.
            if (!hasHorizontalEffects) {
                drawScope.renderContent();
                return;
            }
            RenderNode node = getRenderNode();
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            node.setPosition(0, 0, width, LazyFactory.roundToInt(padding) * 2 + height);
        }
        // Everything up to endRecording goes into the render node: effects first, then the
        // content.
        RecordingCanvas recordingCanvas = getRenderNode().beginRecording();
        // For each edge a stretched reverse effect is drawn and finished before the forward
        // effect, which may then pull it again below.
        boolean leftStretched = EdgeEffectSet.isStretched(edgeEffects.leftReverse);
        ElementModel horizontal = ElementModel.Horizontal;
        if (leftStretched) {
            EdgeEffect leftReverse = edgeEffects.leftReverse;
            if (leftReverse == null) {
                leftReverse = edgeEffects.createEffect(horizontal);
                edgeEffects.leftReverse = leftReverse;
            }
            drawEdgeEffect(90.0F, leftReverse, recordingCanvas);
            leftReverse.finish();
        }
        boolean needsInvalidate;
        if (EdgeEffectSet.isVisible(edgeEffects.leftEffect)) {
            EdgeEffect effect = edgeEffects.getOrCreateLeft();
            // The left effect sets needsInvalidate; the later forward effects OR their results
            // into it.
            needsInvalidate = drawEdgeEffect(270.0F, effect, recordingCanvas);
            if (EdgeEffectSet.isStretched(edgeEffects.leftEffect)) {
                // pullPosition packs two floats into one long: the low 32 bits hold y and the high
                // 32 bits hold x.
                float displacementY = Float.intBitsToFloat((int) (overscrollState.pullPosition() & 0xffffffffL));
                EdgeEffect leftReverse = edgeEffects.leftReverse;
                if (leftReverse == null) {
                    leftReverse = edgeEffects.createEffect(horizontal);
                    edgeEffects.leftReverse = leftReverse;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                float distance;
                // EdgeEffect distance is read only on API 31 and above; lower levels use distance
                // 0 with the plain onPull.
                if (sdkInt >= 31) {
                    distance = EdgeEffectApi31.getDistance(effect);
                } else {
                    distance = 0.0F;
                }
                // Left and bottom use 1 minus the pull coordinate, top and right use it as is;
                // e.g. a y of 0.25 pulls the left reverse effect at 0.75.
                float pull = 1.0F - displacementY;
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(leftReverse, distance, pull);
                } else {
                    leftReverse.onPull(distance, pull);
                }
            }
        } else {
            needsInvalidate = false;
        }
        boolean topStretched = EdgeEffectSet.isStretched(edgeEffects.topReverse);
        ElementModel vertical = ElementModel.Vertical;
        if (topStretched) {
            EdgeEffect topReverse = edgeEffects.topReverse;
            if (topReverse == null) {
                topReverse = edgeEffects.createEffect(vertical);
                edgeEffects.topReverse = topReverse;
            }
            drawEdgeEffect(180.0F, topReverse, recordingCanvas);
            topReverse.finish();
        }
        if (EdgeEffectSet.isVisible(edgeEffects.topEffect)) {
            EdgeEffect effect = edgeEffects.getOrCreateTop();
            // drawEdgeEffect is the first operand so the effect is drawn in every case; swapped,
            // drawing would be skipped once needsInvalidate was true.
            needsInvalidate = drawEdgeEffect(0.0F, effect, recordingCanvas) || needsInvalidate;
            if (EdgeEffectSet.isStretched(edgeEffects.topEffect)) {
                float displacementX = Float.intBitsToFloat((int) (overscrollState.pullPosition() >> 32));
                EdgeEffect topReverse = edgeEffects.topReverse;
                if (topReverse == null) {
                    topReverse = edgeEffects.createEffect(vertical);
                    edgeEffects.topReverse = topReverse;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                float distance;
                if (sdkInt >= 31) {
                    distance = EdgeEffectApi31.getDistance(effect);
                } else {
                    distance = 0.0F;
                }
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(topReverse, distance, displacementX);
                } else {
                    topReverse.onPull(distance, displacementX);
                }
            }
        }
        if (EdgeEffectSet.isStretched(edgeEffects.rightReverse)) {
            EdgeEffect rightReverse = edgeEffects.rightReverse;
            if (rightReverse == null) {
                rightReverse = edgeEffects.createEffect(horizontal);
                edgeEffects.rightReverse = rightReverse;
            }
            drawEdgeEffect(270.0F, rightReverse, recordingCanvas);
            rightReverse.finish();
        }
        if (EdgeEffectSet.isVisible(edgeEffects.rightEffect)) {
            EdgeEffect effect = edgeEffects.getOrCreateRight();
            needsInvalidate = drawEdgeEffect(90.0F, effect, recordingCanvas) || needsInvalidate;
            if (EdgeEffectSet.isStretched(edgeEffects.rightEffect)) {
                float displacementY = Float.intBitsToFloat((int) (overscrollState.pullPosition() & 0xffffffffL));
                EdgeEffect rightReverse = edgeEffects.rightReverse;
                if (rightReverse == null) {
                    rightReverse = edgeEffects.createEffect(horizontal);
                    edgeEffects.rightReverse = rightReverse;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                float distance;
                if (sdkInt >= 31) {
                    distance = EdgeEffectApi31.getDistance(effect);
                } else {
                    distance = 0.0F;
                }
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(rightReverse, distance, displacementY);
                } else {
                    rightReverse.onPull(distance, displacementY);
                }
            }
        }
        if (EdgeEffectSet.isStretched(edgeEffects.bottomReverse)) {
            EdgeEffect bottomReverse = edgeEffects.bottomReverse;
            if (bottomReverse == null) {
                bottomReverse = edgeEffects.createEffect(vertical);
                edgeEffects.bottomReverse = bottomReverse;
            }
            drawEdgeEffect(0.0F, bottomReverse, recordingCanvas);
            bottomReverse.finish();
        }
        if (EdgeEffectSet.isVisible(edgeEffects.bottomEffect)) {
            EdgeEffect effect = edgeEffects.getOrCreateBottom();
            needsInvalidate = drawEdgeEffect(180.0F, effect, recordingCanvas) || needsInvalidate;
            if (EdgeEffectSet.isStretched(edgeEffects.bottomEffect)) {
                float displacementX = Float.intBitsToFloat((int) (overscrollState.pullPosition() >> 32));
                EdgeEffect bottomReverse = edgeEffects.bottomReverse;
                if (bottomReverse == null) {
                    bottomReverse = edgeEffects.createEffect(vertical);
                    edgeEffects.bottomReverse = bottomReverse;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                float distance;
                if (sdkInt >= 31) {
                    distance = EdgeEffectApi31.getDistance(effect);
                } else {
                    distance = 0.0F;
                }
                float pull = 1.0F - displacementX;
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(bottomReverse, distance, pull);
                } else {
                    bottomReverse.onPull(distance, pull);
                }
            }
        }
        // Only forward effects decide this; the results of drawing reverse effects are ignored.
        if (needsInvalidate) {
            overscrollState.invalidate();
        }
        // The render node was enlarged only along one axis; the content is offset by the padding on that axis.
        float offsetX;
        // Vertical-only gives offsetX = padding and y 0; horizontal-only gives x 0 and y =
        // padding; both axes give 0 and 0.
        if (hasHorizontalEffects) {
            offsetX = 0.0F;
        } else {
            offsetX = padding;
        }
        if (hasVerticalEffects) {
            padding = 0.0F;
        }
        LayoutDirectionKind layoutDirection = drawScope.getLayoutDirection();
        // renderContent draws through this wrapper around the recording canvas; the previous
        // density, layout direction, canvas, size and layer are kept so the finally block can put
        // them back.
        WrappedCanvas wrappedCanvas = new WrappedCanvas();
        wrappedCanvas.nativeCanvas = recordingCanvas;
        long contentSize = canvasScope.getSize();
        ScreenDensity prevDensity = canvasScope.drawContext.getDensity();
        LayoutDirectionKind prevLayoutDirection = canvasScope.drawContext.getLayoutDirection();
        DrawCanvas prevCanvas = canvasScope.drawContext.getCanvas();
        long prevSize = canvasScope.drawContext.getSize();
        DrawingContext drawContext = canvasScope.drawContext;
        DrawLayer prevLayer = (DrawLayer) drawContext.layer;
        drawContext.setDensity(drawScope);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(wrappedCanvas);
        drawContext.setSize(contentSize);
        // The layer is cleared while recording and set back to prevLayer in the finally block.
        drawContext.layer = null;
        wrappedCanvas.save();
        float translateX;
        float translateY;
        try {
            ((TransformHandler) canvasScope.drawContext.transform).translate(offsetX, padding);
            try {
                drawScope.renderContent();
            } catch (Throwable e) {
                ((TransformHandler) canvasScope.drawContext.transform).translate(-offsetX, -padding);
                throw e;
            }
            TransformHandler transform = (TransformHandler) canvasScope.drawContext.transform;
            translateX = -offsetX;
            translateY = -padding;
            // translateX and translateY keep the negated offsets for placing the node on the real
            // canvas below.
            transform.translate(translateX, translateY);
        } finally {
            wrappedCanvas.restore();
            DrawingContext restoredContext = canvasScope.drawContext;
            restoredContext.setDensity(prevDensity);
            restoredContext.setLayoutDirection(prevLayoutDirection);
            restoredContext.setCanvas(prevCanvas);
            restoredContext.setSize(prevSize);
            restoredContext.layer = prevLayer;
        }
        // Recording has to end before the node can be drawn.
        getRenderNode().endRecording();
        int save = canvas.save();
        // Shifting the node back by the offset lets its padded area extend past the content bounds
        // while the content lands where it normally would; e.g. offsetX 60 places the node at x =
        // -60.
        canvas.translate(translateX, translateY);
        canvas.drawRenderNode(getRenderNode());
        canvas.restoreToCount(save);
    }

    /**
     * Creates the node on the first call and caches it, so every use in draw shares one node.
     */
    public final RenderNode getRenderNode() {
        RenderNode renderNode = this.renderNode;
        if (renderNode == null) {
            renderNode = RenderNodeFactory.create();
            this.renderNode = renderNode;
        }
        return renderNode;
    }
}

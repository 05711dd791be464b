/*
 * Holds mutable graphics-layer properties and records which ones changed in the changedFlags
 * bitmask. Each setter compares the old and new values and only on a real change stores the value
 * and ORs in that property's bit, so a consumer can read changedFlags to learn what to apply.
 * Properties without a setter follow the same pattern inline inside reset, which restores the
 * constructor values and then zeroes the mask. Density and font scale are read from the held
 * Density object.
 */
package unnamed;

public final class GraphicsLayerState implements GraphicsLayerScope {
    public float scaleX;
    public float scaleY;
    public float rotationZ;
    public float rotationX;
    public float rotationY;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long transformOrigin;
    public long transformOriginCopy;
    public float cameraDistance;
    public long backgroundColor;
    public boolean clip;
    public Shape shape;
    public int compositingStrategy;
    public ColorFilter2 colorFilter;
    public int renderEffectOverride;
    public float translationZ;
    public long size;
    public OutlineState outline;
    public Density density;
    public LayoutDirection layoutDirection;
    public LayoutRefresher renderEffect;
    /**
     * Bits: 1 scaleX, 2 scaleY, 4 rotationZ, 8 rotationX, 0x10 rotationY, 0x20 translationX, 0x40
     * transformOrigin, 0x80 transformOriginCopy, 0x100 translationY, 0x200 translationZ, 0x400
     * cameraDistance, 0x800 shadowElevation, 0x1000 background colour, 0x2000 shape, 0x4000 clip,
     * 0x8000 renderEffectOverride, 0x40000 colour filter, 0x80000 compositing strategy, 0x100000
     * outline.
     */
    public int changedFlags;

    public GraphicsLayerState() {
        // rotationZ starts at 1 and shadowElevation at 8 rather than 0, and reset uses the same
        // values, so a change to a default must be made in both places.
        scaleX = 1f;
        scaleY = 1f;
        rotationZ = 1f;
        long j = TransformOrigin.Unspecified;
        transformOrigin = j;
        transformOriginCopy = j;
        shadowElevation = 8f;
        backgroundColor = Color.Unspecified;
        shape = NodeChainUtil.DefaultShape;
        renderEffectOverride = 0;
        // size starts as a fixed packed long, which reset writes back directly without a flag bit.
        size = 9205357640488583168L;
        outline = OutlineState.Rectangle;
        density = SharedComposeUtils.defaultSize();
        layoutDirection = LayoutDirection.Ltr;
        compositingStrategy = 3;
    }

    public final void reset() {
        setScaleX(1f);
        setScaleY(1f);
        setRotationZ(1f);
        // rotationX has no setter, so reset repeats the compare-then-flag step inline, as it does
        // below for translationY, translationZ, cameraDistance, shadowElevation, colour filter,
        // compositing strategy, render effect override and outline.
        if (rotationX != 0f) {
            changedFlags |= 8;
            rotationX = 0f;
        }
        setRotationY(0f);
        setTranslationX(0f);
        long transformOrigin = TransformOrigin.Unspecified;
        setTransformOrigin(transformOrigin);
        setTransformOriginCopy(transformOrigin);
        if (translationY != 0f) {
            changedFlags |= 256;
            translationY = 0f;
        }
        if (translationZ != 0f) {
            changedFlags |= 512;
            translationZ = 0f;
        }
        if (cameraDistance != 0f) {
            changedFlags |= 1024;
            cameraDistance = 0f;
        }
        if (shadowElevation != 8f) {
            changedFlags |= 2048;
            shadowElevation = 8f;
        }
        setBackgroundColor(Color.Unspecified);
        setShape(NodeChainUtil.DefaultShape);
        setClip(false);
        if (!Objects2.areEqual(colorFilter, null)) {
            changedFlags |= 262144;
            colorFilter = null;
        }
        if (compositingStrategy != 3) {
            changedFlags |= 524288;
            compositingStrategy = 3;
        }
        if (renderEffectOverride != 0) {
            changedFlags |= 32768;
            renderEffectOverride = 0;
        }
        OutlineState defaultOutline = OutlineState.Rectangle;
        if (!Objects2.areEqual(outline, defaultOutline)) {
            changedFlags |= 0x100000;
            outline = defaultOutline;
        }
        size = 9205357640488583168L;
        // renderEffect is cleared without any flag bit.
        renderEffect = null;
        // Clearing the mask last discards every bit the steps above set, so after reset no
        // property reports as changed. Example: with scaleX at 2, setScaleX(1) sets bit 1, and
        // this line then makes changedFlags 0.
        changedFlags = 0;
    }

    @Override
    public final float getDensity() {
        // Density and font scale are forwarded to the held Density, which reset leaves untouched.
        return density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return density.getFontScale();
    }

    public final void setBackgroundColor(long backgroundColor) {
        // Colours are compared with Color.isSame rather than ==, and only a difference sets bit
        // 0x1000.
        if (!Color.isSame(this.backgroundColor, backgroundColor)) {
            changedFlags |= 0x1000;
            this.backgroundColor = backgroundColor;
        }
    }

    public final void setClip(boolean clip) {
        if (this.clip != clip) {
            changedFlags |= 0x4000;
            this.clip = clip;
        }
    }

    public final void setRotationY(float rotationY) {
        if (this.rotationY == rotationY) {
            return;
        }
        changedFlags |= 0x10;
        this.rotationY = rotationY;
    }

    public final void setRotationZ(float rotationZ) {
        if (this.rotationZ == rotationZ) {
            return;
        }
        changedFlags |= 4;
        this.rotationZ = rotationZ;
    }

    public final void setScaleX(float scaleX) {
        // Float == means a NaN never equals itself, so storing NaN always sets the bit, while
        // switching between 0f and -0f sets nothing.
        if (this.scaleX == scaleX) {
            return;
        }
        changedFlags |= 1;
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        if (this.scaleY == scaleY) {
            return;
        }
        changedFlags |= 2;
        this.scaleY = scaleY;
    }

    public final void setShape(Shape shape) {
        if (!Objects2.areEqual(this.shape, shape)) {
            changedFlags |= 0x2000;
            this.shape = shape;
        }
    }

    public final void setTransformOrigin(long transformOrigin) {
        long oldOrigin = this.transformOrigin;
        int defaultValue = Dimens.defaultValue;
        // Origins are packed longs compared through ColorUtils.isEqual; an equal origin leaves
        // both the field and bit 0x40 unchanged.
        if (!ColorUtils.isEqual(oldOrigin, transformOrigin)) {
            changedFlags |= 0x40;
            this.transformOrigin = transformOrigin;
        }
    }

    public final void setTransformOriginCopy(long transformOriginCopy) {
        long oldCopy = this.transformOriginCopy;
        int defaultValue = Dimens.defaultValue;
        if (!ColorUtils.isEqual(oldCopy, transformOriginCopy)) {
            changedFlags |= 0x80;
            this.transformOriginCopy = transformOriginCopy;
        }
    }

    public final void setTranslationX(float translationX) {
        if (this.translationX == translationX) {
            return;
        }
        changedFlags |= 0x20;
        this.translationX = translationX;
    }
}

/*
 * Describes a graphics layer in Compose: it holds every layer parameter and passes them to a
 * GraphicsLayerNode. create builds a fresh node from these values, while update copies them onto a
 * node that already exists. When that node is attached, update also re-applies its layer block.
 * equals and hashCode cover every parameter, so the framework can tell whether a new element
 * differs from the previous one and update is needed.
 */
package unnamed

internal class GraphicsLayerElement(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
    val shadowElevation: Float,
    val rotationX: Float,
    val rotationY: Float,
    val rotationZ: Float,
    val cameraDistance: Float,
    val transformOrigin: TransformOrigin,
    val shape: Shape,
    val clip: Boolean,
    val ambientShadowColor: Color,
    val spotShadowColor: Color,
    val compositingStrategy: CompositingStrategy,
    val blendMode: BlendMode,
    val colorFilter: ColorFilter?,
    val outsets: Outsets
) : ModifierNodeElement<GraphicsLayerNode>() {

    /**
     * Copies every parameter into a new node, and sets dispatchingFunction last. Inside apply,
     * this refers to the node, so the function is built around the node itself.
     */
    override fun create(): GraphicsLayerNode =
        GraphicsLayerNode().apply {
            scaleX = this@GraphicsLayerElement.scaleX
            scaleY = this@GraphicsLayerElement.scaleY
            alpha = this@GraphicsLayerElement.alpha
            translationX = this@GraphicsLayerElement.translationX
            translationY = this@GraphicsLayerElement.translationY
            shadowElevation = this@GraphicsLayerElement.shadowElevation
            rotationX = this@GraphicsLayerElement.rotationX
            rotationY = this@GraphicsLayerElement.rotationY
            rotationZ = this@GraphicsLayerElement.rotationZ
            cameraDistance = this@GraphicsLayerElement.cameraDistance
            this.transformOrigin = this@GraphicsLayerElement.transformOrigin
            this.shape = this@GraphicsLayerElement.shape
            clip = this@GraphicsLayerElement.clip
            ambientShadowColor = this@GraphicsLayerElement.ambientShadowColor
            spotShadowColor = this@GraphicsLayerElement.spotShadowColor
            compositingStrategy = this@GraphicsLayerElement.compositingStrategy
            this.blendMode = this@GraphicsLayerElement.blendMode
            colorFilter = this@GraphicsLayerElement.colorFilter
            outsets = this@GraphicsLayerElement.outsets
            dispatchingFunction = DispatchingFunction(this, 21)
        }

    /**
     * Overwrites all parameters but keeps the node's existing dispatchingFunction, so the same
     * block object is passed on.
     */
    override fun update(node: GraphicsLayerNode) {
        node.scaleX = scaleX
        node.scaleY = scaleY
        node.alpha = alpha
        node.translationX = translationX
        node.translationY = translationY
        node.shadowElevation = shadowElevation
        node.rotationX = rotationX
        node.rotationY = rotationY
        node.rotationZ = rotationZ
        node.cameraDistance = cameraDistance
        node.transformOrigin = transformOrigin
        node.shape = shape
        node.clip = clip
        node.ambientShadowColor = ambientShadowColor
        node.spotShadowColor = spotShadowColor
        node.compositingStrategy = compositingStrategy
        node.blendMode = blendMode
        node.colorFilter = colorFilter
        node.outsets = outsets
        val block = node.dispatchingFunction
        // Re-applies the layer block so an attached layer picks up the new parameters
        if (node.node.isAttached) {
            // When wrapped is null, the safe call skips the block update.
            node.requireCoordinator(2).wrapped?.updateLayerBlock(block, true)
        }
    }

    /**
     * Floats are compared with compareTo, not ==, so NaN equals NaN, and 0.0f differs from -0.0f.
     * This matches Float.hashCode, so equal elements always hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is GraphicsLayerElement) {
            if (scaleX.compareTo(other.scaleX) != 0) return false
            if (scaleY.compareTo(other.scaleY) != 0) return false
            if (alpha.compareTo(other.alpha) != 0) return false
            if (translationX.compareTo(other.translationX) != 0) return false
            if (translationY.compareTo(other.translationY) != 0) return false
            if (shadowElevation.compareTo(other.shadowElevation) != 0) return false
            if (rotationX.compareTo(other.rotationX) != 0) return false
            if (rotationY.compareTo(other.rotationY) != 0) return false
            if (rotationZ.compareTo(other.rotationZ) != 0) return false
            if (cameraDistance.compareTo(other.cameraDistance) != 0) return false
            // The remaining fields use their own equals. Two null colorFilter values count as
            // equal.
            if (transformOrigin != other.transformOrigin) return false
            if (shape != other.shape) return false
            if (clip != other.clip) return false
            if (ambientShadowColor != other.ambientShadowColor) return false
            if (spotShadowColor != other.spotShadowColor) return false
            if (compositingStrategy != other.compositingStrategy) return false
            if (blendMode != other.blendMode) return false
            if (colorFilter != other.colorFilter) return false
            if (outsets != other.outsets) return false
            return true
        }
        // Any object that is not a GraphicsLayerElement is unequal, including null.
        return false
    }

    /**
     * Builds the hash in declaration order, as result = 31 * result + field hash. For example,
     * with only scaleX hash 2 and scaleY hash 3, the result after two fields is 31 * 2 + 3 = 65.
     */
    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + shadowElevation.hashCode()
        result = 31 * result + rotationX.hashCode()
        result = 31 * result + rotationY.hashCode()
        result = 31 * result + rotationZ.hashCode()
        result = 31 * result + cameraDistance.hashCode()
        result = 31 * result + transformOrigin.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        // renderEffect is always null and hashes to 0
        result = 31 * result
        // The extra multiplication by 31 above pushes all following terms one factor of 31
        // further, so changing it changes every hash value.
        result = 31 * result + ambientShadowColor.hashCode()
        result = 31 * result + spotShadowColor.hashCode()
        result = 31 * result + compositingStrategy.hashCode()
        result = 31 * result + blendMode.hashCode()
        // A null colorFilter adds 0.
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        result = 31 * result + outsets.hashCode()
        return result
    }

    /**
     * Fields are listed in the same order as hashCode. The literal renderEffect=null entry sits in
     * the slot that hashCode leaves empty.
     */
    override fun toString(): String = "GraphicsLayerElement(" +
            "scaleX=$scaleX, " +
            "scaleY=$scaleY, " +
            "alpha=$alpha, " +
            "translationX=$translationX, " +
            "translationY=$translationY, " +
            "shadowElevation=$shadowElevation, " +
            "rotationX=$rotationX, " +
            "rotationY=$rotationY, " +
            "rotationZ=$rotationZ, " +
            "cameraDistance=$cameraDistance, " +
            "transformOrigin=${transformOrigin}, " +
            "shape=$shape, " +
            "clip=$clip, " +
            "renderEffect=null, " +
            "ambientShadowColor=${ambientShadowColor}, " +
            "spotShadowColor=${spotShadowColor}, " +
            "compositingStrategy=${compositingStrategy}, " +
            "blendMode=$blendMode, " +
            "colorFilter=$colorFilter, " +
            "outsets=$outsets" +
            ")"
}

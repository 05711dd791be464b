/*
 * A modifier element that creates and updates an AdController node for a thumb, using an
 * interaction source, a checked flag and an animation spec. The node's start offset and size begin
 * as NaN. bind copies the current parameters and creates the offset and size animatables once real
 * start values have been written. equals and hashCode cover all three parameters, so a changed
 * parameter produces a different element.
 */
package unnamed

internal class ThumbElement(
    val interactionSource: qm6,
    val checked: Boolean,
    val animationSpec: wj9
) : AbstractSession() {
    
    override fun createDefaultState(): ModifierNode {
        val adController = AdController()
        adController.interactionSource = interactionSource
        adController.checked = checked
        adController.animationSpec = animationSpec
        // NaN means no start value yet, and bind checks for it before creating an animatable.
        adController.startOffset = Float.NaN
        adController.startSize = Float.NaN
        return adController
    }
    
    override fun bind(node: ModifierNode) {
        val adController = node as AdController
        adController.interactionSource = interactionSource
        val p0 = adController.checked
        val p1 = checked
        
        // The old checked value is read before it is overwritten, so the node is invalidated only
        // when the flag actually changes.
        if (p0 != p1) {
            NodeUpdater.invalidate(adController)
        }
        
        adController.checked = p1
        adController.animationSpec = animationSpec
        
        // Each animatable is created at most once, from the first non-NaN start value. Later
        // changes to startSize do not replace an existing animatable.
        if (adController.sizeAnimation == null) {
            val value = adController.startSize
            if (!value.isNaN()) {
                adController.sizeAnimation = AnimatableFactory.create(value)
            }
        }
        
        if (adController.offsetAnimation == null) {
            val value = adController.startOffset
            if (!value.isNaN()) {
                adController.offsetAnimation = AnimatableFactory.create(value)
            }
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false
        
        return interactionSource == other.interactionSource &&
               checked == other.checked &&
               animationSpec.equals(other.animationSpec)
    }
    
    override fun hashCode(): Int {
        // Combines the source's hash and the checked flag through HashUtil.combine, then adds the
        // spec's hash.
        return HashUtil.combine(interactionSource.hashCode() * 31, 31, checked) +
               animationSpec.hashCode()
    }
    
    override fun toString(): String {
        return "ThumbElement(" +
               "interactionSource=$interactionSource, " +
               "checked=$checked, " +
               "animationSpec=$animationSpec" +
               ")"
    }
}

/*
 * Describes a modifier element: w creates a kp9 node with the icon f44.m and the given
 * touchBoundsExpansion, and Q updates an existing node. Equality and hashing depend only on
 * touchBoundsExpansion, because the icon is always f44.m.
 */
package unnamed

class StylusHoverIconModifierElement(val touchBoundsExpansion: dt2?) : bi6() {
    override fun w(): th6 {
        val icon = f44.m
        return kp9(icon, this.touchBoundsExpansion)
    }

    override fun Q(modifierNode: th6) {
        val node: yb4 = modifierNode as kp9
        val icon = f44.m
        // The icon is replaced only when tw4.S(node.p, icon) is false, and a3 is then called only
        // if node.q is set. touchBoundsExpansion is written on every update.
        if (!tw4.S(node.p, icon)) {
            node.p = icon
            if (node.q) {
                node.a3()
            }
        }
        node.o = this.touchBoundsExpansion
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StylusHoverIconModifierElement) {
            return false
        }
        val icon = f44.m
        return icon == icon && tw4.S(this.touchBoundsExpansion, other.touchBoundsExpansion)
    }

    override fun hashCode(): Int {
        // The icon part of the hash is a constant, so elements with equal touchBoundsExpansion
        // hash alike, and a null expansion adds 0.
        val hashIcon = HashUtil.combine(1022 * 31, 31, false)
        val calcChecksum = this.touchBoundsExpansion?.hashCode() ?: 0
        return hashIcon + calcChecksum
    }

    override fun toString(): String {
        val icon = f44.m
        return "StylusHoverIconModifierElement(icon=$icon, overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ")"
    }
}

/*
 * Carries three optional ml3 specs for fade-in, placement and fade-out and puts them on an oj5
 * node. w builds a fresh oj5 with the specs set, and Q overwrites the specs of an existing node.
 * Equality and hashing use all three specs, so two elements with equal specs are interchangeable.
 */
package unnamed

class LazyLayoutAnimateItemElement(
    val fadeInSpec: ml3?,
    val placementSpec: ml3?,
    val fadeOutSpec: ml3?,
) : bi6() {
    override fun w(): th6 = oj5().apply {
        o = this@LazyLayoutAnimateItemElement.fadeInSpec
        p = this@LazyLayoutAnimateItemElement.placementSpec
        q = this@LazyLayoutAnimateItemElement.fadeOutSpec
    }

    /**
     * The cast throws ClassCastException if the node passed in is not an oj5.
     */
    override fun Q(th: th6) = with(th as oj5) {
        o = this@LazyLayoutAnimateItemElement.fadeInSpec
        p = this@LazyLayoutAnimateItemElement.placementSpec
        q = this@LazyLayoutAnimateItemElement.fadeOutSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyLayoutAnimateItemElement) return false

        if (fadeInSpec != other.fadeInSpec) return false
        if (placementSpec != other.placementSpec) return false
        if (fadeOutSpec != other.fadeOutSpec) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null spec adds 0, so an element with all three specs null hashes to 0 (0*31+0, then
        // *31+0).
        var result = fadeInSpec?.hashCode() ?: 0
        result = result * 31 + (placementSpec?.hashCode() ?: 0)
        return result * 31 + (fadeOutSpec?.hashCode() ?: 0)
    }

    override fun toString() =
        "LazyLayoutAnimateItemElement(fadeInSpec=$fadeInSpec, placementSpec=$placementSpec, fadeOutSpec=$fadeOutSpec)"
}

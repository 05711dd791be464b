/*
 * Key that wraps its source in a new node and equals only itself.
 */
package unnamed

class ReferenceKey(val source: SourceHolder): AbstractSession() {

    override fun createDefaultState(): ModifierNode = WrapperNode(source)

    override fun equals(other: Any?): Boolean  = other === this

    override fun hashCode(): Int = source.hashCode()
}

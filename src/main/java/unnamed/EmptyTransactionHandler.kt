/*
 * Stateless singleton modifier node whose bind ignores the node; equality is identity and the hash
 * is a fixed constant.
 */
package unnamed

internal object EmptyTransactionHandler : ModifierNode<TransactionNode>() {
    override fun bind(node: TransactionNode) {
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return -1929324230
    }
}

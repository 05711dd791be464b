/*
 * A Compose modifier element carrying an InsetsSource. Equality and hash use only that value, and
 * update writes a changed value into the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ValueStateHolder(val value: InsetsSource) : ModifierNodeElement<ValueStateNode>() {

    override fun update(node: ValueStateNode) {
        val current = node.value
        // Skipping equal values keeps onValueChanged from firing when nothing changed.
        if (value != current) {
            node.value = value
            node.onValueChanged()
        }
    }

    override fun create(): ValueStateNode {
        return ValueStateNode(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ValueStateHolder) {
            return false
        }
        return other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}

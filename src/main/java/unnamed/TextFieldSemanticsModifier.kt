/*
 * Modifier element that passes a text field's value, flags, IME options, selection manager and
 * focus requester to a node of type x22. Compose calls create once to build the node with every
 * property copied in. It calls update on later recompositions where equals reports a change.
 * update overwrites the same fields and invalidates semantics only when an input it checks has
 * changed. Both paths point the selection manager's callback at node.onEditableChanged, which
 * keeps the manager and node linked when the manager is swapped.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText

internal class TextFieldSemanticsModifier(
    val transformedText: TransformedText,
    val value: TextFieldValue,
    val state: wm5,
    val readOnly: Boolean,
    val enabled: Boolean,
    val isPassword: Boolean,
    val offsetMapping: OffsetMapping,
    val manager: TextFieldSelectionManager,
    val imeOptions: ImeOptions,
    val focusRequester: FocusRequester
) : ModifierNodeElement<x22>() {
    /**
     * Create the semantics node to be used in this modifier.
     */
    override fun create(): x22 = x22().also { node ->
        node.q = transformedText
        node.r = value
        node.s = state
        node.t = readOnly
        node.u = enabled
        node.v = isPassword
        node.w = offsetMapping
        node.x = manager
        node.y = imeOptions
        node.z = focusRequester
        // Installed on the manager passed in, so edits reported through it reach this node; update
        // reinstalls it only when the manager instance changes.
        node.x.g = { newEditable ->
            node.onEditableChanged(newEditable)
        }
    }

    /**
     * Update the semantics node for this modifier.
     *
     * The node will be invalidated if the effect of semantics is changed due to the
     * updated attributes.
     */
    override fun update(node: x22) {
        // Previous values must be read before the fields are overwritten below; otherwise every
        // comparison would see equal values.
        val prevEnabled = node.u
        // Example: enabled true and readOnly false give true; switching readOnly to true makes it
        // false and forces invalidation even though enabled is unchanged.
        val prevEnabledAndWritable = node.u && !node.t
        val prevPassword = node.v
        val prevImeOptions = node.y
        val prevManager = node.x
        val enabledAndWritable = enabled && !readOnly

        node.q = transformedText
        node.r = value
        node.s = state
        node.t = readOnly
        node.u = enabled
        node.v = isPassword
        node.w = offsetMapping
        node.x = manager
        node.y = imeOptions
        node.z = focusRequester

        // Changes to the text or transformed text alone do not invalidate, but a non-collapsed
        // selection invalidates on every update.
        if (enabled != prevEnabled ||
            enabledAndWritable != prevEnabledAndWritable ||
            imeOptions != prevImeOptions ||
            isPassword != prevPassword ||
            !value.selection.collapsed
        ) {
            node.invalidateSemantics()
        }
        // Compared by reference, so an equal but distinct manager still gets a new callback, while
        // the same instance keeps the one set earlier.
        if (manager !== prevManager) {
            manager.g = { newEditable ->
                node.onEditableChanged(newEditable)
            }
        }
    }

    /**
     * Combines the same ten properties that equals compares, so equal elements produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    /**
     * Uses structural equality for every property, including manager, whereas update detects a
     * manager change by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldSemanticsModifier) return false
        return transformedText == other.transformedText &&
                value == other.value &&
                state == other.state &&
                readOnly == other.readOnly &&
                enabled == other.enabled &&
                isPassword == other.isPassword &&
                offsetMapping == other.offsetMapping &&
                manager == other.manager &&
                imeOptions == other.imeOptions &&
                focusRequester == other.focusRequester
    }

    override fun toString(): String =
        "CoreTextFieldSemanticsModifier(transformedText=$transformedText, value=$value, state=$state, " +
                "readOnly=$readOnly, enabled=$enabled, isPassword=$isPassword, offsetMapping=$offsetMapping, " +
                "manager=$manager, imeOptions=$imeOptions, focusRequester=$focusRequester)"
}

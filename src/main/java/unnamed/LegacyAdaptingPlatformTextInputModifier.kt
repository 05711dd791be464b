/*
 * Creates a qm5 node from the adapter, the legacy field state and the selection manager. On
 * update, when node.n is set, it calls c and k on the node's previous adapter, stores the new
 * adapter, then puts the node into that adapter's a field, calling sr4.c first if the field is
 * already filled.
 */
package unnamed

private data class LegacyAdaptingPlatformTextInputModifier(
    private val serviceAdapter: mn,
    private val legacyTextFieldState: wm5,
    private val textFieldSelectionManager: baa,
) : bi6<qm5>() {
    override fun w(): qm5 {
        return qm5(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)
    }

    override fun Q(node: qm5) {
        if (node.n) {
            node.o.c()
            node.o.k(node)
        }
        node.o = serviceAdapter
        if (node.n) {
            if (serviceAdapter.a != null) {
                sr4.c("Expected textInputModifierNode to be null")
            }
            serviceAdapter.a = node
        }
        node.p = legacyTextFieldState
        node.q = textFieldSelectionManager
    }
}

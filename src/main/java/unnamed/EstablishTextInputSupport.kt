/*
 * Starts a text input session only for an attached node: an unattached node goes to Errors.fail, a
 * session whose context already holds SUPPORT_CODEC is reported through LogHelper and left as is,
 * and otherwise the block goes to runInputSession.
 */
package unnamed

object EstablishTextInputSupport {

    /**
     * Starts a text input session for this node, which has to be attached.
     */
    @JvmStatic
    suspend fun TextInputNode.establishTextInputSession(
        block: SessionBlock
    ) {
        if (!node.isAttached) {
            Errors.fail("establishTextInputSession called from an unattached node")
            return
        }
        val owner = NodeChainUtil.owner(this)
        val holder = NodeChainUtil.holder(this)
        val session = holder.session as TextInputSession
        if (ContextKeys.lookup(session, SUPPORT_CODEC) != null) {
            LogHelper.reportExisting()
            return
        }
        runInputSession(owner, block)
    }

    @JvmField
    val SUPPORT_CODEC = CodecSerializer(CodecConfig(15), 1)

    @JvmStatic
    suspend fun runInputSession(
        owner: InputNodeOwner,
        block: InputNodeSignalSource
    ): Nothing {
        (owner as SourceHolder).startInputSession(block)
    }
}

package unnamed

/**
 * Element that lazily creates a [JobHandle] and, when its node is attached, launches the node's action.
 */
class NodeJobElement : ModifierElement() {
    @JvmField
    var node: NodeJobNode? = null

    /**
     * Created on the first [runJob] call.
     */
    @JvmField
    var job: JobHandle? = null

    override fun update(elementNode: ElementNode) {
        elementNode as NodeJobNode
    }

    fun runJob(continuation: ResumableContinuation?): Any? {
        // The job is created once. The node's action is launched only if the node is attached at
        // that moment, and later calls just await the same job.
        val capturedJob = job ?: JobFactory.newJob().also {
            job = it
            val node = this.node
            if (node != null && node.attached) {
                val element = node.element
                node.launchedJob = NodeCoroutines.launchIn(node, ActionHandler(node, element, 15.toByte()))
            }
        }
        val outcome = capturedJob.await(continuation)
        if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
            return outcome
        }
        return VoidResult.INSTANCE
    }

    /**
     * Identity equality; the constant hash stays consistent with it.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 234

    override fun create(): ElementNode = NodeJobNode(this)
}

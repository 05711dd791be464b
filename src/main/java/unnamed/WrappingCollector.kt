/*
 * Collects the wrapped flow through StateMachineSuspend, with case 21 for mode 0, else 25.
 */
package unnamed

class WrappingCollector(val flow: FlowOperator, val mode: Byte) : CoroutineContext2 {
    override suspend fun collect(collector: FlowCollector2) {
        val caseId: Byte = if (mode == 0.toByte()) 21 else 25
        flow.collect(StateMachineSuspend(collector, caseId))
    }
}

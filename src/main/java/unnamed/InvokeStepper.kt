package unnamed

/**
 * Wraps each collector in PaywallProductFlow with scope before delegating to next.
 */
class InvokeStepper(
    val next: ip3,
    val scope: PaywallViewModel,
    val kind: Byte,
) : ip3 {

    // Every kind other than 0 wraps the collector in the second variant.
    override suspend fun a(collector: jp3) = when (kind) {
        0.toByte() -> next.a(PaywallProductFlow(collector, scope, 0))
        else -> next.a(PaywallProductFlow(collector, scope, 1))
    }
}

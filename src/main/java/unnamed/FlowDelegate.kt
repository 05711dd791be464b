/*
 * Collects source by wrapping the downstream collector jp in a j80 built from owner and a mode
 * byte, then passing it to source.a.a. Each branch is the same resumable routine with its own
 * frame type (h80, l80 or n80). A resumed frame is therefore matched by its class to the branch
 * that created it. The result is unit after completion, the suspended marker while collection is
 * pending, or null for an unexpected label.
 */
package unnamed

/** Collects [source] through a [j80] collector built for [mode]. */
class FlowDelegate(
    @JvmField val source: r68,
    @JvmField val owner: w80,
    @JvmField val mode: Byte
) : ip3<Any?> {

    override fun a(jp: jp3<Any?>, a: a12<Any?>): Any? {
        val mode = this.mode
        var result: Any? = zwa.a
        val owner = this.owner
        val source = this.source
        val suspended = p32.COROUTINE_SUSPENDED
        // mode 0 and mode 1 select their own branches. Every other value, not only 2, takes the
        // last branch, which builds its collector with mode 2.
        when (mode.toInt()) {
            0 -> {
                // A frame is reused only if it is an h80 whose e has the sign bit set. Clearing
                // the bit keeps the same frame from being taken twice.
                val frame = if (a is h80 && (a.e and Int.MIN_VALUE) != 0) {
                    a.e -= Int.MIN_VALUE
                    a
                } else {
                    h80(this, a)
                }
                val outcome = frame.d
                val label = frame.e
                if (label != 0) {
                    if (label == 1) {
                        rx9.R(outcome)
                    } else {
                        gr0.m("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rx9.R(outcome)
                    val collector = j80(jp, owner, 0.toByte())
                    // Label 1 is set before collecting, so a resumed frame goes straight to
                    // checking the outcome and then returns unit.
                    frame.e = 1
                    if (source.a.a(collector, frame) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                val frame = if (a is l80 && (a.e and Int.MIN_VALUE) != 0) {
                    a.e -= Int.MIN_VALUE
                    a
                } else {
                    l80(this, a)
                }
                val outcome = frame.d
                val label = frame.e
                if (label != 0) {
                    if (label == 1) {
                        rx9.R(outcome)
                    } else {
                        gr0.m("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rx9.R(outcome)
                    val collector = j80(jp, owner, 1.toByte())
                    frame.e = 1
                    if (source.a.a(collector, frame) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                // Same routine as the branches above, using n80 frames so that resumption stays in
                // this branch.
                val frame = if (a is n80 && (a.e and Int.MIN_VALUE) != 0) {
                    a.e -= Int.MIN_VALUE
                    a
                } else {
                    n80(this, a)
                }
                val outcome = frame.d
                val label = frame.e
                if (label != 0) {
                    if (label == 1) {
                        rx9.R(outcome)
                    } else {
                        gr0.m("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rx9.R(outcome)
                    val collector = j80(jp, owner, 2.toByte())
                    frame.e = 1
                    if (source.a.a(collector, frame) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}

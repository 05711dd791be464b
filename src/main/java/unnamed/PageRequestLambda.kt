/*
 * Forwards str to one of two event targets on FeedViewModel from inside a coroutine: type 0 uses
 * refreshEvents and every other type uses pageEvents. invoke builds a fresh copy through create
 * and runs its invokeSuspend, so each run starts with label false. label marks that the single
 * suspending call has been made, so a resume only checks the result.
 */
package unnamed

// Coroutine lambda that passes str to one of FeedViewModel's event targets
class PageRequestLambda(
    val FeedViewModel: FeedViewModel,
    val str: String,
    continuation: a12?,
    val type: Byte
) : pt9(2, continuation), iz3 {
    var label = false

    /**
     * Only type 0 is kept as 0; every other type value becomes 1, which takes the same pageEvents
     * branch.
     */
    override fun create(`object`: Any?, continuation: a12): a12 {
        return when (this.type) {
            0x0.toByte() -> PageRequestLambda(FeedViewModel, str, continuation, 0)
            else -> PageRequestLambda(FeedViewModel, str, continuation, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as a12) as PageRequestLambda).invokeSuspend(zwa.a)
    }

    override fun invokeSuspend(`object`: Any?): Any? {
        var result: Any? = zwa.a
        val coroutineSingletons = p32.COROUTINE_SUSPENDED
        if (label) {
            if (!label) {
                Logger3.error("call to 'resume' before 'invoke' with coroutine")
                result = null
            } else {
                rx9.R(`object`)
            }
        } else {
            rx9.R(`object`)
            label = true

            // Target chosen by lambda type
            val table2 = when (type) {
                0x0.toByte() -> this.FeedViewModel.refreshEvents
                else -> this.FeedViewModel.pageEvents
            }

            // If the call returns COROUTINE_SUSPENDED, that marker is passed up so the caller
            // waits; any other return leaves result as zwa.a.
            if (table2.c(str, this) === coroutineSingletons) {
                result = coroutineSingletons
            }
        }
        return result
    }
}

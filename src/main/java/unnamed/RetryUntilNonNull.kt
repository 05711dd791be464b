/*
 * Hands each non-null value from producer to the scope's c, suspending after each one, and ends
 * with unit at the first null. create copies the block for a new scope. yielded and pendingItem
 * let a resumed instance carry on with the loop.
 */
package unnamed

/** Yields the producer's values into the sequence scope until it returns null. */
class NonNullSequenceBlock(
    @JvmField val producer: uy3<Any?>,
    continuation: a12<Any?>?
) : ak8(2, continuation), iz3<Any?, Any?, Any?> {
    @JvmField var pendingItem: Any? = null
    @JvmField var yielded: Boolean = false
    @JvmField var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(g: Any?, a: a12<*>): a12<zwa> {
        val block = NonNullSequenceBlock(producer, a as a12<Any?>)
        block.scope = g
        return block
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as nx8<*>, o1 as a12<*>) as NonNullSequenceBlock).invokeSuspend(zwa.a)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(o: Any?): Any? {
        val yielded = this.yielded
        val scope: nx8<Any?>
        // On resume, a null pendingItem ends the block. Otherwise the loop asks the producer for
        // the next value.
        if (yielded) {
            if (!yielded) {
                gr0.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val pending = pendingItem
            scope = this.scope as nx8<Any?>
            rx9.R(o)
            if (pending == null) {
                return zwa.a
            }
        } else {
            rx9.R(o)
            scope = this.scope as nx8<Any?>
        }
        while (true) {
            val item = producer.invoke()
            if (item != null) {
                // The scope and the item are saved before suspending, so the next resume can
                // continue from them.
                this.scope = scope
                pendingItem = item
                this.yielded = true
                scope.c(this, item)
                return p32.COROUTINE_SUSPENDED
            }
            break
        }
        return zwa.a
    }
}

/*
 * A Resolver that runs blocks one at a time through a single mutex and keeps a counter in
 * counterHolder. toOutput increments the counter and resolveStep reads it. resolveOther does not
 * wait for the lock and tells the block whether it holds the lock.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SerialExecutionScope(string: String) : Resolver {
    val mutex = Mutex()
    val counterHolder = TaggedAdapter(3.toByte())
    val scope = ArticleSource(ContextElement2(2, null, 5.toByte()), 5.toByte())

    override val source: CoroutineContext2
        get() = scope

    override suspend fun resolveWith(block: Callback): Any? {
        // kotlinx Mutex is not reentrant, so a nested resolveWith on the same instance suspends
        // forever.
        return mutex.withLock {
            block.invoke()
        }
    }

    // Runs the block whether or not the lock was free; only releases it if it was taken here
    override suspend fun resolveOther(block: suspend (Boolean) -> Any?): Any? {
        val locked = mutex.tryLock(null)
        try {
            return block.invoke(locked)
        } finally {
            if (locked) {
                mutex.unlock(null)
            }
        }
    }

    override suspend fun resolveStep(): Any {
        // This expects counterHolder.value to be an AtomicInteger; any other type throws
        // ClassCastException.
        return (counterHolder.value as AtomicInteger).get()
    }

    override fun toOutput(valueSource: ValueSource): Any {
        return (counterHolder.value as AtomicInteger).incrementAndGet()
    }

}

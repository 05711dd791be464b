/*
 * Acts on a tracker by variant: 0 reports through its crash reporter, others invalidate it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResumableInvoker(private val source: InvalidationTracker, private val variant: Byte) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (variant == 0.toByte()) source.crashReporter.report()
        else source.invalidate()
    }
}

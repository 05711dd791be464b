/*
 * A flow whose collection strategy is picked by `mode`; `first` and `second` change meaning with
 * it. Mode 0 combines `upstream` with `first` as a second flow, using `second` as the combining
 * function. Every other mode wraps the collector in `ContinuationImpl2` together with `first`,
 * `second` and a fixed tag, and collects `upstream` or a source held by it. A value of the wrong
 * type fails with `ClassCastException` when collection starts.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlowOperator(
    @JvmField val upstream: ip3,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val mode: Byte,
) : ip3 {
    override suspend fun a(collector: jp3) {
        when (mode) {
            0.toByte() -> {
                // Order matters to the combiner: `upstream` comes first, the extra flow second.
                val flows = arrayOf(upstream, first as ip3)
                // The combining helper takes its continuation as the first argument.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    CacheSizing.collectCombined(continuation, collector, CombineLambdas.arrayFactory, ServiceCallCoroutine(second as kz3, null, 4), flows)
                }
            }
            1.toByte() -> upstream.a(ContinuationImpl2(collector, first as yl8, second as ValueTransform, 6))
            2.toByte() -> upstream.a(ContinuationImpl2(collector, first as KeyedStore, second as String, 7))
            // Mode 3 collects the `source` property of `upstream`, not `upstream` itself.
            3.toByte() -> { val source = (upstream as FlowSourceState).source; source.a(ContinuationImpl2(collector, first as ListStore, second as ListLoader, 8)) }
            4.toByte() -> upstream.a(ContinuationImpl2(collector, first as NamedStore, second as String, 9))
            else -> { val bookmarks = upstream as BookmarkFlowSource; bookmarks.a(ContinuationImpl2(collector, first as PreferenceStore, second as PreferenceDefaults, 11)) }
        }
    }
}

/*
 * Flow collector that transforms each value and forwards the result to a delegate collector, with
 * the transformation chosen by type. Type 0 maps an article load state, type 1 reads a stored
 * last-update timestamp from a PreferenceReader, and any other type looks up key in a map. Each
 * branch is a small suspend state machine with its own continuation class. Label 0 transforms the
 * value, sets label 1 and emits, so a resume after the delegate suspends only rethrows a failure
 * and returns Unit.
 */
package unnamed

class TimestampFilter(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val key: String?,
    @JvmField val type: Byte,
) : FlowCollector<Any?> {

    override fun emit(value: Any?, completion: Continuation): Any? {
        val type = this.type
        var unit: Any? = Unit
        val key = this.key
        val delegate = this.delegate
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (type.toInt()) {
            0 -> {
                val continuation: StateEmitContinuation
                // A continuation of this branch's own class with its sign bit set means emit is
                // being resumed, so the bit is cleared and the object is reused. Otherwise a new
                // continuation wraps completion.
                if (completion is StateEmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label = completion.label - Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = StateEmitContinuation(this, completion)
                }
                val result = continuation.result
                val label = continuation.label
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    val state = value as ArticleLoadState
                    val mapped: ArticleLoadState
                    // A premium state becomes a Boolean that says whether its payload set contains
                    // key. For example, payload {a, b} with key b gives PremiumState(true).
                    if (state is PremiumState) {
                        mapped = PremiumState((state.payload as Set<*>).contains(key))
                    } else if (state is ArticleState) {
                        // An article state is rebuilt with the same payload.
                        mapped = ArticleState(state.payload)
                    } else {
                        // Any other state must equal the pending singleton; if it does not, the
                        // branch reports no match and returns null.
                        mapped = ArticlePendingState.INSTANCE
                        if (state != mapped) {
                            Unreachable.noBranchMatched()
                            return null
                        }
                    }
                    // The label is set before emitting, so a resume lands in the label 1 branch.
                    continuation.label = 1
                    if (delegate.emit(mapped, continuation) === suspended) {
                        unit = suspended
                    }
                    return unit
                }
                if (label == 1) {
                    ResultKt.throwOnFailure(result)
                    return unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            1 -> {
                val continuation: TimestampEmitContinuation
                if (completion is TimestampEmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label = completion.label - Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = TimestampEmitContinuation(this, completion)
                }
                val result = continuation.result
                val label = continuation.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val reader = value as PreferenceReader
                    // A blank key falls back to HOME. For example, key "top" reads
                    // key.last.news.update.timestamp.top, while a blank key reads
                    // key.last.news.update.timestamp.HOME.
                    val baseKey = if (StringUtils.isBlank(key)) "HOME" else key
                    val timestamp = reader.get(PreferenceKey("key.last.news.update.timestamp.$baseKey")) as Long?
                    val stored: Long = timestamp ?: 0L
                    continuation.label = 1
                    if (delegate.emit(stored, continuation) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            else -> {
                val continuation: MapEmitContinuation
                if (completion is MapEmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label = completion.label - Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = MapEmitContinuation(this, completion)
                }
                val result = continuation.result
                val label = continuation.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // A missing key, or a key mapped to null, forwards null to the delegate.
                    val data = (value as Map<String?, Any?>)[key]
                    continuation.label = 1
                    if (delegate.emit(data, continuation) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}

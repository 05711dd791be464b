/*
 * Routes each collected value to one of several unrelated behaviours, chosen by the byte label
 * fixed at construction, and each behaviour reads the three untyped captured slots by casting them
 * to the types it needs. State that must outlast a single emission lives in captured mutable
 * holders such as Event2Holder, Flag, StateWrapper or the event list, so later emissions see what
 * earlier ones wrote. If the slots do not match the types the label's branch expects, the casts
 * throw ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ContinuationImpl2 : FlowCollector<Any?> {

    // Selects which collector behaviour [emit] runs.
    val label: Byte
    val capturedC: Any?
    val capturedB: Any?
    val capturedD: Any?

    constructor(downstream: FlowCollector<*>, context: CoroutineContext) {
        // Builds a case 10 collector: the context goes in B, the helper's count over that context
        // in C, and the downstream wrapped in an EmitBlock (label 5) in D.
        label = 10.toByte()
        capturedB = context
        capturedC = ThreadContextHelper.countAll(context)
        capturedD = EmitBlock(downstream, null, 5.toByte())
    }

    /**
     * The slots can be in any order, but what goes in each must match the casts in the branch that
     * label selects in emit.
     */
    constructor(capturedB: Any?, capturedC: Any?, capturedD: Any?, label: Byte) {
        this.label = label
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedD = capturedD
    }

    constructor(adapter: SourceAdapter, holder: Event2Holder, downstream: FlowCollector<*>) {
        // Builds a case 4 (distinct-by-key) collector whose holder keeps the last forwarded key
        // between emissions.
        label = 4.toByte()
        capturedC = adapter
        capturedB = holder
        capturedD = downstream
    }

    /**
     * Idle is ignored. Stopped and Finished both push a final FinishedProgress(Unit) into the
     * producer's channel and then close the producer. Finished also logs the entry count and the
     * title, then signals the manager's events channel.
     */
    suspend fun handleResult(state: BookmarkProgressState) {
        val article = capturedC as ArticleState2
        val producer = capturedD as PaywallState
        val manager = capturedB as BookmarkSyncManager
        val repository = manager.bookmarkRepository
        when (state) {
            IdleProgress -> return
            is StoppedProgress -> {
                repository.onStopped(article.id)
                (producer as ChannelProducer).channel.send(FinishedProgress(Unit))
                producer.close()
            }
            is FinishedProgress -> {
                AnalyticsLogger.logFinished(manager.entries.size, article.title)
                repository.onFinished(article.id)
                (producer as ChannelProducer).channel.send(FinishedProgress(Unit))
                producer.close()
                // This send can suspend until the events channel accepts the value.
                manager.events.send(Unit)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Labels 0 to 10 have their own branches, and every other label falls through to the
        // entitlement branch.
        when (label.toInt()) {
            0 -> {
                val holder = capturedB as Event2Holder
                // Cancel the previous block and wait for it before starting a new one.
                val previous = holder.value as Job?
                if (previous != null) {
                    previous.cancel(ZeroState())
                    previous.join()
                }
                val scope = capturedC as CoroutineScope
                val block = LaunchedBlock(capturedD as Function2<*, *, *>, value, scope, null, 2.toByte())
                // With UNDISPATCHED the block runs at once in the caller until its first
                // suspension, and only then is its Job stored in the holder.
                holder.value = scope.launch(start = CoroutineStart.UNDISPATCHED, block = block)
            }
            1 -> {
                // When disabled, false is written without calling the provider's function.
                val enabled = value as Boolean
                val theme = capturedC as ToolbarTheme
                (capturedB as StateWrapper).value =
                    if (enabled) {
                        ((capturedD as ValueProvider).value as (Any?, Any?) -> Any?)
                            .invoke(theme.current(), theme.target.value) as Boolean
                    } else {
                        false
                    }
            }
            2 -> handleResult(value as BookmarkProgressState)
            3 -> {
                val ev = value as Event2
                // Holds the interactions still in progress: each enter, focus or press adds its
                // event, and the matching exit, unfocus, release or cancel removes the original
                // event it carries.
                val list = capturedB as ArrayList<Event2>
                if (ev is HoverEnterEvent) {
                    list.add(ev)
                } else if (ev is HoverExitEvent) {
                    // Removing an event that is not in the list leaves the list unchanged.
                    list.remove(ev.enter)
                } else if (ev is FocusEvent) {
                    list.add(ev)
                } else if (ev is UnfocusEvent) {
                    list.remove(ev.focus)
                } else if (ev is PressEvent) {
                    list.add(ev)
                } else if (ev is ReleaseEvent) {
                    list.remove(ev.press)
                } else if (ev is CancelEvent) {
                    list.remove(ev.press)
                }
                // This is the most recent interaction still active, or null once the list is
                // empty. It is handed to a new coroutine, so the collector does not wait for the
                // target.
                val last = CollectionsUtil.lastOrNull(list) as Event2?
                (capturedC as CoroutineScope).launch(block = EventBlock(capturedD as EventTarget, last, null, 14.toByte()))
            }
            4 -> {
                val holder = capturedB as Event2Holder
                val adapter = capturedC as SourceAdapter
                val key = adapter.keySelector.invoke(value)
                val previousKey = holder.value
                // Only forward values whose key differs from the last forwarded one.
                if (previousKey === NoValue.marker || previousKey != key) {
                    holder.value = key
                    val downstream = capturedD as FlowCollector<Any?>
                    downstream.emit(value)
                }
            }
            5 -> {
                val downstream = capturedC as FlowCollector<Any?>
                val flag = capturedB as Flag
                // Values are dropped while the predicate holds. Once it returns false the flag
                // stays set, and every later value passes without the predicate. With x < 3 on 1,
                // 2, 5, 1 this emits 5 and 1.
                if (flag.value) {
                    downstream.emit(value)
                } else {
                    val predicate = capturedD as suspend (Any?) -> Any?
                    if (!(predicate(value) as Boolean)) {
                        flag.value = true
                        downstream.emit(value)
                    }
                }
            }
            6 -> {
                val downstream = capturedB as FlowCollector<Any?>
                val keys = value as Set<*>
                val database = capturedC as Database
                val query = capturedD as QueryBlock
                // Every emitted set leads to a fresh run of the query, and the query's result is
                // what gets emitted.
                downstream.emit(DatabaseRunner.runQuery(database, true, false, query))
            }
            7 -> {
                val key = capturedD as String
                val downstream = capturedB as FlowCollector<Any?>
                val selected = value as Set<*>
                val dao = (capturedC as CounterRepository).dao
                val count = dao.countFor(key) as Int?
                val entry = if (count != null) {
                    CountEntry(count, selected.contains(key))
                } else {
                    null
                }
                downstream.emit(entry)
            }
            8 -> {
                val screen = capturedC as AudioDetailScreen
                val downstream = capturedB as FlowCollector<Any?>
                val location = value as Location?
                var name: String? = null
                // Tracking and logging happen only when the location has a name. The podcast flag
                // picks the category and the event-name prefix, and null is emitted when there is
                // no name.
                if (location != null) {
                    val locationName = location.name
                    if (locationName != null) {
                        val isPodcast = screen.isPodcast
                        val tracker = capturedD as AdobeAnalyticsTracker
                        if (isPodcast) {
                            tracker.trackEvent(null, "Anhören Tab", "Podcast", locationName)
                            EventLogger.logEvent(screen.hostContext(), "Podcast_Detail_" + locationName + "_open")
                        } else {
                            tracker.trackEvent(null, "Anhören Tab", "Playlist", locationName)
                            EventLogger.logEvent(screen.hostContext(), "Playlist_Detail_" + locationName + "_open")
                        }
                        name = locationName
                    }
                }
                downstream.emit(name)
            }
            9 -> {
                val downstream = capturedB as FlowCollector<Any?>
                val stored = (value as ConfigGetter).get((capturedC as PreferenceSetting).key as PreferenceKey) as String?
                downstream.emit(stored ?: capturedD as String)
            }
            10 -> {
                ComposeUtils.runSuspendingBlock(capturedB as CoroutineContext, value, capturedC, capturedD as EmitBlock)
            }
            else -> {
                val accessType = capturedD as AccessType?
                val useCase = capturedC as EntitlementUseCase
                val downstream = capturedB as FlowCollector<Any?>
                val marker = value as ExpiryMarker
                // Synced is always true. Restricted uses the first access value for the given
                // type, or READ_PAID_CONTENT if none is given. Conditional is true when there is
                // no type and otherwise asks for that type.
                val result: Any? = when (marker) {
                    is SyncedState -> true
                    is RestrictedState -> FlowHelpers.firstValue(
                        useCase.accessFor(accessType ?: AccessType.READ_PAID_CONTENT)
                    )
                    is ConditionalState -> if (accessType == null) {
                        true
                    } else {
                        FlowHelpers.firstValue(useCase.accessFor(accessType))
                    }
                }
                downstream.emit(result)
            }
        }
    }
}

/*
 * Runs one of many suspending bodies chosen by a byte code. SuspendBody is called as a
 * one-argument suspend function; invoke compares kind against 0 through 28 in order and runs the
 * matching branch, and any other kind falls through to a preference lookup. The three constructor
 * values carry what a branch needs and are cast to the types that branch expects, while the invoke
 * argument supplies a receiver such as a CoroutineScope, a StateHolder or a ChannelWriter. Several
 * branches build further bodies (CollectorBody, MutateBody, LaunchBody, CallbackBody, or another
 * SuspendBody of kind 18 or 21) and pass them to flows, coroutineScope or launch, so those codes
 * must stay in step with the classes that read them. Most branches return Unit; kind 14 returns
 * the awaited request result, kind 17 returns what collect returns, and the fallback returns a
 * stored value or third.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat.MediaItem
import de.bravirel.agmasdk.android.AgmaSdk.Config
import de.bravirel.agmasdk.android.FlushWorker
import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.User
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.synevio.components.network.model.audio.Playlist
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.util.audioplayer.AudioPlayerService

/**
 * One coroutine body per [kind]. The captured values live in [first], [second] and [third];
 * the value passed to [invoke] is the body's receiver or argument.
 */
class SuspendBody(
    val kind: Byte,
    var first: Any?,
    var second: Any?,
    val third: Any?
) : suspend (Any?) -> Any? {

    /**
     * The captured values are typed Any? and checked only by the casts in each branch, so a kind
     * paired with values of the wrong shape fails with ClassCastException at run time.
     */
    override suspend fun invoke(value: Any?): Any? {
        // Emits the press event first and disposes the optional handle only after emit returns; a
        // null third skips disposal, and if emit throws, dispose is not reached.
        if (kind == ((0.toByte())) as Byte) {
            val source = first as InteractionEmitter
            source.emit(second as PressEvent)
            (third as DisposeHandle?)?.dispose()
            return Unit
        }
        if (kind == ((1.toByte())) as Byte) {
            // A new random UUID is made on every run, so repeated runs of this body send distinct
            // identifiers alongside the same App and User.
            val uuid = UUID.randomUUID().toString()
            val sender = first as AdRequestSender
            sender.send(null, uuid, second as App, third as User, null)
            return Unit
        }
        if (kind == ((2.toByte())) as Byte) {
            // Cancels the scope in third with AbortException only after the block has returned
            // normally; if the block throws, that cancel line is not reached.
            val block = first as suspend (Any?) -> Any?
            block(second)
            (third as CoroutineScope).cancel(AbortException())
            return Unit
        }
        // Turns the supplier in second into a flow through SnapshotFlows.track and collects it
        // with a code-0 CollectorBody holding a fresh ValueRef, the receiver scope and third;
        // collect suspends until the flow ends or the coroutine is cancelled.
        if (kind == ((3.toByte())) as Byte) {
            val scope = value as CoroutineScope
            val latest = ValueRef()
            val flow = SnapshotFlows.track(second as () -> Any?)
            flow.collect(CollectorBody(latest, scope, third, 0.toByte()))
            return Unit
        }
        // Calls the two-argument block with the host's content and the invoke argument, in that
        // order.
        if (kind == ((4.toByte())) as Byte) {
            val block = second as suspend (Any?, Any?) -> Any?
            block((third as ContentHost).content, value)
            return Unit
        }
        if (kind == ((5.toByte())) as Byte) {
            // The invoke argument must be a Pair; its two halves become the last two arguments of
            // handle.
            val pair = value as Pair<*, *>
            val handler = second as PairHandler
            handler.handle((third as ContentHost).content, pair.first, pair.second)
            return Unit
        }
        // Same pattern as kind 3, but the tracked supplier is a code-4 SupplierBody over second
        // and the code-1 collector receives the StateHolder, the model and third.
        if (kind == ((6.toByte())) as Byte) {
            val model = second
            val state = value as StateHolder
            val flow = SnapshotFlows.track(SupplierBody(model, 4.toByte()))
            flow.collect(CollectorBody(state, model, third, 1.toByte()))
            return Unit
        }
        if (kind == ((7.toByte())) as Byte) {
            val article = second as AudioArticle
            val model = first as ArticleAudioModel
            // Leaves without playing when the player's playback state equals 3 or the article
            // reports no audio.
            if (model.player.playbackState().state() == 3 || !article.hasAudio()) {
                return Unit
            }
            // first() suspends until the autoPlay preference flow emits a value. The tracking
            // source is set before playArticle so the play call runs with it already in place.
            if (model.preferences().audio.autoPlay.first() as Boolean) {
                AudioTracking.source = "article view"
                AudioPlayerController.playArticle(model.player, article, "TEMP", third as PlaybackOrigin, true, 1, 96)
            }
            return Unit
        }
        if (kind == ((8.toByte())) as Byte) {
            val service = second as AudioPlayerService
            val factory = service.getMediaItemFactory()
            val controller = service.getPlayerController()
            val bookmarks = controller.loadBookmarks() as List<*>
            // Turns the bookmarked tracks into media items tagged BOOKMARKS and sends a list copy
            // to the browse result in third.
            val result = factory.fromTracks(bookmarks, "BOOKMARKS", MediaSource.BOOKMARK)
            (third as BrowseResult).send(result.toList())
            return Unit
        }
        if (kind == ((9.toByte())) as Byte) {
            val service = second as AudioPlayerService
            val scope = value as CoroutineScope
            val repository = service.playlistRepository.value as PlaylistRepository
            // first() suspends until the repository flow emits; a null emission leaves items null,
            // and null is what gets sent.
            val playlists = repository.ttsPlaylists().first() as List<Playlist>?
            val message = "playlistsResponseTts : $playlists"
            val logger = AppLog.tree
            logger.tag(scope.javaClass.simpleName)
            logger.debug(message)
            var items: ArrayList<MediaItem>? = null
            if (playlists != null) {
                val collected = ArrayList<MediaItem>()
                // Example: playlists A with three items, B with an empty list and C with null
                // items put A and B into the shared playlistItemsById map, but only A yields a
                // MediaItem, because creation needs a non-null, non-empty list.
                for (playlist in playlists) {
                    val playlistItems = playlist.playlistItems
                    if (playlistItems != null) {
                        AudioPlayerService.playlistItemsById.put(playlist.id, playlistItems)
                    }
                    val currentItems = playlist.playlistItems
                    var item: MediaItem? = null
                    if (currentItems != null && !currentItems.isEmpty()) {
                        val factory = service.getMediaItemFactory()
                        val id = playlist.id
                        // A missing name becomes an empty string, and a missing teaser image or
                        // URL leaves uri null.
                        val name = playlist.name ?: ""
                        val url = playlist.teaserImage?.getUrl(ApiImage.Ratio.ONE_BY_ONE, null)
                        var uri: Uri? = null
                        if (url != null) {
                            val urlLogger = AppLog.tree
                            urlLogger.tag("AudioPlayerService")
                            urlLogger.debug("getMediaItemsFromPlaylistResponse: url = $url")
                            uri = Uri.parse(url)
                        }
                        item = factory.create(uri, id, name)
                    }
                    if (item != null) {
                        collected.add(item)
                    }
                }
                items = collected
            }
            // The current source is switched to TTS before the result is sent.
            service.currentSource = MediaSource.TTS
            (third as BrowseResult).send(items?.toList())
            return Unit
        }
        if (kind == ((10.toByte())) as Byte) {
            val job = first as FlushJob
            val preferences = FlushPrefs.preferences(job.context)
            val flushed = second as List<*>
            val all = third as List<*>
            // Records the flushed count and the remainder; with 10 entries in all and 4 flushed,
            // recordFlush gets 4 and 6.
            val size = flushed.size
            FlushPrefs.recordFlush(preferences, size, all.size - flushed.size)
            return Unit
        }
        if (kind == ((11.toByte())) as Byte) {
            val owner = first as BringIntoViewOwner
            val node = owner.node
            val bounds = BoundsProvider(owner, second as NodeCoordinates, third as RectSource)
            // A null rect, or one ViewportNode.isFullyVisible already reports as shown, ends the
            // body without suspending.
            val rect = bounds.invoke() as Bounds?
            if (rect != null && !ViewportNode.isFullyVisible(node, rect, 0L, 0L, 3)) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val request = BringRequest(bounds, continuation)
                    val queue = node.requestQueue
                    val requests = queue.requests as RequestVector
                    // Bounds are read again inside the suspension; if they are null by now, the
                    // continuation resumes at once and nothing is queued.
                    val current = bounds.invoke() as Bounds?
                    if (current == null) {
                        continuation.resume(Unit)
                    } else {
                        // The code-22 cancellation callback is registered before the request is
                        // inserted, and it receives the queue and this request.
                        continuation.invokeOnCancellation(CallbackBody(queue, request, 22.toByte()) as (Throwable?) -> Unit)
                        // Walk the queue from the newest request; the new one goes right after
                        // the first request whose bounds contain it, else to the front.
                        var inserted = false
                        for (index in requests.size - 1 downTo 0) {
                            val other = (requests.content[index] as BringRequest).bounds.invoke() as Bounds?
                            if (other != null) {
                                // An intersection equal to current means current lies inside
                                // other; current (10,10,20,20) against other (0,0,100,100) gives
                                // (10,10,20,20), so the request goes in at index + 1.
                                val overlap = current.intersect(other)
                                if (overlap == current) {
                                    requests.add(index + 1, request)
                                    inserted = true
                                    break
                                }
                                // When other lies inside current, the overlap equals other,
                                // nothing is cancelled and the walk moves on to older entries.
                                if (overlap != other) {
                                    val interrupted = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                    for (position in requests.size - 1..index) {
                                        (requests.content[index] as BringRequest).continuation.cancel(interrupted)
                                    }
                                }
                            }
                        }
                        if (!inserted) {
                            requests.add(0, request)
                        }
                        // The animation is launched only when node.animating is false, so a queued
                        // request does not start a second one.
                        if (!node.animating) {
                            node.launchAnimation(0L)
                        }
                    }
                }
            }
            return Unit
        }
        if (kind == ((12.toByte())) as Byte) {
            val scope = value as CoroutineScope
            val collector = second as FlowCollector<Any?>
            // The channel is produced in the receiver scope, and emitAll forwards its elements to
            // the collector until the channel closes.
            val result = (third as ChannelFlowSource).produce(scope)
            collector.emitAll(result)
            return Unit
        }
        // The block's result replaces state.value only after the block returns; a throw leaves the
        // old value.
        if (kind == ((13.toByte())) as Byte) {
            val state = value as StateHolder
            val block = third as suspend () -> Any?
            state.value = block()
            return Unit
        }
        if (kind == ((14.toByte())) as Byte) {
            val owner = second as RequestOwner
            val scope = value as CoroutineScope
            val deferred = CompletableDeferred<Any?>()
            var snapshot: SnapshotValue = owner.source.current()
            // A FixedValue snapshot is copied into a MutableValue carrying the same value before
            // it goes into the request.
            if (snapshot is FixedValue) {
                snapshot = MutableValue(snapshot.value)
            }
            val request = PendingRequest(third as suspend (Any?) -> Any?, deferred, snapshot, scope.coroutineContext)
            val dispatchState = owner.dispatcher
            val result = (dispatchState.channel as Channel<Any?>).trySend(request)
            // A closed channel rethrows its close cause, or a ChannelClosedError when it was
            // closed without one.
            if (result.isClosed) {
                throw (result.exceptionOrNull() ?: ChannelClosedError("Channel was closed normally", 1.toByte()))
            }
            if (result.isSuccess) {
                // Only the send that moves the counter from 0 starts the code-26 drain; with the
                // counter at 0 it launches and leaves 1, and a following request sees 1 and
                // launches nothing.
                if (((dispatchState.counter as CounterHolder).value as AtomicInteger).getAndIncrement() == 0) {
                    (dispatchState.scope as CoroutineScope).launch(
                        block = LaunchBody(dispatchState, null, 26.toByte()) as suspend CoroutineScope.() -> Unit
                    )
                }
                // Suspends until whoever handles the PendingRequest completes the deferred, then
                // returns that value.
                return deferred.await()
            }
            // Reached when trySend neither succeeded nor found the channel closed.
            throw IllegalStateException("Check failed.")
        }
        if (kind == ((15.toByte())) as Byte) {
            val continuation = second as CancellableContinuation<Any?>
            // first() suspends until the store emits and throws NoSuchElementException if the flow
            // ends empty.
            val result = (third as SettingsHolder).store.values().first()
            continuation.resume(result)
            return Unit
        }
        if (kind == ((16.toByte())) as Byte) {
            val state = first as MutableDragState
            val mutex = state.mutex
            val scope = state.scope
            // coroutineScope returns only after the MutateBody, which gets the priority, the
            // state's mutex, the block and the state's scope, and any children it starts have
            // finished.
            coroutineScope(MutateBody(second as MutationPriority, mutex, third as suspend (Any?) -> Any?, scope, null))
            return Unit
        }
        if (kind == ((17.toByte())) as Byte) {
            val scope = value as CoroutineScope
            val collected = ArrayList<Any?>()
            val emitter = first as InteractionEmitter
            // Interactions are gathered into a fresh list through a code-3 CollectorBody; the
            // result of collect is returned as is.
            return emitter.interactions.collect(CollectorBody(collected, scope, third, 3.toByte()))
        }
        if (kind == ((18.toByte())) as Byte) {
            val dragging = (second as TrackedDragState).isDragging
            dragging.value = true
            // The finally resets isDragging even when the block throws or is cancelled.
            try {
                val block = third as suspend (Any?) -> Any?
                block(value)
            } finally {
                dragging.value = false
            }
            return Unit
        }
        if (kind == ((19.toByte())) as Byte) {
            val state = first as TrackedDragState
            val mutex = state.mutex
            val scope = state.scope
            // Wraps the block in a kind-18 body, so the isDragging flag brackets the block that
            // MutateBody runs.
            val body = SuspendBody(18.toByte(), null, state, third)
            coroutineScope(MutateBody(second as MutationPriority, mutex, body, scope, null))
            return Unit
        }
        if (kind == ((20.toByte())) as Byte) {
            val owner = third as CoroutineScope
            val source = second as ByteSource
            val writer = value as ChannelWriter
            try {
                // Copies with no byte limit, then rethrows any close cause recorded on the source.
                ChannelCopier.copy(source, writer.channel, Long.MAX_VALUE)
                val cause = source.closedCause()
                if (cause != null) {
                    // This throw sits inside the try, so the catch clauses below also cancel the
                    // owner scope with it.
                    throw cause
                }
            } catch (cancellation: CancellationException) {
                // A cancellation is passed to the owner unchanged; any other failure is wrapped as
                // "Receive failed" before cancelling, and both are rethrown.
                owner.cancel(cancellation)
                throw cancellation
            } catch (failure: Throwable) {
                owner.cancel(CancellationException("Receive failed", failure))
                throw failure
            }
            return Unit
        }
        if (kind == ((21.toByte())) as Byte) {
            val dragging = (second as TrackedScrollState).isDragging
            dragging.value = true
            try {
                val block = third as suspend (Any?) -> Any?
                block(value)
            } finally {
                dragging.value = false
            }
            return Unit
        }
        if (kind == ((22.toByte())) as Byte) {
            val state = first as TrackedScrollState
            val mutex = state.mutex
            val scope = state.scope
            // Same wrapping as kind 19, but the kind-21 body toggles the scroll state's isDragging
            // flag.
            val body = SuspendBody(21.toByte(), null, state, third)
            coroutineScope(MutateBody(second as MutationPriority, mutex, body, scope, null))
            return Unit
        }
        if (kind == ((23.toByte())) as Byte) {
            val state = value as StateHolder
            val context = third as Context
            val block = ContextBody(context, null, 4.toByte())
            // The code-4 ContextBody runs on Dispatchers.IO, and the state is updated with its
            // result back in the caller's context.
            state.value = withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> Any?)
            return Unit
        }
        if (kind == ((24.toByte())) as Byte) {
            val worker = first as FlushWorker
            val context = worker.applicationContext
            val preferences = FlushPrefs.preferences(context)
            val flushed = second as List<*>
            val all = third as List<*>
            val size = flushed.size
            // Same count split as kind 10, with the preferences taken from the worker's
            // application context.
            FlushPrefs.recordFlush(preferences, size, all.size - flushed.size)
            return Unit
        }
        if (kind == ((25.toByte())) as Byte) {
            val source = first as InteractionEmitter
            // Same order as kind 0: emit the hover event, then dispose the handle if one was
            // given.
            source.emit(second as HoverEvent)
            (third as DisposeHandle?)?.dispose()
            return Unit
        }
        if (kind == ((26.toByte())) as Byte) {
            (third as ReceiveChannel<Unit>).consumeEach {
                // The pending flag is cleared before the check, then the modified set is read
                // under the registry lock, and the global snapshot is advanced outside the lock
                // only when that set is non-empty.
                GlobalSnapshotSignal.pending.set(false)
                val changed = synchronized(SnapshotRegistry.lock) {
                    val modified = SnapshotRegistry.globalSnapshot.modified
                    modified != null && modified.isNotEmpty()
                }
                if (changed) {
                    SnapshotRegistry.advanceGlobalSnapshot()
                }
            }
            return Unit
        }
        if (kind == ((27.toByte())) as Byte) {
            val request = second as RequestSnapshot
            // first holds the timeout in milliseconds as a boxed Long; if the coroutine is
            // cancelled during delay, nothing after it runs.
            val timeoutMillis = first as Long
            delay(timeoutMillis.toDuration(DurationUnit.MILLISECONDS))
            val url = request.url
            val urlText = url.asString()
            // The configured timeout stays null when the request has no capability map or no
            // timeout entry, and it is passed to the exception as it is.
            val capabilities = request.attributes.getOrNull(EngineCapabilities.key) as Map<*, *>?
            val config = (if (capabilities != null) capabilities.get(TimeoutCapability.instance) else null) as TimeoutConfig?
            val timeout = config?.requestTimeoutMillis
            val error = RequestTimeoutException(urlText, timeout, null)
            val logger = TimeoutLogging.logger
            if (logger.isTraceEnabled()) {
                logger.trace("Request timeout: $url")
            }
            // The job in third is cancelled with the timeout message and the
            // RequestTimeoutException as cause.
            val message = error.message!!
            (third as Job).cancel(CancellationException(message, error))
            return Unit
        }
        if (kind == ((28.toByte())) as Byte) {
            val fetcher = first as AgmaIdFetcher
            val config = (second as Config).id5Config
            val string = third as String
            // Passes the ID5 settings from the SDK config and the string from third to the
            // fetcher.
            fetcher.fetchId5(config, string)
            return Unit
        }
        // Fallback for every kind above 28 or below 0: an empty data store flow, a null snapshot
        // or a missing key all return third as the default.
        val stored = (first as PreferenceReader).dataStore.data.firstOrNull() as PreferenceSnapshot?
        if (stored != null) {
            val result = stored.get(second as PreferenceKey)
            if (result != null) {
                return result
            }
        }
        return third
    }
}

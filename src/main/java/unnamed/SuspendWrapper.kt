/*
 * Runs one of many small suspend blocks, chosen by kind, against a single target object, and
 * drives each as a two-entry state machine. The first call to invokeSuspend sets started and calls
 * a suspending function, passing this object as its continuation. If that call returns
 * COROUTINE_SUSPENDED, the marker is passed straight up, and the later resumption re-enters
 * invokeSuspend with the awaited value in result. Because started is then true, the block returns
 * or uses that value instead of starting again. create and invoke make a fresh copy per run, so
 * every run has its own started flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.util.Log
import net.synevio.components.util.audioplayer.AudioPlayerService
import net.synevio.faz.FazWearableListenerService
import org.json.JSONObject
import java.net.URLEncoder
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlin.coroutines.SafeContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * One suspend block per [kind], each working on its own [target].
 */
class SuspendWrapper(
    val target: Any?,
    completion: Continuation<*>?,
    val kind: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /** Set once the block has been started; a later call is a resumption. */
    var started: Boolean = false

    /**
     * The incoming value is ignored; only target and kind carry over, together with the new
     * completion, so a copy starts with started false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendWrapper(target, completion, kind) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument must be a Continuation or the cast throws. The fresh copy is started
        // at once with a successful Unit result, as a first entry.
        return (create(p1, p2 as Continuation<*>) as SuspendWrapper).invokeSuspend(Result.success<Any?>(Unit))
    }

    /**
     * Each branch handles both the first entry (started false) and the resumption (started true).
     * Any branch that suspends must return COROUTINE_SUSPENDED unchanged so the caller knows a
     * result will arrive later.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                // A failed result, such as an exception thrown by the awaited flow, is rethrown
                // here, so a failure never reaches the started check as a value.
                result.throwOnFailure()
                // On resumption, result holds the value the awaited call produced, and it becomes
                // this block's result as it stands.
                if (started) return result.getOrNull()
                val updates = ((target as StoreHolder).store.value as StoreAccessor).source.updates
                // started is set before the suspending call; if it were set after, a resumption
                // would find it false and subscribe to the flow a second time.
                started = true
                // The call returns either the first value directly or the suspension marker, and
                // both pass through untouched.
                return FlowAwait.first(updates, this)
            }
            1 -> {
                result.throwOnFailure()
                if (started) return result.getOrNull()
                val values = (target as LatestValueSource).repository.values()
                started = true
                return FlowAwait.firstOrNull(values, this)
            }
            2 -> {
                result.throwOnFailure()
                // Blocks whose result is Unit drop whatever value the resumption delivers.
                if (started) return Unit
                val job = target as RefreshJob
                started = true
                // If refresh finishes without suspending, its return value is discarded and Unit
                // is reported instead.
                if (job.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            3 -> {
                val watcher = target as StateWatcher
                result.throwOnFailure()
                if (started) return Unit
                // The pipeline is only assembled here: snapshots feed a transform step built
                // around onChange, and nothing runs until collect subscribes StateCollector.
                val snapshots = SnapshotFlows.observe(StateLambda(watcher, 5.toByte()))
                val onChange = PlayerAction(watcher, null, 10.toByte())
                val flow = FlowTransforms.transform(snapshots, TransformStep(onChange, null, 0.toByte()))
                val collector = StateCollector(watcher, 0.toByte())
                started = true
                if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            4 -> {
                result.throwOnFailure()
                if (started) return result.getOrNull()
                val flags = ((target as PlaybackSettingsOwner).settings.value as SettingsRepository).flagUpdates()
                started = true
                return FlowAwait.first(flags, this)
            }
            5 -> {
                result.throwOnFailure()
                if (started) return Unit
                val presenter = target as AudioPlaylistPresenter
                started = true
                if (presenter.load(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            6 -> {
                result.throwOnFailure()
                // Both the non-suspending path and the resumed path produce value, so the negation
                // below runs the same way whichever way the flag arrived.
                val value = if (started) {
                    result.getOrNull()
                } else {
                    val flags = ((target as AudioPlayerService).settings.value as SettingsRepository).flagUpdates()
                    started = true
                    val first = FlowAwait.first(flags, this)
                    if (first === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    first
                }
                // The block returns the inverse of the first flag; for example, a first emission
                // of true yields false. A null or non-Boolean value fails the cast.
                return !(value as Boolean)
            }
            7 -> {
                result.throwOnFailure()
                if (started) return Unit
                val signal = (target as LoginViewModel).refreshSignal
                started = true
                if (signal.send(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            8 -> {
                val sync = target as ScrollSync
                result.throwOnFailure()
                if (started) return Unit
                // Snapshot values are mapped, passed through DistinctFlow with the filter lambda,
                // and handed to collectLatest, so action restarts on each value that gets through.
                val snapshots = SnapshotFlows.observe(StateLambda(sync, 8.toByte()))
                val mapped = FlowWrapper(snapshots, 1.toByte())
                val filter = SimpleLambda(13.toByte())
                val distinct = DistinctFlow(mapped, filter)
                val action = PlayerAction(sync, null, 21.toByte())
                started = true
                if (FlowCollecting.collectLatest(distinct, action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            9 -> {
                result.throwOnFailure()
                if (started) return Unit
                val provider = target as BillingClientProvider
                started = true
                // SafeContinuation starts undecided. If the callback resumes it before getOrThrow
                // runs, getOrThrow returns that result or throws; otherwise it returns
                // COROUTINE_SUSPENDED and the resumption arrives later.
                val continuation = SafeContinuation(intercepted(), CoroutineSingletons.UNDECIDED)
                // The connection callback is given the continuation together with the provider;
                // this block waits on whatever the callback delivers through it.
                provider.billingClient.startConnection(PairedCallback(provider, continuation))
                if (continuation.getOrThrow() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            10 -> {
                result.throwOnFailure()
                if (started) return result.getOrNull()
                val loader = target as CachedLoader
                started = true
                // The loader's result, or the suspension marker, is returned directly; on
                // resumption, the line that returns result handles the value.
                return CachedLoader.loadWithDefaults(loader, 0, this, 1, null)
            }
            11 -> {
                result.throwOnFailure()
                if (started) return Unit
                val holder = target as DataStoreHolder
                started = true
                if (holder.initialize(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            12 -> {
                result.throwOnFailure()
                if (started) return Unit
                // The three holders are created once per run and shared with the collector, so it
                // can keep values from one event to the next.
                val first = ValueRef()
                val second = ValueRef()
                val third = ValueRef()
                val tracker = target as SessionTracker
                val flow = tracker.events.flow
                val collector = TrackingCollector(first, second, third, tracker, 4.toByte())
                started = true
                flow.collect(collector, this)
                // The collection never completes normally.
                return COROUTINE_SUSPENDED
            }
            13 -> {
                result.throwOnFailure()
                if (started) return Unit
                val service = target as FazWearableListenerService
                started = true
                if (service.sync(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            14 -> {
                result.throwOnFailure()
                if (started) return Unit
                val feed = target as ChangeFeed
                started = true
                if (FlowCollecting.collectAll(feed, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            15 -> {
                result.throwOnFailure()
                if (started) return Unit
                val source = target as ChannelSource
                started = true
                if (ChannelOps.drain(source, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            16 -> {
                result.throwOnFailure()
                if (started) return Unit
                val sync = target as BackgroundSync
                started = true
                if (sync.sync(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            17 -> {
                result.throwOnFailure()
                if (started) return Unit
                val link = target as NodeLink
                started = true
                if (link.update(null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            18 -> {
                result.throwOnFailure()
                // Only the first value of the data flow is read; if there is none, the null is
                // mapped to EmptyContent below.
                val value = if (started) {
                    result.getOrNull()
                } else {
                    val data = (target as DataStoreReader).dataStore.data
                    started = true
                    val first = FlowAwait.firstOrNull(data, this)
                    if (first === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    first
                }
                val item = value as StoredItem?
                return if (item != null) item.items() else EmptyContent
            }
            19 -> {
                result.throwOnFailure()
                if (started) return Unit
                val animated = (target as PairedCallback).second as AnimatedValue
                val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                started = true
                // The value is animated towards 0.0f with the spring spec; the animation's own
                // result is discarded and Unit is returned.
                if (AnimationHelpers.animateTo(animated, 0.0f, spec, true, null, this, 8) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            20 -> {
                val loader = target as ProfileLoader
                result.throwOnFailure()
                val value = if (started) {
                    result.getOrNull()
                } else {
                    val repository = loader.accountRepository
                    val userId = loader.userId
                    started = true
                    // The profile request runs on the repository's own dispatcher; this block
                    // waits for it, and its response arrives either here or on resumption.
                    val response = ContextRunner.runIn(repository.dispatcher, ProfileRequest(true, repository, userId, true, null), this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    response
                }
                val profile = value as ProfileResponse?
                val state = loader.state
                // The compare-and-set loop rereads state until its swap succeeds. The new value
                // does not depend on current, so the loop acts as an atomic replace that survives
                // concurrent writers.
                if (profile != null) {
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, ProfileLoaded(profile.id)))
                } else {
                    // The same retry pattern stores ProfileMissing when the request produced no
                    // profile.
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, ProfileMissing(null)))
                }
                return Unit
            }
            21 -> {
                result.throwOnFailure()
                if (started) return result.getOrNull()
                val database = (target as PendingHolder).database
                started = true
                // The database's load result, or the suspension marker, becomes the block's
                // result.
                return database.load(this)
            }
            22 -> {
                result.throwOnFailure()
                if (started) return Unit
                val controller = (target as PanelState).controller as AnimationController
                started = true
                // Cases 22 and 23 make the same call; 22 reaches the controller through
                // PanelState, while 23 receives it directly as target.
                if (AnimationController.animateToDefault(controller, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            23 -> {
                result.throwOnFailure()
                if (started) return Unit
                val controller = target as AnimationController
                started = true
                if (AnimationController.animateToDefault(controller, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            24 -> {
                result.throwOnFailure()
                if (started) return result.getOrNull()
                val channel = (target as ChannelHolder).channel
                started = true
                // The channel lambda runs inside ScopeRunner's scope, and its outcome is returned
                // as the block's result.
                return ScopeRunner.runScoped(ChannelLambda(channel, null, 27.toByte()), this)
            }
            25 -> {
                result.throwOnFailure()
                if (started) return Unit
                val state = target as ListScrollState
                started = true
                // ScrollStep is built from the same state that the scroll action receives, so the
                // step works on the list being scrolled.
                val outcome = ScrollActions.runDefault(state, null, ScrollStep(state, 2, 0, null), this, 1, null)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            26 -> {
                result.throwOnFailure()
                if (started) return result.getOrNull()
                val values = (target as EventSource).repository.values()
                started = true
                return FlowAwait.firstOrNull(values, this)
            }
            27 -> {
                result.throwOnFailure()
                if (started) return Unit
                val worker = target as SyncWorker
                started = true
                if (SyncWorker.execute(worker, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            28 -> {
                // In this branch the target is the user id string, not an object with members.
                val userId = target as String
                result.throwOnFailure()
                val response = if (started) {
                    result.getOrNull()
                } else {
                    val client = ApiClient.instance.value as ApiClient
                    started = true
                    try {
                        // The id is URL-encoded as UTF-8 so it stays a single path segment; for
                        // example, "a/b c" becomes "a%2Fb+c".
                        val url = Endpoints.url("widgets", "audience/" + URLEncoder.encode(userId, "UTF-8") + "/resolve")
                        val body = HttpRequests.get(client.http, url, null, 12)
                        val json = JSONObject(body)
                        // A missing or non-array tags field gives null, which leaves the list
                        // empty rather than failing.
                        val tags = json.optJSONArray("tags")
                        val list = ArrayList<String>()
                        if (tags != null) {
                            val length = tags.length()
                            for (i in 0 until length) {
                                val tag = tags.getString(i)
                                list.add(tag)
                            }
                        }
                        // optString yields an empty string when cacheUntil is absent, and the next
                        // line turns that into null.
                        val cacheUntil = json.optString("cacheUntil")
                        val cacheUntilOrNull = if (cacheUntil.length == 0) null else cacheUntil
                        ResponseSuccess(AudienceResult(list, cacheUntilOrNull))
                    } catch (e: UnknownHostException) {
                        // Only a failed host lookup becomes an error result. Any other exception,
                        // such as a JSON parse error, becomes a success with empty items.
                        ErrorResult(NetworkException("Error: No internet connection!", e))
                    } catch (e: Exception) {
                        ResponseSuccess(AudienceResult(EmptyItems, null))
                    }
                }
                // Each outcome resolves to an AudienceResult, so callers never see an exception
                // from this branch after the awaited call itself.
                val outcome = response as ApiResponse?
                if (outcome is ResponseSuccess) {
                    // A success carrying null still falls back to an empty result with no cache
                    // time.
                    return (outcome.value as AudienceResult?) ?: AudienceResult(EmptyItems, null)
                } else if (outcome is ErrorResult) {
                    val error = outcome.error
                    // The error result is logged with the user id and its message, and an empty
                    // result is returned.
                    Log.w("CalbedexMe", "FetchAudienceUseCase: failed for userId=" + userId + ": " + error?.message)
                    return AudienceResult(EmptyItems, null)
                } else {
                    Log.w("CalbedexMe", "FetchAudienceUseCase: unexpected result for userId=" + userId)
                    return AudienceResult(EmptyItems, null)
                }
            }
            else -> {
                // The branch waits for the pool context's job to finish, then closes every
                // connection and shuts down every client's executor. The same cleanup runs when
                // the wait fails, and then the failure is rethrown.
                val pool = target as ClientPool
                val clients = pool.clients
                if (started) {
                    try {
                        // On resumption, a failed join result is rethrown only after the cleanup
                        // in the catch has run.
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        for ((_, value) in clients) {
                            val entry = value as ClientEntry
                            entry.connection.close()
                            entry.client.executor().shutdown()
                        }
                        throw e
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        // A failure while looking up the job or starting join gets the same
                        // cleanup. started is set only after the lookup, so a lookup failure
                        // leaves it false.
                        val job = JobLookup.jobOf(pool.context)
                        started = true
                        // Returning the marker here skips the cleanup below; it runs instead on
                        // the resumption, once join completes.
                        if (job.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        for ((_, value) in clients) {
                            val entry = value as ClientEntry
                            entry.connection.close()
                            entry.client.executor().shutdown()
                        }
                        throw e
                    }
                }
                // This cleanup is reached once, either after a join that did not suspend or after
                // a successful resumption.
                for ((_, value) in clients) {
                    val entry = value as ClientEntry
                    entry.connection.close()
                    entry.client.executor().shutdown()
                }
                return Unit
            }
        }
    }
}

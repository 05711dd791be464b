/*
 * One object implements many callback interfaces, and the kind byte chosen at construction decides
 * which of them are meaningful and what type target must hold. Most methods cast target to the
 * type they expect, so calling a method that does not fit the kind fails at that cast. createKey,
 * readCachedValue and toSuccessResult handle an image memory-cache lookup. prepareEvent and
 * prepareEvents are hand-written suspend state machines that read a config and then return
 * consent-adjusted analytics events. nextEventIndex, eventCount, eventTime and cuesAt together
 * describe a single cue event at time 0.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.media.browse.MediaBrowser
import android.net.Uri
import android.os.Parcel
import android.service.media.MediaBrowserService
import android.util.Log
import android.widget.TextView

import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.InstallReferrerReadListener
import com.adjust.sdk.ReferrerDetails
import com.google.android.gms.tasks.Task
import com.cyratra.android.tblnative.TBLImageView

import de.bravirel.agmasdk.android.AgmaSdk.Config
import de.bravirel.agmasdk.android.AnalyticsEvent

import java.io.File
import java.io.InputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared callback whose behaviour is selected by [kind]; [target] holds the state used by that kind.
 */
class MultiCallback : InstallReferrerReadListener, ModelLoaderSource, AssetFetcherSource, FailureListener,
    CueTimeline, ValueSupplier, SourceLookup, InstanceProvider, Dispatcher, TextCommitListener, CallbackTarget {

    /**
     * Set once by a constructor. The primary constructor reads it to pick target's initial type,
     * and dispatch and createLoader read it to pick a branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds the state for the current kind. Methods cast it without checking, so a mismatch shows
     * up as a ClassCastException in the method that reads it.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        // Kinds 14, 23 and 26 get a fresh concurrent map, pointer map or Region respectively.
        // Every other kind gets an AtomicInteger starting at 0.
        when (kind.toInt()) {
            14 -> target = ConcurrentHashMap<Any?, Any?>()
            23 -> target = LongKeyMap(null)
            26 -> target = Region()
            else -> target = AtomicInteger(0)
        }
    }

    /**
     * The caller supplies the state, and nothing checks that its type fits the kind.
     */
    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    constructor(context: Context) {
        kind = 15
        val accessor = ContextAccessor(context)
        target = accessor
    }

    /**
     * Kind 19 keeps the loader core, which readCachedValue and createKey cast target to.
     */
    constructor(core: ImageLoaderCore?, logger: LoaderLogger?) {
        kind = 19
        this.target = core
    }

    /**
     * Leaves target null until a caller assigns it.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 21 holds an int-array state built from a zero-filled array of the given length. A
     * negative size throws NegativeArraySizeException.
     */
    constructor(size: Int) {
        kind = 21
        target = IntArrayState.of(IntArray(size))
    }

    companion object {
        /**
         * Wraps a memory-cached bitmap in a BitmapDrawable that uses the request context's
         * resources, and reports MEMORY_CACHE as the source.
         */
        @JvmStatic
        fun toSuccessResult(chain: ChainState?, request: LoadRequest, key: CacheKey?, value: CachedBitmap): LoadSuccess {
            val bitmap = value.bitmap
            val resources = request.context.getResources()
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = value.extras
            // The disk key and the sampled flag come from the cached extras. A missing or wrongly
            // typed value becomes null for the key and false for the flag.
            val diskKey = extras.get("coil#disk_cache_key")
            val diskCacheKey = if (diskKey is String) diskKey else null
            val sampledValue = extras.get("coil#is_sampled")
            val sampled = if (sampledValue is Boolean) sampledValue else null
            val isSampled = sampled ?: false
            // A null chain counts as no placeholder cached.
            val placeholderCached = chain != null && chain.placeholderCached
            val source = ImageSource.MEMORY_CACHE
            return LoadSuccess(drawable, request, source, key, diskCacheKey, isSampled, placeholderCached)
        }

        /**
         * Applies [consent] (or the event's own consent) and keeps the identifying fields only when it is granted.
         */
        @JvmStatic
        fun withConsent(event: AnalyticsEvent, consent: String?): AnalyticsEvent {
            // A null or zero-length argument falls back to the event's own consent, so an explicit
            // consent overrides the event's only when it has content.
            val resolved = if (consent == null || consent.length == 0) event.consent else consent
            val granted: Boolean
            // With no consent from either source, granted stays false and the identifying fields
            // are cleared.
            if (resolved != null) {
                granted = ConsentStrings.isGranted(resolved)
            } else {
                granted = false
            }
            return event.copy(
                consent = resolved,
                agmaDeviceId = if (granted) event.agmaDeviceId else null,
                device = if (granted) event.device else null,
                user = if (granted) event.user else null,
            )
        }
    }

    override fun dispatch() {
        // Kind 5 treats target as a PrimaryHost. Every other kind treats it as a SecondaryHost, so
        // an instance holding neither fails on the cast.
        when (kind.toInt()) {
            5 -> (target as PrimaryHost).delegate().onPrimary()
            else -> (target as SecondaryHost).delegate().onSecondary()
        }
    }

    override fun createLoader(registry: LoaderFactoryRegistry): DataLoader {
        // Kind 2 reads from an AssetManager and passes this instance along. Every other kind reads
        // from Resources and takes the registry's Uri-to-InputStream loader as its delegate.
        when (kind.toInt()) {
            2 -> return AssetDataLoader(target as AssetManager, this, 0.toByte())
            else -> return AssetDataLoader(
                target as Resources,
                registry.loaderFor(Uri::class.java, InputStream::class.java),
            )
        }
    }

    /**
     * Returns the held object unchanged, whatever the kind.
     */
    override fun content(): Any? {
        return target
    }

    /**
     * Does nothing for every kind.
     */
    override fun teardown() {}

    /**
     * Forwards to the shared events; that call never completes normally.
     */
    fun collect(collector: EventCollector?, continuation: ResumableContinuation?) {
        val frame: CollectFrame
        // A resumed call arrives with its own CollectFrame and the sign bit of label set. Clearing
        // that bit restores the real label. Any other continuation gets a new frame that wraps it.
        if (continuation is CollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CollectFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        // Label 1 means the call resumed after events.collect. Any other non-zero label is an
        // invalid state.
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return
            }
            ResultChecks.throwOnFailure(result)
            Unreachable.raise()
            return
        }
        ResultChecks.throwOnFailure(result)
        val events = target as SharedEvents
        // The label is set before the call, so a resume re-enters at the label-1 branch.
        frame.label = 1
        events.collect(collector, frame)
    }

    /**
     * The content is one event at time 0. A negative time is before it, so index 0 is next. Any
     * other time is at or past it, so there is no next event (-1).
     */
    override fun nextEventIndex(timeUs: Long): Int {
        if (timeUs < 0L) {
            return 0
        }
        return -1
    }

    /**
     * Returns the cached bitmap for [key] when it still satisfies the requested [size] and [scale].
     */
    fun readCachedValue(request: LoadRequest, key: CacheKey, size: TargetSize, scale: ScaleMode?): CachedBitmap? {
        // When the request disables memory reads, the method returns null without touching the
        // cache.
        if (request.memoryPolicy.readEnabled) {
            val store = (target as ImageLoaderCore).memoryCacheLazy.getValue() as MemoryCacheStore?
            var value: CachedBitmap? = null
            if (store != null) {
                // The strong cache is checked first. The weak cache is consulted only on a miss.
                value = store.strongCache.find(key)
                if (value == null) {
                    val weakCache = store.weakCache
                    // The weak cache's map and its operation counter are shared, so the lookup and
                    // the cleanup check run under its monitor.
                    synchronized(weakCache) {
                        val entries = (weakCache.cache as LinkedHashMap<*, *>).get(key) as ArrayList<*>?
                        if (entries != null) {
                            val count = entries.size
                            var i = 0
                            // Walks this key's entries in order and takes the first whose bitmap
                            // is still referenced. Cleared references are skipped, and if all are
                            // cleared, value ends null.
                            while (true) {
                                if (i >= count) {
                                    value = null
                                    break
                                }
                                val entry = entries.get(i) as WeakEntry
                                val bitmap = entry.bitmapRef.get() as Bitmap?
                                if (bitmap != null) {
                                    value = CachedBitmap(bitmap, entry.extras)
                                } else {
                                    value = null
                                }
                                if (value != null) {
                                    break
                                }
                                i++
                            }
                            // Only lookups that find a list for the key reach this count. The
                            // post-increment compares the old value, so with the count at 10 the
                            // check passes and cleanUp runs.
                            if (weakCache.operationCount++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            }
            val cached = value
            if (cached != null) {
                val bitmap = cached.bitmap
                val config = bitmap.getConfig()
                var valid = false
                run check@{
                    // A null config is treated as ARGB_8888. A hardware bitmap is rejected when
                    // the request does not allow hardware bitmaps.
                    if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                        valid = false
                    } else {
                        val sampledValue = cached.extras.get("coil#is_sampled")
                        val sampled = if (sampledValue is Boolean) sampledValue else null
                        val isSampled = sampled ?: false
                        // For the original size, only an unsampled bitmap qualifies.
                        if (size == TargetSize.ORIGINAL) {
                            valid = !isSampled
                        } else {
                            // If the key recorded a transformation size, the match depends on that
                            // size's string form alone and ignores the bitmap's dimensions.
                            val transformationSize = key.extras.get("coil#transformation_size") as String?
                            if (transformationSize != null) {
                                valid = transformationSize == size.toString()
                            } else {
                                val width = bitmap.getWidth()
                                val height = bitmap.getHeight()
                                val widthDimension = size.width
                                // A non-pixel dimension becomes Int.MAX_VALUE, which the exact
                                // check below accepts for that axis.
                                val targetWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                                val heightDimension = size.height
                                val targetHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                                val multiplier = SizeMath.computeScale(width, height, targetWidth, targetHeight, scale)
                                val allowInexact = RequestPrecision.allowsInexactSize(request)
                                // With inexact sizes allowed, the multiplier is capped at 1, so
                                // only downscaling is considered. The bitmap fits if either scaled
                                // side lands within one pixel of its target. For example, a
                                // 200x100 bitmap with multiplier 0.5 against a 100-wide target
                                // gives |100-100|=0, so it is valid.
                                if (allowInexact) {
                                    val downsample = if (multiplier > 1.0) 1.0 else multiplier
                                    if (Math.abs(targetWidth - width * downsample) <= 1.0 ||
                                        Math.abs(targetHeight - downsample * height) <= 1.0
                                    ) {
                                        valid = true
                                        return@check
                                    }
                                } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE ||
                                        Math.abs(targetWidth - width) <= 1) &&
                                    (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE ||
                                        Math.abs(targetHeight - height) <= 1)
                                ) {
                                    valid = true
                                    return@check
                                }
                                // Fallback when no side matched within one pixel. The bitmap is
                                // valid if the multiplier is exactly 1 or inexact sizes are
                                // allowed. When the multiplier would upscale, it is also required
                                // not to be sampled.
                                valid = (multiplier == 1.0 || allowInexact) && (!(multiplier > 1.0) || !isSampled)
                            }
                        }
                    }
                }
                if (valid) {
                    return cached
                }
            }
        }
        return null
    }

    /**
     * Only index 0 exists, matching eventCount, and its time is 0.
     */
    override fun eventTime(index: Int): Long {
        Assertions.checkArgument(index == 0)
        return 0L
    }

    /**
     * Ignores kind and builds an asset fetcher over the given manager and path.
     */
    override fun createFetcher(manager: AssetManager, path: String?): DataFetch {
        return AssetFetch(manager, path, 1.toByte())
    }

    override fun get(): Any {
        // target must be a ContextHolder whose value is a Context. Each call builds a new
        // ContextService.
        val context = (target as ContextHolder).value as Context
        return ContextService(context)
    }

    fun loadState(): ValueSource {
        val tracker = LoadTracker.get()
        // If the tracker already reports state 1, the result is a fixed true. Otherwise it is a
        // mutable false that is handed to a ReadyCallback registered with the tracker together
        // with this instance.
        if (tracker.loadState() == 1) {
            return FixedValue(true)
        }
        val state = ValueFactory.mutableOf(false)
        tracker.registerCallback(ReadyCallback(state, this))
        return state
    }

    fun isBound(view: TBLImageView, url: String?): Boolean {
        // The map is keyed by the view's hashCode. A missing entry gives false, and so does a
        // stored URL that differs, so a null url never matches.
        val current = (target as ConcurrentHashMap<*, *>).get(view.hashCode()) as String?
        return current != null && current == url
    }

    fun createKey(request: LoadRequest, data: Any, options: KeyOptions, events: LoadEvents?): CacheKey? {
        val keyers = (target as ImageLoaderCore).components.keyers
        val size = keyers.size
        var i = 0
        var key: String? = null
        // Keyers are tried in registration order. The first one whose registered class is
        // assignable from data's class produces the key, since both branches always yield a
        // non-null string.
        while (true) {
            if (i >= size) {
                key = null
                break
            }
            val pair = keyers.get(i) as KeyedPair
            val keyer = pair.first as PathKeyer
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                when (keyer.variant.toInt()) {
                    // Variant 0 keys files by path plus last-modified time, so a rewritten file
                    // gets a new key. For example, /a/b.png modified at 1000 gives
                    // "/a/b.png:1000".
                    0 -> {
                        val file = data as File
                        key = file.getPath() + ":" + file.lastModified()
                    }
                    else -> {
                        val uri = data as Uri
                        // android.resource URIs get the night-mode bits of uiMode (mask 0x30)
                        // appended, so one resource is keyed separately for light and dark
                        // configurations.
                        if (uri.getScheme() == "android.resource") {
                            val text = uri.toString()
                            val configuration = options.context.getResources().getConfiguration()
                            key = text + "-" + (configuration.uiMode and 0x30)
                        } else {
                            key = uri.toString()
                        }
                    }
                }
                if (key != null) {
                    break
                }
            }
            i++
        }
        if (key == null) {
            return null
        }
        val parameters = request.parameters.entries
        val empty = parameters.isEmpty()
        val emptyMap = EmptyMapHolder.INSTANCE
        val map: Map<*, *>
        if (empty) {
            map = emptyMap
        } else {
            map = LinkedHashMap<Any?, Any?>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                Unimplemented.fail()
                return null
            }
        }
        if (map.isEmpty()) {
            return CacheKey(key, emptyMap)
        }
        val copy = LinkedHashMap<Any?, Any?>(map)
        return CacheKey(key, copy)
    }

    fun handleUncaughtException(settings: CrashSettings?, thread: Thread, error: Throwable?) {
        val controller = target as CrashController
        // Holding the controller's monitor makes concurrent crashes on the same controller queue
        // and wait one at a time.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName()
            // Level 3 is debug, so the message is logged only when debug is enabled for the crash
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            ThreadAsserts.assertWorkerThread()
            // The time is taken now and given to the job, so it reflects when the exception was
            // handled rather than when the job runs.
            val now = System.currentTimeMillis()
            val queue = controller.worker.queue as TaskQueue
            val job = UncaughtCrashJob(controller, now, error, thread, settings)
            // The tail is read and replaced under queue.lock. The new tail is the task this thread
            // then waits on.
            val task: Task<*> = synchronized(queue.lock) {
                queue.tail = queue.tail.j(queue.executor, ChainedStep(job, 16.toByte()))
                queue.tail
            }
            // The crashing thread blocks here until the task finishes or the wait fails. A timeout
            // and any other exception are only logged, so the method returns normally.
            try {
                TaskWaits.await(task)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (failure: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", failure)
            }
        }
    }

    override fun lookup(request: SourceRequest): SourceResult? {
        val registry = target as NodeRegistry
        val scope = request.scope()
        // Collects every entry registered for the request's scope and asks only the
        // DelegatingEntry ones, in collection order. The first non-null answer wins, and null
        // means none answered.
        val collected = ArrayList<Any?>()
        registry.collectInto(scope, collected)
        for (item in collected) {
            val entry = item as NodeEntry
            if (entry is DelegatingEntry) {
                val result = entry.delegate.lookup(request)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    override fun onInput() {
        val form = target as InputForm
        // Reads the view's current text and emits it only when both the binding and its events
        // exist. tryEmit's result is not checked.
        val text = (form.inputView as TextView).getText().toString()
        val binding = form.binding
        if (binding != null) {
            val events = binding.events
            if (events != null) {
                events.tryEmit(text)
            }
        }
    }

    fun process(batch: CompositeHolder, mapper: PositionMapper): ProcessedPointers {
        // Maps each pointer id to the last snapshot of a pointer that was down. The map carries
        // state from one batch to the next, so batches must be processed in order.
        val previous = target as LongKeyMap
        val pointers = batch.items as ArrayList<*>
        val changes = LongKeyMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val pointer = pointers.get(i) as PointerSample
            val id = pointer.id
            val old = previous.get(id) as PointerSnapshot?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no snapshot, either seen for the first time or released in the
            // previous batch, uses its own time and position as the previous values and reports
            // previous-down as false.
            if (old == null) {
                previousTime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousTime = old.uptime
                previousDown = old.down
                // The snapshot keeps the screen position, and the mapper converts it to local
                // coordinates at processing time.
                previousPosition = mapper.screenToLocal(old.positionOnScreen)
            }
            val pointerId = pointer.id
            changes.put(
                PointerUpdate(
                    pointerId,
                    pointer.uptime,
                    pointer.position,
                    pointer.down,
                    pointer.pressure,
                    previousTime,
                    previousPosition,
                    previousDown,
                    pointer.type,
                    pointer.historical,
                    pointer.scrollDelta,
                    pointer.originalEventPosition,
                    pointer.scaleFactor,
                    pointer.panOffset,
                ),
                pointerId,
            )
            val down = pointer.down
            // Only pointers that are down are kept for the next batch. A release removes the id,
            // so a later press starts with previous-down false.
            if (down) {
                previous.put(PointerSnapshot(pointer.uptime, pointer.positionOnScreen, down), id)
            } else {
                previous.remove(id)
            }
        }
        return ProcessedPointers(changes, batch)
    }

    override fun onFail(message: String?) {
        ActivityHandler.e0(target as ActivityHandler).debug(message)
    }

    /**
     * Resumes the pending continuation with the exception wrapped as a failure.
     */
    override fun onFailure(e: Exception) {
        (target as PendingContinuation).resumeWith(ResultFailure(e))
    }

    override fun onInstallReferrerRead(details: ReferrerDetails?, referrerApi: String?) {
        (target as ActivityHandler).sendInstallReferrer(details, referrerApi)
    }

    override fun cuesAt(timeUs: Long): List<*> {
        // Any non-negative time returns the whole cue list held in target. A negative time, which
        // is before the single event at 0, returns an empty list.
        if (timeUs >= 0L) {
            return target as List<*>
        }
        return Collections.EMPTY_LIST
    }

    fun prepareEvent(event: AnalyticsEvent?, continuation: ResumableContinuation?): Any? {
        var current = event
        val frame: EventFrame
        // A resumed call arrives with the sign bit of label set. Clearing it restores label 1, so
        // execution continues after the config read.
        if (continuation is EventFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = EventFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        var include = true
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, the event is taken from frame.pending, where it was saved before
            // suspending.
            current = frame.pending
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val source = (target as CompositeHolder).configFlow()
            frame.pending = current
            frame.label = 1
            // Reads the first config from the flow. If that suspends, the marker goes back to the
            // caller, and the frame later resumes at label 1.
            result = source.first(frame)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val config = result as Config
        val consent = config.c
        val granted = if (consent != null) ConsentStrings.isGranted(consent) else false
        // When config.g is set, the event is dropped unless its consent is granted. For example, g
        // true with no consent returns null.
        if (config.g && !granted) {
            include = false
        }
        if (consent != null) {
            ConsentStrings.parse(consent)
        }
        if (include) {
            // The config's consent is passed on, and it replaces the event's own unless it is null
            // or empty.
            return withConsent(current as AnalyticsEvent, consent)
        }
        return null
    }

    /**
     * Same state machine as prepareEvent, applied to a list. When the config drops events, the
     * result is EmptyListHolder.INSTANCE rather than null.
     */
    fun prepareEvents(events: List<*>?, continuation: ResumableContinuation?): Serializable? {
        var current = events
        val frame: EventListFrame
        if (continuation is EventListFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = EventListFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        var include = true
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            current = frame.pending
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val source = (target as CompositeHolder).configFlow()
            frame.pending = current
            frame.label = 1
            result = source.first(frame)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val config = result as Config
        val consent = config.c
        val granted = if (consent != null) ConsentStrings.isGranted(consent) else false
        if (config.g && !granted) {
            include = false
        }
        if (consent != null) {
            ConsentStrings.parse(consent)
        }
        if (include) {
            val items = current as List<*>
            // The output list is presized through CollectionSizes.sizeOrDefault, with 10 as the
            // default. Each event gets the config's consent applied individually, and input order
            // is kept.
            val prepared = ArrayList<Any?>(CollectionSizes.sizeOrDefault(items, 10))
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                prepared.add(withConsent(iterator.next() as AnalyticsEvent, consent))
            }
            return prepared
        }
        return EmptyListHolder.INSTANCE
    }

    /**
     * One event, matching eventTime(0) and nextEventIndex.
     */
    override fun eventCount(): Int {
        return 1
    }

    fun sendResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val callback = target as MediaBrowserService.Result<Any?>
        // A list holds parcels of media items. Each parcel is rewound to position 0 before reading
        // and recycled afterwards, so callers must not reuse those parcels.
        if (result is List<*>) {
            val items = ArrayList<MediaBrowser.MediaItem>(result.size)
            for (element in result) {
                val parcel = element as Parcel
                parcel.setDataPosition(0)
                items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel))
                parcel.recycle()
            }
            callback.sendResult(items)
            return
        }
        // A single parcel is read and recycled the same way. Anything else, including null, sends
        // a null result.
        if (result is Parcel) {
            result.setDataPosition(0)
            callback.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(result))
            result.recycle()
            return
        }
        callback.sendResult(null)
    }

    /**
     * Replaces the region with the given rectangle. target must be a Region, as the primary
     * constructor creates for kind 26.
     */
    fun setRegion(bounds: IntBounds) {
        (target as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }
}

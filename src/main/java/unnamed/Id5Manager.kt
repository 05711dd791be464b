/*
 * Holds ten untyped fields whose meaning depends on the constructor that set kind, and each method
 * casts them to the types its kind stores. With kind 1, refreshId5 launches fetchId5 through the
 * JobLauncher while a Mutex guards the active consent string and Job, so a fetch that is no longer
 * current discards its result. The fetched Id5Response is cached in SuspendValue holders and
 * shared preferences, and enrichEvent adds it to an event's user ext eids. Kind 2 keeps a linked
 * chain of th6 nodes: applyDiff inserts, removes and updates nodes to match a new element list,
 * and propagateCoordinator and rebuildCoordinators link coordinators along the chain. Kind 3 wires
 * providers and factories, and putMetadata and build read the fields as builder properties.
 */
package unnamed

import android.content.Context
import android.util.Log
import de.bravirel.agmasdk.android.AgmaSdk
import de.bravirel.agmasdk.android.AnalyticsEvent
import de.bravirel.agmasdk.android.id5.Id5Response
import de.bravirel.agmasdk.android.ortb2.User
import java.util.Calendar
import java.util.Collections
import java.util.Date
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manages client-side ID5 ID fetching and enrichment.
 *
 * Lifecycle:
 *  1. [refreshId5] — uses the consentString passed by the publisher, or the configured one.
 *  2. [enrichEvent] — adds "eids" ext node when the configured consent string allows ID5 usage.
 *
 * The instance also serves other roles selected by [kind].
 */
class Id5Manager {

    /**
     * Fixed by the constructor: 3 for the component wiring, 0 for the empty form, 2 for the node
     * chain and 1 for the ID5 manager. toString checks it and no other member does.
     */
    @JvmField
    val kind: Byte
    /**
     * Kind 1 holds the Android Context for preferences, kind 2 holds the head sentinel that ends
     * backward walks, and kind 3 holds the component. build reads it as a String.
     */
    @JvmField
    var context: Any? = null
    /**
     * Kind 1 holds the JobLauncher that runs fetches. Kind 2 holds the innermost yr4 coordinator
     * that rebuildCoordinators starts from.
     */
    @JvmField
    var dispatcher: Any? = null
    /**
     * Kind 1 holds the ConfigStore. Kind 2 holds the outermost coordinator, written by
     * propagateCoordinator and rebuildCoordinators.
     */
    @JvmField
    var config: Any? = null
    /**
     * Kind 1 holds the Id5Api. Kind 2 holds the n3a end node, where the backward walks of
     * applyDiff and rebuildCoordinators start and where toString stops.
     */
    @JvmField
    var api: Any? = null
    /**
     * Kind 1 holds a SuspendValue of the last successful fetch Date. Kind 2 holds the first node
     * of the chain, whose d bits hasCapability tests. build reads it as eventMillis.
     */
    @JvmField
    var lastFetchDate: Any? = null
    /**
     * Kind 1 holds a SuspendValue of the cached Id5Response, and build reads it as uptimeMillis.
     */
    @JvmField
    var lastResponse: Any? = null
    /**
     * Kind 1 holds the JSON codec for Id5Response. putMetadata and build read it as the
     * autoMetadata HashMap instead.
     */
    @JvmField
    var responseCodec: Any? = null
    /**
     * Kind 1 Mutex. Every read or write of activeFetchConsent and activeFetchJob in refreshId5 and
     * fetchId5 happens while holding it.
     */
    @JvmField
    var mutex: Any? = null
    /**
     * Kind 1 holds the consent string of the fetch in flight, or null. Kind 2 holds the owning ng5
     * node. build reads it as transportName.
     */
    @JvmField
    var activeFetchConsent: Any? = null
    /**
     * Kind 1 holds the Job of the fetch in flight. Kind 2 caches the sx6 differ so later applyDiff
     * calls reuse it.
     */
    @JvmField
    var activeFetchJob: Any? = null

    /**
     * Kind 3 wiring: it builds factories from the component's providers and SwitchingProviders
     * over scopedComponent. The integer passed last to each factory picks its variant, and the
     * resulting objects are stored in the generic fields.
     */
    constructor(component: SingletonComponent, scopedComponent: ScopedComponent) {
        kind = 3
        this.context = component
        this.activeFetchConsent = scopedComponent
        val provider0 = SwitchingProvider(scopedComponent, 0)
        this.dispatcher = ProviderWrapper(provider0, 22)
        val coreProvider = component.coreProvider
        val applicationProvider = component.applicationProvider
        config = TwoDependencyFactory(coreProvider, applicationProvider, 10)
        val provider1 = SwitchingProvider(scopedComponent, 1)
        val provider2 = SwitchingProvider(scopedComponent, 2)
        val provider3 = SwitchingProvider(scopedComponent, 3)
        api = FiveDependencyFactory(applicationProvider, coreProvider, provider1, provider2, provider3, 16)
        this.lastFetchDate = DependencyFactory(applicationProvider, 11)
        val configProvider = component.configProvider
        lastResponse = ThreeDependencyFactory(provider0, configProvider, coreProvider, 27)
        val provider5 = SwitchingProvider(scopedComponent, 5)
        responseCodec = FiveDependencyFactory(configProvider, provider3, provider0, coreProvider, provider5, 17)
        val storageProvider = component.storageProvider
        mutex = m0f.a(DependencyFactory(storageProvider, 15))
        val provider4 = SwitchingProvider(scopedComponent, 4)
        val gmsSignalsStep = m0f.a(GmsSignalsStepFactory.instance)
        val buildUrlStep = m0f.a(BuildUrlStepFactory.instance)
        val httpStep = m0f.a(HttpStepFactory.instance)
        val preProcessStep = m0f.a(PreProcessStepFactory.instance)
        // Four pipeline steps are registered under their PipelineStep keys, and the map is handed
        // to p0f.
        val map = szb.d(4)
        map.put(PipelineStep.GMS_SIGNALS, gmsSignalsStep)
        map.put(PipelineStep.BUILD_URL, buildUrlStep)
        map.put(PipelineStep.HTTP, httpStep)
        map.put(PipelineStep.PRE_PROCESS, preProcessStep)
        val stepsFactory = p0f(map)
        val applicationProvider1 = component.applicationProvider
        val stepsProvider = m0f.a(ThreeDependencyFactory(provider4, applicationProvider1, stepsFactory, 9))
        // s0f is given an empty list and a list whose only element is stepsProvider.
        val emptyProviders = Collections.EMPTY_LIST
        val collectionProviders = ArrayList<Any?>(1)
        collectionProviders.add(stepsProvider)
        val setFactory = s0f(emptyProviders, collectionProviders)
        val setProvider = SetDependencyFactory(setFactory, 25)
        val coreProvider1 = component.coreProvider
        activeFetchJob = m0f.a(PipelineFactory(coreProvider1, setProvider))
    }

    /**
     * Kind 0 leaves every field null, so the fields must be assigned before build or putMetadata
     * can succeed.
     */
    constructor() {
        kind = 0
    }

    /**
     * Kind 2 sets up a chain in which the first node and the end node are the same object, so
     * toString prints "[]" until nodes are inserted.
     */
    constructor(layoutNode: ng5) {
        kind = 2
        this.activeFetchConsent = layoutNode
        val sentinel: th6 = tx6()
        // d = -1 sets every bit on the sentinel. The aggregation loop in applyDiff stops before
        // this node and never overwrites it.
        sentinel.d = -1
        context = sentinel
        val innerCoordinator = yr4(layoutNode)
        dispatcher = innerCoordinator
        config = innerCoordinator
        api = innerCoordinator.y0
        lastFetchDate = api
        lastResponse = dn6()
    }

    constructor(
        context: Context,
        httpClient: HttpClient,
        dispatcher: JobLauncher,
        deviceProvider: DeviceInfoProvider,
        config: ConfigStore
    ) {
        // Kind 1: Id5Api gets the same context, client, config and device provider. Both
        // SuspendValue holders start empty, so isRefreshDue is true and enrichEvent leaves events
        // unchanged until the first fetch succeeds.
        kind = 1
        val id5Api = Id5Api(context, httpClient, config, deviceProvider)
        this.context = context
        this.dispatcher = dispatcher
        this.config = config
        api = id5Api
        lastFetchDate = SuspendValue(null, 26)
        lastResponse = SuspendValue(null, 26)
        responseCodec = JsonCodecs.instance.codecFor(Id5Response::class.java)
        mutex = Mutex()
    }

    @Suppress("UNCHECKED_CAST")
    fun putMetadata(key: String, value: String) {
        // Throws when the map is unset instead of creating one, so the map must be assigned to the
        // field first.
        val metadata = this.responseCodec as HashMap<String, String>?
        if (metadata != null) {
            metadata.put(key, value)
            return
        }
        throw IllegalStateException("Property \"autoMetadata\" has not been set")
    }

    /**
     * Builds a jn0 only when all five required fields are set. dispatcher, config, context, mutex
     * and activeFetchJob are passed through even if they are null.
     */
    fun build(): jn0 {
        var missing: String
        // Each missing name is appended with a leading space. For example, if only api and
        // lastResponse are null, the message reads "Missing required properties: encodedPayload
        // uptimeMillis".
        if (activeFetchConsent as String? == null) {
            missing = " transportName"
        } else {
            missing = ""
        }
        if (api as n33? == null) {
            missing = missing + " encodedPayload"
        }
        if (lastFetchDate as Long? == null) {
            missing = missing + " eventMillis"
        }
        if (lastResponse as Long? == null) {
            missing = missing + " uptimeMillis"
        }
        if (responseCodec as HashMap<*, *>? == null) {
            missing = missing + " autoMetadata"
        }
        if (missing.isEmpty()) {
            return jn0(
                activeFetchConsent as String?, dispatcher as Int?, api as n33?, lastFetchDate as Long?,
                lastResponse as Long?, responseCodec as HashMap<*, *>?, config as Int?, context as String?,
                mutex as ByteArray?, activeFetchJob as ByteArray?
            )
        }
        throw IllegalStateException("Missing required properties:" + missing)
    }

    /**
     * Stores the encoded response and the fetch time in epoch milliseconds under two preference
     * keys. apply writes them to disk asynchronously.
     */
    fun saveResponse(response: Id5Response, date: Date) {
        val payload = (responseCodec as JsonCodec).encode(response)
        val preferences = PrefsProvider.getPrefs(this.context as Context)
        val editor = preferences.edit()
        editor.putString("id5_last_response_payload", payload)
        editor.putLong("id5_last_response_date", date.time)
        editor.apply()
    }

    /**
     * Runs inside the Job launched by refreshId5. The previous cached response is passed to fetch.
     * After the network call, the lock decides whether this Job is still the current one.
     */
    suspend fun fetchId5(id5Config: AgmaSdk.Id5Config, consentString: String) {
        val logger = SdkLog.logger
        val responseValue = this.lastResponse as SuspendValue
        val lock = this.mutex as Mutex
        try {
            val id5Api = this.api as Id5Api
            val previousResponse = responseValue.get() as Id5Response?
            val response = id5Api.fetch(id5Config, previousResponse, consentString) as Id5Response
            // The result counts only if the recorded Job is active, the consent string still
            // matches, and the recorded Job is this coroutine's Job. A newer refresh or a consent
            // change makes the result stale.
            val isCurrent = lock.withLock {
                val job = this.activeFetchJob as Job?
                job != null && job.isActive && activeFetchConsent as String? == consentString &&
                    this.activeFetchJob as Job? === coroutineContext.job
            }
            if (isCurrent) {
                // The in-memory response, the fetch date and the persisted copy all receive the
                // same Date.
                val fetchDate = Date()
                responseValue.set(response)
                (this.lastFetchDate as SuspendValue).set(fetchDate)
                saveResponse(response, fetchDate)
            } else {
                Logger.log(logger, "Dropping ID5 response from superseded job")
            }
        } catch (e: CancellationException) {
            // a cancelled fetch ends without logging
        } catch (e: Throwable) {
            // Other failures are logged and swallowed, so the cache keeps its previous response
            // and date.
            logger.error("ID5 fetch failed", e)
        } finally {
            // Bookkeeping is cleared only when it still points at this Job, so a finishing older
            // fetch does not erase the record of a newer one.
            lock.withLock {
                if (this.activeFetchJob as Job? === coroutineContext.job) {
                    this.activeFetchJob = null
                    this.activeFetchConsent = null
                }
            }
        }
    }

    /**
     * Adds the ID5 `ext.eids` node to the event if:
     *  - an ID5 response is cached
     *  - the configured consent string allows ID5 usage
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun enrichEvent(event: AnalyticsEvent): AnalyticsEvent {
        // Stays null unless user.ext already holds a List under "eids".
        var eids: List<Map<*, *>>? = null
        // Events pass through unchanged until a fetch has succeeded.
        val id5Response = (this.lastResponse as SuspendValue).get() as Id5Response? ?: return event
        // Only the configured consent string is checked here, not one passed to refreshId5.
        val sdkConfig = (config as ConfigStore).configState().get() as AgmaSdk.Config
        val consentString = sdkConfig.consentString
        var replaced = false
        if (consentString != null) {
            zl8.parseConsent(consentString)
        }
        if (if (consentString != null) zl8.allowsId5(consentString) else false) {
            // A missing user is replaced by User.empty, so the returned event always has a user
            // carrying the eids.
            var user = event.user
            if (user == null) {
                user = User.empty
            }
            // Every ID5 uid is written with atype 1.
            val atype = 1
            val updatedEids = ArrayList<Any?>()
            var ext: Map<String, Any?>? = user.ext
            if (ext == null) {
                ext = emptyMap()
            }
            val existing = ext.get("eids")
            // Existing eids are read when stored as any List. Otherwise the result holds
            // just the ID5 entry.
            if (existing is List<*>) {
                eids = existing as List<Map<*, *>>
            }
            // Order is preserved, and each entry whose source is "id5-sync.com" is replaced in
            // place. For example, [A, id5] becomes [A, fresh id5], and two old ID5 entries become
            // two fresh ones.
            for (entry in eids ?: emptyList()) {
                if (entry.get("source") == "id5-sync.com") {
                    updatedEids.add(
                        mapOf(
                            "source" to "id5-sync.com",
                            "uids" to listOf(mapOf("id" to id5Response.universalUid, "atype" to atype))
                        )
                    )
                    replaced = true
                    continue
                }
                updatedEids.add(entry)
            }
            // No existing ID5 entry was found, so the fresh entry is appended at the end.
            if (!replaced) {
                updatedEids.add(
                    mapOf(
                        "source" to "id5-sync.com",
                        "uids" to listOf(mapOf("id" to id5Response.universalUid, "atype" to atype))
                    )
                )
            }
            // Copies ext so that all other keys survive and only "eids" is overwritten. The event
            // and user are copies, so the input objects are left unchanged.
            val updatedExt = LinkedHashMap<String, Any?>(ext)
            updatedExt.put("eids", updatedEids)
            return event.copy(user = user.copy(ext = updatedExt.toMap()))
        }
        return event
    }

    /** Begin ID5 fetching using the consent string provided alongside this call, else the configured one. */
    suspend fun refreshId5(consentString: String?) {
        val logger = SdkLog.logger
        val sdkConfig = (config as ConfigStore).configState().get() as AgmaSdk.Config
        // A consent string passed by the caller takes priority over the configured one.
        val actualConsent = consentString ?: sdkConfig.consentString
        // Logs appear only when logging is enabled. Either way, the call returns without touching
        // the lock.
        if (actualConsent == null || !zl8.allowsId5(actualConsent)) {
            if (logger.enabled) {
                Log.e(logger.tag, "Skipping ID5 fetch because consent string does not allow ID5 usage", null)
                return
            }
            return
        }
        if (sdkConfig.id5Config == null) {
            if (logger.enabled) {
                Log.e(
                    logger.tag,
                    "Skipping ID5 fetch because ID5 was not configured. Use AgmaSdk.getInstance().setId5Config",
                    null
                )
            }
            return
        }
        (this.mutex as Mutex).withLock {
            // A second refresh with the same consent while a fetch is running does nothing. This
            // removes duplicate requests.
            if (activeFetchConsent as String? == actualConsent) {
                val job = activeFetchJob as Job?
                if (job != null && job.isActive) {
                    return
                }
            }
            val previousConsent = activeFetchConsent as String?
            if (previousConsent != null && previousConsent != actualConsent) {
                val job = activeFetchJob as Job?
                job?.isActive
            }
            // Invalidate previous job upon new consent string
            val job = activeFetchJob as Job?
            job?.cancel(CancellationException("New consentString cancels request in flight", null))
            // Both fields are set inside the lock. fetchId5 takes the same lock before its check,
            // so it always sees its own Job recorded here.
            activeFetchConsent = actualConsent
            // id5Config was checked non-null above on this same sdkConfig snapshot, so the
            // non-null assertion holds.
            activeFetchJob = (dispatcher as JobLauncher).launch { fetchId5(sdkConfig.id5Config!!, actualConsent) }
        }
    }

    suspend fun refreshIfStale(consentString: String?) {
        if (isRefreshDue()) {
            refreshId5(consentString)
        }
    }

    /**
     * Tests the mask against the head node's d, which applyDiff sets to the OR of the c flags from
     * that node through the end of the chain.
     */
    fun hasCapability(mask: Int): Boolean {
        return ((lastFetchDate as th6).d and mask) != 0
    }

    /** True when no fetch date is stored or the last fetch is more than 8 hours old. */
    suspend fun isRefreshDue(): Boolean {
        // Example: a last fetch at 10:00 is due only after 18:00. At exactly 18:00, compareTo
        // returns 0, so no refresh happens yet.
        val lastDate = (this.lastFetchDate as SuspendValue).get() as Date?
        if (lastDate != null) {
            val now = Date()
            val calendar = Calendar.getInstance()
            calendar.time = lastDate
            calendar.add(Calendar.HOUR, 8)
            return now.compareTo(calendar.time) > 0
        }
        return true
    }

    /**
     * Walks backward from node and assigns coordinator to each earlier node. It stops at the first
     * node whose c has bit 2 set. On reaching the head sentinel, it links coordinator to the
     * parent layout node's coordinator and stores it as the outermost.
     */
    fun propagateCoordinator(node: th6, coordinator: xx6) {
        var parent = node.e
        while (parent != null) {
            if (parent === context as tx6) {
                val parentLayoutNode = (activeFetchConsent as ng5).v()
                coordinator.y = if (parentLayoutNode != null) parentLayoutNode.G.d as yr4 else null
                this.config = coordinator
                return
            }
            // The bit 2 check runs before X2, so the node that stops the walk keeps its own
            // coordinator.
            if ((parent.c and 2) != 0) {
                break
            }
            parent.X2(coordinator)
            parent = parent.e
        }
    }

    /**
     * Walks forward from the head and handles the flags left by insertNode (i) and updateNode (j)
     * when applyDiff did not attach nodes. It then clears both flags.
     */
    fun finishAttach() {
        var node = this.lastFetchDate as th6?
        while (node != null) {
            node.U2()
            if (node.i) {
                if (!node.n) {
                    pr4.c("autoInvalidateInsertedNode called on unattached node")
                }
                yx6.a(node, -1, 1)
            }
            if (node.j) {
                yx6.c(node)
            }
            node.i = false
            node.j = false
            node = node.f
        }
    }

    /** Diffs the old and new element lists (Myers' algorithm) and updates the node chain to match. */
    fun applyDiff(offset: Int, before: dn6, after: dn6, tail: th6, shouldAttach: Boolean) {
        // During the diff the cached differ is removed from the field, so a call made meanwhile
        // builds its own. differ.a is a cursor, and each step acts on the node after it.
        var differ = this.activeFetchJob as sx6?
        if (differ == null) {
            differ = sx6(this, tail, offset, before, after, shouldAttach)
            this.activeFetchJob = differ
        } else {
            differ.a = tail
            differ.b = offset
            differ.c = before
            differ.d = after
            differ.e = shouldAttach
        }
        val chain = differ.f
        this.activeFetchJob = null
        // Sizes count only elements from offset on. For example, 3 old and 2 new give max 3, so
        // each search array has 7 slots with diagonal k stored at index k + 3.
        val oldSize = before.b - offset
        val newSize = after.b - offset
        val max = (oldSize + newSize + 1) / 2
        // diagonals collects triples, and stack holds pending ranges as quadruples pushed in the
        // order (oldStart, oldEnd, newStart, newEnd).
        val diagonals = xu4(max * 3)
        val stack = xu4(max * 4)
        stack.e(0, oldSize, 0, newSize)
        val arraySize = max * 2 + 1
        val forward = IntArray(arraySize)
        val backward = IntArray(arraySize)
        // Holds startX, startY, endX and endY of the middle snake, plus 1 if the backward pass
        // found it.
        val snake = IntArray(5)
        while (true) {
            var size = stack.b
            if (size == 0) {
                break
            }
            // Pops the four values in reverse push order.
            val array = stack.a
            stack.b = size - 1
            val newEnd = array[size - 1]
            stack.b = size - 2
            val newStart = array[size - 2]
            stack.b = size - 3
            val oldEnd = array[size - 3]
            size -= 4
            stack.b = size
            val oldStart = array[size]
            val oldLength = oldEnd - oldStart
            val newLength = newEnd - newStart
            // A range that is empty on either side contains no matches, so it is dropped. Its
            // elements are removed or inserted later, in the gaps between diagonals.
            if (oldLength >= 1 && newLength >= 1) {
                val maxD = (oldLength + newLength + 1) / 2
                val mid = arraySize / 2
                forward[mid + 1] = oldStart
                backward[mid + 1] = oldEnd
                var d = 0
                search@ while (d < maxD) {
                    val delta = oldLength - newLength
                    val minK = -d
                    // The forward pass checks for overlap only when the size difference is odd,
                    // and the backward pass only when it is even. Each overlap is found in exactly
                    // one of the two passes.
                    val checkForward = (abs(delta) and 1) == 1
                    var found = false
                    var k = minK
                    while (k <= d) {
                        val start: Int
                        var x: Int
                        // Move right from k - 1 (a removal) when it reached further. Otherwise
                        // move down from k + 1 (an insertion). At k = -d only the down move
                        // exists.
                        if (k != minK && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                            start = forward[k - 1 + mid]
                            x = start + 1
                        } else {
                            start = forward[k + 1 + mid]
                            x = start
                        }
                        var y = x - oldStart + newStart - k
                        // startY backs off one step when the move was down and d > 0, so the snake
                        // starts at the point before that step.
                        val startY = y - ((if (d != 0) 1 else 0) and (if (x == start) 1 else 0))
                        // Follows matching elements diagonally while differ.a reports equality.
                        while (x < oldEnd && y < newEnd && differ.a(x, y)) {
                            x++
                            y++
                        }
                        forward[mid + k] = x
                        if (checkForward) {
                            val backwardK = delta - k
                            // Overlap with the backward path on the mirrored diagonal means this
                            // forward snake is the middle snake.
                            if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[mid + backwardK] <= x) {
                                snake[0] = start
                                snake[1] = startY
                                snake[2] = x
                                snake[3] = y
                                snake[4] = 0
                                found = true
                                break
                            }
                        }
                        k += 2
                    }
                    if (!found) {
                        val checkBackward = (delta and 1) == 0
                        var backwardK = minK
                        while (backwardK <= d) {
                            val start: Int
                            var x: Int
                            // A mirror image of the forward pass, moving left or up from oldEnd
                            // and newEnd.
                            if (backwardK != minK &&
                                (backwardK == d || backward[backwardK + 1 + mid] >= backward[backwardK - 1 + mid])
                            ) {
                                start = backward[backwardK - 1 + mid]
                                x = start - 1
                            } else {
                                start = backward[backwardK + 1 + mid]
                                x = start
                            }
                            var y = newEnd - (oldEnd - x - backwardK)
                            val startY = y + ((if (d != 0) 1 else 0) and (if (x == start) 1 else 0))
                            while (x > oldStart && y > newStart && differ.a(x - 1, y - 1)) {
                                x--
                                y--
                            }
                            backward[mid + backwardK] = x
                            if (checkBackward) {
                                val forwardK = delta - backwardK
                                if (forwardK >= minK && forwardK <= d && forward[mid + forwardK] >= x) {
                                    snake[0] = x
                                    snake[1] = y
                                    snake[2] = start
                                    snake[3] = startY
                                    snake[4] = 1
                                    found = true
                                    break
                                }
                            }
                            backwardK += 2
                        }
                        if (!found) {
                            d++
                            continue@search
                        }
                    }
                    // Only a snake with positive length on both axes produces a diagonal.
                    if (min(snake[2] - snake[0], snake[3] - snake[1]) > 0) {
                        var startX = snake[0]
                        var startY = snake[1]
                        val yLength = snake[3] - startY
                        var length = snake[2] - startX
                        // When the lengths differ, the snake includes one non-diagonal step. The
                        // diagonal keeps the shorter length, and its start moves past a leading
                        // step.
                        if (yLength != length) {
                            length = min(length, yLength)
                            val reverseFlag = if (snake[4] != 0) 1 else 0
                            val longerY = if (snake[3] - snake[1] > snake[2] - snake[0]) 1 else 0
                            // For a forward snake with the longer y side, startY gains 1 and
                            // startX gains 0. With the longer x side, startX gains 1. For a
                            // backward snake neither changes, because the extra step comes at the
                            // end.
                            startY += ((longerY xor 1) or reverseFlag) xor 1
                            startX += (longerY or reverseFlag) xor 1
                        }
                        diagonals.d(startX, startY, length)
                    }
                    // The ranges before and after the middle snake are pushed for further
                    // splitting. Because the stack is last in, first out, the later range is
                    // processed first.
                    stack.e(oldStart, snake[0], newStart, snake[1])
                    stack.e(snake[2], oldEnd, snake[3], newEnd)
                    break
                }
            }
        }
        val diagonalSize = diagonals.b
        // Each diagonal is stored as three ints, so any other size triggers the pr4.c report.
        if (diagonalSize % 3 != 0) {
            pr4.c("Array size not a multiple of 3")
        }
        // f runs over the triples only when more than one is stored.
        if (diagonalSize > 3) {
            diagonals.f(0, diagonalSize - 3)
        }
        // A zero-length closing triple at the full sizes makes the walk handle removals and
        // insertions after the last real match.
        diagonals.d(oldSize, newSize, 0)
        var index = 0
        var oldIndex = 0
        var newIndex = 0
        while (index < diagonals.b) {
            val array = diagonals.a
            val diagonalX = array[index]
            var diagonalLength = array[index + 2]
            // The first two values of a triple minus its length give the old and new indices where
            // its matching run starts. Old elements before that are removed and new ones inserted.
            val removeEnd = diagonalX - diagonalLength
            val insertEnd = array[index + 1] - diagonalLength
            index += 3
            while (oldIndex < removeEnd) {
                val child = differ.a.f!!
                // A node with bit 2 owns a coordinator. That coordinator is spliced out of the x/y
                // links, and the earlier nodes are pointed at the coordinator that wrapped it.
                if ((child.c and 2) != 0) {
                    val coordinator = child.h!!
                    val wrapped = coordinator.y
                    val wrapping = coordinator.x!!
                    if (wrapped != null) {
                        wrapped.x = wrapping
                    }
                    wrapping.y = wrapped
                    chain.propagateCoordinator(differ.a, wrapping)
                }
                // removeNode returns the predecessor, so the cursor stays put and the next removal
                // takes the following node.
                differ.a = removeNode(child)
                oldIndex++
            }
            while (newIndex < insertEnd) {
                // New element indices are shifted by offset, the same way the old ones are.
                val elementIndex = differ.b + newIndex
                val parent = differ.a
                val node = insertNode(differ.d.g(elementIndex) as sh6, parent)
                differ.a = node
                // With shouldAttach, the node is attached right away. If it has a layout modifier,
                // a new hg5 coordinator is inserted just outside the next node's coordinator.
                // Otherwise the new node shares that coordinator.
                if (differ.e) {
                    val child = node.f!!
                    val coordinator = child.h!!
                    val layoutModifier = zl8.p(differ.a)
                    if (layoutModifier != null) {
                        val layoutCoordinator: xx6 = hg5(chain.activeFetchConsent as ng5, layoutModifier)
                        differ.a.X2(layoutCoordinator)
                        chain.propagateCoordinator(differ.a, layoutCoordinator)
                        layoutCoordinator.y = coordinator.y
                        layoutCoordinator.x = coordinator
                        coordinator.y = layoutCoordinator
                    } else {
                        differ.a.X2(coordinator)
                    }
                    differ.a.O2()
                    differ.a.U2()
                    val inserted = differ.a
                    if (!inserted.n) {
                        pr4.c("autoInvalidateInsertedNode called on unattached node")
                    }
                    yx6.a(inserted, -1, 1)
                } else {
                    // Without shouldAttach, the node is only marked, and finishAttach later
                    // performs the attach-time work.
                    node.i = true
                }
                newIndex++
            }
            // For each matched pair, the cursor moves onto the existing node. updateNode runs only
            // when the old and new elements are not equal, so equal elements keep their node
            // untouched.
            while (true) {
                val remaining = diagonalLength - 1
                if (diagonalLength <= 0) {
                    break
                }
                val child = differ.a.f!!
                differ.a = child
                val previous = differ.c.g(differ.b + oldIndex) as sh6
                val next = differ.d.g(differ.b + newIndex) as sh6
                if (previous != next) {
                    updateNode(previous, next, differ.a)
                }
                oldIndex++
                newIndex++
                diagonalLength = remaining
            }
        }
        // Stores the differ back for reuse, then recomputes d on every node from the end node back
        // to the head sentinel.
        this.activeFetchJob = differ
        var node = (this.api as n3a).e
        var aggregate = 0
        while (node != null && node !== this.context as tx6) {
            // d becomes the OR of this node's c and the c of every node after it. For example, c
            // values 1, 0, 4 from the head give d values 5, 4, 4.
            aggregate = aggregate or node.c
            node.d = aggregate
            node = node.e
        }
    }

    /**
     * Walks backward from the end node, starting with the innermost coordinator. Each node with a
     * layout modifier gets its own hg5 coordinator, reused if present and otherwise created,
     * linked outward by y and inward by x. Other nodes share the nearest coordinator inside them.
     */
    fun rebuildCoordinators() {
        val layoutNode = this.activeFetchConsent as ng5
        var coordinator: xx6 = this.dispatcher as yr4
        var node = (api as n3a).e
        while (node != null) {
            val layoutModifier = zl8.p(node)
            if (layoutModifier != null) {
                val existing = node.h
                val layoutCoordinator: hg5
                if (existing != null) {
                    layoutCoordinator = existing as hg5
                    val previousModifier = layoutCoordinator.y0
                    layoutCoordinator.I3(layoutModifier)
                    // When the stored modifier is not this node, the coordinator's layer is told
                    // via c().
                    if (previousModifier !== node) {
                        val layer = layoutCoordinator.p0
                        if (layer != null) {
                            (layer as n64).c()
                        }
                    }
                } else {
                    layoutCoordinator = hg5(layoutNode, layoutModifier)
                    node.X2(layoutCoordinator)
                }
                coordinator.y = layoutCoordinator
                layoutCoordinator.x = coordinator
                coordinator = layoutCoordinator
            } else {
                node.X2(coordinator)
            }
            node = node.e
        }
        val parentLayoutNode = layoutNode.v()
        // The outermost coordinator links to the parent layout node's coordinator, or to null when
        // there is no parent, and is stored in config.
        coordinator.y = if (parentLayoutNode != null) parentLayoutNode.G.d as yr4 else null
        this.config = coordinator
    }

    override fun toString(): String {
        // Only kind 2 overrides the text. It lists the nodes from the head up to, but not
        // including, the end node. For example, with head A, then B, then the end node, it prints
        // "[A,B]".
        when (kind.toInt()) {
            2 -> {
                val builder = StringBuilder("[")
                var node = this.lastFetchDate as th6?
                val tail = this.api as n3a
                if (node !== tail) {
                    while (node != null && node !== tail) {
                        builder.append(node.toString())
                        if (node.f === tail) {
                            builder.append("]")
                            break
                        }
                        builder.append(",")
                        node = node.f
                    }
                } else {
                    builder.append("]")
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    companion object {

        @JvmStatic
        fun insertNode(element: sh6, parent: th6): th6 {
            val node: th6
            if (element is bi6) {
                node = element.w()
                node.c = yx6.f(node)
            } else {
                val compatNode = vq0()
                compatNode.c = yx6.d(element)
                compatNode.o = element
                compatNode.q = HashSet()
                node = compatNode
            }
            // The new node must not already be attached. If it is, the message is reported through
            // pr4.c.
            if (node.n) {
                pr4.c("A ModifierNodeElement cannot return an already attached node from create() ")
            }
            // Marks the node as newly inserted for finishAttach.
            node.i = true
            val child = parent.f
            if (child != null) {
                child.e = node
                node.f = child
            }
            parent.f = node
            node.e = parent
            return node
        }

        @JvmStatic
        fun removeNode(node: th6): th6 {
            val attached = node.n
            if (attached) {
                if (!attached) {
                    pr4.c("autoInvalidateRemovedNode called on unattached node")
                }
                yx6.a(node, -1, 2)
                node.V2()
                node.P2()
            }
            val child = node.f
            val parent = node.e
            if (child != null) {
                child.e = parent
                node.f = null
            }
            if (parent != null) {
                parent.f = child
                node.e = null
            }
            // Returns the predecessor, which the caller uses as the new cursor. A node without a
            // predecessor throws here.
            return parent!!
        }

        @JvmStatic
        fun updateNode(previous: sh6, next: sh6, node: th6) {
            if (previous is bi6 && next is bi6) {
                next.Q(node)
                if (node.n) {
                    yx6.c(node)
                    return
                }
                node.j = true
                return
            }
            // The wrapper is detached with Z2 before its element and c are swapped, and
            // re-attached with Y2(false) afterwards, only when attached.
            if (node is vq0) {
                if (node.n) {
                    node.Z2()
                }
                node.o = next
                node.c = yx6.d(next)
                if (node.n) {
                    node.Y2(false)
                }
                if (node.n) {
                    yx6.c(node)
                    return
                }
                node.j = true
                return
            }
            // Any node that is neither a bi6 pair nor a vq0 is reported here.
            pr4.c("Unknown Modifier.Node type")
        }
    }
}

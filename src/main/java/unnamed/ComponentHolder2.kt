/*
 * Bundles many unrelated jobs behind one holder: a media session wrapper, header probing over a
 * rewindable image stream, a keyed entry pool with eviction and statistics, AES-GCM and ECDSA key
 * builders, flag-name collection, widget measuring, caption track setup, gzipped JSON posting and
 * several callbacks. Each constructor stores its inputs in the untyped slots primary, secondary
 * and extra and records a kind byte. Each method casts those slots back to the types one
 * particular constructor stored, so a method works only on an instance built by the matching
 * constructor and otherwise fails at its first cast. Among the methods only get() reads kind, and
 * the one piece of shared state is the companion's maxWidthPx.
 */
package unnamed

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.webkit.WebView
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.tasks.Task
import de.bravirel.agmasdk.android.AgmaApiClient
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.security.spec.ECPoint
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implements many callback interfaces at once; an interface method is usable only when the
 * instance was built by the constructor that fills the slots that method casts.
 */
class ComponentHolder2 : ImageDataReader, InstanceProvider, LifecycleBinder, DrawableTranscoder, DataObserver,
    OverlayAction, PageLoadListener, TaskCompleteListener, AdapterInfoSource {
    /**
     * Set by every constructor; get() takes its store-factory branch for 8 and its
     * service-assembly branch for every other value.
     */
    val kind: Byte
    /**
     * The three slots hold different types per constructor and are cast without checks by the
     * methods, so any new method must use the slot layout of exactly one constructor.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var extra: Any? = null

    /**
     * Builds a media session: it chooses the session class by SDK level, delivers callbacks on the
     * caller's looper, routes media buttons to componentName through a broadcast PendingIntent and
     * keeps a controller for the session token in secondary.
     */
    constructor(context: Context, componentName: ComponentName) {
        kind = 0
        extra = ArrayList<Any?>()
        val str = "AudioPlayerService"
        if (TextUtils.isEmpty(str)) {
            Fail.illegalArgument("tag must not be null or empty")
            throw NullPointerException()
        }
        // Setting the component makes this an explicit intent, so the media-button broadcast
        // targets only the given receiver.
        val mediaButtonIntent = Intent("android.intent.action.MEDIA_BUTTON")
        mediaButtonIntent.component = componentName

        // The extra PendingIntent flag is passed only on API 31 and above; lower levels pass no
        // flags.
        val flags = if (Build.VERSION.SDK_INT >= 31) 33554432 else 0
        val mediaButtonPendingIntent = PendingIntent.getBroadcast(
            context, 0, mediaButtonIntent, flags
        )

        val newSession: PlatformSession
        // primary keeps the session for every later setSession* call, setRepeatMode and
        // setShuffleMode.
        if (Build.VERSION.SDK_INT >= 29) {
            newSession = PlatformSession29(context)
            primary = newSession
        } else {
            newSession = PlatformSession(context)
            primary = newSession
        }

        // Looper.myLooper() is null on a thread without a looper, and in that case callbacks are
        // delivered on the main looper.
        val looper = if (Looper.myLooper() != null) Looper.myLooper()!! else Looper.getMainLooper()
        val handler = Handler(looper)
        val callback = SessionCallback()
        newSession.setCallback(callback, handler)

        val ms = newSession.session
        ms.setMediaButtonReceiver(mediaButtonPendingIntent)
        secondary = SessionController(context, newSession.sessionToken)

        // maxWidthPx is shared by all instances and computed only while it is still 0, so only the
        // first media-session holder pays for it.
        if (maxWidthPx == 0) {
            val density = context.resources.displayMetrics
            val result = TypedValue.applyDimension(1, 320.0f, density)
            // Adding 0.5 before truncating rounds to the nearest pixel: a converted value of 639.6
            // becomes 640, and one of 640.4 also becomes 640.
            maxWidthPx = (result + 0.5f).toInt()
        }
    }

    /**
     * WebView variant with kind 2: primary holds the page host and secondary the WebView; extra
     * starts as an empty list.
     */
    constructor(host: PageHost, webView: WebView) {
        kind = 2
        extra = ArrayList<Any?>()
        HashMap<Any?, Any?>()
        primary = host
        secondary = webView
    }

    /**
     * Stores the three values unchanged under the given kind; which methods work afterwards
     * depends entirely on what the caller put in each slot.
     */
    constructor(first: Any?, second: Any?, third: Any?, kindValue: Byte) {
        kind = kindValue
        primary = first
        secondary = second
        extra = third
    }

    /**
     * Mediation variant: when no adapter class name is given, a fixed default name is stored in
     * extra; getPoolStats and getAdapterInfo read the config and info back.
     */
    constructor(config: MediationConfig, info: AdapterInfo, adapterClassName: String?) {
        kind = 21
        primary = config
        secondary = info
        extra = adapterClassName ?: "com.google.ads.mediation.admob.AdMobAdapter"
    }

    /**
     * Kind 13 prepares a listener map for unregisterListener and kind 20 three empty lists; any
     * other kind leaves every slot null.
     */
    constructor(kindValue: Byte) {
        kind = kindValue
        when (kindValue.toInt()) {
            13 -> {
                primary = ListenerMap()
            }
            20 -> {
                extra = ArrayList<Any?>()
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
            else -> {
            }
        }
    }

    /**
     * Caption variant: secondary gets one empty output slot per format, and assignCaptionTracks
     * fills them in the same index order. The consumer in extra receives the payloads that
     * handleSeiPayload accepts.
     */
    constructor(formats: List<*>) {
        kind = 19
        primary = formats
        secondary = arrayOfNulls<OutputTrack>(formats.size)
        val consumer = SeiConsumer(OutputCallback(this, 11))
        extra = consumer
        consumer.configure(3)
    }

    /**
     * Overlay variant read by showOverlay; secondary also serves getAdapterInfo.
     */
    constructor(reporterHolder: ReporterHolder, overlayHolder: OverlayHolder, info: AdapterInfo) {
        kind = 23
        primary = overlayHolder
        secondary = info
        extra = reporterHolder
    }

    /**
     * Pool variant: the map's initial capacity comes from poolSize; extra collects the counters
     * that putPoolEntry updates and logPoolStats prints.
     */
    constructor(config: PoolConfig) {
        kind = 24
        primary = ConcurrentHashMap<PoolKey, EntryPool>(config.poolSize)
        secondary = config
        extra = CollectionStats()
    }

    /**
     * With kind 27 only the application context is kept, and a null context stores
     * FallbackValues.NONE in secondary; any other kind keeps the context as given plus an empty
     * list.
     */
    constructor(context: Context?, kindValue: Byte) {
        kind = kindValue
        when (kindValue.toInt()) {
            27 -> {
                primary = context?.applicationContext
                if (context == null) {
                    secondary = FallbackValues.NONE
                }
            }
            else -> {
                primary = context
                extra = ArrayList<Any?>()
            }
        }
    }

    /**
     * A null service is logged at debug level but still stored, so primary may be null afterwards.
     */
    constructor(deviceInfo: DeviceInfoService?) {
        kind = 11
        primary = deviceInfo
        if (deviceInfo == null) {
            SdkLog.debug(
                "Lifecycle", "LifecycleV2MetricsBuilder",
                "%s (Device Info Services), while creating XDMLifecycleMetricsBuilder.", "Unexpected Null Value"
            )
        }
    }

    constructor(store: FileStore) {
        kind = 1
        secondary = null
        extra = null
        primary = store
    }

    /**
     * Only extra is set here: a weak binding reference that points back at this holder. bind later
     * puts a weak reference to the owner in primary, and bind and onDataChanged keep the running
     * collection job in secondary.
     */
    constructor(host: BindingHost, localFieldId: Int, queue: ReferenceQueue<*>) {
        kind = 17
        extra = WeakBindingRef(host, localFieldId, this, queue)
    }

    /**
     * Widget variant: primary is one WidgetMeasure reused by every applyLayoutParams call,
     * secondary the container laid out by applyLayoutSize, extra the list filled by
     * collectMatchingItems.
     */
    constructor(container: WidgetContainer) {
        kind = 4
        extra = ArrayList<Any?>()
        primary = WidgetMeasure()
        secondary = container
    }

    /**
     * Setting variant: extra wraps the context's data-store flow together with this holder and
     * defaultValue; secondary keeps the key built from keyName.
     */
    constructor(context: Context, keyName: String, defaultValue: String) {
        kind = 15
        primary = context
        secondary = SettingKey(keyName)
        val data = DataStores.forContext(context).data
        extra = MappedFlow(data, this, defaultValue, 4)
    }

    /**
     * Image-header variant: the stream is wrapped so it can be rewound using buffers from pool.
     * getImageType, getOrientation, hasJpegMpf and decodeBitmap each reset it before reading. The
     * null check runs before anything is stored.
     */
    constructor(stream: SourceStream, parsers: ArrayList<*>, pool: ByteArrayPool) {
        kind = 9
        NullChecks.checkNotNull(pool, "Argument must not be null")
        secondary = pool
        extra = parsers
        primary = RewindableStream(stream, pool)
    }

    /**
     * Leaves all three slots null; the flag only selects this overload.
     */
    constructor(kindValue: Byte, unused: Boolean) {
        kind = kindValue
        primary = null
        secondary = null
        extra = null
    }

    /**
     * Removes the entry in extra from the list stored in the map under the string key in
     * secondary. The removal acts on the list object the map returned, and that list is put back
     * only while it still has entries. A missing list does nothing.
     */
    fun unregisterListener() {
        val manager = primary as ListenerMap
        val playable = secondary as String
        val list = manager.getList(playable) as MutableList<*>?
        list?.remove(extra as ListenerEntry?)
        if (list != null && !list.isEmpty()) {
            manager.putList(playable, list)
        }
    }

    /**
     * Rebuilds extra as the children whose horizontal or vertical behavior is 3, in child order; a
     * null child throws at the !! below.
     */
    fun collectMatchingItems(subject: WidgetContainer) {
        val items = extra as ArrayList<Widget?>
        items.clear()
        val count = subject.children.size
        for (i in 0 until count) {
            val item = subject.children[i] as Widget?
            val dims = item!!.dimensionBehaviors
            // Either axis is enough: a child with behaviors [3, 1] is collected, as is one with
            // [1, 3].
            if (dims[0] == 3 || dims[1] == 3) {
                items.add(item)
            }
        }
        // Set after every rebuild, even when no child matched.
        subject.graph.invalidated = true
    }

    /**
     * For each format in list order, this asks the sink for a new track of type 3 under the next
     * id. It gives that track a format copied from the source format with container MIME
     * video/mp2t and stores the output at the same index as its format.
     */
    fun assignCaptionTracks(track: TrackSink, builder: TrackIds) {
        val trackOutputs = secondary as Array<OutputTrack?>
        var i = 0
        while (i < trackOutputs.size) {
            // The id is advanced and initialization checked before trackId is read; formatId below
            // is read after a second check.
            builder.nextId()
            builder.checkInitialized()
            val output = track.track(builder.trackId, 3)
            val format = (primary as List<TrackFormat>)[i]
            val mimeType = format.sampleMimeType
            // Only the CEA-608 and CEA-708 caption MIME types pass; any other MIME type, null
            // included, fails checkArgument with the MIME type in the message.
            val isCea = "application/cea-608" == mimeType
            val isCea2 = isCea || "application/cea-708" == mimeType
            Checks.checkArgument(
                isCea2,
                "Invalid closed caption MIME type provided: %s",
                mimeType
            )

            val fmtBuilder = TrackFormatBuilder()
            builder.checkInitialized()
            fmtBuilder.id = builder.formatId
            fmtBuilder.setContainerMimeType("video/mp2t")
            fmtBuilder.setSampleMimeType(mimeType)
            // Selection flags, language, accessibility channel and initialization data are copied
            // unchanged from the source format.
            fmtBuilder.selectionFlags = format.selectionFlags
            fmtBuilder.language = format.language
            fmtBuilder.accessibilityChannel = format.accessibilityChannel
            fmtBuilder.initializationData = format.initializationData
            output.format(TrackFormat(fmtBuilder))
            trackOutputs[i] = output
            i++
        }
    }

    /**
     * Reads a 9-byte header of two 4-byte ints followed by one unsigned byte, in that order.
     */
    fun handleSeiPayload(presentationTimeUs: Long, payload: ParsableBytes) {
        // Payloads shorter than the header are dropped before any read, so nothing is consumed
        // from them.
        if (payload.bytesLeft() < 9) return
        val countryCode = payload.readInt()
        val providerCode = payload.readInt()
        val providerOriented = payload.readUnsignedByte()
        // All three header values must match the fixed constants; a matching payload goes to the
        // consumer with its position already past the 9 header bytes.
        if (countryCode != 0x01B2 || providerCode != 0x47413934 || providerOriented != 3) return
        (extra as SeiConsumer).consume(presentationTimeUs, payload)
    }

    /**
     * Synchronized on this holder, so lookup, eviction, insert and the stats snapshot-and-reset
     * happen as one step. It stamps the entry, finds or creates the pool for key, evicts one pool
     * if the map is full, adds the entry when there is room, reports a PoolEvent and then logs.
     */
    @Synchronized
    fun putPoolEntry(key: PoolKey, entity: PoolEntry) {
        val pools = primary as ConcurrentHashMap<PoolKey, EntryPool>
        var pool = pools[key]

        // The entry is stamped before any pool work, whether or not it is stored later.
        entity.addedAt = System.currentTimeMillis()

        if (pool == null) {
            val config = secondary as PoolConfig
            // The TTL is configured in seconds and passed on in milliseconds; for example, 30
            // becomes 30000.
            pool = EntryPool(config.poolSize, config.ttlSeconds * 1000)

            // Eviction runs only for a key that has no pool yet and only when the map holds
            // exactly maxPools pools.
            if (pools.size == config.maxPools) {
                // Strategies are 1-based in the config: 1 removes the pool with the oldest created
                // time, 2 the oldest lastAccessed time and 3 the fewest accesses. A value of 0
                // throws, and any other value removes no pool.
                val ordinal = config.evictionStrategy - 1
                if (config.evictionStrategy == 0) {
                    throw NullPointerException()
                }

                var bestKey: PoolKey? = null
                var bestValue: Long = Long.MAX_VALUE

                if (ordinal == 0) {
                    val entries = pools.entries
                    for (e in entries) {
                        val oldest = e.value.stats.created
                        // Strict < keeps the first pool found on ties, in the map's iteration
                        // order; with created times 5, 3, 3 the first pool stamped 3 is removed.
                        if (oldest < bestValue) {
                            bestValue = oldest
                            bestKey = e.key
                        }
                    }
                    if (bestKey != null) {
                        pools.remove(bestKey)
                    }
                } else if (ordinal == 1) {
                    val entries = pools.entries
                    for (e in entries) {
                        val oldest = e.value.stats.lastAccessed
                        if (oldest < bestValue) {
                            bestValue = oldest
                            bestKey = e.key
                        }
                    }
                    if (bestKey != null) {
                        pools.remove(bestKey)
                    }
                } else if (ordinal == 2) {
                    var bestScore: Int = Int.MAX_VALUE
                    val entries = pools.entries
                    for (e in entries) {
                        val score = e.value.stats.accesses
                        if (score < bestScore) {
                            bestScore = score
                            bestKey = e.key
                        }
                    }
                    if (bestKey != null) {
                        pools.remove(bestKey)
                    }
                }

                // Counted and flagged for every eviction pass; the flag is reported in this call's
                // event and then cleared.
                val stats = extra as CollectionStats
                stats.poolsRemoved++
                (stats.flags as CollectionFlags).poolRemoved = true
            }

            // A new pool is counted and flagged before the entry is added.
            pools[key] = pool
            val stats = extra as CollectionStats
            stats.poolsCreated++
            (stats.flags as CollectionFlags).poolCreated = true
        }

        // Every insert counts as an access of the pool, including the first insert that created
        // it. The pool is then pruned, so the capacity check sees the size after prune.
        val meta = pool.stats
        meta.lastAccessed = System.currentTimeMillis()
        meta.accesses++

        pool.prune()
        val queue = pool.entries
        // The entry is added only while the pool is below capacity; entriesAdded below increments
        // either way.
        if (queue.size != pool.capacity) {
            queue.add(entity)
        }

        val stats = extra as CollectionStats
        stats.entriesAdded++

        val statsB = stats.flags as CollectionFlags
        // The flags and the pool counters are cloned before being reset, so the event carries what
        // happened since the last report while the live objects start fresh for the next call.
        val statsSnapshot = statsB.clone()
        statsB.poolCreated = false
        statsB.poolRemoved = false

        // Resetting count to 0 here means each event reports only the changes since the previous
        // insert into this pool.
        val poolMeta = pool.stats.counters
        val metaSnapshot = poolMeta.clone()
        poolMeta.changed = false
        poolMeta.count = 0

        // The event nests a PoolSnapshot inside PoolInfo inside PoolEvent; every snapshot field is
        // taken from the clones, not from the objects just reset.
        val builder = PoolEvent.newBuilder()
        val sub = PoolInfo.newBuilder()
        sub.copyOnWrite()
        (sub.instance as PoolInfo).markPoolEvent()
        val poolInfo = PoolSnapshot.newBuilder()
        poolInfo.copyOnWrite()
        (poolInfo.instance as PoolSnapshot).setPoolCreated(statsSnapshot.poolCreated)
        poolInfo.copyOnWrite()
        (poolInfo.instance as PoolSnapshot).setPoolRemoved(statsSnapshot.poolRemoved)
        poolInfo.copyOnWrite()
        (poolInfo.instance as PoolSnapshot).setCount(metaSnapshot.count)
        sub.copyOnWrite()
        (sub.instance as PoolInfo).setStats(poolInfo.build() as PoolSnapshot)
        builder.copyOnWrite()
        (builder.instance as PoolEvent).setInfo(sub.build() as PoolInfo)

        val proto = builder.build() as PoolEvent
        // The event goes through the reporter reached from the entry's owner; the debug log
        // follows the report.
        entity.owner.component().reporter.report(proto)
        logPoolStats()
    }

    /**
     * Reads the stats object from the mediation config's settings; it works only on the instance
     * built with a MediationConfig.
     */
    fun getPoolStats(): MediationStats {
        val pool = primary as MediationConfig
        val stats = pool.settings.stats as MediationStats
        return stats
    }

    /**
     * Builds the key from parameters in primary, key bytes in secondary and an optional id in
     * extra. Each failed check calls KeyErrors.generalSecurity and returns null. For example,
     * 16-byte parameters with 32 key bytes stop at the size check.
     */
    fun buildAesGcmKey(): AesGcmSecretKey? {
        val params = primary as AesGcmKeyParams?
        val material = secondary as SecretBytesHolder?
        if (params == null || material == null) {
            KeyErrors.generalSecurity("Cannot build without parameters and/or key material")
            return null
        }
        val keyBytes = (material.bytes as ByteSequence).array
        if (params.keySizeBytes != keyBytes.size) {
            KeyErrors.generalSecurity("Key size mismatch")
            return null
        }
        // An id must be present exactly when the parameters require one; the two checks reject
        // each of the mismatched combinations.
        if (params.hasIdRequirement() && (extra as Int?) == null) {
            KeyErrors.generalSecurity("Cannot create key without ID requirement with parameters with ID requirement")
            return null
        }
        if (!(primary as AesGcmKeyParams).hasIdRequirement() && (extra as Int?) != null) {
            KeyErrors.generalSecurity("Cannot create key with ID requirement with parameters without ID requirement")
            return null
        }
        val p = primary as AesGcmKeyParams
        val variant = p.variant
        val id: Int? = extra as Int?
        val idBytes: ByteSequence
        // NO_PREFIX uses the empty prefix; CRUNCHY and TINK derive their prefixes from the id,
        // which the checks above guarantee is present for them.
        idBytes = when {
            variant == AesGcmVariant.NO_PREFIX -> OutputPrefixes.EMPTY
            variant == AesGcmVariant.CRUNCHY -> OutputPrefixes.legacyPrefix(id as Int)
            variant == AesGcmVariant.TINK -> OutputPrefixes.tinkPrefix(id as Int)
            else -> {
                Fail.illegalState("Unknown AesGcmParameters.Variant: " + variant.toString())
                return null
            }
        }
        return AesGcmSecretKey(primary as AesGcmKeyParams, secondary as SecretBytesHolder, idBytes, extra as Int?)
    }

    /**
     * Same shape as buildAesGcmKey, but secondary holds the public point, which is checked against
     * the curve from the parameters' curve type before the id rules are applied.
     */
    fun buildEcdsaKey(): EcdsaVerifyKey? {
        val params = primary as EcdsaKeyParams?
        if (params == null) {
            KeyErrors.generalSecurity("Cannot build without parameters")
            return null
        }
        val pointObj = secondary as ECPoint?
        if (pointObj == null) {
            KeyErrors.generalSecurity("Cannot build without public point")
            return null
        }
        val curve = params.curveType.spec.curve
        PointChecks.checkPointOnCurve(pointObj, curve)

        if ((primary as EcdsaKeyParams).hasIdRequirement() && (extra as Int?) == null) {
            KeyErrors.generalSecurity("Cannot create key without ID requirement with parameters with ID requirement")
            return null
        }
        if (!(primary as EcdsaKeyParams).hasIdRequirement() && (extra as Int?) != null) {
            KeyErrors.generalSecurity("Cannot create key with ID requirement with parameters without ID requirement")
            return null
        }

        val variant = (primary as EcdsaKeyParams).variant
        val id = extra as Int?
        val suffixBytes: ByteSequence
        // CRUNCHY and LEGACY share the legacy prefix; the !! on id relies on the id-requirement
        // checks above.
        when (variant) {
            EcdsaVariant.NO_PREFIX -> suffixBytes = OutputPrefixes.EMPTY
            EcdsaVariant.CRUNCHY, EcdsaVariant.LEGACY -> suffixBytes = OutputPrefixes.legacyPrefix(id!!)
            EcdsaVariant.TINK -> suffixBytes = OutputPrefixes.tinkPrefix(id!!)
            else -> {
                Fail.illegalState("Unknown EcdsaParameters.Variant: " + variant.label)
                return null
            }
        }
        return EcdsaVerifyKey(primary as EcdsaKeyParams, secondary as ECPoint, suffixBytes, id)
    }

    /**
     * Maps each flag in primary through the current config, keeping non-empty values in list
     * order. It then appends whatever FlagUtils.addIfSet adds for the experiment-id string flag
     * and the 21 numbered experiment flags, in that fixed order.
     */
    fun collectFlagNames(): ArrayList<String> {
        val list = ArrayList<String>()
        // A flag whose value is null or empty is skipped rather than added as an empty string.
        for (flag in primary as ArrayList<ConfigFlag>) {
            val name = AdsConfig.current.flags.get(flag) as String?
            if (!TextUtils.isEmpty(name)) {
                list.add(name!!)
            }
        }

        // These are collected in their own list and appended as a block, after all names from
        // primary.
        val filtered = ArrayList<String>()
        FlagUtils.addIfSet(filtered, StringFlag("gad:dynamite_module:experiment_id", "", 4))
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_01)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_02)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_03)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_04)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_05)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_06)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_07)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_08)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_09)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_10)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_11)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_12)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_13)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_14)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_15)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_16)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_17)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_18)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_19)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_20)
        FlagUtils.addIfSet(filtered, ExperimentFlags.EXPERIMENT_21)
        list.addAll(filtered)

        return list
    }

    /**
     * Starts from collectFlagNames, appends the non-empty values of the flags in secondary, then
     * anything addIfSet adds for EXPERIMENT_IDS. The same name can therefore appear more than
     * once.
     */
    fun collectAllFlagNames(): ArrayList<String> {
        val outer = collectFlagNames()
        val flags = secondary as ArrayList<ConfigFlag>
        for (flag in flags) {
            val name = AdsConfig.current.flags.get(flag) as String?
            if (!TextUtils.isEmpty(name)) {
                outer.add(name!!)
            }
        }

        val produced = ArrayList<String>()
        FlagUtils.addIfSet(produced, SdkFlags.EXPERIMENT_IDS)
        outer.addAll(produced)
        return outer
    }

    /**
     * Does nothing unless POOL_DEBUG_LOGGING is true. Otherwise it builds one multi-line report:
     * the collection counters first, then for each pool a numbered line with one mark per slot
     * followed by its stats. Numbering continues with empty lines up to maxPools.
     */
    fun logPoolStats() {
        val flag = AdFlags.POOL_DEBUG_LOGGING
        if (!(AdsConfig.current.flags.get(flag) as Boolean)) {
            return
        }

        val sb = StringBuilder()
        val cfg = secondary as PoolConfig
        sb.append(cfg.name).append(" PoolCollection")
        val collectionStats = extra as CollectionStats

        // These collection-wide counters are printed as they stand; this method never resets them.
        val poolCount = collectionStats.missingPools
        sb.append("\n\tPool does not exist: ").append(poolCount)
            .append("\n\tNew pools created: ").append(collectionStats.poolsCreated)
            .append("\n\tPools removed: ").append(collectionStats.poolsRemoved)
            .append("\n\tEntries added: ").append(collectionStats.entriesAdded)
            .append("\n\tNo entries retrieved: ").append(collectionStats.emptyRetrievals)
            .append("\n")

        // For example, with maxPools 3, poolSize 4 and a single pool holding 2 entries, the pool
        // line ends in [O][O][ ][ ], followed by the lines "2." and "3.".
        val pools = primary as ConcurrentHashMap<PoolKey, EntryPool>
        val entries = pools.entries
        var index = 0
        val it = entries.iterator()
        while (it.hasNext()) {
            val e = it.next()
            index++
            sb.append(index).append(". ").append(e.value)
                .append("#").append(e.key.hashCode())
                .append("    ")

            // One "[O]" per stored entry, then "[ ]" for each free slot.
            var freeCount = 0
            // prune runs on every pass, so each comparison uses the size after pruning.
            while (true) {
                val value = e.value
                value.prune()
                if (freeCount >= value.entries.size) {
                    break
                }
                sb.append("[O]")
                freeCount++
            }
            e.value.prune()
            var itemsLeft = e.value.entries.size
            // A pool holding poolSize entries or more prints no empty slots.
            while (itemsLeft < cfg.poolSize) {
                sb.append("[ ]")
                itemsLeft++
            }
            sb.append("\n")

            val stats = e.value.stats
            sb.append("Created: ").append(stats.created)
                .append(" Last accessed: ").append(stats.lastAccessed)
                .append(" Accesses: ").append(stats.accesses)
                .append("\nEntries retrieved: Valid: ").append(stats.validHits)
                .append(" Stale: ").append(stats.staleHits)
            sb.append("\n")
        }
        // index carries on from the pool count, so the empty lines are numbered after the existing
        // pools.
        while (index < cfg.maxPools) {
            index++
            sb.append(index).append(".\n")
        }
        val logStr = sb.toString()
        AdLog.debug(logStr)
    }

    /**
     * Rewinds the buffered stream before handing it to the parsers, so each probe starts from the
     * same position regardless of earlier reads.
     */
    override fun getOrientation(): Int {
        val parsers = extra as ArrayList<*>
        val source = primary as RewindableStream
        val buf = source.buffered as RecyclableStream
        buf.reset()
        val opts = secondary as ByteArrayPool
        return SharedUtils.getOrientation(parsers, buf, opts)
    }

    /**
     * Rebinds only when the new owner differs by identity from the weakly held one, so passing the
     * same owner again changes nothing. The running job is cancelled first, and a null owner just
     * clears primary.
     */
    override fun bind(view: ScopeOwner?) {
        val wr = primary as WeakReference<ScopeOwner>?
        val current = wr?.get()
        if (current !== view) {
            val job = secondary as LaunchedJob?
            if (job != null) {
                job.cancel()
            }
            if (view == null) {
                primary = null
                return
            }
            // When the binding reference currently holds data, a collection job is launched in the
            // new owner's scope and kept in secondary, so the next rebind, change or clear can
            // cancel it.
            primary = WeakReference(view)
            val roomdb = extra as WeakBindingRef
            val c = roomdb.value as DataFlow?
            if (c != null) {
                val sk = secondary as LaunchedJob?
                if (sk != null) {
                    sk.cancel()
                }
                val scope = OwnerScopes.scopeOf(view)
                val launched = Launcher.launch(scope, null, null, CollectBlock(view, c, this, null, 2), 3)
                secondary = launched
            }
        }
    }

    /**
     * Copies the widget's behaviors and current size into the shared measure object and asks the
     * measurer. It then writes the measured size and baseline back and returns whether the
     * measurer requested a solver pass.
     */
    fun applyLayoutParams(widthSpec: Int, kw: WidgetMeasurer, px: Widget): Boolean {
        val measure = primary as WidgetMeasure
        val dims = px.dimensionBehaviors
        val currentDims = px.matchDefaults
        measure.horizontalBehavior = dims[0]
        measure.verticalBehavior = dims[1]
        measure.horizontalSize = px.currentWidth()
        measure.verticalSize = px.currentHeight()
        measure.needsSolverPass = false
        measure.strategy = widthSpec

        // Behavior 3 together with a positive dimension ratio marks an axis that may be driven by
        // the ratio.
        val widthExactly = measure.horizontalBehavior == 3
        val heightExactly = measure.verticalBehavior == 3
        val widthRatio = widthExactly && px.dimensionRatio > 0.0f
        val heightRatio = heightExactly && px.dimensionRatio > 0.0f

        // Such an axis is measured as behavior 1 only when its match default is 4; for example,
        // behaviors [3, 1], ratio 1.5 and defaults [4, 0] switch only the horizontal axis.
        if (widthRatio && currentDims[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (heightRatio && currentDims[1] == 4) {
            measure.verticalBehavior = 1
        }
        kw.measure(px, measure)
        px.setWidth(measure.measuredWidth)
        px.setHeight(measure.measuredHeight)
        // The value assigned here is replaced by baseline > 0 below, so a baseline of 0 leaves
        // hasBaseline false.
        px.hasBaseline = measure.hasBaseline
        val baseline = measure.baseline
        px.baselineDistance = baseline
        px.hasBaseline = baseline > 0
        // strategy is put back to 0 because the same measure object is reused for the next widget.
        measure.strategy = 0
        return measure.needsSolverPass
    }

    /**
     * Any exception is swallowed, including the NullPointerException from !! when the holder,
     * overlay reference or reporter is missing, so a failed launch leaves no trace.
     */
    override fun showOverlay(b: Boolean, context: Context?, data: OverlayEvent?) {
        try {
            val holder = primary as OverlayHolder?
            val overlay = holder!!.overlayRef.get() as AdOverlayInfoParcel?
            val reporterHolder = extra as ReporterHolder?
            val errorReporter = reporterHolder!!.reporter as OverlayReporter?
            AdOverlayLauncher.show(context, overlay, true, errorReporter)
        } catch (e: Exception) {
            // Failures while showing the overlay are ignored.
        }
    }

    /**
     * Every call creates new objects: kind 8 builds a data store, and any other kind assembles a
     * service from the values of the three providers in the slots plus a fresh policy and mapper.
     */
    override fun get(): Any {
        when (kind.toInt()) {
            // The serializer from extra is used both directly and inside the fallback factory; the
            // scope comes from the work context and the file producer from the held context.
            8 -> {
                val ctx = (primary as ContextHolder).context as Context
                val gww = (secondary as InstanceProvider).get() as WorkContext
                val proj = (extra as InstanceProvider).get() as StoreSerializer
                return StoreFactory.create(
                    proj,
                    CallbackAdapter(FallbackFactory(proj, 18), 21),
                    Scopes.scopeFor(gww),
                    FileProducer(ctx, 1)
                )
            }
            else -> {
                val i1 = ServicePolicy(4)
                val i2 = ServiceMapper(2)
                val c1 = primary as RecordBuilder
                val ki2Supplier = c1.get() as ServiceStore
                val c2 = secondary as ClockProvider
                val tn0Supplier = c2.get() as ServiceClock
                val c3 = extra as LinkedProvider
                val c3Supplier = c3.get() as LinkedProvider
                return AssembledService(i1, i2, ki2Supplier, tn0Supplier, c3Supplier)
            }
        }
    }

    /**
     * A bitmap drawable is wrapped as a pooled bitmap and passed to the bitmap transcoder. An
     * animated drawable goes to the animated transcoder together with the original resource. Any
     * other drawable yields null.
     */
    override fun transcode(resource: CachedResource<Drawable>, options: DecodeOptions): CachedResource<*>? {
        val drawable = resource.get() as Drawable
        return if (drawable is BitmapDrawable) {
            val holder = secondary as BitmapTranscoder
            val primaryFromS = primary as BitmapCache
            holder.transcode(PooledBitmap.obtain(primaryFromS, drawable.bitmap), options)
        } else if (drawable is AnimatedDrawable) {
            val animated = extra as AnimatedTranscoder
            animated.transcode(resource, options)
        } else {
            null
        }
    }

    /**
     * Suspends until the enqueued POST completes through its callback: the event list is encoded
     * as JSON, gzipped and posted to the endpoint's base URL with a fixed path appended.
     */
    suspend fun sendEvents(events: List<*>) {
        val endpoint = secondary as EndpointSource
        // The base URL is concatenated directly, so it must already end with a separator for the
        // path to join correctly.
        val url = "${endpoint.baseUrl()}prebid-mobile"
        suspendCancellableCoroutine<Unit> { cont ->
            val codec = JsonCodecs.shared.adapterForType(EventTypes.EVENT_LIST)
            val body = buildGzipJsonBody(codec.toJson(events))
            val builder = RecordBuilder(15)
            builder.header("Content-Encoding", "gzip")
            builder.header("User-Agent", (extra as UserAgentSource).userAgent())
            builder.method("POST", body)
            builder.url(url)
            val request = HttpRequest(builder)
            val client = primary as HttpClient
            val call = HttpCall(client, request, false)
            // The cancellation handler is registered before enqueue, so cancelling the coroutine
            // during the request reaches a handler that holds this call.
            cont.invokeOnCancellation(CancelCallHandler(call, 0))
            call.enqueue(EnqueueCallback(cont, 0))
        }
    }

    /**
     * Same flow as sendEvents but for a single ping payload sent to the endpoint's ping URL; its
     * own callback adapter resumes the coroutine.
     */
    suspend fun sendPing(payload: AgmaApiClient.PingPayload) {
        val endpoint = secondary as EndpointSource
        val url = endpoint.pingUrl() as String
        suspendCancellableCoroutine<Unit> { cont ->
            val body = buildGzipJsonBody(
                JsonCodecs.shared.adapterForClass(AgmaApiClient.PingPayload::class.java).toJson(payload)
            )
            val builder = RecordBuilder(15)
            builder.header("Content-Encoding", "gzip")
            // The header name is lower case here and mixed case in sendEvents; HTTP header names
            // are case-insensitive.
            builder.header("user-agent", (extra as UserAgentSource).userAgent())
            builder.method("POST", body)
            builder.url(url)
            val request = HttpRequest(builder)
            val client = primary as HttpClient
            val call = HttpCall(client, request, false)
            cont.invokeOnCancellation(CancelCallHandler(call, 1))
            call.enqueue(CallbackAdapter(cont, 2))
        }
    }

    /**
     * Rewinds the stream and decodes from its start, passing this holder along so the decoder can
     * call back into it.
     */
    override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        val source = primary as RewindableStream
        val buf = source.buffered as RecyclableStream
        buf.reset()
        return BitmapDecoding.decode(buf, options, this)
    }

    /**
     * Cancels the collection job and forgets it; the owner reference in primary is kept for later
     * changes.
     */
    override fun onDataCleared(ip: Any?) {
        ip as DataFlow?
        val job = secondary as LaunchedJob?
        if (job != null) {
            job.cancel()
        }
        secondary = null
    }

    /**
     * Restarts collection on new data only while the weakly held owner is still alive. A null
     * snapshot or a collected owner leaves the current job running.
     */
    override fun onDataChanged(snapshot: Any?) {
        val data = snapshot as DataFlow?
        val wr = primary as WeakReference<ScopeOwner>?
        if (wr != null) {
            val view = wr.get()
            if (view != null && data != null) {
                val sk = secondary as LaunchedJob?
                if (sk != null) {
                    sk.cancel()
                }
                val scope = OwnerScopes.scopeOf(view)
                val launched = Launcher.launch(scope, null, null, CollectBlock(view, data, this, null, 2), 3)
                secondary = launched
            }
        }
    }

    /**
     * With the NATIVE_VIDEO_LOAD_CHECK flag off, every callback counts as success. With it on,
     * only a loaded page succeeds, and a failure fails the latch with the code, description and
     * URL in the message.
     */
    override fun onPageLoaded(description: String?, code: Int, url: String?, loaded: Boolean) {
        val host = primary as VideoHost
        val reporter = secondary as AdWebView
        val latch = extra as LoadLatch

        val state = host.adState
        if (AdsConfig.current.flags.get(AdFlags.NATIVE_VIDEO_LOAD_CHECK) as Boolean) {
            if (loaded) {
                val adView = state.adView
                // The ad view is attached only when both it and the controller exist; the latch is
                // completed either way.
                if (adView != null && reporter.controller() != null) {
                    reporter.controller().attach(adView)
                }
                latch.complete()
                return
            }
            // The computed capacity is only a size hint for the builder; the message text comes
            // entirely from the appends.
            val message = StringBuilder(
                code.toString().length + 64 + description.toString().length + 15 + url.toString().length
            )
                .also {
                    it.append("Native Video WebView failed to load. Error code: ")
                        .append(code).append(", Description: ").append(description)
                        .append(", Failing URL: ").append(url)
                }.toString()
            latch.fail(AdLoadError(1, message))
        } else {
            val adView = state.adView
            if (adView != null && reporter.controller() != null) {
                reporter.controller().attach(adView)
            }
            latch.complete()
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val handler = primary as TimeoutHandler
        // Every pending callback and message on the handler is removed before the outcome is
        // passed on.
        handler.removeCallbacksAndMessages(null)
        val item = secondary as TaskResultSink
        // Three outcomes are handled: one passes a value to the sink, one cancels the held
        // cancellation source, and otherwise k() must be non-null and is delivered as the
        // exception.
        if (task.p()) {
            item.setResult(task.l())
        } else if (task.n()) {
            val holder = extra as CancelHolder
            val cancel = holder.source as CancellationSource
            cancel.cancel(null)
        } else {
            val e = task.k()
            Objects.requireNonNull(e)
            item.setException(e)
        }
    }

    /**
     * Keeps the compat metadata on the session wrapper and sets the platform equivalent on the
     * framework session; null clears it.
     */
    fun setSessionMetadata(metadata: MediaMetadataCompat?) {
        val session = primary as PlatformSession
        session.metadata = metadata
        val ms = session.session
        val platformMetadata: MediaMetadata?

        if (metadata == null) {
            platformMetadata = null
        } else {
            // The platform object is created once, by writing the compat object to a Parcel and
            // reading it back through MediaMetadata.CREATOR, then cached in b for later calls.
            if (metadata.b == null) {
                val parcel = Parcel.obtain()
                metadata.writeToParcel(parcel, 0)
                // The position must return to 0 so that createFromParcel reads from the start of
                // what was just written.
                parcel.setDataPosition(0)
                metadata.b = MediaMetadata.CREATOR.createFromParcel(parcel)
                // The parcel goes back to the pool once the platform object has been created.
                parcel.recycle()
            }
            platformMetadata = metadata.b
        }
        ms.setMetadata(platformMetadata)
    }

    /**
     * Marks the stream and asks each parser in order whether it finds an MPF segment; the first
     * true answer wins.
     */
    override fun hasJpegMpf(): Boolean {
        val parsers = extra as ArrayList<*>
        val source = primary as RewindableStream
        val buf = source.buffered as RecyclableStream
        buf.reset()
        val opts = secondary as ByteArrayPool
        // The mark allows up to 5 × 1024 × 1024 = 5,242,880 bytes of reading before reset.
        val limit = 5 * 1024 * 1024
        buf.mark(limit)
        val size = parsers.size
        var i = 0
        while (i < size) {
            val parser = parsers[i] as HeaderParser
            try {
                if (parser.hasJpegMpf(buf, opts)) {
                    return true
                }
            } finally {
                // The reset runs after every parser, even one that throws, so the next parser
                // starts at the mark.
                buf.reset()
            }
            i++
        }
        return false
    }

    /**
     * Stores the state, notifies the remote callbacks under the session lock, then sets the
     * framework playback state, building it only once per state object.
     */
    fun setSessionPlaybackState(state: PlaybackStateCompat) {
        val session = primary as PlatformSession
        session.playbackState = state
        synchronized(session.lock) {
            val broadcastList = session.callbacks
            // Items are visited from the last index down to 0. A RemoteException from one listener
            // is ignored, so the remaining listeners are still notified.
            var i = broadcastList.beginBroadcast() - 1
            while (i >= 0) {
                val listener = broadcastList.getBroadcastItem(i) as RemoteSessionCallback
                try {
                    listener.onPlaybackStateChanged(state)
                } catch (e: RemoteException) {
                }
                i--
            }
            // Ends the broadcast begun above; it runs after the loop and while the lock is still
            // held.
            session.callbacks.finishBroadcast()
        }
        val ms = session.session
        var platformState = state.l
        // The framework state is cached in l, so a state object passed again skips the rebuild.
        if (platformState == null) {
            val builder = FrameworkPlaybackState.newBuilder()
            FrameworkPlaybackState.setState(builder, state.a, state.b, state.d, state.h)
            FrameworkPlaybackState.setBufferedPosition(builder, state.c)
            FrameworkPlaybackState.setActions(builder, state.e)
            FrameworkPlaybackState.setErrorMessage(builder, state.g)
            val actions = state.i
            // Each custom action reuses its cached framework object when one is set; otherwise a
            // new one is built from the action's fields.
            for (action in actions) {
                var customAction = action.e
                if (customAction == null) {
                    val ab = FrameworkPlaybackState.newCustomActionBuilder(action.a, action.b, action.c)
                    FrameworkPlaybackState.setCustomActionExtras(ab, action.d)
                    customAction = FrameworkPlaybackState.buildCustomAction(ab)
                }
                FrameworkPlaybackState.addCustomAction(builder, customAction)
            }
            FrameworkPlaybackState.setActiveQueueItemId(builder, state.j)
            FrameworkPlaybackState22.setExtras(builder, state.k)
            platformState = FrameworkPlaybackState.build(builder)
            state.l = platformState
        }
        ms.setPlaybackState(platformState)
    }

    /**
     * Under the stream's lock, the mark limit is set to the length of the current buffer.
     */
    override fun stopGrowingBuffers() {
        val source = primary as RewindableStream
        val buf = source.buffered as RecyclableStream
        synchronized(buf) {
            buf.markLimit = buf.buffer.size
        }
    }

    /**
     * Validates the queue before storing it, then sets the framework queue, converting each item
     * at most once.
     */
    fun setSessionQueue(queue: List<MediaSessionCompat.QueueItem>?) {
        if (queue != null) {
            val ids = HashSet<Long>()
            for (item in queue) {
                // A null item stops the method before the session or its queue is touched.
                if (item == null) {
                    Fail.illegalArgument("queue shouldn't have null items")
                    return
                }
                // Duplicate ids are only logged, with an exception attached for the stack trace,
                // and the queue is still accepted; ids 1, 2, 1 log once, for the third item.
                val qId = item.b
                if (ids.contains(qId)) {
                    Log.e(
                        "MediaSessionCompat",
                        TextJoin.prefixed(qId, "Found duplicate queue id: "),
                        IllegalArgumentException("id of each queue item should be unique")
                    )
                }
                ids.add(qId)
            }
        }

        val session = primary as PlatformSession
        val ms = session.session
        session.queue = queue
        // A null queue is stored as null and clears the framework queue.
        if (queue == null) {
            ms.setQueue(null)
            return
        }
        val list = ArrayList<MediaSession.QueueItem>(queue.size)
        for (item in queue) {
            // Each item's framework QueueItem is cached in c, so later calls with the same items
            // reuse it.
            var platformItem = item.c
            if (platformItem == null) {
                platformItem = QueueItems.create(item.a.b(), item.b)
                item.c = platformItem
            }
            list.add(platformItem)
        }
        ms.setQueue(list)
    }

    /**
     * Only a change is stored and broadcast; setting the current mode again notifies nobody.
     */
    fun setRepeatMode(repeatMode: Int) {
        val session = primary as PlatformSession
        if (session.repeatMode != repeatMode) {
            session.repeatMode = repeatMode
            val lock = session.lock
            synchronized(lock) {
                val bl = session.callbacks
                var i = bl.beginBroadcast() - 1
                while (i >= 0) {
                    val binder = bl.getBroadcastItem(i) as RemoteSessionCallback
                    try {
                        binder.onRepeatModeChanged(repeatMode)
                    } catch (e: RemoteException) {
                    }
                    i--
                }
                session.callbacks.finishBroadcast()
            }
        }
    }

    /**
     * Same pattern as setRepeatMode: only a changed shuffle mode is stored and broadcast to every
     * callback, and each RemoteException is ignored.
     */
    fun setShuffleMode(shuffleMode: Int) {
        val session = primary as PlatformSession
        if (session.shuffleMode != shuffleMode) {
            session.shuffleMode = shuffleMode
            val lock = session.lock
            synchronized(lock) {
                val bl = session.callbacks
                var i = bl.beginBroadcast() - 1
                while (i >= 0) {
                    val binder = bl.getBroadcastItem(i) as RemoteSessionCallback
                    try {
                        binder.onShuffleModeChanged(shuffleMode)
                    } catch (e: RemoteException) {
                    }
                    i--
                }
                session.callbacks.finishBroadcast()
            }
        }
    }

    /**
     * Edits the context's data store with a block carrying settingsType and this holder; it
     * suspends until StoreEdits.edit returns.
     */
    suspend fun initializeAsync(settingsType: String) {
        val ctx = primary as Context
        val flow = DataStores.forContext(ctx)
        val updateBlock = SettingsLambda(settingsType, this, null, 27)
        StoreEdits.edit(flow, updateBlock)
    }

    /**
     * Like getOrientation: the stream is rewound and then probed by the parser list using the
     * pool.
     */
    override fun getImageType(): ImageHeaderParser.ImageType {
        val parsers = extra as ArrayList<*>
        val source = primary as RewindableStream
        val buf = source.buffered as RecyclableStream
        buf.reset()
        val opts = secondary as ByteArrayPool
        return SharedUtils.getImageType(parsers, buf, opts)
    }

    /**
     * Sets the container's size while both minimums are 0, then restores them, then stores the
     * pass value on the layout in secondary and lays it out.
     */
    fun applyLayoutSize(px: WidgetContainer, leftMargin: Int, width: Int, height: Int) {
        val prevLeft = px.minWidth
        val prevTop = px.minHeight
        px.minWidth = 0
        px.minHeight = 0
        px.setWidth(width)
        px.setHeight(height)
        // Restored minimums are clamped at 0; a previous minWidth of -5 comes back as 0.
        px.minWidth = if (prevLeft < 0) 0 else prevLeft
        px.minHeight = if (prevTop < 0) 0 else prevTop
        val layout = secondary as WidgetContainer
        layout.measurePass = leftMargin
        layout.layout()
    }

    override fun getAdapterInfo(): AdapterInfo {
        return secondary as AdapterInfo
    }

    /**
     * Shared by all instances, whichever constructor built them.
     */
    companion object {
        val EMPTY_TOKEN: EmptyToken = EmptyToken(0)
        val DEFAULT_OPTIONS: DefaultOptions = DefaultOptions(3)
        /**
         * Written once by the media-session constructor while it is still 0; it is never reset
         * here.
         */
        var maxWidthPx: Int = 0

        /**
         * Builds an application.close event: the payload type is 2 with video and 1 without, and
         * the duration is stored in whole seconds.
         */
        fun createCloseMessage(
            offsetMs: Long,
            durationMs: Long,
            timestampMs: Long,
            hasVideo: Boolean
        ): HashMap<*, *> {
            val payload = RecordBuilder(22)
            val status = CloseStats()
            status.enabled = true
            // Elapsed time is counted only when both values are positive and durationMs is the
            // larger; for example, 5,000 and 65,500 give 60,500 ms, which becomes 60 s. Any other
            // combination gives 0.
            status.type = if (hasVideo) 2 else 1

            // Elapsed time between the two timestamps, if both are valid
            val positionMs = if (offsetMs > 0L && durationMs > 0L && durationMs > offsetMs) {
                durationMs - offsetMs
            } else {
                0L
            }
            val positionSec = positionMs / 1000L
            // A seconds value above Int.MAX_VALUE is stored as 0, not as a truncated int.
            val clampedSec = if (positionSec > 2147483647L) 0 else positionSec.toInt()

            status.durationSec = clampedSec

            payload.payload = status
            payload.eventName = "application.close"
            // The event time is durationMs when it is positive, otherwise timestampMs.
            val dateMs = if (durationMs > 0L) durationMs else timestampMs
            payload.timestamp = Date(dateMs)
            return payload.build()
        }

        /**
         * Writes the string through a gzip writer into a memory buffer and wraps the compressed
         * bytes as the request body.
         */
        fun buildGzipJsonBody(content: String): RequestPayload {
            val sink = MemoryBuffer()
            val gzip = GzipWriter(sink)
            val gsink = TextSink(gzip)
            // On a write failure the text sink is closed with the error attached, and the error is
            // rethrown.
            try {
                gsink.writeString(content)
            } catch (t: Throwable) {
                Closeables.closeFinally(gsink, t)
                throw t
            }
            // The sink is closed before the buffer is read, so everything written through the gzip
            // writer has reached the buffer.
            gsink.close()
            val data = sink.readBytes(sink.byteCount)

            // A media type that fails to parse gives a body with a null type instead of failing
            // the request.
            val mediaTypeValue = try {
                SharedUtils.parseMediaType("application/json")
            } catch (e: IllegalArgumentException) {
                null
            }
            return RequestBodies.create(data.size, mediaTypeValue, data)
        }

        /**
         * Sets this class's loader on the bundle, which is used when its values are unparcelled;
         * null is ignored.
         */
        fun ensureBundleClassLoader(bundle: Bundle?) {
            if (bundle != null) {
                bundle.classLoader =
                    ComponentHolder2::class.java.classLoader
            }
        }

        /**
         * Does nothing when either the session path or the hash is missing.
         */
        fun persistSessionId(directory: FileStore, sessionPath: String?, sessionHash: String?) {
            if (sessionPath == null || sessionHash == null) {
                return
            }
            try {
                // Creates an empty marker file whose name is the fixed prefix plus the hash; if it
                // already exists, createNewFile returns false without an error, and an IOException
                // is only logged.
                val file = directory.getSessionFile(sessionPath, "aqs.".plus(sessionHash))
                file.createNewFile()
            } catch (e: IOException) {
                Log.w(
                    "FirebaseCrashlytics",
                    "Failed to persist App Quality Sessions session id.",
                    e
                )
            }
        }

        /**
         * Returns the same bundle once it has been unparcelled with the class loader set, or null
         * when its data is malformed; BadParcelableException is logged and never rethrown.
         */
        fun unparcelSafely(bundle: Bundle?): Bundle? {
            if (bundle == null) {
                return null
            }
            ensureBundleClassLoader(bundle)
            try {
                bundle.isEmpty() // force unparcel to check for malformed data
                return bundle
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                return null
            }
        }
    }
}

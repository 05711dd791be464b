/*
 * Holds one of many unrelated roles, chosen by a byte tag that is fixed at construction, in two
 * untyped slots named primary and secondary. Each constructor sets the tag and fills the slots,
 * and the interface methods cast those slots back to the types that constructor stored. A method
 * called on an instance built for another role therefore fails with a ClassCastException. Only zza
 * and zzb branch on the tag; every other method relies on its caller pairing it with the right
 * constructor. Roles include collecting and sending ping parameters, parsing transport-stream
 * program tables, skipping whitespace between text boundaries, cue-time lookup, building wearable
 * data requests, connection callbacks and endpoint resolution.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.DeadObjectException
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage.MsgChannel
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage.MsgType
import com.google.ads.interactivemedia.v3.impl.data.ActivityMonitorData
import com.google.ads.interactivemedia.v3.internal.zzgi
import com.google.ads.interactivemedia.v3.internal.zzuz
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.wearable.Asset
import de.bravirel.agmasdk.android.AgmaSdk
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import net.synevio.FAZ.R

class TaggedHolder : SectionConsumer, CueTimeline, WordBoundaries, BindingObserver, OwnerAwareListener, SinkAttacher, zzuz,
	ConnectionListener, ConnectionFailureListener, RewardedShower, FetchStarter, ValidatorListener, SessionFactory,
	RequestInfoSource {
	/**
	 * Selects the role; zza and zzb switch on it to decide how primary and secondary are
	 * interpreted.
	 */
	@JvmField
	val tag: Byte

	/**
	 * First role-dependent slot; its runtime type depends entirely on which constructor ran.
	 */
	@JvmField
	var primary: Any? = null

	/**
	 * Second role-dependent slot; some roles replace it later, as setConfig and setListener do.
	 */
	@JvmField
	var secondary: Any? = null

	/**
	 * Tag 20: loaderProvider, settingsProvider and setProvider are each built once and passed to
	 * both EventBridge and ManagerFactory, so the two share the same provider instances.
	 */
	constructor(adContext: AdContext, context: Context, s: String?) {
		this.tag = 20

		val contextInput = ComponentInput.of(context)
		val bundleProvider = adContext.bundleProvider
		val signalsProvider = adContext.signalsProvider
		val signalsFactory = SignalsFactory(contextInput, bundleProvider, signalsProvider, 1.toByte())
		val settingsProvider = AdLoaderResult.of(AppSettings(bundleProvider, 13.toByte()))
		val setProvider = AdLoaderResult.of(SetOperations.DEFAULT_FACTORY)
		val clientProvider = adContext.clientProvider
		val appInput = adContext.appInput
		val loaderProvider = AdLoaderResult.of(
			LoaderFactory(contextInput, clientProvider, appInput, signalsFactory, settingsProvider, setProvider)
		)
		this.primary = AdLoaderResult.of(EventBridge(loaderProvider, settingsProvider, setProvider, 28.toByte()))
		val nameInput = ComponentInput.ofNullable(s)
		val scarProvider = adContext.scarProvider
		val rewardedProvider = adContext.rewardedProvider
		val uriProvider = adContext.uriProvider

		this.secondary = AdLoaderResult.of(
			ManagerFactory(
				nameInput, loaderProvider, contextInput,
				settingsProvider, setProvider, scarProvider,
				rewardedProvider, uriProvider
			)
		)
	}

	/**
	 * Sets only the tag; both slots stay null until something assigns them.
	 */
	constructor(b1: Byte, primary: Boolean) {
		this.tag = b1
	}

	/**
	 * The trailing byte becomes the tag, the first argument goes to primary and the second to
	 * secondary.
	 */
	constructor(b1: Any?, secondary: Any?, primary: Byte) {
		this.tag = primary
		this.primary = b1
		this.secondary = secondary
	}

	/**
	 * The trailing byte becomes the tag; b1 fills primary and c1 fills secondary.
	 */
	constructor(a1: Any?, b1: Any?, c1: Any?, primary: Byte) {
		this.tag = primary
		this.primary = b1
		this.secondary = c1
	}

	/**
	 * Tag 13: only secondary is set, and primary stays null.
	 */
	constructor(c: PayloadSource?) : super() {
		this.tag = 13
		this.secondary = c
	}

	/**
	 * Tag 1: buildDataItem later reads the request from primary and the entries from the empty
	 * KeyValueMap in secondary.
	 */
	constructor(b: DataRequest?) {
		this.tag = 1
		this.primary = b
		this.secondary = KeyValueMap()
	}

	/**
	 * Throws a ClassCastException if primary holds anything but a String or null.
	 */
	override fun getStoredString(): String? = primary as String?

	constructor(context: Context) {
		// Tag 7: the package name is taken from a string resource known to exist, so
		// getResourceString can resolve other names in the same package.
		this.tag = 7
		ArgCheck.notNull(context)
		val res = context.resources
		this.primary = res
		this.secondary = res.getResourcePackageName(
			R.string.common_google_play_services_unknown_issue
		)
	}

	/**
	 * The argument order is swapped on storage: primary fills primary, and b2 fills secondary.
	 */
	constructor(b1: Byte, b2: Any?, primary: Any?, secondary: Boolean) {
		this.tag = b1
		this.primary = primary
		this.secondary = b2
	}

	constructor(service: PingService) {
		// Tag 25: putEntry fills the concurrent map, and sendParams reads it from another thread's
		// executor or directly.
		this.tag = 25
		this.secondary = service
		this.primary = ConcurrentHashMap<String, String>()
	}

	constructor(queue: TaskQueue) {
		// Tag 4: secondary stays null until the first setConfig call stores a ConfigHolder there.
		this.tag = 4
		this.primary = queue
	}

	constructor(b1: List<*>) {
		// Tag 3: secondary gets one null slot per format, and createCaptionTracks fills the slots
		// in the same order as the list.
		this.tag = 3
		this.primary = b1
		this.secondary = arrayOfNulls<TrackSink>(b1.size)
	}

	constructor(registry: ListenerRegistry, callback: ListenerCallback) {
		// Tag 8: the new listener is added to the registry's queue only when no equal listener is
		// already there, and refresh runs only while the registry is active.
		this.tag = 8
		HashSet<Any>()
		this.primary = registry
		this.secondary = callback
		val listener = RegistryListener(this, registry)
		val listeners = registry.listeners as ConcurrentLinkedQueue<RegistryListener>
		if (!listeners.contains(listener)) {
			listeners.add(listener)
			if (registry.active) {
				registry.refresh()
			}
			if (registry.state != -1) {
				for (entry in listeners) {
				}
			}
		}
	}

	constructor(b1: Byte) {
		// Tag 10 gets a keyed store and a buffer of size 16; any other tag gets two empty
		// insertion-ordered maps.
		this.tag = b1
		when (b1) {
			10.toByte() -> {
				this.primary = ByteKeyedStore(28.toByte())
				this.secondary = SizedBuffer(16)
			}

			else -> {
				this.primary = LinkedHashMap<Any, Any>()
				this.secondary = LinkedHashMap<Any, Any>()
			}
		}
	}

	constructor(demuxer: StreamDemuxer) {
		// Tag 9: the 4-byte cursor is scratch space that holds one table entry at a time in
		// parseTsPackets.
		this.tag = 9
		this.secondary = demuxer
		this.primary = BitCursor(ByteArray(4), 4)
	}

	constructor(host: BindingHost?, i: Int, referenceQueue: ReferenceQueue<in BindingHost?>?) {
		// Tag 11: the weak ref points back to this holder, and secondary later holds only a weak
		// reference to the callback.
		this.tag = 11
		this.secondary = null
		this.primary = WeakListenerRef(host, i, this, referenceQueue)
	}

	/**
	 * Skips a null or empty key or value, so the map never holds empty strings; a repeated key
	 * overwrites the earlier value.
	 */
	fun putEntry(s: String?, s1: String?) {
		if (!TextUtils.isEmpty(s) &&
			!TextUtils.isEmpty(s1)
		) {
			val concurrentMap =
				primary as ConcurrentHashMap<String, String>
			concurrentMap.put(s!!, s1!!)
		}
	}

	/**
	 * Runs asynchronously; the byte 1 passed to PingTask differs from the 0 used by scheduleRetry.
	 */
	fun scheduleFlush() {
		val task = PingTask(this, 1.toByte())
		val executorService = (secondary as PingService).executor
		executorService.execute(task)
	}

	/**
	 * When the flag is on, an empty map returns SUCCESS without sending, and otherwise the URL
	 * built from the map is sent and the sender's status is returned. When the flag is off, the
	 * work is handed to scheduleFlush and SUCCESS is returned without waiting.
	 */
	fun sendParams(): TaskStatus {
		val flag: BooleanFlag = ConfigKeys.INLINE_PARAM_PING
		val enabled = AppSettings2.INSTANCE.flags.get(flag) as Boolean
		val status = TaskStatus.SUCCESS
		if (enabled) {
			val service = secondary as PingService
			val concurrentMap = primary as ConcurrentHashMap<String, String>
			val client = service.client
			if (concurrentMap.isEmpty()) {
				DebugLog.debug("Empty paramMap.")
				return status
			} else {
				val url = client.urlBuilder.build(concurrentMap)
				DebugLog.verbose(url)
				return client.sender.send(url, null)
			}
		}

		scheduleFlush()
		return status
	}

	/**
	 * Requires the tag-3 sink array in secondary.
	 */
	override fun attachListener(rs: EventSink?) {
		Internal.dispatch(rs, (secondary as Array<Any?>))
	}

	/**
	 * Uses the same executor as scheduleFlush but passes byte 0 to PingTask.
	 */
	fun scheduleRetry() {
		val task = PingTask(this, 0.toByte())
		val executorService = (secondary as PingService).executor
		executorService.execute(task)
	}

	/**
	 * Reads an MPEG transport-stream program association section and registers a section reader
	 * for each program PID it has not seen before.
	 */
	override fun parseTsPackets(rc: ByteCursor) {
		val demuxer = secondary as StreamDemuxer
		val readers = demuxer.readers

		val bits = primary as BitCursor
		// Both reads consume a byte, so the table id must be 0 and the next byte must have its top
		// bit set; any other section is ignored.
		if (rc.readUnsignedByte() != 0 || (rc.readUnsignedByte() and 0x80) == 0) {
			return
		}
		rc.skip(6)
		// Each entry takes 4 bytes, so 12 remaining bytes give 3 entries; fewer than 4 leftover
		// bytes are ignored.
		val count = rc.remaining() / 4
		for (index in 0..<count) {
			rc.readBytes(0, bits.data, 4)
			bits.setPosition(0)
			// The first 16 bits are the program number, followed by 3 reserved bits and a 13-bit
			// PID.
			val value = bits.readBits(16)
			bits.skipBits(3)
			// A program number of 0 has its PID skipped instead of registered.
			if (value == 0) {
				bits.skipBits(13)
			} else {
				val pid = bits.readBits(13)

				// Only the first sighting of a PID creates a reader, and pendingTables counts each
				// one created.
				if (readers[pid] == null) {
					val tableReader = TableReader(0)
					tableReader.demuxer = demuxer
					val bArr = ByteArray(5)
					tableReader.bits = BitCursor(bArr, 5)
					tableReader.streams = SparseArray()
					tableReader.counters = SparseIntArray()
					tableReader.pid = pid
					readers.put(
						pid,
						SectionParser(tableReader)
					)
					demuxer.pendingTables++
				}
			}
		}

		// Drops the reader registered under PID 0 once all entries have been handled.
		readers.remove(0)
	}

	override fun onSampleMetadata(
		rd: ReadableBuffer?,
		c: Encoder2?,
		trackIds: TrackIds?
	) {
	}

	/**
	 * Steps forward through boundaries until the character at a boundary is not whitespace; it
	 * returns -1 when the finder gives -1 or reaches the end of the text.
	 */
	override fun nextNonWhitespace(i: Int): Int {
		val s = primary as CharSequence?
		var where1 = i

		do {
			val where2 = (secondary as BoundaryFinder).following(where1)
			if (where2 == -1 || where2 == s!!.length) {
				return -1
			}

			where1 = where2
		} while (Character.isWhitespace(s!![where2]))

		return where1
	}

	/**
	 * Returns the first index whose time is strictly greater than l, or -1. In [10,20,20,30], l=20
	 * gives 3, l=25 gives 3 and l=40 gives -1; the list must be sorted ascending.
	 */
	override fun findIndex(l: Long): Int {
		val list = secondary as ArrayList<Long>

		val search1 = l
		var search2 = Collections.binarySearch(list, search1)
		if (search2 < 0) {
			// inv turns binarySearch's -(p)-1 back into the insertion point p.
			search2 = search2.inv()
		} else {
			val size = list.size

			// Walks past equal times so the result lands after the last match.
			do {
				search2++
				if (search2 >= size) {
					break
				}

				val current = list[search2]
				if (current.compareTo(search1) != 0) {
					break
				}
			} while (true)
		}

		return if (search2 < list.size) search2 else -1
	}

	/**
	 * Unregisters from the target if an earlier callback is still alive, then registers the new
	 * one. A null ko keeps the old weak reference in place.
	 */
	override fun setListener(ko: ResultCallback3?) {
		val callbackRef = secondary as WeakReference<*>?
		val ko2 =
			if (callbackRef == null) null else callbackRef.get() as ResultCallback3?
		val target = (primary as WeakListenerRef).target as ws5?
		if (target != null) {
			if (ko2 != null) {
				target.i(this)
			}

			if (ko != null) {
				target.d(ko, this)
			}
		}

		if (ko != null) {
			// A WeakReference does not keep the callback reachable, so registerWith skips it once
			// it has been collected.
			secondary = WeakReference(ko)
		}
	}

	override fun getOffset(i: Int): Long {
		val secondary = secondary as ArrayList<Long>
		// Both bounds are checked before indexing: 0 ≤ i < size.
		CancellationFactory.check(i >= 0)
		CancellationFactory.check(i < secondary.size)
		return secondary[i]
	}

	/**
	 * Any Throwable from show is wrapped, logged and rethrown as a ShowException that carries the
	 * original cause; a failed cast is not caught here.
	 */
	@Throws(ShowException::class)
	override fun showRewardedAd(flag: Boolean, context: Context?, listener: AdEventListener?) {
		try {
			val adapter = (primary as AdapterHolder).adapter as RewardedAdAdapter
			adapter.setImmersive(flag)
			try {
				adapter.delegate.show()
			} catch (e: Throwable) {
				throw AdapterException(e)
			}
		} catch (adapterException: AdapterException) {
			DebugLog.warn("Cannot show rewarded video.", adapterException)
			throw ShowException(adapterException.cause)
		}
	}

	/**
	 * Moves backward and tests the character just before each boundary; boundary 0 returns -1
	 * because no character precedes it.
	 */
	override fun previousNonWhitespace(i: Int): Int {
		var where1 = i

		do {
			val where2 = (secondary as BoundaryFinder).preceding(where1)
			if (where2 == -1 || where2 == 0) {
				return -1
			}

			where1 = where2
		} while (Character.isWhitespace((primary as CharSequence?)!![where2 - 1]))

		return where1
	}

	override fun startFetch(s: String): TaskStatus {
		// Starts a new thread on every call and reports SUCCESS at once, without waiting for the
		// fetch result.
		FetchThread(primary as FetchCallback?, secondary as Context, s).start()
		return TaskStatus.SUCCESS
	}

	/**
	 * Moves backward and tests the character at each boundary; unlike previousNonWhitespace, it
	 * accepts boundary 0.
	 */
	override fun nextNonWhitespaceFrom(index: Int): Int {
		var pos1 = index

		do {
			val pos2 = (secondary as BoundaryFinder).preceding(pos1)
			if (pos2 == -1) {
				return -1
			}

			pos1 = pos2
		} while (Character.isWhitespace((primary as CharSequence?)!![pos2]))

		return pos1
	}

	/**
	 * Moves forward and tests the character just before each boundary, so a boundary equal to the
	 * text length is accepted.
	 */
	override fun previousNonWhitespaceFrom(index: Int): Int {
		var pos1 = index

		do {
			val pos2 = (secondary as BoundaryFinder).following(pos1)
			if (pos2 == -1) {
				return -1
			}

			pos1 = pos2
		} while (Character.isWhitespace((primary as CharSequence?)!![pos2 - 1]))

		return pos1
	}

	/**
	 * Sorts the keys so entries are written in key order. It converts each value while collecting
	 * assets and serializes into an array of exactly the computed size. The bytes and the assets,
	 * keyed by their position, are then attached to the request, and null is returned on a null
	 * asset or an IOException.
	 */
	fun buildDataItem(): DataRequest? {
		val dataMap = secondary as KeyValueMap
		val rawAssets = ArrayList<Asset?>()
		val builder = DataMapProto.newBuilder()
		val contents = dataMap.contents
		val keySet = TreeSet<String>(contents.keys as Collection<String>)

		val entries = ArrayList<DataMapEntry>()
		for (key in keySet) {
			val value = contents[key]

			val entryBuilder = DataMapEntry.newBuilder()
			// prepare must run before each change to the builder's instance.
			entryBuilder.prepare()
			(entryBuilder.instance as DataMapEntry).setKey(key)
			val itemValue = DataMapConverter.toValue(value, rawAssets)
			entryBuilder.prepare()
			(entryBuilder.instance as DataMapEntry).setValue(itemValue)

			entries.add(entryBuilder.build() as DataMapEntry)
		}

		builder.prepare()
		(builder.instance as DataMapProto).setEntries(entries)

		val proto = builder.build() as DataMapProto
		val request = primary as DataRequest
		try {
			val size = proto.serializedSize()

			val bytes = ByteArray(size)
			val output = ArrayOutput(bytes, size)
			val schema = SchemaRegistry.INSTANCE.schemaFor(proto.javaClass)

			val writer = output.writer
			schema.writeTo(proto, writer ?: OutputWriter(output))
			val i = output.remaining
			// Any nonzero remaining count means the size computed earlier and the bytes actually
			// written disagree.
			if (i > 0) {
				throw IllegalStateException("Did not write as much data as expected.")
			} else if (i < 0) {
				throw IllegalStateException("Wrote more data than expected.")
			} else {
				request.data = bytes
				val length = rawAssets.size

				for (index in 0..<length) {
					val sIndex = index.toString()

					val asset = rawAssets[index]
					if (asset == null) {
						Logger3.reportState("asset cannot be null: key=".plus(sIndex))
						return null
					}

					if (Log.isLoggable("DataMap", 3)) {
						val assetStr = asset.toString()
						// 33 is the 32-character fixed prefix plus the single space separator.
						val capacity = sIndex.length + 33 + assetStr.length
						Log.d(
							"DataMap",
							StringFormatUtil.concat(
								StringBuilder(capacity), "asPutDataRequest: adding asset: ", sIndex,
								" ", assetStr
							)
						)
					}
					// Assets are keyed by collection order, so the second asset is stored under
					// "1".
					request.assets.putParcelable(sIndex, asset)
				}

				return request
			}
		} catch (ioException: IOException) {
			val className = DataMapProto::class.java.name
			// 72 is the combined length of "Serializing " (12) and the trailing sentence (60).
			val nameLength = className.length
			LogHelper.error(
				DispatchUtil.concat(
					StringBuilder(nameLength + 72),
					"Serializing ", className, " to a byte array threw an IOException (should never happen)."
				), ioException
			)

			return null
		}
	}

	override fun unregisterFrom(target: Any?) {
		(target as ws5).i(this)
	}

	/**
	 * Registers only while the weakly held callback is still alive.
	 */
	override fun registerWith(target: Any?) {
		val source = target as ws5
		val callbackRef = secondary as WeakReference<*>?
		val ko =
			if (callbackRef == null) null else callbackRef.get() as ResultCallback3?
		if (ko != null) {
			source.d(ko, this)
		}
	}

	/**
	 * The sent message carries only the message type and the id read from the stored params map.
	 */
	override fun reportValidatorLoaded(s: String?, callbackType: Int, result: String?, success: Boolean) {
		val host = primary as ValidatorHost
		val params = secondary as Map<*, *>
		val map = StringFormatUtil.newMap("messageType", "validatorHtmlLoaded")
		map.put("id", params["id"] as String?)
		host.channel.send(map)
	}

	/**
	 * A DeadObjectException thrown while reading the service fails the future instead of
	 * completing it.
	 */
	override fun onConnected(bundle: Bundle?) {
		try {
			(primary as ServiceFuture).complete(
				((secondary as ClientHolder).client as BaseClient).service as RemoteService?
			)
		} catch (deadObjectException: DeadObjectException) {
			(primary as ServiceFuture).fail(deadObjectException)
		}
	}

	override fun onConnectionFailed(connectionResult: ConnectionResult) {
		// Failing under the connection state's lock keeps it ordered with other code that holds
		// the same lock.
		synchronized((secondary as ConnectionState).lock) {
			(primary as ResultFuture).fail(RuntimeException("Connection failed."))
		}
	}

	override fun onConnectionSuspended(i: Int) {
		// 23 is the length of "onConnectionSuspended: "; for i=3 the capacity is 24.
		val capacity = i.toString().length + 23
		val message = StringFormatter.format(i, "onConnectionSuspended: ", StringBuilder(capacity))
		(primary as ServiceFuture).fail(RuntimeException(message))
	}

	/**
	 * Returns the cue list for the last time that is ≤ l, taking the first of any equal times.
	 * With [10,20,20,30], l=20 gives list 1, l=25 gives list 2 and l=5 gives the empty list.
	 */
	override fun readRange(l: Long): List<*> {
		val times = secondary as ArrayList<Long>
		var index = Collections.binarySearch(times, l)

		if (index >= 0) {
			while (true) {
				val previous = index - 1
				if (previous < 0 || times[previous].compareTo(l) != 0) {
					break
				}

				index = previous
			}
		} else {
			// binarySearch returns -p-1 for insertion point p, so adding 2 and negating gives p-1,
			// the last smaller time; p=0 yields -1.
			index += 2
			index = -index
		}
		return if (index == -1) Collections.EMPTY_LIST else (primary as ArrayList<*>)[index] as List<*>
	}

	/**
	 * For each format, opens a track, checks that the format is CEA-608 or CEA-708, copies its
	 * fields into a new format and stores the sink at the same index.
	 */
	fun createCaptionTracks(output: Encoder2, trackIds: TrackIds) {
		val sinks = secondary as Array<TrackSink?>

		for (i in sinks.indices) {
			trackIds.generate()
			trackIds.checkReady()
			val sink = output.track(trackIds.id, 3)
			val format = (primary as List<*>)[i] as TrackFormat
			val mimeType = format.mimeType
			val isCea608 = "application/cea-608" == mimeType
			val isCea708 = "application/cea-708" == mimeType
			CancellationFactory.checkWithMessage("Invalid closed caption MIME type provided: $mimeType", isCea608 || isCea708)
			var id = format.id
			// A format without an id gets the generated id from trackIds instead.
			if (id == null) {
				trackIds.checkReady()
				id = trackIds.formatId
			}

			val builder = TrackFormatBuilder()
			builder.id = id
			builder.mimeType = mimeType
			builder.selectionFlags = format.selectionFlags
			builder.language = format.language
			builder.channel = format.channel
			builder.initData = format.initData
			sink.format(TrackFormat(builder))

			sinks[i] = sink
		}
	}

	/**
	 * If the host has been collected, the ref unregisters itself and nothing is forwarded.
	 */
	override fun notifyListener(bos: Any?) {
		val ref = primary as WeakListenerRef
		val host = ref.get() as BindingHost?
		if (host == null) {
			ref.unregister()
		}

		host?.onFieldChanged(ref.fieldId, 0, ref.target)
	}

	override fun size2(): Int = (secondary as ArrayList<*>).size

	/**
	 * Throws until setConfig has stored a ConfigHolder.
	 */
	fun requireConfig(): ConfigHolder {
		val config = secondary as ConfigHolder?
		if (config == null) {
			throw UninitializedPropertyAccessException("config")
		}
		return config
	}

	fun getResourceString(s: String): String? {
		val packageName = secondary as String
		val resources = primary as Resources
		val identifier = resources.getIdentifier(s, "string", packageName)
		// getIdentifier returns 0 for an unknown name, and this is mapped to null.
		if (identifier == 0) {
			return null
		}
		return resources.getString(identifier)
	}

	/**
	 * Tag 14 only logs and tag 23 reports only when its flag is on. Any other tag treats secondary
	 * as a file transfer and sends it a failure, falling back to the derived error message when
	 * the exception's own message is empty.
	 */
	override fun zza(e: Throwable) {
		when (tag) {
			14.toByte() -> zzgi.zzb("Failed to collect viewability data: ".plus(e.message))

			23.toByte() -> {
				val omidNativeDisplayExpFlag: BooleanFlag = ConfigKeys.LOG_OMID_DISPLAY_ERRORS
				if (AppSettings2.INSTANCE.flags.get(omidNativeDisplayExpFlag) as Boolean) {
					AppLogger2.INSTANCE.reporter.report("omid native display exp", e)
				}
			}

			else -> {
				try {
					val transfer = secondary as IFileTransfer
					val errorInfo = ParcelPayload.errorFor(e)
					val message = if (HashValidator.isEmpty(e.message)) errorInfo.message else e.message
					transfer.onFailure(ResponseInfo(message, errorInfo.code))
				} catch (r: RemoteException) {
					DebugLog.error("Service can't call client", r)
				}
			}
		}
	}

	/**
	 * Tag 14 wraps the data as an activity-monitor message for the session's bridge, and tag 23
	 * forwards a view event. Any other tag sends the descriptor, attaching the request and
	 * optionally a start timestamp when the flags allow.
	 */
	override fun zzb(emsg: Any?) {
		when (tag) {
			14.toByte() -> {
				val session = secondary as MonitorSession
				val sessionId = session.sessionId
				val data = emsg as ActivityMonitorData?
				val message = JsMessage(
					MsgChannel.activityMonitor,
					primary as MsgType?, sessionId, data, null
				)

				(session.bridge as MessageBridge).send(message)
			}

			23.toByte() -> (secondary as DisplayTracker).onViewEvent(primary as View?, emsg as DisplayEvent?)

			else -> {
				val transfer = secondary as IFileTransfer
				val parcel = primary as PluginPackageParcel?
				val descriptor = emsg as ParcelFileDescriptor?
				try {
					val transferFlag: BooleanFlag = ConfigKeys.FILE_TRANSFER_WITH_REQUEST
					val settings = AppSettings2.INSTANCE
					if (settings.flags.get(transferFlag) as Boolean) {
						val timingFlag: BooleanFlag = ConfigKeys.RECORD_BINDER_CALL_START
						if (settings.flags.get(timingFlag) as Boolean) {
							// Fails with a NullPointerException if primary is null while both
							// flags are on.
							val extras = parcel!!.extras
							if (extras != null) {
								extras.putLong("binder-call-start", System.currentTimeMillis())
							}
						}
						transfer.sendWithRequest(descriptor, parcel)
					} else {
						transfer.send(descriptor)
					}
				} catch (r: RemoteException) {
					DebugLog.error("Service can't call client", r)
				}
			}
		}
	}

	override fun getAdRequestInfo(): AdRequestInfo? = secondary as AdRequestInfo?

	override fun get2(): Any? {
		val script = primary as SignalScript
		val major = script.majorVersion
		val minor = script.minorVersion
		val capacity = major.toString().length + 1 + minor.toString().length
		// Joins the version as "major.minor", so 1 and 4 give "1.4".
		val verStr = StringBuilder(capacity).append(major).append(".").append(minor).toString()

		if (!TextUtils.isEmpty("Google")) {
			if (!TextUtils.isEmpty(verStr)) {
				return WebViewSession(OmidPartner("Google", verStr), secondary as WebView?)
			}
			Logger3.reportArgument("Version is null or empty")
			return null
		}
		Logger3.reportArgument("Name is null or empty")
		return null
	}

	/**
	 * The first call stores the config; later calls enqueue a task on the tag-4 queue instead of
	 * replacing it.
	 */
	fun setConfig(config: AgmaSdk.Config) {
		if ((secondary as ConfigHolder?) != null) {
			(primary as TaskQueue).enqueue(
				SuspendTask(
					this, config, null,
					18.toByte()
				)
			)
		} else {
			secondary = ConfigHolder(config, 26.toByte())
		}
	}

	/**
	 * Suspends until the config is available; a non-null custom value replaces the fixed default
	 * and logs a warning.
	 */
	suspend fun resolveBaseUrl(): String {
		val config: AgmaSdk.Config = requireConfig().awaitConfig()
		val endpointConfig = config.j
		if (endpointConfig != null) {
			val endpoint = endpointConfig.a
			if (endpoint != null) {
				Log.w("agma-sdk", "You are calling a custom endpoint ( $endpoint ) instead of the default production AGMA analytics server. \nIn case this is unintended, make sure Config.debugEndpoints is set to null when configuring the SDK.")
				return endpoint
			}
		}

		return "https://pbm.agma-analytics.de/v1/"
	}

	/**
	 * Works like resolveBaseUrl but reads the second custom field and falls back to a different
	 * default.
	 */
	suspend fun resolveEndpoint(): String {
		val config: AgmaSdk.Config = requireConfig().awaitConfig()
		val endpointConfig = config.j
		if (endpointConfig != null) {
			val endpoint = endpointConfig.b
			if (endpoint != null) {
				Log.w("agma-sdk", "You are calling a custom endpoint ( $endpoint ) instead of the default production AGMA analytics server. \nIn case this is unintended, make sure Config.debugEndpoints is set to null when configuring the SDK.")
				return endpoint
			}
		}

		return "https://ping.pbm.agma-analytics.de/v1/ping"
	}

	/**
	 * Missing or empty values are dropped by putEntry, not stored as blanks.
	 */
	fun addRequestParams(info: AdRequestInfo) {
		putEntry("aai", info.aai)
		putEntry("request_id", info.requestId)
		putEntry("ad_format", AdRequestInfo.formatName(info.format))
	}

	companion object {
		const val DEFAULT_KIND: Int = 0

		// Builds a holder for a wearable data request at the given path.
		@JvmStatic
		fun forPath(s: String?): TaggedHolder? {
			// The path must be non-empty and start with exactly one slash: "/a" is accepted, while
			// "//a" and "a" are reported and return null.
			val creator = DataRequest.CREATOR
			if (!TextUtils.isEmpty(s)) {
				if (s!!.startsWith("/")) {
					if (!s.startsWith("//")) {
						val uri = Uri.Builder().scheme("wear").path(s).build()
						Ensure.notNull(uri, "uri must not be null")
						return TaggedHolder(DataRequest(uri, Bundle(), null, 1800000L))
					}
					Logger3.reportArgument("A path must start with a single / .")
					return null
				}
				Logger3.reportArgument("A path must start with a single / .")
				return null
			}
			Logger3.reportArgument("An empty path was supplied.")
			return null
		}
	}
}

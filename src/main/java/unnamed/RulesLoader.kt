/*
 * Loads rules from a downloaded zip and also implements many small callback interfaces, most of
 * them as constant returns, empty bodies or IllegalStateException throws. loadRulesFromZipStream
 * writes the incoming stream to a zip file derived from the cache name. readRulesFromZip then
 * unpacks it through extractZip into a temp directory derived from the same name and reads
 * rules.json. The JSON text is stored in the cache service, the temp directory is deleted, and
 * each stage that fails returns a RulesLoadResult with its own numeric code and null content. The
 * companion object holds unrelated static helpers for an HTTP GET, path parsing, insets listeners,
 * type nullability and opening the policy screen.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaDrmException
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.channels.FileLock
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.Provider
import java.util.Arrays
import java.util.Collections
import java.util.zip.ZipInputStream
import net.synevio.components.screens.policy.PolicyActivity

class RulesLoader : DrmBridge, LoaderFactory, KeyFactorySource, ConfigSupplier, EventLogSink, CodecListSource,
    NodeHitTester, NodeFilter, BitmapSink, ValueSink, ShutdownHook {

    /**
     * Variant tag fixed at construction: the no-arg constructor sets 24, and toString gives a name
     * only when it is 26.
     */
    @JvmField
    val kind: Byte

    constructor() {
        kind = 24
        if (StringUtils2.isNullOrEmpty("config.rules")) {
            ErrorThrower.argumentError("Name cannot be null or empty")
            throw NullPointerException()
        }
    }

    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * Result codes: 6 for a null stream; 3 when cacheName is null or empty or the temp directory
     * can't be created; 4 when the zip can't be written; 2 when extraction or reading rules.json
     * fails; 7 with the JSON text on success. A failed cache store is only logged, so the result
     * is still 7.
     */
    fun loadRulesFromZipStream(cacheName: String?, inputStream: InputStream?, args: HashMap<String, String>?): RulesLoadResult {
        if (inputStream == null) {
            CoreLog.log("RulesLoader", "config.rules", "Zip content stream is null")
            return RulesLoadResult(null, 6)
        }
        if (!StringUtils2.isNullOrEmpty(cacheName)) {
            val cacheTempDir = RulesCacheFiles.getTempDir(cacheName)
            // exists() is checked first, so a directory left from an earlier run counts as success
            // and mkdirs is not asked to recreate it.
            if (cacheTempDir.exists() || cacheTempDir.mkdirs()) {
                if (!StringUtils2.isNullOrEmpty(cacheName)) {
                    val zipFile = RulesCacheFiles.getZipFile(cacheName)
                    // The whole stream is copied to disk before anything is unpacked, because
                    // extraction reads the zip back from this file.
                    if (CommonUtils2.writeToFile(zipFile, inputStream)) {
                        val rulesJson = readRulesFromZip(cacheName)
                        if (rulesJson == null) {
                            CoreLog.log("RulesLoader", "config.rules", "Failed to extract rules response zip into temp dir.")
                            return RulesLoadResult(null, 2)
                        }
                        // The extracted text is re-encoded as UTF-8 bytes so the cache entry can
                        // hold it as a stream, with args stored alongside it.
                        val jsonInputStream = ByteArrayInputStream(rulesJson.toByteArray(StandardCharsets.UTF_8))
                        val cacheEntry = CacheEntry(jsonInputStream, CacheExpiry(null, 6.toByte()), args)
                        // The cast requires the registered cache service to be a
                        // CacheServiceHelper; any other implementation throws ClassCastException
                        // here.
                        val cacheService = ServiceRegistry.shared.cacheService as CacheServiceHelper
                        if (!cacheService.store("config.rules", cacheName, cacheEntry)) {
                            CoreLog.log("RulesLoader", "config.rules", "Could not cache rules from source %s", cacheName)
                        }
                        // The temp directory is removed only after the JSON is in memory and has
                        // been offered to the cache, so the returned text does not depend on it.
                        if (!StringUtils2.isNullOrEmpty(cacheName)) {
                            CommonUtils2.deleteFile(RulesCacheFiles.getTempDir(cacheName))
                        }
                        return RulesLoadResult(rulesJson, 7)
                    }
                    CoreLog.log("MobileCore", "RulesZipProcessingHelper", "Cannot read response content into temp dir.")
                }
                CoreLog.log("RulesLoader", "config.rules", "Cannot read response content into temp dir.")
                return RulesLoadResult(null, 4)
            }
            CoreLog.log("MobileCore", "RulesZipProcessingHelper", "Cannot access application cache directory to create temp dir.")
        }
        CoreLog.log("RulesLoader", "config.rules", "Cannot access application cache directory to create temp dir.")
        return RulesLoadResult(null, 3)
    }

    /**
     * Needs the zip that loadRulesFromZipStream wrote for the same name. Returns null when the
     * name is empty, extraction fails, rules.json is missing, the read yields null or an
     * IOException occurs.
     */
    private fun readRulesFromZip(cachedUrlName: String?): String? {
        if (StringUtils2.isNullOrEmpty(cachedUrlName)) {
            return null
        }
        val tempdir = RulesCacheFiles.getTempDir(cachedUrlName)
        val zipFile = RulesCacheFiles.getZipFile(cachedUrlName)
        if (!extractZip(tempdir, zipFile)) {
            CoreLog.log("MobileCore", "RulesZipProcessingHelper", "Failed to extract rules response zip into temp dir.")
            return null
        }
        // Only rules.json at the root of the archive is read; a file with that name inside a
        // subfolder is not found.
        val rulesJsonFile = File(tempdir.path + File.separator + "rules.json")
        if (!rulesJsonFile.exists()) {
            CoreLog.log("MobileCore", "RulesZipProcessingHelper", "Extract rules directory does not contain a rules.json file.")
            return null
        }
        return try {
            // use closes the stream on both the return path and the exception path.
            FileInputStream(rulesJsonFile).use { fileInputStream ->
                val rulesJsonContent = MiscUtils2.readStreamAsString(fileInputStream)
                if (rulesJsonContent == null) {
                    CoreLog.log("MobileCore", "RulesZipProcessingHelper", "Null content from rules.json file.")
                }
                rulesJsonContent
            }
        } catch (e: IOException) {
            CoreLog.log("MobileCore", "RulesZipProcessingHelper", "Exception while processing rules from source %s", cachedUrlName)
            null
        }
    }

    // Unpacks every entry of the zip into the output directory, rejecting entries outside of it.
    private fun extractZip(outputDir: File, zipFile: File): Boolean {
        val outputPath = outputDir.path
        val folder = File(outputPath)
        // mkdir, not mkdirs, so the parent of outputDir must already exist.
        if (!folder.exists() && !folder.mkdir()) {
            CoreLog.log("MobileCore", "FileUtils", "Could not create the output directory $outputPath")
            return false
        }
        try {
            ZipInputStream(FileInputStream(zipFile)).use { zipStream ->
                var entry = zipStream.nextEntry
                // Canonical paths resolve ".." segments and symlinks, so an entry named like ../x
                // resolves outside the folder and is caught by the check below.
                val outputFolderCanonicalPath = folder.canonicalPath
                // An archive with no first entry is rejected before anything is written.
                if (entry == null) {
                    CoreLog.log("MobileCore", "FileUtils", "Zip file was invalid")
                    return false
                }
                var success = true
                var extractedAll = true
                // The loop stops after the first entry that fails to write; extractedAll is then
                // false and the remaining entries are skipped.
                while (entry != null && success) {
                    val file = File(outputPath + File.separator + entry.name)
                    val canonicalPath = file.canonicalPath
                    // Adding the separator before the prefix test stops a sibling such as /out2
                    // from matching /out; the equality test allows an entry that resolves to the
                    // folder itself.
                    if (canonicalPath != outputFolderCanonicalPath
                        && !TextChecks.startsWith(canonicalPath, outputFolderCanonicalPath + File.separator, false)) {
                        CoreLog.log("MobileCore", "FileUtils",
                            "The zip file contained an invalid path. Verify that your zip file is formatted correctly and has not been tampered with.")
                        return false
                    }
                    if (entry.isDirectory) {
                        success = file.exists() || file.mkdirs()
                    } else {
                        val parentFile = file.parentFile
                        // Entries can arrive without their directory entries, so the parent chain
                        // is created on demand.
                        if (parentFile == null || !parentFile.exists() && !parentFile.mkdirs()) {
                            CoreLog.log("MobileCore", "FileUtils", "Could not extract the file " + file.absolutePath)
                            return false
                        }
                        // Reading from zipStream only yields the current entry's bytes, up to the
                        // next closeEntry.
                        success = CommonUtils2.writeToFile(file, zipStream)
                    }
                    extractedAll = extractedAll && success
                    zipStream.closeEntry()
                    entry = zipStream.nextEntry
                }
                zipStream.closeEntry()
                return extractedAll
            }
        } catch (e: Exception) {
            CoreLog.log("MobileCore", "FileUtils", "Extraction failed - $e")
            return false
        }
    }

    // Retries with a doubling delay while locking reports a deadlock, then makes a last attempt.
    @Throws(IOException::class)
    suspend fun acquireFileLock(stream: FileOutputStream): FileLock {
        // Waits run 10, 20, 40 … 40960 ms, which is 13 waits and 81910 ms in total, before the
        // final attempt after the loop.
        var delayMs = 10L
        while (delayMs <= 60000L) {
            try {
                // Takes an exclusive lock (shared = false) over the whole range from 0 to
                // Long.MAX_VALUE; the call blocks until the lock is granted.
                return stream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                val message = e.message
                // Only the deadlock message is retried; any other IOException, or one without a
                // message, propagates at once.
                if (message == null || !StringUtils.contains(message, "Resource deadlock would occur", false)) {
                    throw e
                }
                CoroutineDelays.delay(delayMs)
                delayMs *= 2L
            }
        }
        // This last attempt is not caught, so a deadlock that persists surfaces as the
        // IOException.
        return stream.channel.lock(0L, Long.MAX_VALUE, false)
    }

    /**
     * Key requests are not supported: this and the other session-bound key methods throw
     * IllegalStateException.
     */
    override fun getKeyRequest(sessionId: ByteArray, schemeData: List<*>?, keyType: Int, parameters: HashMap<*, *>?): KeyRequest {
        throw IllegalStateException()
    }

    override fun notifyEvent(mediaCodecInfo: EventTarget, events: ArrayList<Any>) {
    }

    override fun getCryptoType(): Int {
        return 1
    }

    override fun createLoader(owner: LoaderRegistry): DataLoader {
        return UriFileDescriptorLoader(owner.build(Uri::class.java, ParcelFileDescriptor::class.java), 0.toByte())
    }

    override fun isSecureSupported(): Boolean {
        return false
    }

    override fun setEventListener(exoPlayerComponent: DrmEventListener?) {
    }

    override fun isCryptoSchemeSupported(str: String?, data: ByteArray?): Boolean {
        throw IllegalStateException()
    }

    override fun release() {
    }

    /**
     * The text is forwarded unchanged under a fixed tag.
     */
    override fun logEvent(str: String?) {
        Logger4.write("f0a", str)
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun isCodecSupported(codec: TreeNode): Boolean {
        return false
    }

    /**
     * Without a provider, the platform takes the first registered provider that supports the
     * algorithm; an unknown algorithm throws NoSuchAlgorithmException either way.
     */
    override fun createKeyFactory(algorithm: String?, provider: Provider?): Any {
        if (provider == null) {
            return KeyFactory.getInstance(algorithm)
        }
        return KeyFactory.getInstance(algorithm, provider)
    }

    override fun queryKeyStatus(sessionId: ByteArray): Map<*, *> {
        throw IllegalStateException()
    }

    override fun getMode(): Int {
        return 8
    }

    /**
     * Builds a scheduler config with three priorities: DEFAULT (30000, 86400000), HIGHEST (1000,
     * 86400000) and VERY_LOW (86400000, 86400000), with VERY_LOW limited to the DEVICE_IDLE flag.
     */
    override fun get(): Any? {
        val clock = WallClock(4.toByte())
        val configs = HashMap<TransportPriority, ConfigValue>()
        val flags: Set<SchedulerFlag>? = Collections.emptySet()
        if (flags != null) {
            val defaultConfig = ConfigValue(30000L, 86400000L, flags)
            configs[TransportPriority.DEFAULT] = defaultConfig
            if (flags != null) {
                val highestConfig = ConfigValue(1000L, 86400000L, flags)
                configs[TransportPriority.HIGHEST] = highestConfig
                if (flags != null) {
                    val idleFlagArray = arrayOf(SchedulerFlag.DEVICE_IDLE)
                    val idleFlags: Set<SchedulerFlag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(*idleFlagArray)))
                    if (idleFlags != null) {
                        val veryLowConfig = ConfigValue(86400000L, 86400000L, idleFlags)
                        configs[TransportPriority.VERY_LOW] = veryLowConfig
                        // SchedulerConfig is returned only when every TransportPriority value has
                        // an entry; if the enum has more values than these three, a state error is
                        // reported and null is returned.
                        if (configs.keys.size >= TransportPriority.values().size) {
                            HashMap<Any, Any>()
                            return SchedulerConfig(clock, configs)
                        }
                        ErrorThrower.stateError("Not all priorities have been configured")
                        return null
                    }
                    NullErrors.nullValue("Null flags")
                    return null
                }
                NullErrors.nullValue("Null flags")
                return null
            }
            NullErrors.nullValue("Null flags")
            return null
        }
        NullErrors.nullValue("Null flags")
        return null
    }

    override fun isSessionValid(session: TreeNode): Boolean {
        return ClassInfoFactory.isEnabled(Logger4.findEntry(CoroutineUtils3.resolveOwner(session), false))
    }

    override fun getProvisionRequest(): ProvisionRequest {
        throw IllegalStateException()
    }

    /**
     * Maps the given value through the outer LayoutCoordinator into a local position, then
     * hit-tests that same coordinator with the secondary source, passing the result holder and
     * flag through.
     */
    override fun queueInputBuffer(decoderInputBuffer: UiNode, presentationTimeUs: Long, cryptoInfo: HitResult, flags: Int, bufferEncrypted: Boolean) {
        val chain = decoderInputBuffer.nodes
        val nodeCoordinator = chain.outer as LayoutCoordinator
        val primary = LayoutCoordinator.primarySource
        val inputBufferTimestampUs = nodeCoordinator.toLocalPosition(presentationTimeUs, true)
        (chain.outer as LayoutCoordinator).hitTest(LayoutCoordinator.secondarySource, inputBufferTimestampUs, cryptoInfo, 1, bufferEncrypted)
    }

    override fun isOutputEnabled(): Boolean {
        return true
    }

    override fun shouldIntercept(cryptoInfo: HitResult, decoderInputBuffer: UiNode): Boolean {
        return false
    }

    /**
     * Only the exact pair "secure-playback" and "video/avc" returns true; capabilities are not
     * consulted.
     */
    override fun isFormatSupported(name: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return "secure-playback" == name && "video/avc" == mimeType
    }

    override fun createCryptoConfig(sessionId: ByteArray): CryptoConfig {
        throw IllegalStateException()
    }

    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    /**
     * Playback is allowed unless a collapsed config exists and has clearing set; a null config
     * allows it.
     */
    override fun isPlaybackAllowed(decoderInputBuffer: UiNode): Boolean {
        val config = decoderInputBuffer.collapsedConfig()
        return !(config != null && config.clearing)
    }

    override fun setPropertyByteArray(sessionId: ByteArray, value: ByteArray) {
        throw IllegalStateException()
    }

    override fun recycleBitmap(bitmap: Bitmap?) {
    }

    override fun accept(value: Any?) {
    }

    override fun shutdown() {
    }

    override fun closeSession(sessionId: ByteArray) {
    }

    override fun toString(): String {
        // Only kind 26 has a name; 24 from the default constructor, and any other value, fall back
        // to Object's form.
        when (kind.toInt()) {
            26 -> return "NO_SOURCE"
            else -> return super.toString()
        }
    }

    override fun provideKeyResponse(scope: ByteArray, response: ByteArray): ByteArray {
        throw IllegalStateException()
    }

    override fun isFeatureRequired(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun setStatusListener(listener: StatusListener?) {
    }

    override fun restoreKeys(sessionId: ByteArray) {
        throw IllegalStateException()
    }

    companion object {
        @JvmField
        var instance: RulesLoader? = null

        @JvmStatic
        fun attachInsetsListener(view: View, listener: Callback3?) {
            // The byte passed to InsetsCallbackAdapter is what differs from detachInsetsListener:
            // 1 here, 0 there.
            val callback = InsetsCallbackAdapter(listener, 1.toByte())
            val insetsListeners = ViewInsetsRegistry.listeners
            ViewStateListener.attach(view, callback)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(url: String?): ConnectionHandle {
            // The cast requires an http or https URL, since other schemes give a different
            // connection type. connect() opens the connection eagerly, so a bad URL or a network
            // failure throws IOException here.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionHandle(connection, 0.toByte())
        }

        @JvmStatic
        fun openFileFromPath(pathFile: String): FilePath {
            val slash = PathParser.SLASH
            val buffer = DataBuffer()
            // The path text goes through a buffer so PathParser can read it; false is passed
            // straight to toPath.
            buffer.writeUtf8(pathFile)
            return PathParser.toPath(buffer, false)
        }

        @JvmStatic
        fun openFile(file: File): FilePath {
            val separator = FilePath.DIRECTORY_SEPARATOR
            // The File's string form is parsed exactly like a plain path string.
            val path = file.toString()
            return openFileFromPath(path)
        }

        @JvmStatic
        fun detachInsetsListener(view: View, listener: Callback3?) {
            val callback = InsetsCallbackAdapter(listener, 0.toByte())
            val insetsListeners = ViewInsetsRegistry.listeners
            ViewStateListener.attach(view, callback)
        }

        @JvmStatic
        fun toSimpleTypeIfCompatible(type: ResolvedType, makeNullable: Boolean): NotNullType? {
            if (type is NotNullType) {
                return type
            }
            type.typeConstructor()
            val canActuallyBeNull: Boolean
            // Types that are neither type-parameter classifiers nor captured types count as never
            // null, so the method returns null for them.
            if (type.typeConstructor().classifier() !is TypeParameterSymbol && type !is CapturedTypeNode) {
                canActuallyBeNull = false
            } else {
                val typeParameter = type.typeConstructor().classifier() as? TypeParameterSymbolImpl
                // An unresolved type parameter is taken as nullable. A resolved one asks
                // TypeNullability when makeNullable is set and the classifier is a type parameter;
                // otherwise it is nullable when its simple form is not a subtype of
                // SubtypingConstants.target.
                canActuallyBeNull = if (typeParameter == null || typeParameter.resolved) {
                    if (makeNullable && type.typeConstructor().classifier() is TypeParameterSymbol) {
                        TypeNullability.isNullable(type)
                    } else {
                        !SubtypeChecker.isSubtypeOf(
                            TypeContextHolder.context.newTypeCheckerState(false, true),
                            TypeHelpers.asSimpleType(type),
                            SubtypingConstants.target
                        )
                    }
                } else {
                    true
                }
            }
            if (canActuallyBeNull) {
                // For flexible types, the lower and upper bounds are asserted to share a
                // constructor before the type is wrapped.
                if (type is FlexibleTypeNode) {
                    TypeAssertions.checkSame(type.lowerBound.typeConstructor(), type.upperBound.typeConstructor())
                }
                return NotNullType(TypeHelpers.asSimpleType(type).withNullability(false), makeNullable)
            }
            return null
        }

        @JvmStatic
        fun showPolicyActivity(fragmentActivity: FragmentActivity, policyType: LegalDocumentType?) {
            // The policy screen gets the type and a block flag of false through these extras.
            val intent = Intent(fragmentActivity, PolicyActivity::class.java)
            intent.putExtra("arg.policy.type", policyType)
            intent.putExtra("arg.policy.block", false)
            fragmentActivity.startActivity(intent)
        }
    }
}

/*
 * Gathers static helpers in the companion of an abstract class whose own members are empty
 * fragment hooks. Serializer lookup runs from serializerOf into serializerForTypeImpl, which
 * collects a type's arguments, tries four caches, then builds through builtinSerializer or
 * createSerializer, recursing through serializersForArguments for each argument. Most of the
 * Compose functions share one shape: open a restart group, fill a change-flag word with three bits
 * per parameter, run the body or skip to the group end, then attach a restart block that captures
 * the arguments. Every log method holds LOG_LOCK while formatLogMessage builds its text. The view
 * helpers turn screen geometry into dp-based JSON or visibility checks through pxToDp and
 * createRectJson, and the rest parse unsigned numbers, encode text, walk view and layout trees or
 * combine tasks.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.system.Os
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventHistoryRequest
import com.google.android.gms.tasks.Task
import com.cyratra.android.utils.TBLSdkDetailsHelper
import net.synevio.FAZ.R
import org.json.JSONException
import org.json.JSONObject
import java.net.UnknownHostException
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedComposeUtils {

    open fun onFragmentPreAttached(manager: androidx.fragment.app.a0, fragment: androidx.fragment.app.q) {}

    open fun onFragmentAttached(manager: androidx.fragment.app.a0, fragment: androidx.fragment.app.q) {}

    open fun onFragmentViewCreated(manager: androidx.fragment.app.a0, fragment: androidx.fragment.app.q, view: View) {}

    companion object {

        @JvmField
        val typeCache: ModifierLocalScope2 = ModifierLocalScope2(ByteSerializerSeed(12))

        @JvmField
        val defaultDispatcher: DispatcherHolder = DispatcherHolder(1)

        @JvmField
        val STATE_PRESSED_ARRAY: IntArray = intArrayOf(android.R.attr.state_pressed)

        @JvmField
        val STATE_FOCUSED_ARRAY: IntArray = intArrayOf(android.R.attr.state_focused)

        @JvmField
        val STATE_SELECTED_PRESSED_ARRAY: IntArray =
            intArrayOf(android.R.attr.state_selected, android.R.attr.state_pressed)

        @JvmField
        val STATE_SELECTED_ARRAY: IntArray = intArrayOf(android.R.attr.state_selected)

        @JvmField
        val EMPTY_BYTE_ARRAY: ByteArray = ByteArray(0)

        @JvmField
        val LOG_LOCK: Any = Any()

        /**
         * Maps a root class to a wrapper built from argument serializers that are already
         * resolved: serializers[0] is the element or key serializer, serializers[1] the value or
         * second serializer, serializers[2] the third. The list must have as many entries as the
         * matched branch reads, or indexing throws. Arrays take their element class from
         * elementClass.invoke() instead. A class that no branch matches goes to
         * SerializerFactory.constructSerializer, and its result is returned as is.
         */
        @JvmStatic
        fun createSerializer(
            rootClass: KClassType,
            serializers: ArrayList<ChildSerializer<*>>,
            elementClass: Callback2<*>
        ): ChildSerializer<*>? {
            // when takes the first branch that matches, so each class ends in exactly one wrapper;
            // the trailing integer differs between classes that share a wrapper type, e.g. HashSet
            // passes 1 while Set and LinkedHashSet pass 2.
            val serializer: ChildSerializer<*>? = when {
                rootClass == Reflection.factory.classOf(Collection::class.java) -> NullableSerializerWrapper(
                    serializers[0],
                    0
                )

                rootClass == Reflection.factory.classOf(List::class.java) -> NullableSerializerWrapper(
                    serializers[0],
                    0
                )

                rootClass == Reflection.factory.classOf(List::class.java) -> NullableSerializerWrapper(
                    serializers[0],
                    0
                )

                rootClass == Reflection.factory.classOf(ArrayList::class.java) -> NullableSerializerWrapper(
                    serializers[0],
                    0
                )

                rootClass == Reflection.factory.classOf(HashSet::class.java) -> NullableSerializerWrapper(serializers[0], 1)

                rootClass == Reflection.factory.classOf(Set::class.java) -> NullableSerializerWrapper(
                    serializers[0],
                    2
                )

                rootClass == Reflection.factory.classOf(Set::class.java) -> NullableSerializerWrapper(
                    serializers[0],
                    2
                )

                rootClass == Reflection.factory.classOf(LinkedHashSet::class.java) -> NullableSerializerWrapper(
                    serializers[0],
                    2
                )

                rootClass == Reflection.factory.classOf(HashMap::class.java) -> MapSerializerWrapper(
                    serializers[0],
                    serializers[1],
                    0
                )

                rootClass == Reflection.factory.classOf(Map::class.java) -> MapSerializerWrapper(
                    serializers[0],
                    serializers[1],
                    1
                )

                rootClass == Reflection.factory.classOf(Map::class.java) -> MapSerializerWrapper(
                    serializers[0],
                    serializers[1],
                    1
                )

                rootClass == Reflection.factory.classOf(LinkedHashMap::class.java) -> MapSerializerWrapper(
                    serializers[0],
                    serializers[1],
                    1
                )

                rootClass == Reflection.factory.classOf(Map.Entry::class.java) -> PairSerializerWrapper(
                    serializers[0],
                    serializers[1],
                    0
                )

                rootClass == Reflection.factory.classOf(Pair2::class.java) -> PairSerializerWrapper(serializers[0], serializers[1], 1)

                rootClass == Reflection.factory.classOf(TripleTypeMarker::class.java) -> TripleSerializerWrapper(
                    serializers[0],
                    serializers[1],
                    serializers[2]
                )

                // Checked after all named classes, so any array class lands here;
                // serializerForTypeImpl supplies the callback as FirstArgumentClass over the
                // argument list.
                ClassMapping.javaClassOf(rootClass).isArray ->
                    ArraySerializerWrapper(elementClass.invoke() as KClassType, serializers[0])

                else -> null
            }
            // The argument serializers are spread as varargs, so a class with two type arguments
            // gets two serializers in the same order.
            return if (serializer != null) serializer else {
                val array = serializers.toTypedArray()
                SerializerFactory.constructSerializer(rootClass, *array)
            }
        }

        /**
         * Ties two tasks to one result: a single listener, sharing the result holder, one
         * AtomicBoolean that starts false and the count 2, is registered on both tasks through j
         * with defaultDispatcher. Both completions therefore report into the same state, and the
         * caller gets result.task.
         */
        @JvmStatic
        fun combineTasks(task: Task<*>, other: Task<*>): CompletionTask {
            val holder = TaskCompletionHolder()
            val result = TaskResultHolder(holder.token)
            val handled = AtomicBoolean(false)
            val listener = TaskCompletionListener(result, handled, holder, 2)
            task.j(defaultDispatcher, listener)
            other.j(defaultDispatcher, listener)
            return result.task
        }

        /**
         * Finds or creates the record for the calling thread in logger.threads, then always
         * rethrows e, so the method never returns normally. The store has two slots. A thread id
         * that matches current or previous reuses that record. On a miss, a record is built from
         * the JVM thread id, the kernel tid from Os.gettid() and the thread name; it becomes
         * current, the old current moves to previous and the old previous is dropped.
         */
        @JvmStatic
        fun logAndRethrow(logger: ExceptionLogger, e: Throwable) {
            val threads = logger.threads
            val thread = Thread.currentThread()
            val id = thread.id
            var current = threads.current
            val previous = threads.previous
            val context = when {
                current != null && current.threadId == id -> current
                previous != null && previous.threadId == id -> previous
                else -> {
                    current = threads.createThread(id, Os.gettid(), thread.name)
                    // previous must be written before current is overwritten, otherwise the old
                    // current would be lost and both slots would point at the new record.
                    threads.previous = threads.current
                    threads.current = current
                    current
                }
            }
            val track = context.track
            e.stackTrace.forEach { element ->
                element.className
                element.methodName
                element.fileName
                element.lineNumber
            }
            throw e
        }

        /**
         * Strict entry point: resolves against the shared SerializerScopeHolder.scope with
         * failOnMissing = true. A missing serializer is reported through serializerNotFound with
         * the type's classifier, and the NullPointerException after it is reached only if that
         * call returns.
         */
        @JvmStatic
        fun serializerOf(type: KTypeProjection): ChildSerializer<*> {
            val scope = SerializerScopeHolder.scope
            return serializerForTypeImpl(scope, type, true) ?: run {
                val rootClass = KTypeUtils.classifierOf(type)
                KTypeUtils.serializerNotFound(rootClass)
                throw NullPointerException()
            }
        }

        /**
         * Resolves a serializer for a full type in three stages: collect the type arguments, try
         * the caches, then build. The do-while loop collects one argument per pass and, once the
         * iterator is exhausted, does the lookup and returns, so every call leaves through one of
         * its returns. Example: for List<Int?> it collects [Int?] and tries the parametrized cache
         * for List; on a miss, Int? is resolved recursively into a nullable built-in serializer,
         * which createSerializer wraps in NullableSerializerWrapper(..., 0).
         */
        @JvmStatic
        fun serializerForTypeImpl(
            scope: SerializerScope,
            type: KTypeProjection,
            failOnMissing: Boolean
        ): ChildSerializer<*>? {
            val rootClass = KTypeUtils.classifierOf(type)
            val nullable = type.isNullable()
            val iterable = type.arguments()
            val list = ArrayList<KTypeProjection>(CollectionMapper.collectionSizeOrDefault(iterable, 10))
            val iterator = iterable.iterator()
            do {
                if (!iterator.hasNext()) {
                    // The cache depends on two things: whether the type is nullable, and whether
                    // it has type arguments. That gives four caches in all, and the parametrized
                    // ones are keyed by the class together with its argument list.
                    val cached: ChildSerializer<*>? =
                        if (list.isEmpty()) {
                            ClassMapping.javaClassOf(rootClass).isInterface
                            if (!nullable) SerializerRegistry.plainCache.lookup(rootClass)
                            else SerializerRegistry.nullableCache.lookup(rootClass)
                        } else {
                            val o = if (!nullable) SerializerRegistry.plainParametrizedCache.lookup(rootClass, list)
                            else SerializerRegistry.nullableParametrizedCache.lookup(rootClass, list)

                            // A FailureResult from a parametrized cache counts as a miss, so the
                            // code goes on to build the serializer.
                            if (o is FailureResult) null
                            else o as ChildSerializer<*>?
                        }
                    if (cached != null) return cached
                    val built: ChildSerializer<*>? =
                        if (list.isEmpty()) {
                            // For a type without arguments, the platform or primitive serializer
                            // comes first. An interface that has neither gets a
                            // PlaceholderSerializer, and any other class yields null.
                            val builtin = builtinSerializer(rootClass)
                            if (builtin == null) {
                                if (ClassMapping.javaClassOf(rootClass).isInterface) PlaceholderSerializer(rootClass)

                                else null
                            } else {
                                builtin
                            }
                        } else {
                            // The elvis return leaves serializerForTypeImpl itself with null when
                            // an argument cannot be resolved in lenient mode; in strict mode
                            // serializersForArguments fails through serializerNotFound instead of
                            // returning null.
                            val argumentSerializers = serializersForArguments(scope, list, failOnMissing) ?: return null
                            createSerializer(rootClass, argumentSerializers, FirstArgumentClass(list, 0)).let { created ->
                                if (created == null) {
                                    if (ClassMapping.javaClassOf(rootClass).isInterface) PlaceholderSerializer(rootClass)
                                    else null
                                } else
                                    created
                            }
                        }

                    if (built != null) {
                        // Nullability is applied last, to freshly built serializers only; cache
                        // hits came from the cache matching the type's nullability and have
                        // already returned above.
                        return if (nullable) MiscUtils2.nullable(built)
                        else built
                    }
                    else return null
                }

                // A star projection has a null type; it is reported through
                // Failures.illegalArgument and the whole lookup returns null.
                val argument: KTypeProjection? = iterator.next().type
                if (argument != null) {
                    list.add(argument)
                } else {
                    Failures.illegalArgument(argument, "Star projections in type arguments are not allowed, but had ")
                    return null
                }
            } while (true)
        }

        /**
         * The platform serializer wins; PrimitiveSerializerMap is consulted only when
         * platformSerializer gives null, and a class found in neither gives null.
         */
        @JvmStatic
        fun builtinSerializer(rootClass: KClassType): ChildSerializer<*>? {
            return SerializerFactory.platformSerializer(rootClass).let {
                if (it == null) PrimitiveSerializerMap.map[rootClass] as ChildSerializer<*>?
                else it
            }
        }

        /**
         * Resolves the type arguments in order by calling serializerForTypeImpl on each, so nested
         * types such as Map<String, List<Int>> are resolved depth-first. With failOnMissing, the
         * first argument that cannot be resolved is reported through serializerNotFound. Without
         * it, the non-local return inside the inline forEach makes the whole function return null
         * at the first miss, and the arguments after it are not tried.
         */
        @JvmStatic
        fun serializersForArguments(
            scope: SerializerScope,
            list: List<KTypeProjection>,
            failOnMissing: Boolean
        ): ArrayList<ChildSerializer<*>>? =
            if (failOnMissing) {
                val serializers = ArrayList<ChildSerializer<*>>(CollectionMapper.collectionSizeOrDefault(list, 10))
                list.forEach { type ->
                    val serializer = serializerForTypeImpl(scope, type, true) ?: run {
                        val rootClass = KTypeUtils.classifierOf(type)
                        KTypeUtils.serializerNotFound(rootClass)
                        throw NullPointerException()
                    }
                    serializers.add(serializer)
                }
                serializers
            } else {
                val serializers = ArrayList<ChildSerializer<*>>(CollectionMapper.collectionSizeOrDefault(list, 10))
                list.forEach { type ->
                    serializers.add(serializerForTypeImpl(scope, type, false) ?: return null)
                }
                serializers
            }

        /**
         * Builds an EventHistoryRequest from the event's data, copied through copyMap, or from an
         * empty map when event.e is null. When event.i is non-null, only entries whose keys appear
         * in it are kept, in the copied map's order; keys listed there but missing from the data
         * add nothing. Example: data {a=1, b=2, c=3} with event.i holding a and c gives {a=1,
         * c=3}. Both numeric arguments of the request are 0L.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toHistoryRequest(event: Event): EventHistoryRequest {
            val data = event.e
            val map: Map<*, *> = if (data != null) ComposeAndRoomUtilsKt.copyMap(3, null, data)
            else EmptyMap.instance

            val mask = event.i
            val map1 = mask?.let {
                val set = ArrayUtils.toSet(it)
                val linkedHashMap = LinkedHashMap<Any?, Any?>()
                map.entries.forEach { entry ->
                    if (set.contains(entry.key)) {
                        linkedHashMap.put(entry.key, entry.value)
                    }
                }
                linkedHashMap
            } ?: map

            return EventHistoryRequest(map1 as Map<String, Any?>, 0L, 0L)
        }

        /**
         * Parses a base-10 unsigned 32-bit value and returns null instead of throwing. Empty
         * input, a lone sign, a leading '-' and any non-digit give null; a single leading '+' is
         * accepted. Character.digit also accepts non-ASCII decimal digits. The value is built in a
         * signed Int whose bits are read as unsigned, so 4294967295 is held as -1 and returned as
         * UInt.MAX_VALUE.
         */
        @JvmStatic
        fun parseUInt(s: String): UInt? {
            ResultUtils.checkRadix(10)
            val length = s.length
            if (length == 0) return null
            var result = 0
            val firstChar = s[0]
            val start: Int
            // '+', '-' and every other character that sorts below '0' take this branch, and only
            // '+' followed by at least one more character passes.
            if (firstChar < '0') {
                start = 1
                if (length == 1 || firstChar != '+') return null
            } else {
                start = 0
            }
            // Overflow guard before each multiply. While result stays within the starting limit,
            // nothing else happens. The first time result goes past it, the limit is replaced by
            // the largest value that can be multiplied by 10 without wrapping, 4294967295 / 10 =
            // 429496729, and result is checked again. Going past the replaced limit returns null.
            var limit = 119304647
            for (i in start until length) {
                val digit = Character.digit(s[i].code, 10)
                if (digit < 0) return null
                if (Integer.compareUnsigned(result, limit) > 0) {
                    if (limit != 119304647) return null
                    limit = Integer.divideUnsigned(-1, 10)
                    if (Integer.compareUnsigned(result, limit) > 0) return null
                }
                val mult = result * 10
                result = digit + mult
                // The add can still wrap when result is exactly 429496729: mult is 4294967290, a
                // digit of 6 wraps the sum to 0, which compares below mult, so "4294967296" gives
                // null while "4294967295" passes.
                if (Integer.compareUnsigned(result, mult) < 0) return null
            }
            return result.toUInt()
        }

        /**
         * Same algorithm as parseUInt on Long bits: a leading '+' is allowed, '-' and other
         * characters give null, the limit is replaced by ULong.MAX_VALUE / 10 =
         * 1844674407370955161 once the starting limit is passed, and every add is checked for
         * wrapping. Example: "18446744073709551615" returns ULong.MAX_VALUE, while
         * "18446744073709551616" wraps on its last add and returns null.
         */
        @JvmStatic
        fun parseULong(s: String): ULong? {
            ResultUtils.checkRadix(10)
            val length = s.length
            if (length == 0) return null
            var start = 0
            val firstChar = s[0]
            if (firstChar < '0') {
                start = 1
                if (length == 1 || firstChar != '+') return null
            }
            var result = 0L
            var limit = 512409557603043100L
            for (i in start until length) {
                val digit = Character.digit(s[i].code, 10)
                if (digit < 0) {
                    return null
                }
                if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                    if (limit != 512409557603043100L) return null
                    limit = java.lang.Long.divideUnsigned(-1L, 10L)
                    if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                        return null
                    }
                }
                val mult = result * 10L
                // digit is 0..9 at this point, so masking it to 32 bits leaves it unchanged.
                result = (digit.toLong() and 0xffffffffL) + mult
                if (java.lang.Long.compareUnsigned(result, mult) < 0) {
                    return null
                }
            }
            return result.toULong()
        }

        /**
         * Each log method formats and writes under LOG_LOCK, so a message and its indented stack
         * trace reach Log as one string while no other log call in this companion runs.
         */
        @JvmStatic
        fun logDebug(tag: String, s: String) {
            synchronized(LOG_LOCK) {
                Log.d(
                    tag, formatLogMessage(s, null)
                )
            }
        }

        @JvmStatic
        fun logInfo(tag: String, s: String) {
            synchronized(LOG_LOCK) {
                Log.i(tag, formatLogMessage(s, null))
            }
        }

        @JvmStatic
        fun logWarning(tag: String, s: String) {
            synchronized(LOG_LOCK) {
                Log.w(
                    tag,
                    formatLogMessage(s, null)
                )
            }
        }

        /**
         * Warning variant that appends the formatted stack trace of t, or the short no-network
         * text; a null t logs s alone.
         */
        @JvmStatic
        fun logWarningWithThrowable(t: Throwable?, tag: String, s: String) {
            synchronized(LOG_LOCK) {
                Log.w(
                    tag,
                    formatLogMessage(
                        s,
                        t
                    )
                )
            }
        }

        @JvmStatic
        fun logError(tag: String, s: String) {
            synchronized(LOG_LOCK) {
                Log.e(tag, formatLogMessage(s, null))
            }
        }

        /**
         * Error variant with the same handling of t as logWarningWithThrowable.
         */
        @JvmStatic
        fun logErrorWithThrowable(t: Throwable?, tag: String, s: String) {
            synchronized(LOG_LOCK) {
                Log.e(
                    tag, formatLogMessage(s, t)
                )
            }
        }

        /**
         * Returns s unchanged when t is null or its trace is empty. Otherwise it returns s, a
         * newline, and the trace with every line indented by two extra spaces, ending in a
         * newline. Example: s = "Fail" and a trace "java.io.IOException\n\tat a.b" give "Fail\n
         * java.io.IOException\n      at a.b\n", because the tab becomes four spaces before the
         * two-space indent is added.
         */
        @JvmStatic
        fun formatLogMessage(s: String, t: Throwable?): String {
            val s2 = s
            val str: String?
            if (t != null) {
                str = synchronized(LOG_LOCK) {
                    var e1: Throwable? = t
                    // Walks the whole cause chain, so an UnknownHostException at any depth
                    // replaces the entire trace with the short no-network text.
                    while (e1 != null) {
                        if (e1 is UnknownHostException) {
                            return@synchronized "UnknownHostException (no network)"
                        }
                        e1 = e1.cause
                    }
                    return@synchronized Log.getStackTraceString(t).trim().replace("\t", "    ")
                }
            } else {
                str = null
            }
            if (!TextUtils.isEmpty(str)) {
                val string = str!!.replace("\n", "\n  ")
                val i: Int = s2.length
                val length: Int = string.length
                // Capacity is the message length, plus 3 for "\n  ", plus the trace length, plus 1
                // for the closing "\n": exactly the final length.
                val cc: StringBuilder = StringBuilder(length + 3 + i + 1)
                cc.append(s2)
                cc.append("\n  ")
                cc.append(string)
                cc.append("\n")
                return cc.toString()
            }
            return s2
        }

        /**
         * Chooses among four renderings of article.header. Anything other than a YoutubeVideo
         * calls fallback and returns early. For a video, a static headerImage is shown when system
         * animators are off or animation.isEnabled() is false. Otherwise an aspect ratio is chosen
         * from the animation layout, and then either a plain videoPlayer sized to that ratio runs,
         * when HeaderLocals.animatedHeaderEnabled is false, or animatedHeader runs with a
         * remembered AnimatedHeaderState.
         */
        @JvmStatic
        fun DisplayHeaderMedia(
            article: CommonUtils2, image: Image2, ratio: ImageRatio, onClick: Callback2<*>, modifier: ContentFunction,
            fallback: Modifier2, composer: Composer, changedMask: Int,
        ) {
            val d = composer as ComposerRuntime
            d.startRestartGroup(597875905)
            // The flag word holds three bits per parameter: article in mask 0x6 plus 0x8, image in
            // 0x30 plus 0x40, and so on upward. For each field the caller left at zero, the
            // composer is asked, and the field gets the changed value (4, 32, 256, ...) or the
            // unchanged value (2, 16, 128, ...). The extra 0x8 or 0x40 bit makes changedInstance
            // be used instead of changed.
            var flags = if ((changedMask and 6) == 0) {
                (if (if ((changedMask and 8) == 0) d.changed(article) else d.changedInstance(article)) 4 else 2) or changedMask
            } else {
                changedMask
            }
            if ((changedMask and 0x30) == 0) {
                flags = flags or (if (if ((changedMask and 0x40) == 0) d.changed(image) else d.changedInstance(image)) 32 else 16)
            }
            if ((changedMask and 0x180) == 0) {
                flags = flags or (if (d.changedInt(ratio.ordinal)) 256 else 128)
            }
            if ((changedMask and 0xc00) == 0) {
                flags = flags or (if (d.changedInstance(onClick)) 2048 else 1024)
            }
            if ((changedMask and 0x6000) == 0) {
                flags = flags or (if (d.changed(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changedMask) == 0) {
                flags = flags or (if (d.changedInstance(fallback)) 131072 else 65536)
            }
            var animated = 1
            // Masking with 0x12493 keeps bit 0 plus the unchanged bit of each of the six fields.
            // The second argument is false only when the result equals 74898 (0x12492), meaning
            // every field reads unchanged and bit 0 is clear.
            if (d.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
                val header = article.header
                val video = header as? YoutubeVideo
                if (video == null) {
                    d.startReplaceGroup(92037201)
                    // The field of fallback, bits 15-17, is shifted down to the first-parameter
                    // position: an unchanged 65536 becomes 2 and a changed 131072 becomes 4.
                    fallback.invoke(d, (flags shr 15) and 0xe)
                    d.endGroup(false)
                    // The early return still closes the restart group and installs a restart
                    // block; without that the composer's groups would be left unbalanced and this
                    // call could not be rerun on its own.
                    val scope = d.endRestartGroup()
                    if (scope != null) {
                        scope.restartBlock = DisplayHeaderMediaAction(article, image, ratio, onClick, modifier, fallback, changedMask, 0)
                    }
                    return
                }
                // Every branch opens and closes its own replace group, even an empty one, so the
                // values remembered further down keep the same group structure whichever branch
                // ran before.
                d.startReplaceGroup(92083329)
                d.endGroup(false)
                val animation = video.animation()
                val animatedHeaderEnabled = d.consume(HeaderLocals.animatedHeaderEnabled) as Boolean
                // ValueAnimator.areAnimatorsEnabled() is false when the system animation scale
                // switches animators off, so such devices always get the static image.
                if (!ValueAnimator.areAnimatorsEnabled() || !animation.isEnabled()) {
                    animated = 0
                }
                // TallHeaderLayout always gives 2:3, WideHeaderLayout keeps 16:9, and
                // AdaptiveHeaderLayout gives 2:3 only when ScreenInfo.isNarrow is true; any other
                // layout reaches noBranchMatched.
                var aspect = HeaderAspectRatio.SIXTEEN_BY_NINE
                if (animated != 0) {
                    d.startReplaceGroup(251495182)
                    val layout = animation.layout()
                    val tall = layout is TallHeaderLayout
                    val twoByThree = HeaderAspectRatio.TWO_BY_THREE
                    if (!tall) {
                        if (layout !is WideHeaderLayout) {
                            if (layout !is AdaptiveHeaderLayout) {
                                WhenErrors.noBranchMatched()
                                return
                            }
                            if (ScreenInfo.isNarrow(d)) {
                                aspect = twoByThree
                            }
                        }
                    } else {
                        aspect = twoByThree
                    }
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(251807135)
                    d.endGroup(false)
                }
                if (animated == 0) {
                    d.startReplaceGroup(-966852220)
                    // Static path: ratio keeps its field at 0x380, the image field moves down 3
                    // bits and the modifier field down 9, merged with Image2.$stable.
                    Logger4.headerImage(
                        (flags and 0x380) or (Image2.`$stable` or ((flags shr 3) and 0xe) or ((flags shr 9) and 0x70)),
                        d, ratio, image, modifier
                    )
                    d.endGroup(false)
                } else if (!animatedHeaderEnabled) {
                    d.startReplaceGroup(92520801)
                    val sized = SizeModifiers.aspectRatio(modifier, aspect.ratio)
                    VideoPlayers.videoPlayer(video.video(), onClick, sized, d, (flags shr 6) and 0x70, 0)
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(92771281)
                    // The state is rebuilt when the article id, the video object or the chosen
                    // aspect changes, so a switch between 16:9 and 2:3 yields a new
                    // AnimatedHeaderState with a fresh frame from HeaderLayouts.frameFor.
                    val invalid = d.changed(article.id) or d.changed(video) or d.changedInt(aspect.ordinal)
                    var state = d.rememberedValue()
                    if (invalid || state === ComposerConstants.EMPTY) {
                        state = AnimatedHeaderState(
                            if (article is HeaderArticle) article else null, video, HeaderLayouts.frameFor(animation.layout(), aspect)
                        )
                        d.updateRememberedValue(state)
                    }
                    AnimatedHeaders.animatedHeader(
                        animation, aspect, modifier, state as AnimatedHeaderState, d,
                        HeaderAnimation.`$stable` or ((flags shr 6) and 0x380) or 0x1000
                    )
                    d.endGroup(false)
                }
            } else {
                d.skipToGroupEnd()
            }
            // The restart block captures every argument together with the original changedMask, so
            // the composer can rerun this call alone.
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = DisplayHeaderMediaAction(article, image, ratio, onClick, modifier, fallback, changedMask, 1)
            }
        }

        /**
         * Returns a new Scale2 of 1 on both axes on each call.
         */
        @JvmStatic
        fun defaultSize(): Scale2 =
            Scale2(1.0f, 1.0f)

        /**
         * Wraps an IconRowContent lambda in a Surface. Bit 0x4 of defaultMask means modifier was
         * omitted, and the code substitutes EmptyContent; bit 0x8 means elevation was omitted, and
         * the code substitutes 4.0f. Both substitutions happen only in the executing branch. The
         * restart block stores the resolved values together with the original masks, so a rerun
         * resolves the defaults again.
         */
        @JvmStatic
        fun ArticleIconRow(
            index: Int, onClick: Callback2<*>, modifier: ContentFunction, elevation: Float, items: List<*>,
            composer: Composer, changedMask: Int, defaultMask: Int,
        ) {
            val d = composer as ComposerRuntime
            d.startRestartGroup(1694138239)
            var flags = changedMask or (if (d.changedInt(index)) 4 else 2)
            if ((changedMask and 0x30) == 0) {
                flags = flags or (if (d.changedInstance(onClick)) 32 else 16)
            }
            val modifierDefault = defaultMask and 4
            var actualModifier = modifier
            flags = if (modifierDefault != 0) {
                flags or 0x180
            } else {
                flags or (if (d.changed(modifier)) 256 else 128)
            }
            val elevationDefault = defaultMask and 8
            flags = if (elevationDefault != 0) {
                flags or 0xc00
            } else {
                flags or (if (d.changedFloat(elevation)) 2048 else 1024)
            }
            // Fields for items and for the sixth parameter; when defaultMask has 0x20, the sixth
            // field gets both bits (196608), otherwise null is compared by instance.
            flags = flags or (if (d.changed(items)) 16384 else 8192) or
                (if ((defaultMask and 0x20) != 0) 196608 else if (d.changedInstance(null)) 131072 else 65536)
            var actualElevation = elevation
            if (d.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
                if (modifierDefault != 0) {
                    actualModifier = EmptyContent.instance
                }
                if (elevationDefault != 0) {
                    actualElevation = 4.0f
                }
                // The mask for Surface moves the modifier field from bits 6-8 down to 0-2, moves
                // the elevation field up 6 bits (0xc00 becomes 0x30000), and adds a fixed
                // 0xc00000.
                Surfaces.surface(
                    actualModifier, null, 0L, 0L, 0.0f, actualElevation,
                    ComposableLambdas.composableLambda(-517097766, IconRowContent(null, index, onClick, items), d), d,
                    ((flags shr 6) and 0xe) or 0xc00000 or ((flags shl 6) and 0x70000), 94,
                )
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ArticleIconRowAction(index, onClick, actualModifier, actualElevation, items, changedMask, defaultMask)
            }
        }

        /**
         * Draws the painter for element with no description, a fixed alignment and scale, alpha 1
         * and no color filter; only the modifier field (0x380) of changedMask is forwarded, and
         * the other fields are fixed at 0x38.
         */
        @JvmStatic
        fun ArticleCaptionLabel(element: ContentElementModel2, modifier: ContentFunction, composer: Composer, changedMask: Int) {
            val alignment = Alignments.imageAlignment
            ArticleTextBlock(
                SharedFunctions.painterFor(element, composer),
                null,
                modifier,
                alignment,
                ContentScales.defaultScale,
                1.0f,
                null,
                composer,
                0x38 or (changedMask and 0x380),
                0,
            )
        }

        /**
         * Single-node image layout: the painter is drawn by a paint modifier on a node with an
         * empty measure policy, after the caller's modifier, an optional semantics block carrying
         * description, and clipping. Bits 0x8, 0x10, 0x20 and 0x40 of defaultMask mark alignment,
         * scale, alpha and colorFilter as omitted; the executing branch resolves them to
         * imageAlignment, defaultScale, 1.0f and null.
         */
        @JvmStatic
        fun ArticleTextBlock(
            painter: Painter, description: String?, modifier: ContentFunction, alignment: Alignment3, scale: ContentScale,
            alpha: Float, colorFilter: ColorFilter2?, composer: Composer, changedMask: Int, defaultMask: Int,
        ) {
            val d = composer as ComposerRuntime
            d.startRestartGroup(1142754848)
            var flags = (if (d.changedInstance(painter)) 4 else 2) or changedMask
            if ((changedMask and 0x30) == 0) {
                flags = flags or (if (d.changed(description)) 32 else 16)
            }
            if ((changedMask and 0x180) == 0) {
                flags = flags or (if (d.changed(modifier)) 256 else 128)
            }
            val alignmentDefault = defaultMask and 8
            var actualAlignment = alignment
            flags = if (alignmentDefault != 0) {
                flags or 0xc00
            } else {
                flags or (if (d.changed(alignment)) 2048 else 1024)
            }
            val scaleDefault = defaultMask and 0x10
            var actualScale = scale
            if (scaleDefault != 0) {
                flags = flags or 0x6000
            } else if ((changedMask and 0x6000) == 0) {
                flags = flags or (if (d.changed(scale)) 16384 else 8192)
            }
            val alphaDefault = defaultMask and 0x20
            var actualAlpha = alpha
            flags = if (alphaDefault != 0) {
                flags or 0x30000
            } else {
                flags or (if (d.changedFloat(alpha)) 131072 else 65536)
            }
            val filterDefault = defaultMask and 0x40
            var actualFilter = colorFilter
            flags = if (filterDefault != 0) {
                flags or 0x180000
            } else {
                flags or (if (d.changed(colorFilter)) 1048576 else 524288)
            }
            // Mask 0x92493 adds the unchanged bit of colorFilter, 524288; equality with 599186
            // (0x92492) means all seven fields read unchanged and bit 0 is clear.
            if (d.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
                if (alignmentDefault != 0) {
                    actualAlignment = Alignments.imageAlignment
                }
                if (scaleDefault != 0) {
                    actualScale = ContentScales.defaultScale
                }
                if (alphaDefault != 0) {
                    actualAlpha = 1.0f
                }
                if (filterDefault != 0) {
                    actualFilter = null
                }
                var contentFunction: ContentFunction = EmptyContent.instance
                val empty = ComposerConstants.EMPTY
                if (description != null) {
                    d.startReplaceGroup(1899222916)
                    // A field value of 32 means the composer reported description as changed; the
                    // semantics lambda is then rebuilt, otherwise the remembered one is reused.
                    val descriptionChanged = (flags and 0x70) == 32
                    var block = d.rememberedValue()
                    if (descriptionChanged || block === empty) {
                        block = ArticleTextBlockComposableLambda(description, 12)
                        d.updateRememberedValue(block)
                    }
                    contentFunction = nw8.semantics(contentFunction, false, block as Callback3)
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(1899381698)
                    d.endGroup(false)
                }
                // The modifier order is caller modifier, semantics, clipping, painting, so drawing
                // happens inside the clip.
                val painted = ModifierHelpers.paint(
                    MiscModifiers.clipped(modifier.then(contentFunction)), painter, actualAlignment, actualScale, actualAlpha, actualFilter, 2
                )
                // Remembered once with no key, so the same emptyPolicy is reused on every
                // recomposition.
                var policy = d.rememberedValue()
                if (policy === empty) {
                    policy = MeasurePolicies.emptyPolicy
                    d.updateRememberedValue(policy)
                }
                val measurePolicy = policy as LayoutPolicy
                val hashCode = java.lang.Long.hashCode(d.compoundKeyHash)
                val materialized = ComposeHelpers.materializeModifier(d, painted)
                val locals = d.currentLocals()
                // Emits the layout node: a new node is created while inserting, otherwise the
                // existing one is reused, and then the measure policy, locals, modifier and key
                // hash are set on it.
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(LayoutNode2.factory)
                } else {
                    d.useNode()
                }
                Updaters.set(d, NodeSetters.measurePolicy, measurePolicy)
                Updaters.set(d, NodeSetters.locals, locals)
                Updaters.reconcile(d)
                Updaters.set(d, NodeSetters.modifier, materialized)
                val integer: Int = hashCode
                Updaters.set(d, NodeSetters.compositeKeyHash, integer)
                // Passing true closes the node group opened by startReusableNode.
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ArticleTextBlockAction(
                    painter, description, modifier, actualAlignment, actualScale, actualAlpha, actualFilter, changedMask, defaultMask
                )
            }
        }

        /**
         * Draws a vector image with a required description. The painter is remembered and rebuilt
         * only when image changes. When bit 0x4 of changedMask is set, the passed modifier is
         * replaced by EmptyContent. ArticleTextBlock receives the fixed mask 56 (0x38) and a
         * defaultMask of 0, so it treats every defaultable argument as given.
         */
        @JvmStatic
        fun ArticleLinkText(image: VectorImage, description: String, modifier: ContentFunction, composer: Composer, changedMask: Int) {
            val actualModifier = if (changedMask and 4 != 0) EmptyContent.instance else modifier
            val alignment = Alignments.imageAlignment
            val d = composer as ComposerRuntime
            val changed = d.changed(image)
            var painter = d.rememberedValue()
            if (changed || painter === ComposerConstants.EMPTY) {
                painter = VectorPainters.painterOf(image)
                d.updateRememberedValue(painter)
            }
            ArticleTextBlock(
                painter as RenderedVector, description, actualModifier, alignment, ContentScales.defaultScale, 1.0f, null, d, 56, 0,
            )
        }

        /**
         * Keeps one PinnableItem per key and pinnedItems pair and links it to the nearest
         * enclosing item, read from PinLocals.container. It then provides the item to content
         * through the same local, so nested holders see it as their parent. PinDisposer is
         * registered through a disposable effect keyed on the item.
         */
        @JvmStatic
        fun ObservedStateHolder(key: Any, index: Int, pinnedItems: ReceiverAction, content: Modifier2, composer: Composer, changedMask: Int) {
            val d = composer as ComposerRuntime
            d.startRestartGroup(872548579)
            var flags = if ((changedMask and 6) == 0) {
                (if (d.changedInstance(key)) 4 else 2) or changedMask
            } else {
                changedMask
            }
            if ((changedMask and 0x30) == 0) {
                flags = flags or (if (d.changedInt(index)) 32 else 16)
            }
            if ((changedMask and 0x180) == 0) {
                flags = flags or (if (d.changedInstance(pinnedItems)) 256 else 128)
            }
            if ((changedMask and 0xc00) == 0) {
                flags = flags or (if (d.changedInstance(content)) 2048 else 1024)
            }
            // Mask 0x493 keeps bit 0 and the four unchanged bits (2, 16, 128, 1024); a result of
            // 1170 (0x492) means all four fields read unchanged.
            if (d.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
                val invalid = d.changed(key) or d.changed(pinnedItems)
                var remembered = d.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (invalid || remembered === empty) {
                    remembered = PinnableItem(key, pinnedItems)
                    d.updateRememberedValue(remembered)
                }
                val item = remembered as PinnableItem
                // index is written on every run, outside remember, so a reused item always carries
                // the current position.
                item.index = index
                val parentState = item.parentState
                val local = PinLocals.container
                val parent = d.consume(local) as PinnableItem?
                val snapshot = ComposeAndRoomUtilsKt.currentSnapshot()
                val observer = snapshot?.readObserver()
                val previous = ComposeAndRoomUtilsKt.makeCurrent(snapshot)
                try {
                    if (parent !== parentState.value) {
                        parentState.value = parent
                        // Only a pinned item moves its pin: the old parent is released, and the
                        // new parent is pinned and recorded. An unpinned item only updates
                        // parentState. Example: with pinCount 1 and the parent changing from A to
                        // B, A.release() and B.pin() run and pinnedParent becomes B.
                        if (item.pinCount > 0) {
                            val pinned = item.pinnedParent
                            pinned?.release()
                            parent?.pin()
                            item.pinnedParent = parent
                        }
                    }
                } finally {
                    ComposeAndRoomUtilsKt.restoreCurrent(snapshot, previous, observer)
                }
                val itemChanged = d.changed(item)
                var disposer = d.rememberedValue()
                if (itemChanged || disposer === empty) {
                    disposer = PinDisposer(item, 8)
                    d.updateRememberedValue(disposer)
                }
                Effects.disposableEffect(item, disposer as Callback3, d)
                // The content field moves from bits 9-11 down to 3-5 (shr 6, and 0x70) and is
                // combined with 8.
                ComposeUtils.provide(local.provides(item), content, d, ((flags shr 6) and 0x70) or 8)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ObservedStateHolderAction(key, index, pinnedItems, content, changedMask)
            }
        }

        /**
         * Lays out a column with two children. The first is a box holding content and, when icon
         * is non-null, a CaptionIcon placed by iconAlignment with padding from a dimension
         * resource. The second is the caption text, filling the width with
         * article.horizontalPadding on both sides, 10 on top and 0 below. Bit 0x4 of defaultMask
         * means icon was omitted, and it becomes null.
         */
        @JvmStatic
        fun ArticleImageWithCaption(
            article: ArticleData2, modifier: ContentFunction, icon: CaptionIcon?, content: Modifier2,
            composer: Composer, changedMask: Int, defaultMask: Int,
        ) {
            var actualIcon = icon
            val d = composer as ComposerRuntime
            d.startRestartGroup(-1316948875)
            var flags = if ((changedMask and 6) == 0) {
                (if (if ((changedMask and 8) == 0) d.changed(article) else d.changedInstance(article)) 4 else 2) or changedMask
            } else {
                changedMask
            }
            if ((changedMask and 0x30) == 0) {
                flags = flags or (if (d.changed(modifier)) 32 else 16)
            }
            val iconDefault = defaultMask and 4
            if (iconDefault != 0) {
                flags = flags or 0x180
            } else if ((changedMask and 0x180) == 0) {
                flags = flags or (if (if ((changedMask and 0x200) == 0) d.changed(icon) else d.changedInstance(icon)) 256 else 128)
            }
            if ((changedMask and 0xc00) == 0) {
                flags = flags or (if (d.changedInstance(content)) 2048 else 1024)
            }
            if (d.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
                actualIcon = if (iconDefault != 0) null else actualIcon
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement2.columnArrangement, Alignments.columnAlignment, d, 0)
                val hashCode = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals = d.currentLocals()
                val materialized = ComposeHelpers.materializeModifier(d, modifier)
                d.startReusableNode()
                val inserting = d.inserting
                val factory = LayoutNode2.factory
                if (inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                val setPolicy = NodeSetters.measurePolicy
                Updaters.set(d, setPolicy, columnPolicy)
                val setLocals = NodeSetters.locals
                Updaters.set(d, setLocals, locals)
                val integer: Int = hashCode
                val setHash = NodeSetters.compositeKeyHash
                Updaters.set(d, setHash, integer)
                Updaters.reconcile(d)
                val setModifier = NodeSetters.modifier
                Updaters.set(d, setModifier, materialized)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
                val boxHashCode = java.lang.Long.hashCode(d.compoundKeyHash)
                val boxLocals = d.currentLocals()
                val empty = EmptyContent.instance
                val boxModifier = ComposeHelpers.materializeModifier(d, empty)
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                Updaters.set(d, setPolicy, boxPolicy)
                Updaters.set(d, setLocals, boxLocals)
                NodeHashes.setCompositeKey(boxHashCode, d, setHash, d)
                Updaters.set(d, setModifier, boxModifier)
                // content is emitted inside the box before the icon, so a Box draws the icon above
                // it.
                content.invoke(d, (flags shr 9) and 0xe)
                if (actualIcon != null) {
                    d.startReplaceGroup(-1429301008)
                    val padded = Paddings.padding(empty, ResourceHelpers.dimension(d, R.dimen.article_detail_image_caption_icon_padding))
                    val iconAlignment = Alignments.iconAlignment
                    CaptionIcons.captionIcon(
                        actualIcon, BoxScopes.instance.align(padded, iconAlignment), false, 0L, 0L, d, 8 or ((flags shr 6) and 0xe), 28
                    )
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(-1429000215)
                    d.endGroup(false)
                }
                // Closes the box node, so the caption becomes the column's second child; the final
                // endGroup(true) closes the column itself.
                d.endGroup(true)
                val captionPadding = article.horizontalPadding
                ResourceHelpers.captionText(
                    article.caption,
                    Paddings.paddingEdges(Sizes.fillWidth(empty, 1.0f), captionPadding, 10.0f, captionPadding, 0.0f, 8),
                    d,
                    8
                )
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ArticleImageWithCaptionAction(article, modifier, actualIcon, content, changedMask, defaultMask, 2)
            }
        }

        /**
         * Shows text in a full-width row as a 24 sp header with the test tag "pinErrorHeader". It
         * skips only when flags masked with 0xb equal 2, that is, text reported unchanged with
         * bits 0x1 and 0x8 clear, and the composer is skipping.
         */
        @JvmStatic
        fun PinErrorHeader(text: String, composer: Composer, changedMask: Int) {
            val d = composer as ComposerRuntime
            d.startRestartGroup(1484807102)
            val flags = changedMask or (if (d.changed(text)) 4 else 2)
            if ((flags and 0xb) == 2 && d.isSkipping()) {
                d.skipToGroupEnd()
            } else {
                val verticalAlignment = Alignments.rowAlignment
                d.startReplaceableGroup(693286680)
                val rowPolicy = RowPolicies.rowPolicy(Arrangement2.rowArrangement, verticalAlignment, d, 54)
                d.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from their locals one
                // by one and set on the node individually, not through a single locals map.
                val density = d.consume(LocalValues.density)
                val layoutDirection = d.consume(LocalValues.layoutDirection)
                val viewConfiguration = d.consume(LocalValues.viewConfiguration)
                val empty = EmptyContent.instance
                val skippable = ComposeAndRoomUtilsKt.materializerOf(empty)
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(LayoutNode2.factory)
                } else {
                    d.useNode()
                }
                d.reusing = false
                Updaters.set(d, NodeSetters.measurePolicy, rowPolicy)
                Updaters.set(d, NodeSetters.density, density)
                Updaters.set(d, NodeSetters.layoutDirection, layoutDirection)
                skippable.invoke(GroupHelpers.viewConfigurationUpdate(d, viewConfiguration, NodeSetters.viewConfiguration, d), d, 0)
                d.startReplaceableGroup(2058660585)
                val color = ColorValues.textColor
                val fontSize = ComposeHelpers.sp(24)
                val weight = FontWeights.headerWeight
                val style = TextStyle2(color, fontSize, weight, null, 4194264)
                Texts.text(
                    text, ModifierHelpers.tag(Sizes.wrapContent(Sizes.fillWidth(empty, 1.0f), 2), "pinErrorHeader"),
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    style, d, (flags and 0xe) or 0x30, 0, 65532
                )
                GroupHelpers.endGroups(d, false, true, false, false)
            }
            // With no restart scope returned, the elvis return skips installing a restart block.
            val scope = d.endRestartGroup() ?: return
            scope.restartBlock = PinErrorHeaderAction(text, changedMask, 4)
        }

        /**
         * Shoelace formula over three points (fs[0], fs[1]), (fs[2], fs[3]) and (fs[4], fs[5]);
         * elements past index 5 are ignored, and fewer than six elements give 0. Example: (0,0),
         * (4,0), (0,3) give 4*3 = 12 in the sum, halved to 6. Taking the absolute value makes the
         * result independent of winding order.
         */
        @JvmStatic
        fun triangleArea(fs: FloatArray): Float {

            val n = fs.size
            if (n < 6) {
                return 0.0f
            }

            var sum: Float = fs[2] * fs[5] + (fs[1] * fs[4] + fs[0] * fs[3]) - fs[3] * fs[4] - fs[1] * fs[2] - fs[0] * fs[5]
            sum = 1 / 2.0f * sum

            if (sum < 0) {
                sum = -sum
            }
            return sum
        }

        /**
         * Does nothing for a node that is not attached. Otherwise it walks up from start through
         * modifier nodes and their delegates, then through ancestor layout nodes, and the first
         * ScrollableParentNode it meets is asked to bring start into view.
         */
        @JvmStatic
        suspend fun visitAncestors(start: NodeLink, boundsProvider: Callback2<*>) {
            if ((start as ModifierNode).node.isAttached) {
                val it = start as ModifierNode
                if (!it.node.isAttached) {
                    Errors.illegalState("visitAncestors called on an unattached node")
                }
                // The scan starts at the parent of start, so start itself is never a match; for
                // each later layout node it starts at that node's tail and runs upward.
                var e: ModifierNode? = it.node.parent
                var ng: LayoutNode2? = NodeUtils.requireLayoutNode(start)
                var found: ModifierNode? = null
                // Walks up the layout tree and stops at the first scrollable parent node.
                search@ while (ng != null) {
                    // The aggregate kind set of the head tells whether any node of this layout
                    // node carries bit 0x80000; if none does, the chain is not scanned at all.
                    if (((ng.nodes.head as ModifierNode).aggregateChildKindSet and 0x80000) != 0) {
                        while (e != null) {
                            if ((e.kindSet and 0x80000) != 0) {
                                var candidate: ModifierNode? = e
                                var pending: NodeMutableList? = null
                                while (candidate != null) {
                                    if (candidate is ScrollableParentNode) {
                                        found = candidate
                                        break@search
                                    }
                                    // A delegating node is opened. With exactly one matching
                                    // delegate, the search moves straight into it. With more, the
                                    // current candidate and each matching delegate go onto
                                    // pending, which starts with 16 slots, and are popped one at a
                                    // time, so the delegate tree is searched depth-first.
                                    if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                                        var delegate: ModifierNode? = candidate.delegate
                                        var i = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x80000) != 0) {
                                                if (++i == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = NodeMutableList(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        pending.add(candidate)
                                                        candidate = null
                                                    }
                                                    pending.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (i == 1) {
                                            continue
                                        }
                                    }
                                    // No match below this candidate: take the next pending node,
                                    // or end this inner loop when none is left.
                                    candidate = NodeUtils.pop(pending)
                                }
                            }
                            e = e.parent
                        }
                    }
                    ng = ng.parentNode()
                    e = if (ng != null) {
                        val chain = ng.nodes
                        if (chain != null) chain.tail as TailNode else null
                    } else {
                        null
                    }
                }

                // Only a found ScrollableParentNode is asked, with start's coordinates and a
                // RectProvider built from boundsProvider; when none is found, nothing happens.
                val n = found as ScrollableParentNode?
                if (n != null) {
                    val coordinates = NodeUtils.requireCoordinates(start)
                    n.bringChildIntoView(coordinates, RectProvider(boundsProvider, coordinates, 15))
                }
            }
        }

        /**
         * Integer conversion with the system display's densityDpi over the 160 baseline. It
         * multiplies before dividing, and the result truncates toward zero. Example: 10 dp at
         * densityDpi 420 gives 4200 / 160 = 26 px.
         */
        @JvmStatic
        fun dpToPx(dp: Int): Int {
            return dp * Resources.getSystem().displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
        }

        /**
         * Inverse of dpToPx with the same truncation. Example: 100 px at densityDpi 420 gives
         * 16000 / 420 = 38 dp.
         */
        @JvmStatic
        fun pxToDp(px: Int): Int {
            return px * DisplayMetrics.DENSITY_DEFAULT / Resources.getSystem().displayMetrics.densityDpi
        }

        /**
         * x and y repeat left and top. If any put throws JSONException, the error is logged and an
         * empty object is returned instead of a partly filled one.
         */
        @JvmStatic
        fun createRectJson(rect: Rect): JSONObject {
            var response = JSONObject()
            try {
                response.put("bottom", rect.bottom)
                response.put("height", rect.height())
                response.put("left", rect.left)
                response.put("right", rect.right)
                response.put("top", rect.top)
                response.put("width", rect.width())
                response.put("x", rect.left)
                response.put("y", rect.top)
            } catch (e: JSONException) {
                Logger4.logError("wy9", "createRectJSON :: " + e.toString())
                response = JSONObject()
            }

            return response
        }

        /**
         * Runs the candidate conversions in flow and keeps the first non-null result that
         * NonNullFilter lets through. When there is none and the channel is still open, the
         * channel itself is returned. When it is closed, a nullable target type gets
         * NullBody.instance, while a non-nullable or missing kotlinType throws
         * ConversionException.
         */
        @JvmStatic
        suspend fun decodeResponseBody(list: ArrayList<*>, channel: ByteChannel, typeInfo: TypeDescriptor, charset: Charset): Any? {
            val holder = ResponseHolder(list, 1)
            val flow = ConvertingFlow(holder, charset, typeInfo, channel)
            val filter = NonNullFilter(channel, null, 5)
            val result = SharedFunctions.firstMatching(flow, filter)
            if (result == null) {
                if (!channel.isClosed()) {
                    return channel
                }
                val type = typeInfo.kotlinType
                if (type == null || !type.isNullable()) {
                    throw ConversionException("No suitable converter found for $typeInfo", null)
                }
                return NullBody.instance
            }
            return result
        }

        /**
         * Encodes the characters from index i up to, but not including, i2. A String goes through
         * the encoder's charset rather than through the encoder instance, and is copied into a
         * substring only when the range is not the whole string. Other sequences are encoded by
         * the encoder itself.
         */
        @JvmStatic
        fun encodeToBytes(encoder: CharsetEncoder, sequence: CharSequence, i: Int, i2: Int): ByteArray {
            if (sequence is String) {
                if (i != 0 || i2 != sequence.length) {
                    val substring = sequence.substring(i, i2)
                    return substring.toByteArray(encoder.charset())
                }
                return sequence.toByteArray(encoder.charset())
            }

            val byteBuffer = encoder.encode(CharBuffer.wrap(sequence, i, i2))
            // The buffer's backing array is returned as is only when it starts at offset 0 and
            // holds exactly the encoded bytes; otherwise the remaining bytes are copied into a new
            // array of that size.
            val bArr = (if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0) {
                val bs = byteBuffer.array()
                if (bs.size != byteBuffer.remaining()) null else bs
            } else {
                null
            }) ?: run {
                ByteArray(byteBuffer.remaining()).also { byteBuffer.get(it) }
            }
            return bArr
        }

        /**
         * Identity is checked first, so two nulls are equal; otherwise a non-null a is compared
         * with equals, and a null a against a non-null b gives false.
         */
        @JvmStatic
        fun equalsNullSafe(a: Any?, b: Any?): Boolean {
            return (a === b || (a != null && a == b))
        }

        /**
         * Walks from view up through its parents and returns the first SavedStateRegistryOwner
         * found in the view_tree_saved_state_registry_owner tag; the walk ends with null at the
         * first parent that is not a View.
         */
        @JvmStatic
        fun findViewTreeSavedStateOwner(view: View): SavedStateRegistryOwner? {
            var view0: View? = view
            while (view0 != null) {
                view0.getTag(R.id.view_tree_saved_state_registry_owner).let {
                    if (it is SavedStateRegistryOwner) return it
                }
                val parent = ViewParents.parentOf(view0)
                view0 = parent as? View
            }
            return null
        }

        /**
         * Looks up the color for state, falling back to the list's default color, or uses 0 when
         * the list is null, and then doubles its alpha, capped at 255. Example: alpha 96 becomes
         * 192, and alpha 144 becomes 255.
         */
        @JvmStatic
        fun scaleAlphaColor(colorStateList: ColorStateList?, state: IntArray): Int {
            val defaultColor = if (colorStateList != null) {
                colorStateList.getColorForState(state, colorStateList.defaultColor)
            } else {
                0
            }

            return ColorUtils.withAlpha(defaultColor, Math.min(Color.alpha(defaultColor) * 2, 255))
        }

        /**
         * Builds a path from the first i entries: kinds 1 and 2 append [index] from iss2, kinds 3,
         * 4 and 5 append '.' and the name from strings, and any other kind appends nothing. A null
         * name leaves a bare '.'. Example: i = 2, iss = [3, 1], iss2 = [0, 4], strings = ["items",
         * null] give "$.items[4]".
         */
        @JvmStatic
        fun buildJsonPath(i: Int, iss: IntArray, iss2: IntArray, strings: Array<String?>): String {
            val builder = StringBuilder("$")
            for (i3 in 0 until i) {
                val i5 = iss[i3]
                if (i5 == 1 || i5 == 2) {
                    builder.append('[')
                    builder.append(iss2[i3])
                    builder.append(']')
                } else if (i5 == 3 || i5 == 4 || i5 == 5) {
                    builder.append('.')
                    val str = strings[i3]
                    if (str != null) {
                        builder.append(str)
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Reads the private preferences file through the application context, falling back to the
         * given context when applicationContext is null.
         */
        @JvmStatic
        fun getFirebaseMessagingPrefs(context: Context): SharedPreferences {
            val applicationContext = context.applicationContext
            val ct = applicationContext ?: context
            return ct.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        }

        /**
         * Each edge is converted to dp on its own, so width and height derived from this rect can
         * differ by 1 from pxToDp of the view's size. Example at densityDpi 420: x = 10 and width
         * 100 give left 3 and right 41, a width of 38.
         */
        @JvmStatic
        fun getViewRectJson(view: View): JSONObject {
            val responseRect = Rect()
            val pos = IntArray(2)

            view.getLocationOnScreen(pos)

            responseRect.right = pxToDp(pos[0] + view.width)
            responseRect.left = pxToDp(pos[0])
            responseRect.top = pxToDp(pos[1])
            responseRect.bottom = pxToDp(pos[1] + view.height)

            return createRectJson(responseRect)
        }

        /**
         * Returns the visible share of the view's area as a whole percentage, truncated, and -1
         * when the view is not shown or has no visible rect. Example: a 100×200 view with 100×100
         * visible gives 50.
         */
        @JvmStatic
        fun getVisiblePercent(view: View): Int {
            if (view.isShown) {
                val r = Rect()
                val isVisible = view.getGlobalVisibleRect(r)
                if (isVisible) {
                    val h = r.height()
                    val w = r.width()

                    val viewVisibleAreaPix = (w * h).toDouble()
                    val s = view.width * view.height

                    val perc = (viewVisibleAreaPix * 100.0 / s).toInt()

                    Logger4.logDebug("wy9", "getVisiblePercent :: $perc")

                    return perc
                }
            }

            return -1
        }

        /**
         * Only width is compared: the visible width must exceed 50% of the smaller of the view's
         * width and the display width, and the view must also be attached and shown. Example: a
         * 1200-wide view on a 1080-wide display with 600 visible gives 600 / 1080 * 100 ≈ 55.6, so
         * the result is true.
         */
        @JvmStatic
        fun isMostlyVisible(view: View): Boolean {
            val r = Rect()

            val isVisible = view.getGlobalVisibleRect(r)
            if (!isVisible) {
                return false
            }

            val viewRect = Rect(0, 0, view.width, view.height)
            val displayWidth = TBLSdkDetailsHelper.getDisplayWidth(view.context)
            val minWidth = Math.min(viewRect.width(), displayWidth)
            val actualRatio = r.width().toFloat() / minWidth * 100
            val minRatio = 50F
            val isMostlyVisible = actualRatio > minRatio

            return view.isAttachedToWindow && view.isShown && isMostlyVisible
        }

        /**
         * Appends a CustomModifierElement after the given modifier chain, so it comes after
         * everything already in modifier.
         */
        @JvmStatic
        fun withCustomModifier(modifier: ContentFunction, config: ElementConfig2, elementConfig: ElementConfig, model: ElementModel, enabled: Boolean): ContentFunction {
            return modifier.then(CustomModifierElement(config, elementConfig, model, enabled))
        }

        /**
         * Hands a LaunchBlock holding scope, store and callback to CoroutineLaunchers.launch, in
         * the coroutine scope that MiscModifiers.scopeOf derives from scope.
         */
        @JvmStatic
        fun launchInScope(scope: StoryScope, store: DataStore, callback: Callback3) {
            CoroutineLaunchers.launch(MiscModifiers.scopeOf(scope), null, null, LaunchBlock(scope, store, callback, null, 29), 3)
        }
    }
}

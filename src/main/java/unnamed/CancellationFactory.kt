/*
 * Collects static helpers in the companion object of an abstract class that declares only
 * getDisplayName. The helpers cover descriptor and type lookups, set equality, hashing and filter
 * merging, sRGB conversion and color blending, and frame-length lookup tables. They also cover
 * stream reading, byte-channel writes, Java-to-Kotlin name tables and several Compose UI
 * functions. Little state is shared: closeWriteChannel reads DEFAULT_CONFIG, blendColors depends
 * on srgbToLinear and linearToSrgb, and computeFrameLength reads the tables filled in the second
 * init block. Each composable computes change bits for its arguments, then either emits its
 * content or skips it, and finally hands a restart lambda built from the same arguments to
 * composer2.s().
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Typeface

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.SortedSet
import java.util.concurrent.CancellationException

import kotlin.math.pow
import kotlin.math.roundToInt

import net.synevio.FAZ.R

public abstract class CancellationFactory {

    /**
     * Subclasses implement this; nothing in this class calls it.
     */
    public abstract fun getDisplayName(): String

    public companion object {
        /**
         * Looks up the short name f() in the package fragment that builtIns.N1 returns for
         * classId.e(). If that finds no di6, it resolves classId.e() itself by recursion and looks
         * the name up in that descriptor's member scope l(). Returns null at once when classId.d()
         * is true, and also whenever neither lookup yields a di6.
         */
        @JvmStatic
        public fun findClassDescriptor(builtIns: gi6, classId: av3): di6? {
            if (!classId.d()) {
                val packageFragment =
                    builtIns.N1(classId.e()).h
                val de = packageFragment.d(
                    classId.f(),
                    mx6.FROM_BUILTINS
                )
                // Only a di6 is accepted; any other result under the same name falls through to
                // the nested lookup.
                if (de is di6) {
                    return de
                }
                val classDescriptor = findClassDescriptor(
                    builtIns,
                    classId.e()
                )
                if (classDescriptor != null) {
                    val memberScope = classDescriptor.l()
                    // l() may give null, in which case the nested lookup is skipped and the method
                    // returns null.
                    if (memberScope != null) {
                        val de2 = memberScope.d(
                            classId.f(),
                            mx6.FROM_BUILTINS
                        )
                        if (de2 is di6) {
                            return de2
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        public fun wrapSet(set1: Set<*>?, set2: vo4?): p09? {
            if (set1 != null) {
                if (set2 != null) {
                    return p09(set1, set2)
                }
                gq5.h("set2")
                return null
            }
            gq5.h("set1")
            return null
        }

        @JvmStatic
        public fun findFloatValue(node: kw4): cn8? {
            val value = node.e0()
            return if (value is cn8) value else null
        }

        @JvmStatic
        public fun floatValueOf(value: cn8?): Float {
            if (value != null) {
                return value.a
            }
            return 0.0f
        }

        @JvmStatic
        public fun unwrapType(type: sx8): p75? {
            if (type is r02) {
                return type.b
            } else if (type is tx8) {
                return unwrapType(type.a)
            }
            return null
        }

        @JvmStatic
        public fun setEquals(set: Set<*>, obj: Any?): Boolean {
            if (set === obj) return true
            if (obj !is Set<*>) return false

            // containsAll may throw these when set rejects null or elements of a foreign type;
            // both cases are answered as not equal instead of propagating.
            try {
                return set.size == obj.size && set.containsAll(obj)
            } catch (e: NullPointerException) {
                return false
            } catch (e: ClassCastException) {
                return false
            }
        }

        @JvmStatic
        public fun computeSetHash(set: Set<*>): Int {
            var hash = 0
            for (element in set) {
                hash += element?.hashCode() ?: 0
            }
            return hash
        }

        @JvmStatic
        public fun combineSets(set: Set<*>, predicate: br7): q09 {
            if (set is SortedSet<*>) {
                val sortedSet = set
                // The cast of a back to SortedSet assumes that a sorted q09 always wraps a sorted
                // backing set.
                if (sortedSet is q09) {
                    val filtered = sortedSet
                    val predicates = Arrays.asList(filtered.b, predicate)
                    val combined = cr7(predicates)
                    val unfiltered = filtered.a as SortedSet<*>
                    return r09(unfiltered, combined)
                }
                return r09(sortedSet, predicate)
            } else if (set is q09) {
                val filtered = set
                val predicates = Arrays.asList(filtered.b, predicate)
                val combined = cr7(predicates)
                val unfiltered = filtered.a as Set<*>
                return q09(unfiltered, combined)
            }
            return q09(set, predicate)
        }

        @JvmStatic
        public fun findOuterClassDescriptor(descriptor: ad2): rj1? {
            val parent = descriptor.G_2()

            if (parent == null ||
                (descriptor is w87)) {
                return null
            }

            if (parent.G_2() is w87) {
                return parent as? rj1
            }

            return findOuterClassDescriptor(parent)
        }

        @JvmStatic
        public fun wrapIfNeeded(serializer: fa5): fa5 {
            return if (serializer.descriptor.c()) serializer else f07(serializer)
        }

        @JvmField
        public val DEFAULT_DIMENSION: Float
        @JvmField
        public val DEFAULT_CONFIG: vo1
        @JvmField
        public val DEFAULT_SERIALIZER: qtd
        @JvmField
        public var sharedInstance: bo4? = null
        /**
         * A plain object created once in the first init block and shared by all callers of the
         * companion.
         */
        @JvmField
        public val LOCK: Any

        /**
         * The two init blocks run in declaration order on first use of the companion, so
         * DEFAULT_CONFIG is set before closeWriteChannel can read it, and DEFAULT_SERIALIZER is
         * assigned last.
         */
        init {
            DEFAULT_DIMENSION = 64.0f
            DEFAULT_CONFIG = vo1(2.toByte())
            LOCK = Any()
        }

        /**
         * Applies the standard sRGB decoding curve to a component in 0..1. At or below 0.04045 the
         * curve is linear (divide by 12.92); above that it is ((f + 0.055) / 1.055) raised to 2.4.
         * Example: 0.5 gives about 0.214.
         */
        @JvmStatic
        public fun srgbToLinear(f: Float): Float =
            if (f <= 0.04045f) f / 12.92f
        else (((f + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble())).toFloat().toFloat()

        /**
         * Inverse of srgbToLinear. At or below 0.0031308 it multiplies by 12.92; above that it
         * computes 1.055 × f^(1/2.4) − 0.055, with 1/2.4 written as a float literal. Example:
         * 0.214 maps back to about 0.5.
         */
        @JvmStatic
        public fun linearToSrgb(f: Float): Float =
            if (f <= 0.0031308f) f * 12.92f
        else ((1.055f.toDouble() * f.toDouble().pow(0.4166666567325592)) - 0.055f.toDouble()).toFloat().toFloat()

        // Returns -1 when either code is out of range.
        @JvmStatic
        public fun computeFrameLength(sampleRateIndex: Int, headerIndex: Int): Int {
            // headerIndex packs a table row in its upper bits and a padding bit in bit 0, so
            // headerIndex 2k and 2k+1 share row k.
            if (sampleRateIndex < 0 || sampleRateIndex >= 3 || headerIndex < 0) {
                return -1
            }
            val bitrateIndex = headerIndex shr 1
            // BITRATES_KBPS and FRAME_LENGTHS each hold 19 entries, so this bound keeps both table
            // reads in range.
            if (bitrateIndex >= 19) {
                return -1
            }
            // Worked cases: sampleRateIndex 0 (48000) with headerIndex 8 reads row 4 and gives 64
            // × 4 = 256. Index 2 (32000) with the same header gives 64 × 6 = 384. Index 1 (44100)
            // with headerIndex 9 gives (139 + 1) × 2 = 280. Only the 44100 branch uses
            // FRAME_LENGTHS and the padding bit.
            return if (SAMPLE_RATES_HZ[sampleRateIndex] == 44100) {
                val baseLength = FRAME_LENGTHS[bitrateIndex] + (headerIndex and 1)
                baseLength * 2
            } else {
                val coefficient = if (SAMPLE_RATES_HZ[sampleRateIndex] == 32000) 6 else 4
                BITRATES_KBPS[bitrateIndex] * coefficient
            }
        }

        @JvmField
        public val TRANSFORM_SIZES: IntArray
        @JvmField
        public val SAMPLE_RATES_HZ: IntArray
        @JvmField
        public val HALF_SAMPLE_RATES_HZ: IntArray
        @JvmField
        public val CHANNEL_COUNT_TABLE: IntArray
        @JvmField
        public val BITRATES_KBPS: IntArray
        @JvmField
        public val FRAME_LENGTHS: IntArray

        /**
         * SAMPLE_RATES_HZ must keep 48000, 44100 and 32000 as its only values, because
         * computeFrameLength branches on those values at the given index. The two 19-entry tables
         * must keep the same length and row order, since one bitrateIndex reads both.
         */
        init {
            TRANSFORM_SIZES = intArrayOf(1, 2, 3, 6)
            SAMPLE_RATES_HZ = intArrayOf(48000, 44100, 32000)
            HALF_SAMPLE_RATES_HZ = intArrayOf(24000, 22050, 16000)
            CHANNEL_COUNT_TABLE = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)
            BITRATES_KBPS = intArrayOf(
                32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
            )
            FRAME_LENGTHS = intArrayOf(
                69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393
            )
            DEFAULT_SERIALIZER = qtd(2.toByte())
        }

        @JvmStatic
        public fun checkIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            throw IndexOutOfBoundsException()
        }

        @JvmStatic
        public fun checkWithMessage(message: String?, condition: Boolean) {
            if (condition) {
                return
            }
            gr0.i(message)
        }

        @JvmStatic
        public fun assertCondition(condition: Boolean) {
            if (condition) {
                return
            }
            k27.q()
        }

        @JvmStatic
        public fun requireCondition(condition: Boolean) {
            if (condition) {
                return
            }
            gq5.e()
        }

        @JvmStatic
        public fun requireNotNullValue(value: Any?) {
            if (value != null) {
                return
            }
            gq5.e()
        }

        @JvmStatic
        public fun createCancellationException(message: String?, cause: Throwable?): CancellationException {
            val exception = CancellationException(message)
            exception.initCause(cause)
            return exception
        }

        // Reads the whole stream as UTF-8 and always closes it; returns null when reading fails.
        @JvmStatic
        public fun readAsString(stream: InputStream?): String? {
            // A null stream returns null without any logging.
            if (stream == null) {
                return null
            }
            var result: String? = null
            try {
                try {
                    // Copies chunks of up to 1024 bytes until read returns -1. Decoding runs only
                    // once the whole stream is buffered, so a multi-byte UTF-8 character split
                    // across two chunks still decodes correctly.
                    ByteArrayOutputStream().use { output ->
                        val buffer = ByteArray(1024)
                        while (true) {
                            val read = stream.read(buffer, 0, 1024)
                            if (read == -1) {
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                        result = String(output.toByteArray(), StandardCharsets.UTF_8)
                    }
                } catch (e: IOException) {
                    jw5.c("MobileCore", "StreamUtils",
                        "Unable to convert InputStream to String," + e.localizedMessage)
                }
            } catch (e: Throwable) {
                try {
                    stream.close()
                } catch (e1: IOException) {
                    jw5.c("MobileCore", "StreamUtils", "Unable to close InputStream," + e1.localizedMessage)
                }
                throw e
            }
            // Both the normal path and the IOException path close the stream here; a failed close
            // is reported and does not change the return value.
            try {
                stream.close()
            } catch (e: IOException) {
                jw5.c("MobileCore", "StreamUtils", "Unable to close InputStream," + e.localizedMessage)
            }
            return result
        }

        @JvmStatic
        public fun sourceOf(stream: InputStream): ps4 {
            return ps4(stream, nea())
        }

        @JvmStatic
        public fun selectableModifier(
            modifier: uh6,
            selected: Boolean,
            interactionSource: qm6?,
            indication: gq4?,
            enabled: Boolean,
            role: nl8?,
            onClick: uy3,
        ): uh6 {
            val element: uh6
            if (indication != null) {
                element = ov8(selected, interactionSource, indication, enabled, role, onClick)
            } else if (indication == null) {
                element = ov8(selected, interactionSource, null, enabled, role, onClick)
            } else {
                val baseModifier = rh6.a
                element = if (interactionSource != null) {
                    dq4.a(baseModifier, interactionSource, indication)
                        .l(ov8(selected, interactionSource, null, enabled, role, onClick))
                } else {
                    q56.S(baseModifier, pv8(indication, selected, enabled, role, onClick))
                }
            }
            return modifier.l(element)
        }

        @JvmStatic
        public suspend fun writeAndFlush(channel: a91, bytes: ByteArray, length: Int) {
            channel.f().N(length, bytes)
            sle.p(channel)
        }

        @JvmStatic
        public suspend fun writePacketAndFlush(channel: a91, packet: rh9) {
            while (!packet.B()) {
                channel.f().R(packet, packet.d().c)
                sle.p(channel)
            }
        }

        @JvmStatic
        public fun closeWriteChannel(channel: a91, cause: Throwable?) {
            if (cause == null) {
                // The name and JVM signature strings must match a91's flushAndClose exactly, so
                // changing that member means changing both strings.
                val flushAndClose = q0(1, channel, a91::class.java, "flushAndClose",
                    "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6.toByte())
                val handler = DEFAULT_CONFIG
                try {
                    gr2.a(t42.N(uw4(flushAndClose)), zwa.a)
                    return
                } catch (e: Throwable) {
                    o82.m(handler, e)
                }
            }
            channel.a(cause)
        }

        @JvmStatic
        public fun getOrCreateColors(scheme: wm1): dga {
            val cached = scheme.Y
            if (cached == null) {
                val colors = dga(
                    ym1.b(scheme, i44.a), ym1.b(scheme, i44.c), ym1.b(scheme, i44.b), ym1.b(scheme, i44.e),
                    ym1.b(scheme, i44.f), ym1.b(scheme, i44.d)
                )
                scheme.Y = colors
                return colors
            }
            return cached
        }

        @JvmStatic
        public fun PinDialPad(pinState: vb7, onInput: xy3, composer: ks1, changed: Int) {
            val zero: Int = 0
            val composer2 = composer as d14
            composer2.b0(-1031054516)
            val dirty = changed or (if (composer2.f(pinState)) 4 else 2) or (if (composer2.h(onInput)) 32 else 16)
            if ((dirty and 0x5b) == 18 && composer2.A()) {
                composer2.T()
            } else {
                val scrollState = cta.M(composer2)
                // Reads screenWidthDp from the current Configuration; the width bound passed to
                // qa9.n is min(600, width), so a 400 dp screen gives 400 and an 800 dp screen
                // gives 600.
                val screenWidthDp =
                    (composer2.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
                val baseModifier = rh6.a
                val scrollModifier = e08.p(
                    cta.T(qa9.n(qa9.c(baseModifier, 1.0f), 0.0f, Math.min(600.0f, screenWidthDp.toFloat()), 1), scrollState),
                    rb0.a,
                    zl8.e
                )
                val dialPadModifier = oa4.O(zl6.D(scrollModifier, 64.0f, 0.0f, 2), "dialPadView")
                // Every group opened with a0 here and every node begun with d0 below must be
                // closed by a matching q call near the end, so adding or removing one of these
                // calls needs its partner changed too.
                composer2.a0(733328855)
                val boxPolicy = d31.e(gp8.b, composer2, 0)
                composer2.a0(-1323940314)
                val densityLocal = mt1.h
                val density = composer2.j(densityLocal) as yl2
                val layoutDirectionLocal = mt1.n
                val layoutDirection = composer2.j(layoutDirectionLocal) as vf5
                val viewConfigurationLocal = mt1.t
                val viewConfiguration = composer2.j(viewConfigurationLocal) as u9b
                val boxContent = o82.A(dialPadModifier)
                composer2.d0()
                val inserting = composer2.S
                val nodeFactory = ng5.n0
                // composer2.S picks between creating a node with ng5.n0 and continuing the
                // existing one through m0. Both the box and the column repeat this step.
                if (inserting) {
                    composer2.k(nodeFactory)
                } else {
                    composer2.m0()
                }
                composer2.y = false
                val setMeasurePolicy = b13.i
                // The measure policy, density and layout direction are each handed to kcc.L with
                // their b13 setter. The view configuration goes in through a32.i when boxContent
                // is invoked.
                kcc.L(composer2, setMeasurePolicy, boxPolicy)
                val setDensity = b13.g
                kcc.L(composer2, setDensity, density)
                val setLayoutDirection = b13.j
                kcc.L(composer2, setLayoutDirection, layoutDirection)
                val setViewConfiguration = b13.k
                boxContent.invoke(a32.i(composer2, viewConfiguration, setViewConfiguration, composer2), composer2, zero)
                composer2.a0(2058660585)
                val columnModifier = qa9.c
                // The column is arranged with t40(24.0f, ...) and alignment gp8.o. Its policy
                // comes from hn1.a, and it goes through the same node steps as the outer box.
                val arrangement = t40(24.0f, true, zj(25.toByte()))
                val alignment = gp8.o
                composer2.a0(-483455358)
                val columnPolicy = hn1.a(arrangement, alignment, composer2, 54)
                composer2.a0(-1323940314)
                val columnDensity = composer2.j(densityLocal) as yl2
                val columnLayoutDirection = composer2.j(layoutDirectionLocal) as vf5
                val columnViewConfiguration = composer2.j(viewConfigurationLocal) as u9b
                val columnContent = o82.A(columnModifier)
                composer2.d0()
                if (composer2.S) {
                    composer2.k(nodeFactory)
                } else {
                    composer2.m0()
                }
                composer2.y = false
                kcc.L(composer2, setMeasurePolicy, columnPolicy)
                kcc.L(composer2, setDensity, columnDensity)
                kcc.L(composer2, setLayoutDirection, columnLayoutDirection)
                columnContent.invoke(
                    a32.i(composer2, columnViewConfiguration, setViewConfiguration, composer2),
                    composer2,
                    zero
                )
                composer2.a0(2058660585)
                ukc.a(composer2, 0)
                // The header text comes from the pin_screen_header resource. i8f.l then shows the
                // pin read from pinState.value, which must hold a PinState or the cast throws.
                cbd.a(cbd.K(composer2, R.string.pin_screen_header), composer2, 0)
                i8f.l((pinState.value as PinState).pin, composer2, 0)

                // Each click lambda is remembered the same way. The slot value from L() is reused
                // unless onInput changed or the slot still holds js1.a; otherwise a new ip2 is
                // stored with j0. The tags 0 to 4 give each of the three digit rows, the bottom
                // row and the footer their own ip2, so a tag must move with its row.
                val firstRow = yve.J("1", "2", "3")
                composer2.a0(1157296644)
                val firstChanged = composer2.f(onInput)
                var firstRowClick = composer2.L()
                val empty = js1.a
                if (firstChanged || firstRowClick === empty) {
                    firstRowClick = ip2(onInput, 0.toByte())
                    composer2.j0(firstRowClick)
                }
                composer2.q(false)
                zl8.i(firstRow, firstRowClick as xy3, composer2, 6)

                val secondRow = yve.J("4", "5", "6")
                composer2.a0(1157296644)
                val secondChanged = composer2.f(onInput)
                var secondRowClick = composer2.L()
                if (secondChanged || secondRowClick === empty) {
                    secondRowClick = ip2(onInput, 1.toByte())
                    composer2.j0(secondRowClick)
                }
                composer2.q(false)
                zl8.i(secondRow, secondRowClick as xy3, composer2, 6)

                val thirdRow = yve.J("7", "8", "9")
                composer2.a0(1157296644)
                val thirdChanged = composer2.f(onInput)
                var thirdRowClick = composer2.L()
                if (thirdChanged || thirdRowClick === empty) {
                    thirdRowClick = ip2(onInput, 2.toByte())
                    composer2.j0(thirdRowClick)
                }
                composer2.q(false)
                zl8.i(thirdRow, thirdRowClick as xy3, composer2, 6)

                composer2.a0(1157296644)
                val bottomChanged = composer2.f(onInput)
                var bottomRowClick = composer2.L()
                if (bottomChanged || bottomRowClick === empty) {
                    bottomRowClick = ip2(onInput, 3.toByte())
                    composer2.j0(bottomRowClick)
                }
                composer2.q(false)
                // The bottom row is drawn by o82.j instead of zl8.i and is followed by a 64.0f
                // spacer built with qa9.e.
                o82.j(bottomRowClick as xy3, composer2, 0)
                tw4.P(composer2, qa9.e(baseModifier, 64.0f))
                // These calls close the groups and nodes opened for the column and box, with
                // q(true) ending a node. Their count and order must mirror the opening calls
                // above.
                composer2.q(false)
                composer2.q(true)
                composer2.q(false)
                composer2.q(false)

                val fullWidth = qa9.d(baseModifier, 1.0f)
                val bottomAlignment = gp8.h
                // The footer spans the full width, is aligned with gp8.h through i31.a, and gets
                // 16.0f as its last padding value.
                val footerModifier = zl6.F(i31.a.a(fullWidth, bottomAlignment), 0.0f, 0.0f, 0.0f, 16.0f, 7)
                composer2.a0(1157296644)
                val footerChanged = composer2.f(onInput)
                var footerClick = composer2.L()
                if (footerChanged || footerClick === empty) {
                    footerClick = ip2(onInput, 4.toByte())
                    composer2.j0(footerClick)
                }
                composer2.q(false)
                // (dirty shl 3) and 0x70 moves pinState's change bits from the 0xe slot into the
                // 0x70 slot; for example, dirty bit 4 becomes 32.
                u4b.b(footerModifier, pinState, footerClick as xy3, composer2, (dirty shl 3) and 0x70)
                a32.w(composer2, false, true, false, false)
            }
            // When a restart scope exists, its d receives a j6 holding the original arguments and
            // changed; without a scope the function simply returns.
            val endRestartGroup = composer2.s() ?: return
            endRestartGroup.d = j6(pinState, onInput, changed, 4.toByte())
        }

        @JvmStatic
        public fun SaveableStateProvider(content: sq1, composer: ks1, changed: Int) {
            val composer2 = composer as d14
            composer2.b0(-709502251)
            // The body runs only when composer2.Q(changed and 1, (changed and 3) != 2) returns
            // true; with changed = 2 the second argument is false and Q decides whether to skip.
            if (composer2.Q(changed and 1, (changed and 3) != 2)) {
                // keys holds only the registry read from np8.a. The remembered cs3 init below is
                // rebuilt when h reports a change in the registry or the holder, or when the slot
                // is still js1.a.
                val keys = arrayOfNulls<Any>(1)
                val registryLocal = np8.a
                val registry = composer2.j(registryLocal) as lp8
                keys[0] = registry
                val holder = yve.S(composer2)
                val restore = jr1(28.toByte())
                val save = kb3(registry, holder, 13.toByte())
                // jj7 combines the jr1 value and a kb3 that captures the registry and the holder;
                // g44.Z receives it together with keys and init.
                val saver = jj7(restore, save, 5.toByte())
                val invalid = composer2.h(registry) or composer2.h(holder)
                var init = composer2.L()
                if (invalid || init === js1.a) {
                    init = cs3(registry, holder, 13.toByte())
                    composer2.j0(init)
                }
                // The resulting zl5 is provided through registryLocal.a(state) to a zlb lambda
                // that captures content and state and is wrapped by zzc.b0.
                val state = g44.Z(keys, saver, init as uy3, composer2, 0) as zl5
                qb7.c(
                    registryLocal.a(state),
                    zzc.b0(-412824043, zlb(content, state, 29.toByte()), composer2),
                    composer2,
                    56
                )
            } else {
                composer2.T()
            }
            val endRestartGroup = composer2.s()
            if (endRestartGroup != null) {
                endRestartGroup.d = qh(content, changed, 5.toByte())
            }
        }

        @JvmStatic
        public fun MessageContent(
            modifier: uh6,
            message: ixd,
            options: ky9,
            onAction: xy3,
            composer: ks1,
            changed: Int,
        ) {
            val composer2 = composer as d14
            // No change bits are computed and nothing is skipped: e44.a is called on every
            // composition. It receives a qr lambda capturing options, onAction and message, and a
            // modifier built from wsc.l with pm8.a(0.0f) and the string messageContent.
            composer2.b0(-581754426)
            e44.a(
                qr(options, onAction, message, 4.toByte()),
                oa4.O(wsc.l(modifier, pm8.a(0.0f)), "messageContent"),
                null,
                composer2,
                0,
                4
            )
            val endRestartGroup = composer2.s() ?: return
            // nr carries all four arguments plus changed.
            endRestartGroup.d = nr(modifier, message, options, onAction, changed, 1.toByte())
        }

        // Group keys and changed-flag masks follow the Compose compiler's generated calls.
        @JvmStatic
        public fun ImageWithPlaceholder(
            teaser: Teaser,
            onClick: xy3,
            modifier: uh6,
            imageRatio: ImageRatio?,
            widthFraction: Float,
            useExtraTextPadding: Boolean,
            composer: ks1,
            changed: Int,
        ) {
            // imageUrl is read from teaser before any group opens. It is both a remember key for
            // the ImageUrls and the only URL placed in it.
            val imageUrl = teaser.imageUrl
            val composer2 = composer as d14
            composer2.b0(-1510583854)
            var dirty: Int
            // Each argument owns a three-bit slot in dirty: teaser 0xe, onClick 0x70, modifier
            // 0x380, imageRatio 0x1c00, widthFraction 0xe000, useExtraTextPadding 0x70000. A slot
            // is computed only when changed leaves it zero; the lower of each pair (such as 2 or
            // 16) marks unchanged and the higher marks changed.
            if ((changed and 6) == 0) {
                // Bit 8 of changed selects h instead of f for comparing teaser.
                val teaserChanged = if ((changed and 8) == 0) composer2.f(teaser) else composer2.h(teaser)
                dirty = (if (teaserChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer2.h(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer2.f(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // imageRatio is compared by ordinal, with -1 standing for null, so a null ratio
                // never matches an enum value.
                dirty = dirty or (if (composer2.d(if (imageRatio == null) -1 else imageRatio.ordinal)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer2.c(widthFraction)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer2.g(useExtraTextPadding)) 131072 else 65536)
            }

            // 74898 is 0x12492, the unchanged value in all six slots. Skipping is possible only
            // when masking with 0x12493 gives exactly that, meaning every argument is unchanged
            // and bit 0 is clear; Q then decides.
            if (composer2.Q(dirty and 1, (0x12493 and dirty) != 74898)) {
                val customHorizontalPadding: Float
                // Each branch opens and closes its own group with a distinct Z key, so flipping
                // useExtraTextPadding between compositions keeps the groups apart. Without extra
                // padding the inset is 0.
                if (useExtraTextPadding) {
                    composer2.Z(864122677)
                    customHorizontalPadding = f44.v(composer2, R.dimen.teaser_default_extra_horizontal_padding_for_text)
                    composer2.q(false)
                } else {
                    composer2.Z(864216700)
                    composer2.q(false)
                    customHorizontalPadding = 0f
                }

                // The ImageUrls is rebuilt when imageUrl changes or imageRatio's slot reads 2048.
                // A change in widthFraction alone does not rebuild it.
                val aspectRatios = composer2.f(imageUrl) or ((dirty and 0x1c00) == 2048)
                var l02: Any? = composer2.L()
                val empty = js1.a
                // Only the position matching imageRatio receives imageUrl; the other five stay
                // null, and a null ratio leaves all six null. Example: TWO_BY_THREE fills only the
                // second argument.
                if (aspectRatios || l02 === empty) {
                    l02 = ImageUrls(
                        if (imageRatio == ImageRatio.ORIGINAL_ASPECT_RATIO) imageUrl else null,
                        if (imageRatio == ImageRatio.TWO_BY_THREE) imageUrl else null,
                        if (imageRatio == ImageRatio.ONE_BY_ONE) imageUrl else null,
                        if (imageRatio == ImageRatio.SIXTEEN_BY_NINE) imageUrl else null,
                        if (imageRatio == ImageRatio.TWENTY_ONE_BY_NINE) imageUrl else null,
                        if (imageRatio == ImageRatio.TWENTY_BY_NINE) imageUrl else null
                    )
                    composer2.j0(l02)
                }
                val aspectRatioConfig = l02 as ImageUrls

                // The cs3(onClick, teaser) lambda is rebuilt when onClick's slot reads 32,
                // teaser's slot reads 4, or bit 8 is set and h(teaser) reports a change.
                val clickChanged = ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer2.h(teaser)))
                var l03: Any? = composer2.L()
                if (clickChanged || l03 === empty) {
                    l03 = cs3(onClick, teaser, 28.toByte())
                    composer2.j0(l03)
                }
                val clickableModifier = kcc.r(modifier, false, null, null, (l03 as uy3), 15)
                val columnPolicy = hn1.a(v40.c, gp8.n, composer2, 0)
                // The column node is set up as in SettingsItem. The key hash comes from
                // composer2.T and l() is read, then the modifier is chained by q56.t0 and the node
                // is created or continued. Policy, l() value, key hash and modifier are written
                // through kcc.L, with kcc.I before the modifier.
                val keyHash = composer2.T.hashCode()
                val l012 = composer2.l()
                val chainedModifier = q56.t0(composer2, clickableModifier)
                composer2.d0()
                if (composer2.S) composer2.k(ng5.n0)
                else composer2.m0()
                kcc.L(composer2, b13.i, columnPolicy)
                kcc.L(composer2, b13.h, l012)
                kcc.L(composer2, b13.l, Integer.valueOf(keyHash))
                kcc.I(composer2)
                kcc.L(composer2, b13.f, chainedModifier)

                val imageModel = ImageModel(aspectRatioConfig, null, null, null, null, null, null, ImageOption.DEFAULT)
                val baseModifier = rh6.a
                val imageSize = qa9.d(baseModifier, widthFraction)
                // ((dirty shr 6) and 0x70) moves imageRatio's bits from 0x1c00 into the 0x70 slot.
                // ImageModel.$stable is or-ed in before d44.e receives imageRatio, imageModel and
                // a modifier sized by widthFraction.
                d44.e(((dirty shr 6) and 0x70) or ImageModel.`$stable`, composer2, imageRatio, imageModel, imageSize)

                val title = teaser.title
                val titleStyle = (composer2.j(x30.a) as w30).t
                // The title gets 15.0f from zl6.F, and the text and caption get 8.0f each. All
                // three share customHorizontalPadding through zl6.D, so they use the same
                // horizontal inset.
                val padding = zl6.D(zl6.F(baseModifier, 0f, 15f, 0f, 0f, 13), customHorizontalPadding, 0.0f, 2)
                rx9.f(null, title, padding, titleStyle, false, false, false, 0, 0, composer2, 6, 496)

                u4b.h(
                    teaser.text,
                    zl6.D(zl6.F(baseModifier, 0f, 8f, 0f, 0f, 13), customHorizontalPadding, 0.0f, 2),
                    null,
                    0,
                    0L,
                    composer2,
                    0,
                    28,
                )
                o82.f(
                    teaser.caption,
                    false,
                    zl6.D(zl6.F(baseModifier, 0f, 8f, 0f, 0f, 13), customHorizontalPadding, 0.0f, 2),
                    null,
                    0,
                    composer2,
                    48,
                    24,
                )

                // q(true) closes the column node begun with d0 above.
                composer2.q(true)
            } else {
                composer2.T()
            }

            val recomposeScope = composer2.s()
            if (recomposeScope != null) {
                // x18 receives the original changed rather than dirty, as every restart lambda
                // here does.
                recomposeScope.d = x18(teaser, onClick, modifier, imageRatio, widthFraction, useExtraTextPadding, changed)
            }
        }

        @JvmStatic
        public fun DetailCard(
            detail: qz8,
            firstAction: xy3,
            secondAction: xy3,
            modifier: uh6,
            composer: ks1,
            changed: Int,
        ) {
            val composer2 = composer as d14
            // Change bits cover detail (0xe), firstAction (0x70) and secondAction (0x380), and
            // 0xc00 is or-ed in for modifier without comparing it. Skipping requires (dirty2 and
            // 0x493) == 1170, which is 0x492, the unchanged value in each of those slots.
            composer2.b0(-1747513219)
            var dirty: Int
            if ((changed and 6) == 0) {
                val detailChanged = if ((changed and 8) == 0) composer2.f(detail) else composer2.h(detail)
                dirty = (if (detailChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer2.h(firstAction)) 32 else 16)
            }
            val dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer2.h(secondAction)) 256 else 128) else dirty) or 0xc00
            val resultModifier: uh6
            if (composer2.Q(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
                // When detail.a.k is true, qq1.c(composer2) chooses between dvb.c and kcc.g, both
                // of which get the first three arguments' bits through dirty2 and 0x1ffe.
                // Otherwise cta.g draws detail.b.
                val expanded = detail.a.k
                val baseModifier = rh6.a
                if (expanded) {
                    composer2.Z(-867432233)
                    if (qq1.c(composer2)) {
                        composer2.Z(-867415679)
                        dvb.c(detail, firstAction, secondAction, composer2, dirty2 and 0x1ffe)
                        composer2.q(false)
                        resultModifier = baseModifier
                    } else {
                        composer2.Z(-867183520)
                        kcc.g(detail, firstAction, secondAction, baseModifier, composer2, dirty2 and 0x1ffe)
                        resultModifier = baseModifier
                        composer2.q(false)
                    }
                    composer2.q(false)
                } else {
                    resultModifier = baseModifier
                    composer2.Z(-866944634)
                    // ((dirty2 shr 3) and 0x70) moves secondAction's bits from 0x380 into the 0x70
                    // slot and is or-ed with 0x180; the content is drawn full width through
                    // qa9.d(..., 1.0f).
                    cta.g(detail.b, secondAction, false, qa9.d(resultModifier, 1.0f), composer2, ((dirty2 shr 3) and 0x70) or 0x180)
                    composer2.q(false)
                }
            } else {
                composer2.T()
                // resultModifier keeps the caller's modifier only when skipping; after composing
                // it is rh6.a, and f3a receives whichever was set.
                resultModifier = modifier
            }

            val endRestartGroup = composer2.s()
            if (endRestartGroup != null) {
                endRestartGroup.d = f3a(detail, firstAction, secondAction, resultModifier, changed, 0.toByte())
            }
        }

        @JvmStatic
        public fun mapJavaToKotlinFqName(javaFqName: String): String? {
            return when (javaFqName) {
                "java.lang.Object" -> "kotlin.Any"
                "java.lang.String" -> "kotlin.String"
                "java.lang.CharSequence" -> "kotlin.CharSequence"
                "java.lang.Throwable" -> "kotlin.Throwable"
                "java.lang.Cloneable" -> "kotlin.Cloneable"
                "java.lang.Number" -> "kotlin.Number"
                "java.lang.Comparable" -> "kotlin.Comparable"
                "java.lang.Enum" -> "kotlin.Enum"
                "java.lang.annotation.Annotation" -> "kotlin.Annotation"
                "java.lang.Iterable" -> "kotlin.collections.Iterable"
                "java.util.Iterator" -> "kotlin.collections.Iterator"
                "java.util.Collection" -> "kotlin.collections.Collection"
                "java.util.List" -> "kotlin.collections.List"
                "java.util.Set" -> "kotlin.collections.Set"
                "java.util.ListIterator" -> "kotlin.collections.ListIterator"
                "java.util.Map" -> "kotlin.collections.Map"
                "java.util.Map\$Entry" -> "kotlin.collections.Map.Entry"
                "kotlin.jvm.internal.ByteCompanionObject" -> "kotlin.Byte.Companion"
                "kotlin.jvm.internal.ShortCompanionObject" -> "kotlin.Short.Companion"
                "kotlin.jvm.internal.IntCompanionObject" -> "kotlin.Int.Companion"
                "kotlin.jvm.internal.FloatCompanionObject" -> "kotlin.Float.Companion"
                "kotlin.jvm.internal.LongCompanionObject" -> "kotlin.Long.Companion"
                "kotlin.jvm.internal.DoubleCompanionObject" -> "kotlin.Double.Companion"
                "kotlin.jvm.internal.CharCompanionObject" -> "kotlin.Char.Companion"
                "kotlin.jvm.internal.BooleanCompanionObject" -> "kotlin.Boolean.Companion"
                "kotlin.jvm.internal.StringCompanionObject" -> "kotlin.String.Companion"
                "kotlin.jvm.internal.EnumCompanionObject" -> "kotlin.Enum.Companion"
                "kotlin.jvm.functions.Function0" -> "kotlin.Function0"
                "kotlin.jvm.functions.Function1" -> "kotlin.Function1"
                "kotlin.jvm.functions.Function2" -> "kotlin.Function2"
                "kotlin.jvm.functions.Function3" -> "kotlin.Function3"
                "kotlin.jvm.functions.Function4" -> "kotlin.Function4"
                "kotlin.jvm.functions.Function5" -> "kotlin.Function5"
                "kotlin.jvm.functions.Function6" -> "kotlin.Function6"
                "kotlin.jvm.functions.Function7" -> "kotlin.Function7"
                "kotlin.jvm.functions.Function8" -> "kotlin.Function8"
                "kotlin.jvm.functions.Function9" -> "kotlin.Function9"
                "kotlin.jvm.functions.Function10" -> "kotlin.Function10"
                "kotlin.jvm.functions.Function11" -> "kotlin.Function11"
                "kotlin.jvm.functions.Function12" -> "kotlin.Function12"
                "kotlin.jvm.functions.Function13" -> "kotlin.Function13"
                "kotlin.jvm.functions.Function14" -> "kotlin.Function14"
                "kotlin.jvm.functions.Function15" -> "kotlin.Function15"
                "kotlin.jvm.functions.Function16" -> "kotlin.Function16"
                "kotlin.jvm.functions.Function17" -> "kotlin.Function17"
                "kotlin.jvm.functions.Function18" -> "kotlin.Function18"
                "kotlin.jvm.functions.Function19" -> "kotlin.Function19"
                "kotlin.jvm.functions.Function20" -> "kotlin.Function20"
                "kotlin.jvm.functions.Function21" -> "kotlin.Function21"
                "kotlin.jvm.functions.Function22" -> "kotlin.Function22"
                "byte" -> "kotlin.Byte"
                "char" -> "kotlin.Char"
                "short" -> "kotlin.Short"
                "int" -> "kotlin.Int"
                "float" -> "kotlin.Float"
                "long" -> "kotlin.Long"
                "double" -> "kotlin.Double"
                "boolean" -> "kotlin.Boolean"
                "java.lang.Byte" -> "kotlin.Byte"
                "java.lang.Character" -> "kotlin.Char"
                "java.lang.Short" -> "kotlin.Short"
                "java.lang.Integer" -> "kotlin.Int"
                "java.lang.Float" -> "kotlin.Float"
                "java.lang.Long" -> "kotlin.Long"
                "java.lang.Double" -> "kotlin.Double"
                "java.lang.Boolean" -> "kotlin.Boolean"
                else -> null
            }
        }

        @JvmStatic
        public fun mapJavaToKotlinSimpleName(javaFqName: String): String? {
            return when (javaFqName) {
                "java.lang.Object" -> "Any"
                "java.lang.String" -> "String"
                "java.lang.CharSequence" -> "CharSequence"
                "java.lang.Throwable" -> "Throwable"
                "java.lang.Cloneable" -> "Cloneable"
                "java.lang.Number" -> "Number"
                "java.lang.Comparable" -> "Comparable"
                "java.lang.Enum" -> "Enum"
                "java.lang.annotation.Annotation" -> "Annotation"
                "java.lang.Iterable" -> "Iterable"
                "java.util.Iterator" -> "Iterator"
                "java.util.Collection" -> "Collection"
                "java.util.List" -> "List"
                "java.util.Set" -> "Set"
                "java.util.ListIterator" -> "ListIterator"
                "java.util.Map" -> "Map"
                "java.util.Map\$Entry" -> "Entry"
                "kotlin.jvm.internal.ByteCompanionObject" -> "Companion"
                "kotlin.jvm.internal.ShortCompanionObject" -> "Companion"
                "kotlin.jvm.internal.IntCompanionObject" -> "Companion"
                "kotlin.jvm.internal.FloatCompanionObject" -> "Companion"
                "kotlin.jvm.internal.LongCompanionObject" -> "Companion"
                "kotlin.jvm.internal.DoubleCompanionObject" -> "Companion"
                "kotlin.jvm.internal.CharCompanionObject" -> "Companion"
                "kotlin.jvm.internal.BooleanCompanionObject" -> "Companion"
                "kotlin.jvm.internal.StringCompanionObject" -> "Companion"
                "kotlin.jvm.internal.EnumCompanionObject" -> "Companion"
                "kotlin.jvm.functions.Function0" -> "Function0"
                "kotlin.jvm.functions.Function1" -> "Function1"
                "kotlin.jvm.functions.Function2" -> "Function2"
                "kotlin.jvm.functions.Function3" -> "Function3"
                "kotlin.jvm.functions.Function4" -> "Function4"
                "kotlin.jvm.functions.Function5" -> "Function5"
                "kotlin.jvm.functions.Function6" -> "Function6"
                "kotlin.jvm.functions.Function7" -> "Function7"
                "kotlin.jvm.functions.Function8" -> "Function8"
                "kotlin.jvm.functions.Function9" -> "Function9"
                "kotlin.jvm.functions.Function10" -> "Function10"
                "kotlin.jvm.functions.Function11" -> "Function11"
                "kotlin.jvm.functions.Function12" -> "Function12"
                "kotlin.jvm.functions.Function13" -> "Function13"
                "kotlin.jvm.functions.Function14" -> "Function14"
                "kotlin.jvm.functions.Function15" -> "Function15"
                "kotlin.jvm.functions.Function16" -> "Function16"
                "kotlin.jvm.functions.Function17" -> "Function17"
                "kotlin.jvm.functions.Function18" -> "Function18"
                "kotlin.jvm.functions.Function19" -> "Function19"
                "kotlin.jvm.functions.Function20" -> "Function20"
                "kotlin.jvm.functions.Function21" -> "Function21"
                "kotlin.jvm.functions.Function22" -> "Function22"
                "byte" -> "Byte"
                "char" -> "Char"
                "short" -> "Short"
                "int" -> "Int"
                "float" -> "Float"
                "long" -> "Long"
                "double" -> "Double"
                "boolean" -> "Boolean"
                "java.lang.Byte" -> "Byte"
                "java.lang.Character" -> "Char"
                "java.lang.Short" -> "Short"
                "java.lang.Integer" -> "Int"
                "java.lang.Float" -> "Float"
                "java.lang.Long" -> "Long"
                "java.lang.Double" -> "Double"
                "java.lang.Boolean" -> "Boolean"
                else -> null
            }
        }

        @JvmStatic
        public fun applyFontVariations(typeface: Typeface?, settings: yt3, context: Context): Typeface? {
            var typeface = typeface
            if (typeface == null || settings.a.isEmpty()) {
                return typeface
            }
            val glyphPaint: Paint = (psa.a.get() as Paint?) ?: Paint().also { psa.a.set(it) }
            glyphPaint.fontVariationSettings = null
            glyphPaint.typeface = typeface
            glyphPaint.fontVariationSettings = ml.q(settings, context)
            typeface = glyphPaint.typeface
            return typeface
        }

        @JvmStatic
        public fun SettingsItem(clickListener: uy3, modifier: uh6, composer: ks1, changed: Int) {
            var modifier: uh6 = modifier
            val composer2 = composer as d14
            composer2.b0(-610599811)
            val dirty = (if ((changed and 6) == 0) ((if (composer2.h(clickListener)) 4 else 2) or changed) else changed) or 0x30
            if (composer2.Q(dirty and 1, (dirty and 19) != 18)) {
                val baseModifier = rh6.a
                val background = e08.p(
                    qa9.d(baseModifier, 1.0f),
                    pm1.b(0.5f, (composer2.j(mx.a) as lx).b.k),
                    zl8.e
                )
                val columnMeasurementPolicy = zl6.C(background, 30.0f, 15.0f)
                val measurePolicy = d31.c(gp8.g, false)
                val keyHash = composer2.T.hashCode()
                val l0 = composer2.l()
                val composedModifier = q56.t0(composer2, columnMeasurementPolicy)
                composer2.d0()
                if (composer2.S) {
                    composer2.k(ng5.n0)
                } else {
                    composer2.m0()
                }
                kcc.L(composer2, b13.i, measurePolicy)
                kcc.L(composer2, b13.h, l0)
                kcc.L(composer2, b13.l, Integer.valueOf(keyHash))
                kcc.I(composer2)
                kcc.L(composer2, b13.f, composedModifier)
                // (dirty and 0xe) passes clickListener's change bits unchanged into h44.c's first
                // slot.
                h44.c(
                    clickListener,
                    qa9.i(baseModifier, 24.0f),
                    false,
                    null,
                    null,
                    e44.b,
                    composer2,
                    (dirty and 0xe) or 0x180030,
                    60
                )
                composer2.q(true)
                // After composing, modifier becomes rh6.a, which is what jc1 receives; when
                // skipped, the caller's value is kept.
                modifier = baseModifier
            } else {
                composer2.T()
            }
            val endRestartGroup = composer2.s()
            if (endRestartGroup != null) {
                endRestartGroup.d = jc1(clickListener, modifier, changed)
            }
        }

        @JvmStatic
        public fun ProgressDots(
            howsToProgress: vh2,
            modifier: uh6,
            composer: ks1,
            changed: Int,
        ) {
            var modifier: uh6 = modifier
            val composer2 = composer as d14
            composer2.b0(-1519379856)
            val dirty = (if (composer2.f(howsToProgress)) 4 else 2) or changed or 0x30
            if (composer2.Q(dirty and 1, (dirty and 19) != 18)) {
                val measurePolicy = dn8.a(
                    t40(4.0f, true, zj(25.toByte())),
                    gp8.k,
                    composer2,
                    6
                )
                val keyHash = composer2.T.hashCode()
                val l0 = composer2.l()
                val baseModifier = rh6.a
                val composedModifier = q56.t0(composer2, baseModifier)
                composer2.d0()
                if (composer2.S) {
                    composer2.k(ng5.n0)
                } else {
                    composer2.m0()
                }
                kcc.L(composer2, b13.i, measurePolicy)
                kcc.L(composer2, b13.h, l0)
                kcc.L(composer2, b13.l, Integer.valueOf(keyHash))
                kcc.I(composer2)
                kcc.L(composer2, b13.f, composedModifier)

                // Z(17777160) and the first q(false) after the loop bracket all the dots in one
                // group, so a changing page count stays inside it; q(true) then closes the row
                // node.
                composer2.Z(17777160)
                val pageCount = howsToProgress.m()
                for (index in 0 until pageCount) {
                    // The current index is read on every pass from (howsToProgress.d.d as
                    // sb7).i(). With pageCount 3 and current index 1, the targets passed to kr.a
                    // are 0.2, 1 and 0.2, and a pageCount of 0 emits the row with no dots.
                    val alpha = kr.a(
                        if (index == (howsToProgress.d.d as sb7).i()) 1f else 0.2f,
                        h44.J(0f, 400.0f, null, 5),
                        composer2,
                        3120,
                        20
                    )
                    val dotModifier = qa9.i(baseModifier, 7.0f)
                    // Each dot's ni2 block is remembered against its own alpha, so it is rebuilt
                    // only when f reports that alpha changed or the slot still holds js1.a.
                    val alphaChanged = composer2.f(alpha)
                    var alphaBlock = composer2.L()
                    if (alphaChanged || alphaBlock === js1.a) {
                        alphaBlock = ni2(alpha, 1.toByte())
                        composer2.j0(alphaBlock)
                    }
                    d31.a(
                        e08.p(
                            wsc.l(d44.v(
                                dotModifier,
                                alphaBlock as xy3
                            ),
                                pm8.a),
                            (composer2.j(mx.a) as lx).a.a,
                            zl8.e
                        ), composer2, 0
                    )
                }
                composer2.q(false)
                composer2.q(true)
                modifier = baseModifier
            } else {
                composer2.T()
            }
            val endRestartGroup = composer2.s()
            if (endRestartGroup != null) {
                endRestartGroup.d = zlb(howsToProgress, modifier, changed, 17.toByte())
            }
        }

        @JvmStatic
        public fun ItemList(
            items: List<*>,
            clickListener: xy3,
            modifier: uh6,
            differItemComparator: q69,
            states: ps?,
            composer: ks1,
            changed: Int,
        ) {
            val composer2 = composer as d14
            composer2.b0(-365375787)
            val dirty = changed or (if (composer2.f(items)) {
                4
            } else {
                2
            }) or (if (composer2.h(clickListener)) {
                32
            } else {
                16
            }) or (if (composer2.f(differItemComparator)) {
                2048
            } else {
                1024
            }) or if (composer2.f(states)) {
                16384
            } else {
                8192
            }
            if (composer2.Q(dirty and 1, (dirty and 0x2493) != 9362)) {
                // f44.h receives modifier directly, t40(5f, ...) spacing, and content from an hk5
                // lambda over items, clickListener, differItemComparator and states, wrapped by
                // zzc.b0.
                f44.h(
                    modifier,
                    t40(5f, true, zj(25.toByte())),
                    null,
                    null,
                    0,
                    0,
                    zzc.b0(
                        1451995002,
                        hk5(items, clickListener, differItemComparator, states, 4.toByte()),
                        composer2
                    ),
                    composer2,
                    1572918,
                    60
                )
            } else {
                composer2.T()
            }
            val endRestartGroup = composer2.s()
            if (endRestartGroup != null) {
                endRestartGroup.d = vm(items, clickListener, modifier, differItemComparator, states, changed)
            }
        }

        // Interpolates RGB in linear space; alpha is interpolated directly.
        @JvmStatic
        public fun blendColors(startColor: Int, fraction: Float, endColor: Int): Int {
            // Equal colors or a fraction at or below 0 return startColor unchanged, and a fraction
            // at or above 1 returns endColor, so no rounding drift occurs at the ends.
            if (startColor == endColor || fraction <= 0.0f) {
                return startColor
            }
            if (fraction >= 1.0f) {
                return endColor
            }

            // Channels are unpacked in ARGB order: bits 24–31 alpha, 16–23 red, 8–15 green, 0–7
            // blue, each scaled to 0..1. Example: 0x80FF0000 gives alpha 128/255 (about 0.502),
            // red 1.0 and green and blue 0.
            val alpha1 = (startColor shr 24 and 0xFF) / 255.0f
            val r1 = (startColor shr 16 and 0xFF) / 255.0f
            val g1 = (startColor shr 8 and 0xFF) / 255.0f
            val b1 = (startColor and 0xFF) / 255.0f

            val alpha2 = (endColor shr 24 and 0xFF) / 255.0f
            val r2 = (endColor shr 16 and 0xFF) / 255.0f
            val g2 = (endColor shr 8 and 0xFF) / 255.0f
            val b2 = (endColor and 0xFF) / 255.0f

            val linR1 = srgbToLinear(r1)
            val linG1 = srgbToLinear(g1)
            val linB1 = srgbToLinear(b1)

            val linR2 = srgbToLinear(r2)
            val linG2 = srgbToLinear(g2)
            val linB2 = srgbToLinear(b2)

            // a32.d receives end, start, fraction and start for each channel; alpha never passes
            // through the sRGB curves.
            val a = a32.d(alpha2, alpha1, fraction, alpha1)
            val r = a32.d(linR2, linR1, fraction, linR1)
            val g = a32.d(linG2, linG1, fraction, linG1)
            val b = a32.d(linB2, linB1, fraction, linB1)

            val finalR = linearToSrgb(r) * 255.0f
            val finalG = linearToSrgb(g) * 255.0f
            val finalB = linearToSrgb(b) * 255.0f
            val finalA = a * 255.0f

            // Each channel is rounded back to 0..255 and repacked in ARGB order. An alpha of 128
            // or more sets the sign bit, so the packed Int is negative.
            return finalA.roundToInt() shl 24 or
                    (finalR.roundToInt() shl 16) or
                    (finalG.roundToInt() shl 8) or
                    finalB.roundToInt()
        }

        @JvmStatic
        public fun launchCollector(
            scope: o32,
            context: d32,
            block: iz3,
            defaultMask: Int,
        ): ch7 {
            var context = context
            if ((defaultMask and 1) != 0) {
                context = u23.a
            }
            val channel = n71(false)
            val job = qra.F(scope, context, null, t80(block, channel, null), 2)
            job.y(y0(channel, 27.toByte()))
            return ch7(channel, job, 13.toByte())
        }
    }
}

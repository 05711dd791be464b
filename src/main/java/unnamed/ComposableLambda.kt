/*
 * Bundles two captured values with a kind byte and, when invoked with two arguments, casts them
 * according to kind and runs one of thirteen branches, each returning zwa.a. Most branches forward
 * the captured values, p1 and a dqd.c0 number to a single call. Branches 0 and 1 first ask
 * composer.Q whether to do any work and otherwise call composer.T. Branch 2 updates fields of an
 * xx6 node, branch 4 moves a w98 value by what ql5 consumes, and branch 10 runs bindSpans, which
 * adds classification entries to an l7a around one t8a call.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.textclassifier.TextClassification

/**
 * first and second are cast anew on every call to the types their kind expects, so a kind paired
 * with values of other types fails with ClassCastException; any kind outside 0..11 takes the else
 * branch.
 */
class ComposableLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : iz3<Any?, Any?, Any?> {

    /**
     * The Int argument is dropped; only first, second and kind are kept.
     */
    constructor(first: Any?, second: Any?, unusedFlags: Int, kind: Byte) : this(first, second, kind)

        override fun invoke(p1: Any?, p2: Any?): Any? = when(kind) {
            0 -> {
                val data: eta = first as eta
                val callback = second as sq1
                val composer: d14 = p1 as d14
                val changed = p2 as Int
                // Q gets the lowest bit of changed and whether its low two bits differ from 2:
                // changed = 2 gives (0, false), changed = 3 gives (1, true); when Q returns false
                // only T is called.
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    iba.a(data.i, zzc.b0(905505767, qh(callback, 7.toByte()), composer), composer, 48)
                } else {
                    composer.T()
                }
                zwa.a
            }
            1 -> {
                val webViewURL: String = first as String
                val navController: jh6 = second as jh6
                val composer: d14 = p1 as d14
                val changed = p2 as Int
                if (composer.Q(changed and 1, changed and 3 != 2)) {
                    // js1.a marks a slot that L read as holding nothing yet; a value is rebuilt
                    // and written back with j0 when it equals this marker or when h reports
                    // navController as changed.
                    val empty = js1.a
                    val controllerChanged = composer.h(navController)
                    var rememberedShowOverlay = composer.L()
                    if (controllerChanged || rememberedShowOverlay === empty) {
                        rememberedShowOverlay = js3(navController, 17.toByte())
                        composer.j0(rememberedShowOverlay)
                    }
                    val uy: uy3 = rememberedShowOverlay as uy3
                    // The back action has its own L/j0 pair, checked against navController in the
                    // same way as the js3 object above.
                    val controllerChangedAgain = composer.h(navController)
                    var rememberedBackAction = composer.L()
                    if (controllerChangedAgain || rememberedBackAction === empty) {
                        rememberedBackAction = yf4(navController, 20.toByte())
                        composer.j0(rememberedBackAction)
                    }
                    wsc.d(
                        webViewURL,
                        uy,
                        rememberedBackAction as xy3,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.T()
                }
                zwa.a
            }
            2 -> {
                val vNode: xx6 = first as xx6
                val set: ux6 = second as ux6
                val rev: fc1 = p1 as fc1
                val density: k64 = p2 as k64
                val layoutNode = vNode.u
                // rev and density are stored and the observer is run with set only when
                // layoutNode.K() is true; otherwise o0 is set, and a later run that does happen
                // clears it.
                if (layoutNode.K()) {
                    vNode.l0 = rev
                    vNode.k0 = density
                    (qg5.a(layoutNode) as vk).getSnapshotObserver().a.c(vNode, xx6.s0, set)
                    vNode.o0 = false
                } else {
                    vNode.o0 = true
                }
                zwa.a
            }
            3 -> {
                val state: wc6 = first as wc6
                val enabled: uh6 = second as uh6
                val composer: ks1 = p1 as ks1
                qb7.g(state, enabled, composer, dqd.c0(9))
                zwa.a
            }
            4 -> {
                val velocityTracker: w98 = first as w98
                val animationSpec: ql5 = second as ql5
                val velocity : Float = p1 as Float
                // Only what animationSpec.b.a consumes from the gap is added back: with a = 10 and
                // velocity 15, delta is 5, and if all 5 is consumed a becomes 15.
                val delta = velocity - velocityTracker.a
                val consumed = animationSpec.b.a(delta)
                velocityTracker.a += consumed
                zwa.a
            }
            5 -> {
                val state: rva = first as rva
                val enabled: uh6 = second as uh6
                val composer: ks1 = p1 as ks1
                tw4.O(state, enabled, composer, dqd.c0(1))
                zwa.a
            }
            6 -> {
                val state: pi8 = first as pi8
                val enabled: uh6 = second as uh6
                val composer: ks1 = p1 as ks1
                e08.l(state, enabled, composer, dqd.c0(9))
                zwa.a
            }
            7 -> {
                val navigator: uh6 = first as uh6
                val widgetState: sq1 = second as sq1
                val composer: ks1 = p1 as ks1
                dae.l(navigator, widgetState, composer, dqd.c0(49))
                zwa.a
            }
            8 -> {
                val pagerState: zc6 = first as zc6
                val snackBarHostState: uh6 = second as uh6
                val composer: ks1 = p1 as ks1
                rx3.i(pagerState, snackBarHostState, composer, dqd.c0(9))
                zwa.a
            }
            9 -> {
                val view: b13 = first as b13
                val placeholder: Drawable = second as Drawable
                val composer: ks1 = p1 as ks1
                view.v(placeholder, composer, dqd.c0(49))
                zwa.a
            }
            10 -> {
                val originalText  = first as baa
                val colorLookupTable = second as o32
                val visualTransformedText = p1 as l7a
                val context = p2 as Context
                this.bindSpans(
                    originalText, visualTransformedText, colorLookupTable, context
                )
                zwa.a
            }
            11 -> {
                val uiState: pt3 = first as pt3
                val navController: sq1 = second as sq1
                val composer: ks1 = p1 as ks1
                e08.g(uiState, navController, composer, dqd.c0(49))
                zwa.a
            }
            else -> {
                val text: String = first as String
                val modifier: xy3 = second as xy3
                val composer: ks1 = p1 as ks1
                ih8.b(text, modifier, composer, dqd.c0(7))
                zwa.a
            }
        }

    /**
     * Runs the t8a binder on visualTransformedText and, when a cached j7a matches the current text
     * and range, adds c8a entries for its actions or its icon and label; j44.g follows whenever
     * inputText and the range are both present.
     */
    private fun bindSpans(
        originalText: baa,
        visualTransformedText: l7a,
        colorLookupTable: o32,
        context: Context
    ) {
        val visualText = originalText.h()
        val entities = originalText.k()
        val inputText = entities?.b
        val textClassificationResult = originalText.w
        val annotatedString = if (textClassificationResult != null) {
            // The range is packed as start in the upper and end in the lower 32 bits
            val packedRange = textClassificationResult.a
            val classificationCache = originalText.b
            // For example, a packed value of (3L shl 32) or 8L gives startIndex 3 and endExclusive
            // 8, each mapped through v before vt4.d combines them.
            val startIndex = (packedRange shr 32).toInt()
            val endExclusive = (packedRange and 0xffffffffL).toInt()
            wba(
                vt4.d(
                    classificationCache.v(startIndex),
                    classificationCache.v(endExclusive)
                )
            )
        } else {
            null
        }
        val textClassifierCache = originalText.j
        // boundText is invoked exactly once on each path below.
        val boundText = t8a(originalText, colorLookupTable, context, 2.toByte())
        ak7.a
        if (inputText != null && annotatedString != null && textClassifierCache != null) {
            val range = annotatedString.a
            val itemKey = textClassifierCache.h
            val lock = textClassifierCache.e
            var cached: j7a?
            // Only reuse a cached classification that matches the current text and range
            if (!lock.tryLock()) {
                cached = null
            } else {
                cached = textClassifierCache.g.value as j7a?
                if (cached == null || !wba.b(range, cached.b) || !tw4.S(inputText, cached.a)) {
                    cached = null
                }
                lock.unlock()
            }
            if (cached == null) {
                boundText.invoke(visualTransformedText)
            } else {
                val icons = cached.d
                val cResult: TextClassification = cached.c
                // At most one entry is added before boundText runs: the first action with icons[0]
                // or, when there are no actions, an entry with index -1 and the classification's
                // own icon, provided there is an icon or label and an intent or click listener.
                if (cResult.actions.isNotEmpty()) {
                    val image = icons[0] as Drawable?
                    visualTransformedText.a.b(c8a(itemKey, cResult, 0, image))
                } else if ((cResult.icon != null || !TextUtils.isEmpty(cResult.label)) &&
                    (cResult.intent != null || cResult.onClickListener != null)
                ) {
                    val image = cResult.icon
                    visualTransformedText.a.b(c8a(itemKey, cResult, -1, image))
                }
                boundText.invoke(visualTransformedText)
                val remoteActions: List<RemoteAction> = cResult.actions
                // Index 0 was added before boundText ran, so this loop adds only actions 1 and up,
                // each with the icon at the same index.
                for (index in 0 until remoteActions.size) {
                    if (index > 0) {
                        val image = icons[index] as Drawable?
                        visualTransformedText.a.b(c8a(itemKey, cResult, index, image))
                    }
                }
            }
            j44.g(visualTransformedText, context, visualText, inputText, annotatedString.a)
        } else {
            boundText.invoke(visualTransformedText)
            if (inputText != null && annotatedString != null) {
                j44.g(visualTransformedText, context, visualText, inputText, annotatedString.a)
            }
        }
    }
}

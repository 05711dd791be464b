/*
 * Packs many unrelated one-argument callbacks into one function object, and the tag byte picks
 * which behaviour runs. The receiver and argument captured at construction, plus the value passed
 * to invoke, are cast to the types the chosen case needs, so a mismatched combination fails at a
 * cast. The cases remove listeners or callbacks when a completion arrives, save WebView state,
 * resolve a typeface by closest weight and style through a shared lock-guarded cache, and map a
 * float to a font scale option. Others apply window insets, measure and place layout items, draw,
 * and shrink text until it fits. No state is kept between calls except what the captured objects
 * hold. Most cases return Unit; others return a dispose action, a typeface result, a list, a
 * measurement or a new holder.
 */
package unnamed

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.view.updatePadding
import com.calbedex.android_sdk.shared.CalbedexMeLinkTriggerCompletion
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import net.synevio.FAZ.R
import net.synevio.components.screens.menu.MenuActivity

/**
 * All three properties are fixed at construction, and invoke reads them again on every call, so
 * one instance can be invoked repeatedly with different p1 values.
 */
public class TaggedLambda(
    public val receiver: Any?,
    public val argument: Any?,
    public val tag: Byte
) : (Any?) -> Any? {

    /**
     * Dispatch is on tag.toInt(), so negative bytes and any value above 28 land in the final else
     * case.
     */
    override fun invoke(p1: Any?): Any? = when (tag.toInt()) {
        0 -> {
            val _receiver = receiver as View
            val argument = argument as () -> Any?
            val _p1 = p1 as Scope2

            // The Scope2 value is only cast; each call returns a new TaggedDisposeAction with tag
            // 6 that wraps the view and its callback.
            TaggedDisposeAction(ViewCallbackAction(_receiver, argument), 6)
        }
        1 -> {
            val _receiver = receiver as Bundle?
            val argument = argument as FlowSource
            val _p1 = p1 as WebView
            // State is written only when a Bundle was supplied. It comes from the WebView
            // currently held in the FlowSource, and nothing is saved when that holder is empty.
            if (_receiver != null) (argument.value as WebView?)?.saveState(_receiver)
            // The message is logged in both cases, and a null bundle appears as "null" in the
            // text.
            val message = "onRelease: Saved WebView state $_receiver"
            val logger = Logger.tree
            logger.tag("PortalUrl")
            logger.log(message)
            Unit
        }
        2 -> {
            val _receiver = receiver as ListenerSet
            val argument = argument as Event2
            val _p1 = p1 as Throwable
            // The Throwable is cast but not otherwise read, so the listener is removed whatever
            // its content.
            _receiver.remove(argument)
            Unit
        }
        3 -> {
            val _receiver = receiver as TypefaceResolver
            val argument = argument as TypefaceRequest
            val _p1 = p1 as (Any?) -> Any?
            val customFont = _receiver.fontListAdapter
            val context = _receiver.typefaceLoader
            val applicationScope = _receiver.defaultTypeface

            // This stays null unless the family is a FontListFamily, and a null here later routes
            // to the platform typeface fallback.
            var result: Any? = null
            val ff = argument.fontFamily
            if (ff is FontListFamily) {
                var fonts = ff.fonts as List<*>
                val targetWeight = argument.fontWeight
                val targetStyle = argument.fontStyle
                // Check to see if we can find an exact match on weight and style
                var filtered = ArrayList<Any?>(fonts.size)
                // Every font whose weight and style both equal the request is kept. Only the first
                // kept entry is loaded later, so list order breaks ties.
                for (i in 0 until fonts.size) {
                    val item = fonts[i]
                    val font = item as ResourceFont
                    if (font.weight == targetWeight && font.style == targetStyle) {
                        filtered.add(item)
                    }
                }
                if (filtered.isEmpty()) {
                    // Narrow the candidates to the requested style if any font has it
                    val sameStyle = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val item = fonts[i]
                        if ((item as ResourceFont).style == targetStyle) {
                            sameStyle.add(item)
                        }
                    }
                    // When no font has the requested style, all fonts remain candidates and only
                    // weight decides.
                    if (!sameStyle.isEmpty()) {
                        fonts = sameStyle
                    }
                    // Fallback to closest match
                    val targetZt = targetWeight.compareTo(FontWeightLevel.rangeStart)
                    val targetZi = targetWeight.value

                    if (targetZt < 0) {
                        // Below the range: prefer the closest lighter weight
                        var lighter: FontWeightLevel? = null
                        var heavier: FontWeightLevel? = null
                        // One pass keeps the heaviest weight below the target in lighter and the
                        // lightest weight above it in heavier. An exact match sets both to that
                        // weight and stops the scan.
                        for (i in 0 until fonts.size) {
                            val candidate = (fonts[i] as ResourceFont).weight
                            val weight = candidate.value
                            if (weight < targetZi) {
                                if (lighter == null || weight > lighter.value) {
                                    lighter = candidate
                                }
                            } else if (weight <= targetZi) {
                                lighter = candidate
                                heavier = lighter
                                break
                            } else if (heavier == null || weight < heavier.value) {
                                heavier = candidate
                            }
                        }
                        // Below the range, the lighter neighbour wins and the heavier one is used
                        // only when nothing is lighter. For a target of 300 below the range start,
                        // weights 200 and 500 give lighter 200, so 200 is chosen; with only 500
                        // present, lighter stays null and 500 is used.
                        if (lighter == null) {
                            lighter = heavier
                        }
                        // Every candidate with the chosen weight is kept, so several entries can
                        // survive when fonts share a weight.
                        filtered = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val item = fonts[i]
                            if ((item as ResourceFont).weight == lighter) {
                                filtered.add(item)
                            }
                        }
                    } else {
                        val rangeEnd = FontWeightLevel.rangeEnd
                        if (targetWeight.compareTo(rangeEnd) > 0) {
                            // Above the range: prefer the closest heavier weight
                            var lighter: FontWeightLevel? = null
                            var heavier: FontWeightLevel? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as ResourceFont).weight
                                val weight = candidate.value
                                if (weight < targetZi) {
                                    if (lighter == null || weight > lighter.value) {
                                        lighter = candidate
                                    }
                                } else if (weight <= targetZi) {
                                    lighter = candidate
                                    heavier = lighter
                                    break
                                } else if (heavier == null || weight < heavier.value) {
                                    heavier = candidate
                                }
                            }
                            // Above the range, the preference flips: the closest heavier weight
                            // wins, and the closest lighter one is used only when none is heavier.
                            // For a target above the range end, weights 500 and 800 around a
                            // target of 700 give 800.
                            if (heavier != null) {
                                lighter = heavier
                            }
                            filtered = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val item = fonts[i]
                                if ((item as ResourceFont).weight == lighter) {
                                    filtered.add(item)
                                }
                            }
                        } else {
                            // Inside the range: look at weights up to the range end first
                            var lighter: FontWeightLevel? = null
                            var heavier: FontWeightLevel? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as ResourceFont).weight
                                // Fonts heavier than rangeEnd are skipped in this first pass.
                                if (candidate.value <= rangeEnd.value) {
                                    val weight = candidate.value
                                    if (weight < targetZi) {
                                        if (lighter == null || weight > lighter.value) {
                                            lighter = candidate
                                        }
                                    } else if (weight <= targetZi) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    } else if (heavier == null || weight < heavier.value) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // Inside the range, the heavier neighbour is also preferred. For
                            // example, if rangeEnd is at least 600, weights 300 and 600 with a
                            // target of 500 give lighter 300 and heavier 600, so 600 wins; weights
                            // 300 and 400 give no heavier weight, so 400 is chosen.
                            if (heavier != null) {
                                lighter = heavier
                            }
                            filtered = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val item = fonts[i]
                                if ((item as ResourceFont).weight == lighter) {
                                    filtered.add(item)
                                }
                            }

                            // filtered can be empty here only when no candidate weighs at or below
                            // rangeEnd, including when the list is empty; otherwise lighter or
                            // heavier was set from some font and matches it.
                            if (filtered.isEmpty()) {
                                // Then look at weights from the range end upwards
                                val minWeight = FontWeightLevel.rangeEnd
                                var lowerMatch: FontWeightLevel? = null
                                var upperMatch: FontWeightLevel? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as ResourceFont).weight
                                    // This second pass considers only weights at or above
                                    // rangeEnd. It again prefers the closest heavier weight and
                                    // falls back to the closest lighter one.
                                    if (minWeight == null || candidate.value >= minWeight.value) {
                                        val weight = candidate.value
                                        if (weight < targetZi) {
                                            if (lowerMatch == null || weight > lowerMatch.value) {
                                                lowerMatch = candidate
                                            }
                                        } else if (weight <= targetZi) {
                                            lowerMatch = candidate
                                            upperMatch = lowerMatch
                                            break
                                        } else if (upperMatch == null || weight < upperMatch.value) {
                                            upperMatch = candidate
                                        }
                                    }
                                }
                                if (upperMatch != null) {
                                    lowerMatch = upperMatch
                                }
                                filtered = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val item = fonts[i]
                                    if ((item as ResourceFont).weight == lowerMatch) {
                                        filtered.add(item)
                                    }
                                }
                            }
                        }
                    }
                }

                // Only the first surviving font is loaded. When nothing survives, the default
                // typeface for the request is used directly and no cache is touched.
                val cache = customFont.cache
                val loaded: Pair<List<*>?, Any?>
                if (filtered.size > 0) {
                    val font = filtered[0] as ResourceFont
                    // Both caches are read under the same lock: the LRU results first, then the
                    // permanent store that receives null entries for failed loads.
                    val cached = synchronized(cache.lock) {
                        val key = TypefaceCacheKey(font)
                        (cache.resultCache as LruTypefaceCache).get(key) as CachedTypeface?
                            ?: (cache.permanentCache as PermanentTypefaceCache).get(key) as CachedTypeface?
                    }
                    val typeface: Any?
                    if (cached != null) {
                        // A cached entry can hold null for a font that failed earlier. That null
                        // is passed on and replaced by the default typeface at synthesis.
                        typeface = cached.value
                    } else {
                        // Any Exception while loading the resource or applying its variation
                        // settings is replaced by the default typeface for this request.
                        typeface = try {
                            val fontContext = context.context
                            if (font is ResourceFont) {
                                val resourceTypeface = FontResources.loadFont(fontContext, font.resId)
                                TypefaceUtil.applyVariationSettings(resourceTypeface, font.variationSettings, fontContext)
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            applicationScope.invoke(argument)
                        }
                        // Remember failures separately so they are not retried
                        val key = TypefaceCacheKey(font)
                        // A null typeface goes to the permanent cache and a non-null one to the
                        // LRU cache. Both writes happen under the lock and are keyed by the same
                        // font.
                        synchronized(cache.lock) {
                            if (typeface == null) {
                                (cache.permanentCache as PermanentTypefaceCache).put(key, CachedTypeface(null))
                            } else {
                                (cache.resultCache as LruTypefaceCache).put(key, CachedTypeface(typeface))
                            }
                        }
                    }
                    // Synthesis receives the requested weight, style and synthesis setting
                    // alongside the chosen font, whose own weight or style may differ after the
                    // closest-match steps. A null typeface is replaced by the default before the
                    // call.
                    val synthesized = FontSynthesizer.synthesize(
                        argument.fontSynthesis,
                        typeface ?: applicationScope.invoke(argument),
                        font,
                        argument.fontWeight,
                        argument.fontStyle
                    )
                    loaded = Pair(null, synthesized)
                } else {
                    loaded = Pair(null, applicationScope.invoke(argument))
                }

                val asyncFonts = loaded.first
                val fallbackTypeface = loaded.second
                result = if (asyncFonts == null) {
                    ImmutableTypefaceResult(fallbackTypeface, true)
                } else {
                    val asyncLoader = AsyncTypefaceLoader(asyncFonts, fallbackTypeface, argument, customFont.cache, _p1, context)
                    customFont.scope.launch(
                        start = CoroutineStart.UNDISPATCHED,
                        block = TaggedSuspendLambda(asyncLoader, null, 16)
                    )
                    AsyncTypefaceResult(asyncLoader)
                }
            }

            if (result == null) {
                // Fall back to the platform typefaces
                val family = argument.fontFamily
                val style = argument.fontStyle
                val weight = argument.fontWeight
                // Only families that are not a FontListFamily reach this point. No family or the
                // default family uses the platform default, the sans-serif family asks for that
                // name, and a LoadedFontFamily returns the Typeface it holds; any other family
                // goes to Failures.illegalState.
                val platformResult = when {
                    family == null || family is DefaultFontFamily ->
                        ImmutableTypefaceResult(PlatformTypefaces.create(null, weight, style), true)
                    family is SansSerifFontFamily ->
                        ImmutableTypefaceResult(PlatformTypefaces.create("sans-serif", weight, style), true)
                    family is LoadedFontFamily ->
                        ImmutableTypefaceResult(family.typefaceHolder.typeface as Typeface, true)
                    else -> null
                }
                if (platformResult != null) {
                    result = platformResult
                } else {
                    Failures.illegalState("Could not load font")
                }
            }
            result
        }
        4 -> {
            val _receiver = receiver as (Any?) -> Any?
            val argument = argument as FloatStateHolder
            val _p1 = p1 as Float
            val state = argument as SnapshotFloat
            // The value is written into the state first and read back, so the lookup uses what the
            // state holds.
            state.updateFloatValue(_p1)
            val scale = state.floatValue()
            var match: Any? = null
            // The search finds the first option whose value equals the scale under exact float
            // equality, so a value such as 1.1f must match an option's value exactly. When nothing
            // matches, IllegalArgumentException is thrown before the callback runs, and the state
            // keeps the new value.
            val iterator = FontScaleOption.all.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if ((item as FontScaleOption).value == scale) {
                    match = item
                    break
                }
            }
            val fontScaleByValue = match as FontScaleOption?
                ?: throw IllegalArgumentException("Invalid font scale value: $scale")
            _receiver.invoke(fontScaleByValue)
            Unit
        }
        5 -> {
            val _receiver = receiver as CallbackHost
            val argument = argument as PendingRunnable
            val _p1 = p1 as Throwable
            // The pending runnable is removed from the handler whatever Throwable arrives, so a
            // post still queued there does not run afterwards.
            _receiver.handler.removeCallbacks(argument)
            Unit
        }
        6 -> {
            val _receiver = receiver as CalbedexWebViewClient
            val argument = argument as Uri
            val _p1 = p1 as CalbedexMeLinkTriggerCompletion
            // OPEN_LINK_BY_DEFAULT hands the URI to the client's openLink, and
            // IGNORE_PRESENTING_LINK does nothing here.
            when (_p1) {
                CalbedexMeLinkTriggerCompletion.OPEN_LINK_BY_DEFAULT -> {
                    _receiver.openLink(argument)
                }

                CalbedexMeLinkTriggerCompletion.IGNORE_PRESENTING_LINK -> {
                }
            }
            Unit
        }
        7 -> {
            val _receiver = receiver as ShapePath
            val argument = argument as RenderController
            val _p1 = (p1 as DrawingScope) as NodeDrawingScope
            // Content is drawn first and the shape afterwards, so the shape lies on top. Its solid
            // brush takes the colour animation's current packed value at draw time.
            _p1.drawContent()

            val lineColor = (argument.colorAnimation.currentValue() as ColorValue).packed
            DrawUtils.drawShape(_p1, _receiver, SolidBrush(lineColor), 0.0f, null, null, 0, 60, null)
            Unit
        }
        8 -> {
            val _receiver = receiver as PressTracker
            val argument = argument as PressEvent
            val _p1 = p1 as Scope2
            // The press is recorded and the pressed flag raised before the dispose action is
            // created. The returned PairedDisposeAction with tag 3 holds the same tracker and
            // event.
            _receiver.interactions.add(argument)
            _receiver.pressed.value = true
            PairedDisposeAction(_receiver, argument, 3)
        }
        9 -> {
            val _receiver = receiver as ItemBinder
            val argument = argument as BindPayload
            val _p1 = p1 as BindTarget
            _receiver.adapter.bindItem(_p1, argument)
            Unit
        }
        10 -> {
            val _receiver = receiver as GridLineProvider
            val argument = argument as SpanMeasurer
            // p1 is a line index. The line supplies the index of its first item and the span of
            // each item in order.
            val line = _receiver.lineConfiguration(p1 as Int)
            var itemIndex = line.firstItemIndex
            val spans = line.spans as List<*>
            val items = ArrayList<Any?>(spans.size)
            var start = 0
            // Each item gets the next item index and constraints for a slice that starts where the
            // previous item's span ended. For example, firstItemIndex 5 and spans 1, 2, 1 give (5,
            // start 0, span 1), (6, start 1, span 2), (7, start 3, span 1).
            for (i in 0 until spans.size) {
                // Only the low 32 bits of the packed span value are used, through toInt.
                val span = (spans[i] as ItemSpan).packedValue.toInt()
                items.add(Pair(itemIndex, MeasureConstraints(argument.childConstraints(start, span))))
                itemIndex++
                start += span
            }
            items
        }
        11 -> {
            val _receiver = receiver as SpanMeasurer
            val argument = argument as ItemMeasurer
            val _p1 = p1 as Int
            val provider = _receiver.lineProvider as GridLineProvider
            val spanCount = provider.spanCount
            val length = provider.itemSpan(_p1)
            // p1 is an item index. The item is measured with constraints for a slice starting at 0
            // whose width is that item's span from the line provider, and the measurement is
            // returned.
            argument.measureItem(_p1, _receiver.childConstraints(0, length), 0, length, argument.itemContext)
        }
        12 -> {
            val _receiver = receiver as StateRegistryHolder
            val argument = argument
            val _p1 = p1 as Scope2
            val renderController = _receiver.registry
            // The entry is removed from the registry as soon as this case runs. The returned
            // PairedDisposeAction with tag 4 keeps the holder and the same argument.
            renderController.remove(argument)
            PairedDisposeAction(_receiver, argument, 4)
        }
        13 -> {
            val _receiver = receiver as SavedStateSource
            val argument = argument as SaveableConfig
            // p1 is a map of saved values that may be null, and it is passed unchanged into a new
            // StateRegistryHolder together with the source and config.
            val _p1 = p1 as Map<Any?, Any?>?
            StateRegistryHolder(_receiver, _p1, argument)
        }
        14 -> {
            val _receiver = receiver as List<Any?>
            val argument = argument as ChildLayout
            val _p1 = p1 as ItemPlacer
            // When collectChildren returns null nothing is placed. Otherwise each pair holds a
            // measured item and an optional offset supplier.
            val children = LayoutHelpers.collectChildren(_receiver, argument.contentProvider as () -> Any?)
            if (children != null) {
                for (i in 0 until children.size) {
                    val child = children[i] as Pair<*, *>
                    val paragraphConstraint = child.first as MeasuredItem
                    // A missing supplier places the item at packed offset 0L. A present one is
                    // called during placement, so its value is read at layout time.
                    val spanAlphaCallback = child.second as (() -> Any?)?
                    ItemPlacer.placeAt(
                        _p1,
                        paragraphConstraint,
                        if (spanAlphaCallback != null) (spanAlphaCallback.invoke() as PackedOffset).packed else 0L
                    )
                }
            }
            Unit
        }
        15 -> {
            val _receiver = receiver as ElementSerializer
            val argument = argument as ElementSerializer
            val _p1 = p1 as DescriptorBuilder
            // The two elements are added in this order, key then value, using the descriptors of
            // the receiver and argument serializers respectively.
            _p1.element("key", _receiver.descriptor)
            _p1.element("value", argument.descriptor)
            Unit
        }
        16 -> {
            val _receiver = receiver as MenuBinding
            val argument = argument as MenuActivity
            val _p1 = p1 as InsetValues
            val statusBarHeight = _p1.top

            // Add top padding to header to make space for the status bar (non-draw area)
            val headerParams = _receiver.header.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

            // Header height is the status bar height plus the toolbar dimension, and the same
            // status bar height becomes top padding, so the toolbar keeps its full height below
            // it. For example, a 63 px inset and a 147 px toolbar give a 210 px header with 63 px
            // top padding.
            headerParams.height =
                statusBarHeight + argument.resources.getDimensionPixelSize(R.dimen.toolbar_height)
            // Assigning layoutParams back makes the view request a new layout. Changing the
            // fetched object alone would not do that.
            _receiver.header.layoutParams = headerParams
            _receiver.header.updatePadding(top = statusBarHeight)

            // Add bottom padding to avoid content overlapping with navigation bar (non-draw area)
            val navBarHeight = _p1.bottom
            // updatePadding changes only the bottom padding and keeps the content's other padding
            // values.
            _receiver.content.updatePadding(bottom = navBarHeight)
            Unit
        }
        17 -> {
            val _receiver = receiver as StickyHeaderState
            val argument = argument as AnimatableValue
            val _p1 = p1 as TransformScope
            // firstStopPos is the sticky layout's current offset. previousStopPos is the float
            // whose bits are the low 32 bits of the scope's packed size.
            val firstStopPos = _receiver.layout.offset.floatValue()
            val previousStopPos =
                java.lang.Float.intBitsToFloat(((_p1 as TransformScopeImpl).packedSize and 0xFFFFFFFFL).toInt())
            // The transform changes only when both values are numbers and the divisor is non-zero,
            // which keeps the division below from dividing by zero.
            if (!firstStopPos.isNaN() && !previousStopPos.isNaN() && previousStopPos != 0f) {
                // The animated value is read as a Float and feeds both translation offsets.
                val height = (argument.currentValue() as Number).toFloat()
                with(_p1) {
                    val translationX = LayerOffsets.offsetX(_p1, height)
                    updateTranslationX(translationX)
                    val translationY = LayerOffsets.offsetY(_p1, height)
                    updateTranslationY(translationY)
                    val offset = 0.5f
                    // The vertical pivot is (offset + size) / size. For example, offset 50 and
                    // size 100 give 1.5, so the origin is packed as (0.5, 1.5).
                    val endOffset = (firstStopPos + previousStopPos) / previousStopPos
                    updateTransformOrigin(PivotUtil.pack(offset, endOffset))
                }
            }
            Unit
        }
        18 -> {
            val _receiver = receiver as String
            val argument = argument as () -> Any?
            val _p1 = p1 as PropertyReceiver
            // This sets a sort order of 1.0, uses the receiver string as the label, and adds a
            // primary action whose callback wraps the argument in a TaggedCallback with tag 1.
            _p1.put(PropertyKeys.sortOrder, 1.0f)
            PropertySetters.setLabel(_p1, _receiver)
            _p1.put(ActionKeys.primaryAction, LabeledAction(null, TaggedCallback(argument, 1)))
            Unit
        }
        19 -> {
            val _receiver = receiver as PendingQueue
            val argument = argument as QueueKey
            // p1 is stored without a cast, so any value, null included, is queued together with
            // its key.
            _receiver.entries.add(PendingEntry(argument, p1))
            Unit
        }
        20 -> {
            val _receiver = receiver as File
            val argument = argument as EventSink
            val _p1 = p1 as String
            // Only a string equal to the file's own name produces a signal, and any other string
            // is ignored.
            if (_p1 == _receiver.name) {
                val task = argument as EventSinkImpl
                // A non-blocking offer is tried first. Only a FailedResult leads to the blocking
                // send through BlockingRunner with a TaggedSendBlock carrying tag 1.
                val offered = task.channel.offer(Unit)
                if (offered !is FailedResult) {
                    offered as Unit
                } else {
                    // The channel refused the value, so send it blocking instead
                    val sendBlock = TaggedSendBlock(task, null, 1)
                    (BlockingRunner.run(EmptyContext.instance, sendBlock) as BlockingResult).value
                }
            }
            Unit
        }
        21 -> {
            val _receiver = receiver as SubscriptionRegistry
            val argument = argument as Subscription
            val _p1 = p1 as Throwable
            // The subscription's key is released whatever Throwable arrives.
            _receiver.release(argument.key)
            Unit
        }
        22 -> {
            val _receiver = receiver as PlaybackJob
            val argument = argument as EventSink
            val _p1 = p1 as SinkPayload
            // The job is cancelled before the payload is delivered, so delivery happens after the
            // cancel call returns.
            _receiver.cancel()
            val sink = argument as EventSinkImpl
            sink.deliver(_p1)
            Unit
        }
        23 -> {
            val _receiver = receiver as HorizontalOffsetNode
            val argument = argument as MeasuredItem
            val _p1 = p1 as ItemPlacer
            // relative chooses placeRelative over place. Both receive the node's offset converted
            // to pixels as x and 0 as y, and place also gets a trailing 0.0f.
            if (_receiver.relative) {
                ItemPlacer.placeRelative(
                    _p1,
                    argument,
                    _p1.toPixels(_receiver.offset),
                    _p1.toPixels(0.0f)
                )
            } else {
                _p1.place(argument, _p1.toPixels(_receiver.offset), _p1.toPixels(0.0f), 0.0f)
            }
            Unit
        }
        24 -> {
            val _receiver = receiver as OffsetProviderNode
            val argument = argument as MeasuredItem
            val _p1 = p1 as ItemPlacer
            val packed = (_receiver.offset.invoke(_p1) as PackedOffset).packed
            // The offset arrives packed in one Long, with x in the high 32 bits and y in the low
            // 32 bits, each read as a signed Int. For example, 0x00000003FFFFFFFF gives x = 3 and
            // y = -1.
            val x = (packed shr 32).toInt()
            val y = (packed and 0xFFFFFFFFL).toInt()
            if (_receiver.relative) {
                ItemPlacer.placeRelativeLayered(
                    _p1,
                    argument,
                    x,
                    y
                )
            } else {
                ItemPlacer.placeLayered(_p1, argument, x, y, null, 12)
            }
            Unit
        }
        25 -> {
            val _receiver = receiver as OffsetNode
            val argument = argument as MeasuredItem
            val _p1 = p1 as ItemPlacer
            // Both coordinates come from the node and are converted to pixels. relative again
            // chooses placeRelative over place.
            if (_receiver.relative) {
                ItemPlacer.placeRelative(
                    _p1,
                    argument,
                    _p1.toPixels(_receiver.x),
                    _p1.toPixels(_receiver.y)
                )
            } else {
                _p1.place(
                    argument,
                    _p1.toPixels(_receiver.x),
                    _p1.toPixels(_receiver.y),
                    0.0f
                )
            }
            Unit
        }
        26 -> {
            val _receiver = receiver as (Any?, Any?) -> Any?
            val argument = argument as InputNode
            // The callback receives the change's position and the delta from the input node's
            // current state, read at call time.
            _receiver.invoke((p1 as PositionChange).position, argument.currentState().delta)
            Unit
        }
        27 -> {
            val _receiver = receiver as FlowSource
            val argument = argument as ArrayList<*>
            val _p1 = p1 as ItemPlacer
            val placementBlock = TaggedPlacementBlock(argument, 2)
            // batchMode is true only while the new TaggedPlacementBlock with tag 2 places the
            // list, and it is cleared right after.
            _p1.batchMode = true
            placementBlock.invoke(_p1)
            _p1.batchMode = false
            // Read the state so that changes to it trigger this block again
            _receiver.value
            Unit
        }
        28 -> {
            val _receiver = receiver as FlowSource
            val argument = argument as FlowSource
            val _p1 = p1 as LayoutOutcome
            val layout = _p1.layout
            // The flag is set only when the layout is not clipped and the low 32 bits of the
            // packed size are at least layout.limit. Every other outcome takes the shrink path.
            if (!layout.clipped && !((_p1.packedSize and 0xFFFFFFFFL).toInt() < layout.limit)) {
                argument.value = true
            } else {
                // The text does not fit yet: shrink the font size by 10 percent
                val style = _receiver.value as TextStyleValue
                val fontSize = (_receiver.value as TextStyleValue).spanStyle.fontSize
                TextUnits.checkSpecified(fontSize)
                // The new packed size keeps bits 32 to 39 of the old one (the 0xff00000000 mask)
                // and multiplies the value by 0.9. Repeated passes therefore turn 20 into 18, then
                // 16.2, and so on.
                _receiver.value = TextStyleValue.copyWith(
                    style,
                    0L,
                    TextUnits.pack((TextUnitValues.value(fontSize) * 0.9).toFloat(), 0xff00000000L and fontSize),
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    16777213
                )
            }
            Unit
        }
        else -> {
            val _receiver = receiver as ((Any?) -> Any?)?
            val argument = argument as ScreenController
            // p1 must be a non-null Boolean. The callback runs only when p1 is false and a
            // callback is present, and it receives the screen's current selection value.
            if (!(p1 as Boolean) && _receiver != null) {
                _receiver.invoke(argument.viewState().selection.value)
            }
            Unit
        }
    }
}

/*
 * Runs one of many suspending bodies, chosen by the byte index, for view models, animations,
 * gestures, scroll capture, zoom, transactions, lifecycle hosts and an image cache. A caller
 * invokes the object with a parameter and a continuation; invoke calls create to build a fresh
 * copy carrying the captured fields, and then starts that copy's invokeSuspend with a successful
 * Unit. On its first pass a body reads the captured fields and stores any locals it needs later
 * back into firstArg to thirdArg. It then sets started and calls a suspending function with itself
 * as the continuation. If that call returns COROUTINE_SUSPENDED, the body returns it, and a later
 * resume re-enters invokeSuspend with the result, which the started branch restores from the saved
 * fields.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.widget.ImageView
import com.calbedex.android_sdk.ui.view.CircleImageView
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Two-argument suspend lambda whose body is selected by [stateIndex].
 * [started] doubles as the resume flag of the state machine and, for variant 2, as the flag passed in.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the body in both create and invokeSuspend. Values 0 to 17 have their own branches,
     * and any other value reaches the image-cache branch; create maps every unknown index to 18.
     */
    val stateIndex: Byte
    /**
     * Variants 0, 6, 7, 8, 9, 14 and 15 receive the lambda parameter here through create. Many
     * bodies later overwrite it with a local, such as an expected flow value, a key or a
     * continuation, that must survive a suspension.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    /**
     * Assigned once by every constructor and never changed. Each body reads its main captured
     * dependency (view model, node, callback, bitmap or value) from here.
     */
    val fourthArg: Any?
    var started: Boolean = false

    /**
     * Typed constructor used only by variant 2. The flag goes into started, and because variant 2
     * never suspends, the flag only decides which openRequested flow gets set.
     */
    constructor(
        showState: MutableValueState,
        flag: Boolean,
        screenState: ArticleScreenState,
        articleViewModel: ArticleViewModel,
        homeViewModel: HomeViewModel,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        stateIndex = 2
        firstArg = showState
        started = flag
        secondArg = screenState
        thirdArg = articleViewModel
        fourthArg = homeViewModel
    }

    /**
     * Single-dependency form used by variants 3, 4, 11, 13 and 16. The first three fields start
     * null and are filled only while the body runs.
     */
    constructor(viewModel: BaseViewModel, completion: Continuation<*>?, index: Byte) :
        super(2, completion as Continuation<Any?>?) {
        stateIndex = index
        fourthArg = viewModel
    }

    /**
     * Used by variants 6 and 12. For variant 6, create then writes the incoming parameter into
     * firstArg; variant 12 fills firstArg and secondArg itself before suspending.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<*>?, index: Byte) :
        super(2, completion as Continuation<Any?>?) {
        stateIndex = index
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Used by variants 0, 7, 8, 9, 14 and 15, whose create branch then writes the incoming
     * parameter into firstArg.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, index: Byte) :
        super(2, completion as Continuation<Any?>?) {
        stateIndex = index
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Full copy used by variants 1, 5, 10 and 17 and by the image-cache fallback. These bodies
     * take no lambda parameter.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, index: Byte) :
        super(2, completion as Continuation<Any?>?) {
        stateIndex = index
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Returns a new instance rather than reusing this one, so each run gets its own started flag
     * and its own saved locals, while the receiver acts only as a template. Only the branches that
     * assign value keep the parameter; all others ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (this.stateIndex.toInt()) {
            0 -> {
                // The template's second to fourth fields are copied one-to-one, and the parameter
                // becomes firstArg. So for a template holding (s, t, f), the copy holds (value, s,
                // t, f).
                val lambda = SuspendLambdaTask(secondArg, thirdArg, fourthArg, completion, 0)
                lambda.firstArg = value
                return lambda
            }
            1 -> return SuspendLambdaTask(firstArg, secondArg, thirdArg, fourthArg, completion, 1)
            // Re-casts the stored fields back to their typed form. A template whose fields hold
            // other types fails here with a ClassCastException.
            2 -> return SuspendLambdaTask(
                firstArg as MutableValueState,
                started,
                secondArg as ArticleScreenState,
                thirdArg as ArticleViewModel,
                fourthArg as HomeViewModel,
                completion
            )
            // The copy carries only the view model in fourthArg; variants 4, 11, 13 and 16 below
            // work the same way with their own view model types.
            3 -> return SuspendLambdaTask(fourthArg as ArticleViewModel, completion, 3)
            4 -> return SuspendLambdaTask(fourthArg as InputViewModel, completion, 4)
            5 -> return SuspendLambdaTask(firstArg, secondArg, thirdArg, fourthArg, completion, 5)
            6 -> {
                // Only the third and fourth fields are copied, so secondArg of the copy starts
                // null until the body saves its event reference there.
                val lambda = SuspendLambdaTask(thirdArg, fourthArg, completion, 6)
                lambda.firstArg = value
                return lambda
            }
            7 -> {
                val lambda = SuspendLambdaTask(secondArg, thirdArg, fourthArg, completion, 7)
                lambda.firstArg = value
                return lambda
            }
            8 -> {
                val lambda = SuspendLambdaTask(secondArg, thirdArg, fourthArg, completion, 8)
                lambda.firstArg = value
                return lambda
            }
            9 -> {
                val lambda = SuspendLambdaTask(secondArg, thirdArg, fourthArg, completion, 9)
                lambda.firstArg = value
                return lambda
            }
            10 -> return SuspendLambdaTask(firstArg, secondArg, thirdArg, fourthArg, completion, 10)
            11 -> return SuspendLambdaTask(fourthArg as LabelViewModel, completion, 11)
            // The key and callback are not copied. The body derives them from the view model and
            // the fourthArg key on its first pass.
            12 -> return SuspendLambdaTask(thirdArg, fourthArg, completion, 12)
            13 -> return SuspendLambdaTask(fourthArg as TitleViewModel, completion, 13)
            14 -> {
                val lambda = SuspendLambdaTask(secondArg, thirdArg, fourthArg, completion, 14)
                lambda.firstArg = value
                return lambda
            }
            15 -> {
                val lambda = SuspendLambdaTask(secondArg, thirdArg, fourthArg, completion, 15)
                lambda.firstArg = value
                return lambda
            }
            16 -> return SuspendLambdaTask(fourthArg as CaptionViewModel, completion, 16)
            17 -> return SuspendLambdaTask(firstArg, secondArg, thirdArg, fourthArg, completion, 17)
            else -> return SuspendLambdaTask(firstArg, secondArg, thirdArg, fourthArg, completion, 18)
        }
    }

    /**
     * p2 must be the continuation. Each call makes a fresh copy through create and starts it with
     * Result.success(Unit), so the returned value is the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (this.stateIndex.toInt()) {
        0 -> {
            (this.create(p1, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(Unit))
        }
        // Variant 2 never suspends and returns Unit unless it throws, so discarding the body's
        // result and returning Unit gives the caller the same value.
        2 -> {
            (this.create(p1, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(Unit))
            Unit
        }
        else -> (this.create(p1, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Every branch first calls getOrThrow, so a failure passed in by a resume is rethrown before
     * any result is used. The started flag separates the first pass from a resumption.
     */
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        when (stateIndex.toInt()) {
            // Builds a state machine from the receiver scope, a function, a node state and a view
            // model host, and runs it through CoroutineScopes.runScope. The body then calls
            // CoroutineUtils.afterScope and returns null.
            0 -> {
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Rethrowing a failed scope result here skips afterScope.
                    value.getOrThrow()
                } else {
                    value.getOrThrow()
                    val scope = firstArg as ReceiverScope
                    val stateMachine = CoroutineStateMachine(
                        scope,
                        secondArg as Function1<Any?, Any?>,
                        thirdArg as NodeState,
                        fourthArg as ViewModelHost,
                        null,
                        0
                    )
                    // Set before the call so that, if runScope suspends, the resumption lands in
                    // the started branch instead of rebuilding the state machine.
                    started = true
                    if (CoroutineScopes.runScope(stateMachine, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached both when runScope finishes without suspending and after a successful
                // resume.
                CoroutineUtils.afterScope()
                return null
            }
            // Animates the AnimatedValue in secondArg toward firstArg using the spec held by the
            // state in thirdArg. Afterwards it passes the current value to the optional listener
            // held by the state in fourthArg.
            1 -> {
                val animated = secondArg as AnimatedValue
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value.getOrThrow()
                } else {
                    value.getOrThrow()
                    // If the value already targets this state, the body returns at once, with no
                    // animation and no listener call.
                    if (firstArg == animated.targetState.value) {
                        return Unit
                    }
                    val target = secondArg as AnimatedValue
                    val newValue = firstArg
                    val specState: ValueState = thirdArg as MutableValueState
                    val springBeforeAnimation = AnimDefaults.spring
                    // The spec may be null; it is passed to animateTo as it stands.
                    val spec = specState.value as AnimSpec?
                    started = true
                    if (AnimatedValue.animateTo(target, newValue, spec, null, this, 12) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The listener is read only after the animation finishes, so the one held by the
                // state at that moment is called. A null listener is skipped.
                val listenerState: ValueState = fourthArg as MutableValueState
                val springAfterAnimation = AnimDefaults.spring
                val listener = listenerState.value as Function1<Any?, Any?>?
                if (listener != null) {
                    listener.invoke(animated.currentValue())
                }
                return Unit
            }
            // Runs without suspending and acts only when the shown state's value is true. It then
            // sets an openRequested flag to true, on the screen state if started is true or on the
            // article view model otherwise, and finally calls openComments.
            2 -> {
                value.getOrThrow()
                if ((firstArg as MutableValueState).value as Boolean) {
                    if (started) {
                        val flow = (secondArg as ArticleScreenState).openRequested
                        var current: Any?
                        do {
                            // The compare-and-set retries until it swaps against a freshly read
                            // value. Since the new value ignores the old one, the loop always ends
                            // with the flow holding true.
                            current = flow.value
                        } while (!flow.compareAndSet(current, true))
                    } else {
                        val flow = (thirdArg as ArticleViewModel).openRequested
                        flow.updateState(null, true)
                    }
                    (fourthArg as HomeViewModel).openComments()
                }
                return Unit
            }
            // Tracks an article read: waits for the first element from the repository flow for the
            // article key, then sends "article_read" with parameters built from the article, the
            // content type and that element.
            3 -> {
                val viewModel = fourthArg as ArticleViewModel
                val tracker: AnalyticsTracker
                val article: Article?
                val contentType: String
                val loaded: Any?
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Restores the tracker, article and content type saved before suspending,
                    // because the locals of the first pass are gone on resumption.
                    contentType = thirdArg as String
                    article = secondArg as Article?
                    tracker = firstArg as AnalyticsTracker
                    loaded = value.getOrThrow()
                } else {
                    value.getOrThrow()
                    tracker = viewModel.tracker()
                    article = viewModel.articleState.value as Article?
                    val source = viewModel.articleRepository.observe(viewModel.articleKey)
                    // Saved before the suspending call because a resume re-enters without the
                    // first pass's locals.
                    firstArg = tracker
                    secondArg = article
                    contentType = "Article"
                    thirdArg = "Article"
                    started = true
                    loaded = FlowHelpers.first(source, this)
                    if (loaded == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The first flow element must be a Boolean; any other type fails this cast.
                val flag = loaded as Boolean
                // With no loaded article, the read is only logged under the tracker class's simple
                // name and no event is sent.
                if (article == null) {
                    val tree = LogTrees.forest
                    tree.tag(AnalyticsTracker::class.java.simpleName)
                    tree.log(null, "trackArticleRead: No tracking since the article is null")
                } else {
                    tracker.track("article_read", tracker.articleParams(article, contentType, flag))
                }
                return Unit
            }
            // Copies the stored text preference into the view model's text flow with a
            // compare-and-set loop, so a write made while waiting is not overwritten blindly. For
            // example, if the flow held "a" when read but was changed to "c" before the stored
            // value arrived, the swap fails, "c" is read, and the preference is fetched again.
            4 -> {
                val viewModel: BaseViewModel
                val flow: MutableValueFlow
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // This is the flow value read just before suspending; the swap succeeds only
                    // if the flow still holds it.
                    val expected = firstArg
                    viewModel = thirdArg as InputViewModel
                    flow = secondArg as MutableValueFlow
                    val resumedText = value.getOrThrow() as String?
                    if (flow.compareAndSet(expected, resumedText ?: "")) {
                        return Unit
                    }
                } else {
                    value.getOrThrow()
                    val inputViewModel = fourthArg as InputViewModel
                    flow = inputViewModel.text
                    viewModel = inputViewModel
                }
                var current: Any?
                var text: String?
                do {
                    current = flow.value
                    val source = viewModel.components().preferences.storedText
                    // Saved on every iteration, because any fetch may suspend and the resumption
                    // must know which value to compare against.
                    secondArg = flow
                    thirdArg = viewModel
                    firstArg = current
                    started = true
                    val loaded = FlowHelpers.first(source, this)
                    if (loaded == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    text = loaded as String?
                    if (text == null) {
                        text = ""
                    }
                } while (!flow.compareAndSet(current, text))
                return Unit
            }
            // Builds integer bounds from the requested Rect, asks the handler to capture that area
            // of the scroll-capture session, and hands the returned bounds, converted back to a
            // Rect, to the Consumer in fourthArg.
            5 -> {
                val captured: Any?
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    captured = value.getOrThrow()
                } else {
                    value.getOrThrow()
                    val handler = firstArg as ScrollCaptureHandler
                    val session = secondArg as ScrollCaptureSession
                    val rect = thirdArg as Rect
                    // IntBounds takes its arguments in left, top, right, bottom order, the same
                    // order as the Rect's fields.
                    val requested = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    captured = handler.captureImage(session, requested, this)
                    if (captured == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // On both paths the captured result must be IntBounds before it is converted for
                // the consumer.
                val bounds = captured as IntBounds
                (fourthArg as Consumer<Any?>).accept(RectConversions.toRect(bounds))
                return Unit
            }
            // Consumes gesture events: each GestureDelta goes to the callback, and then the next
            // event is received from the node's channel. The loop ends when the current event is a
            // stop or a cancel.
            6 -> {
                val eventRef = thirdArg as ValueRef
                val onDelta: Function1<Any?, Any?>
                var outcome: Any? = null
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val ref = secondArg as ValueRef
                    onDelta = firstArg as Function1<Any?, Any?>
                    val received = value.getOrThrow()
                    // The event received while suspended is stored in the reference, so the loop
                    // examines it first.
                    ref.value = received as GestureEvent?
                } else {
                    value.getOrThrow()
                    onDelta = firstArg as Function1<Any?, Any?>
                }
                while (true) {
                    val event = eventRef.value
                    // The ending event itself is never passed to the delta callback.
                    if (event is GestureStopped || event is GestureCancelled) {
                        outcome = Unit
                        break
                    }
                    val delta: GestureDelta?
                    if (event is GestureDelta) {
                        delta = event
                    } else {
                        delta = null
                    }
                    if (delta != null) {
                        onDelta.invoke(delta)
                    }
                    // The channel is read on every iteration; when it is null, the next event is
                    // null.
                    val channel = (fourthArg as GestureNode).channel
                    val next: GestureEvent?
                    if (channel != null) {
                        // The callback and event reference are saved before receive, so a
                        // resumption can continue the same loop.
                        firstArg = onDelta
                        secondArg = eventRef
                        started = true
                        val received = channel.receive(this)
                        if (received == COROUTINE_SUSPENDED) {
                            // Breaking with the marker makes the method return
                            // COROUTINE_SUSPENDED; receive later resumes this object with the
                            // event.
                            outcome = COROUTINE_SUSPENDED
                            break
                        }
                        next = received as GestureEvent?
                    } else {
                        next = null
                    }
                    eventRef.value = next
                }
                return outcome
            }
            // Wraps the receiver, node and orientation in a CallbackLambda and runs the task in
            // secondArg with it. Because that task's invoke goes through create, the callback
            // becomes the first parameter of a fresh copy of that task.
            7 -> {
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value.getOrThrow()
                } else {
                    value.getOrThrow()
                    val receiver = firstArg as DragReceiver
                    val handler = secondArg as SuspendLambdaTask
                    val node = thirdArg as DragHandlerNode
                    val orientation = fourthArg as DragOrientation
                    val callback = CallbackLambda(receiver, node, orientation, 13)
                    started = true
                    if (handler.invoke(callback, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Reports the end of a drag: the stop event's velocity is scaled by -1 when the node's
            // direction is reversed and by 1 otherwise. Its vertical component (vertical
            // orientation) or horizontal component is then passed with the scope to the node's
            // onStopped callback.
            8 -> {
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value.getOrThrow()
                } else {
                    value.getOrThrow()
                    val scope = firstArg as CoroutineScope
                    val node = secondArg as DragHandlerNode
                    val onStopped = node.onStopped
                    val velocity = (thirdArg as GestureStopped).velocity
                    val scaled = VelocityMath.scale(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val orientation = fourthArg as DragOrientation
                    val defaults = DragDefaults.config
                    // Any orientation other than Vertical takes the horizontal component.
                    val speed = if (orientation == DragOrientation.Vertical) VelocityMath.yOf(scaled) else VelocityMath.xOf(scaled)
                    started = true
                    if (onStopped.invoke(scope, speed, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Acts on the sharing mode by ordinal. Ordinal 0 collects the upstream into the shared
            // flow and may suspend; ordinal 1 does nothing; ordinal 2 emits the initial value in
            // fourthArg; any other ordinal reports an unmatched branch and returns null.
            9 -> {
                val shared = thirdArg as MutableValueFlow
                val mode = firstArg as SharingMode?
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value.getOrThrow()
                } else {
                    value.getOrThrow()
                    // A null mode fails here with a NullPointerException.
                    val ordinal = mode!!.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            val initial = fourthArg
                            // The initial value is emitted only when it is not the NoValue marker;
                            // the marker makes this branch throw.
                            if (initial === NoValue.marker) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            shared.tryEmit(initial)
                        }
                    } else {
                        val upstream = secondArg as UpstreamFlow
                        // The mode is dropped before collecting because the resumption path needs
                        // nothing but the result check.
                        firstArg = null
                        started = true
                        if (upstream.collect(shared, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }
            // Clamps the zoom offset so the scaled content keeps covering the view, then animates
            // to the clamped offset through the mutation gate with a spring spec. It returns Unit
            // unless the mutation suspends.
            10 -> {
                val done = Unit
                val layout = secondArg as LayoutInfo
                val zoom = firstArg as ZoomState
                val bounds = zoom.bounds
                val scale = zoom.scale
                val offset = zoom.offset
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value.getOrThrow()
                } else {
                    value.getOrThrow()
                    val offsetX = -OffsetMath.x(offset)
                    val measured = layout as MeasuredLayout
                    // The packed size holds the width in its high 32 bits and the height in its
                    // low 32 bits.
                    val width = (measured.packedSize shr 32).toInt()
                    // The bounds width is truncated to an Int before it is multiplied by the
                    // scale.
                    val contentWidth = (bounds.right - bounds.left).toInt() * scale
                    val viewWidth = width.toFloat()
                    val maxX = Math.max(0.0f, contentWidth - viewWidth)
                    val extraX = (scale - 1.0f) * viewWidth
                    // The negated offset is clamped to the range from -(extra+max)/2 to
                    // -(extra-max)/2, which is never empty because max is at least zero. For
                    // example, with bounds width 100, view width 100 and scale 2, max and extra
                    // are both 100, giving the range -100 to 0, so an x offset of 150 (negated to
                    // -150) becomes -100.
                    val clampedX = Math.min((extraX - maxX) / -2.0f, Math.max((extraX + maxX) / -2.0f, offsetX))
                    val offsetY = -OffsetMath.y(offset)
                    val height = (measured.packedSize and 0xffffffffL).toInt()
                    val contentHeight = (bounds.bottom - bounds.top).toInt() * scale
                    val viewHeight = height.toFloat()
                    val maxY = Math.max(0.0f, contentHeight - viewHeight)
                    val extraY = (scale - 1.0f) * viewHeight
                    // The vertical axis uses the same clamp, with the height taken from the low
                    // half of the packed size.
                    val clampedY = Math.min((extraY - maxY) / -2.0f, Math.max((extraY + maxY) / -2.0f, offsetY))
                    val gate = thirdArg as MutationGate
                    val target = ZoomState.copy(zoom, 0.0f, Offsets.pack(clampedX, clampedY), null, 5)
                    val callback = fourthArg as ZoomCallback
                    started = true
                    val spec = SpringAnimSpec(200.0f, null, 5)
                    // The reference starts at the current zoom state, so the animation has a known
                    // starting value.
                    val ref = ValueRef()
                    ref.value = zoom
                    val result = MutationGate.mutate(gate, null, CoroutineStateMachine(spec, zoom, target, ref, callback, null), this, 1, null)
                    // Any non-suspended result from mutate is replaced by Unit.
                    if ((if (result != COROUTINE_SUSPENDED) done else result) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return done
            }
            // Same compare-and-set refresh as the text-preference variant, but the label is loaded
            // from the view model's repository for its text key. A null result is written as null
            // rather than replaced by an empty string.
            11 -> {
                val viewModel: LabelViewModel
                val flow: MutableValueFlow
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val expected = firstArg
                    viewModel = thirdArg as LabelViewModel
                    flow = secondArg as MutableValueFlow
                    val resumed = value.getOrThrow()
                    if (flow.compareAndSet(expected, resumed as String?)) {
                        return Unit
                    }
                } else {
                    value.getOrThrow()
                    viewModel = fourthArg as LabelViewModel
                    flow = viewModel.label
                }
                var current: Any?
                var loaded: Any?
                do {
                    current = flow.value
                    // The repository is read from its state on every iteration and may be null
                    // when passed to loadText.
                    val repository = viewModel.repositoryState.value as TextRepository?
                    val key = viewModel.textKey()
                    // Saved before each load so a resumption can retry the swap against the value
                    // read before suspending.
                    secondArg = flow
                    thirdArg = viewModel
                    firstArg = current
                    started = true
                    loaded = TextRepository.loadText(repository, key, this, 6)
                    if (loaded == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } while (!flow.compareAndSet(current, loaded as String?))
                return Unit
            }
            // Looks up the key in the view model's store and reports a LookupResult to the view
            // model's onResult callback. Its second value is true when any non-null record came
            // back.
            12 -> {
                val key: String?
                val onResult: Function1<Any?, Any?>
                val found: Any?
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    key = firstArg as String?
                    onResult = secondArg as Function1<Any?, Any?>
                    found = value.getOrThrow()
                } else {
                    value.getOrThrow()
                    val viewModel = thirdArg as LookupViewModel
                    onResult = viewModel.onResult
                    key = fourthArg as String?
                    val store = viewModel.store
                    // The callback and key are saved because only they are needed after the lookup
                    // resumes.
                    secondArg = onResult
                    firstArg = key
                    started = true
                    found = store.find(key, this)
                    if (found == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Only a null lookup result counts as missing.
                val exists = if (found != null) true else false
                onResult.invoke(LookupResult(key, exists))
                return Unit
            }
            // Refreshes the view model's title with the same compare-and-set retry as the label
            // variant, always loading the fixed title key.
            13 -> {
                val viewModel: TitleViewModel
                val flow: MutableValueFlow
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val expected = firstArg
                    viewModel = thirdArg as TitleViewModel
                    flow = secondArg as MutableValueFlow
                    val resumed = value.getOrThrow()
                    // A failed swap on resumption re-enters the loop, which reads the flow again
                    // and reloads the title.
                    if (flow.compareAndSet(expected, resumed as String?)) {
                        return Unit
                    }
                } else {
                    value.getOrThrow()
                    viewModel = fourthArg as TitleViewModel
                    flow = viewModel.title
                }
                var current: Any?
                var loaded: Any?
                do {
                    current = flow.value
                    val repository = viewModel.repository
                    val key = TextRepository.TITLE_KEY
                    secondArg = flow
                    thirdArg = viewModel
                    firstArg = current
                    started = true
                    loaded = TextRepository.loadText(repository, key, this, 6)
                    if (loaded == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } while (!flow.compareAndSet(current, loaded as String?))
                return Unit
            }
            // Builds a ScopedLambda from the content state, controller, scope and block, and runs
            // it in the immediate form of the main dispatcher, suspending if that call does.
            14 -> {
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value.getOrThrow()
                } else {
                    value.getOrThrow()
                    val scope = firstArg as CoroutineScope
                    val defaultDispatcher = DefaultDispatchers.instance
                    val immediate = MainDispatchers.main.immediate
                    val block = ScopedLambda(
                        secondArg as ContentState,
                        thirdArg as ContentController,
                        scope,
                        fourthArg as Function2<Any?, Any?, Any?>,
                        null,
                        4
                    )
                    started = true
                    if (CoroutineBuilders.runWithContext(immediate, block, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Runs a transaction block in a context built from the scope's interceptor plus a
            // transaction element and a thread-local element for the database's suspending
            // transaction context. It then resumes the pending continuation with the block's
            // result.
            15 -> {
                val continuation: Continuation<Any?>
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    continuation = firstArg as Continuation<Any?>
                    outcome = value.getOrThrow()
                } else {
                    value.getOrThrow()
                    // The scope's context must hold an interceptor; without one, the non-null
                    // assertion throws.
                    val interceptor = (firstArg as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                    val database = secondArg as TransactionDatabase
                    val element = TransactionContextElement(interceptor)
                    val transactionContext = interceptor.plus(element)
                    val suspendingTransactionContext = database.suspendingTransactionContext
                    val blockContext = transactionContext.plus(ThreadLocalContextElement(transactionContext, suspendingTransactionContext))
                    continuation = thirdArg as PendingContinuation
                    val block = fourthArg as TransactionBlock
                    // The pending continuation replaces the scope in firstArg, so it is still
                    // reachable after a resume.
                    firstArg = continuation
                    started = true
                    outcome = CoroutineBuilders.runWithContext(blockContext, block, this)
                    if (outcome == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A failed block is rethrown by getOrThrow before this point, so the pending
                // continuation is resumed here only with a success.
                continuation.resumeWith(Result.success(outcome))
                return Unit
            }
            // Refreshes the view model's caption with the same compare-and-set retry as the title
            // variant, using the fixed caption key.
            16 -> {
                val viewModel: CaptionViewModel
                val flow: MutableValueFlow
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val expected = firstArg
                    viewModel = thirdArg as CaptionViewModel
                    flow = secondArg as MutableValueFlow
                    val resumed = value.getOrThrow()
                    // The swap compares against the caption value saved in firstArg before
                    // suspending.
                    if (flow.compareAndSet(expected, resumed as String?)) {
                        return Unit
                    }
                } else {
                    value.getOrThrow()
                    viewModel = fourthArg as CaptionViewModel
                    flow = viewModel.caption
                }
                var current: Any?
                var loaded: Any?
                do {
                    current = flow.value
                    val repository = viewModel.repository
                    val key = TextRepository.CAPTION_KEY
                    secondArg = flow
                    thirdArg = viewModel
                    firstArg = current
                    started = true
                    loaded = TextRepository.loadText(repository, key, this, 6)
                    if (loaded == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } while (!flow.compareAndSet(current, loaded as String?))
                return Unit
            }
            // Points the optional scope holder at a scope for the controller's parent context,
            // then runs a state machine in the controller's work context. The watcher is removed
            // from the host's lifecycle when this finishes, whether it succeeds or fails.
            17 -> {
                val watcher = fourthArg as LifecycleWatcher
                val host = thirdArg as LifecycleHost
                val done = Unit
                val controller = secondArg as CoroutineHost
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        value.getOrThrow()
                    } catch (failure: Throwable) {
                        // A failure delivered on resumption still removes the watcher before it
                        // propagates.
                        host.lifecycle.removeObserver(watcher)
                        throw failure
                    }
                } else {
                    value.getOrThrow()
                    // The holder is optional; without one, the work still runs.
                    val holder = (firstArg as ValueRef).value as ScopeHolder?
                    if (holder != null) {
                        holder.scope = CoroutineScopes.scopeOf(controller.parentContext)
                    }
                    try {
                        started = true
                        val block = HostLambda(controller, null)
                        // The job comes from this coroutine's own context and is handed to the
                        // state machine.
                        val job = JobLookup.jobOf(context)
                        var result = CoroutineBuilders.runWithContext(controller.workContext, CoroutineStateMachine(controller, block, job, null, 9), this)
                        if (result != COROUTINE_SUSPENDED) {
                            result = done
                        }
                        if ((if (result != COROUTINE_SUSPENDED) done else result) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (failure: Throwable) {
                        // A failure thrown while starting the work also removes the watcher before
                        // propagating.
                        host.lifecycle.removeObserver(watcher)
                        throw failure
                    }
                }
                // Reached after the work completes without suspending or after a successful
                // resume. While the work is suspended, the watcher stays registered.
                host.lifecycle.removeObserver(watcher)
                return done
            }
            else -> {
                // Fallback body: takes the view waiting for this key, caches and persists the
                // bitmap, then applies it to that view on the main dispatcher.
                val done = Unit
                if (started) {
                    if (!started) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value.getOrThrow()
                } else {
                    value.getOrThrow()
                    // Removing the pending entry means a later run for the same key finds none and
                    // uses the view from thirdArg.
                    val entry = (firstArg as ImageCache).pendingViews.remove(secondArg as String) as ViewEntry?
                    val view: ImageView = if (entry != null) entry.view as ImageView else thirdArg as CircleImageView
                    val cache = firstArg as ImageCache
                    val key = secondArg as String
                    val bitmap = fourthArg as Bitmap
                    started = true
                    // The bitmap is cached and persisted before the switch to the main dispatcher,
                    // so both happen even if applying it to the view later fails.
                    cache.bitmaps.put(key, bitmap)
                    ImageCache.persist(key, bitmap)
                    val defaultDispatcher = DefaultDispatchers.instance
                    val result = CoroutineBuilders.runWithContext(MainDispatchers.main, BitmapLambda(view, bitmap, null, 3), this)
                    if ((if (result != COROUTINE_SUSPENDED) done else result) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return done
            }
        }
    }
}

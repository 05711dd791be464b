// SuspendLambda is internal to the standard library, so this hand-written subclass needs these suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.webkit.WebView
import com.localytics.androidx.Localytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.synevio.components.util.views.CustomTextView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambdas of several call sites in one class; [kind] selects the body.
 * [levelUp] marks that the body has already been started, except for kind 29 where it is the reload flag.
 */
class CoroutineTask3 private constructor(
    val kind: Byte,
    var receiver: Any?,
    val argument: Any?,
    var levelUp: Boolean,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {

    /**
     * Builds the kind-29 body: the reload flag is kept in levelUp, the optional callback in
     * receiver and the WebView state in argument, which is why kind 29 reads levelUp as a flag and
     * not as a progress marker.
     */
    constructor(reload: Boolean, onReload: Function0<*>?, webViewState: WebViewState, continuation: Continuation<Any?>?) :
        this(29, onReload, webViewState, reload, continuation)

    /**
     * Starts with a null receiver and levelUp false; create uses it for kinds 1, 7, 10 and 12,
     * which then put the lambda's first parameter into receiver, and for kind 15, which leaves
     * receiver null until its body stores the repository there.
     */
    constructor(argument: Any?, continuation: Continuation<Any?>?, kind: Byte) :
        this(kind, null, argument, false, continuation)

    /**
     * General form for kinds that carry both a receiver and an argument; progress always starts
     * unset.
     */
    constructor(receiver: Any?, argument: Any?, continuation: Continuation<Any?>?, kind: Byte) :
        this(kind, receiver, argument, false, continuation)

    /**
     * Kind 9 keeps the database in receiver and the callback in argument, so create must pass them
     * back in this parameter order.
     */
    constructor(continuation: Continuation<Any?>?, callback: Function1<*, *>, database: DatabaseHandle) :
        this(9, database, callback, false, continuation)

    /**
     * Makes a fresh copy for each invocation with the captured receiver and argument, so each call
     * runs its body from the first step. For kinds 1, 7, 10 and 12 the incoming value becomes the
     * receiver; the other kinds ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The completion becomes the copy's parent continuation, which receives the body's final
        // result when a suspended step resumes.
        val next = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> CoroutineTask3(receiver, argument, next, 0)
            // The lambda's parameter replaces whatever was in receiver; for example, each text
            // change passed to a kind-7 collector becomes that copy's ViewUpdate.
            1 -> CoroutineTask3(argument, next, 1).also { it.receiver = value }
            2 -> CoroutineTask3(receiver, argument, next, 2)
            3 -> CoroutineTask3(receiver, argument, next, 3)
            4 -> CoroutineTask3(receiver, argument, next, 4)
            5 -> CoroutineTask3(receiver, argument, next, 5)
            6 -> CoroutineTask3(receiver, argument, next, 6)
            7 -> CoroutineTask3(argument, next, 7).also { it.receiver = value }
            8 -> CoroutineTask3(receiver, argument, next, 8)
            // receiver and argument are swapped back into the kind-9 constructor's (callback,
            // database) order; a receiver that is not a DatabaseHandle fails here with
            // ClassCastException.
            9 -> CoroutineTask3(next, argument as Function1<*, *>, receiver as DatabaseHandle)
            10 -> CoroutineTask3(argument, next, 10).also { it.receiver = value }
            11 -> CoroutineTask3(receiver, argument, next, 11)
            12 -> CoroutineTask3(argument, next, 12).also { it.receiver = value }
            13 -> CoroutineTask3(receiver, argument, next, 13)
            14 -> CoroutineTask3(receiver, argument, next, 14)
            // Kind 15 drops both value and receiver, because its body fills receiver itself before
            // suspending.
            15 -> CoroutineTask3(argument, next, 15)
            16 -> CoroutineTask3(receiver, argument, next, 16)
            17 -> CoroutineTask3(receiver, argument, next, 17)
            18 -> CoroutineTask3(receiver, argument, next, 18)
            19 -> CoroutineTask3(receiver, argument, next, 19)
            20 -> CoroutineTask3(receiver, argument, next, 20)
            21 -> CoroutineTask3(receiver, argument, next, 21)
            22 -> CoroutineTask3(receiver, argument, next, 22)
            23 -> CoroutineTask3(receiver, argument, next, 23)
            24 -> CoroutineTask3(receiver, argument, next, 24)
            25 -> CoroutineTask3(receiver, argument, next, 25)
            26 -> CoroutineTask3(receiver, argument, next, 26)
            27 -> CoroutineTask3(receiver, argument, next, 27)
            // Any kind above 28 falls through to the else branch and is rebuilt as kind 29,
            // copying levelUp because there it carries the reload flag.
            28 -> CoroutineTask3(receiver, argument, next, 28)
            else -> CoroutineTask3(levelUp, receiver as Function0<*>?, argument as WebViewState, next)
        }
    }

    /**
     * p2 is the caller's continuation. The fresh copy runs its first step at once, and the result
     * is either COROUTINE_SUSPENDED or the finished value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // create returns the copy as Continuation<Unit>, so the cast back is needed to reach
        // invokeSuspend.
        val task = create(p1, p2 as Continuation<*>) as CoroutineTask3
        // The kind-29 body never suspends, so its result is dropped and Unit is returned directly.
        if (kind.toInt() == 29) {
            task.invokeSuspend(Result.success(Unit))
            return Unit
        }
        return task.invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                if (levelUp) {
                    // On resume, a failure from process is rethrown here and is not swallowed.
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val processor = receiver as EventProcessor
                val event = argument as ProcessorEvent
                levelUp = true
                // Any non-suspended return value of process is discarded and Unit is returned in
                // its place.
                if (processor.process(event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            1 -> {
                // Both the direct and the resumed path collect the send outcome as a Result, so a
                // failed send is reported and not thrown.
                val sent: Result<Any?>
                if (levelUp) {
                    // On resume, a failed send arrives as a failed Result, and runCatching turns
                    // it into sent.
                    sent = runCatching { result.getOrThrow() }
                } else {
                    result.getOrThrow()
                    val sink = argument as ElementSink
                    // runCatching is inline, so the return of COROUTINE_SUSPENDED inside it leaves
                    // invokeSuspend directly and the outcome is built only after resuming.
                    sent = runCatching {
                        // The received value is cleared before suspending, so this continuation no
                        // longer holds it.
                        receiver = null
                        levelUp = true
                        if (sink.send(this, Unit) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                }
                // A failure is wrapped as SendOutcome(ClosedOutcome(cause)) and success as
                // SendOutcome(Unit); both are returned and neither is thrown.
                return SendOutcome(if (sent.isFailure) ClosedOutcome(sent.exceptionOrNull()) else Unit)
            }

            2 -> {
                // receiver is read on both paths because the tail after the animation still needs
                // the controller.
                val controller = receiver as SheetController
                if (levelUp) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animator = controller.offsetAnimator
                    levelUp = true
                    // Animate the offset back to zero before hiding.
                    if (animator.animateBy(0.0f - animator.offset, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (controller.visibility.state as MutableValueState).value = false
                (argument as Runnable).run()
                // If the animation failed, getOrThrow has already thrown, so the sheet is not
                // hidden.
                return Unit
            }

            3 -> {
                // Kinds 3, 4 and 11 return the block's result unchanged, so on resume the resumed
                // value is itself the lambda's result.
                if (levelUp) return result.getOrThrow()
                result.getOrThrow()
                val block = receiver as Function2<Any?, Continuation<Any?>, Any?>
                val input = argument as CallbackArgument
                levelUp = true
                return block.invoke(input, this)
            }

            4 -> {
                if (levelUp) return result.getOrThrow()
                result.getOrThrow()
                val block = receiver as Function2<Any?, Continuation<Any?>, Any?>
                // The holder is unwrapped here, so the block receives the held value and not the
                // holder.
                val value = (argument as ValueHolder).value
                levelUp = true
                return block.invoke(value, this)
            }

            5 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val editor = receiver as TextEditorState
                val mapper = editor.offsetMapper
                // selection is a packed Long; only its upper half is used below.
                val selection = editor.currentValue().selection
                // The selection start is packed into the upper 32 bits.
                val offset = mapper.toTransformed((selection shr 32).toInt())
                // The !! throws a NullPointerException if there is no layout result yet, before
                // levelUp is set.
                val layout = editor.layoutHolder?.layoutResult()!!.layout
                // Clamping keeps the mapped offset inside the text; for example, an offset of 12
                // in a 10-character text becomes 10.
                val cursorBounds = layout.cursorRect(offset.coerceIn(0, layout.input.annotated.text.length))
                val requester = argument as ViewportRequester
                levelUp = true
                if (requester.bringIntoView(cursorBounds, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            6 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val scope = receiver as PointerScope
                val editor = argument as TextEditorState
                // The gesture callback is bound to the same editor state that was captured in
                // argument.
                val callback = EditorCallback(editor, 1)
                levelUp = true
                if (GestureDetection.detectGestures(scope, null, callback, this, 7) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            7 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val update = receiver as ViewUpdate
                // The update task is built from the text view and the update before receiver is
                // cleared.
                val task = ViewUpdateTask(argument as CustomTextView, update, null, 7)
                // The update is dropped from receiver before suspending; the task keeps its own
                // reference.
                receiver = null
                levelUp = true
                // withContext moves the update onto the main dispatcher, and this wrapper lets it
                // run as a child of this continuation.
                val onMain: suspend () -> Any? = {
                    withContext(Dispatchers.Main, task as suspend CoroutineScope.() -> Any?)
                }
                // The wrapper starts without interception, so it begins on the current thread
                // until withContext switches dispatchers.
                if (onMain.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            8 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val holder = receiver as ComponentHolder
                val changes = (holder.value as ViewComponent).settings.textChanges
                // Each emitted change reaches this kind-7 instance, whose create turns the change
                // into the receiver of a new copy bound to the text view.
                val collector = CoroutineTask3(argument as CustomTextView, null, 7)
                levelUp = true
                // Collection stays suspended for as long as the flow keeps emitting; this body
                // completes only when the flow ends.
                if (FlowCollecting.collectFlow(changes, collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            9 -> {
                if (levelUp) return result.getOrThrow()
                result.getOrThrow()
                val database = receiver as DatabaseHandle
                val task = ConnectionTask(1, null, argument as Function1<*, *>, database)
                levelUp = true
                // The connection result is returned as is, so it becomes this lambda's result,
                // both directly and on resume.
                return database.useConnection(false, task, this)
            }

            10 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val scope = receiver as WriteScope
                val items = argument as List<*>
                levelUp = true
                // The receiver scope comes from the lambda's parameter via create, so the write
                // targets the scope of each invocation.
                if (BatchWriter.instance.write(items, scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            11 -> {
                if (levelUp) return result.getOrThrow()
                result.getOrThrow()
                val block = receiver as Function2<Any?, Continuation<Any?>, Any?>
                val value = (argument as PendingValue).value
                levelUp = true
                return block.invoke(value, this)
            }

            12 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val scope = receiver as ConsumerScope
                val consumer = argument as ScopeConsumer
                levelUp = true
                if (consumer.consume(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            13 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val target = receiver as TouchTarget
                // The coordinates are copied out of the point first, and only then assigned to the
                // target.
                val point = argument as TouchPoint
                val x = point.x
                val y = point.y
                levelUp = true
                target.x = x
                target.y = y
                // The target is set to a fixed 8 by 8 size at the touch point before update runs.
                target.width = 8.0f
                target.height = 8.0f
                if (target.update(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            14 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val target = receiver as TouchTarget
                val event = argument as TouchEvent
                levelUp = true
                if (target.handle(event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            15 -> {
                val repository: ItemRepository
                val loaded: Any?
                if (levelUp) {
                    // On resume, the local variables are gone; the repository is read back from
                    // receiver, where the first step stored it.
                    repository = receiver as ItemRepository
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    repository = argument as ItemRepository
                    val source = repository.source
                    // receiver is reused to carry the repository across the suspension.
                    receiver = repository
                    levelUp = true
                    val items = FlowLists.collectAll(source, this)
                    if (items === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    loaded = items
                }
                // Runs on both paths. If the collected value is not a List, the cast throws and
                // items is left unchanged.
                repository.items = loaded as List<*>
                return Unit
            }

            16 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val store = (receiver as ItemRepository).store
                // Hidden entries are dropped before mapping; for example, three entries with one
                // hidden yield two records.
                val visible = (argument as List<*>).filter { !(it as ListEntry).isHidden() }
                val records = visible.map { EntryMapper.toRecord(it as ListEntry) }
                levelUp = true
                if (store.save(records, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            17 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val repository = (receiver as SettingsViewModel).repository
                val text = (argument as TextOptionEvent).text
                levelUp = true
                // Kinds 17 to 25 each write one field from the event into a preference through the
                // view model's repository.
                if (repository.preferences.textOption.putString(text, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            18 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val submitter = (receiver as SettingsViewModel).submitter
                val item = argument as SubmitItem
                levelUp = true
                if (submitter.submit(item, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            19 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val repository = (receiver as SettingsViewModel).repository
                val text = (argument as AltTextOptionEvent).text
                levelUp = true
                if (repository.preferences.altTextOption.putString(text, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            20 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val repository = (receiver as SettingsViewModel).repository
                val selection = (argument as SelectionEvent).selection
                levelUp = true
                if (repository.applySelection(selection, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            21 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val repository = (receiver as SettingsViewModel).repository
                val status = (argument as SubscriptionStatusEvent).status
                levelUp = true
                val statusPreference = repository.preferences.subscriptionStatus
                // Subscription types map to stored names. A null status writes null, and any other
                // non-null status throws NoWhenBranchMatchedException before anything is written.
                val statusName = when {
                    status is ActiveSubscription -> "active"
                    status is ExpiredSubscription -> "expired"
                    // IrrelevantSubscription is matched by equality and not by type, unlike the
                    // two branches above.
                    status == IrrelevantSubscription -> "irrelevant"
                    status != null -> throw NoWhenBranchMatchedException()
                    else -> null
                }
                if (statusPreference.putString(statusName, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            22 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val repository = (receiver as SettingsViewModel).repository
                // The stored value is the inverse of the event; enabled true stores false.
                val disabled = !(argument as InverseSwitchEvent).enabled
                levelUp = true
                if (repository.preferences.inverseSwitch.putBoolean(disabled, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            23 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val tracking = (receiver as SettingsViewModel).tracking()
                val enabled = (argument as TrackingTestModeEvent).enabled
                levelUp = true
                // The analytics test mode changes at once and before the write, so it stays
                // changed even if persisting the preference fails.
                Localytics.setTestModeEnabled(enabled)
                if (tracking.settings.preferences.trackingTestMode.putBoolean(enabled, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            24 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val repository = (receiver as SettingsViewModel).repository
                val enabled = (argument as SwitchOptionEvent).enabled
                levelUp = true
                if (repository.preferences.switchOption.putBoolean(enabled, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            25 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val repository = (receiver as SettingsViewModel).repository
                val enabled = (argument as AltSwitchEvent).enabled
                levelUp = true
                if (repository.preferences.altSwitch.putBoolean(enabled, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            26 -> {
                if (levelUp) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val operation = receiver as PendingOperation
                    levelUp = true
                    // The callback runs only after the operation completes; if await resumes with
                    // a failure, getOrThrow throws and the callback is skipped.
                    if (operation.await(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (argument as Function0<*>).invoke()
                return Unit
            }

            27 -> {
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val controller = receiver as PageController
                // Page index changes are read through a snapshot flow, and each value reaches the
                // callback via the collector.
                val pageIndexes = SnapshotFlows.observe(PageIndexReader(controller, 1))
                val collector = IndexCollector(argument as Function1<*, *>, 4)
                levelUp = true
                if (pageIndexes.collectInto(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            28 -> {
                val controller = receiver as PageController
                // argument must be a boxed Int; any other type throws ClassCastException on every
                // entry, including resume.
                val targetPage = argument as Int
                if (levelUp) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // Movement happens only when the page differs. For example, current page 2 with
                // target 2 returns Unit without suspending and levelUp stays false.
                if ((controller.pagerState.currentPage as IntValueState).intValue() != targetPage) {
                    levelUp = true
                    if (PageController.moveTo(controller, targetPage, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                val webViewState = argument as WebViewState
                // This branch never suspends, so only a failure passed by the caller can be thrown
                // here.
                result.getOrThrow()
                // Here levelUp is the reload flag from the constructor, not a progress marker.
                // When it is false, the body does nothing.
                if (levelUp) {
                    val webView = webViewState.value as WebView?
                    val message = "WebView reload " + webView?.url
                    val logger = Logger.instance
                    logger.tag("AppUrl")
                    logger.log(message)
                    (webViewState.value as WebView?)?.loadUrl("javascript:window.location.reload(true)")
                    (receiver as Function0<*>?)?.invoke()
                }
                // The optional callback has already run after the reload request, so callers
                // observe the reload before their own follow-up.
                return Unit
            }
        }
    }
}

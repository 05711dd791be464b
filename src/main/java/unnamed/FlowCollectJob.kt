/*
 * Single-step coroutine job whose behaviour is chosen by kind. Kind 0 collects an EventHost's
 * events, kind 1 may submit false to a SwitchController, kind 2 writes a flag through a repository
 * source, kind 3 copies selected text to the clipboard, and any other kind runs a block on a
 * StoryViewer's lifecycle. invoke builds a fresh job through create or the constructor and runs
 * its first step. The started flag is the job's only state: it is set just before the suspending
 * call, so a later resume only rethrows a failure and finishes.
 */
package unnamed

import com.calbedex.android_sdk.ui.slider.StoryViewer

class FlowCollectJob(
    @JvmField val kind: Byte,
    completion: Continuation?,
    @JvmField val payload: Any?,
    @JvmField var enabled: Boolean,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * False before the first step; once true, invokeSuspend treats the call as a resume rather
     * than a fresh start.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Kind 1 shortcut: enabled starts false and is filled in later from the coroutine argument in
     * create.
     */
    constructor(controller: SwitchController, completion: Continuation?) : this(1, completion, controller, false)

    /**
     * Only kind 1 reads value, as the Boolean stored into enabled; the other kinds keep this job's
     * enabled and payload.
     */
    override fun create(value: Any?, completion: Continuation): Continuation = when (kind.toInt()) {
        0 -> FlowCollectJob(0, completion, payload as EventHost, enabled)
        1 -> FlowCollectJob(payload as SwitchController, completion).also { it.enabled = value as Boolean }
        2 -> FlowCollectJob(2, completion, payload as FlagUpdate, enabled)
        3 -> FlowCollectJob(3, completion, payload as TextSelectionController, enabled)
        else -> FlowCollectJob(4, completion, payload as StoryViewer, enabled)
    }

    /**
     * Arguments are cast per kind before the first step. Kind 0 reports COROUTINE_SUSPENDED
     * whatever the step returns, because its collection is not expected to end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> {
            (create(p1 as CoroutineScope, p2 as Continuation) as FlowCollectJob).invokeSuspend(Unit)
            CoroutineSingletons.COROUTINE_SUSPENDED
        }
        1 -> (create(p1 as Boolean, p2 as Continuation) as FlowCollectJob).invokeSuspend(Unit)
        2, 3 -> (create(p1 as CoroutineScope, p2 as Continuation) as FlowCollectJob).invokeSuspend(Unit)
        else -> FlowCollectJob(4, p2 as Continuation, payload as StoryViewer, enabled).invokeSuspend(Unit)
    }

    /**
     * Returns Unit when the step completes, or COROUTINE_SUSPENDED when the inner call suspends
     * and the job will be resumed later.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var unit: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val payload = this.payload
        var selectedText: StyledText? = null
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val host = payload as EventHost
                    val events = host.events
                    val collector = EventCollectBlock(host, this.enabled, null)
                    // Marked before collecting, so a resume after the collector suspends takes the
                    // started path.
                    this.started = true
                    if (Flows.collectWith(events, collector, this) === suspended) {
                        return suspended
                    }
                }
                // Reaching this line means the event collection returned, which this job treats as
                // an illegal state.
                Errors.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }

            1 -> {
                val controller = payload as SwitchController
                val enabled = this.enabled
                val started = this.started
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The submit happens only when enabled is true and the controller's current
                    // value is false. For example, enabled = true with current = true skips the
                    // call and returns Unit.
                    if (enabled && !(controller.current.value as Boolean)) {
                        this.enabled = enabled
                        this.started = true
                        if (controller.submit(false, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }

            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val update = payload as FlagUpdate
                    val repository = update.repository
                    val id = update.id
                    val enabled = this.enabled
                    this.started = true
                    val outcome = repository.source.setFlag(id, enabled, this)
                    // A non-suspended outcome counts as Unit, so the job suspends only when
                    // setFlag itself suspends.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            3 -> {
                val controller = payload as TextSelectionController
                val started = this.started
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val enabled = this.enabled
                    // Copying needs a non-collapsed selection and text that is not masked.
                    // Otherwise selectedText stays null and nothing is copied.
                    if (!TextRanges.isCollapsed(controller.currentValue().selection) &&
                        controller.transformation !is MaskingTransformation
                    ) {
                        // The text is read before the collapse below replaces the value.
                        selectedText = TextValues.selectedText(controller.currentValue())
                        if (enabled) {
                            // Collapse the selection to its end after copying
                            val end = TextRanges.end(controller.currentValue().selection)
                            val newValue = TextSelectionController.createValue(controller.currentValue().text, Ranges.of(end, end))
                            controller.onValueChange.invoke(newValue)
                            controller.updateHandleState(SelectionHandleState.None)
                        }
                    }
                    if (selectedText != null) {
                        val clipboard = controller.clipboard
                        // With no clipboard available, the copy is skipped and Unit is returned.
                        if (clipboard != null) {
                            val entry = ClipEntries.fromText(selectedText)
                            this.started = true
                            (clipboard as AndroidClipboardAccess).owner.clipboardManager().setPrimaryClip(entry.clipData)
                            if (unit === suspended) {
                                unit = suspended
                            }
                        }
                    }
                }
                return unit
            }

            else -> {
                val viewer = payload as StoryViewer
                val started = this.started
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val lifecycle = viewer.lifecycle
                    val block = StoryViewerBlock(viewer, this.enabled, null)
                    this.started = true
                    // The block is handed over with the CREATED state, and the job suspends only
                    // if repeatOnState does.
                    if (LifecycleRunner.repeatOnState(lifecycle, LifecycleState.CREATED, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}

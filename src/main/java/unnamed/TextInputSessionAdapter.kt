/*
 * Bridges a platform text-input interface to a modifier node and to an active session. startInput
 * and disposeSession launch a coroutine on the node's scope and keep its job, and stopInput
 * cancels that job and clears buffered events. The session holds the editor state, the open input
 * connections, a cursor-anchor controller and the input method holder. updateState pushes new
 * editor values to those connections and to the input method manager, while updateInputState feeds
 * the cursor-anchor controller under its lock. Showing and hiding the keyboard go through a
 * keyboard controller looked up from the node's locals.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.ExtractedText
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class TextInputSessionAdapter : PlatformTextInput {

    /**
     * Every update method returns early while this is null.
     */
    var session: ViewEvent? = null
    /**
     * getEventFlow creates this lazily; it stays null while events are disabled.
     */
    var eventChannel: MutableSharedFlow<Unit>? = null
    var inputJob: Job? = null
    var modifierNode: ModifierNodeScope? = null

    /**
     * With no node, nothing launches and inputJob keeps its previous value; with a detached node,
     * inputJob becomes null.
     */
    fun launchSession(request: SessionRequestFactory?) {
        val node = this.modifierNode ?: return

        var job: Job? = null
        val sessionBlock = InputSessionLambda(request, this, node, null, 0)
        if (node.isAttached) {
            val scope = node.coroutineScope
            val nodeBlock = NodeSessionLambda(node, sessionBlock, null, 9)
            // UNDISPATCHED runs the block in the caller until its first suspension, so the session
            // begins before launchSession returns.
            job = scope.launch(start = CoroutineStart.UNDISPATCHED, block = nodeBlock)
        }
        this.inputJob = job
    }

    /**
     * The node passed in must be the registered one; a mismatch is reported with both values.
     */
    fun removeModifierNode(node: ModifierNodeScope) {
        this.modifierNode.let { current ->
            if (current !== node) {
                InputPreconditions.illegalState("Expected textInputModifierNode to be $node but was $current")
            }
        }
        this.modifierNode = null
    }

    override fun showKeyboard() {
        val node = this.modifierNode
        if (node != null) {
            val fh = NodeLocals.currentValueOf(node, ModifierLocalValue.AppUiHelpers) as KeyboardController?
            if (fh != null) {
                (fh as DelegatingKeyboardController).showKeyboard()
            }
        }
    }

    override fun disposeSession() {
        // Disposal goes through launchSession with a null request instead of cancelling inputJob.
        launchSession(null)
    }

    override fun startInput(
        value: EditorValue?,
        imeOptions: ImeOptions?,
        onEditCommand: EditCommandHandler?,
        onImeAction: ImeActionHandler?,
    ) {
        launchSession(
            SessionRequestFactory(
                value,
                this,
                imeOptions,
                onEditCommand,
                onImeAction,
                0,
            )
        )
    }

    override fun stopInput() {
        this.inputJob?.cancel()
        this.inputJob = null
        // This may create the flow if none exists yet and events are enabled.
        val flow = getEventFlow()
        if (flow != null) {
            // drops any buffered events
            (flow as MutableSharedFlow<*>).resetReplayCache()
        }
    }

    override fun updateInputState(
        value: EditorValue?,
        layoutResult: LayoutSnapshot?,
        offsetMapping: StateValue,
        coordinates: LayoutCoordinatesInfo?,
        innerBounds: GradientStop?,
        outerBounds: GradientStop?,
    ) {
        val session = this.session ?: return
        val controller = session.cursorAnchorController
        // All fields are written under the controller's lock so that a send sees one consistent
        // set, and sending happens only while monitoring or when an update is pending.
        synchronized(controller.lock) {
            controller.value = value
            controller.layoutResult = layoutResult
            controller.offsetMapping = offsetMapping
            controller.innerBounds = innerBounds
            controller.outerBounds = outerBounds
            if (controller.monitoring || controller.pendingUpdate) {
                controller.sendCursorAnchorInfo()
            }
        }
    }

    fun getEventFlow(): SharedFlow<Unit>? {
        val flow = this.eventChannel
        if (flow != null) {
            return flow
        }
        // When the flag is off, nothing is cached, so a later call checks the flag again.
        if (!TextInputFlags.eventsEnabled) {
            return null
        }
        return SharedFlowFactory.create(BufferOverflow.DROP_LATEST, 2).also { this.eventChannel = it }
    }

    override fun updateCursorRect(rect: GradientStop) {
        val session = this.session ?: return
        // Each edge is rounded to the nearest int, with ties going up; for example, 10.5 becomes
        // 11.
        session.focusedRect = Rect(
            rect.left.roundToInt(),
            rect.top.roundToInt(),
            rect.right.roundToInt(),
            rect.bottom.roundToInt(),
        )
        val focused = session.focusedRect
        // Scrolling the rectangle into view is requested only when no input connection is open.
        if (session.connections.isEmpty() && focused != null) {
            session.view.requestRectangleOnScreen(Rect(focused))
        }
    }

    override fun updateState(
        oldValue: EditorValue?,
        newValue: EditorValue,
    ) {
        val session = this.session ?: return
        // This is compared against the old state before it is overwritten on the next line.
        var selectionChanged = !TextRange.equalsPacked(session.state.selection, newValue.selection) ||
            session.state.composition != newValue.composition
        session.state = newValue

        val connectionCount = session.connections.size
        for (index in 0 until connectionCount) {
            val connection = session.connections[index].get() as SessionInputConnection?
            if (connection != null) {
                connection.value = newValue
            }
        }

        val controller = session.cursorAnchorController
        // Stale layout data is cleared so the next cursor-anchor send cannot describe the previous
        // value.
        synchronized(controller.lock) {
            controller.value = null
            controller.layoutResult = null
            controller.offsetMapping = null
            controller.innerBounds = null
            controller.outerBounds = null
        }

        // For an equal value, only a selection or composition change is reported, with -1 meaning
        // no composition.
        if (oldValue == newValue) {
            if (!selectionChanged) return
            val holder = session.inputMethodHolder
            holder.manager().updateSelection(
                holder.hostView as View,
                TextRange.start(newValue.selection),
                TextRange.end(newValue.selection),
                session.state.composition?.let { TextRange.start(it.packed) } ?: -1,
                session.state.composition?.let { TextRange.end(it.packed) } ?: -1,
            )
            return
        }

        // Changed text, or an unchanged selection with a different composition, restarts input and
        // skips the per-connection updates; for example, "ab" becoming "abc" restarts.
        if (oldValue != null &&
            (oldValue.annotatedString.text != newValue.annotatedString.text ||
                (TextRange.equalsPacked(oldValue.selection, newValue.selection) &&
                    oldValue.composition != newValue.composition))
        ) {
            val holder = session.inputMethodHolder
            holder.manager().restartInput(holder.hostView as View)
            return
        }

        // Cleared references and inactive connections are skipped; extracted text goes only to
        // monitoring connections, but the selection is always sent.
        val count = session.connections.size
        for (index in 0 until count) {
            val connection = session.connections[index].get() as SessionInputConnection? ?: continue
            val snapshot = session.state
            val holder = session.inputMethodHolder
            if (!connection.isActive) continue
            connection.value = snapshot
            if (connection.extractedTextMonitorMode) {
                val text: ExtractedText = ExtractedTexts.toExtractedText(snapshot)
                holder.manager().updateExtractedText(
                    holder.hostView as View,
                    connection.extractedTextToken,
                    text,
                )
            }
            val anchor = snapshot.composition
            val selection = snapshot.selection
            holder.manager().updateSelection(
                holder.hostView as View,
                TextRange.start(selection),
                TextRange.end(selection),
                anchor?.let { TextRange.start(it.packed) } ?: -1,
                snapshot.composition?.let { TextRange.end(it.packed) } ?: -1,
            )
        }
    }

    override fun hideKeyboard() {
        val node = this.modifierNode
        if (node != null) {
            val fh = NodeLocals.currentValueOf(node, ModifierLocalValue.AppUiHelpers) as KeyboardController?
            if (fh != null) {
                (fh as DelegatingKeyboardController).hideKeyboard()
            }
        }
    }
}

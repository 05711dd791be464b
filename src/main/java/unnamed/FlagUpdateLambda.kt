package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Stores [flag] in the edited values. */
fun updateFlag(flag: Boolean): suspend (FlagEditor) -> Unit = { editor ->
    editor.values.put(FlagKeys.flag, FlagValue(flag))
}

/** Keeps waiting for frames as long as the scope stays active. */
val awaitFrames: suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // Each pass suspends until the next frame, so the loop runs at the frame clock's pace.
        // Cancellation ends it at the isActive check or inside withFrameNanos.
        withFrameNanos { }
    }
}

/*
 * Creates one MutableZoomState per composition site and keeps it across recompositions.
 */
@file:JvmName("ZoomStateKt")

package nl.ralvario.zoombox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

@Composable
public fun rememberMutableZoomState(
    state: ZoomState = ZoomState()
): MutableZoomState {
    // remember has no key, so later state arguments are ignored.
    val holder = remember { mutableStateOf(MutableZoomState(state)) }
    return holder.value
}

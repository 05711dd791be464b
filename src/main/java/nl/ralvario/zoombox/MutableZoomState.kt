/*
 * Wraps a ZoomState in Compose state; assigning a structurally equal value triggers no
 * recomposition.
 */
package nl.ralvario.zoombox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy

public class MutableZoomState(initial: ZoomState) {
    public var value: ZoomState by mutableStateOf(initial, structuralEqualityPolicy())
}

package net.synevio.components.screens.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons the screens draw by name.
 */
object FazIcons {
    val TIMES: ImageVector = Icons.Filled.Close
}

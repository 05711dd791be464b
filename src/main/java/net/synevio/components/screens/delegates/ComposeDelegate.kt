/*
 * Exposes a font-scale flow for Compose-based screens to collect.
 */
package net.synevio.components.screens.delegates

import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.models.FontScale

interface ComposeDelegate {
    val fontScale: Flow<FontScale>
}

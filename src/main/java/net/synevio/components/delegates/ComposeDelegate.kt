/*
 * Exposes the current font scale and UI theme as flows for callers to collect.
 */
package net.synevio.components.delegates

import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme

public interface ComposeDelegate {

    public val fontScale: Flow<FontScale>

    public val uiTheme: Flow<UiTheme>
}

/*
 * Pairs a UiTheme with an Int label for one settings choice.
 */
package net.synevio.components.screens.settings.components

import net.synevio.components.logic.models.UiTheme

internal data class Option(
    val uiTheme: UiTheme,
    val label: Int
)

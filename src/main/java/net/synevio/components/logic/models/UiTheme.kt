/*
 * Three theme choices: fixed light, fixed dark, or the system setting.
 */
package net.synevio.components.logic.models

enum class UiTheme {
    LIGHT,
    DARK,
    SYSTEM,
}

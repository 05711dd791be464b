/*
 * True only when both values are non-null and contain non-whitespace characters.
 */
package net.synevio.components.logic

internal fun isLoggedInCheck(
    fcsId: String?,
    username: String?,
): Boolean {
    return !fcsId.isNullOrBlank() && !username.isNullOrBlank()
}
